/*
 * While showGrid is set, draws a small black dot at every point of the grid manager's
 * width-by-height grid at 0.1 alpha, then restores full alpha. It draws only with the shared black
 * pixel, so it has no textures to load or dispose.
 */
package yio.tro.vodobanka.game.view.game_renders.debug;

import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.base_layout.GridManager;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;

public class RenderGrid extends GameRender{


    @Override
    protected void disposeTextures() {

    }


    @Override
    protected void loadTextures() {

    }


    @Override
    public void render() {
        if (!DebugFlags.showGrid) return;

        GridManager gridManager = getObjectsLayer().gridManager;

        GraphicsYio.setBatchAlpha(batchMovable, 0.1);
        for (int i = 0; i < gridManager.width; i++) {
            for (int j = 0; j < gridManager.height; j++) {
                PointYio gridPoint = gridManager.grid[i][j];
                // Each dot is centred on its grid point and sized at twice the border thickness.
                GraphicsYio.drawFromCenter(batchMovable, getBlackPixel(), gridPoint.x, gridPoint.y, GraphicsYio.borderThickness * 2);
            }
        }
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }
}
