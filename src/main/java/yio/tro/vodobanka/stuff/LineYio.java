/*
 * A segment kept in two points made by the constructor; the setters copy coordinates into them
 * rather than keep the caller's point.
 */
package yio.tro.vodobanka.stuff;

/**
 * A segment between start and finish.
 */
public class LineYio {

    public PointYio start;
    public PointYio finish;


    public LineYio() {
        start = new PointYio();
        finish = new PointYio();
    }


    public void setStart(PointYio pointYio) {
        start.setBy(pointYio);
    }


    public void setFinish(PointYio pointYio) {
        finish.setBy(pointYio);
    }


    /**
     * Distance from the point to the nearest point of the segment.
     */
    public float distanceTo(PointYio pointYio) {
        double dx = finish.x - start.x;
        double dy = finish.y - start.y;
        double lengthSquared = dx * dx + dy * dy;
        // When start equals finish the division would be by zero, so the distance is measured to
        // start.
        if (lengthSquared == 0) return start.distanceTo(pointYio);
        // Clamping t to 0..1 keeps the nearest point on the segment: with start (0,0), finish
        // (2,0) and point (3,1), t is 1.5, is clamped to 1, and the distance is 1.
        double t = ((pointYio.x - start.x) * dx + (pointYio.y - start.y) * dy) / lengthSquared;
        t = Math.max(0, Math.min(1, t));
        return pointYio.distanceTo(start.x + t * dx, start.y + t * dy);
    }

}
