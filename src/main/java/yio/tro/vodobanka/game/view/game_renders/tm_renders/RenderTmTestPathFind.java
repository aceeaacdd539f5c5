/*
 * Visualizes the path-finding test mode once both a start and a finish are set. Each point of the
 * found way is drawn as a red marker, and consecutive points are joined by red lines, all at half
 * alpha. The free start and target points are then linked to the ends of that way, or directly to
 * each other when the way is empty.
 */
package yio.tro.vodobanka.game.view.game_renders.tm_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.way_graph.WgPoint;
import yio.tro.vodobanka.game.touch_modes.TmTestPathFind;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;

public class RenderTmTestPathFind extends GameRender{

    private TmTestPathFind tm;
    private TextureRegion redPixel;
    private ArrayList<WgPoint> way;


    @Override
    protected void loadTextures() {
        redPixel = GraphicsYio.loadTextureRegion("pixels/red.png", false);
    }


    @Override
    public void render() {
        tm = TouchMode.tmTestPathFind;
        // way is captured before the readiness checks. renderFreePoints reads this field, so it
        // must be assigned before that call.
        way = tm.way;
        if (!tm.startReady) return;
        if (!tm.finishReady) return;

        GraphicsYio.setBatchAlpha(batchMovable, 0.5);
        WgPoint secondPoint;
        for (int i = 0; i < way.size(); i++) {
            WgPoint wgPoint = way.get(i);
            // Point markers use four border thicknesses and links use two, so the points stand out
            // from the lines between them.
            GraphicsYio.drawFromCenter(batchMovable, redPixel, wgPoint.position.x, wgPoint.position.y, 4 * GraphicsYio.borderThickness);

            // The last point has no successor, so a way of n points yields n - 1 links. For
            // example, 3 points give 2 links.
            if (i < way.size() - 1) {
                secondPoint = way.get(i + 1);
                renderLink(wgPoint.position, secondPoint.position);
            }
        }

        renderFreePoints();

        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void renderFreePoints() {
        if (way.size() == 0) {
            renderLink(tm.startPoint, tm.targetPoint);
            return;
        }

        renderLink(tm.startPoint, way.get(0).position);
        // Closes the gaps at both ends by linking the final way point to the free target point.
        renderLink(way.get(way.size() - 1).position, tm.targetPoint);
    }


    private void renderLink(PointYio a, PointYio b) {
        GraphicsYio.drawLine(batchMovable, redPixel, a, b, 2 * GraphicsYio.borderThickness);
    }

    @Override
    protected void disposeTextures() {

    }
}
