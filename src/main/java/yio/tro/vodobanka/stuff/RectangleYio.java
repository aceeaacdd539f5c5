package yio.tro.vodobanka.stuff;

public class RectangleYio {

    public float x;
    public float y;
    public float width;
    public float height;


    public RectangleYio() {
        reset();
    }


    public void reset() {
        set(0, 0, 0, 0);
    }


    public void set(double x, double y, double width, double height) {
        this.x = (float) x;
        this.y = (float) y;
        this.width = (float) width;
        this.height = (float) height;
    }


    public void setBy(RectangleYio rectangleYio) {
        set(rectangleYio.x, rectangleYio.y, rectangleYio.width, rectangleYio.height);
    }


    /**
     * Sets this rectangle to the square around the circle.
     */
    public void setBy(CircleYio circleYio) {
        set(circleYio.center.x - circleYio.radius, circleYio.center.y - circleYio.radius, 2 * circleYio.radius, 2 * circleYio.radius);
    }


    /**
     * Grows the rectangle by delta on every side (shrinks it when delta is negative).
     */
    public void increase(double delta) {
        x -= delta;
        y -= delta;
        width += 2 * delta;
        height += 2 * delta;
    }


    public boolean isCircleInside(CircleYio circleYio) {
        PointYio c = circleYio.center;
        // slightly smaller radius, so a circle clamped to an edge still counts as inside
        double r = 0.999 * circleYio.radius;
        return c.x - r >= x && c.x + r <= x + width && c.y - r >= y && c.y + r <= y + height;
    }


    public boolean isPointInside(PointYio pointYio) {
        return isPointInside(pointYio.x, pointYio.y);
    }


    /**
     * Like isPointInside(PointYio), with the rectangle grown by offset on every side.
     */
    public boolean isPointInside(PointYio pointYio, double offset) {
        return pointYio.x >= x - offset && pointYio.x <= x + width + offset
                && pointYio.y >= y - offset && pointYio.y <= y + height + offset;
    }


    public boolean isPointInside(double px, double py) {
        return px >= x && px <= x + width && py >= y && py <= y + height;
    }


    @Override
    public String toString() {
        return "[" + x + ", " + y + ", " + width + ", " + height + "]";
    }

}
