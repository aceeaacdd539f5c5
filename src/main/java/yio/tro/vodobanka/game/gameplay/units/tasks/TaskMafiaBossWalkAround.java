/*
 * Makes a unit roam in a loop. It picks a random destination, walks there, turns roughly around,
 * waits out a random countdown and starts again. A blocked door cuts the walk short and jumps to a
 * brief wait. isBusy reports false.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.units.SuDestination;

public class TaskMafiaBossWalkAround extends AbstractTask{

    Cell targetCell;
    int countDown;


    @Override
    public TaskType getType() {
        return TaskType.mafia_boss_walk_around;
    }


    @Override
    public void operate() {
        switch (currentStepIndex) {
            case 0:
                doChooseTargetCell();
                break;
            case 1:
                doFindWayToTargetCell();
                break;
            case 2:
                doMoveAlongWay();
                break;
            case 3:
                doDecideHowLongToStay();
                break;
            case 4:
                doWaitForCountDown();
                break;
        }
    }


    private void doWaitForCountDown() {
        if (countDown > 0) {
            // Lowers by 10 per call, so a countdown of 30 goes 30, 20, 10, 0 and the fourth call
            // returns to step 0.
            countDown -= 10;
            return;
        }

        fallBackToStep(0);
    }


    private void doDecideHowLongToStay() {
        if (!unit.isGoingToFire()) {
            // Faces roughly opposite the current view: angle plus pi plus a random offset in
            // [-0.8, 0.8) radians, skipped when the unit is going to fire.
            unit.setAngle(unit.viewPosition.angle + Math.PI + (YioGdxGame.random.nextDouble() * 2 - 1) * 0.8);
        }
        // nextInt(10) gives 0 to 9, so the countdown ranges from 10 to 55.
        countDown = (2 + YioGdxGame.random.nextInt(10)) * 5;
        goToNextStep();
    }


    private void doChooseTargetCell() {
        SuDestination suDestination = unit.destinationsComponent.getRandomDestinationToGo();
        // No destination available: stay on step 0 and retry on the next call.
        if (suDestination == null) return;

        targetCell = suDestination.cell;
        goToNextStep();
    }


    private void doFindWayToTargetCell() {
        unit.goTo(targetCell);
        goToNextStep();
    }


    private void doMoveAlongWay() {
        if (!unit.hasReachedTargetAndStopped()) return;
        goToNextStep();
    }


    @Override
    public void onOwnerReachedBlockedDoor() {
        super.onOwnerReachedBlockedDoor();
        // Jumps straight to waiting without turning; with 5 left, one call takes it to -5 and the
        // next returns to step 0.
        currentStepIndex = 4;
        countDown = 5;
    }


    @Override
    public void onBegin() {

    }


    @Override
    public void onEnd() {

    }


    @Override
    public boolean isBusy() {
        return false;
    }
}
