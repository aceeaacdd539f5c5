/*
 * Holds a unit's weapon type and firing cooldown, and for long weapons the segment from one to two
 * that sits between the hands. Each move call counts the cooldown down. For stick types it also
 * rebuilds the segment from the palm positions: centred between both palms, or set back from the
 * left palm along the one-handed angle when the unit is in one-hand mode. setType only notifies
 * the arms component when the type really changes.
 */
package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadesManager;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;

public class Weapon {

    public Unit unit;
    public WeaponType type;
    public PointYio one; // (x1, y1) - start point of the weapon
    public PointYio two; // (x2, y2) - finish point of the weapon
    PointYio middle; // (x0, y0) - middle of the line above
    float stickLength;
    PointYio tempPoint;
    public float size;
    int cooldown;


    public Weapon(Unit unit) {
        this.unit = unit;

        type = null;
        one = new PointYio();
        two = new PointYio();
        middle = new PointYio();
        // The length is 2.3 unit radii; with radius 10 the stick is 23 long.
        stickLength = 2.3f * unit.getRadius();
        tempPoint = new PointYio();
        size = 0;
        cooldown = 0;
    }


    void move() {
        moveCooldown();
        if (isStick()) {
            updateStick();
        }
    }


    /**
     * Only machine_gun, shotgun, yumpik and pacifier are held as a stick.
     */
    public boolean isStick() {
        switch (type) {
            default:
                return false;
            case machine_gun:
            case shotgun:
            case yumpik:
            case pacifier:
                return true;
        }
    }


    private void moveCooldown() {
        if (cooldown == 0) return;
        cooldown--;
    }


    private void updateStick() {
        if (unit.isInOneHandWeaponMode()) {
            updateStickWhenRightArmIsBusy();
            return;
        }

        PointYio leftPoint = unit.getLeftArm().palm.center;
        PointYio rightPoint = unit.getRightArm().palm.center;
        // The stick runs along the line from the right palm toward the left palm, centred between
        // them.
        middle.set((leftPoint.x + rightPoint.x) / 2, (leftPoint.y + rightPoint.y) / 2);
        updateStickByMiddle(rightPoint.angleTo(leftPoint));
    }


    /**
     * one ends up 0.4 stick lengths behind middle and two 0.6 ahead; with length 23, that is 9.2
     * behind and 13.8 ahead. size is set to the unit's diameter.
     */
    private void updateStickByMiddle(double stickAngle) {
        tempPoint.setBy(middle);
        tempPoint.relocateRadial(-0.4f * stickLength, stickAngle);
        one.setBy(tempPoint);
        tempPoint.relocateRadial(stickLength, stickAngle);
        two.setBy(tempPoint);

        size = 2 * unit.getRadius();
    }


    private void updateStickWhenRightArmIsBusy() {
        CircleYio palm = unit.getLeftArm().palm;
        middle.setBy(palm.center);
        double angle = unit.getOneHandWeaponAngle();
        // In one-hand mode the stick's middle is placed 0.2 stick lengths behind the left palm,
        // along the one-handed angle.
        middle.relocateRadial(-0.2f * stickLength, angle);
        updateStickByMiddle(angle);
    }


    public void setType(WeaponType type) {
        if (this.type == type) return;
        this.type = type;
        onWeaponTypeChanged();
    }


    /**
     * Blocked while the cooldown runs and for the four hand-like types, which cannot fire at all.
     */
    public boolean canFire() {
        if (cooldown > 0) return false;
        if (type == WeaponType.civ_hands) return false;
        if (type == WeaponType.fist) return false;
        if (type == WeaponType.handcuffed) return false;
        if (type == WeaponType.vip_hands) return false;
        return true;
    }


    public void onFired() {
        // After a shot, canFire stays false for the next 20 move calls.
        cooldown = 20;
    }


    /**
     * Grenades use the grenade radius, scout and handgun use fixed fractions of the screen width,
     * and other types use half of size.
     */
    public float getViewRadius() {
        if (GameTypesConverter.isGrenade(type)) {
            return GrenadesManager.getGrenadeRadius();
        }

        switch (type) {
            default:
                return size / 2;
            case scout:
                return 0.007f * GraphicsYio.width;
            case handgun:
                return 0.005f * GraphicsYio.width;
        }
    }


    /**
     * A handgun shoots from the right palm; every other type shoots from the stick's far end two.
     */
    public PointYio getLaunchPoint() {
        if (type == WeaponType.handgun) {
            return unit.getRightArm().palm.center;
        }
        return two;
    }


    private void onWeaponTypeChanged() {
        unit.armsComponent.updateArmsForWeapon();
    }
}
