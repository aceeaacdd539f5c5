/*
 * Walks a unit to targetPoint, faces targetDoor with the scout weapon equipped, and then launches
 * a scout from the right palm into targetRoom. It then resets the weapon. As a last step it checks
 * the scout permission: if it is granted, the room's ghost info is revealed and the manual scout
 * recorded; otherwise the task is cancelled. The permission is checked only after the scout has
 * already been sent, and all three targets must be set before operate runs.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionsManager;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.WeaponType;
import yio.tro.vodobanka.game.gameplay.units.scout.ScoutsManager;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;

public class TaskScoutRoom extends AbstractTask{

    PointYio targetPoint;
    Door targetDoor;
    Room targetRoom;
    /**
     * Scratch point reused for the launch position, so no new point is made per launch.
     */
    PointYio tempPoint;


    public TaskScoutRoom() {
        tempPoint = new PointYio();
    }


    @Override
    public TaskType getType() {
        return TaskType.scout_room;
    }


    @Override
    public void onBegin() {

    }


    @Override
    public void onEnd() {

    }


    @Override
    public void operate() {
        switch (currentStepIndex) {
            case 0:
                doFindWayToTarget();
                break;
            case 1:
                doMoveAlongWay();
                break;
            case 2:
                doPrepareToPlantScout();
                break;
            case 3:
                doApplyScout();
                break;
            case 4:
                doRevealGhostInfo();
                break;
        }
    }


    private void doRevealGhostInfo() {
        ObjectsLayer objectsLayer = unit.unitsManager.objectsLayer;
        PermissionsManager permissionsManager = objectsLayer.permissionsManager;
        // Reached only after the scout was launched; without permission the task cancels without
        // revealing anything.
        if (!permissionsManager.isPermitted(PermissionType.scout)) {
            applyCancelled();
            return;
        }
        objectsLayer.ghostInfoManager.applyManualScout(targetRoom);
        permissionsManager.onManualScoutPerformed();
        applyCompleted();
    }


    private void doApplyScout() {
        ScoutsManager scoutsManager = unit.unitsManager.objectsLayer.scoutsManager;
        CircleYio palm = unit.getRightArm().palm;
        // Launch point is the palm center moved half the palm radius along the palm angle, e.g.
        // radius 10 places it 5 units ahead.
        tempPoint.setBy(palm.center);
        tempPoint.relocateRadial(palm.radius / 2, palm.angle);
        scoutsManager.sendScoutToRoom(tempPoint, targetRoom, unit.viewPosition.angle);
        unit.resetWeapon();
        goToNextStep();
    }


    private void doPrepareToPlantScout() {
        unit.lookAt(targetDoor.lqPosition.center);
        // The scout weapon is set one call before doApplyScout reads the right arm's palm.
        unit.setWeaponType(WeaponType.scout);
        goToNextStep();
    }


    private void doMoveAlongWay() {
        if (!unit.hasReachedTargetAndStopped()) return;
        goToNextStep();
    }


    private void doFindWayToTarget() {
        unit.goTo(targetPoint);
        goToNextStep();
    }


    public void setTargetPoint(PointYio targetPoint) {
        this.targetPoint = targetPoint;
    }


    public void setTargetDoor(Door targetDoor) {
        this.targetDoor = targetDoor;
    }


    public void setTargetRoom(Room targetRoom) {
        this.targetRoom = targetRoom;
    }
}
