/*
 * Owns a unit's two arms and decides their target poses from the unit's weapon, interaction or
 * throw. moveVisually eases both arms every frame. moveActually runs a countdown that, once it
 * expires, restores the weapon pose after a temporary interaction pose. Each pose only sets target
 * angles or an agility value, and Arm.move does the actual motion, so poses change smoothly rather
 * than snapping.
 */
package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.GameTypesConverter;

public class ArmsComponent implements AcceleratableYio {

    public Arm leftArm;
    public Arm rightArm;
    Unit unit;
    double visualAgility;
    public boolean hideGrenadeInHand;
    int countDownToUpdateArms;


    public ArmsComponent(Unit unit) {
        this.unit = unit;
        hideGrenadeInHand = false;
        // A value of -1 means no pending restore. Zero or more counts ticks until
        // updateArmsForWeapon runs.
        countDownToUpdateArms = -1;

        resetVisualAgility();
        initArms();
    }


    private void initArms() {
        leftArm = new Arm(unit);
        rightArm = new Arm(unit);

        // The left shoulder sits at +0.4π and the right at -0.4π, which mirrors the default elbow
        // and palm targets.
        leftArm.setShoulderAngle(0.4f * Math.PI);
        leftArm.setTargetElbowAngle(0.25 * Math.PI);
        leftArm.setTargetPalmAngle(-0.25 * Math.PI);

        rightArm.setShoulderAngle(-0.4f * Math.PI);
        rightArm.setTargetElbowAngle(-0.25 * Math.PI);
        rightArm.setTargetPalmAngle(0.25 * Math.PI);
    }


    @Override
    public void moveActually() {
        checkToUpdateArms();
    }


    @Override
    public void moveVisually() {
        leftArm.move();
        rightArm.move();
    }


    private void checkToUpdateArms() {
        if (countDownToUpdateArms < 0) return;

        // Setting the countdown to 20 runs 20 decrements, and the restore fires on the 21st tick.
        // The countdown then returns to -1 so the restore happens once.
        if (countDownToUpdateArms == 0) {
            updateArmsForWeapon();
            countDownToUpdateArms = -1;
            return;
        }

        countDownToUpdateArms--;
    }


    void updateArmsForWeapon() {
        // Agility goes back to the default 0.1 here, which undoes the faster easing set by the
        // interaction or throw poses.
        resetVisualAgility();

        // Grenade and stick weapons are checked before the switch. Weapon types not matched by any
        // branch keep their current targets.
        if (GameTypesConverter.isGrenade(unit.weapon.type)) {
            updateHandsForGrenade();
            return;
        }

        if (unit.weapon.isStick()) {
            updateHandsForStickWeapon();
            return;
        }

        switch (unit.weapon.type) {
            case handcuffed:
                updateHandsForHandcuffed();
                break;
            case civ_hands:
                updateHandsForCivilian();
                break;
            case handgun:
                updateHandsForHandgun();
                break;
            case fist:
                updateHandsForFist();
                break;
            case scout:
                updateHandsForScout();
                break;
            case vip_hands:
                updateHandForVip();
                break;
        }
    }


    private void updateHandForVip() {
        leftArm.setTargetElbowAngle(Math.PI * 0.8);
        leftArm.setTargetPalmAngle(-Math.PI * 0.8);
        makeRightArmSymmetricToLeftArm();
    }


    private void updateHandsForScout() {
        leftArm.setTargetElbowAngle(Math.PI * 0.75);
        leftArm.setTargetPalmAngle(-Math.PI * 0.75);

        // Scout and grenade-throw use the same targets.
        rightArm.setTargetElbowAngle(Math.PI * 0.1);
        rightArm.setTargetPalmAngle(Math.PI * 0.05);
    }


    private void updateHandsForFist() {
        leftArm.setTargetElbowAngle(Math.PI * 0.17);
        leftArm.setTargetPalmAngle(-Math.PI * 0.6);
        makeRightArmSymmetricToLeftArm();
    }


    private void updateHandsForStickWeapon() {
        leftArm.setTargetElbowAngle(-Math.PI * 0.05);
        leftArm.setTargetPalmAngle(-Math.PI * 0.1);

        rightArm.setTargetElbowAngle(-Math.PI * 0.13);
        rightArm.setTargetPalmAngle(Math.PI * 0.65);
    }


