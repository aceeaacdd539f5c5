/*
 * Moves one of a scout's two joints through a step by interpolation. makeStep chooses a target at
 * a distance and direction from another joint's hook, after fitting the end angle to that joint
 * and to this joint's own angle. move then advances moveFactor and places hook and angle between
 * their start and end values. lastStepTime lets the scout pick which joint steps next, and
 * onScoutPositionSet snaps the joint onto the scout.
 */
package yio.tro.vodobanka.game.gameplay.units.scout;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class ScJoint {

    Scout scout;
    public PointYio hook;
    public double angle;
    public double angleStart, angleEnd;
    FactorYio moveFactor;
    public PointYio target;
    public PointYio start;
    /**
     * Set from System.currentTimeMillis at each step.
     */
    long lastStepTime; // used to detect which joint stepped earlier than the other


    public ScJoint(Scout scout) {
        this.scout = scout;
        hook = new PointYio();
        angle = 0;
        angleStart = 0;
        angleEnd = 0;
        moveFactor = new FactorYio();
        target = new PointYio();
        start = new PointYio();
        lastStepTime = 0;
        moveFactor.stop();
    }


    /**
     * Does nothing once moveFactor has stopped, so a finished step leaves hook and angle where it
     * ended.
     */
    void move() {
        if (!moveFactor.hasToMove()) return;
        moveFactor.move();
        updateHook();
        updateAngle();
    }


    private void updateAngle() {
        angle = angleStart + moveFactor.get() * (angleEnd - angleStart);
    }


    /**
     * The angle is first unwrapped around the anchor, then clamped to within maxJointDeltaAngle of
     * it, then unwrapped around this joint's own angle so the turn goes the short way. A clamped
     * turn halves the step. If more than 3π/4 is still left to turn after clamping, the step
     * length becomes 0 and the joint only rotates.
     */
    public void makeStep(double distance, double angleEnd, ScJoint anchorJoint) {
        if (distance > scout.maxJointDistance) distance = scout.maxJointDistance;
        angleStart = angle;
        this.angleEnd = angleEnd;
        adjustAngleEndByLimiter(anchorJoint);
        boolean needSlowdown = limitAngleEnd(anchorJoint);
        adjustAngleEndByAngle();
        if (needSlowdown) {
            distance /= 2;
            if (Yio.distanceBetweenAngles(angle, angleEnd) > 3 * Math.PI / 4) distance = 0;
        }
        start.setBy(hook);
        target.setBy(anchorJoint.hook);
        target.relocateRadial(distance, angleEnd);
        // Restarts the interpolation from 0 each step; a higher scout.speed makes the step faster.
        moveFactor.setValues(0, 0);
        moveFactor.appear(6, 2 * scout.speed);
        lastStepTime = System.currentTimeMillis();
    }


    /**
     * Example with maxJointDeltaAngle π/5: anchor angle 0 and angleEnd 1.0 give angleEnd ≈ 0.628
     * and true.
     */
    private boolean limitAngleEnd(ScJoint anchorJoint) {
        if (angleEnd > anchorJoint.angle + scout.maxJointDeltaAngle) {
            angleEnd = anchorJoint.angle + scout.maxJointDeltaAngle;
            return true;
        }
        if (angleEnd < anchorJoint.angle - scout.maxJointDeltaAngle) {
            angleEnd = anchorJoint.angle - scout.maxJointDeltaAngle;
            return true;
        }
        return false;
    }


    /**
     * Example: anchor angle 0 and angleEnd 5.0 become about -1.28.
     */
    private void adjustAngleEndByLimiter(ScJoint anchorJoint) {
        while (angleEnd > anchorJoint.angle + Math.PI) {
            angleEnd -= Math.PI * 2;
        }
        while (angleEnd < anchorJoint.angle - Math.PI) {
            angleEnd += Math.PI * 2;
        }
    }


    private void adjustAngleEndByAngle() {
        while (angleEnd > angle + Math.PI) {
            angleEnd -= Math.PI * 2;
        }
        while (angleEnd < angle - Math.PI) {
            angleEnd += Math.PI * 2;
        }
    }


    /**
     * Steps in the same millisecond have equal times and give false both ways.
     */
    boolean wasEarlierThan(ScJoint otherJoint) {
        return lastStepTime < otherJoint.lastStepTime;
    }


    boolean isMoving() {
        return moveFactor.hasToMove();
    }


    /**
     * Factor 0 puts the hook on start, and 1 puts it on target.
     */
    private void updateHook() {
        hook.x = start.x + moveFactor.get() * (target.x - start.x);
        hook.y = start.y + moveFactor.get() * (target.y - start.y);
    }


    void onScoutPositionSet() {
        hook.setBy(scout.position);
        angle = scout.angle;
    }
}
