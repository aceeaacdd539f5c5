/*
 * One animated selection circle. It grows in, fades out and, when given a unit, slides toward that
 * unit while shrinking. launch sets the target circle and restarts both factors. moveVisually then
 * advances the factors and derives alpha, the view radius and liveness each frame, and
 * SelectionsManager later pools effects whose alive flag is false. setTransitionUnit is meant to
 * be called after launch, since it restarts only the transition factor.
 */
package yio.tro.vodobanka.game.gameplay.selection;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class SelectionEffect implements ReusableYio, AcceleratableYio {

    SelectionsManager selectionsManager;
    CircleYio position;
    /**
     * position holds the launched circle; viewPosition is what is drawn, derived each frame from
     * position and the factors.
     */
    public CircleYio viewPosition;
    FactorYio appearFactor;
    public FactorYio vanishFactor;
    public boolean alive;
    public float alpha;
    public SelectionType type;
    private Unit transitionUnit;
    private FactorYio transitionFactor;


    public SelectionEffect(SelectionsManager selectionsManager) {
        this.selectionsManager = selectionsManager;
        position = new CircleYio();
        viewPosition = new CircleYio();
        appearFactor = new FactorYio();
        vanishFactor = new FactorYio();
        type = SelectionType.normal;
        transitionUnit = null;
        transitionFactor = new FactorYio();
    }


    @Override
    public void reset() {
        alive = true;
        position.reset();
        viewPosition.reset();
        appearFactor.reset();
        vanishFactor.reset();
        transitionFactor.reset();
        transitionUnit = null;
        alpha = 0;
        type = SelectionType.normal;
    }


    public void launch(Cell cell) {
        // Draws the circle at 90% of the cell size around the cell centre.
        launch(cell.center.x, cell.center.y, 0.9 * cell.getSize());
    }


    /**
     * Only the view centre is copied here; the view radius starts at zero and grows with
     * appearFactor.
     */
    public void launch(double x, double y, double radius) {
        position.set(x, y, radius);
        viewPosition.reset();
        viewPosition.center.setBy(position.center);
        appearFactor.reset();
        appearFactor.appear(3, 1);
        vanishFactor.setValues(1, 0);
        vanishFactor.destroy(1, 0.5);
        updateHighResMode();
    }


    /**
     * Upgrades only normal effects, so a type set earlier is kept. For example, with a cell size
     * of 10, a radius of 25 becomes high_res but 20 does not.
     */
    private void updateHighResMode() {
        if (type != SelectionType.normal) return;
        if (position.radius > 2 * selectionsManager.objectsLayer.cellField.cellSize) {
            type = SelectionType.high_res;
        }
    }


    @Override
    public void moveActually() {

    }


    @Override
    public void moveVisually() {
        if (!alive) return;
        appearFactor.move();
        vanishFactor.move();
        updateAlpha();
        updateViewRadius();
        updateAliveStatus();
        moveTransition();
    }


    /**
     * Each frame closes the stated fraction of the remaining gap to the unit's view centre, so the
     * circle chases a moving unit. The radius written here replaces the one from updateViewRadius,
     * shrinking from half the launch radius to zero.
     */
    private void moveTransition() {
        if (transitionUnit == null) return;
        transitionFactor.move();
        viewPosition.center.x += transitionFactor.get() * (transitionUnit.viewPosition.center.x - viewPosition.center.x);
        viewPosition.center.y += transitionFactor.get() * (transitionUnit.viewPosition.center.y - viewPosition.center.y);
        viewPosition.radius = (1 - transitionFactor.get()) * 0.5f * position.radius;
    }


    public void setTransitionUnit(Unit unit) {
        transitionUnit = unit;
        transitionFactor.reset();
        transitionFactor.appear(6, 0.5);
    }


    /**
     * An effect with a unit stays alive until both the fade and the transition finish, even if
     * vanishFactor reaches zero first.
     */
    private void updateAliveStatus() {
        if (vanishFactor.get() > 0) return;
        if (transitionUnit != null && transitionFactor.get() < 1) return;
        alive = false;
    }


    private void updateViewRadius() {
        // The appear factor scales the whole radius, while vanishing shrinks it only to 90%. For
        // example, appear 1 and vanish 0 give 0.9 of the launch radius.
        viewPosition.radius = position.radius * appearFactor.get() * (0.9f + 0.1f * vanishFactor.get());
    }


    /**
     * With a unit, the fade is boosted and capped. Vanish 0.5 with transition 0.3 gives 0.6; with
     * transition 0.8 it gives 1.6, capped at 1.
     */
    private void updateAlpha() {
        alpha = vanishFactor.get();
        if (transitionUnit != null) {
            alpha *= transitionFactor.get();
            alpha *= 4;
            alpha = Math.min(1, alpha);
        }
    }
}
