/*
 * Base for in-game tests: perform stores the controller and runs prepare, execute and end in that
 * order. prepare enables testing mode and logging, clears the log collector, records the start
 * time and registers the test with the controller; end shows the collected problem objects and
 * turns both flags off. A test whose isInstant returns false is registered again with testing mode
 * back on, so it stays attached to the controller after perform returns.
 */
package yio.tro.vodobanka.game.tests;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.stuff.LogCollectorYio;

public abstract class AbstractTest {


    GameController gameController;
    long timeStart;


    protected abstract void execute();
    protected abstract String getName();


    public void perform(GameController gameController) {
        this.gameController = gameController;
        prepare();
        execute();
        end();
    }


    protected void end() {
        LogCollectorYio.getInstance().showAllProblemObjects();
        DebugFlags.testingModeEnabled = false;
        DebugFlags.logEnabled = false;
        checkForNonInstantStuff();
    }


    public boolean isInstant() {
        return true;
    }


    public void checkForNonInstantStuff() {
        // Instant tests leave both flags off, as end just set them.
        if (isInstant()) return;

        gameController.setCurrentTest(this);
        DebugFlags.testingModeEnabled = true;
    }


    protected void prepare() {
        DebugFlags.testingModeEnabled = true;
        timeStart = System.currentTimeMillis();
        DebugFlags.logEnabled = true;
        LogCollectorYio.getInstance().clear();
        gameController.setCurrentTest(this);
    }


    protected String getFinishTitle() {
        // Wall-clock time since prepare is converted to frames, then formatted by Yio.convertTime
        // for the title.
        int frames = Yio.convertMillisIntoFrames(System.currentTimeMillis() - timeStart);
        return this.getClass().getSimpleName() + " finished in " + Yio.convertTime(frames);
    }


    /**
     * Per-step hook with an empty default; subclasses that stay attached after perform override
     * it.
     */
    public void move() {

    }


    protected void launchGame() {
        // Loads a level through the test-create path with no parameters, then registers this test
        // on the freshly loaded game.
        gameController.yioGdxGame.loadingManager.startInstantly(LoadingType.test_create, new LoadingParameters());
        gameController.setCurrentTest(this);
    }


    protected void updateGameViewTexture() {
        gameController.yioGdxGame.gameView.updateAnimationTexture();
    }
}
