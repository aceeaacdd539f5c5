/*
 * Floats a marker above a spotted unit. Each move advances its appear animation, sizes the circle
 * to three quarters of the unit's radius and lifts it by up to 1.75 radii as the animation grows,
 * then copies the unit's clean tag. move reads the unit, so setUnit has to run first.
 */
package yio.tro.vodobanka.game.gameplay.goal;

import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class SpotStatusIcon implements ReusableYio {

    public Unit unit;
    InvestigationManager investigationManager;
    public CircleYio viewPosition;
    public FactorYio appearFactor;
    public boolean clean;


    public SpotStatusIcon(InvestigationManager investigationManager) {
        this.investigationManager = investigationManager;
        viewPosition = new CircleYio();
        appearFactor = new FactorYio();
    }


    /**
     * Clears the unit, the tag and the animation so the object can be handed out again.
     */
    @Override
    public void reset() {
        unit = null;
        clean = false;
        viewPosition.reset();
        appearFactor.reset();
    }


    public void move() {
        appearFactor.move();
        updateViewPosition();
        updateCleanState();
    }


    private void updateCleanState() {
        clean = unit.characterization.taggedAsClean;
    }


    private void updateViewPosition() {
        CircleYio unitPosition = unit.viewPosition;
        viewPosition.center.setBy(unitPosition.center);
        viewPosition.setRadius(0.75f * unitPosition.radius);
        // For example, with a unit radius of 0.1 and an appear factor of 0.5, the icon radius is
        // 0.075 and the center is raised by 0.0875.
        viewPosition.center.y += 1.75f * unitPosition.radius * appearFactor.get();
    }


    public void launch() {
        appearFactor.appear(3, 1.0);
    }


    public void setUnit(Unit unit) {
        this.unit = unit;
        clean = unit.characterization.taggedAsClean;
    }
}
