/*
 * Queues surrendered non-SWAT units and hands them out one at a time as arrest tasks to the SWAT
 * members who were selected when the queue was filled. applyArrestEveryone fills the queue and
 * snapshots the selection into chosenSwatList. A RepeatYio driven from moveActually then calls
 * checkToApply, which picks the queued unit nearest the living squad's centroid and gives it to
 * the closest free chosen member. The game speed is raised to 3 when there is something to arrest
 * and nothing dangerous remains, and dropped back to 1 once the queue empties.
 */
package yio.tro.vodobanka.game.gameplay.units;

import java.util.ArrayList;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.SpeedManager;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.game.gameplay.units.tasks.TasksFactory;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;

public class ArrestQueueManager implements IGameplayManager{

    public ArrayList<Unit> list;
    UnitsManager unitsManager;
    PointYio searchPoint;
    ArrayList<SwatMember> chosenSwatList;
    RepeatYio<ArrestQueueManager> repeatApply;


    public ArrestQueueManager(UnitsManager unitsManager) {
        this.unitsManager = unitsManager;
        list = new ArrayList<>();
        searchPoint = new PointYio();
        chosenSwatList = new ArrayList<>();

        defaultValues();
        initRepeats();
    }


    private void initRepeats() {
        // The repeat is built with 30 and calls checkToApply. The queue only drains when
        // moveActually runs.
        repeatApply = new RepeatYio<ArrestQueueManager>(this, 30) {
            @Override
            public void performAction() {
                parent.checkToApply();
            }
        };
    }


    public void clear() {
        list.clear();
    }


    public void onWalkCommandGiven() {
        // A walk order clears the queue only when it goes to one of the members who were chosen
        // for arresting. Orders to other members leave it intact.
        if (!isAnyChosenSwatMemberCurrentlySelected()) return;

        clear();
    }


    private boolean isAnyChosenSwatMemberCurrentlySelected() {
        for (SwatMember swatMember : chosenSwatList) {
            if (swatMember.isCurrentlySelected()) {
                return true;
            }
        }
        return false;
    }


    public void addUnit(Unit unit) {
        // Duplicates are ignored, so each unit gets at most one arrest task from the queue.
        if (list.contains(unit)) return;

        list.add(unit);
    }


    public void applyArrestEveryone() {
        UnitsManager unitsManager = getGameController().objectsLayer.unitsManager;
        clear();
        for (Unit unit : unitsManager.units) {
            if (unit.isSwatMember()) continue;
            // Only surrendered units in a visited room that is free of danger qualify. Units
            // without a room are skipped.
            if (unit.stateComponent.state != UnitStateType.surrendered) continue;

            Room room = unit.currentCell.room;
            if (room == null) continue;
            if (room.containsDanger()) continue;
            if (!room.visited) continue;

            addUnit(unit);
        }

        // The chosen list is a snapshot of the selection at this moment, and it is not refreshed
        // when checkToApply runs.
        updateChosenSwatList();
        speedUpIfNoDanger();
    }


    private GameController getGameController() {
        return unitsManager.objectsLayer.gameController;
    }


    private void speedUpIfNoDanger() {
        if (list.size() == 0) return;
        if (areThereDangerousUnitsLeft()) return;

        // The speed-up needs both a non-empty queue and no dangerous unit anywhere.
        getGameController().speedManager.setSpeed(3);
    }


    private boolean areThereDangerousUnitsLeft() {
        for (Unit unit : getGameController().objectsLayer.unitsManager.units) {
            if (unit.isDangerous()) return true;
        }

        return false;
    }


    void checkToApply() {
        if (list.size() == 0) return; // no data

        // The search point is the centroid of all living SWAT members, not only the chosen ones.
        // Targets nearest the squad are served first.
        updateSearchPoint();

        Unit target = findClosestToSearchPointUnit();

        SwatMember swatMember = getClosestFreeSwatMember(target.viewPosition.center);
        // The target stays queued when nobody is free, so the next repeat retries it.
        if (swatMember == null) return; // no free members left

        // The unit is removed only once a member has been found, so the queue shrinks by exactly
        // one per assignment.
        list.remove(target);

        swatMember.setTask(TasksFactory.getInstance().createTaskArrest(target));

        if (list.size() == 0) {
            onQueueEnded();
        }
    }


    private void onQueueEnded() {
        SpeedManager speedManager = getGameController().speedManager;

        // The speed is lowered only if it was above 1, so a slower speed the player set is kept.
        if (speedManager.getSpeed() <= 1) return;

        speedManager.setSpeed(1);
    }


    private Unit findClosestToSearchPointUnit() {
        Unit resultUnit = null;
        double minDistance = 0;

        for (Unit unit : list) {
            double d = unit.viewPosition.center.fastDistanceTo(searchPoint);
            // The null check takes the first unit as the initial best, and after that only a
            // strictly closer one replaces it. Ties keep the earlier unit.
            if (resultUnit == null || d < minDistance) {
                resultUnit = unit;
                minDistance = d;
            }
        }

        return resultUnit;
    }


    public void updateChosenSwatList() {
        chosenSwatList.clear();
        for (SwatMember swatMember : unitsManager.swatList) {
            if (!swatMember.isCurrentlySelected()) continue;

            chosenSwatList.add(swatMember);
        }
    }


    private void updateSearchPoint() {
        searchPoint.reset();
        int counter = 0;
        for (SwatMember swatMember : unitsManager.swatList) {
            if (!swatMember.alive) continue;

            searchPoint.add(swatMember.viewPosition.center);
            counter++;
        }

        searchPoint.x /= counter;
        searchPoint.y /= counter;
    }


    private SwatMember getClosestFreeSwatMember(PointYio pos) {
        return (SwatMember) unitsManager.teamPositionManager.getClosestSelectedSwatMemberFromList(chosenSwatList, pos, true);
    }


    @Override
    public void onEndCreation() {
        list.clear();
    }


    @Override
    public void defaultValues() {

    }


    @Override
    public void moveActually() {
        repeatApply.move();
    }


    @Override
    public void moveVisually() {

    }
}
