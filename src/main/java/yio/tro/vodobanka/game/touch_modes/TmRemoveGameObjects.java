/*
 * Erases game objects cell by cell under a press or drag: each cell reached has its units killed,
 * its furniture removed and its interactive objects cleaned out. The touch handlers track the cell
 * under the finger and the last one handled, so a drag that stays inside one cell clears it once.
 * Lifting the finger leaves the mode through resetTouchMode.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;

public class TmRemoveGameObjects extends TouchMode {

    /**
     * Cell under the current touch point; it may be null, and applyCurrentCell then does nothing.
     */
    public Cell currentCell;
    public Cell previousCell;


    public TmRemoveGameObjects(GameController gameController) {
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

    }


    @Override
    public void onTouchDown() {
        // Cleared first so a fresh press always applies, even on the cell the last gesture ended
        // on.
        previousCell = null;
        currentCell = gameController.objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        applyCurrentCell();
        previousCell = currentCell;
    }


    private void applyCurrentCell() {
        if (currentCell == previousCell) return;
        if (currentCell == null) return;
        // Walks from the end so the loop stays valid if killing a unit takes it out of this list.
        for (int i = currentCell.units.size() - 1; i >= 0; i--) {
            currentCell.units.get(i).kill();
        }
        ObjectsLayer layer = gameController.objectsLayer;
        if (currentCell.hasFurniture()) {
            layer.furnitureManager.removeFurnitureFromCell(currentCell);
        }
        layer.interactiveObjectsManager.cleanOutCell(currentCell);
    }


    @Override
    public void onTouchDrag() {
        currentCell = gameController.objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        applyCurrentCell();
        previousCell = currentCell;
    }


    @Override
    public void onTouchUp() {
        resetTouchMode();
    }


    @Override
    public String getNameKey() {
        return "remove_objects";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        // Camera panning is off so a drag erases instead of moving the view.
        return false;
    }


    @Override
    public boolean onClick() {
        return false;
    }


}
