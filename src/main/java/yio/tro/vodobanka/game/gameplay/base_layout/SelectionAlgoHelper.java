/*
 * Picks a door for a starting cell from a given list of doors, scoring each door by its distance
 * to the start cell plus a weighted distance to the nearest SWAT member. findClosestDoor stores
 * the start cell and door list in fields, which the private helpers then read. The helpers do a
 * breadth-first flood over cells from a propagation queue, using each cell's algoFlag to mark
 * cells already queued and skipping rooms already visited. The flood stops at the first cell found
 * in the target list and stores it in result, which getDoorNearResult uses to rank doors by
 * distance to the start cell.
 */
package yio.tro.vodobanka.game.gameplay.base_layout;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.stuff.PointYio;

public class SelectionAlgoHelper {

    LayoutManager layoutManager;
    ArrayList<Cell> propagationList;
    ArrayList<Cell> targets;
    ArrayList<Door> nearTargetDoors;
    private ArrayList<Door> doors;
    private Cell startCell;
    private Cell result;


    public SelectionAlgoHelper(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        propagationList = new ArrayList<>();
        targets = new ArrayList<>();
        nearTargetDoors = new ArrayList<>();
    }


    public Door findClosestDoor(Cell startCell, ArrayList<Door> doors) {
        this.startCell = startCell;
        this.doors = doors;
        Door closestDoor = null;
        double minValue = 0;
        for (Door door : doors) {
            PointYio center = door.lqPosition.center;
            double distanceToStartCell = door.lqPosition.center.distanceTo(startCell.center);
            double distanceToNearestSwatMember = layoutManager.objectsLayer.unitsManager.getDistanceToNearestSwatMember(center, 5);
            // The SWAT distance counts a third as much as the start-cell distance: a door 10 from
            // the start and 30 from the squad scores 10 + 9.9 = 19.9, so it loses to a door 15
            // away and 3 from the squad, which scores 15.99.
            double totalDistance = distanceToStartCell + distanceToNearestSwatMember * 0.33;
            // The comparison is strict, so on equal scores the earlier door in the list wins; an
            // empty list returns null.
            if (closestDoor == null || totalDistance < minValue) {
                closestDoor = door;
                minValue = totalDistance;
            }
        }
        return closestDoor;
    }


    private Door getDoorNearResult() {
        updateNearTargetDoors();
        Door closestDoor = null;
        double minValue = 0;
        for (Door nearDoor : nearTargetDoors) {
            double r = nearDoor.lqPosition.center.distanceTo(startCell.center);
            if (closestDoor == null || r < minValue) {
                closestDoor = nearDoor;
                minValue = r;
            }
        }
        return closestDoor;
    }


    private void updateNearTargetDoors() {
        nearTargetDoors.clear();
        for (Door door : doors) {
            if (!door.isCellNearby(result)) continue;
            nearTargetDoors.add(door);
        }
    }


    private void applyCycle() {
        while (propagationList.size() > 0) {
            Cell cell = propagationList.get(0);
            // Taking from index 0 makes the queue first-in first-out, so cells are reached in
            // order of step distance from where the flood began.
            propagationList.remove(cell);
            propagateCell(cell);
        }
    }


    private void propagateCell(Cell cell) {
        if (targets.contains(cell)) {
            // Emptying the queue ends the loop in applyCycle at once, so result holds the first
            // target reached.
            propagationList.clear();
            result = cell;
            return;
        }
        Cell a;
        for (int i = 0; i < 4; i++) {
            a = cell.getAdjacentCell(i);
            if (isCellValidForPropagation(a)) {
                addToPropagationList(a);
            }
        }
    }


    private boolean isCellValidForPropagation(Cell cell) {
        if (cell == null) return false;
        // algoFlag is set when a cell is queued, so no cell enters the queue twice; prepareCells
        // must clear the flags before a new flood.
        if (cell.algoFlag) return false;
        if (cell.room != null && cell.room.visited) return false;
        return true;
    }


    private void prepareCells() {
        CellField cellField = layoutManager.objectsLayer.cellField;
        for (int i = 0; i < cellField.width; i++) {
            for (int j = 0; j < cellField.height; j++) {
                cellField.getCell(i, j).algoFlag = false;
            }
        }
    }


    private void updateTargets() {
        targets.clear();
        Cell targetCell;
        for (Door door : doors) {
            // Each door adds one entry, so two doors can put the same cell in the list more than
            // once.
            targetCell = door.getNotVisitedCellNearby();
            targets.add(targetCell);
        }
    }


    private void addToPropagationList(Cell cell) {
        propagationList.add(cell);
        cell.algoFlag = true;
    }

}
