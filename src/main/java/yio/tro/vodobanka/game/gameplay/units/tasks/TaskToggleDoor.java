/*
 * Walks a unit to a cell beside a door, turns it toward the door and then applies the requested
 * open or closed state. Each operate call runs only the step picked by currentStepIndex. The
 * standing cell is computed once and cached in targetCell, which onBegin clears so a reused task
 * computes it again.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.PointYio;

public class TaskToggleDoor extends AbstractTask{

    boolean targetState;
    Door door;
    Cell cellNearDoor;
    /**
     * Null until step 0 computes it, then reused for the rest of the run.
     */
    Cell targetCell;


    @Override
    public TaskType getType() {
        return TaskType.toggle_door;
    }


    @Override
    public void onBegin() {
        targetCell = null;
    }


    @Override
    public void operate() {
        switch (currentStepIndex) {
            case 0:
                updateTargetCell();
                doFindWayToTargetCell();
                break;
            case 1:
                doMoveAlongWay();
                break;
            case 2:
                doLookAtDoor();
                break;
            case 3:
                doFinish();
                break;
        }
    }


    private void doLookAtDoor() {
        getOwner().lookAt(door.lqPosition.center);
        goToNextStep();
    }


    private void doFinish() {
        unit.applyChangeDoorState(door, targetState);
        applyCompleted();
    }


    private void doFindWayToTargetCell() {
        // The unit is already there, so the two calls skip the walking step and go straight to
        // facing the door.
        if (unit.getCurrentCell() == targetCell) {
            goToNextStep();
            goToNextStep();
            return;
        }

        unit.goTo(targetCell);
        goToNextStep();
    }


    private void doMoveAlongWay() {
        if (!unit.hasReachedTargetAndStopped()) return;

        goToNextStep();
    }


    @Override
    public void onEnd() {

    }


    public void setDoor(Door door) {
        this.door = door;
    }


    public void setCellNearDoor(Cell cellNearDoor) {
        this.cellNearDoor = cellNearDoor;
    }


    /**
     * Starts from cellNearDoor. Only when closing (targetState false) does it try the adjacent
     * cells rotated +1 and then -1 from the direction facing the door, and each of these can
     * replace the current choice.
     */
    public void updateTargetCell() {
        if (targetCell != null) {
            return;
        }

        targetCell = cellNearDoor;
        if (targetState) return;

        int nearestDirection = Direction.getNearestDirection(cellNearDoor.center.angleTo(door.lqPosition.center));
        Cell next = targetCell.getAdjacentCell(Direction.rotate(nearestDirection, 1));
        targetCell = findBetterCellToStay(targetCell, next);

        next = targetCell.getAdjacentCell(Direction.rotate(nearestDirection, -1));
        targetCell = findBetterCellToStay(targetCell, next);
    }


    /**
     * Rejects a candidate that is missing, has furniture, is inactive or lies in another room.
     * Otherwise current wins only if the unit is strictly nearer to it, so equal distances such as
     * 40 and 40 pick the candidate.
     */
    private Cell findBetterCellToStay(Cell current, Cell candidate) {
        if (candidate == null) return current;
        if (candidate.hasFurniture()) return current;
        if (!candidate.active) return current;
        if (candidate.room != current.room) return current;

        PointYio center = unit.viewPosition.center;
        if (center.fastDistanceTo(current.center) < center.fastDistanceTo(candidate.center)) return current;

        return candidate;
    }


    public void setTargetState(boolean targetState) {
        this.targetState = targetState;
    }


    /**
     * Opening always allows firing. Closing allows it only if the unit's room is visited or holds
     * units ready to be arrested, and a cell with no room forbids it.
     */
    @Override
    public boolean isFiringAllowed(Unit unit) {
        if (targetState) return true;

        Room room = unit.currentCell.room;
        if (room == null) return false;
        if (room.visited) return true;
        if (room.containsUnitsReadyToBeArrested()) return true;

        return false;
    }
}
