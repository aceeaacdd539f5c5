/*
 * Per-icon state for a furniture row: the furniture type, its screen circle, its highlight
 * animation, and its offset inside the row.
 */
package yio.tro.vodobanka.menu.scenes.gameplay.furniture;

import yio.tro.vodobanka.game.gameplay.furniture.FurnitureType;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;

public class CftIcon {


    public CircleYio position;
    public FurnitureType furnitureType;
    public SelectionEngineYio selectionEngineYio;
    /**
     * Offset from the row's view position; the row adds the two to place the circle centre.
     */
    public PointYio delta;


    public CftIcon() {
        position = new CircleYio();
        furnitureType = null;
        selectionEngineYio = new SelectionEngineYio();
        delta = new PointYio();
    }

    public void setSelectionEngineYio(SelectionEngineYio selectionEngineYio) {
        this.selectionEngineYio = selectionEngineYio;
    }
}
