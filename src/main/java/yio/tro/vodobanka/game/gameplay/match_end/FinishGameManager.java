/*
 * Decides when a match ends and hands its results to the results screen. Outside the editor,
 * moveVisually drives a repeating check that runs checkToEndGame, which applies the win and loss
 * tests for the current goal type. A win or loss sets success, shows a notification and starts an
 * ending phase. When endFactor.move() returns false during that phase, applyMatchEnd pauses the
 * game, computes the score, opens the results scene and clears ready so that nothing runs again.
 */
package yio.tro.vodobanka.game.gameplay.match_end;

import java.util.ArrayList;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.MatchStatistics;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.goal.InterrogationManager;
import yio.tro.vodobanka.game.gameplay.goal.InvestigationManager;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectsManager;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.UnitsManager;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class FinishGameManager implements IGameplayManager{

    ObjectsLayer objectsLayer;
    RepeatYio<FinishGameManager> repeatCheck;
    /**
     * matchEndingPhase blocks further checks once an outcome is chosen; ready becomes false once
     * the results are applied and stops all work in moveVisually.
     */
    boolean matchEndingPhase, ready;
    MatchResults matchResults;
    FactorYio endFactor;


    public FinishGameManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        matchResults = new MatchResults();
        endFactor = new FactorYio();
        initRepeats();
        defaultValues();
    }


    private void initRepeats() {
        repeatCheck = new RepeatYio<FinishGameManager>(this, 60) {
            @Override
            public void performAction() {
                parent.checkToEndGame();
            }
        };
    }


    @Override
    public void defaultValues() {
        matchEndingPhase = false;
        ready = true;
    }


    public void checkToEndGame() {
        // Once an outcome is chosen, the phase flag makes later checks return at once.
        if (matchEndingPhase) return;
        // Goal types without their own case use the default tests: the match is lost when all swat
        // members die, and won when every non-swat unit except mimics and the vip is arrested.
        switch (objectsLayer.goalManager.goalType) {
            default:
                checkIfSwatDied();
                checkIfLevelIsCleared();
                break;
            case vip_rescue:
                checkForVipEnding();
                break;
            case interrogate_vip:
                checkForInterrogationEnding();
                break;
            case defuse_suitcase:
                checkIfSwatDied();
                checkForSuitcaseDefusal();
                break;
            case investigation:
                // During an investigation, swat deaths are not checked while a notification is on
                // screen; the investigation result is still checked.
                if (!Scenes.notification.isCurrentlyVisible()) {
                    checkIfSwatDied();
                }
                checkIfInvestigationIsComplete();
                break;
            case microcontrol:
                checkIfSwatDied();
                checkIfEveryoneSurrendered();
                break;
        }
    }


    private void checkIfEveryoneSurrendered() {
        if (!areAllNonSwatUnitsSurrendered()) return;
        onLevelCompleted();
    }


    private boolean areAllNonSwatUnitsSurrendered() {
        for (Unit unit : getUnits()) {
            if (unit.isSwatMember()) continue;
            UnitStateType state = unit.stateComponent.state;
            // Surrendered units count as well as arrested ones, unlike the default test, which
            // needs arrests and skips mimics and the vip.
            if (state == UnitStateType.arrested || state == UnitStateType.surrendered) continue;
            return false;
        }
        return true;
    }


    private void checkIfInvestigationIsComplete() {
        InvestigationManager investigationManager = objectsLayer.goalManager.investigationManager;
        if (investigationManager.foundRightSuspect) {
            onLevelCompleted();
            return;
        }
        // Killing every suspect and mafia boss also completes the level, but adds 10 mistakes,
        // which pulls the investigation score in ScoreCalculator down to its floor of 1.
        if (wereAllSuspectsKilled()) {
            investigationManager.mistakes += 10;
            onLevelCompleted();
        }
    }


    private boolean wereAllSuspectsKilled() {
        UnitsManager unitsManager = objectsLayer.unitsManager;
        if (unitsManager.getUnit(UnitType.suspect) != null) return false;
        if (unitsManager.getUnit(UnitType.mafia_boss) != null) return false;
        return true;
    }


    private void checkForSuitcaseDefusal() {
        if (!objectsLayer.suitcaseHintsManager.realSuitcaseDefused) return;
        onLevelCompleted();
    }


    private void checkForInterrogationEnding() {
        checkIfSwatDied();
        checkIfVipDied();
        checkIfSwatInterrogatedAndReachedExit();
    }


    private void checkIfSwatInterrogatedAndReachedExit() {
        InterrogationManager interrogationManager = objectsLayer.goalManager.interrogationManager;
        // The level can only be won at interrogation step 2. A swat unit must be in the exit
        // point's room, and the nearest swat member must be within one cell size of the exit cell.
        // Success moves the step to 3 and closes the interrogation view.
        if (interrogationManager.step != 2) return;
        InteractiveGameObject object = objectsLayer.interactiveObjectsManager.getObject(InteractiveObjectType.exit_point);
        if (object == null) return;
        if (!object.cell.room.contains(UnitType.swat)) return;
        float threshold = objectsLayer.cellField.cellSize;
        if (getDistanceFromSwatToExitPoint(object) > threshold) return;
        interrogationManager.setStep(3);
        Scenes.interrogationView.destroy();
        onLevelCompleted();
    }


    private double getDistanceFromSwatToExitPoint(InteractiveGameObject object) {
        ArrayList<SwatMember> swatList = objectsLayer.unitsManager.swatList;
        // With no swat members the distance is 0, which passes the threshold.
        if (swatList.size() == 0) return 0d;
        // Seeds the minimum with the first member, then keeps the smallest distance from a view
        // position to the exit cell's center.
        double minDistance = swatList.get(0).viewPosition.center.distanceTo(object.cell.center);
        for (SwatMember swatMember : swatList) {
            double dist = swatMember.viewPosition.center.distanceTo(object.cell.center);
            if (dist < minDistance) {
                minDistance = dist;
            }
        }
        return minDistance;
    }


    private void checkIfVipDied() {
        // After step 1 the vip's death no longer fails the match; up to then, a missing or dead
        // vip does.
        if (objectsLayer.goalManager.interrogationManager.step > 1) return;
        Unit vipUnit = objectsLayer.unitsManager.getUnit(UnitType.vip);
        if (vipUnit != null && vipUnit.alive) return;
        onVipDied();
    }


    @Override
    public void moveActually() {

    }


    private void moveMatchEndingPhase() {
        if (!matchEndingPhase) return;
        // Once endFactor.move() returns false, the result is applied once and the phase ends.
        if (!endFactor.move()) {
            applyMatchEnd(matchResults);
            matchEndingPhase = false;
        }
    }


    private void checkIfLevelIsCleared() {
        if (!areAllNonSwatUnitsArrested()) return;
        onLevelCompleted();
    }


    public boolean areAllRoomsVisited() {
        for (Room room : objectsLayer.getRoomsManager().rooms) {
            // Unreachable rooms are ignored; every reachable room must be visited.
            if (!room.isReachable()) continue;
            if (!room.visited) return false;
        }
        return true;
    }


    private void onLevelCompleted() {
        matchResults.success = true;
        Scenes.notification.show("level_complete");
        applyMatchEndingPhase();
    }


    private void applyMatchEndingPhase() {
        matchEndingPhase = true;
        endFactor.reset();
        // The results appear only after endFactor's animation ends in moveMatchEndingPhase.
        endFactor.appear(2, 0.4);
    }


    void applyMatchEnd(MatchResults matchResults) {
        // Clearing ready first stops moveVisually from running another check or another ending.
        ready = false;
        GameController gameController = objectsLayer.gameController;
        gameController.yioGdxGame.setGamePaused(true);
        gameController.onEscapedToPauseMenu();
        gameController.yioGdxGame.menuControllerYio.destroyGameView();
        gameController.scriptManager.onMatchFinished();
        // The score is computed after the scripts are told the match has finished; a failed match
        // scores 0.
        matchResults.score = gameController.scoreCalculator.perform(matchResults);
        matchResults.levelIndex = GameRules.currentCampaignLevelIndex;
        matchResults.difficulty = GameRules.difficulty;
        matchResults.setCalendarMode(gameController.gameMode == GameMode.calendar);
        // Calendar matches also carry the date, read from the initial parameters as Integer year,
        // month and day, so those parameters must exist with that type.
        if (matchResults.calendarMode) {
            matchResults.setDate(
                    (Integer) GameRules.initialParameters.getParameter("year"),
                    (Integer) GameRules.initialParameters.getParameter("month"),
                    (Integer) GameRules.initialParameters.getParameter("day")
            );
        }
        Scenes.matchResults.setMatchResults(matchResults);
        Scenes.matchResults.create();
    }


    private boolean areAllNonSwatUnitsArrested() {
        for (Unit unit : getUnits()) {
            if (unit.isSwatMember()) continue;
            if (unit.type == UnitType.mimic) continue;
            if (unit.type == UnitType.vip) continue;
            if (!unit.isArrested()) return false;
        }
        return true;
    }


    private void checkForVipEnding() {
        Unit vipUnit = objectsLayer.unitsManager.getUnit(UnitType.vip);
        // A missing or dead vip loses the match before any exit check.
        if (vipUnit == null || !vipUnit.alive) {
            onVipDied();
            return;
        }
        if (vipUnit.currentCell == null) return;
        if (vipUnit.currentCell.room == null) return;
        InteractiveObjectsManager iom = objectsLayer.interactiveObjectsManager;
        float cellSize = objectsLayer.cellField.cellSize;
        for (InteractiveGameObject object : iom.objects) {
            if (object.isNot(InteractiveObjectType.exit_point)) continue;
            if (object.cell == null) continue;
            if (object.cell.room == null) continue;
            float distance = object.cell.center.distanceTo(vipUnit.viewPosition.center);
            // The vip wins at an exit point in its own room that lies within two cell sizes of its
            // drawn position; exit points on cells without a room are skipped.
            if (object.cell.room != vipUnit.currentCell.room) continue;
            if (distance > 2*cellSize) continue;
            onVipReachedExitPoint();
        }
        // A level with no exit point at all is won as soon as the vip is alive in a room.
        if (iom.getObject(InteractiveObjectType.exit_point) == null) {
            onVipReachedExitPoint();
        }
    }


    private void onVipReachedExitPoint() {
        onLevelCompleted();
    }


    private void onVipDied() {
        matchResults.success = false;
        showLevelFailedNotification();
        applyMatchEndingPhase();
    }


    private void showLevelFailedNotification() {
        Scenes.notification.show("level_failed");
    }


    private void checkIfSwatDied() {
        if (!didAllSwatDie()) return;
        onAllSwatDied();
    }


    private void onAllSwatDied() {
        matchResults.success = false;
        showLevelFailedNotification();
        applyMatchEndingPhase();
    }


    private boolean didAllSwatDie() {
        // At least one swat death must be recorded, so a level with no swat members is not lost at
        // once; after that, no unit in the list may be a swat member.
        if (MatchStatistics.getInstance().swatDeaths == 0) return false;
        for (Unit unit : getUnits()) {
            if (unit.isSwatMember()) return false;
        }
        return true;
    }


    private ArrayList<Unit> getUnits() {
        return objectsLayer.unitsManager.units;
    }


    @Override
    public void moveVisually() {
        // Editor mode never ends a match.
        if (objectsLayer.gameController.gameMode == GameMode.editor) return;
        if (!ready) return;
        repeatCheck.move();
        moveMatchEndingPhase();
    }


    @Override
    public void onEndCreation() {

    }
}
