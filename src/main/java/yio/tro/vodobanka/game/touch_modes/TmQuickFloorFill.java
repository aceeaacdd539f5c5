/*
 * A tap on an active cell that belongs to a room flashes a selection effect on that cell and opens
 * the finish-floor-fill scene for it. Taps anywhere else are ignored but still reported as
 * handled. The reset-touch-mode scene stays up while the mode is active.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class TmQuickFloorFill extends TouchMode {

    public TmQuickFloorFill(GameController gameController) {
        super(gameController);
    }


    @Override
    public void onModeBegin() {
        Scenes.resetTouchMode.create();
    }


    @Override
    public void onModeEnd() {
        Scenes.resetTouchMode.destroy();
    }


    @Override
    public String getNameKey() {
        return "floor_fill";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return true;
    }


    @Override
    public void onTouchDown() {

    }


    @Override
    public void move() {

    }


    @Override
    public void onTouchDrag() {

    }


    @Override
    public void onTouchUp() {

    }


    @Override
    public boolean onClick() {
        ObjectsLayer objectsLayer = gameController.objectsLayer;
        Cell cell = objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        // Taps that miss a cell, hit an inactive cell or hit a cell without a room all return true
        // without doing anything.
        if (cell == null) return true;
        if (!cell.active) return true;
        if (!cell.hasRoom()) return true;
        objectsLayer.selectionsManager.launchEffect(cell);

        // The scene is created first and only then given the cell.
        Scenes.finishFloorFill.create();
        Scenes.finishFloorFill.setCell(cell);

        return true;
    }
}
