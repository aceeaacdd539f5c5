/*
 * Loads a level in custom mode from a level code found in the loading parameters: prepare takes
 * the level size from that code, generateLevel imports the same code, and fog is switched off,
 * while saved data and end of creation need no work.
 */
package yio.tro.vodobanka.game.loading.loading_processes;

import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.loading.LoadingManager;

public class ProcessTest extends AbstractLoadingProcess {


    public ProcessTest(LoadingManager loadingManager) {
        super(loadingManager);
    }


    @Override
    public void prepare() {
        initGameMode(GameMode.custom);

        String levelCode = getLevelCodeFromParameters();

        initLevelSize(gameController.importManager.getLevelSizeFromLevelCode(levelCode));
    }


    @Override
    public void loadSavedData(int currentStep) {

    }


    @Override
    public void applyGameRules() {
        GameRules.fogEnabled = false;
    }


    @Override
    public void generateLevel() {
        gameController.importManager.perform(getLevelCodeFromParameters());
    }


    @Override
    public void onEndCreation() {

    }
}
