/*
 * Strips layout from the cells under a press or drag by passing each newly reached cell to the
 * layout manager's removeEverythingFromCell. Floors and walls are rebuilt once, in onModeEnd,
 * rather than after every cell.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;

public class TmRemoveLayout extends TouchMode {

    public Cell currentCell;
    public Cell previousCell;


    public TmRemoveLayout(GameController gameController) {
        super(gameController);
    }


    @Override
    public void move() {

    }


    @Override
    public void onModeBegin() {
        currentCell = null;
        previousCell = null;
    }


    @Override
    public void onModeEnd() {
        ObjectsLayer objectsLayer = gameController.objectsLayer;
        // Floors get a full update first, then walls, once all edits of the session are done.
        objectsLayer.layoutManager.floorManager.performFullUpdate();
        objectsLayer.wallsManager.performUpdate();
    }


    @Override
    public void onTouchDown() {
        // A press always applies, because previousCell is cleared before the lookup.
        previousCell = null;
        currentCell = gameController.objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        applyCurrentCell();
    }


    private void applyCurrentCell() {
        if (currentCell == previousCell) return;
        gameController.objectsLayer.layoutManager.removeEverythingFromCell(currentCell);
    }


    @Override
    public void onTouchDrag() {
        // previousCell is saved before the new lookup, so applyCurrentCell compares against the
        // cell from the last event and skips the work while the finger stays in one cell.
        previousCell = currentCell;
        currentCell = gameController.objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        applyCurrentCell();
    }


    @Override
    public void onTouchUp() {
        resetTouchMode();
    }


    @Override
    public String getNameKey() {
        return "remove_layout";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return false;
    }


    @Override
    public boolean onClick() {
        return false;
    }


}
