/*
 * Highlights the room containing the cell selected in the room-checking touch mode by shading each
 * of that room's cells at 0.2 alpha.
 */
package yio.tro.vodobanka.game.view.game_renders.tm_renders;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.touch_modes.TmCheckRooms;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderTmCheckRooms extends GameRender{

    private TmCheckRooms tm;
    /**
     * Refreshed from the touch mode on each render, so these fields only hold the values from the
     * last frame.
     */
    private Cell selectedCell;
    private Room room;


    @Override
    protected void loadTextures() {

    }


    @Override
    public void render() {
        tm = TouchMode.tmCheckRooms;
        selectedCell = tm.selectedCell;
        // Nothing is drawn when no cell is selected or when the selected cell belongs to no room.
        if (selectedCell == null) return;
        room = selectedCell.room;
        if (room == null) return;
        GraphicsYio.setBatchAlpha(batchMovable, 0.2);
        for (Cell cell : room.cells) {
            GraphicsYio.drawByRectangle(batchMovable, getBlackPixel(), cell.position);
        }
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    @Override
    protected void disposeTextures() {

    }
}
