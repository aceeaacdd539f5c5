/*
 * Marks every cell of the cell field with a small gray dot for the wall-editing mode. It walks the
 * full width-by-height grid rather than only the active cells. A single reused circle is set for
 * each cell and tested against the camera's view frame, so dots outside the view are skipped
 * without drawing.
 */
package yio.tro.vodobanka.game.view.game_renders.tm_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.touch_modes.TmEditWalls;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderTmAddWalls extends GameRender{

    private TmEditWalls tm;
    private TextureRegion textureRegion;
    /**
     * Scratch circle reused for every cell to avoid an allocation per cell. Its contents only mean
     * something within one loop iteration.
     */
    CircleYio tempCircle = new CircleYio();


    @Override
    protected void loadTextures() {
        textureRegion = GraphicsYio.loadTextureRegion("game/stuff/gray_circle.png", false);
    }


    @Override
    public void render() {
        tm = TouchMode.tmEditWalls;
        CellField cellField = getObjectsLayer().cellField;
        for (int i = 0; i < cellField.width; i++) {
            for (int j = 0; j < cellField.height; j++) {
                Cell cell = cellField.getCell(i, j);
                // The dot sits at the x and y of the cell's position, with a radius of 5% of the
                // cell size. For example, a cell of size 40 gets a dot of radius 2.
                tempCircle.set(cell.position.x, cell.position.y, 0.05 * cell.getSize());
                if (!gameController.cameraController.isCircleInViewFrame(tempCircle)) continue;
                GraphicsYio.drawByCircle(batchMovable, textureRegion, tempCircle);
            }
        }
    }


    @Override
    protected void disposeTextures() {
        textureRegion.getTexture().dispose();
    }
}
