/*
 * Nineteen public static fields, each false until some code assigns it; with no methods or
 * locking, any class reads and flips them directly, and a value lasts as long as the loaded class.
 */
package yio.tro.vodobanka.game.debug;

/**
 * Static switches read across game and menu. All are off in a normal run.
 */
public class DebugFlags {

    /**
     * Nothing in this class resets a flag, so one set to true stays true until code sets it back.
     */
    public static boolean debugEnabled = false;
    public static boolean testingModeEnabled = false;
    public static boolean logEnabled = false;
    public static boolean superUserEnabled = false;
    public static boolean abrikosStuff = false;
    public static boolean editCampaignLayout = false;
    public static boolean problemCheckerEnabled = false;
    public static boolean forceMoreMimics = false;
    public static boolean cheatGodMode = false;
    public static boolean cheatInfiniteResources = false;
    public static boolean showWayGraph = false;
    public static boolean showGrid = false;
    public static boolean showActiveCells = false;
    public static boolean showAggression = false;
    public static boolean showCellUnitReferences = false;
    public static boolean showColoredCells = false;
    public static boolean showDebugMarkInfo = false;
    public static boolean showFloorBatchesPositions = false;
    public static boolean showSightList = false;

}
