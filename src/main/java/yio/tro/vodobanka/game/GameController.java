/*
 * Holds the current level's world and its managers, steps them every frame, and turns the pointer
 * events passed on by YioGdxGame into game input. Touches are ignored until both an objects layer
 * and a touch mode exist, so createObjectsLayer has to run before any level input. Each event
 * updates the pointer state and converts the point to game coordinates through the camera frame.
 * The objects layer is offered the event first, and the touch mode gets it only when the layer
 * declines. A quick, still press and release of pointer 0 counts as a click, and two clicks close
 * in time and place count as a double click, which goes to the camera.
 */
package yio.tro.vodobanka.game;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.debug.DebugInfoManager;
import yio.tro.vodobanka.game.export_import.ImportManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.editor.EditorSavesManager;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.match_end.ScoreCalculator;
import yio.tro.vodobanka.game.gameplay.random_generation.FullGenerationManager;
import yio.tro.vodobanka.game.scripts.ScriptManager;
import yio.tro.vodobanka.game.tests.AbstractTest;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;

/**
 * The game world: owns the objects layer, the camera and the game-wide managers, and turns screen
 * touches into touch mode reactions, clicks and double clicks.
 */
public class GameController {

    /**
     * Tracks pointers 0 to 4; events from any other index are dropped.
     */
    private static final int MAX_POINTERS = 5;
    private static final long CLICK_MAX_DURATION = 400; // ms, below the long tap delay
    private static final long DOUBLE_CLICK_DELAY = 300; // ms

    public YioGdxGame yioGdxGame;
    /**
     * The screen size in whole pixels, taken once at construction.
     */
    public int w, h;
    public float boundWidth, boundHeight;
    public LevelSize initialLevelSize;
    public GameMode gameMode;
    public ObjectsLayer objectsLayer;
    public CameraController cameraController;
    public SpeedManager speedManager;
    public ScriptManager scriptManager;
    public ImportManager importManager;
    public EditorSavesManager editorSavesManager;
    public FullGenerationManager fullGenerationManager;
    public ScoreCalculator scoreCalculator;
    public DebugActionsController debugActionsController;
    public DebugInfoManager debugInfoManager;
    public TouchMode touchMode;
    public PointYio currentTouch; // screen coordinates of the latest touch event
    public PointYio currentTouchConverted; // the same touch in game coordinates
    public int currentPointer;
    PointYio[] pointerPositions;
    boolean[] pointerDown;
    AbstractTest currentTest;
    boolean debugActionsWithMenu;
    /**
     * Set when pointer 0 goes down. It is cleared when that finger moves past the tolerance, when
     * another finger touches, or when the release checks it.
     */
    boolean clickCandidate;
    long touchDownTime;
    PointYio touchDownPoint;
    long lastClickTime;
    PointYio lastClickPoint;


    public GameController(YioGdxGame yioGdxGame) {
        this.yioGdxGame = yioGdxGame;
        w = (int) GraphicsYio.width;
        h = (int) GraphicsYio.height;
        currentTouch = new PointYio();
        currentTouchConverted = new PointYio();
        touchDownPoint = new PointYio();
        lastClickPoint = new PointYio();
        pointerPositions = new PointYio[MAX_POINTERS];
        pointerDown = new boolean[MAX_POINTERS];
        for (int i = 0; i < MAX_POINTERS; i++) {
            pointerPositions[i] = new PointYio();
        }
        gameMode = null;
        objectsLayer = null;
        touchMode = null;
        currentTest = null;
        // The bounds are set before the camera is built, because the camera's constructor calls
        // init, which reads them.
        initLevelSize(LevelSize.normal);

        cameraController = new CameraController(this);
        speedManager = new SpeedManager(this);
        scriptManager = new ScriptManager(this);
        importManager = new ImportManager(this);
        editorSavesManager = new EditorSavesManager(this);
        fullGenerationManager = new FullGenerationManager(this);
        scoreCalculator = new ScoreCalculator(this);
        debugInfoManager = new DebugInfoManager();
        debugActionsController = null;
        debugActionsWithMenu = false;
        checkToCreateDebugActionsController();
    }


    /**
     * DebugActionsController keeps the menu controller, which YioGdxGame builds after this
     * controller, so it is made again once the menu exists.
     */
    private void checkToCreateDebugActionsController() {
        // Once a controller has been made while the menu existed, later calls do nothing. Until
        // then, every call builds a new one.
        if (debugActionsController != null && debugActionsWithMenu) return;
        debugActionsWithMenu = yioGdxGame.menuControllerYio != null;
        debugActionsController = new DebugActionsController(this);
    }


    /**
     * Called at the start of loading, before the process prepares the level.
     */
    public void defaultValues() {
        checkToCreateDebugActionsController();
        // a debug test runs only in the level it loads; tests register themselves again after loading
        currentTest = null;
        GameRules.defaultValues();
        speedManager.defaultValues();
        scriptManager.clear();
        debugInfoManager.clear();
        // Releasing the pointers also clears the camera's drag and pinch state, so a finger held
        // through a level change does not pan the new level.
        releaseAllPointers();
        // With the time at zero, the first click in a new level cannot pair with a click from the
        // previous one into a double click.
        lastClickTime = 0;
    }


