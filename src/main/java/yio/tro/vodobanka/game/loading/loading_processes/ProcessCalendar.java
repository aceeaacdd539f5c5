/*
 * Builds a daily level from year, month and day parameters. The date folds into one index that
 * seeds the shared predictable random generator in prepare, so the draws made here repeat for the
 * same date. applyGameRules turns the index into a difficulty. generateLevel either replays a
 * restart code or randomizes parameters and runs the scenario generator.
 */
package yio.tro.vodobanka.game.loading.loading_processes;

import java.util.Random;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.LevelSize;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.permissions.EquipmentType;
import yio.tro.vodobanka.game.loading.LoadingManager;

public class ProcessCalendar extends AbstractLoadingProcess {

    private int index;
    private final RandomScenarioGenerator scenarioGenerator;


    public ProcessCalendar(LoadingManager loadingManager) {
        super(loadingManager);
        scenarioGenerator = new RandomScenarioGenerator(this);
    }


    @Override
    public void prepare() {
        initGameMode(GameMode.calendar);
        updateIndex();
        YioGdxGame.predictableRandom = new Random(index);
        initLevelSize(LevelSize.small);
    }


    /**
     * Precondition: year, month and day are Integer parameters. Example: year 123, month 4 and day
     * 5 give 123 + 4000 + 500000 = 504123.
     */
    private void updateIndex() {
        index = (Integer) loadingParameters.getParameter("year");
        index += (Integer) loadingParameters.getParameter("month") * 1000;
        index += (Integer) loadingParameters.getParameter("day") * 100000;
    }


    @Override
    public void applyGameRules() {
        GameRules.fogEnabled = true;

        updateIndex();
        GameRules.difficulty = getDifficultyByIndex(index);
    }


    /**
     * Any index divisible by 15 gives expert, any other gives hard; 504123 leaves remainder 3, so
     * it gives hard.
     */
    private Difficulty getDifficultyByIndex(int index) {
        if (index % 15 == 0) return Difficulty.expert;
        return Difficulty.hard;
    }


    @Override
    public void generateLevel() {
        // A missing code becomes the text "null", four characters long, so only codes longer than
        // 6 characters are imported instead of generated.
        String rlc = "" + loadingParameters.getParameter("restart_level_code");

        if (rlc.length() > 6) {
            gameController.importManager.perform(rlc);
            return;
        }

        randomizeLoadingParameters();
        scenarioGenerator.apply();
    }


    /**
     * Order matters, because each draw consumes the seeded stream; swapping them changes what a
     * given date produces.
     */
    private void randomizeLoadingParameters() {
        loadingParameters.addParameter("swat_quantity", getSwatQuantity());
        loadingParameters.addParameter("equipment_type", getEquipmentType());
        loadingParameters.addParameter("goal_type", getGoalType());
    }


    private GoalType getGoalType() {
        GoalType[] values = GoalType.values();
        return values[YioGdxGame.predictableRandom.nextInt(values.length)];
    }


    private EquipmentType getEquipmentType() {
        EquipmentType[] values = EquipmentType.values();
        return values[YioGdxGame.predictableRandom.nextInt(values.length)];
    }


    /**
     * About half the draws give 3, 30% give 2 and 20% give 4; a float of 0.65 falls in the middle
     * band and gives 2.
     */
    private int getSwatQuantity() {
        double random = YioGdxGame.predictableRandom.nextFloat();

        if (random < 0.5) {
            return 3;
        }

        if (random < 0.8) {
            return 2;
        }

        return 4;
    }


    @Override
    public void onEndCreation() {
        // Restarted levels skip the scenario generator's end hook, matching the import path in
        // generateLevel.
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
