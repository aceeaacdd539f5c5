/*
 * Walks the campaign levels in storage order. Each index goes into a set to catch duplicates, then
 * scanLevel loads the level through the loading manager and inspects the result. Problems gather
 * in a list, which showResults prints in the test results scene after pausing the game and
 * starting the game view's fade-out.
 */
package yio.tro.vodobanka.game.tests;

import java.util.ArrayList;
import java.util.HashSet;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.campaign.AbstractCampaignLevel;
import yio.tro.vodobanka.game.campaign.LevelStorage;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.menu.scenes.Scenes;

/**
 * Loads every campaign level from its code, as the campaign launches it, and lists the levels
 * that fail: a duplicated index, an empty code, an exception while loading or no swat.
 */
public class TestScanCampaign extends AbstractTest {


    ArrayList<String> problems;


    @Override
    protected void execute() {
        problems = new ArrayList<>();
        AbstractCampaignLevel[] levels = LevelStorage.getInstance().getAllLevels();
        HashSet<String> indexes = new HashSet<>();
        for (AbstractCampaignLevel level : levels) {
            // HashSet.add returns false for an index already seen; the level is still scanned.
            if (!indexes.add(level.getIndex())) {
                problems.add(level.getIndex() + ": duplicated index");
            }
            scanLevel(level);
        }
        showResults(levels.length);
    }


    private void scanLevel(AbstractCampaignLevel level) {
        String index = level.getIndex();
        String levelCode = level.getLevelCode();
        // Codes shorter than 7 characters, or null, are reported as missing and not loaded.
        if (levelCode == null || levelCode.length() < 7) {
            problems.add(index + ": no level code");
            return;
        }

        LoadingParameters parameters = new LoadingParameters();
        parameters.addParameter("level_code", levelCode);
        parameters.addParameter("index", index);
        parameters.addParameter("difficulty", Difficulty.def);
        // The load is caught, so one broken level is reported and the scan goes on with the rest.
        try {
            gameController.yioGdxGame.loadingManager.startInstantly(LoadingType.campaign_create, parameters);
        } catch (Exception e) {
            // A broken load leaves the manager working, which would keep it moving every frame.
            gameController.yioGdxGame.loadingManager.working = false;
            problems.add(index + ": " + e);
            e.printStackTrace();
            return;
        }

        // Checked only for levels whose load threw nothing.
        if (gameController.objectsLayer.unitsManager.swatList.size() == 0) {
            problems.add(index + ": no swat");
        }
    }


    private void showResults(int quantity) {
        // The world is paused and fades out before the results scene is built over it.
        gameController.yioGdxGame.setGamePaused(true);
        gameController.yioGdxGame.gameView.destroy();
        Scenes.testResults.create();
        Scenes.testResults.clearText();
        Scenes.testResults.addTextLine(getName());
        Scenes.testResults.addTextLine("-");
        Scenes.testResults.addTextLine("Levels scanned: " + quantity);
        Scenes.testResults.addTextLine("Problems: " + problems.size());
        for (String problem : problems) {
            Scenes.testResults.addTextLine(problem);
        }
        Scenes.testResults.finishText();
        System.out.println(getFinishTitle());
    }


    @Override
    protected String getName() {
        return "Scan campaign";
    }
}
