/*
 * Moves a unit to a door, checks that it ended up within one cell of the door, faces it and then
 * sets or clears the door's blocker. Setting a blocker needs the blocker permission and is
 * reported to the permissions manager, while clearing needs neither. Each operate call runs the
 * step chosen by currentStepIndex.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionsManager;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.Unit;

public class TaskToggleDoorBlocker extends AbstractTask{

    public Door door;
    /**
     * Destination cell supplied by the factory; its getSize also sets the distance limit checked
     * before acting.
     */
    Cell targetCell;
    boolean targetState;


    @Override
    public TaskType getType() {
        return TaskType.toggle_door_blocker;
    }


    @Override
    public void onBegin() {

    }


    @Override
    public void operate() {
        switch (currentStepIndex) {
            case 0:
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
        // Cancels if the walk ended too far from the door, for example at a distance of 130 when
        // the cell size is 100.
        if (unit.viewPosition.center.distanceTo(door.lqPosition.center) > targetCell.getSize()) {
            applyCancelled();
            return;
        }

        unit.lookAt(door.lqPosition.center);
        goToNextStep();
    }


    private void doFinish() {
        PermissionsManager permissionsManager = unit.unitsManager.objectsLayer.permissionsManager;

        // Only setting a blocker is gated; removing one is always allowed.
        if (targetState && !permissionsManager.isPermitted(PermissionType.blocker)) {
            applyCancelled();
            return;
        }

        if (door.isBlocked() == targetState) { // door is already in the target state
            applyCompleted();
            return;
        }

        // The arms update and the blocker-use count happen only on a real change of state.
        door.setBlocked(targetState);
        unit.armsComponent.updateArmsForInteraction();

        if (targetState) {
            permissionsManager.onBlockerUsed();
        }

        applyCompleted();
    }


    private void doFindWayToTargetCell() {
        // Any cell the door counts as nearby is good enough, so the walk is skipped even when that
        // cell is not targetCell.
        if (door.isCellNearby(unit.currentCell)) {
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


    public void setTargetCell(Cell targetCell) {
        this.targetCell = targetCell;
    }


    public void setTargetState(boolean targetState) {
        this.targetState = targetState;
    }


    @Override
    public boolean isWeaponWobblingAllowed() {
        return true;
    }


    /**
     * Placing a blocker always allows firing; removing one allows it only if the unit's room is
     * visited or holds units ready to be arrested.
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
