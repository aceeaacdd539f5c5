/*
 * Marks each active cell of the cell field with a faint dark circle at its centre, but only while
 * the showActiveCells debug flag is set. Every frame the render walks the whole width-by-height
 * matrix and lowers the batch alpha before drawing the marks. It then sets the alpha back to 1 so
 * later renders that draw through batchMovable are unaffected.
 */
package yio.tro.vodobanka.game.view.game_renders.debug;

import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderActiveCells extends GameRender{


    /**
     * Reused for every cell, so the per-frame loop never allocates a new circle.
     */
    CircleYio tempCircle;


    public RenderActiveCells() {
        tempCircle = new CircleYio();
    }


    @Override
    protected void disposeTextures() {

    }


    @Override
    protected void loadTextures() {

    }


    @Override
    public void render() {
        if (!DebugFlags.showActiveCells) return;

        CellField cellField = gameController.objectsLayer.cellField;

        GraphicsYio.setBatchAlpha(batchMovable, 0.05);
        for (int i = 0; i < cellField.width; i++) {
            for (int j = 0; j < cellField.height; j++) {
                Cell cell = cellField.matrix[i][j];
                if (!cell.active) continue;

                // The centre is the middle of the cell rectangle and the radius is 0.4 of its
                // width. For a cell 50 wide the circle is 40 across, so it stays inside the cell.
                tempCircle.set(cell.position.x + cell.position.width / 2f, cell.position.y + cell.position.height / 2f, cell.position.width * 0.4);

                GraphicsYio.drawByCircle(batchMovable, getBlackPixel(), tempCircle);
            }
        }
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }
}
