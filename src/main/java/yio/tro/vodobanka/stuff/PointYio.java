package yio.tro.vodobanka.stuff;

import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class PointYio implements ReusableYio {

    public float x;
    public float y;


    public PointYio() {
        reset();
    }


    @Override
    public void reset() {
        x = 0;
        y = 0;
    }


    public void set(double x, double y) {
        this.x = (float) x;
        this.y = (float) y;
    }


    public void setBy(PointYio pointYio) {
        x = pointYio.x;
        y = pointYio.y;
    }


    public void add(PointYio pointYio) {
        x += pointYio.x;
        y += pointYio.y;
    }


    public void relocateRadial(double distance, double angle) {
        x += distance * Math.cos(angle);
        y += distance * Math.sin(angle);
    }


    public float distanceTo(PointYio pointYio) {
        return distanceTo(pointYio.x, pointYio.y);
    }


    public float distanceTo(double px, double py) {
        double dx = px - x;
        double dy = py - y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }


    /**
     * Manhattan-like distance without the square root, good enough for proximity checks.
     */
    public float fastDistanceTo(PointYio pointYio) {
        return Math.abs(pointYio.x - x) + Math.abs(pointYio.y - y);
    }


    public float angleTo(PointYio pointYio) {
        return (float) Math.atan2(pointYio.y - y, pointYio.x - x);
    }


    /**
     * Rotates this point around the given center by the given angle.
     */
    public void rotate(PointYio center, double angle) {
        double dx = x - center.x;
        double dy = y - center.y;
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        x = (float) (center.x + dx * cos - dy * sin);
        y = (float) (center.y + dx * sin + dy * cos);
    }


    /**
     * Angle of this point seen as a vector from the origin.
     */
    public double getAngle() {
        return Math.atan2(y, x);
    }


    /**
     * Length of this point seen as a vector from the origin.
     */
    public float getDistance() {
        return (float) Math.sqrt(x * x + y * y);
    }


    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }

}
