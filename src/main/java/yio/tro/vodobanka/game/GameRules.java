/*
 * Holds match-wide settings in public static fields, so any code can read or change them without
 * holding an instance.
 */
package yio.tro.vodobanka.game;

import yio.tro.vodobanka.game.gameplay.base_layout.doors.DoorLeafType;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;

/**
 * Static rules of the current match. Loading processes set them, defaultValues() clears the ones
 * that belong to a single match.
 */
public class GameRules {

    public static Difficulty difficulty = Difficulty.normal;
    public static boolean fogEnabled = true;
    public static boolean lightingEnabled = true;
    public static boolean microControlMode = false;
    public static boolean temporalVisibilityMode = false;
    public static boolean forceMaxScore = false;
    public static boolean editorRotationLocked = false;
    public static DoorLeafType doorLeafType = DoorLeafType.def;
    public static String ulKey = null;
    public static String editorCurrentSlotKey = null;
    public static String currentCampaignLevelIndex = null;
    public static LoadingType initialLoadingType = null;
    /**
     * Starts as an empty instance instead of null, unlike initialLoadingType above.
     */
    public static LoadingParameters initialParameters = new LoadingParameters();


    /**
     * Difficulty, fog, lighting, editor rotation, slot key, campaign index and the initial loading
     * fields are left untouched, so they carry over to the next match.
     */
    public static void defaultValues() {
        microControlMode = false;
        temporalVisibilityMode = false;
        forceMaxScore = false;
        doorLeafType = DoorLeafType.def;
        ulKey = null;
    }


    /**
     * Read back by ImportManager: "difficulty doorLeafType".
     */
    public static String saveToString() {
        // Concatenation calls each enum's toString(), so for default names normal and def this
        // yields "normal def".
        return difficulty + " " + doorLeafType;
    }

}
