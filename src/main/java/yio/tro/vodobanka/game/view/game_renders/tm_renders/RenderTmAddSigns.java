/*
 * Shades every other active cell of the cell field in a checkerboard pattern at 0.05 alpha, as a
 * grid guide for the sign-adding touch mode.
 */
package yio.tro.vodobanka.game.view.game_renders.tm_renders;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.touch_modes.TmAddSigns;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderTmAddSigns extends GameRender {

    TmAddSigns tm;


    @Override
    protected void loadTextures() {

    }


    @Override
    public void render() {
        tm = TouchMode.tmAddSigns;
        GraphicsYio.setBatchAlpha(batchMovable, 0.05);
        for (Cell cell : getObjectsLayer().cellField.activeCells) {
            // Cells whose coordinate sum is even are skipped. For example, (2,3) is shaded while
            // (2,2) and (3,3) are not.
            if ((cell.x + cell.y) % 2 == 0) continue;
            GraphicsYio.drawByRectangle(batchMovable, getBlackPixel(), cell.position);
        }
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    @Override
    protected void disposeTextures() {

    }
}
