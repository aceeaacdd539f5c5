/*
 * Launches a user level from its level code in custom mode, reading both level size and difficulty
 * from the code before importing it. Once loading ends, it records the level key and hands control
 * to the level object passed in the parameters.
 */
package yio.tro.vodobanka.game.loading.loading_processes;

import yio.tro.vodobanka.PlatformType;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.LevelSize;
import yio.tro.vodobanka.game.campaign.AbstractUserLevel;
import yio.tro.vodobanka.game.loading.LoadingManager;

public class ProcessLaunchUserLevel extends AbstractLoadingProcess {


    public ProcessLaunchUserLevel(LoadingManager loadingManager) {
        super(loadingManager);
    }


    @Override
    public void prepare() {
        initGameMode(GameMode.custom);

        String levelCode = getLevelCodeFromParameters();
        LevelSize levelSize = gameController.importManager.getLevelSizeFromLevelCode(levelCode);
        initLevelSize(levelSize);
    }


    @Override
    public void applyGameRules() {
        String levelCode = getLevelCodeFromParameters();
        GameRules.fogEnabled = true;
        GameRules.difficulty = gameController.importManager.getDifficultyFromLevelCode(levelCode);
    }


    @Override
    public void generateLevel() {
        gameController.importManager.perform(getLevelCodeFromParameters());
    }


    /**
     * Runs in the final step of LoadingManager. It needs a level_object parameter holding an
     * AbstractUserLevel, since that object's onEndCreation is called directly.
     */
    @Override
    public void onEndCreation() {
        GameRules.ulKey = (String) loadingParameters.getParameter("key");

        // Unit reachability is checked only on the pc platform, before the level object's own end
        // hook runs.
        if (YioGdxGame.platformType == PlatformType.pc) {
            getGameController().debugActionsController.doCheckIfAllUnitsAreReachable();
        }

        AbstractUserLevel userLevel = (AbstractUserLevel) loadingParameters.getParameter("level_object");
        userLevel.onEndCreation();
    }


    @Override
    public void loadSavedData(int currentStep) {

    }
}
