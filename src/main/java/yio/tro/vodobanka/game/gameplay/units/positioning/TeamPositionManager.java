/*
 * Picks destinations for a group of SWAT units by growing a breadth-first region out from a target
 * cell and giving each unit one cell of it in visit order. algoFlag marks cells already queued or
 * reserved: all active cells are cleared, then cells owned by units outside the group are flagged
 * so the region flows around them. tempList collects cells in dequeue order, capped at the group
 * size, and units past its end go to the target cell. selectedSwatList holds the selected SWAT
 * members, or all of them when none is selected.
 */
package yio.tro.vodobanka.game.gameplay.units.positioning;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitsManager;
import yio.tro.vodobanka.stuff.PointYio;

public class TeamPositionManager {

    UnitsManager unitsManager;
    public ArrayList<Unit> selectedSwatList;
    ArrayList<Cell> tempList;
    ArrayList<Cell> propagationList;
    boolean restrictByRoom;
    Cell targetCell;


    public TeamPositionManager(UnitsManager unitsManager) {
        this.unitsManager = unitsManager;
        selectedSwatList = new ArrayList<>();
        tempList = new ArrayList<>();
        propagationList = new ArrayList<>();
        restrictByRoom = false;
        targetCell = null;
    }


    public void sendSwatListToCell(ArrayList<? extends Unit> swatList, Cell targetCell) {
        // The two-argument form confines the spread to the target cell's room.
        sendSwatListToCell(swatList, targetCell, true);
    }


    public void sendSwatListToCell(ArrayList<? extends Unit> swatList, Cell targetCell, boolean restrictByRoom) {
        this.restrictByRoom = restrictByRoom;
        this.targetCell = targetCell;
        unFlagAllActiveCells();
        // This has to follow unFlagAllActiveCells, which would otherwise erase the reservations.
        restrictOwnedCells(swatList);
        tempList.clear();
        propagationList.clear();

        // The target cell is queued first, so the first unit is sent to the target itself.
        addCellToPropagationList(targetCell);

        propagationCycle(swatList);

        sendByTempList(swatList);
    }


    public void sendAllSelectedSwatToCell(Cell targetCell) {
        // Under the investigation goal, a target holding furniture is swapped for a random active
        // cell of its room.
        targetCell = checkToFixTargetCellForInvestigationMode(targetCell);
        updateSelectedSwatList();
        sendSwatListToCell(selectedSwatList, targetCell);
    }


    private Cell checkToFixTargetCellForInvestigationMode(Cell targetCell) {
        if (unitsManager.objectsLayer.goalManager.goalType != GoalType.investigation) return targetCell;
        if (!targetCell.hasFurniture()) return targetCell;

        Room room = targetCell.room;
        if (room != null) return room.getRandomActiveCell();

        return targetCell;
    }


    private void restrictOwnedCells(ArrayList<? extends Unit> selectedSwatList) {
        for (Unit unit : unitsManager.swatList) {
            Cell ownedCell = unit.getOwnedCell();

            if (ownedCell == null) continue;
            // Cells owned by units in the group stay free, since these units are being moved
            // anyway.
            if (selectedSwatList.contains(unit)) continue;

            ownedCell.algoFlag = true;
        }
    }


    private void sendByTempList(ArrayList<? extends Unit> swatList) {
        for (int i = 0; i < swatList.size(); i++) {
            Unit unit = swatList.get(i);
            // Example: 3 units and 2 cells in tempList send the third unit to targetCell, which is
            // also tempList's first cell.
            if (i >= tempList.size()) {
                sendUnitToCell(unit, targetCell);
            } else {
                sendUnitToCell(unit, tempList.get(i));
            }
        }
    }


    private void sendUnitToCell(Unit unit, Cell cell) {
        // The current task is cleared and the weapon reset before the move order.
        unit.setTask(null);
        unit.resetWeapon();

        // The two-argument goTo is used only when the cell's room is ready for a safe return.
        if (cell.hasRoom() && cell.room.isReadyForSafeReturn()) {
            unit.goTo(cell, true);
        } else {
            unit.goTo(cell);
        }
    }


    private void propagationCycle(ArrayList<? extends Unit> swatList) {
        // The loop stops when the queue runs dry or there is one cell per unit.
        while (propagationList.size() > 0 && tempList.size() < swatList.size()) {
            makeStep();
        }
    }


    private void makeStep() {
        Cell sourceCell = propagationList.get(0);
        // remove by object drops the first match, which is index 0, since each cell is queued
        // once.
        propagationList.remove(sourceCell);
        tempList.add(sourceCell);

        for (int direction = 0; direction < 4; direction++) {
            if (!sourceCell.isPathClear(direction)) continue;

            Cell destinationCell = sourceCell.getAdjacentCell(direction);

            if (destinationCell.algoFlag) continue;

            if (restrictByRoom) {
                // With the restriction on, edges into any other room, or into a cell without a
                // room from one that has one, are skipped.
                if (destinationCell.room != sourceCell.room) continue;
            }

            Door door = sourceCell.getDoor(direction);

            if (door != null && door.isClosed()) continue;

            addCellToPropagationList(destinationCell);
        }
    }


    private void addCellToPropagationList(Cell destinationCell) {
        propagationList.add(destinationCell);
        destinationCell.algoFlag = true;
    }


    private CellField getCellField() {
        return unitsManager.objectsLayer.cellField;
    }


    private void unFlagAllActiveCells() {
        for (Cell cell : getCellField().activeCells) {
            cell.algoFlag = false;
        }
    }


    public void updateSelectedSwatList() {
        selectedSwatList.clear();
        for (Unit unit : unitsManager.units) {
            if (!unit.isSwatMember()) continue;
            SwatMember swatMember = (SwatMember) unit;
            if (!swatMember.isCurrentlySelected()) continue;
            selectedSwatList.add(swatMember);
        }

        // With nobody selected, every SWAT member is treated as selected.
        if (selectedSwatList.size() != 0) return;

        treatAllSwatMembersAsSelected();
    }


    private void treatAllSwatMembersAsSelected() {
        for (Unit unit : unitsManager.units) {
            if (!unit.isSwatMember()) continue;
            selectedSwatList.add(unit);
        }
    }


    public Unit getClosestSelectedSwatMemberFromList(ArrayList<? extends Unit> swatList, PointYio point, boolean ignoreBusy) {
        Unit bestUnit = null;
        double bestDistance = 0;

        for (Unit unit : swatList) {
            // With ignoreBusy, busy units are skipped, so the result is null when all units are
            // busy or the list is empty.
            if (ignoreBusy && unit.isBusy()) continue;

            double distance = unit.position.center.distanceTo(point);

            // The bestUnit == null test lets the first eligible unit win whatever bestDistance
            // holds.
            if (bestUnit == null || distance < bestDistance) {
                bestUnit = unit;
                bestDistance = distance;
            }
        }

        return bestUnit;
    }


    public Unit getClosestSelectedSwatMember(PointYio point, boolean ignoreBusy) {
        // The selection is refreshed first, so the result reflects the current selection.
        updateSelectedSwatList();
        return getClosestSelectedSwatMemberFromList(selectedSwatList, point, ignoreBusy);
    }
}
