/*
 * Pooled visual marker for one cell: reset clears it for reuse, setCell and setOrigin attach it,
 * prepareToLaunch starts a delay, and move must then run every frame. When the delay factor
 * reaches 1 the marker starts appearing and slides into its cell from the side of origin;
 * selecting it grows its radius by up to half. viewPosition is rebuilt from the cell on every
 * move, so cell must be set before the first move.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class TmccItem implements ReusableYio{

    public Cell cell;
    public CircleYio viewPosition;
    FactorYio prepFactor;
    public FactorYio appearFactor;
    PointYio origin;
    private double animAngle;
    boolean animEnabled;
    public boolean selected;
    public FactorYio selectionFactor;


    public TmccItem() {
        viewPosition = new CircleYio();
        prepFactor = new FactorYio();
        appearFactor = new FactorYio();
        origin = new PointYio();
        selectionFactor = new FactorYio();
    }


    @Override
    public void reset() {
        cell = null;
        viewPosition.reset();
        prepFactor.reset();
        appearFactor.reset();
        origin.reset();
        // Animation is on after each reset; setAnimEnabled(false) makes the marker appear in
        // place.
        animEnabled = true;
        selected = false;
        selectionFactor.reset();
    }


    void move() {
        movePrepFactor();
        appearFactor.move();
        selectionFactor.move();
        updateViewPosition();
    }


    public void select() {
        selected = true;
        selectionFactor.reset();
        // Selection grows the radius by up to 50%, e.g. a cell size of 40 gives a radius of 20
        // growing toward 30.
        selectionFactor.appear(3, 2);
    }


    private void movePrepFactor() {
        if (!prepFactor.move()) return;
        if (prepFactor.get() == 1) {
            onPrepFactorReachedTop();
        }
    }


    private void updateViewPosition() {
        viewPosition.center.setBy(cell.center);
        if (animEnabled && appearFactor.get() < 1 && appearFactor.isInAppearState()) {
            // While appearing, the center sits back along animAngle by (1 - appear) cell sizes,
            // e.g. appear 0.25 with size 40 puts it 30 units back, shrinking to 0.
            viewPosition.center.relocateRadial(-(1 - appearFactor.get()) * cell.getSize(), animAngle);
        }
        viewPosition.setRadius(cell.getSize() * 0.5);
        if (selected) {
            viewPosition.radius *= 1 + selectionFactor.get() * 0.5;
        }
    }


    public void prepareToLaunch(double delay) {
        prepFactor.reset();
        prepFactor.appear(0, delay);
        appearFactor.reset();
    }


    private void onPrepFactorReachedTop() {
        appearFactor.appear(3, 1.5);
        // The angle runs from origin to the cell, so the negative shift above starts the marker on
        // the origin's side of the cell.
        animAngle = origin.angleTo(cell.center);
    }


    public void setCell(Cell cell) {
        this.cell = cell;
    }


    public void setOrigin(PointYio origin) {
        this.origin.setBy(origin);
    }


    public void setAnimEnabled(boolean animEnabled) {
        this.animEnabled = animEnabled;
    }
}
