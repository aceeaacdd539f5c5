/*
 * Plays an editor level in custom mode. The size comes from the level code, fog is on, difficulty
 * and editor key come from the parameters, and generateLevel imports the code.
 */
package yio.tro.vodobanka.game.loading.loading_processes;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.LevelSize;
import yio.tro.vodobanka.game.loading.LoadingManager;

public class ProcessEditorPlay extends AbstractLoadingProcess {


    public ProcessEditorPlay(LoadingManager loadingManager) {
        super(loadingManager);
    }


    @Override
    public void prepare() {
        // Unlike editor mode, custom mode lets LoadingManager show win conditions, the difficulty
        // reminder and the start pause.
        initGameMode(GameMode.custom);

        String levelCode = getLevelCodeFromParameters();
        LevelSize levelSize = gameController.importManager.getLevelSizeFromLevelCode(levelCode);
        initLevelSize(levelSize);
    }


    @Override
    public void applyGameRules() {
        GameRules.fogEnabled = true;
        // Both values are assigned unconditionally, so a missing parameter stores null.
        GameRules.difficulty = (Difficulty) loadingParameters.getParameter("difficulty");
        GameRules.editorCurrentSlotKey = (String) loadingParameters.getParameter("editor_key");
    }


    @Override
    public void generateLevel() {
        gameController.importManager.perform(getLevelCodeFromParameters());
    }


    @Override
    public void loadSavedData(int currentStep) {

    }


    @Override
    public void onEndCreation() {

    }
}
