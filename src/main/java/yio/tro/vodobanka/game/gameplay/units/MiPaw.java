/*
 * Animates one paw of a Mimic: appearFactor controls visibility, and movementFactor blends
 * viewPosition from previousPosition to targetPosition. move() must run each frame to advance both
 * factors and refresh the position.
 */
package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class MiPaw {

    public Mimic mimic;
    public FactorYio appearFactor;
    public FactorYio movementFactor;
    public PointYio previousPosition;
    public PointYio targetPosition;
    public PointYio viewPosition;


    public MiPaw(Mimic mimic) {
        this.mimic = mimic;

        appearFactor = new FactorYio();
        movementFactor = new FactorYio();

        previousPosition = new PointYio();
        targetPosition = new PointYio();
        viewPosition = new PointYio();
    }


    void move() {
        appearFactor.move();
        movementFactor.move();
        updateViewPosition();
    }


    private void updateViewPosition() {
        // Linear interpolation: from (0,0) toward (10,4) at a factor of 0.5, the paw sits at
        // (5,2).
        viewPosition.x = previousPosition.x + movementFactor.get() * (targetPosition.x - previousPosition.x);
        viewPosition.y = previousPosition.y + movementFactor.get() * (targetPosition.y - previousPosition.y);
    }


    public boolean isCurrentlyVisible() {
        return appearFactor.get() > 0;
    }


    void jumpTo(PointYio pointYio) {
        // Starts from the current view position rather than the old target, so a new jump made
        // mid-move continues smoothly from where the paw is drawn.
        previousPosition.setBy(viewPosition);
        targetPosition.setBy(pointYio);
        movementFactor.reset();
        movementFactor.appear(6, 3);
    }

}
