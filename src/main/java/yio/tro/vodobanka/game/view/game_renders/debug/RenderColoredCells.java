/*
 * While showColoredCells is set, covers each cell that has a floor type with that floor's texture
 * at 0.7 alpha. The textures are borrowed from the floor render in the GameRendersList singleton.
 * This render holds no textures of its own, which is why its load and dispose methods are empty.
 */
package yio.tro.vodobanka.game.view.game_renders.debug;

import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderColoredCells extends GameRender{


    @Override
    protected void disposeTextures() {

    }


    @Override
    protected void loadTextures() {

    }


    @Override
    public void render() {
        if (!DebugFlags.showColoredCells) return;

        CellField cellField = gameController.objectsLayer.cellField;

        GraphicsYio.setBatchAlpha(batchMovable, 0.7);
        for (int i = 0; i < cellField.width; i++) {
            for (int j = 0; j < cellField.height; j++) {
                Cell cell = cellField.matrix[i][j];
                // A cell without a floor type has no texture to look up, so it is skipped.
                if (cell.floorType == null) continue;

                GraphicsYio.drawByRectangle(
                        batchMovable,
                        GameRendersList.getInstance().renderFloors.getFloorTexture(cell.floorType),
                        cell.position
                );
            }
        }
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }
}
