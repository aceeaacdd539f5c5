/*
 * Covers the cell of each visible flash point with a white square whose opacity equals the point's
 * value. The manager is re-read every frame, and batch alpha is restored to 1 after all points are
 * drawn.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.gameplay.flash.FlashPoint;
import yio.tro.vodobanka.game.gameplay.flash.FlashPointsManager;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderFlashPoints extends GameRender{

    private FlashPointsManager flashPointsManager;
    private TextureRegion whitePixel;

    @Override
    protected void loadTextures() {
        whitePixel = GraphicsYio.loadTextureRegion("pixels/white.png", false);
    }


    @Override
    public void render() {
        flashPointsManager = getObjectsLayer().flashPointsManager;

        for (FlashPoint flashPoint : flashPointsManager.flashPoints) {
            if (!flashPoint.isCurrentlyVisible()) continue;

            renderFlashPoint(flashPoint);
        }

        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void renderFlashPoint(FlashPoint flashPoint) {
        // Values of 0 or below draw nothing; otherwise the value is the alpha directly, so 0.4
        // gives a 40% white overlay.
        if (flashPoint.value <= 0) return;

        GraphicsYio.setBatchAlpha(batchMovable, flashPoint.value);
        GraphicsYio.drawByRectangle(batchMovable, whitePixel, flashPoint.cell.position);
    }


    @Override
    protected void disposeTextures() {

    }
}
