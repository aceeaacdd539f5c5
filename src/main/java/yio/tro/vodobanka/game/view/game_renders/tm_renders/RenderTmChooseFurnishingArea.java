/*
 * Shades each cell collected by the furnishing-area touch mode at 0.2 alpha with the black pixel.
 * All work is skipped while no cell has been chosen.
 */
package yio.tro.vodobanka.game.view.game_renders.tm_renders;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.touch_modes.TmChooseFurnishingArea;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderTmChooseFurnishingArea extends GameRender{

    private TmChooseFurnishingArea tm;


    @Override
    protected void loadTextures() {

    }


    @Override
    public void render() {
        tm = TouchMode.tmChooseFurnishingArea;
        if (tm.chosenCells.size() == 0) return;

        GraphicsYio.setBatchAlpha(batchMovable, 0.2);
        for (Cell chosenCell : tm.chosenCells) {
            GraphicsYio.drawByRectangle(batchMovable, getBlackPixel(), chosenCell.position);
        }
        // Restores full alpha. The early return above leaves alpha alone because it was never
        // changed on that path.
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    @Override
    protected void disposeTextures() {

    }
}
