/*
 * Touch mode that remembers the last tapped cell and draws through its own render. The selection
 * is cleared each time the mode begins.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;

public class TmCheckRooms extends TouchMode{

    /**
     * Null from mode start until a tap lands on a cell.
     */
    public Cell selectedCell;

    public TmCheckRooms(GameController gameController) {
        super(gameController);
    }


    @Override
    public void onModeBegin() {
        selectedCell = null;
    }


    @Override
    public void onModeEnd() {

    }


    @Override
    public void onTouchDown() {

    }


    @Override
    public boolean onClick() {
        Cell cell = gameController.objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        // A tap outside the cell field keeps the previous selection instead of clearing it.
        if (cell == null) return true;

        selectedCell = cell;

        return true;
    }


    @Override
    public void onTouchDrag() {

    }


    @Override
    public void onTouchUp() {

    }


    @Override
    public void move() {

    }


    /**
     * The render object is taken from the shared renders list rather than created per mode.
     */
    @Override
    public GameRender getRender() {
        return GameRendersList.getInstance().renderTmCheckRooms;
    }


    @Override
    public String getNameKey() {
        return "TmCheckRooms";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return true;
    }

}
