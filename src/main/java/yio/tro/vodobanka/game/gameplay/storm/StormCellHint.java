/*
 * Shows one storm command on a cell: a circle whose radius grows and shrinks with appearFactor,
 * and for grenade commands a dotted line of small circles running from the cell toward the door.
 * Hints are reusable; reset starts the appear animation, kill starts the fade, and move must be
 * called each tick to update the circle. A hint can be removed once its factor reaches zero and it
 * is no longer appearing.
 */
package yio.tro.vodobanka.game.gameplay.storm;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class StormCellHint implements ReusableYio{

    public Cell cell;
    public StormCommandType commandType;
    public Door door;
    public FactorYio appearFactor;
    public CircleYio viewPosition;
    public boolean hasLine;
    public ArrayList<CircleYio> line;
    /**
     * Pool backed by line, so clearing the pool also empties the dotted line.
     */
    ObjectPoolYio<CircleYio> poolCircles;
    PointYio tempPoint;
    StormManager stormManager;


    public StormCellHint(StormManager stormManager) {
        this.stormManager = stormManager;
        appearFactor = new FactorYio();
        viewPosition = new CircleYio();
        line = new ArrayList<>();
        tempPoint = new PointYio();
        initPools();
    }


    private void initPools() {
        poolCircles = new ObjectPoolYio<CircleYio>(line) {
            @Override
            public CircleYio makeNewObject() {
                return new CircleYio();
            }
        };
    }


    @Override
    public void reset() {
        appearFactor.reset();
        viewPosition.reset();
        cell = null;
        commandType = null;
        door = null;
        // Every reused hint starts its appear animation right away.
        appearFactor.appear(3, 2);
        poolCircles.clearExternalList();
        hasLine = false;
    }


    /**
     * Matches by command type and cell identity; this overload does not override Object.equals.
     */
    public boolean equals(StormCommandType commandType, Cell cell) {
        return this.cell == cell && this.commandType == commandType;
    }


    /**
     * Matches only hints whose command maps to the same grenade type on the same cell; a command
     * that maps to no grenade never matches.
     */
    public boolean equals(GrenadeType grenadeType, Cell cell) {
        if (this.cell != cell) return false;
        GrenadeType myGrenadeType = GameTypesConverter.convertStormCommandToGrenade(commandType);
        return myGrenadeType != null && grenadeType == myGrenadeType;
    }


    /**
     * Rebuilds the dotted line toward the door, which must be set. Example: cell size 100 gives
     * radius 5, a step of 35 and a start distance of 40; with the door 200 away, k is 4, so the
     * dots sit at 40, 75, 110 and 145.
     */
    public void updateLine() {
        poolCircles.clearExternalList();
        hasLine = false;
        GrenadeType grenadeType = GameTypesConverter.convertStormCommandToGrenade(commandType);
        if (grenadeType == null) return;
        // The line is drawn only when the grenade type maps to a weapon that counts as a grenade.
        if (!GameTypesConverter.isGrenade(GameTypesConverter.convertGrenadeToWeapon(grenadeType))) return;

        hasLine = true;
        float radius = cell.getSize() * 0.05f;
        tempPoint.setBy(cell.center);
        double startDistance = (double) cell.getSize() * 0.4;
        double angle = tempPoint.angleTo(door.lqPosition.center);
        double fullDistance = tempPoint.distanceTo(door.lqPosition.center);
        double step = 7 * radius;
        int k = (int)((fullDistance - startDistance) / step);
        tempPoint.relocateRadial(startDistance, angle);
        for (int i = 0; i < k; i++) {
            CircleYio circle = poolCircles.getFreshObject();
            circle.center.setBy(tempPoint);
            circle.setAngle(angle);
            circle.setRadius(radius);
            tempPoint.relocateRadial(step, angle);
        }
    }


    void move() {
        appearFactor.move();
        updateViewPosition();
    }


    /**
     * Removable only once the factor has reached zero and is not growing again.
     */
    public boolean isReadyToBeRemoved() {
        if (appearFactor.get() > 0) return false;
        return !appearFactor.isInAppearState();
    }


    public void kill() {
        appearFactor.destroy(1, 1);
    }


    private void updateViewPosition() {
        viewPosition.center.setBy(cell.center);
        // At full appearance the radius is a quarter of the cell size.
        viewPosition.setRadius(appearFactor.get() * 0.25d * cell.getSize());
    }


    public void setCell(Cell cell) {
        this.cell = cell;
    }


    public void setCommandType(StormCommandType commandType) {
        this.commandType = commandType;
    }


    public void setDoor(Door door) {
        this.door = door;
    }
}
