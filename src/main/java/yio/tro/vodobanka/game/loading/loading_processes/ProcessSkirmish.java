/*
 * Creates a skirmish with an unseeded random generator, so each new skirmish differs, unless a
 * restart code replays an earlier level. Difficulty is already set from the parameters in prepare,
 * and applyGameRules only turns fog on.
 */
package yio.tro.vodobanka.game.loading.loading_processes;

import java.util.Random;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.loading.LoadingManager;

public class ProcessSkirmish extends AbstractLoadingProcess {

    private final RandomScenarioGenerator scenarioGenerator;


    public ProcessSkirmish(LoadingManager loadingManager) {
        super(loadingManager);
        scenarioGenerator = new RandomScenarioGenerator(this);
    }


    @Override
    public void prepare() {
        initGameMode(GameMode.skirmish);
        initLevelSize(getLevelSizeFromParameters());
        YioGdxGame.predictableRandom = new Random();
        GameRules.difficulty = (Difficulty) loadingParameters.getParameter("difficulty");
    }


    @Override
    public void applyGameRules() {
        GameRules.fogEnabled = true;
    }


    @Override
    public void generateLevel() {
        // A missing code reads as "null" and fails the length check, so the scenario generator
        // runs; a code over 6 characters is imported instead.
        String rlc = "" + loadingParameters.getParameter("restart_level_code");

        if (rlc.length() > 6) {
            gameController.importManager.perform(rlc);
            return;
        }

        scenarioGenerator.apply();
    }


    @Override
    public void onEndCreation() {
        // The scenario end hook runs only for generated levels, matching generateLevel.
        String rlc = "" + loadingParameters.getParameter("restart_level_code");
        if (rlc.length() > 6) {
            return;
        }

        scenarioGenerator.onEndCreation();
    }


    @Override
    public void loadSavedData(int currentStep) {

    }
}
