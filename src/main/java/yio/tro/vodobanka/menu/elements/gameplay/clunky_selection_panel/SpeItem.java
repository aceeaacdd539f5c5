/*
 * One pooled circle in the selection panel, bound to a single SwatMember. Each frame move places
 * it at the panel's view position plus its delta and drives its state animation from the unit's
 * current selection. It also keeps a second circle, twice the radius, centred on the same point.
 * reset clears it for reuse by the pool.
 */
package yio.tro.vodobanka.menu.elements.gameplay.clunky_selection_panel;

import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class SpeItem implements ReusableYio {

    public SwatMember swatMember;
    /**
     * selectionPosition shares position's centre but has double its radius, as setRadius sets.
     */
    public CircleYio position, selectionPosition;
    PointYio delta;
    ClunkySelectionPanelElement clunkySelectionPanelElement;
    public SelectionEngineYio selectionEngineYio;
    public boolean red;
    public FactorYio stateFactor;


    public SpeItem(ClunkySelectionPanelElement clunkySelectionPanelElement) {
        this.clunkySelectionPanelElement = clunkySelectionPanelElement;
        position = new CircleYio();
        delta = new PointYio();
        selectionEngineYio = new SelectionEngineYio();
        stateFactor = new FactorYio();
        selectionPosition = new CircleYio();
    }


    @Override
    public void reset() {
        red = false;
        position.reset();
        delta.reset();
        swatMember = null;
        stateFactor.reset();
        selectionPosition.reset();
    }


    void move() {
        updatePosition();
        updateState();
        stateFactor.move();
        moveSelectionPosition();
    }


    private void moveSelectionPosition() {
        selectionPosition.center.setBy(position.center);
    }


    private void updateState() {
        // move calls this every frame, so swatMember must be set before the first move.
        setState(swatMember.isCurrentlySelected());
    }


    public boolean getState() {
        // A factor that has just been reset, or is fading out, reads as unselected.
        return stateFactor.isInAppearState() && stateFactor.get() > 0;
    }


    public void setState(boolean state) {
        // The early return stops the animation restarting every frame, since updateState calls
        // this on each move.
        if (getState() == state) return;

        if (state) {
            stateFactor.appear(3, 1.5);
        } else {
            stateFactor.destroy(1, 4);
        }

        // Advances the factor once here as well as in move, so on the frame of a change it steps
        // twice.
        stateFactor.move();
        onStateChanged();
    }


    private void onStateChanged() {

    }


    boolean isTouched(PointYio touchPoint) {
        // The hit area is a square, not the circle: with radius 30, a touch counts if it is within
        // 45 of the centre on each axis.
        if (Math.abs(position.center.x - touchPoint.x) > 1.5*position.radius) return false;
        if (Math.abs(position.center.y - touchPoint.y) > 1.5*position.radius) return false;

        return true;
    }


    private void updatePosition() {
        position.center.x = clunkySelectionPanelElement.getViewPosition().x + delta.x;
        position.center.y = clunkySelectionPanelElement.getViewPosition().y + delta.y;
    }


    void setRadius(double radius) {
        position.setRadius(radius);
        selectionPosition.setRadius(2 * radius);
    }


    public void setSwatMember(SwatMember swatMember) {
        this.swatMember = swatMember;
    }


    void setDelta(double x, double y) {
        delta.set(x, y);
    }


    public void setRed(boolean red) {
        this.red = red;
    }

}
