/*
 * Runs level loading as a fixed sequence of thirteen steps, one per move call. startLoading picks
 * an AbstractLoadingProcess for the LoadingType, hands it the parameters and resets the step
 * counter. Each move then calls that process's hooks and the GameController in a set order: saved
 * data, defaults and rules, camera and objects layer, level generation, menu overlay, listener
 * notifications and a final wrap-up. The working flag stays true until the last step, so a caller
 * can keep calling move, or use startInstantly to run every step at once. After each step,
 * progress goes to the loading screen view when one exists.
 */
package yio.tro.vodobanka.game.loading;

import java.util.ArrayList;
import java.util.Random;

import yio.tro.vodobanka.SettingsManager;
import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.LevelSize;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.loading.loading_processes.AbstractLoadingProcess;
import yio.tro.vodobanka.game.loading.loading_processes.ProcessCalendar;
import yio.tro.vodobanka.game.loading.loading_processes.ProcessCampaignCreate;
import yio.tro.vodobanka.game.loading.loading_processes.ProcessEditorCreate;
import yio.tro.vodobanka.game.loading.loading_processes.ProcessEditorLoad;
import yio.tro.vodobanka.game.loading.loading_processes.ProcessEditorPlay;
import yio.tro.vodobanka.game.loading.loading_processes.ProcessEmpty;
import yio.tro.vodobanka.game.loading.loading_processes.ProcessLaunchUserLevel;
import yio.tro.vodobanka.game.loading.loading_processes.ProcessSkirmish;
import yio.tro.vodobanka.game.loading.loading_processes.ProcessTest;
import yio.tro.vodobanka.game.view.GameView;
import yio.tro.vodobanka.menu.elements.LoadingScreenView;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class LoadingManager {

    Random random;
    /**
     * True from startLoading until endCreation runs in step 12; startInstantly loops on it.
     */
    public boolean working;
    public YioGdxGame yioGdxGame;
    GameView gameView;
    GameController gameController;
    ArrayList<LoadingListener> listeners;
    /**
     * Index of the next step move will run; it is -1 until startLoading sets it to 0.
     */
    int currentStep;
    AbstractLoadingProcess currentProcess;
    int w, h;
    /**
     * Set by applyLoadingScreen and consumed once in endCreation, which then makes the game view
     * appear.
     */
    boolean needToForceGameView;


    public LoadingManager(GameController gameController) {
        this.gameController = gameController;
        yioGdxGame = gameController.yioGdxGame;
        gameView = yioGdxGame.gameView;
        w = gameController.w;
        h = gameController.h;
        working = false;
        needToForceGameView = false;
        currentProcess = null;
        currentStep = -1;
        createListeners();
    }


    /**
     * Registers every scene in SceneYio.sceneList plus the game view; addListener skips
     * duplicates.
     */
    public void createListeners() {
        listeners = new ArrayList<>();

        for (SceneYio sceneYio : SceneYio.sceneList) {
            addListener(sceneYio);
        }

        addListener(yioGdxGame.gameView);
    }


    /**
     * Only sets up the loading screen and the force flag; it does not begin the steps,
     * startLoading does.
     */
    public void applyLoadingScreen(LoadingType initialLoadingType, LoadingParameters loadingParameters) {
        Scenes.loadingScreen.create();
        Scenes.loadingScreen.loadingScreenView.setLoadingType(initialLoadingType);
        Scenes.loadingScreen.loadingScreenView.setLoadingParameters(loadingParameters);
        needToForceGameView = true;
    }


    /**
     * Resets the step counter to 0 and selects the process; the parameters are handed over only
     * after the process is built.
     */
    public void startLoading(LoadingType initialLoadingType, LoadingParameters loadingParameters) {
        if (!DebugFlags.testingModeEnabled) Yio.safeSay("Loading level...");
        working = true;
        currentStep = 0;
        currentProcess = null;
        GameRules.initialLoadingType = initialLoadingType;

        // process linking
        switch (initialLoadingType) {
            case test_create:
                currentProcess = new ProcessTest(this);
                break;
            case editor_create:
                currentProcess = new ProcessEditorCreate(this);
                break;
            case campaign_create:
                currentProcess = new ProcessCampaignCreate(this);
                break;
            case editor_load:
                currentProcess = new ProcessEditorLoad(this);
                break;
            case editor_play:
                currentProcess = new ProcessEditorPlay(this);
                break;
            case user_level:
                currentProcess = new ProcessLaunchUserLevel(this);
                break;
            case skirmish_create:
                currentProcess = new ProcessSkirmish(this);
                break;
            case calendar:
                currentProcess = new ProcessCalendar(this);
                break;
            // Every current LoadingType value has its own case, so ProcessEmpty catches only a
            // value without one.
            default:
                currentProcess = new ProcessEmpty(this);
                break;
        }

        currentProcess.setLoadingParameters(loadingParameters);
    }


    /**
     * Runs one step, then advances the counter. Steps 0 to 2 let the process load saved data. Step
     * 3 resets controller defaults, then the process prepares and applies rules. Step 4 creates
     * the camera and objects layer, and step 5 generates the level. Step 6 ends creation and
     * builds the menu overlay. Steps 7 to 11 are expensive listener steps 0 to 4, and step 12
     * finishes. A step outside 0 to 12 matches no case and only reports progress.
     */
    public void move() {
        switch (currentStep) {
            case 0:
                currentProcess.loadSavedData(currentStep);
                break;
            case 1:
                currentProcess.loadSavedData(currentStep);
                break;
            case 2:
                currentProcess.loadSavedData(currentStep);
                break;
            case 3:
                gameController.defaultValues();
                currentProcess.prepare();
                currentProcess.applyGameRules();
                break;
            case 4:
                beginCreation();
                break;
            case 5:
                currentProcess.generateLevel();
                break;
            case 6:
                gameController.onEndCreation();
                prepareMenu();
                break;
            case 7: // expensive steps
                // Listeners hear onLevelCreationEnd once, just before expensive step 0.
                for (LoadingListener loadingListener : listeners) {
                    loadingListener.onLevelCreationEnd();
                }
                // currentStep - 7 maps steps 7 to 11 onto expensive step numbers 0 to 4.
                notifyListenersAboutExpensiveStep(currentStep - 7);
                break;
            case 8:
                notifyListenersAboutExpensiveStep(currentStep - 7);
                break;
            case 9:
                notifyListenersAboutExpensiveStep(currentStep - 7);
                break;
            case 10:
                notifyListenersAboutExpensiveStep(currentStep - 7);
                break;
            case 11:
                notifyListenersAboutExpensiveStep(currentStep - 7);
                break;
            case 12:
                endCreation();
                break;
        }

        // Progress is step divided by 12, so step 6 reports 0.5 and step 12 reports 1.0.
        updateProgress(currentStep / 12d);

        currentStep++;
    }


    /**
     * Unpauses, shows the view if flagged, starts a background change and lets the process finish.
     * It then clears working before the post-load scenes and the pause check run.
     */
    private void endCreation() {
        yioGdxGame.setGamePaused(false);
        checkToForceGameView();
        yioGdxGame.beginBackgroundChange(25);
        currentProcess.onEndCreation();
        gameView.updateAnimationTexture();
        working = false;
        showQuickDifficultyReminder();
        showWinConditions();
        checkToPause();
        debuggingStuff();
    }


    private void showWinConditions() {
        // No win conditions scene in the editor or for the def and microcontrol goal types.
        if (gameController.gameMode == GameMode.editor) return;

        GoalType goalType = gameController.objectsLayer.goalManager.goalType;
        if (goalType == GoalType.def) return;
        if (goalType == GoalType.microcontrol) return;

        Scenes.winConditions.create();
    }


    private void showQuickDifficultyReminder() {
        if (gameController.gameMode == GameMode.editor) return;

        // The index is set by ProcessCampaignCreate in step 3. Campaign levels with a numeric
        // index below 4 skip the reminder: "3" skips it, while "4" or a non-numeric index shows
        // it.
        if (gameController.gameMode == GameMode.campaign && Yio.isNumeric(GameRules.currentCampaignLevelIndex)
                && Integer.valueOf(GameRules.currentCampaignLevelIndex) < 4) {
            return;
        }

        Scenes.quickDifficultyReminder.create();
    }


    /**
     * Sets speed to 0 only outside the editor, when the start paused setting is on and the script
     * manager allows it.
     */
    private void checkToPause() {
        if (gameController.gameMode == GameMode.editor) return;
        if (!SettingsManager.getInstance().startPaused) return;

        if (!gameController.scriptManager.doesAllowToStartPaused()) return;

        gameController.speedManager.setSpeed(0);
    }


    /**
     * Runs every step in one call; the loop ends when step 12 clears working.
     */
    public void startInstantly(LoadingType initialLoadingType, LoadingParameters parameters) {
        startLoading(initialLoadingType, parameters);
        while (working) {
            move();
        }
    }


    private void notifyListenersAboutExpensiveStep(int currentExpensiveStep) {
        for (LoadingListener listener : listeners) {
            listener.makeExpensiveLoadingStep(currentExpensiveStep);
        }
    }


    /**
     * Forces the view at most once per applyLoadingScreen call.
     */
    private void checkToForceGameView() {
        if (!needToForceGameView) return;
        needToForceGameView = false;
        gameView.forceAppear();
    }


    public void initGameMode(GameMode gameMode) {
        gameController.setGameMode(gameMode);
    }


    public void initLevelSize(LevelSize levelSize) {
        gameController.initLevelSize(levelSize);
    }


    private void debuggingStuff() {

    }


    private void prepareMenu() {
        gameController.createMenuOverlay();
    }


    private void createAndDestroy(SceneYio sceneYio) {
        sceneYio.create();
        sceneYio.destroy();
    }


    private void beginCreation() {
        gameController.createCamera();
        gameController.createObjectsLayer();
    }


    /**
     * Ignores a listener already in the list, so each one is notified once per step.
     */
    public void addListener(LoadingListener listener) {
        if (listeners.contains(listener)) return;
        Yio.addToEndByIterator(listeners, listener);
    }


    public void removeListener(LoadingListener listener) {
        Yio.removeByIterator(listeners, listener);
    }


    /**
     * Progress is dropped when the loading screen has no view.
     */
    public void updateProgress(double currentProgress) {
        LoadingScreenView loadingScreenView = Scenes.loadingScreen.loadingScreenView;
        if (loadingScreenView == null) return;

        loadingScreenView.updateProgress(currentProgress);
    }

}