    public void move() {
        checkToCreateDebugActionsController();
        // Nothing moves until the first objects layer exists.
        if (objectsLayer == null) return;

        cameraController.move();
        objectsLayer.move();
        if (touchMode != null) {
            touchMode.move();
        }
        scriptManager.move();
        if (currentTest != null) {
            currentTest.move();
        }
    }


    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }


    /**
     * Bounds grow with the level size and are counted in screen widths, so the cell field (a cell
     * is 1/20 of the screen width) has the same number of cells on every screen.
     */
    public void initLevelSize(LevelSize levelSize) {
        if (levelSize == null) {
            levelSize = LevelSize.normal;
        }
        initialLevelSize = levelSize;
        boundWidth = (float) (levelSize.widthInScreens * GraphicsYio.width);
        // Height is also multiplied by the screen width, not the height.
        boundHeight = (float) (levelSize.getHeightInScreens() * GraphicsYio.width);
    }


    public void createCamera() {
        cameraController.init();
    }


    public void createObjectsLayer() {
        if (objectsLayer != null) {
            // The previous layer gets onDestroy before it is replaced.
            objectsLayer.onDestroy();
        }
        objectsLayer = new ObjectsLayer(this);

        // Touch modes are rebuilt for every level, so nothing they cache outlives its objects layer.
        touchMode = null;
        TouchMode.createModes(this);
        resetTouchMode();
    }


    public void onEndCreation() {
        objectsLayer.onEndCreation();
        // The goal may have switched the level to micro control, which has its own touch mode.
        resetTouchMode();
        cameraController.updateFrame();
        scriptManager.onEndCreation();
    }


    /**
     * The overlays are modal scenes, so the menu that launched the level is hidden first.
     */
    public void createMenuOverlay() {
        destroyMenuElements();
        Scenes.gameOverlay.create();
        if (gameMode == GameMode.editor) {
            Scenes.editorOverlay.create();
        } else {
            Scenes.mechanicsOverlay.create();
        }
        // the investigation goal has the button that opens the collected clues and the suspects
        if (gameMode != GameMode.editor && objectsLayer.goalManager.goalType == GoalType.investigation) {
            Scenes.evidenceButton.create();
        }
    }


    private void destroyMenuElements() {
        MenuControllerYio menuControllerYio = yioGdxGame.menuControllerYio;
        ArrayList<InterfaceElement> visibleElements = menuControllerYio.getVisibleElements();
        for (int i = visibleElements.size() - 1; i >= 0; i--) {
            InterfaceElement element = visibleElements.get(i);
            // Elements already being destroyed are skipped, so destroy is called only once for
            // each element.
            if (element.getFactor().isInDestroyState()) continue;
            element.destroy();
        }
        menuControllerYio.checkToRemoveInvisibleElements();
    }


    public void onEscapedToPauseMenu() {
        releaseAllPointers();
        // Pointers are released even without a level. The touch mode is reset only when a level
        // exists, which puts the player back in the base mode for the game mode.
        if (objectsLayer == null) return;
        resetTouchMode();
    }


    public void debugActions() {
        checkToCreateDebugActionsController();
        debugActionsController.debugActions();
    }


    public void setCurrentTest(AbstractTest currentTest) {
        this.currentTest = currentTest;
    }


    public void setTouchMode(TouchMode touchMode) {
        // A null mode is ignored and the current one stays. Otherwise the old mode ends before the
        // new one begins.
        if (touchMode == null) return;
        if (this.touchMode != null) {
            this.touchMode.onModeEnd();
        }
        this.touchMode = touchMode;
        touchMode.onModeBegin();
    }


    public void resetTouchMode() {
        // The editor comes before micro control; otherwise the micro control rule decides between
        // its mode and the default one.
        if (gameMode == GameMode.editor) {
            setTouchMode(TouchMode.tmEditor);
            return;
        }
        if (GameRules.microControlMode) {
            setTouchMode(TouchMode.tmMicroControl);
            return;
        }
        setTouchMode(TouchMode.tmDefault);
    }


    public void touchDown(int x, int y, int pointer) {
        if (!isReadyForTouches()) return;
        // A dropped touch never marks its pointer as down, so its later drag and up events are
        // dropped too.
        if (pointer < 0 || pointer >= MAX_POINTERS) return;

        pointerDown[pointer] = true;
        pointerPositions[pointer].set(x, y);
        updateCurrentTouch(x, y, pointer);

        // Only pointer 0 can start a click. Any other finger touching down cancels one that is
        // pending.
        if (pointer == 0) {
            clickCandidate = true;
            touchDownTime = System.currentTimeMillis();
            touchDownPoint.set(x, y);
        } else {
            clickCandidate = false;
        }

        // When the objects layer returns true, the touch mode never sees the event.
        if (objectsLayer.onTouchDown(currentTouchConverted)) return;
        touchMode.touchDownReaction();
    }


    public void touchDragged(int x, int y, int pointer) {
        if (!isReadyForTouches()) return;
        if (pointer < 0 || pointer >= MAX_POINTERS) return;
        if (!pointerDown[pointer]) return;

        pointerPositions[pointer].set(x, y);
        updateCurrentTouch(x, y, pointer);

        // The tolerance is 3 percent of the screen width, which is 16.2 pixels on a 540-wide
        // screen. Drifting further means the release is not a click.
        if (pointer == 0 && currentTouch.distanceTo(touchDownPoint) > getClickTolerance()) {
            clickCandidate = false;
        }

        if (objectsLayer.onTouchDrag(currentTouchConverted)) return;
        touchMode.touchDragReaction();
    }


    public void touchUp(int x, int y, int pointer) {
        if (!isReadyForTouches()) return;
        if (pointer < 0 || pointer >= MAX_POINTERS) return;
        if (!pointerDown[pointer]) return;

        pointerDown[pointer] = false;
        pointerPositions[pointer].set(x, y);
        updateCurrentTouch(x, y, pointer);

        // The touch mode reacts to the release before any click is handled, and click detection
        // runs even when the objects layer took the release.
        if (!objectsLayer.onTouchUp(currentTouchConverted)) {
            touchMode.touchUpReaction();
        }

        if (pointer == 0 && isClickDetected()) {
            onClick();
        }
    }


    private boolean isClickDetected() {
        if (!clickCandidate) return false;
        clickCandidate = false;
        // A press at time 1000 released at 1450 lasts 450 ms, which is over 400, so it is not a
        // click.
        if (System.currentTimeMillis() - touchDownTime > CLICK_MAX_DURATION) return false;
        return currentTouch.distanceTo(touchDownPoint) <= getClickTolerance();
    }


    private void onClick() {
        // The mode may change inside its own onClick, so it is read once here.
        TouchMode mode = touchMode;
        // The objects layer gets the click only when the mode declines it. The click has already
        // been handled before any double click fires.
        if (!mode.onClick()) {
            objectsLayer.onClick();
        }
        checkForDoubleClick(mode);
    }


    private void checkForDoubleClick(TouchMode mode) {
        long time = System.currentTimeMillis();
        // A double click needs a click within 300 ms of the previous one and within twice the
        // tolerance of it (32.4 pixels on a 540-wide screen), and the mode must not disable double
        // clicks.
        boolean doubleClick = !mode.isDoubleClickDisabled()
                && time - lastClickTime < DOUBLE_CLICK_DELAY
                && currentTouch.distanceTo(lastClickPoint) < 2 * getClickTolerance();

        if (doubleClick) {
            lastClickTime = 0; // a third click starts a new pair
            onDoubleClick();
            return;
        }

        // A single click is remembered as the possible first half of a pair.
        lastClickTime = time;
        lastClickPoint.setBy(currentTouch);
    }


    private void onDoubleClick() {
        if (cameraController.locked) return;
        cameraController.onDoubleClick(currentTouchConverted);
    }


    public void onMouseWheelScrolled(int amount) {
        if (!isReadyForTouches()) return;
        // The mode gets the wheel first. Otherwise each step moves the target zoom by 0.15, where
        // a positive step zooms out to show more.
        if (touchMode.onMouseWheelScrolled(amount)) return;
        if (cameraController.locked) return;

        cameraController.changeZoomLevel(0.15 * amount);
    }


    private boolean isReadyForTouches() {
        return objectsLayer != null && touchMode != null;
    }


    private void updateCurrentTouch(int x, int y, int pointer) {
        currentPointer = pointer;
        currentTouch.set(x, y);
        convertScreenToGame(currentTouch, currentTouchConverted);
    }


    /**
     * Uses the camera's view frame, so it matches what the game view draws.
     */
    private void convertScreenToGame(PointYio screenPoint, PointYio result) {
        RectangleYio frame = cameraController.frame;
        // Scales the screen point into the camera frame. With frame x at 100 and frame width 1080
        // on a 540-wide screen, screen x 270 maps to 100 + 0.5 × 1080 = 640.
        result.x = frame.x + screenPoint.x / GraphicsYio.width * frame.width;
        result.y = frame.y + screenPoint.y / GraphicsYio.height * frame.height;
    }


    private float getClickTolerance() {
        return 0.03f * GraphicsYio.width;
    }


    private void releaseAllPointers() {
        for (int i = 0; i < MAX_POINTERS; i++) {
            pointerDown[i] = false;
        }
        clickCandidate = false;
        cameraController.onAllPointersReleased();
    }


    public boolean isPointerDown(int pointer) {
        // The index must be from 0 to 4; the camera asks only about 0 and 1.
        return pointerDown[pointer];
    }


    public PointYio getPointerPosition(int pointer) {
        // Returns the stored point object itself, which the next event for that pointer
        // overwrites.
        return pointerPositions[pointer];
    }

}
