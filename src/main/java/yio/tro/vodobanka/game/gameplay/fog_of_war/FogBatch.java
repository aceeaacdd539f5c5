/*
 * One rectangle of unfogged cells produced by FogOfWarManager's covering pass. setPosition copies
 * the rectangle and refreshes its position data, and reset clears it when the pool takes it back.
 */
package yio.tro.vodobanka.game.gameplay.fog_of_war;

import yio.tro.vodobanka.game.gameplay.base_layout.CfRect;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class FogBatch implements ReusableYio {

    FogOfWarManager fogOfWarManager;
    public CfRect cfRect;


    public FogBatch(FogOfWarManager fogOfWarManager) {
        this.fogOfWarManager = fogOfWarManager;

        cfRect = new CfRect(fogOfWarManager.objectsLayer.cellField);
    }


    @Override
    public void reset() {
        cfRect.reset();
    }


    public void setPosition(CfRect cfRect) {
        this.cfRect.setBy(cfRect);
        this.cfRect.updatePosData();
    }
}
