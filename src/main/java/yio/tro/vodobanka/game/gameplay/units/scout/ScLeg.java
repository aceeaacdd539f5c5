/*
 * Places one leg of a scout relative to its joint. moveActually points the leg at the joint angle
 * plus a fixed offset, and puts its end that far from the hook, scaled by the scout's
 * appearFactor. moveVisually derives the drawn angle, midpoint and radius from the scout's
 * viewPosition and that end, so it relies on moveActually having run first.
 */
package yio.tro.vodobanka.game.gameplay.units.scout;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.stuff.PointYio;

public class ScLeg implements AcceleratableYio{

    ScJoint owner;
    public PointYio endPosition;
    public double angle;
    public double viewAngle;
    public double deltaAngle;
    public float length;
    public PointYio viewCenterPosition;
    public float viewRadius;


    public ScLeg(ScJoint owner) {
        this.owner = owner;
        endPosition = new PointYio();
        angle = 0;
        viewAngle = 0;
        deltaAngle = 0;
        // 1.25 times the scout radius, so the radius must be set before any leg is built.
        length = owner.scout.getRadius() * 1.25f;
        viewCenterPosition = new PointYio();
        viewRadius = 0;
    }


    @Override
    public void moveActually() {
        updateAngle();
        updateEndPosition();
    }


    @Override
    public void moveVisually() {
        updateViewAngle();
        updateViewStuff();
    }


    void updateViewStuff() {
        // Midpoint between the drawn scout centre and the leg end.
        viewCenterPosition.x = (owner.scout.viewPosition.x + endPosition.x) / 2;
        viewCenterPosition.y = (owner.scout.viewPosition.y + endPosition.y) / 2;
        // The circle radius is 0.6 of the current leg length and shrinks with appearFactor.
        viewRadius = 0.6f * length * owner.scout.appearFactor.get();
    }


    private void updateAngle() {
        setAngle(owner.angle + deltaAngle);
    }


    public void setAngle(double angle) {
        this.angle = angle;
    }


    private void updateViewAngle() {
        viewAngle = owner.scout.viewPosition.angleTo(endPosition);
    }


    private void updateEndPosition() {
        endPosition.setBy(owner.hook);
        endPosition.relocateRadial(length * owner.scout.appearFactor.get(), angle);
    }


    public void setDeltaAngle(double deltaAngle) {
        this.deltaAngle = deltaAngle;
    }
}
