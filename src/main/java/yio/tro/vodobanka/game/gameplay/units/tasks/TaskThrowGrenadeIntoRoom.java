/*
 * Walks a unit to a throw place next to a door and checks permission for the grenade type. It then
 * equips the matching weapon, faces the door and launches a sticky fake grenade from the right
 * palm through the door to the target cell. After the launch it hides the grenade in hand, records
 * the throw with the permissions manager and removes the storm hint for that cell. The last step
 * resets the weapon and completes. door and throwPlace must be set, and a null targetCell skips
 * the launch.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadesManager;
import yio.tro.vodobanka.game.gameplay.grenades.SfgManager;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionsManager;
import yio.tro.vodobanka.game.gameplay.units.Arm;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.PointYio;

public class TaskThrowGrenadeIntoRoom extends AbstractTask{

    public Cell targetCell; // where grenade wants to land
    public GrenadeType grenadeType;
    public Door door; // used to prepare to throw
    /**
     * Compared by identity with the unit's current cell to decide whether walking is needed.
     */
    Cell throwPlace; // used to move to a throw point


    @Override
    public TaskType getType() {
        return TaskType.throw_grenade_into_room;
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
                doFindWayToThrowPlace();
                break;
            case 1:
                doMoveAlongWay();
                break;
            case 2:
                doPrepare();
                break;
            case 3:
                doPlaceStickyGrenade();
                break;
            case 4:
                doResetWeapon();
                break;
        }
    }


    private void doPlaceStickyGrenade() {
        // No landing cell: nothing is launched, counted or hinted, but the weapon is still reset
        // and the task completes.
        if (targetCell == null) {
            goToNextStep();
            return;
        }

        SfgManager sfgManager = getGrenadesManager().sfgManager;
        Arm rightArm = unit.getRightArm();
        PointYio tempPoint = unit.tempPoint;
        tempPoint.setBy(rightArm.palm.center);
        // Launch point is the palm center pushed half the palm radius along the palm angle.
        tempPoint.relocateRadial(rightArm.palm.radius / 2, rightArm.palm.angle);
        // Passes the door center as the point to fly through and the target cell center as the
        // landing point.
        sfgManager.launchStickyFakeGrenade(grenadeType, tempPoint, door.lqPosition.center, targetCell.center);

        // The hide flag is set before the arm update so that update already sees it.
        unit.armsComponent.hideGrenadeInHand = true;
        unit.armsComponent.updateArmsForGrenadeThrow();

        ObjectsLayer objectsLayer = unit.unitsManager.objectsLayer;
        // The throw is recorded only after a real launch, and the hint for the target cell is
        // removed with it.
        objectsLayer.permissionsManager.onGrenadeThrown(grenadeType);
        objectsLayer.stormManager.killCellHint(grenadeType, targetCell);

        goToNextStep();
    }


    private void doResetWeapon() {
        getOwner().resetWeapon();
        applyCompleted();
    }


    private void doPrepare() {
        Unit owner = getOwner();

        PermissionsManager permissionsManager = owner.unitsManager.objectsLayer.permissionsManager;
        PermissionType requiredType = GameTypesConverter.convertGrenadeToPermission(grenadeType);
        if (!permissionsManager.isPermitted(requiredType)) {
            applyCancelled();
            return;
        }

        owner.setWeaponType(GameTypesConverter.convertGrenadeToWeapon(grenadeType));
        // Aims at the door center rather than the target cell.
        owner.setAngle(owner.position.center.angleTo(door.lqPosition.center));
        goToNextStep();
    }


    private GrenadesManager getGrenadesManager() {
        return getOwner().unitsManager.objectsLayer.grenadesManager;
    }


    private void doMoveAlongWay() {
        if (!unit.hasReachedTargetAndStopped()) return;
        goToNextStep();
    }


    private void doFindWayToThrowPlace() {
        Cell currentCell = unit.getCurrentCell();
        // Already at the throw place: skip to step 2 so no path request is made.
        if (currentCell == throwPlace) {
            goToNextStep();
            goToNextStep();
            return;
        }
        unit.goTo(throwPlace);
        goToNextStep();
    }


    public void setTargetCell(Cell targetCell) {
        this.targetCell = targetCell;
    }


    public void setGrenadeType(GrenadeType grenadeType) {
        this.grenadeType = grenadeType;
    }


    public void setDoor(Door door) {
        this.door = door;
    }


    public void setThrowPlace(Cell throwPlace) {
        this.throwPlace = throwPlace;
    }
}
