/*
 * Sets up a blank level for the editor. prepare picks editor mode and takes the size from the
 * parameters. applyGameRules turns fog off, fixes the difficulty and may record the slot key.
 * generateLevel fills the field with an empty layout.
 */
package yio.tro.vodobanka.game.loading.loading_processes;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.loading.LoadingManager;
import yio.tro.vodobanka.game.loading.level_generators.EmptyLevelGenerator;

/**
 * Opens an empty level in the editor. Parameters: "level_size" and, optionally, "slot_key".
 */
public class ProcessEditorCreate extends AbstractLoadingProcess {


    public ProcessEditorCreate(LoadingManager loadingManager) {
        super(loadingManager);
    }


    @Override
    public void prepare() {
        initGameMode(GameMode.editor);
        initLevelSize(getLevelSizeFromParameters());
    }


    @Override
    public void applyGameRules() {
        GameRules.fogEnabled = false;
        GameRules.difficulty = Difficulty.normal;

        // Without a slot_key, GameRules keeps whatever slot key it already held. The value is cast
        // to String, so any other type stored there throws ClassCastException.
        if (loadingParameters.hasParameter("slot_key")) {
            GameRules.editorCurrentSlotKey = (String) loadingParameters.getParameter("slot_key");
        }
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
