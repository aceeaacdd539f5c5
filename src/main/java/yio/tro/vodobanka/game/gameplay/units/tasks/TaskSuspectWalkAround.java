/*
 * Same roaming loop as the boss task, but for a Suspect. Its countdown shrinks by the suspect's
 * own delta per call, and the unit is cast to Suspect, so any other unit type fails with
 * ClassCastException. Other code can extend the wait through holdOn. A blocked door switches to
 * waiting: 5 normally, 250 in panic mode.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.units.SuDestination;
import yio.tro.vodobanka.game.gameplay.units.Suspect;

public class TaskSuspectWalkAround extends AbstractTask{

    Cell targetCell;
    int countDown;


    @Override
    public TaskType getType() {
        return TaskType.suspect_walk_around;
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
            // How many calls the wait lasts depends on getCountDownDelta; with a delta of 5, a
            // countdown of 20 takes four decrements plus one call to fall back.
            countDown -= ((Suspect) unit).getCountDownDelta();
            return;
        }

        fallBackToStep(0);
    }


    private void doDecideHowLongToStay() {
        if (!unit.isGoingToFire()) {
            // Turns to roughly the opposite direction with a random offset in [-0.8, 0.8) radians
            // unless about to fire.
            unit.setAngle(unit.viewPosition.angle + Math.PI + (YioGdxGame.random.nextDouble() * 2 - 1) * 0.8);
        }
        // Gives 10 to 55.
        countDown = (2 + YioGdxGame.random.nextInt(10)) * 5;
        goToNextStep();
    }


    private void doChooseTargetCell() {
        SuDestination suDestination = ((Suspect) unit).destinationsComponent.getRandomDestinationToGo();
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
    public void onBegin() {

    }


    @Override
    public void onEnd() {

    }


    public void holdOn(int holdDurationMin) {
        // Only raises the countdown: with 20 left, holdOn(100) gives 100 and holdOn(10) keeps 20.
        // Called before step 3, the value is overwritten by doDecideHowLongToStay.
        countDown = Math.max(holdDurationMin, countDown);
    }


    @Override
    public void onOwnerReachedBlockedDoor() {
        super.onOwnerReachedBlockedDoor();
        currentStepIndex = 4;
        countDown = 5;

        if (((Suspect) unit).isInPanicMode()) {
            // Panic mode stretches the blocked-door wait from 5 to 250.
            countDown *= 50;
        }
    }


    @Override
    public boolean isBusy() {
        return false;
    }
}
