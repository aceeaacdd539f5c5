/*
 * Draws a selection ring around a unit: each visual tick copies the unit's view circle, scales it
 * up, and advances the selection animation that apply() starts.
 */
package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;

public class HighlightComponent implements AcceleratableYio {

    Unit unit;
    public CircleYio viewPosition;
    public SelectionEngineYio selectionEngineYio;


    public HighlightComponent(Unit unit) {
        this.unit = unit;

        viewPosition = new CircleYio();
        selectionEngineYio = new SelectionEngineYio();
    }


    @Override
    public void moveActually() {

    }


    @Override
    public void moveVisually() {
        updateViewPosition();
        selectionEngineYio.move();
    }


    public void apply() {
        selectionEngineYio.select();
    }


    private void updateViewPosition() {
        viewPosition.setBy(unit.viewPosition);
        // For example, a unit radius of 10 gives a ring radius of 13.
        viewPosition.setRadius(unit.viewPosition.radius * 1.3);
    }
}
