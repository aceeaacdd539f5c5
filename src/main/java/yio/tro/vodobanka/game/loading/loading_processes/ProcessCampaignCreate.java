/*
 * Loads a campaign level from its level code. prepare takes the level size from the code,
 * applyGameRules sets fog, difficulty and the campaign index, and generateLevel imports the code.
 */
package yio.tro.vodobanka.game.loading.loading_processes;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.LevelSize;
import yio.tro.vodobanka.game.loading.LoadingManager;

public class ProcessCampaignCreate extends AbstractLoadingProcess {


    public ProcessCampaignCreate(LoadingManager loadingManager) {
        super(loadingManager);
    }


    @Override
    public void prepare() {
        initGameMode(GameMode.campaign);

        String levelCode = getLevelCodeFromParameters();
        LevelSize levelSize = gameController.importManager.getLevelSizeFromLevelCode(levelCode);
        initLevelSize(levelSize);
    }


    @Override
    public void applyGameRules() {
        GameRules.fogEnabled = true;
        GameRules.difficulty = getDifficultyForLevel();
        // LoadingManager reads this index to skip the difficulty reminder on early levels.
        GameRules.currentCampaignLevelIndex = (String) loadingParameters.getParameter("index");
    }


    /**
     * An explicit difficulty other than def wins. Otherwise a non-numeric index gives hard and
     * index 4 gives normal. Any other index below 6 gives easy, and the rest give normal: "3" is
     * easy, "4" normal and "7" normal.
     */
    private Difficulty getDifficultyForLevel() {
        String index = (String) loadingParameters.getParameter("index");

        Difficulty argumentDifficulty = (Difficulty) loadingParameters.getParameter("difficulty");
        if (argumentDifficulty != Difficulty.def) return argumentDifficulty;

        if (!Yio.isNumeric(index)) return Difficulty.hard;

        int numericIndex = Integer.valueOf(index);

        if (numericIndex == 4) return Difficulty.normal;

        if (numericIndex < 6) return Difficulty.easy;

        return Difficulty.normal;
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
