/*
 * Opens a level code in the editor with the size taken from the code, no fog and normal
 * difficulty, then imports the code.
 */
package yio.tro.vodobanka.game.loading.loading_processes;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.LevelSize;
import yio.tro.vodobanka.game.loading.LoadingManager;

public class ProcessEditorLoad extends AbstractLoadingProcess {

    public ProcessEditorLoad(LoadingManager loadingManager) {
        super(loadingManager);
    }


    @Override
    public void prepare() {
        // Editor mode also makes LoadingManager skip the win conditions, the difficulty reminder
        // and the start pause.
        initGameMode(GameMode.editor);

        String levelCode = getLevelCodeFromParameters();
        LevelSize levelSize = gameController.importManager.getLevelSizeFromLevelCode(levelCode);
        initLevelSize(levelSize);
    }


    @Override
    public void applyGameRules() {
        GameRules.fogEnabled = false;
        GameRules.difficulty = Difficulty.normal;

        // Without a slot_key parameter, the previous GameRules.editorCurrentSlotKey is kept.
        if (loadingParameters.hasParameter("slot_key")) {
            GameRules.editorCurrentSlotKey = (String) loadingParameters.getParameter("slot_key");
        }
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
