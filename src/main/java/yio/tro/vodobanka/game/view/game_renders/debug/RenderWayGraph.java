/*
 * When showWayGraph is set, draws the main way graph from the graphs manager at 0.2 alpha, which
 * is reset to 1 when done. Each point gets a black dot, then each link gets a line between its two
 * points. A link is red when it goes through a door and black otherwise. Only the red pixel is
 * loaded here; black comes from the shared black pixel.
 */
package yio.tro.vodobanka.game.view.game_renders.debug;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.way_graph.WayGraph;
import yio.tro.vodobanka.game.gameplay.way_graph.WgLink;
import yio.tro.vodobanka.game.gameplay.way_graph.WgPoint;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderWayGraph extends GameRender{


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
        if (!DebugFlags.showWayGraph) return;

        renderGraph(getObjectsLayer().graphsManager.mainGraph);
    }


    private void renderGraph(WayGraph graph) {
        GraphicsYio.setBatchAlpha(batchMovable, 0.2);
        for (WgPoint point : graph.points) {
            renderSinglePoint(point);
        }
        // Links are drawn after the points, so the lines lie over the dots.
        for (WgLink link : graph.links) {
            renderLink(link);
        }
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void renderLink(WgLink link) {
        // Lines use one border thickness, half the size of the point markers.
        GraphicsYio.drawLine(batchMovable, getLinkPixel(link), link.one.position, link.two.position, GraphicsYio.borderThickness);
    }


    private TextureRegion getLinkPixel(WgLink link) {
        // Red marks links whose goesThroughDoor check is true; every other link is black.
        if (link.goesThroughDoor()) return redPixel;
        return getBlackPixel();
    }


    private void renderSinglePoint(WgPoint point) {
        GraphicsYio.drawFromCenter(batchMovable, getBlackPixel(), point.position.x, point.position.y, GraphicsYio.borderThickness * 2);
    }
}
