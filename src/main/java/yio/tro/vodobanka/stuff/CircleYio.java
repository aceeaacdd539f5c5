/*
 * A reusable circle with a center, a float radius and an angle; reset() returns it to a zero
 * circle at the origin, so a reused instance carries nothing over.
 */
package yio.tro.vodobanka.stuff;

import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class CircleYio implements ReusableYio {

    public PointYio center;
    public float radius;
    public double angle;


    public CircleYio() {
        // The center is made once and changed in place, so set and setBy copy values into it.
        center = new PointYio();
        reset();
    }


    @Override
    public void reset() {
        center.reset();
        radius = 0;
        angle = 0;
    }


    public void set(double x, double y, double radius) {
        center.set(x, y);
        this.radius = (float) radius;
    }


    public void setBy(CircleYio circleYio) {
        center.setBy(circleYio.center);
        radius = circleYio.radius;
        angle = circleYio.angle;
    }


    public void setRadius(double radius) {
        this.radius = (float) radius;
    }


    public void setAngle(double angle) {
        this.angle = angle;
    }


    /**
     * The check is strict, so a point on the edge is outside and a zero-radius circle holds
     * nothing.
     */
    public boolean isPointInside(PointYio pointYio) {
        return center.distanceTo(pointYio) < radius;
    }


    @Override
    public String toString() {
        return "[" + center + ", " + radius + "]";
    }

}
