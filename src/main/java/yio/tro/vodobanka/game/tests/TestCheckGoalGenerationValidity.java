/*
 * Generates 500 skirmish levels with a random size and a random goal type and checks once per
 * level that VIP goals came with both a VIP unit and an exit point. Each game lasts exactly one
 * move: onObjectsMoved does the check and sets checkPerformed, which isReadyToEndGame then
 * reports. Problems are only printed to the console; getResults returns null, so the results scene
 * shows just the completion line.
 */
package yio.tro.vodobanka.game.tests;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.game.gameplay.permissions.EquipmentType;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;

public class TestCheckGoalGenerationValidity extends AbstractManyGamesTest {


    /**
     * Cleared in launchGame and set on the first move of each game, so the check runs once per
     * level.
     */
    boolean checkPerformed;


    @Override
    protected String getName() {
        return "Test check goal generation";
    }


    @Override
    protected ArrayList<String> getResults() {
        return null;
    }


    @Override
    protected int getDefaultQuantity() {
        return 500;
    }


    @Override
    protected void launchGame() {
        LoadingParameters parameters = new LoadingParameters();
        // nextInt(3) gives a level size of 0, 1 or 2.
        parameters.addParameter("level_size", YioGdxGame.random.nextInt(3));
        parameters.addParameter("difficulty", Difficulty.hard);
        parameters.addParameter("swat_quantity", 4);
        parameters.addParameter("equipment_type", EquipmentType.def);
        GoalType[] values = GoalType.values();
        // Picks uniformly among all GoalType values; with five values, each one is chosen with
        // probability one fifth.
        parameters.addParameter("goal_type", values[YioGdxGame.random.nextInt(values.length)]);
        gameController.yioGdxGame.loadingManager.startInstantly(LoadingType.skirmish_create, parameters);
        checkPerformed = false;
        gameController.setCurrentTest(this);
    }


    @Override
    protected void onGameLaunched(int i) {
        if (i > 0 && i % 100 == 0) {
            System.out.println("Games launched: " + i);
        }
    }


    @Override
    protected void onObjectsMoved() {
        if (checkPerformed) return;
        checkPerformed = true;

        GoalType goalType = gameController.objectsLayer.goalManager.goalType;

        // Only interrogate_vip and vip_rescue are checked; every other goal type goes to default
        // and passes.
        switch (goalType) {
            default:
                break;
            case interrogate_vip:
            case vip_rescue:
                if (!isThereVipOnLevel() || !isThereExitPointOnLevel()) {
                    System.out.println("TestCheckGoalGenerationValidity.onObjectsMoved: problem detected");
                }
                break;
        }
    }


    private boolean isThereExitPointOnLevel() {
        // The exit point counts as present when the manager returns a non-null object of that
        // type.
        return gameController.objectsLayer.interactiveObjectsManager.getObject(InteractiveObjectType.exit_point) != null;
    }


    private boolean isThereVipOnLevel() {
        for (Unit unit : gameController.objectsLayer.unitsManager.units) {
            // Any unit whose type is vip satisfies the check, so the scan stops at the first one.
            if (unit.type != UnitType.vip) continue;

            return true;
        }
        return false;
    }


    @Override
    protected boolean isReadyToEndGame() {
        return checkPerformed;
    }


    @Override
    protected void onGameEnded() {

    }


    @Override
    protected void onTestEnded() {

    }
}
