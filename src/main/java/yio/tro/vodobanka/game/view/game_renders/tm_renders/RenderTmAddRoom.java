/*
 * Draws the drag rectangle of the room-adding touch mode at its view position, but only once both
 * the touch-down cell and the current cell are known.
 */
package yio.tro.vodobanka.game.view.game_renders.tm_renders;

import yio.tro.vodobanka.game.touch_modes.TmAddRooms;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderTmAddRoom extends GameRender {

    @Override
    protected void loadTextures() {

    }


    @Override
    public void render() {
        TmAddRooms tm = TouchMode.tmAddRooms;
        if (tm.touchDownCell == null || tm.currentCell == null) return;
        // The border is drawn at 0.3 alpha and the fill at a fainter 0.1, both with the black
        // pixel. Alpha is set back to 1 afterwards so later renders are unaffected.
        GraphicsYio.setBatchAlpha(batchMovable, 0.3);
        GraphicsYio.renderBorder(batchMovable, getBlackPixel(), tm.viewPosition);
        GraphicsYio.setBatchAlpha(batchMovable, 0.1);
        GraphicsYio.drawByRectangle(batchMovable, getBlackPixel(), tm.viewPosition);
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }

    @Override
    protected void disposeTextures() {

    }
}
