/*
 * Runs a batch of games back to back inside execute: each game is launched, the controller is
 * stepped until the subclass says the game is over, and at the end the results are shown on the
 * test-results scene. Subclasses plug in through hooks called in a fixed order: onGameLaunched,
 * then onObjectsMoved after every move, onGameEnded, and after the batch onTestEnded and
 * getResults. The loop is synchronous, so isReadyToEndGame has to become true at some point or
 * execute never returns.
 */
package yio.tro.vodobanka.game.tests;

import java.util.ArrayList;

import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.menu.scenes.Scenes;

public abstract class AbstractManyGamesTest extends AbstractTest {


    /**
     * Number of games to run; set from getDefaultQuantity in the constructor and replaceable
     * through setQuantity before perform is called.
     */
    int quantity;


    public AbstractManyGamesTest() {
        quantity = getDefaultQuantity();
    }


    @Override
    protected void execute() {
        DebugFlags.testingModeEnabled = true;
        for (int i = 0; i < quantity; i++) {
            launchGame();
            onGameLaunched(i);
            // The end check comes before the move, so a game whose end condition already holds
            // after launch is never moved.
            while (true) {
                if (isReadyToEndGame()) break;
                gameController.move();
                onObjectsMoved();
            }
            onGameEnded();
            // Lets a subclass cut the batch short after any finished game; the default never does.
            if (isReadyToStopTestEarly()) break;
        }
        DebugFlags.testingModeEnabled = false;
        onTestEnded();
        createSceneTestResults();
    }


    private void createSceneTestResults() {
        // Pauses the game and destroys its view before the results scene is built.
        gameController.yioGdxGame.setGamePaused(true);
        gameController.yioGdxGame.gameView.destroy();
        ArrayList<String> results = getResults();

        // A null list means the scene only shows "<name> completed" instead of a title, a
        // separator and the result lines.
        if (results == null) {
            Scenes.testResults.create();
            Scenes.testResults.clearText();
            Scenes.testResults.addTextLine(getName() + " completed");
            Scenes.testResults.finishText();
            return;
        }

        Scenes.testResults.create();
        Scenes.testResults.clearText();
        Scenes.testResults.addTextLine("" + getName());
        Scenes.testResults.addTextLine("-");

        for (String resultLine : results) {
            Scenes.testResults.addTextLine(resultLine);
        }

        Scenes.testResults.finishText();
    }


    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }


    protected boolean isReadyToStopTestEarly() {
        return false;
    }


    protected abstract int getDefaultQuantity();


    protected abstract void onGameLaunched(int i);


    protected abstract void onObjectsMoved();


    protected abstract boolean isReadyToEndGame();


    protected abstract void onGameEnded();


    protected abstract void onTestEnded();


    @Override
    protected abstract String getName();


    protected abstract ArrayList<String> getResults();
}
