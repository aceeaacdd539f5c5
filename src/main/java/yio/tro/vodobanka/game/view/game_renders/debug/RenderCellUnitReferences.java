/*
 * While showCellUnitReferences is set, shades the whole rectangle of every cell whose hasUnits
 * check is true. This shows which cells currently hold unit references.
 */
package yio.tro.vodobanka.game.view.game_renders.debug;

import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderCellUnitReferences extends GameRender {


    /**
     * Fetched again from the objects layer at the start of every render, so it follows the current
     * field rather than the one that existed when the render was built.
     */
    private CellField cellField;


    public RenderCellUnitReferences() {

    }


    @Override
    protected void disposeTextures() {

    }


    @Override
    protected void loadTextures() {

    }


    @Override
    public void render() {
        if (!DebugFlags.showCellUnitReferences) return;

        cellField = getObjectsLayer().cellField;

        GraphicsYio.setBatchAlpha(batchMovable, 0.1);

        for (int i = 0; i < cellField.width; i++) {
            for (int j = 0; j < cellField.height; j++) {
                Cell cell = cellField.matrix[i][j];
                if (!cell.hasUnits()) continue;

                GraphicsYio.drawByRectangle(batchMovable, getBlackPixel(), cell.position);
            }
        }

        // Restoring full alpha keeps later renders in the same batch from drawing at 0.1.
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }
}
