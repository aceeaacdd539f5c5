package yio.tro.vodobanka.menu.two_finger_touch;

import com.badlogic.gdx.Gdx;

import yio.tro.vodobanka.stuff.PointYio;

/**
 * Counts the fingers that are down (each touch down and up is reported here) and tells the
 * listener when a second finger joins or leaves, and how the pair rotates.
 */
public class TwoFingerTouchManager {

    TwoFingerListener listener;
    int counter;
    boolean twoFingerState;
    double lastAngle;


    public TwoFingerTouchManager() {
        listener = null;
        resetCounter();
    }


    public void setListener(TwoFingerListener listener) {
        this.listener = listener;
    }


    public void resetCounter() {
        counter = 0;
        twoFingerState = false;
        lastAngle = 0;
    }


    public void onTouchDown(PointYio touchPoint) {
        counter++;
        checkState();
    }


    public void onTouchDrag(PointYio touchPoint) {
        if (!twoFingerState) return;
        if (listener != null) {
            listener.onSecondFingerDragged();
        }
    }


    public void onTouchUp(PointYio touchPoint) {
        if (counter > 0) counter--;
        checkState();
    }


    private void checkState() {
        boolean state = counter >= 2;
        if (state == twoFingerState) return;
        twoFingerState = state;
        if (state) {
            lastAngle = getFingersAngle();
            if (listener != null) listener.onReachedTwoFingerState();
        } else {
            if (listener != null) listener.onExitedTwoFingerState();
        }
    }


    public void move() {
        if (Gdx.input == null) return;
        if (counter > 0 && !Gdx.input.isTouched()) {
            // a release that never arrived: nothing is touched now
            counter = 0;
            checkState();
            return;
        }
        if (!twoFingerState) return;
        if (!Gdx.input.isTouched(0) || !Gdx.input.isTouched(1)) return;

        double angle = getFingersAngle();
        double delta = angle - lastAngle;
        while (delta > Math.PI) delta -= 2 * Math.PI;
        while (delta < -Math.PI) delta += 2 * Math.PI;
        if (delta == 0) return;
        lastAngle = angle;
        if (listener != null) listener.onTwoFingerRotated(delta);
    }


    private double getFingersAngle() {
        if (Gdx.input == null) return 0;
        // screen y grows downwards, so it is negated
        double dx = Gdx.input.getX(1) - Gdx.input.getX(0);
        double dy = -(Gdx.input.getY(1) - Gdx.input.getY(0));
        return Math.atan2(dy, dx);
    }
}
