/*
 * Makes an arrested unit walk to a cell in its current room far from the doors and then stay
 * there. The unit is stopped on begin; after arrival the step moves past the switch cases, so the
 * task idles without finishing and always reports busy.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.rooms.Room;

public class TaskBeHandcuffed extends AbstractTask {


    @Override
    public TaskType getType() {
        return TaskType.be_handcuffed;
    }


    @Override
    public void onBegin() {
        unit.stop();
    }


    @Override
    public void onEnd() {

    }


    @Override
    public void operate() {
        switch (currentStepIndex) {
            case 0:
                doFindWayToTarget();
                break;
            case 1:
                doMoveAlongWay();
                break;
        }
    }


    private void doMoveAlongWay() {
        if (!unit.hasReachedTargetAndStopped()) return;

        goToNextStep();
    }


    private void doFindWayToTarget() {
        Cell targetCell = getTargetCell();
        // Outside a room there is no target, so this step repeats on each operate call.
        if (targetCell == null) return;
        unit.goTo(targetCell);
        goToNextStep();
    }


    private Cell getTargetCell() {
        Cell baseCell = unit.currentCell;
        Room room = baseCell.room;
        if (room == null) return null;
        Cell resultCell = room.getFurthestFromDoorsActiveFreeCell();
        // Falls back to the current cell when the room offers no such cell; an occupied result is
        // passed to freeWalkableCellFinder, which searches from it.
        if (resultCell == null) return baseCell;
        if (!resultCell.hasUnits()) return resultCell;

        return unit.unitsManager.freeWalkableCellFinder.perform(resultCell);
    }


    @Override
    public boolean isBusy() {
        return true;
    }

}
