package yio.tro.vodobanka.stuff.factor_yio;

/**
 * An animated value, usually between 0 and 1. appear() drives it towards 1, destroy() towards 0,
 * and move() advances it by one tick. The movement type picks the curve:
 * 0 - linear, 1 - accelerating, 2 - smooth (slow start and end), 3 - fast start with a soft
 * approach, 6 - eased out over a fixed time, 7 - thrown up with the speed given by setValues()
 * and falling back to 0 (a bob).
 */
public class FactorYio {

    double value;
    double dy; // current velocity, set directly by setValues()
    double gravity; // positive while appearing, negative while destroying
    double speedMultiplier;
    int movementType;
    boolean inAppearState;
    boolean inDestroyState;
    boolean hasToMove;
    double startValue; // where a phased movement (types 2 and 6) began
    double phase;


    public FactorYio() {
        reset();
    }


    public void reset() {
        value = 0;
        dy = 0;
        gravity = 0;
        speedMultiplier = 1;
        movementType = 3;
        inAppearState = false;
        inDestroyState = false;
        hasToMove = false;
        startValue = 0;
        phase = 0;
    }


    public void appear(int movementType, double speed) {
        launch(movementType, speed);
        gravity = speed;
        inAppearState = true;
        inDestroyState = false;
    }


    public void destroy(int movementType, double speed) {
        launch(movementType, speed);
        gravity = -speed;
        inAppearState = false;
        inDestroyState = true;
    }


    private void launch(int movementType, double speed) {
        this.movementType = movementType;
        speedMultiplier = speed;
        dy = 0;
        startValue = value;
        phase = 0;
        hasToMove = true;
    }


    /**
     * Returns true if the value was moving during this call (including the tick on which it
     * arrived).
     */
    public boolean move() {
        if (!hasToMove) return false;
        switch (movementType) {
            default:
            case 0:
                moveLinear();
                break;
            case 1:
                moveAccelerating();
                break;
            case 2:
                movePhased(true);
                break;
            case 3:
                moveApproach();
                break;
            case 6:
                movePhased(false);
                break;
            case 7:
                moveBob();
                break;
        }
        return true;
    }


    private double getTarget() {
        if (inDestroyState) return 0;
        return 1;
    }


    private void moveLinear() {
        stepTowardsTarget(0.1 * speedMultiplier);
    }


    private void moveAccelerating() {
        dy += 0.001 * speedMultiplier;
        stepTowardsTarget(dy);
    }


    private void moveApproach() {
        double delta = Math.abs(getTarget() - value);
        stepTowardsTarget(0.08 * speedMultiplier * delta + 0.002 * speedMultiplier);
    }


    private void stepTowardsTarget(double step) {
        double target = getTarget();
        if (Math.abs(target - value) <= step) {
            value = target;
            hasToMove = false;
            return;
        }
        if (target > value) {
            value += step;
        } else {
            value -= step;
        }
    }


    private void movePhased(boolean smooth) {
        if (smooth) {
            phase += 0.02 * speedMultiplier;
        } else {
            phase += speedMultiplier / 36; // speed 6 -> 6 ticks
        }
        double target = getTarget();
        if (phase >= 1 - 1e-9) {
            value = target;
            hasToMove = false;
            return;
        }
        double curve;
        if (smooth) {
            curve = (1 - Math.cos(Math.PI * phase)) / 2;
        } else {
            curve = 1 - (1 - phase) * (1 - phase);
        }
        value = startValue + curve * (target - startValue);
    }


    private void moveBob() {
        value += 0.5 * dy;
        dy -= 0.005 * speedMultiplier;
        if (value <= 0 && dy < 0) {
            value = 0;
            dy = 0;
            hasToMove = false;
        }
    }


    public float get() {
        return (float) value;
    }


    public void setValue(double value) {
        this.value = value;
        startValue = value;
        phase = 0;
    }


    /**
     * Sets the value and the current velocity.
     */
    public void setValues(double value, double dy) {
        setValue(value);
        this.dy = dy;
    }


    public void stop() {
        hasToMove = false;
    }


    public boolean hasToMove() {
        return hasToMove;
    }


    public boolean isInAppearState() {
        return inAppearState;
    }


    public boolean isInDestroyState() {
        return inDestroyState;
    }


    public double getGravity() {
        return gravity;
    }

}
