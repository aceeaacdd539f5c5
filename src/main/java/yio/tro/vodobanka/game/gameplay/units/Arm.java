/*
 * Computes the on-screen pose of one two-segment arm: a shoulder, an elbow circle and a palm
 * circle. move eases the elbow and palm angles toward their targets, then chains the positions
 * outward from the owner's view position and angle. The target setters also rewrap the current
 * angle so that the easing takes the short way round. A busy flag with a countdown lets callers
 * reserve the arm for a number of move calls.
 */
package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;

public class Arm {

    public double targetElbowAngle, targetPalmAngle;
    public CircleYio elbow;
    public CircleYio palm;
    public PointYio shoulder;
    float sLength; // segment length
    PointYio tempPoint;
    public Unit owner;
    double shoulderAngle;
    public boolean consideredBusy;
    public int busyCountDown;


    public Arm(Unit owner) {
        this.owner = owner;

        elbow = new CircleYio();
        palm = new CircleYio();
        shoulder = new PointYio();

        // Both segments share this length, which is fixed from the owner's radius when the arm is
        // built.
        sLength = owner.getRadius() * 0.8f;
        tempPoint = new PointYio();

        consideredBusy = false;
    }


    public void move() {
        // elbow angle is relative to the owner, palm angle is relative to the elbow

        elbow.angle += owner.armsComponent.visualAgility * (targetElbowAngle - elbow.angle);
        // Exponential easing: with agility 0.1, each call closes 10% of the remaining gap to the
        // target.
        palm.angle += owner.armsComponent.visualAgility * (targetPalmAngle - palm.angle);

        shoulder.setBy(owner.viewPosition.center);
        // The shoulder sits half a radius out from the body centre, turned by the body angle plus
        // this arm's fixed shoulder offset.
        shoulder.relocateRadial(owner.getRadius() * 0.5, owner.viewPosition.angle + shoulderAngle);

        elbow.center.setBy(shoulder);
        elbow.center.relocateRadial(sLength, owner.viewPosition.angle + elbow.angle);

        palm.center.setBy(elbow.center);
        // The palm angle is added on top of the elbow angle, so the palm direction is relative to
        // the forearm.
        palm.center.relocateRadial(sLength, owner.viewPosition.angle + elbow.angle + palm.angle);

        moveBusyStatus();
    }


    private void moveBusyStatus() {
        if (!consideredBusy) return;

        // The flag clears only on the call after the countdown hits zero, so a countdown of 50
        // keeps the arm busy for 51 move calls.
        if (busyCountDown > 0) {
            busyCountDown--;
        } else {
            consideredBusy = false;
        }
    }


    public void setTargetElbowAngle(double angle) {
        targetElbowAngle = angle;

        while (elbow.angle > angle + Math.PI) elbow.angle -= 2 * Math.PI;
        while (elbow.angle < angle - Math.PI) elbow.angle += 2 * Math.PI;
    }


    public void setTargetPalmAngle(double angle) {
        targetPalmAngle = angle;

        while (palm.angle > angle + Math.PI) palm.angle -= 2 * Math.PI;
        while (palm.angle < angle - Math.PI) palm.angle += 2 * Math.PI;
    }


    public void setShoulderAngle(double shoulderAngle) {
        this.shoulderAngle = shoulderAngle;
    }


    public boolean isConsideredBusy() {
        return consideredBusy;
    }


    public void setConsideredBusy(boolean consideredBusy) {
        this.consideredBusy = consideredBusy;
    }


    public void setBusyCountDown(int busyCountDown) {
        this.busyCountDown = busyCountDown;
    }
}
