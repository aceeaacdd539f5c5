/*
 * Swings the arms of walking VIP units, and of walking SWAT members holding a long weapon, into a
 * rhythmic carrying pose. applianceValue rises toward 1 once the conditions have held for a while,
 * and falls to 0 when they fail. moveVisually saves the arm component's current target angles,
 * blends them toward a long or short pose by applianceValue, adds an oscillation driven by
 * wobbleFactor, and writes the result back. checkToRestoreBackup puts the saved angles back.
 * transitionFactor moves between the two poses and also steers the one-handed weapon angle.
 */
package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.export_import.SavableYio;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class WobblingComponent implements AcceleratableYio, SavableYio {

    public float applianceValue;
    Unit owner;
    double[] shortAngles;
    double[] longAngles;
    double[] targetAngles;
    double[] currentAngles;
    double[] backupAngles;
    double backupAgility;
    FactorYio wobbleFactor;
    int startingCounter;
    FactorYio transitionFactor;


    public WobblingComponent(Unit owner) {
        this.owner = owner;
        applianceValue = 0;
        wobbleFactor = new FactorYio();
        startingCounter = 0;
        transitionFactor = new FactorYio();
        targetAngles = new double[4];
        longAngles = new double[4];
        shortAngles = new double[4];
        currentAngles = new double[4];
        backupAngles = new double[4];

        // Pose values are multiples of pi, in the order left elbow, left palm, right elbow, right
        // palm.
        setAnglesByString(longAngles, "0.8 -0.8 -0.8 0.8");
        setAnglesByString(shortAngles, "0.25 -0.6 -0.25 0.75");

        // Advancing the oscillation 0 to 119 random steps puts units out of phase. applianceValue
        // is briefly 1 because moveWobbleFactor does nothing at 0.
        int r = YioGdxGame.random.nextInt(120);
        applianceValue = 1;
        for (int i = r; i > 0; i--) {
            moveWobbleFactor();
        }
        applianceValue = 0;
    }


    @Override
    public void moveActually() {
        moveApplianceValue();
        moveWobbleFactor();
    }


    /**
     * wobbleFactor bounces: reaching 0 starts it rising, and reaching 1 starts it falling, giving
     * a steady back and forth.
     */
    private void moveWobbleFactor() {
        if (applianceValue == 0) return;

        wobbleFactor.move();

        if (wobbleFactor.get() == 0 && !wobbleFactor.isInAppearState()) {
            wobbleFactor.appear(6, 6);
        }
        if (wobbleFactor.get() == 1 && !wobbleFactor.isInDestroyState()) {
            wobbleFactor.destroy(6, 6);
        }
    }


    private void moveApplianceValue() {
        if (areWobbleConditionsSatisfied()) {
            checkToIncreaseApplianceValue();
        } else {
            startingCounter = 0;
            decreaseApplianceValue();
        }
    }


    /**
     * On the first qualifying tick the transition is reset for the long pose, or started from 0.98
     * otherwise. applianceValue only starts growing on the 17th tick in a row, then needs 13 ticks
     * of 0.08 to reach 1.
     */
    private void checkToIncreaseApplianceValue() {
        if (startingCounter > 15) {
            increaseApplianceValue();
            return;
        }

        if (startingCounter == 0) {
            if (getLongConditions()) {
                transitionFactor.reset();
            } else {
                transitionFactor.setValues(0.98, 0);
                transitionFactor.appear(1, 1);
            }
        }

        startingCounter++;
    }


    /**
     * Each tick removes 0.15, so a full wobble fades out in 7 ticks, clamped at 0.
     */
    private void decreaseApplianceValue() {
        if (applianceValue <= 0) return;

        applianceValue -= 0.15;
        if (applianceValue < 0) {
            applianceValue = 0;
        }
    }


    private void increaseApplianceValue() {
        if (applianceValue >= 1) return;

        applianceValue += 0.08;
        if (applianceValue > 1) {
            applianceValue = 1;
        }
    }


    /**
     * A walking VIP always qualifies. A SWAT member must be walking with a stick weapon, not be in
     * cautious mode, and have no task that forbids wobbling. The cast relies on the isSwatMember
     * check above.
     */
    private boolean areWobbleConditionsSatisfied() {
        if (owner.type == UnitType.vip && owner.isWalking()) return true;

        if (!owner.isSwatMember()) return false;
        if (!owner.isWalking()) return false;
        if (!owner.weapon.isStick()) return false;
        if (((SwatMember)owner).cautiousMode) return false;
        if (isOwnerTaskBlockingWobbling()) return false;

        return true;
    }


    /**
     * One-handed carrying holds while wobbling is applied and either the long conditions hold or
     * the transition is still below 0.9.
     */
    public boolean isInOneHandWeaponMode() {
        if (applianceValue <= 0) return false;
        return getLongConditions() || transitionFactor.get() < 0.9;
    }


    /**
     * The palm line angle is first brought within pi of the default, then blended. For example,
     * with default 0 and a measured 3π/2, the angle becomes -π/2; at transition 0.5 the result is
     * -π/4.
     */
    public double getOneHandWeaponAngle() {
        ArmsComponent armsComponent = owner.armsComponent;
        CircleYio leftPalm = armsComponent.leftArm.palm;
        CircleYio rightPalm = armsComponent.rightArm.palm;
        double angle = rightPalm.center.angleTo(leftPalm.center);
        double defaultOneHandWeaponAngle = owner.getDefaultOneHandWeaponAngle();

        while (angle > defaultOneHandWeaponAngle + Math.PI) {
            angle -= 2 * Math.PI;
        }
        while (angle < defaultOneHandWeaponAngle - Math.PI) {
            angle += 2 * Math.PI;
        }

        return defaultOneHandWeaponAngle + transitionFactor.get() * (angle - defaultOneHandWeaponAngle);
    }


    /**
     * The long pose applies to VIP units, or while way points remain beyond the current target.
     */
    private boolean getLongConditions() {
        return owner.type == UnitType.vip || owner.walkingComponent.way.size() > 0;
    }


    private boolean isOwnerTaskBlockingWobbling() {
        return owner.hasTask() && !owner.getTask().isWeaponWobblingAllowed();
    }


    @Override
    public void moveVisually() {
        if (applianceValue == 0) return;

        updateBackup();
        updateTargetAngles();
        updateCurrentAngles();
        applyWobbleFactor();
        applyCurrentAngles();
        getArmsComponent().visualAgility = 0.4;
    }


    /**
     * The long pose is used as is. Otherwise the transition advances, and each angle moves from
     * long toward short by its value.
     */
    private void updateTargetAngles() {
        if (getLongConditions()) {
            copyTo(longAngles, targetAngles);
            return;
        }

        transitionFactor.move();

        if (!transitionFactor.isInAppearState()) {
            transitionFactor.appear(6, 1);
        }

        for (int i = 0; i < targetAngles.length; i++) {
            targetAngles[i] = longAngles[i] + transitionFactor.get() * (shortAngles[i] - longAngles[i]);
        }
    }


    private void copyTo(double[] from, double[] to) {
        System.arraycopy(from, 0, to, 0, from.length);
    }


    /**
     * offset runs from -1 to 1. Both elbows shift together by up to 0.1π, and both palms shift the
     * other way by up to 0.05π.
     */
    private void applyWobbleFactor() {
        float offset = 2 * (wobbleFactor.get() - 0.5f);

        currentAngles[0] += 0.1 * offset * Math.PI;
        currentAngles[1] -= 0.05 * offset * Math.PI;
        currentAngles[2] += 0.1 * offset * Math.PI;
        currentAngles[3] -= 0.05 * offset * Math.PI;
    }


    private void applyCurrentAngles() {
        ArmsComponent armsComponent = getArmsComponent();
        armsComponent.leftArm.targetElbowAngle = currentAngles[0];
        armsComponent.leftArm.targetPalmAngle = currentAngles[1];
        armsComponent.rightArm.targetElbowAngle = currentAngles[2];
        armsComponent.rightArm.targetPalmAngle = currentAngles[3];
    }


    /**
     * An applianceValue of 0 keeps the arms' own targets, 1 gives the full pose, and 0.5 gives the
     * midpoint.
     */
    private void updateCurrentAngles() {
        for (int i = 0; i < currentAngles.length; i++) {
            currentAngles[i] = backupAngles[i] + applianceValue * (targetAngles[i] - backupAngles[i]);
        }
    }


    /**
     * Captured on every frame before the targets are overwritten, so restoreBackup can return the
     * arms' own targets.
     */
    private void updateBackup() {
        ArmsComponent armsComponent = getArmsComponent();

        backupAngles[0] = armsComponent.leftArm.targetElbowAngle;
        backupAngles[1] = armsComponent.leftArm.targetPalmAngle;

        backupAngles[2] = armsComponent.rightArm.targetElbowAngle;
        backupAngles[3] = armsComponent.rightArm.targetPalmAngle;

        backupAgility = armsComponent.visualAgility;
    }


    /**
     * When applianceValue is 0, moveVisually changed nothing, so there is nothing to restore.
     */
    public void checkToRestoreBackup() {
        if (applianceValue == 0) return;

        restoreBackup();
    }


    private void restoreBackup() {
        ArmsComponent armsComponent = getArmsComponent();

        armsComponent.leftArm.targetElbowAngle = backupAngles[0];
        armsComponent.leftArm.targetPalmAngle = backupAngles[1];

        armsComponent.rightArm.targetElbowAngle = backupAngles[2];
        armsComponent.rightArm.targetPalmAngle = backupAngles[3];
    }


    /**
     * Each space-separated number is multiplied by pi. The array needs at least as many slots as
     * there are numbers.
     */
    public void setAnglesByString(double[] targetArray, String string) {
        String[] split = string.split(" ");
        for (int i = 0; i < split.length; i++) {
            targetArray[i] = Double.valueOf(split[i]) * Math.PI;
        }
    }


    public void setTargetAnglesByString(String string) {
        setAnglesByString(targetAngles, string);
    }


    /**
     * Writes the target angles divided by pi, rounded to 3 places and separated by spaces. This is
     * the form setTargetAnglesByString reads back.
     */
    @Override
    public String saveToString() {
        StringBuilder builder = new StringBuilder();
        for (double v : targetAngles) {
            builder.append(Yio.roundUp(v / Math.PI, 3));
            builder.append(" ");
        }
        return builder.toString();
    }


    private ArmsComponent getArmsComponent() {
        return owner.armsComponent;
    }
}
