/*
 * Pooled record of one pending attraction: its target cell, a countdown before it fires, and
 * whether it still waits.
 */
package yio.tro.vodobanka.game.gameplay.units.attract;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class AmItem implements ReusableYio{

    boolean alive;
    public int counter;
    Cell cell;


    @Override
    public void reset() {
        counter = -1;
        alive = true;
        cell = null;
    }


    public void setCounter(int counter) {
        this.counter = counter;
    }


    public void setCell(Cell cell) {
        this.cell = cell;
    }
}
