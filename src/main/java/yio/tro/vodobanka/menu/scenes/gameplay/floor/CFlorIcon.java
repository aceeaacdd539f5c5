/*
 * Per-icon state for a floor row: the chosen floor type, its screen circle, its highlight
 * animation, and its offset from the row's corner.
 */
package yio.tro.vodobanka.menu.scenes.gameplay.floor;

import yio.tro.vodobanka.game.gameplay.base_layout.FloorType;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;

public class CFlorIcon {

    public CircleYio position;
    public FloorType floorType;
    public SelectionEngineYio selectionEngineYio;
    /**
     * Offset inside the row; the row adds it to its view position to get the circle centre.
     */
    public PointYio delta;


    public CFlorIcon() {
        position = new CircleYio();
        floorType = null;
        selectionEngineYio = new SelectionEngineYio();
        delta = new PointYio();
    }

    public void setSelectionEngineYio(SelectionEngineYio selectionEngineYio) {
        this.selectionEngineYio = selectionEngineYio;
    }
}
