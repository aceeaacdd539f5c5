/*
 * Base class for the game's input modes and registry of their single instances. createModes builds
 * one instance of each mode into a static field, and every constructor adds itself to touchModes,
 * so createModes has to run before any mode is built. The controller calls the touch reactions,
 * which pass the touch to the camera controller when the mode allows camera movement and then call
 * the mode's own handler. Modes reach shared game state through gameController and read the touch
 * position from getCurrentTouchConverted.
 */
package yio.tro.vodobanka.game.touch_modes;

import java.util.ArrayList;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.PointYio;

public abstract class TouchMode {

    protected GameController gameController;
    protected boolean alive;
    public abstract void move();
    public abstract void onModeBegin();
    public abstract void onModeEnd();
    public abstract void onTouchDown();
    public abstract void onTouchDrag();
    public abstract void onTouchUp();
    public abstract boolean onClick();
    public abstract String getNameKey();
    public abstract boolean isCameraMovementEnabled();
    /**
     * Filled in construction order by the constructor; each createModes call replaces the list and
     * every static field below.
     */
    public static ArrayList<TouchMode> touchModes;
    public static TmDefault tmDefault;
    public static TmRemoveGameObjects tmRemoveGameObjects;
    public static TmRemoveLayout tmRemoveLayout;
    public static TmTestPathFind tmTestPathFind;
    public static TmAddScout tmAddScout;
    public static TmSpawnParticles tmSpawnParticles;
    public static TmAddFloors tmAddFloors;
    public static TmEditWalls tmEditWalls;
    public static TmTestSegmentValidity tmTestSegmentValidity;
    public static TmAddRooms tmAddRooms;
    public static TmEditDoors tmEditDoors;
    public static TmAddFurniture tmAddFurniture;
    public static TmAddUnits tmAddUnits;
    public static TmEditLightSources tmEditLightSources;
    public static TmCheckRooms tmCheckRooms;
    public static TmEditor tmEditor;
    public static TmChangeSight tmChangeSight;
    public static TmEditDestinations tmEditDestinations;
    public static TmEditMarks tmEditMarks;
    public static TmEditWindows tmEditWindows;
    public static TmQuickFloorFill tmQuickFloorFill;
    public static TmChooseFurnishingArea tmChooseFurnishingArea;
    public static TmDebugInspect tmDebugInspect;
    public static TmChooseCell tmChooseCell;
    public static TmAddCellDependentScript tmAddCellDependentScript;
    public static TmTestSegmentShootable tmTestSegmentShootable;
    public static TmAddInteractiveObject tmAddInteractiveObject;
    public static TmAddSigns tmAddSigns;
    public static TmMicroControl tmMicroControl;


    public TouchMode(GameController gameController) {
        this.gameController = gameController;
        alive = true;

        // touchModes must already exist; building a mode before createModes has made the list
        // throws a NullPointerException.
        touchModes.add(this);
    }


    public static void createModes(GameController gameController) {
        // The list is created before the first mode is built, since every constructor adds to it.
        touchModes = new ArrayList<>();

        tmDefault = new TmDefault(gameController);
        tmRemoveLayout = new TmRemoveLayout(gameController);
        tmEditDoors = new TmEditDoors(gameController);
        tmAddScout = new TmAddScout(gameController);
        tmTestPathFind = new TmTestPathFind(gameController);
        tmRemoveGameObjects = new TmRemoveGameObjects(gameController);
        tmSpawnParticles = new TmSpawnParticles(gameController);
        tmAddFloors = new TmAddFloors(gameController);
        tmEditWalls = new TmEditWalls(gameController);
        tmTestSegmentValidity = new TmTestSegmentValidity(gameController);
        tmAddRooms = new TmAddRooms(gameController);
        tmAddFurniture = new TmAddFurniture(gameController);
        tmAddUnits = new TmAddUnits(gameController);
        tmEditLightSources = new TmEditLightSources(gameController);
        tmCheckRooms = new TmCheckRooms(gameController);
        tmEditor = new TmEditor(gameController);
        tmChangeSight = new TmChangeSight(gameController);
        tmEditDestinations = new TmEditDestinations(gameController);
        tmEditMarks = new TmEditMarks(gameController);
        tmEditWindows = new TmEditWindows(gameController);
        tmQuickFloorFill = new TmQuickFloorFill(gameController);
        tmChooseFurnishingArea = new TmChooseFurnishingArea(gameController);
        tmDebugInspect = new TmDebugInspect(gameController);
        tmChooseCell = new TmChooseCell(gameController);
        tmAddCellDependentScript = new TmAddCellDependentScript(gameController);
        tmTestSegmentShootable = new TmTestSegmentShootable(gameController);
        tmAddInteractiveObject = new TmAddInteractiveObject(gameController);
        tmAddSigns = new TmAddSigns(gameController);
        tmMicroControl = new TmMicroControl(gameController);
    }


    public GameRender getRender() {
        return null;
    }


    public boolean isDoubleClickDisabled() {
        // By default double click is disabled exactly when the camera can move.
        return isCameraMovementEnabled();
    }


    /**
     * By default wheel scrolling is ignored and false is returned.
     */
    public boolean onMouseWheelScrolled(int amount) {
        return false;
    }


    public void touchDownReaction() {
        // The camera sees the touch first, then the mode's own handler.
        if (isCameraMovementEnabled()) {
            gameController.cameraController.onTouchDown(gameController.currentTouch);
        }
        onTouchDown();
    }


    public void touchDragReaction() {
        if (isCameraMovementEnabled()) {
            gameController.cameraController.onTouchDrag(gameController.currentTouch);
        }
        onTouchDrag();
    }


    public void touchUpReaction() {
        if (isCameraMovementEnabled()) {
            gameController.cameraController.onTouchUp(gameController.currentTouch);
        }
        onTouchUp();
    }


    public void resetTouchMode() {
        // Modes call this from onTouchUp to leave the mode through the controller.
        gameController.resetTouchMode();
    }


    @Override
    public String toString() {
        // The simple class name, e.g. "TmRemoveLayout".
        return this.getClass().getSimpleName();
    }


    /**
     * alive starts true in the constructor; kill clears it, after which this returns true.
     */
    public boolean isReadyToBeRemoved() {
        return !alive;
    }


    public boolean isAlive() {
        return alive;
    }


    public void kill() {
        setAlive(false);
    }


    public void setAlive(boolean alive) {
        this.alive = alive;
    }


    /**
     * Returns the controller's point object, not a copy, so modes copy it with setBy when they
     * need to keep a value.
     */
    protected PointYio getCurrentTouchConverted() {
        return gameController.currentTouchConverted;
    }

}
