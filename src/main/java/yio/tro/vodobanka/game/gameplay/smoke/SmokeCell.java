/*
 * Marks one grid cell as smoked for a number of ticks; SmokeManager takes it from a pool, starts
 * it with onAppear and counts it down on each moveActually until isAlive turns false.
 */
package yio.tro.vodobanka.game.gameplay.smoke;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class SmokeCell implements ReusableYio, AcceleratableYio{

    SmokeManager smokeManager;
    public Cell cell;
    int lifeCounter;


    public SmokeCell(SmokeManager smokeManager) {
        this.smokeManager = smokeManager;
        reset();
    }


    @Override
    public void reset() {
        cell = null;
        // A value of -1 keeps a reset cell not alive, so the manager skips it until onAppear gives
        // it a life.
        lifeCounter = -1;
    }


    public void onAppear(Cell aCell, int aLifeCounter) {
        cell = aCell;
        lifeCounter = aLifeCounter;
    }


    public boolean isAlive() {
        return lifeCounter > 0;
    }


    @Override
    public void moveVisually() {

    }


    @Override
    public void moveActually() {
        moveLifeCounter();
    }


    private void moveLifeCounter() {
        if (!isAlive()) return;

        lifeCounter--;
    }
}