    private void updateHandsForGrenade() {
        leftArm.setTargetElbowAngle(0.25 * Math.PI);
        leftArm.setTargetPalmAngle(-0.75 * Math.PI);

        rightArm.setTargetElbowAngle(-0.75 * Math.PI);
        rightArm.setTargetPalmAngle(0.75 * Math.PI);
    }


    private void updateHandsForHandgun() {
        leftArm.setTargetElbowAngle(Math.PI * 0.85);
        leftArm.setTargetPalmAngle(-Math.PI * 0.85);

        rightArm.setTargetElbowAngle(-Math.PI * 0.1);
        rightArm.setTargetPalmAngle(0.1 * Math.PI);
    }


    private void updateHandsForHandcuffed() {
        // The elbow target is random in [0.65π, 0.95π), so handcuffed units do not all hold the
        // same pose.
        leftArm.setTargetElbowAngle((YioGdxGame.random.nextDouble() * 0.3 + 0.65) * Math.PI);
        leftArm.setTargetPalmAngle(-1.2 * Math.PI);
        makeRightArmSymmetricToLeftArm();
    }


    protected void updateHandsForCivilian() {
        // The elbow is 0.5π ± 0.1π and the palm is -(0.7 ± 0.1)π. Civilian calls this again every
        // 300 ticks to vary the pose.
        leftArm.setTargetElbowAngle(0.5 * Math.PI + 0.1 * Math.PI * (2 * YioGdxGame.random.nextDouble() - 1));
        leftArm.setTargetPalmAngle(-(0.7 + 0.1 * (2 * YioGdxGame.random.nextDouble() - 1)) * Math.PI);
        makeRightArmSymmetricToLeftArm();
    }


    public void makeRightArmSymmetricToLeftArm() {
        // Negating the targets mirrors the pose across the body axis; for example, left elbow 0.8π
        // gives right elbow -0.8π.
        rightArm.setTargetElbowAngle(-leftArm.targetElbowAngle);
        rightArm.setTargetPalmAngle(-leftArm.targetPalmAngle);
    }


    public void updateArmsForInteraction() {
        // Right arm is set to some fixed direction.
        // Left arm is turned relative to its current direction.

        rightArm.setTargetElbowAngle(-Math.PI * 0.1f);
        rightArm.setTargetPalmAngle(Math.PI * 0.1f);
        rightArm.setConsideredBusy(true);
        // The right arm stays marked busy for 51 Arm.move calls.
        rightArm.setBusyCountDown(50);

        // This uses the left elbow's current angle rather than its target, so repeated
        // interactions keep turning it further.
        leftArm.setTargetElbowAngle(leftArm.elbow.angle + Math.PI * 0.1f);

        countDownToUpdateArms = 20;
        // Doubled agility makes the interaction pose snap in faster. updateArmsForWeapon later
        // resets it to 0.1.
        setVisualAgility(0.2);
    }


    public void performArmReactionToShot() {
        // These shift the current angles instead of the targets, so the arms jolt and then ease
        // back to their unchanged targets on the following frames.
        leftArm.elbow.angle += 0.2f * Math.PI;
        leftArm.palm.angle -= 0.5 * Math.PI;
        rightArm.elbow.angle -= 0.1f * Math.PI;
        rightArm.palm.angle += 0.2f * Math.PI;
    }


    public void updateArmsForGrenadeThrow() {
        leftArm.setTargetElbowAngle(0.75 * Math.PI);
        leftArm.setTargetPalmAngle(-0.75 * Math.PI);

        rightArm.setTargetElbowAngle(Math.PI * 0.1);
        rightArm.setTargetPalmAngle(Math.PI * 0.05);

        setVisualAgility(0.25);
    }


    private void resetVisualAgility() {
        visualAgility = 0.1;
    }


    public void setVisualAgility(double visualAgility) {
        this.visualAgility = visualAgility;
    }


    void prepareForWeaponChange() {
        // This frees the right arm right away instead of waiting for its busy countdown to run
        // out.
        rightArm.setConsideredBusy(false);
    }


    void onWeaponChanged() {
        hideGrenadeInHand = false;
    }
}
