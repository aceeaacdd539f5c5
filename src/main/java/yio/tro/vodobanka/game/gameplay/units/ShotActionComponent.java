/*
 * Turns a unit toward a target and fires once the unit faces it. fireAt records a target with aim
 * error applied and sets ready. Each moveActually then turns the unit and refreshes the angle on a
 * repeat. When the unit faces the target within 0.05 radians, it clears ready and fires through
 * ShotsManager. After a shot it updates aggression and the aim error, may start a cooldown, and
 * for non-swat units triggers attraction at the launch cell.
 */
package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.shots.ShotType;
import yio.tro.vodobanka.game.gameplay.shots.ShotsManager;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;

public class ShotActionComponent implements AcceleratableYio{

    public boolean ready;
    public PointYio targetPoint;
    Unit unit;
    RepeatYio<ShotActionComponent> repeatUpdateTargetAngle;
    public double targetAngle; // this is just a helpful cache for angle value
    int cooldown; // in some cases it's necessary to force unit wait for a while after shoot


    public ShotActionComponent(Unit unit) {
        this.unit = unit;
        targetPoint = new PointYio();
        ready = false;
        targetAngle = 0;
        cooldown = 0;
        initRepeats();
    }


    private void initRepeats() {
        repeatUpdateTargetAngle = new RepeatYio<ShotActionComponent>(this, 10) {
            @Override
            public void performAction() {
                parent.updateTargetAngle();
            }
        };
    }


    public void fireAt(PointYio target) {
        unit.lookAt(target);
        ready = true;
        targetPoint.setBy(target);
        updateTargetAngle();
        corruptTargetPoint();
    }


    /**
     * Keeps the distance from the unit but moves the point onto targetAngle, which already
     * includes aimCorruptionDelta, so the shot lands off the chosen spot by that delta.
     */
    private void corruptTargetPoint() {
        double distance = unit.viewPosition.center.distanceTo(targetPoint);
        targetPoint.setBy(unit.viewPosition.center);
        targetPoint.relocateRadial(distance, targetAngle);
    }


    private void updateTargetAngle() {
        targetAngle = unit.viewPosition.center.angleTo(targetPoint) + unit.aimCorruptionDelta;
    }


    @Override
    public void moveActually() {
        moveCooldown();

        if (!ready) return;

        unit.lookAt(targetPoint);
        repeatUpdateTargetAngle.move();

        // 0.05 radians is about 2.9 degrees; until the unit turns that close, the shot waits with
        // ready still set.
        if (Yio.distanceBetweenAngles(unit.viewPosition.angle, targetAngle) > 0.05) return;

        // ready is cleared before the state check, so a unit that is not in the normal state loses
        // this shot rather than firing later.
        ready = false;

        if (unit.stateComponent.state != UnitStateType.normal) return;

        ShotsManager shotsManager = unit.unitsManager.objectsLayer.shotsManager;
        ShotType shotType = getShotType(unit);

        unit.armsComponent.performArmReactionToShot();
        unit.weapon.onFired();
        shotsManager.fire(unit, shotType, unit.weapon.getLaunchPoint(), targetPoint);
        unit.aggressionComponent.onShotFired();
        unit.updateAimCorruptionDelta();

        applyCooldown();

        checkToApplyAttraction();
    }


    private void applyCooldown() {
        if (unit.weapon.type != WeaponType.yumpik) return;
        // Only yumpik shots impose a wait, of 20 ticks, during which isFiringAllowed is false.
        cooldown = 20;
    }


    public boolean isFiringAllowed() {
        return !ready && cooldown == 0;
    }


    private void moveCooldown() {
        if (cooldown <= 0) return;

        cooldown--;
    }


    private void checkToApplyAttraction() {
        if (unit.isSwatMember()) return;

        PointYio launchPoint = unit.weapon.getLaunchPoint();

        ObjectsLayer objectsLayer = unit.unitsManager.objectsLayer;
        Cell cellByPoint = objectsLayer.cellField.getCellByPoint(launchPoint);
        if (cellByPoint == null) return;

        objectsLayer.attractManager.applyAttraction(cellByPoint, true);
    }


    public ShotType getShotType(Unit unit) {
        WeaponType weaponType = unit.weapon.type;
        if (unit.isSwatMember()) {
            // Swat members fire the shot type of their default weapon, whatever weapon they hold.
            weaponType = unit.getDefaultWeaponType();
        }
        switch (weaponType) {
            default:
                return ShotType.bullet;
            case yumpik:
                return ShotType.yum;
            case pacifier:
                return ShotType.pacify;
        }
    }


    @Override
    public void moveVisually() {

    }
}
