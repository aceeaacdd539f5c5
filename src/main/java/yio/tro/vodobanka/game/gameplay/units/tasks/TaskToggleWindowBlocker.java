/*
 * Sends a unit to the window cell with the shortest path from where it stands, faces the window
 * and then closes the opening. It makes the wall at the window's cell and direction visible and
 * removes the window from the windows manager. The unit may not fire at any point during this
 * task.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.Window;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionsManager;
import yio.tro.vodobanka.game.gameplay.units.Unit;

public class TaskToggleWindowBlocker extends AbstractTask{

    /**
     * Window to close; its cell, direction and lqPosition are read at different steps.
     */
    Window window;
    boolean targetState;

    @Override
    public TaskType getType() {
        return TaskType.toggle_window_blocker;
    }


    @Override
    public void onBegin() {

    }


    @Override
    public void operate() {
        switch (currentStepIndex) {
            case 0:
                doFindWayToWindow();
                break;
            case 1:
                doMoveAlongWay();
                break;
            case 2:
                doLookAtWindow();
                break;
            case 3:
                doFinish();
                break;
        }
    }


    private void doFinish() {
        PermissionsManager permissionsManager = unit.unitsManager.objectsLayer.permissionsManager;

        // When targetState is true the blocker permission is required, and its use is counted
        // through onBlockerUsed after the change.
        if (targetState && !permissionsManager.isPermitted(PermissionType.blocker)) {
            applyCancelled();
            return;
        }

        applyTargetStateToWindow();
        unit.armsComponent.updateArmsForInteraction();
        if (targetState) {
            permissionsManager.onBlockerUsed();
        }
        applyCompleted();
    }


    private void applyTargetStateToWindow() {
        ObjectsLayer objectsLayer = unit.unitsManager.objectsLayer;
        // The wall is looked up by the window's cell and direction, so the window must still hold
        // them when this runs.
        objectsLayer.wallsManager.getWall(window.cell, window.direction).setHidden(false);
        objectsLayer.windowsManager.removeWindow(window);
    }


    private void doLookAtWindow() {
        unit.lookAt(window.lqPosition.center);
        goToNextStep();
    }


    private void doMoveAlongWay() {
        if (!unit.hasReachedTargetAndStopped()) return;

        goToNextStep();
    }


    private void doFindWayToWindow() {
        // Measured from the centre of the unit's current cell. There is no early skip here, so
        // step 1 always waits for hasReachedTargetAndStopped.
        Cell cellWithShortestPathTo = window.getCellWithShortestPathTo(unit.currentCell.center);
        unit.goTo(cellWithShortestPathTo);
        goToNextStep();
    }


    @Override
    public void onEnd() {

    }


    public void setWindow(Window window) {
        this.window = window;
    }


    public void setTargetState(boolean targetState) {
        this.targetState = targetState;
    }


    @Override
    public boolean isFiringAllowed(Unit unit) {
        return false;
    }


    @Override
    public boolean isWeaponWobblingAllowed() {
        return true;
    }
}
