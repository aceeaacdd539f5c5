package yio.tro.vodobanka.stuff;

/**
 * Detects a finger held still for a while. The owner passes its touch events and calls move()
 * every frame; onLongTapDetected() is called once per touch.
 */
public abstract class LongTapDetector {

    public static final long LONG_TAP_DELAY = 500; // ms

    PointYio initialTouch;
    PointYio lastTouch;
    long touchDownTime;
    boolean touched;
    boolean alreadyDetected;


    public LongTapDetector() {
        initialTouch = new PointYio();
        lastTouch = new PointYio();
        touched = false;
        alreadyDetected = false;
    }


    public void onTouchDown(PointYio touchPoint) {
        initialTouch.setBy(touchPoint);
        lastTouch.setBy(touchPoint);
        touchDownTime = System.currentTimeMillis();
        touched = true;
        alreadyDetected = false;
    }


    public void onTouchDrag(PointYio touchPoint) {
        lastTouch.setBy(touchPoint);
        if (initialTouch.distanceTo(lastTouch) > 0.03f * GraphicsYio.width) {
            // the finger moved away, so this touch is a drag, not a long tap
            touched = false;
        }
    }


    public void onTouchUp(PointYio touchPoint) {
        lastTouch.setBy(touchPoint);
        touched = false;
    }


    public void move() {
        if (!touched) return;
        if (alreadyDetected) return;
        if (System.currentTimeMillis() - touchDownTime < LONG_TAP_DELAY) return;
        alreadyDetected = true;
        onLongTapDetected();
    }


    public abstract void onLongTapDetected();

}
