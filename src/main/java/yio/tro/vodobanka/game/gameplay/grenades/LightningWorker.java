/*
 * Finds the units a lightning grenade stuns through a breadth-first chain. The chain starts from
 * non-SWAT units in the grenade's room within 2.5 cells and a clear line of fire, then jumps from
 * each reached unit to other units passing the same test. update builds affectedUnits, which
 * GrenadesManager reads for particles before applyEffect stuns them.
 */
package yio.tro.vodobanka.game.gameplay.grenades;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.PointYio;

public class LightningWorker {

    ObjectsLayer objectsLayer;
    ArrayList<Unit> propagationList;
    public ArrayList<Unit> affectedUnits;
    public Grenade grenade;
    private Cell startCell;
    private Room room;


    public LightningWorker(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;

        affectedUnits = new ArrayList<>();
        propagationList = new ArrayList<>();
    }


    public void update(Grenade grenade) {
        this.grenade = grenade;

        affectedUnits.clear();
        propagationList.clear();

        updateStartCell();
        // A failed lookup ends the update with affectedUnits empty, so applyEffect stuns nobody.
        if (startCell == null) return;
        updateRoom();
        if (room == null) return;

        prepareToPropagate();
        // The loop ends because propagate queues a unit only if it is not yet in affectedUnits,
        // and queuing records it there at once.
        while (propagationList.size() > 0) {
            propagate();
        }
    }


    private void propagate() {
        // Taking from the front handles units in the order found, giving a breadth-first spread.
        Unit central = propagationList.get(0);
        propagationList.remove(0);
        Cell cell = central.currentCell;
        CellField cellField = objectsLayer.cellField;

        // Scans the 7×7 block of cells around the central unit. The real link test is still the
        // distance and line check in areChained.
        for (int i = (cell.x - 3); i <= (cell.x + 3); i++) {
            for (int j = (cell.y - 3); j <= (cell.y + 3); j++) {
                Cell gCell = cellField.getCell(i, j);
                if (gCell == null) continue;

                for (Unit unit : gCell.units) {
                    if (unit == central) continue;
                    if (unit.isSwatMember()) continue;
                    if (isUnitAffected(unit)) continue;
                    if (!areChained(central, unit)) continue;

                    addToPropagationList(unit);
                }
            }
        }
    }


    private void prepareToPropagate() {
        for (Cell cell : room.cells) {
            for (Unit unit : cell.units) {
                if (unit.isSwatMember()) continue;
                if (!isSegmentChainable(grenade.viewPosition.center, unit.viewPosition.center)) continue;

                addToPropagationList(unit);
            }
        }
    }


    /**
     * Units are marked affected when queued, not when processed, so propagate never queues the
     * same unit twice.
     */
    private void addToPropagationList(Unit unit) {
        propagationList.add(unit);
        affectedUnits.add(unit);
    }


    private void updateRoom() {
        room = startCell.room;
    }


    public boolean isUnitAffected(Unit unit) {
        return affectedUnits.contains(unit);
    }


    private void updateStartCell() {
        startCell = objectsLayer.cellField.getCellByPoint(grenade.viewPosition.center);
    }


    public void applyEffect() {
        for (Unit unit : affectedUnits) {
            unit.applyStun();
        }
    }


    public boolean areChained(Unit a, Unit b) {
        return isSegmentChainable(a.viewPosition.center, b.viewPosition.center);
    }


    public boolean isSegmentChainable(PointYio p1, PointYio p2) {
        // E.g. cellSize 40 gives a reach of 100. A point 2.5 cells from anywhere in a cell stays
        // within 3 cell indices, so propagate's scan sees every unit in reach.
        if (p1.distanceTo(p2) > 2.5f * objectsLayer.cellField.cellSize) return false;
        if (!objectsLayer.shotsManager.isSegmentShootable(p1, p2)) return false;

        return true;
    }

}
