/*
 * Stress test for skirmish creation. launchGame starts a quick game with fixed parameters and
 * registers this test on the controller. onGameLaunched checks the swat count and the other units,
 * then arms a move countdown. onObjectsMoved counts it down and isReadyToEndGame reports the end
 * once it runs out. execute resets the tallies before the base test takes over, and getResults
 * lists the number of games and each problem.
 */
package yio.tro.vodobanka.game.tests;

import java.util.ArrayList;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.permissions.EquipmentType;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;

/**
 * Creates quick games (the skirmish that the L hotkey loads) one after another and runs each for a
 * fixed number of moves. Games without swat or without anyone to arrest are counted as problems.
 */
public class TestLaunchManyQuickGames extends AbstractManyGamesTest {


    /**
     * Requested in the parameters and then checked against swatList, so any other count is
     * reported as a problem.
     */
    static final int SWAT_QUANTITY = 3;
    /**
     * Moves left in the current game. It starts at 300, and the game ends once it drops below 0,
     * that is after 301 moves.
     */
    int counter;
    int gamesLaunched;
    ArrayList<String> problems;


    @Override
    protected void execute() {
        // Tallies are reset before super.execute, so a repeated run starts with no problems from
        // the previous one.
        gamesLaunched = 0;
        problems = new ArrayList<>();
        super.execute();
    }


    @Override
    protected void launchGame() {
        LoadingParameters parameters = new LoadingParameters();
        // getLevelSizeFromParameters takes an Integer level_size as an index into
        // LevelSize.values(), where 0 is tiny.
        parameters.addParameter("level_size", 1);
        parameters.addParameter("difficulty", Difficulty.hard);
        parameters.addParameter("swat_quantity", SWAT_QUANTITY);
        parameters.addParameter("equipment_type", EquipmentType.random);
        parameters.addParameter("goal_type", GoalType.def);
        gameController.yioGdxGame.loadingManager.startInstantly(LoadingType.skirmish_create, parameters);
        gameController.setCurrentTest(this);
    }


    @Override
    protected void onGameLaunched(int i) {
        gamesLaunched++;
        counter = 300;
        checkLaunchedGame(i);

        // Progress is printed every tenth game; game 0 is skipped.
        if (i > 0 && i % 10 == 0) {
            System.out.println("Games launched: " + i);
        }
    }


    private void checkLaunchedGame(int i) {
        int swat = gameController.objectsLayer.unitsManager.swatList.size();
        if (swat != SWAT_QUANTITY) {
            problems.add("game " + i + ": swat " + swat + " instead of " + SWAT_QUANTITY);
        }
        // Any unit that is not a SWAT member counts, so a level with only SWAT units is reported.
        if (countNonSwatUnits() == 0) {
            problems.add("game " + i + ": nobody to arrest");
        }
    }


    private int countNonSwatUnits() {
        int c = 0;
        for (Unit unit : gameController.objectsLayer.unitsManager.units) {
            if (unit.isSwatMember()) continue;
            c++;
        }
        return c;
    }


    @Override
    protected void onObjectsMoved() {
        counter--;
    }


    @Override
    protected boolean isReadyToEndGame() {
        return counter < 0;
    }


    @Override
    protected void onGameEnded() {

    }


    @Override
    protected void onTestEnded() {
        System.out.println("-- Test ended --");
    }


    @Override
    protected int getDefaultQuantity() {
        return 50;
    }


    @Override
    protected String getName() {
        return "Launch many quick games";
    }


    @Override
    protected ArrayList<String> getResults() {
        ArrayList<String> results = new ArrayList<>();
        results.add("Games launched: " + gamesLaunched);
        results.add("Problems: " + problems.size());
        results.addAll(problems);
        return results;
    }
}
