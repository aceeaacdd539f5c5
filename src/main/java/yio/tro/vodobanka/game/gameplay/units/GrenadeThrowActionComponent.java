/*
 * Delays a unit's grenade throw by a few ticks after it is ordered. throwGrenade stores the target
 * cell's center, arms a countdown and sets the arm pose. Each moveActually call then lowers the
 * countdown until it runs out, and the grenade is launched from just in front of the right palm
 * through GrenadesManager.
 */
package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadesManager;
import yio.tro.vodobanka.stuff.PointYio;

public class GrenadeThrowActionComponent implements AcceleratableYio {

    PointYio target;
    Unit unit;
    boolean ready;
    int countDown;


    public GrenadeThrowActionComponent(Unit unit) {
        this.unit = unit;
        ready = false;
        target = new PointYio();
    }


    @Override
    public void moveActually() {
        checkToThrowGrenade();
    }


    @Override
    public void moveVisually() {

    }


    /**
     * With countDown set to 3, the throw happens on the fourth moveActually call: calls one to
     * three lower it from 3 to 0, and the fourth throws. The arms are updated now, so the throwing
     * pose shows before the release.
     */
    public void throwGrenade(Cell cell) {
        ready = true;
        target.setBy(cell.center);
        countDown = 3;

        unit.armsComponent.updateArmsForGrenadeThrow();
    }


    private void checkToThrowGrenade() {
        if (!ready) return;
        if (countDown > 0) {
            countDown--;
            return;
        }
        ready = false;
        applyGrenadeThrowAction();
    }


    /**
     * The start point lies half a palm radius out along the palm's angle. It uses the unit's
     * shared tempPoint, so any earlier value in it is overwritten.
     */
    public void applyGrenadeThrowAction() {
        Arm rightArm = unit.getRightArm();
        PointYio startingPoint = unit.tempPoint;
        startingPoint.setBy(rightArm.palm.center);
        startingPoint.relocateRadial(rightArm.palm.radius / 2, rightArm.palm.angle);
        applyGrenadeThrowAction(startingPoint);
    }


    /**
     * The grenade type comes from the unit's weapon type. Collision is set up between the unit's
     * cell and the cell holding the start point, and the permissions manager is told which type
     * was thrown.
     */
    public void applyGrenadeThrowAction(PointYio startingPoint) {
        unit.armsComponent.hideGrenadeInHand = true;
        ObjectsLayer objectsLayer = unit.unitsManager.objectsLayer;
        GrenadesManager grenadesManager = objectsLayer.grenadesManager;
        GrenadeType grenadeType = GameTypesConverter.convertWeaponToGrenade(unit.weapon.type);
        grenadesManager.throwGrenade(grenadeType, startingPoint, target)
                .applyCollision(unit.currentCell, objectsLayer.cellField.getCellByPoint(startingPoint));
        objectsLayer.permissionsManager.onGrenadeThrown(grenadeType);
    }
}
