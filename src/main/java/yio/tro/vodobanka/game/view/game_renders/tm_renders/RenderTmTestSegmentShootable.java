/*
 * Draws a debug line for the segment-shootable touch mode. Once both ends of the segment are set,
 * it draws a half-transparent line from the start point to the target point. The line is green
 * when the mode reports the segment shootable and red otherwise.
 */
package yio.tro.vodobanka.game.view.game_renders.tm_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.touch_modes.TmTestSegmentShootable;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderTmTestSegmentShootable extends GameRender {


    private TextureRegion redPixel;
    private TmTestSegmentShootable tm;
    private TextureRegion greenPixel;


    @Override
    protected void loadTextures() {
        redPixel = GraphicsYio.loadTextureRegion("pixels/red.png", false);
        greenPixel = GraphicsYio.loadTextureRegion("pixels/green.png", false);
    }


    @Override
    public void render() {
        // The touch mode is read again from the static TouchMode field on every frame, so the line
        // follows the mode's current state.
        tm = TouchMode.tmTestSegmentShootable;
        if (!tm.startReady) return;
        if (!tm.finishReady) return;

        // Alpha is lowered only for this line and set back to 1 right after, so later draws on the
        // shared movable batch are not faded.
        GraphicsYio.setBatchAlpha(batchMovable, 0.5);
        GraphicsYio.drawLine(batchMovable, getLinePixel(), tm.startPoint, tm.targetPoint, 4 * GraphicsYio.borderThickness);
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private TextureRegion getLinePixel() {
        // The colour depends only on the mode's shootable flag.
        if (tm.shootable) return greenPixel;
        return redPixel;
    }


    @Override
    protected void disposeTextures() {

    }
}
