/*
 * Builds a blank custom-mode level sized from the "level_size" parameter, with fog turned off and
 * no saved data or end-of-creation work.
 */
package yio.tro.vodobanka.game.loading.loading_processes;

import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.loading.LoadingManager;
import yio.tro.vodobanka.game.loading.level_generators.EmptyLevelGenerator;

/**
 * Fallback process: an empty custom level of the size given in the parameters.
 */
public class ProcessEmpty extends AbstractLoadingProcess {


    public ProcessEmpty(LoadingManager loadingManager) {
        super(loadingManager);
    }


    @Override
    public void prepare() {
        initGameMode(GameMode.custom);
        // A missing or out-of-range "level_size" falls back to normal size through the inherited
        // helper.
        initLevelSize(getLevelSizeFromParameters());
    }


    @Override
    public void applyGameRules() {
        // Only fog is set here; every other GameRules field keeps its earlier value.
        GameRules.fogEnabled = false;
    }


    @Override
    public void generateLevel() {
        new EmptyLevelGenerator(gameController).generate();
    }


    @Override
    public void loadSavedData(int currentStep) {

    }


    @Override
    public void onEndCreation() {

    }
}
