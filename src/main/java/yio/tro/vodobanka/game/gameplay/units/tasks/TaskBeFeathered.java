/*
 * Sends a unit, in grenade panic if it is a Suspect, to a random reachable cell and then to
 * another, and finally makes it surrender. A countdown over operate calls cuts this short: after
 * 18 calls the task finishes even mid-walk. With no reachable cell the task cancels and the unit
 * does not surrender.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.units.PanicReasonType;
import yio.tro.vodobanka.game.gameplay.units.Suspect;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;

public class TaskBeFeathered extends AbstractTask {


    int countDown;
    int DELAY = 18;


    @Override
    public TaskType getType() {
        return TaskType.be_feathered;
    }


    @Override
    public void onBegin() {
        countDown = DELAY;
    }


    @Override
    public void operate() {
        // From DELAY 18 the 18th operate call brings countDown to 0 and finishes; the guard keeps
        // it from going negative, so this fires once.
        if (countDown > 0) {
            countDown--;
            if (countDown == 0) {
                doFinish();
                return;
            }
        }

        switch (currentStepIndex) {
            case 0:
                doFindWayToRandomCell();
                break;
            case 1:
                doMoveAlongWay();
                break;
            case 2:
                doFindWayToRandomCell();
                break;
            case 3:
                doMoveAlongWay();
                break;
            case 4:
                doFinish();
                break;
        }
    }


    private void doFinish() {
        // Completing first, then surrendering, lets StateComponent give the unit a
        // TaskBeSurrendered on the state change.
        applyCompleted();
        unit.setState(UnitStateType.surrendered);
    }


    private void doFindWayToRandomCell() {
        Cell cell = unit.unitsManager.objectsLayer.cellField.getRandomReachableCell();
        if (cell == null) {
            applyCancelled();
            return;
        }
        if (unit instanceof Suspect) {
            ((Suspect) unit).panicComponent.applyPanicMode(PanicReasonType.grenade);
        }
        unit.goTo(cell);
        goToNextStep();
    }


    private void doMoveAlongWay() {
        if (!unit.hasReachedTargetAndStopped()) return;

        goToNextStep();
    }


    @Override
    public void onEnd() {

    }


    @Override
    public boolean isBusy() {
        // Reports busy even after completion or cancellation.
        return true;
    }

}
