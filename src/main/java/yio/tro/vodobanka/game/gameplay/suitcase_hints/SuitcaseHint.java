/*
 * A pooled marker drawn on a unit. On each move it follows the unit's centre, grows with
 * appearFactor up to half the unit's radius and turns its angle toward the target that spawn set.
 * spawn must come before move, since updateViewPosition reads the unit.
 */
package yio.tro.vodobanka.game.gameplay.suitcase_hints;

import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class SuitcaseHint implements ReusableYio {

    public Unit unit;
    SuitcaseHintsManager suitcaseHintsManager;
    public CircleYio viewPosition;
    public FactorYio appearFactor;
    double targetAngle;


    public SuitcaseHint(SuitcaseHintsManager suitcaseHintsManager) {
        this.suitcaseHintsManager = suitcaseHintsManager;
        viewPosition = new CircleYio();
        appearFactor = new FactorYio();
    }


    @Override
    public void reset() {
        viewPosition.reset();
        appearFactor.reset();
        unit = null;
    }


    void move() {
        appearFactor.move();

        updateViewPosition();
        moveAngle();
    }


    private void moveAngle() {
        // Eases by 10 percent of the remaining gap per move: going from 0 toward 1, the angle
        // reads 0.1, 0.19, 0.271 and never overshoots.
        viewPosition.angle += 0.1*(targetAngle - viewPosition.angle);
    }


    private void updateViewPosition() {
        viewPosition.center.setBy(unit.viewPosition.center);
        viewPosition.radius = 0.5f * appearFactor.get() * unit.viewPosition.radius;
    }


    public void spawn(Unit unit, double targetAngle) {
        this.targetAngle = targetAngle;
        setUnit(unit);
        appearFactor.appear(3, 1);
    }


    /**
     * Starts from the unit's current angle, so the hint turns from where the unit faces.
     */
    public void setUnit(Unit unit) {
        this.unit = unit;
        viewPosition.angle = unit.viewPosition.angle;
    }
}
