/*
 * Editor touch mode that paints floor. Touching or dragging over cells activates each cell and
 * sets it to the chosen floor type, and a long tap paints the whole room under the finger.
 * previousCell and currentCell together ensure a cell is written only when the touch enters it,
 * not on every drag event. Camera movement is off so drags paint instead of panning, and the
 * layout gets one full update when the mode ends.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.FloorType;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.LongTapDetector;

public class TmAddFloors extends TouchMode{

    public Cell previousCell;
    public Cell currentCell;
    public FloorType floorType;
    LongTapDetector longTapDetector;

    public TmAddFloors(GameController gameController) {
        super(gameController);
        initLongTapDetector();
    }


    private void initLongTapDetector() {
        longTapDetector = new LongTapDetector() {
            @Override
            public void onLongTapDetected() {
                TmAddFloors.this.onLongTapDetected();
            }
        };
    }


    private void onLongTapDetected() {
        Cell cell = getCellField().getCellByPoint(getCurrentTouchConverted());
        // Cells that belong to no room are ignored by the long tap.
        if (cell != null && cell.room != null) {
            gameController.objectsLayer.layoutManager.floorManager.paintWholeRoom(cell.room, floorType);
        }
    }


    @Override
    public String getNameKey() {
        return "floor";
    }


    @Override
    public void onModeBegin() {
        currentCell = null;
        previousCell = null;
        Scenes.resetTouchMode.create();
    }


    @Override
    public void onModeEnd() {
        gameController.objectsLayer.layoutManager.performFullUpdate();
        Scenes.resetTouchMode.destroy();
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return false;
    }


    @Override
    public void move() {
        longTapDetector.move();
    }


    @Override
    public void onTouchDown() {
        // Clearing previousCell first makes applyCurrentCell act on the touched cell, even if it
        // is the same cell the last stroke ended on.
        previousCell = null;
        currentCell = getCellField().getCellByPoint(getCurrentTouchConverted());
        applyCurrentCell();
        previousCell = currentCell;
        longTapDetector.onTouchDown(getCurrentTouchConverted());
    }


    private CellField getCellField() {
        return gameController.objectsLayer.cellField;
    }


    private void applyCurrentCell() {
        // Skips repeat writes while the drag stays in one cell, and also skips touches outside the
        // field.
        if (currentCell == previousCell) return;
        if (currentCell == null) return;
        currentCell.setActive(true);
        currentCell.setFloorType(floorType);
    }


    @Override
    public void onTouchDrag() {
        previousCell = currentCell;
        currentCell = getCellField().getCellByPoint(getCurrentTouchConverted());
        applyCurrentCell();
        longTapDetector.onTouchDrag(getCurrentTouchConverted());
    }


    @Override
    public void onTouchUp() {
        longTapDetector.onTouchUp(getCurrentTouchConverted());
    }


    public void setFloorType(FloorType floorType) {
        this.floorType = floorType;
    }


    @Override
    public boolean onClick() {
        return false;
    }
}
