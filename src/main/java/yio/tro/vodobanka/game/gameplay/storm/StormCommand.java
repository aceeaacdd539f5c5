/*
 * A pooled record of one storm order: its command type, the target cell and the unit that carries
 * it out. reset clears all three so the pool can hand the object out again. isGrenadeCommand asks
 * GameTypesConverter whether the type maps to a grenade, and toString labels each command with a
 * code taken from its identity hash.
 */
package yio.tro.vodobanka.game.gameplay.storm;

import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class StormCommand implements ReusableYio {

    public StormCommandType type;
    public Cell cell;
    Unit performer;


    @Override
    public void reset() {
        type = null;
        cell = null;
        performer = null;
    }


    public void setType(StormCommandType type) {
        this.type = type;
    }


    public void setCell(Cell cell) {
        this.cell = cell;
    }


    public boolean isNot(StormCommandType type) {
        return this.type != type;
    }


    public boolean isGrenadeCommand() {
        return GameTypesConverter.convertStormCommandToGrenade(type) != null;
    }


    public void setPerformer(Unit unit) {
        performer = unit;
    }


    public String getUniqueCode() {
        String hash = super.toString();
        return hash.substring(hash.indexOf("@"));
    }


    @Override
    public String toString() {
        return "[Command " + getUniqueCode() +
                ": " + type +
                ", cell=" + cell +
                "]";
    }
}
