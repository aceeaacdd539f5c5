/*
 * Throws a grenade at a cell from where the owner stands, with no movement. It checks the
 * permission for the grenade type, equips the matching weapon and turns toward the cell. The next
 * call throws, and the one after resets the weapon and completes. targetCell and grenadeType must
 * be set beforehand.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionsManager;
import yio.tro.vodobanka.game.gameplay.units.Unit;

public class TaskThrowGrenadeDirectly extends AbstractTask{

    Cell targetCell;
    GrenadeType grenadeType;


    @Override
    public TaskType getType() {
        return TaskType.throw_grenade_directly;
    }


    @Override
    public void operate() {
        switch (currentStepIndex) {
            case 0:
                doPrepare();
                break;
            case 1:
                doThrow();
                break;
            case 2:
                doResetWeapon();
                break;
        }
    }


    private void doResetWeapon() {
        getOwner().resetWeapon();
        applyCompleted();
    }


    private void doThrow() {
        // Runs one call after aiming, so the weapon and angle from doPrepare are already applied.
        getOwner().throwGrenade(targetCell);
        goToNextStep();
    }


    private void doPrepare() {
        Unit owner = getOwner();

        PermissionsManager permissionsManager = owner.unitsManager.objectsLayer.permissionsManager;
        PermissionType requiredType = GameTypesConverter.convertGrenadeToPermission(grenadeType);
        // Cancels before equipping, so an unpermitted grenade leaves the weapon unchanged.
        if (!permissionsManager.isPermitted(requiredType)) {
            applyCancelled();
            return;
        }

        owner.setWeaponType(GameTypesConverter.convertGrenadeToWeapon(grenadeType));
        // Angle from the owner's position center to the target cell's center.
        owner.setAngle(owner.position.center.angleTo(targetCell.center));
        goToNextStep();
    }


    @Override
    public void onBegin() {

    }


    @Override
    public void onEnd() {

    }


    public void setTargetCell(Cell targetCell) {
        this.targetCell = targetCell;
    }


    public void setGrenadeType(GrenadeType grenadeType) {
        this.grenadeType = grenadeType;
    }
}
