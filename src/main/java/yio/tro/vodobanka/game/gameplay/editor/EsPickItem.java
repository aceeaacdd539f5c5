/*
 * Marker circle for a unit picked in the editor. moveActually follows the unit at twice its
 * radius, and moveVisually advances the selection engine unless the selection is held.
 */
package yio.tro.vodobanka.game.gameplay.editor;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class EsPickItem implements ReusableYio, AcceleratableYio {

    public Unit unit;
    public SelectionEngineYio selectionEngineYio;
    public CircleYio viewPosition;
    public boolean holdSelection;


    public EsPickItem() {
        selectionEngineYio = new SelectionEngineYio();
        viewPosition = new CircleYio();
    }


    @Override
    public void reset() {
        // The selection engine and the circle are not reset, so a reused item keeps their last
        // state.
        unit = null;
        holdSelection = false;
    }


    @Override
    public void moveActually() {
        // Needs unit to be set; a fresh or reset item has null here and would fail.
        viewPosition.center.setBy(unit.viewPosition.center);
        viewPosition.setRadius(unit.viewPosition.radius * 2);
    }


    @Override
    public void moveVisually() {
        if (holdSelection) return;

        selectionEngineYio.move();
    }


    public void setHoldSelection(boolean holdSelection) {
        this.holdSelection = holdSelection;
    }

}
