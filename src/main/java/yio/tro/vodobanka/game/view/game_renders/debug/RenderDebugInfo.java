/*
 * Draws the debug info manager's point list every frame, with no flag check. The points are joined
 * as a red polyline and each one gets a red marker on top. The red pixel is loaded in
 * loadTextures, and disposeTextures frees the texture behind it.
 */
package yio.tro.vodobanka.game.view.game_renders.debug;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;

public class RenderDebugInfo extends GameRender{


    private TextureRegion redPixel;


    @Override
    protected void disposeTextures() {
        redPixel.getTexture().dispose();
    }


    @Override
    protected void loadTextures() {
        redPixel = GraphicsYio.loadTextureRegion("pixels/red.png", false);
    }


    @Override
    public void render() {
        renderPoints(gameController.debugInfoManager.points);

        // renderPoints leaves the batch at 0.5 alpha, so it is reset here for later renders.
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void renderPoints(ArrayList<PointYio> points) {
        GraphicsYio.setBatchAlpha(batchMovable, 0.5);
        // The loop stops one short of the end so that each step joins point i to point i+1. Three
        // points give two segments, and an empty or single-point list gives none.
        for (int i = 0; i < points.size() - 1; i++) {
            PointYio currentPoint = points.get(i);
            PointYio nextPoint = points.get(i + 1);
            GraphicsYio.drawLine(batchMovable, redPixel, currentPoint, nextPoint, GraphicsYio.borderThickness * 2);
        }

        // Markers are drawn after the lines so they sit on top of the segment ends.
        for (PointYio point : points) {
            GraphicsYio.drawFromCenter(batchMovable, redPixel, point.x, point.y, GraphicsYio.borderThickness * 3);
        }
    }
}
