/*
 * Walks the owner to the cell of an interactive object, turns it toward the object, then lets the
 * object react and updates the arms for interaction, over four steps. onBegin clears targetCell so
 * step 0 reads the object's cell afresh. gameObject must be set first, and onEnd deselects it.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;

public class TaskInteractWithObject extends AbstractTask{

    InteractiveGameObject gameObject;
    Cell targetCell;


    @Override
    public TaskType getType() {
        return TaskType.interact_with_object;
    }


    @Override
    public void onBegin() {
        targetCell = null;
    }


    @Override
    public void onEnd() {
        gameObject.deselect();
    }


    @Override
    public void operate() {
        switch (currentStepIndex) {
            case 0:
                updateTargetCell();
                doFindWayToTargetCell();
                break;
            case 1:
                // Deselect is repeated on every call while the unit is still walking.
                gameObject.deselect();
                doMoveAlongWay();
                break;
            case 2:
                doLookAtObject();
                break;
            case 3:
                doFinish();
                break;
        }
    }


    private void doFinish() {
        gameObject.onUnitInteracted(getOwner());
        unit.armsComponent.updateArmsForInteraction();
        applyCompleted();
    }


    private void doLookAtObject() {
        getOwner().lookAt(gameObject.viewPosition.center);
        goToNextStep();
    }


    private void doMoveAlongWay() {
        if (!unit.hasReachedTargetAndStopped()) return;
        goToNextStep();
    }


    private void doFindWayToTargetCell() {
        Cell currentCell = unit.getCurrentCell();
        // Already standing on the target: both steps are skipped, jumping from 0 to 2 so the unit
        // goes straight to looking at the object.
        if (currentCell == targetCell) {
            goToNextStep();
            goToNextStep();
            return;
        }
        unit.goTo(targetCell);
        goToNextStep();
    }


    public void updateTargetCell() {
        // The cell is captured once per begin; later moves of the object are not followed until
        // onBegin clears it again.
        if (targetCell != null) return;
        targetCell = gameObject.cell;
    }


    public void setGameObject(InteractiveGameObject gameObject) {
        this.gameObject = gameObject;
    }
}
