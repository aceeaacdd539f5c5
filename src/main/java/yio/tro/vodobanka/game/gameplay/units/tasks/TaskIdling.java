/*
 * Keeps a unit wandering: it picks a random reachable cell, walks there and, once stopped, falls
 * back to step 0 to pick another, looping until the task is replaced; isBusy reports false.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;

public class TaskIdling extends AbstractTask{


    @Override
    public TaskType getType() {
        return TaskType.idling;
    }


    @Override
    public void operate() {
        switch (currentStepIndex) {
            case 0:
                doFindWayToRandomCell();
                break;
            case 1:
                doMoveAlongWay();
                break;
        }
    }


    private void doFindWayToRandomCell() {
        Cell randomReachableCell = unit.unitsManager.objectsLayer.cellField.getRandomReachableCell();
        // With no reachable cell the task stays on step 0 and tries again on the next operate
        // call.
        if (randomReachableCell == null) return;
        unit.goTo(randomReachableCell);
        goToNextStep();
    }


    private void doMoveAlongWay() {
        if (!unit.hasReachedTargetAndStopped()) return;
        fallBackToStep(0);
    }


    @Override
    public boolean isBusy() {
        return false;
    }


    @Override
    public void onBegin() {

    }


    @Override
    public void onEnd() {

    }
}
