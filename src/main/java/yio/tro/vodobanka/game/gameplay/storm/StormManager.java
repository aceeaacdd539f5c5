/*
 * Keeps the storm batches planned at doors and the cell hints that mark their targets, both drawn
 * from object pools built over the batches and cellHints lists. saveBatch builds or rebuilds one
 * batch per door through getPreparedBatch, from preset types or from panel buttons. moveActually
 * advances every batch while a RepeatYio drops the ones that are neither tied to a door nor
 * active. showCellHint creates cell hints, which advance in moveVisually and are killed by type,
 * grenade or room, then pruned once ready. Activating a batch or giving a walk order cancels the
 * active batches it conflicts with.
 */
package yio.tro.vodobanka.game.gameplay.storm;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.SelectedDoorInfo;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.menu.elements.gameplay.storm_panel.StormButton;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class StormManager implements IGameplayManager {

    ObjectsLayer objectsLayer;
    /**
     * Pool built over batches, so batches are obtained and released through it and instances get
     * reused.
     */
    ObjectPoolYio<StormBatch> poolBatches;
    public ArrayList<StormBatch> batches;
    /**
     * Periodic trigger for removeDeadBatches, stepped from moveActually.
     */
    RepeatYio<StormManager> repeatRemoveDeadBatches;
    public BestCameraPlaceFinder bestCameraPlaceFinder;
    ObjectPoolYio<StormCellHint> poolCellHints;
    public ArrayList<StormCellHint> cellHints;
    /**
     * Periodic trigger for removeCellHints, stepped from moveVisually.
     */
    RepeatYio<StormManager> repeatRemoveCellHints;


    public StormManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        batches = new ArrayList<>();
        bestCameraPlaceFinder = new BestCameraPlaceFinder(this);
        cellHints = new ArrayList<>();
        initPools();
        initRepeats();

        // Runs after initPools, since defaultValues clears the batch list through poolBatches.
        defaultValues();
    }


    private void initRepeats() {
        repeatRemoveDeadBatches = new RepeatYio<StormManager>(this, 300) {
            @Override
            public void performAction() {
                parent.removeDeadBatches();
            }
        };
        repeatRemoveCellHints = new RepeatYio<StormManager>(this, 120) {
            @Override
            public void performAction() {
                parent.removeCellHints();
            }
        };
    }


    private void initPools() {
        poolBatches = new ObjectPoolYio<StormBatch>(batches) {
            @Override
            public StormBatch makeNewObject() {
                return new StormBatch(StormManager.this);
            }
        };
        poolCellHints = new ObjectPoolYio<StormCellHint>(cellHints) {
            @Override
            public StormCellHint makeNewObject() {
                return new StormCellHint(StormManager.this);
            }
        };
    }


    /**
     * Walks backwards so removing an entry does not shift the ones still to check; a batch
     * survives while it is bound to a door or still active.
     */
    void removeDeadBatches() {
        for (int i = batches.size() - 1; i >= 0; i--) {
            StormBatch batch = batches.get(i);
            if (batch.door != null) continue;
            if (batch.active) continue;
            poolBatches.removeFromExternalList(batch);
        }
    }


    /**
     * A plain walk order overrides a storm: every active batch whose chosen SWAT is the current
     * selection is cancelled.
     */
    public void onWalkCommandGiven() {
        for (StormBatch batch : batches) {
            if (!batch.active) continue;
            if (!batch.isChosenSwatCurrentlySelected()) continue;
            batch.cancel();
        }
    }


    /**
     * A permission value of 0 disables the command outright. After that, remove_blocker needs a
     * blocked door, look_at_nearby_doors is never offered and every other type is allowed. door is
     * read only in the remove_blocker case.
     */
    public boolean isCommandAvailable(Door door, StormCommandType commandType) {
        PermissionType pt = GameTypesConverter.convertStormCommandToPermission(commandType);
        if (objectsLayer.permissionsManager.getPermission(pt) == 0) return false;

        switch (commandType) {
            default:
                return true;
            case remove_blocker:
                return door.isBlocked();
            case look_at_nearby_doors:
                return false;
        }
    }


    @Override
    public void onEndCreation() {

    }


    @Override
    public void defaultValues() {
        poolBatches.clearExternalList();
    }


    /**
     * Returns the first batch bound to this exact door instance, or null; getPreparedBatch relies
     * on it to keep one batch per door.
     */
    public StormBatch getBatch(Door door) {
        for (StormBatch batch : batches) {
            if (batch.door != door) continue;

            return batch;
        }
        return null;
    }


    /**
     * Each preset command gets its own random active cell in the target cell's room, so two
     * commands may land on the same cell. If the target cell has no room, the batch is still
     * prepared and cleared but stays empty.
     */
    public void saveBatch(SelectedDoorInfo selectedDoorInfo, StormCommandType[] arr) {
        StormBatch batch = getPreparedBatch(selectedDoorInfo);

        for (StormCommandType sct : arr) {
            Room room = selectedDoorInfo.targetCell.room;
            if (room != null) {
                batch.addCommand(sct, room.getRandomActiveCell());
            }
        }
    }


    /**
     * Grenade commands need a target cell, and so do check_spot and blocker; every other type
     * works without one.
     */
    public boolean doesCommandRequireCell(StormCommandType sct) {
        if (isGrenadeCommand(sct)) return true;

        switch (sct) {
            default:
                return false;
            case check_spot:
            case blocker:
                return true;
        }
    }


    public boolean isGrenadeCommand(StormCommandType commandType) {
        return GameTypesConverter.convertStormCommandToGrenade(commandType) != null;
    }


    /**
     * Buttons flagged go and buttons without a command are skipped, so only actual orders enter
     * the batch, each with the cell its button holds.
     */
    public void saveBatch(SelectedDoorInfo selectedDoorInfo, ArrayList<StormButton> buttons) {
        StormBatch batch = getPreparedBatch(selectedDoorInfo);

        for (StormButton button : buttons) {
            if (button.go) continue;
            if (!button.hasCommand()) continue;

            batch.addCommand(button.getCommandType(), button.getArgCell());
        }
    }


    /**
     * Reuses the door's existing batch after clearing it, so saving again replaces the old
     * commands instead of adding a second batch. Otherwise a fresh pooled batch is bound to the
     * door and its info.
     */
    private StormBatch getPreparedBatch(SelectedDoorInfo selectedDoorInfo) {
        Door door = selectedDoorInfo.door;

        StormBatch batch = getBatch(door);
        if (batch != null) {
            batch.clear();
        } else {
            batch = poolBatches.getFreshObject();
            batch.setDoor(door);
            batch.setDoorInfo(selectedDoorInfo);
        }
        return batch;
    }


    /**
     * Cancels every other active batch that shares a SWAT member with the new one, so the new
     * batch takes those members over.
     */
    void onBatchActivated(StormBatch newBatch) {
        for (StormBatch batch : batches) {
            if (!batch.active) continue;
            if (batch == newBatch) continue;
            if (!batch.hasMutualSwatMembers(newBatch)) continue;

            batch.cancel();
        }
    }


    @Override
    public void moveActually() {
        // Pruning, when the repeat fires, happens before the move pass in the same tick.
        repeatRemoveDeadBatches.move();
        moveBatchesActually();
    }


    private void moveBatchesActually() {
        for (StormBatch batch : batches) {
            batch.moveActually();
        }
    }


    @Override
    public void moveVisually() {
        moveBatchesVisually();
        moveCellHints();
        repeatRemoveCellHints.move();
    }


    /**
     * Iterates backwards so removals are safe; a hint stays in the list until isReadyToBeRemoved
     * returns true.
     */
    private void removeCellHints() {
        for (int i = cellHints.size() - 1; i >= 0; i--) {
            StormCellHint cellHint = cellHints.get(i);
            if (!cellHint.isReadyToBeRemoved()) continue;

            poolCellHints.removeFromExternalList(cellHint);
        }
    }


    /**
     * The loop removes every existing hint with the same command type and cell, then makes one
     * fresh hint with its door and line. It only ends because removeFromExternalList takes each
     * match out of cellHints. Calling it twice for the same pair leaves one hint.
     */
    public void showCellHint(StormCommandType commandType, Cell cell, Door door) {
        StormCellHint cellHint;
        while (true) {
            cellHint = getCellHint(commandType, cell);
            if (cellHint != null) {
                poolCellHints.removeFromExternalList(cellHint);
                continue;
            }

            cellHint = poolCellHints.getFreshObject();
            cellHint.setCell(cell);
            cellHint.setCommandType(commandType);
            cellHint.setDoor(door);
            cellHint.updateLine();

            break;
        }
    }


    /**
     * Linear search returning the first hint matching both type and cell, or null.
     */
    public StormCellHint getCellHint(StormCommandType commandType, Cell cell) {
        for (StormCellHint cellHint : cellHints) {
            if (!cellHint.equals(commandType, cell)) continue;

            return cellHint;
        }

        return null;
    }


    /**
     * One press releases every batch that was waiting for the signal.
     */
    public void onSignalButtonPressed() {
        for (StormBatch batch : batches) {
            if (!batch.waitingForSignal) continue;

            batch.waitingForSignal = false;
        }
    }


    public boolean isAnyBatchWaitingForSignal() {
        for (StormBatch batch : batches) {
            if (!batch.waitingForSignal) continue;

            return true;
        }

        return false;
    }


    /**
     * Same lookup as the command-type version, but it matches hints by grenade type and cell.
     */
    public StormCellHint getCellHint(GrenadeType grenadeType, Cell cell) {
        for (StormCellHint cellHint : cellHints) {
            if (!cellHint.equals(grenadeType, cell)) continue;

            return cellHint;
        }

        return null;
    }


    /**
     * Only calls kill on the first match; the hint stays in cellHints until removeCellHints finds
     * it ready.
     */
    public void killCellHint(GrenadeType grenadeType, Cell cell) {
        StormCellHint cellHint = getCellHint(grenadeType, cell);
        if (cellHint == null) return;

        cellHint.kill();
    }


    /**
     * Hints without a cell, or whose cell has no room, are skipped, so a null room kills nothing.
     */
    public void killAllCellHintsInRoom(Room room) {
        for (int i = cellHints.size() - 1; i >= 0; i--) {
            StormCellHint cellHint = cellHints.get(i);

            if (cellHint.cell == null) continue;
            if (cellHint.cell.room == null) continue;
            if (cellHint.cell.room != room) continue;

            cellHint.kill();
        }
    }


    public void killCellHint(StormCommandType commandType, Cell cell) {
        StormCellHint cellHint = getCellHint(commandType, cell);
        if (cellHint == null) return;

        cellHint.kill();
    }


    /**
     * Drops every hint matching type and cell from the list at once, without the kill step that
     * killCellHint uses.
     */
    public void onStormCommandRemoved(StormCommandType commandType, Cell cell) {
        StormCellHint cellHint;
        while (true) {
            cellHint = getCellHint(commandType, cell);
            if (cellHint != null) {
                poolCellHints.removeFromExternalList(cellHint);
                continue;
            }

            break;
        }
    }


    private void moveCellHints() {
        for (StormCellHint cellHint : cellHints) {
            cellHint.move();
        }
    }


    private void moveBatchesVisually() {
        for (StormBatch batch : batches) {
            batch.moveVisually();
        }
    }
}
