/*
 * Renders the furniture-placement touch mode in four passes: a faint shade on the touched cell, a
 * faint line from that cell's center toward the direction point, the furniture icon at the mode's
 * icon position, and an indicator panel. Furniture textures are borrowed from the shared furniture
 * renderer in the renders list rather than loaded here. This class owns and disposes only the
 * indicator background. The first three passes use the movable batch; the indicator uses the solid
 * batch.
 */
package yio.tro.vodobanka.game.view.game_renders.tm_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.touch_modes.TmAddFurniture;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;

public class RenderTmPlaceFurniture extends GameRender{

    private TmAddFurniture tm;
    RectangleYio tempRectangle = new RectangleYio();
    private TextureRegion indicatorBackgroundTexture;


    @Override
    protected void loadTextures() {
        indicatorBackgroundTexture = GraphicsYio.loadTextureRegion("menu/round_shape/bg5.png", false);
    }


    @Override
    public void render() {
        tm = TouchMode.tmAddFurniture;
        renderTouchDownCell();
        renderDirection();
        renderObject();
        renderIndicator();
    }


    private void renderIndicator() {
        // Ends the movable batch before beginning the solid one, and restarts it at the end. This
        // keeps only one batch drawing at a time and returns from render with batchMovable drawing
        // again.
        batchMovable.end();
        batchSolid.begin();

        tempRectangle.setBy(tm.indicatorPosition);
        GraphicsYio.drawByRectangle(batchSolid, indicatorBackgroundTexture, tempRectangle);
        // Order matters: background first, then the border, then the furniture texture on top, all
        // over the same rectangle.
        GraphicsYio.renderBorder(batchSolid, getBlackPixel(), tempRectangle);
        // Quality index 2 is fixed for the indicator, while the in-world icon below follows the
        // current zoom quality.
        TextureRegion textureRegion = GameRendersList.getInstance().renderFurniture.getFurnitureTexture(tm.furnitureType, 2);
        GraphicsYio.drawByRectangle(batchSolid, textureRegion, tempRectangle);

        batchSolid.end();
        batchMovable.begin();
    }


    private void renderObject() {
        if (tm.touchDownCell == null) return;
        TextureRegion textureRegion = GameRendersList.getInstance().renderFurniture.getFurnitureTexture(tm.furnitureType, getCurrentZoomQuality());
        GraphicsYio.drawByCircle(batchMovable, textureRegion, tm.iconPosition);
    }


    private void renderDirection() {
        // touchDownCell must be set whenever directionChosen is true, because its center is used
        // here without a null check.
        if (!tm.directionChosen) return;
        GraphicsYio.setBatchAlpha(batchMovable, 0.1);
        GraphicsYio.drawLine(batchMovable, getBlackPixel(), tm.touchDownCell.center, tm.directionPoint, GraphicsYio.borderThickness);
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void renderTouchDownCell() {
        if (tm.touchDownCell == null) return;
        GraphicsYio.setBatchAlpha(batchMovable, 0.05);
        GraphicsYio.drawByRectangle(batchMovable, getBlackPixel(), tm.touchDownCell.position);
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    @Override
    protected void disposeTextures() {
        indicatorBackgroundTexture.getTexture().dispose();
    }
}
