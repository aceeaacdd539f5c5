/*
 * Loads 2500 randomly chosen user levels one after another and lets each run for a fixed number of
 * moves. Each level is drawn uniformly from the level storage's user levels, and a mini-series
 * package pick is replaced by one of its own levels. The level's code, key and object go into the
 * loading parameters for the user-level path, and the test registers itself on each loaded game.
 */
package yio.tro.vodobanka.game.tests;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.campaign.AbstractMiniSeriesPackage;
import yio.tro.vodobanka.game.campaign.AbstractUserLevel;
import yio.tro.vodobanka.game.campaign.LevelStorage;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;

public class TestLaunchAllUserLevels extends AbstractManyGamesTest {


    /**
     * Moves left in the current game; reset to 200 in onGameLaunched and decremented after every
     * move.
     */
    int counter;


    @Override
    protected void launchGame() {
        AbstractUserLevel userLevel = getRandomUserLevel();
        // Prints the chosen level so the console shows which level was loading if a run stops.
        System.out.println("userLevel = " + userLevel);

        LoadingParameters parameters = new LoadingParameters();
        parameters.addParameter("level_code", userLevel.getLevelCode());
        parameters.addParameter("key", userLevel.key);
        parameters.addParameter("level_object", userLevel);
        gameController.yioGdxGame.loadingManager.startInstantly(LoadingType.user_level, parameters);
        gameController.setCurrentTest(this);
    }


    private AbstractUserLevel getRandomUserLevel() {
        AbstractUserLevel[] userLevels = LevelStorage.getInstance().userLevels;
        int randomIndex = YioGdxGame.random.nextInt(userLevels.length);
        AbstractUserLevel userLevel = userLevels[randomIndex];

        if (userLevel == null) {
            return null;
        }

        // A package holds several levels, so a second uniform draw goes into its getLevels array
        // to get a playable level.
        if (userLevel instanceof AbstractMiniSeriesPackage) {
            AbstractMiniSeriesPackage aPackage = (AbstractMiniSeriesPackage) userLevel;
            AbstractUserLevel[] levels = aPackage.getLevels();
            randomIndex = YioGdxGame.random.nextInt(levels.length);
            userLevel = levels[randomIndex];
        }
        return userLevel;
    }


    @Override
    protected void onGameLaunched(int i) {
        counter = 200;
    }


    @Override
    protected void onObjectsMoved() {
        counter--;
    }


    @Override
    protected boolean isReadyToEndGame() {
        // Starting from 200, the counter reaches -1 only after 201 moves, so each level runs 201
        // moves before the next one is launched.
        return counter < 0;
    }


    @Override
    protected void onGameEnded() {

    }


    @Override
    protected void onTestEnded() {
        // The batch is finished and only a console marker is printed; getResults returns null, so
        // the results scene shows the completion line.
        System.out.println("-- Test ended --");
    }


    @Override
    protected int getDefaultQuantity() {
        return 2500;
    }


    @Override
    protected String getName() {
        return "Test launch user levels";
    }


    @Override
    protected ArrayList<String> getResults() {
        return null;
    }
}
