/*
 * Queues attraction requests on cells and later turns the nearest SWAT member that has no target
 * toward that cell, raising its aggression. applyAttraction takes an AmItem from the pool, whose
 * external list is items. moveActually drives two RepeatYio timers: the one built with 6 counts
 * down and applies items, and the one built with 60 returns dead items to the pool. applyItem
 * stores currentCell and currentRoom and fills tempCellList, and its helpers read these, so they
 * hold meaningful values only during that call.
 */
package yio.tro.vodobanka.game.gameplay.units.attract;

import java.util.ArrayList;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class AttractManager implements IGameplayManager{

    ObjectsLayer objectsLayer;
    RayCaster rayCaster;
    ArrayList<Cell> tempCellList; // used in several methods
    private Cell currentCell;
    private Room currentRoom;
    ObjectPoolYio<AmItem> poolItems;
    ArrayList<AmItem> items;
    RepeatYio<AttractManager> repeatRemoveDeadItems;
    RepeatYio<AttractManager> repeatProcessItems;
    /**
     * With DELAY 1, a non-instant item fires on the second processing pass: the first pass lowers
     * 1 to 0, and the second sees 0 and applies it.
     */
    public static final int DELAY = 1;


    public AttractManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        tempCellList = new ArrayList<>();
        items = new ArrayList<>();

        initRayCaster();
        initPools();
        initRepeats();
    }


    private void initRepeats() {
        repeatRemoveDeadItems = new RepeatYio<AttractManager>(this, 60) {
            @Override
            public void performAction() {
                parent.removeDeadItems();
            }
        };

        repeatProcessItems = new RepeatYio<AttractManager>(this, 6) {
            @Override
            public void performAction() {
                parent.processItems();
            }
        };
    }


    private void initPools() {
        // The pool is built on items, the same list that processItems and removeDeadItems iterate.
        poolItems = new ObjectPoolYio<AmItem>(items) {
            @Override
            public AmItem makeNewObject() {
                return new AmItem();
            }
        };
    }


    private void initRayCaster() {
        rayCaster = new RayCaster(objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                // Rays overlap, so the same cell can be reported many times; deduplicating keeps
                // each cell's units from being scanned repeatedly.
                if (tempCellList.contains(cell)) return;

                tempCellList.add(cell);
            }
        };
    }


    @Override
    public void defaultValues() {
        poolItems.clearExternalList();
    }


    @Override
    public void moveActually() {
        repeatRemoveDeadItems.move();
        repeatProcessItems.move();
    }


    private void processItems() {
        for (AmItem item : items) {
            // Applied items stay in the list, marked dead, until removeDeadItems runs, so they
            // must be skipped here.
            if (!item.alive) continue;
            if (item.counter > 0) {
                item.counter--;
                continue;
            }

            applyItem(item);
        }
    }


    private void removeDeadItems() {
        // Iterating backwards keeps removals from shifting indices that have not been visited yet.
        for (int i = items.size() - 1; i >= 0; i--) {
            AmItem item = items.get(i);
            if (item.alive) continue;
            poolItems.removeFromExternalList(item);
        }
    }


    public void applyItem(AmItem item) {
        // Returning before alive is cleared leaves the item pending, so it is retried on every
        // processing pass while microControlMode is on.
        if (GameRules.microControlMode) return;

        // Marking the item dead before the checks below means any early return still uses it up.
        item.alive = false;
        currentCell = item.cell;
        if (currentCell == null) return;
        currentRoom = currentCell.room;
        if (currentRoom == null) return;

        // This cheap room scan runs before the ray cast, so rooms without SWAT members skip the
        // casting cost.
        if (!areThereAnySwatMembersInCurrentRoom()) return;

        updateTempCellList();

        Unit unit = findClosestAttractableUnit();
        if (unit == null) return;

        unit.lookAt(currentCell.center);
        unit.aggressionComponent.increaseAggression(true);
    }


    @Override
    public void onEndCreation() {

    }


    public void applyAttraction(Cell cell, boolean instant) {
        // Only delayed requests are dropped on fogged cells; instant ones are always queued.
        if (!instant && cell.isCoveredByFog()) return;
        AmItem item = poolItems.getFreshObject();
        item.setCell(cell);
        if (instant) {
            // Counter 0 is not above zero, so the next processing pass applies the item at once.
            item.setCounter(0);
        } else {
            item.setCounter(DELAY);
        }
    }


    @Override
    public void moveVisually() {

    }


    private Unit findClosestAttractableUnit() {
        // The bestUnit == null test lets the first attractable unit win whatever bestDistance
        // holds.
        double bestDistance = 0;
        Unit bestUnit = null;

        for (Cell cell : tempCellList) {
            if (!cell.hasUnits()) continue;

            for (Unit unit : cell.units) {
                if (!isUnitAttractable(unit)) continue;

                double distance = currentCell.center.distanceTo(unit.viewPosition.center);

                if (bestUnit == null || distance < bestDistance) {
                    bestUnit = unit;
                    bestDistance = distance;
                }
            }
        }

        return bestUnit;
    }


    private boolean isUnitAttractable(Unit unit) {
        if (!unit.isSwatMember()) return false;
        // Units already tracking a target are not pulled away by an attraction.
        if (unit.trackingComponent.hasTarget()) return false;
        return true;
    }


    private void updateTempCellList() {
        tempCellList.clear();
        // Rays reach 12 cell sizes, for example 120 when cellSize is 10; applyCell collects the
        // cells they reach.
        rayCaster.castRays(currentCell.center, objectsLayer.cellField.cellSize * 12);
    }


    private boolean areThereAnySwatMembersInCurrentRoom() {
        // Rooms with more than 50 cells skip the scan and are treated as holding SWAT members.
        if (currentRoom.cells.size() > 50) return true; // optimization

        for (Cell cell : currentRoom.cells) {
            if (!cell.hasUnits()) continue;

            for (Unit unit : cell.units) {
                if (!unit.isSwatMember()) continue;

                return true;
            }
        }

        return false;
    }
}
