/*
 * Holds one merged floor rectangle: its cell-space rect, the matching world-space bounds and a
 * floor type; instances are pooled, reset for reuse, and saved as text.
 */
package yio.tro.vodobanka.game.gameplay.base_layout;

import yio.tro.vodobanka.game.export_import.SavableYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class FloorBatch implements ReusableYio, SavableYio {

    FloorManager floorManager;
    public FloorType floorType;
    public RectangleYio position;
    public CfRect cfRect;


    public FloorBatch(FloorManager floorManager) {
        this.floorManager = floorManager;
        position = new RectangleYio();

        cfRect = new CfRect(floorManager.layoutManager.objectsLayer.cellField);
    }


    @Override
    public void reset() {
        floorType = null;
        position.reset();
        cfRect.reset();
    }


    public void setPosition(CfRect cfRect) {
        this.cfRect.setBy(cfRect);
        cfRect.updatePosData();
        position.setBy(cfRect.bounds);
    }


    public void setFloorType(FloorType floorType) {
        this.floorType = floorType;
    }


    @Override
    public String saveToString() {
        // Writes x, y, width and height in cells, then the floor type, space-separated, e.g. "3 5
        // 2 4 grass"; an unset type is written as null.
        return cfRect.x + " " + cfRect.y + " " + cfRect.width + " " + cfRect.height + " " + floorType;
    }
}
