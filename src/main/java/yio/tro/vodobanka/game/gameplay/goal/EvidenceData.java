/*
 * One clue about a suspect: a characteristic (sex, weight, height or weapon), a comparison kind,
 * and a bucket index in value. visualValue holds an exact figure for display. isSatisfiedBy tests
 * a bucket index against the clue. isContradictedBy compares two clues of the same type by
 * searching every index for one that both accept. randomize draws the type, the condition and the
 * value from YioGdxGame.predictableRandom. getEqualsInfo and getComparisonInfo turn the clue into
 * localized text, and getComparisonInfo maps indexes onto fixed band limits kept in
 * conditionSections.
 */
package yio.tro.vodobanka.game.gameplay.goal;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.units.WeaponType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class EvidenceData implements ReusableYio {

    public CharDataType charDataType;
    public CharConditionType charConditionType;
    /**
     * A bucket index: 0 or 1 for sex, 0 to 2 for the other types, and -1 after reset.
     */
    public int value;

    /**
     * An exact kg or metre figure, read only by getEqualsInfo. It is -1 after reset.
     */
    public double visualValue;

    /**
     * Four band limits. Index value gives a band's bottom and value + 1 gives its top.
     * updateConditionSections refills them before each numeric comparison text.
     */
    double[] conditionSections;
    /**
     * The conditions allowed for weight and height. Other types only ever get equals or not.
     */
    private CharConditionType[] numericConditions;


    public EvidenceData() {
        conditionSections = new double[4];

        numericConditions = new CharConditionType[]{
                CharConditionType.less,
                CharConditionType.more,
                CharConditionType.equals
        };
    }


    @Override
    public void reset() {
        charDataType = null;
        charConditionType = null;
        value = -1;
        visualValue = -1;
    }


    /**
     * v is a bucket index. less and more compare v against value, so less with value 2 accepts
     * indexes 0 and 1. charConditionType must be set, because a switch on a null enum throws
     * NullPointerException.
     */
    public boolean isSatisfiedBy(int v) {
        switch (charConditionType) {
            default:
                return false;
            case equals:
                return value == v;
            case not:
                return value != v;
            case less:
                return v < value;
            case more:
                return v > value;
        }
    }


    /**
     * isContradictedBy uses this as the count of indexes to try.
     */
    public int getNumberOfPossibleValues() {
        switch (charDataType) {
            default:
                return -1;
            case sex:
                return 2;
            case weight:
            case height:
            case weapon:
                return 3;
        }
    }


    /**
     * Redraws everything until isValidItself passes. With the branches in randomizeValue, every
     * combination is already valid, so the first pass always ends the loop.
     */
    public void randomize() {
        while (true) {
            randomizeDataType();
            randomizeCondition();
            randomizeValue();
            if (isValidItself()) break;
        }
    }


    private void randomizeValue() {
        int numberOfValues;
        if (charDataType == CharDataType.sex) {
            numberOfValues = 2;
        } else {
            numberOfValues = 3;
        }

        // less gets value 1 (20%) or 2 (80%), and more gets 1 (20%) or 0 (80%). This way some
        // index can always pass; "less than 0" would match nothing.
        if (charDataType == CharDataType.height || charDataType == CharDataType.weight) {
            switch (charConditionType) {
                case less:
                    // this must be 1 or 2
                    if (YioGdxGame.predictableRandom.nextDouble() < 0.2) {
                        value = 1;
                    } else {
                        value = 2;
                    }
                    break;
                case more:
                    // this must be 1 or 0
                    if (YioGdxGame.predictableRandom.nextDouble() < 0.2) {
                        value = 1;
                    } else {
                        value = 0;
                    }
                    break;
                default:
                    value = YioGdxGame.predictableRandom.nextInt(numberOfValues);
                    break;
            }

        } else {
            value = YioGdxGame.predictableRandom.nextInt(numberOfValues);
        }
    }


    private void randomizeDataType() {
        charDataType = CharDataType.values()[YioGdxGame.predictableRandom.nextInt(CharDataType.values().length)];
    }


    private void randomizeCondition() {
        switch (charDataType) {
            default:
                // Types other than weight and height get equals about 20% of the time and not
                // about 80%.
                if (YioGdxGame.predictableRandom.nextDouble() < 0.2) {
                    charConditionType = CharConditionType.equals;
                } else {
                    charConditionType = CharConditionType.not;
                }
                break;
            case weight:
            case height:
                // A uniform pick among less, more and equals. not is never chosen for weight or
                // height.
                charConditionType = numericConditions[YioGdxGame.predictableRandom.nextInt(numericConditions.length)];
                break;
        }
    }


    public String getEqualsInfo() {
        LanguagesManager languagesManager = LanguagesManager.getInstance();

        // The default case has no return and falls through into the sex case. So any other type
        // prints a message and is then described as male or female.
        switch (charDataType) {
            default:
                System.out.println("EvidenceData.getEqualsInfo: problem");
            case sex:
                if (value == 1) {
                    return languagesManager.getString("male").toLowerCase();
                } else {
                    return languagesManager.getString("female").toLowerCase();
                }
            case weight:
                // Weight is cut to an int. Height goes through Yio.roundUp with 2.
                return convertToProperNumber(visualValue, true) + languagesManager.getString("kg");
            case height:
                return convertToProperNumber(visualValue, false) + languagesManager.getString("m");
            case weapon:
                WeaponType weaponType = convertValueIntoWeaponType();
                // The WeaponType's string form is used as the localization key. A value outside 0
                // to 2 gives null, which makes the key "null".
                return languagesManager.getString("" + weaponType).toLowerCase();
        }
    }


    public String getComparisonInfo() {
        LanguagesManager languagesManager = LanguagesManager.getInstance();
        String prefix = getPrefix();

        // The default case falls through to sex, as in getEqualsInfo. The bands are 60-80-100-120
        // kg and 1.6-1.7-1.8-1.9 m, which matches Characterization's bucketing.
        switch (charDataType) {
            default:
                System.out.println("EvidenceData.getComparisonInfo: problem");
            case sex:
                if (value == 1) {
                    return prefix + languagesManager.getString("male").toLowerCase();
                } else {
                    return prefix + languagesManager.getString("female").toLowerCase();
                }
            case weight:
                updateConditionSections(60, 80, 100, 120);
                return getInfoForNumericalValue("kg", prefix, true);
            case height:
                updateConditionSections(1.6, 1.7, 1.8, 1.9);
                return getInfoForNumericalValue("m", prefix, false);
            case weapon:
                WeaponType weaponType = convertValueIntoWeaponType();
                return prefix + languagesManager.getString("" + weaponType).toLowerCase();
        }
    }


    /**
     * Rejects clues that no index can meet: less needs a value above 0, and more needs a value
     * below 2.
     */
    public boolean isValidItself() {
        switch (charConditionType) {
            default:
                return true;
            case less:
                return value > 0;
            case more:
                return value < 2;
        }
    }


    private void updateConditionSections(double a, double b, double c, double d) {
        conditionSections[0] = a;
        conditionSections[1] = b;
        conditionSections[2] = c;
        conditionSections[3] = d;
    }


    private String getInfoForNumericalValue(String dimension, String comparison, boolean isInteger) {
        LanguagesManager languagesManager = LanguagesManager.getInstance();
        String bottomLimit, upperLimit;
        // value must be 0 to 2, since value + 1 is read too. For weight: equals 1 gives "80kg -
        // 100kg", less 2 gives the prefix plus "100kg", and more 0 gives the prefix plus "80kg".
        bottomLimit = convertToProperNumber(conditionSections[value], isInteger);
        upperLimit = convertToProperNumber(conditionSections[value + 1], isInteger);

        switch (charConditionType) {
            case equals:
                return bottomLimit + languagesManager.getString(dimension) + " - " + upperLimit + languagesManager.getString(dimension);
            case less:
                return comparison + bottomLimit + languagesManager.getString(dimension);
            case more:
                return comparison + upperLimit + languagesManager.getString(dimension);
            default:
                return "problem";
        }
    }


    private String convertToProperNumber(double value, boolean isInteger) {
        // The integer form truncates, so 79.9 gives "79".
        if (isInteger) return "" + (int) value;
        return "" + Yio.roundUp(value, 2);
    }


    /**
     * The text placed before the figure. equals gets none, since its text is a range or the bare
     * value.
     */
    private String getPrefix() {
        LanguagesManager languagesManager = LanguagesManager.getInstance();
        switch (charConditionType) {
            default:
                return "";
            case not:
                return languagesManager.getString("not") + " ";
            case less:
                return languagesManager.getString("less") + " ";
            case more:
                return languagesManager.getString("more") + " ";
        }
    }


    public WeaponType convertValueIntoWeaponType() {
        switch (value) {
            default:
                return null;
            case 0:
                return WeaponType.handgun;
            case 1:
                return WeaponType.shotgun;
            case 2:
                return WeaponType.machine_gun;
        }
    }


    /**
     * Compares type, condition and value. visualValue is ignored.
     */
    public boolean isEqualTo(EvidenceData evidenceData) {
        if (charDataType != evidenceData.charDataType) return false;
        if (charConditionType != evidenceData.charConditionType) return false;
        if (value != evidenceData.value) return false;
        return true;
    }


    public boolean isContradictedBy(EvidenceData other) {
        // two evidences cannot contradict one another if they have different data types
        if (charDataType != other.charDataType) return false;

        // Returns true only when no index satisfies both clues. Weight less 2 (indexes 0 and 1)
        // against more 1 (index 2) returns true. Less 2 against equals 1 shares index 1, so it
        // returns false.
        int possibleValues = getNumberOfPossibleValues();
        boolean bothSatisfied;
        for (int i = 0; i < possibleValues; i++) {
            bothSatisfied = isSatisfiedBy(i) && other.isSatisfiedBy(i);
            if (bothSatisfied) return false;
        }
        return true;
    }
}
