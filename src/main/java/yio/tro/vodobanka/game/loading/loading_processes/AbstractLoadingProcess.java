package yio.tro.vodobanka.game.loading.loading_processes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.LevelSize;
import yio.tro.vodobanka.game.loading.LoadingManager;
import yio.tro.vodobanka.game.loading.LoadingParameters;

/**
 * Level-specific part of loading. LoadingManager calls, in this order: loadSavedData (steps 0-2),
 * prepare and applyGameRules (step 3), generateLevel (step 5) and onEndCreation (last step).
 */
public abstract class AbstractLoadingProcess {

    private static final String EMPTY_LEVEL_CODE = "vodobanka_level_code#general:normal#";

    protected LoadingManager loadingManager;
    protected GameController gameController;
    protected LoadingParameters loadingParameters;


    public AbstractLoadingProcess(LoadingManager loadingManager) {
        this.loadingManager = loadingManager;
        gameController = loadingManager.yioGdxGame.gameController;
        loadingParameters = null;
    }


    public abstract void prepare();


    public abstract void applyGameRules();


    public abstract void generateLevel();


    public abstract void loadSavedData(int currentStep);


    public abstract void onEndCreation();


    /**
     * A copy is kept in GameRules, so the level can be restarted with the same parameters.
     */
    public void setLoadingParameters(LoadingParameters loadingParameters) {
        if (loadingParameters == null) {
            loadingParameters = new LoadingParameters();
        }
        this.loadingParameters = loadingParameters;

        LoadingParameters copy = new LoadingParameters();
        copy.copyFrom(loadingParameters);
        GameRules.initialParameters = copy;
    }


    protected void initGameMode(GameMode gameMode) {
        loadingManager.initGameMode(gameMode);
    }


    protected void initLevelSize(LevelSize levelSize) {
        loadingManager.initLevelSize(levelSize);
    }


    /**
     * Without a "level_code" parameter an empty level is loaded.
     */
    protected String getLevelCodeFromParameters() {
        Object levelCode = loadingParameters.getParameter("level_code");
        if (levelCode == null) return EMPTY_LEVEL_CODE;
        return (String) levelCode;
    }


    /**
     * "level_size" holds either a LevelSize or its index (0 is tiny); normal is the fallback.
     */
    protected LevelSize getLevelSizeFromParameters() {
        Object value = loadingParameters.getParameter("level_size");
        if (value instanceof LevelSize) return (LevelSize) value;
        if (value instanceof Integer) {
            int index = (Integer) value;
            LevelSize[] values = LevelSize.values();
            if (index >= 0 && index < values.length) return values[index];
        }
        return LevelSize.normal;
    }


    public GameController getGameController() {
        return gameController;
    }

}
