/*
 * Repeatedly generates small hard skirmish levels with three swat members and checks whether a
 * mass arrest finishes in time. After each load it makes every non-swat unit that is not arrested
 * surrender, marks every room visited and asks the arrest queue manager to arrest everyone. A
 * per-game counter then counts moves down from 4000, and the game ends when all non-swat units are
 * arrested or the counter drops below zero. Nothing is collected as a result, so the results scene
 * only shows the completion line.
 */
package yio.tro.vodobanka.game.tests;

import java.util.ArrayList;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.permissions.EquipmentType;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;

public class TestCauseArrestQueueProblem extends AbstractManyGamesTest {


    /**
     * Moves left in the current game; reset to 4000 in onGameLaunched and decremented after every
     * move.
     */
    int counter;


    @Override
    protected void launchGame() {
        LoadingParameters parameters = new LoadingParameters();
        parameters.addParameter("level_size", 1);
        parameters.addParameter("difficulty", Difficulty.hard);
        parameters.addParameter("swat_quantity", 3);
        parameters.addParameter("equipment_type", EquipmentType.def);
        parameters.addParameter("goal_type", GoalType.def);
        gameController.yioGdxGame.loadingManager.startInstantly(LoadingType.skirmish_create, parameters);
        gameController.setCurrentTest(this);

        doMakeSurrenderAllUnits();
        doTagAllRoomsAsVisited();
        doApplyArrestEveryone();
    }


    private void doMakeSurrenderAllUnits() {
        for (Unit unit : getUnits()) {
            // Swat members and units already arrested keep their state; every other unit is set to
            // surrendered.
            if (unit.isSwatMember()) continue;
            if (unit.isArrested()) continue;
            unit.setState(UnitStateType.surrendered);
        }
    }


    @Override
    protected void onGameLaunched(int i) {
        counter = 4000;

        // Prints progress every 100 games and skips game 0.
        if (i > 0 && i % 100 == 0) {
            System.out.println("Games launched: " + i);
        }
    }


    @Override
    protected void onObjectsMoved() {
        counter--;
    }


    @Override
    protected boolean isReadyToEndGame() {
        // The counter hits 0 after 4000 moves, which fires onDetectedProblem on that check; unless
        // everyone is arrested by then, the game ends one move later when the counter is -1.
        if (counter == 0) onDetectedProblem();
        return counter < 0 || areAllUnitsArrested();
    }


    /**
     * Swat members and arrested units are skipped, so the first other unit found means the arrest
     * is unfinished; a level with no non-swat units counts as fully arrested.
     */
    private boolean areAllUnitsArrested() {
        for (Unit unit : getUnits()) {
            if (unit.isSwatMember()) continue;
            if (unit.isArrested()) continue;
            return false;
        }
        return true;
    }


    @Override
    protected void onGameEnded() {

    }


    @Override
    protected void onTestEnded() {

    }


    @Override
    protected String getName() {
        return "Cause arrest queue problem";
    }


    @Override
    protected ArrayList<String> getResults() {
        return null;
    }


    @Override
    protected int getDefaultQuantity() {
        return 100;
    }


    private void doTagAllRoomsAsVisited() {
        for (Room room : getObjectsLayer().getRoomsManager().rooms) {
            room.setVisited(true);
        }
    }


    private void doApplyArrestEveryone() {
        gameController.objectsLayer.unitsManager.arrestQueueManager.applyArrestEveryone();
    }


    private ArrayList<Unit> getUnits() {
        return getObjectsLayer().unitsManager.units;
    }


    private ObjectsLayer getObjectsLayer() {
        return gameController.objectsLayer;
    }


    private void onDetectedProblem() {

    }
}
