/*
 * Draws the menu background: a flat rectangle in a color chosen by the ground index, then either
 * the ground graph's links or, when the graph is disabled, a faint grid. Colors come from
 * getGroundColor and are turned into 1x1 textures once per index by getGroundPixel. Lines are
 * black, except on the dark campaign ground, where they are white. All lines are drawn with low
 * alpha on top of the fill, and the batch alpha is reset to 1 when done.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.ground.GeLink;
import yio.tro.vodobanka.menu.elements.ground.GroundElement;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;

/**
 * The menu background: a flat color picked by the ground index and, over it, the faint lines of
 * the ground graph (walls, doors and windows that come and go).
 */
public class RenderGroundElement extends RenderInterfaceElement {

    private GroundElement groundElement;
    private float alpha;
    /**
     * Caches one pixel texture per ground index, filled lazily by getGroundPixel.
     */
    private HashMap<Integer, TextureRegion> mapPixels;


    public RenderGroundElement() {
        mapPixels = new HashMap<>();
    }


    @Override
    public void loadTextures() {

    }


    /**
     * The default label's position does not matter: listed indices match their own case, and any
     * other index, such as 7, gets light gray. A new Color is built on every call.
     */
    public static Color getGroundColor(int groundIndex) {
        switch (groundIndex) {
            default:
                return new Color(0.75f, 0.75f, 0.75f, 1);
            case 0:
                return new Color(0.55f, 0.78f, 0.82f, 1);
            case 1:
                return new Color(0.78f, 0.6f, 0.78f, 1);
            case 2:
                return new Color(0.6f, 0.8f, 0.6f, 1);
            case 3:
                return new Color(0.85f, 0.8f, 0.52f, 1);
            case 4:
                return new Color(0.85f, 0.55f, 0.55f, 1);
            case 5:
                return new Color(0.14f, 0.16f, 0.2f, 1);
            case 6:
                return new Color(0.93f, 0.93f, 0.93f, 1);
            case 25:
                return new Color(0, 0, 0, 1);
        }
    }


    /**
     * The first request for an index builds the pixel; later ones reuse it. getPixel also caches
     * by color, so indices with equal colors share one texture.
     */
    private TextureRegion getGroundPixel(int groundIndex) {
        TextureRegion region = mapPixels.get(groundIndex);
        if (region == null) {
            region = getPixel(getGroundColor(groundIndex));
            mapPixels.put(groundIndex, region);
        }
        return region;
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        groundElement = (GroundElement) element;
        alpha = groundElement.getAlpha();
        GraphicsYio.setBatchAlpha(batch, alpha);
        GraphicsYio.drawByRectangle(batch, getGroundPixel(groundElement.getGroundIndex()), groundElement.getViewPosition());
        renderLinks();
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    /**
     * Without the graph a faint grid is drawn instead; it moves with the ground's scroll.
     */
    private void renderGrid() {
        RectangleYio viewPosition = groundElement.getViewPosition();
        TextureRegion pixel = getLinePixel();
        // The grid pitch is a tenth of GraphicsYio.width; the line width is the border thickness
        // but at least 1.
        float step = 0.1f * GraphicsYio.width;
        float thickness = Math.max(1, GraphicsYio.borderThickness);
        GraphicsYio.setBatchAlpha(batch, 0.06 * alpha);
        // Vertical lines start at the left edge and do not move with the scroll.
        for (float x = viewPosition.x; x < viewPosition.x + viewPosition.width; x += step) {
            batch.draw(pixel, x, viewPosition.y, thickness, viewPosition.height);
        }
        // Java's % keeps the sign of the dividend, so a negative remainder is shifted into [0,
        // step). With step 50 and scrollDelta -120, the remainder -20 becomes 30 and the first
        // horizontal line sits 30 above the bottom edge.
        float shift = groundElement.scrollDelta % step;
        if (shift < 0) shift += step;
        for (float y = viewPosition.y + shift; y < viewPosition.y + viewPosition.height; y += step) {
            batch.draw(pixel, viewPosition.x, y, viewPosition.width, thickness);
        }
    }


    private TextureRegion getLinePixel() {
        // On the dark campaign ground black lines would not show, so the white ground pixel is
        // used.
        if (groundElement.getGroundIndex() == GroundIndex.CAMPAIGN_DARK) return getGroundPixel(GroundIndex.WHITE);
        return blackPixel;
    }


    private void renderLinks() {
        if (!groundElement.graph.enabled) {
            renderGrid();
            return;
        }
        TextureRegion pixel = getLinePixel();
        float thickness = Math.max(1, GraphicsYio.borderThickness);
        for (GeLink link : groundElement.graph.viewLinks) {
            // Links that have not started to appear are skipped; the others fade in with their
            // appear factor.
            float linkAlpha = link.appearFactor.get();
            if (linkAlpha <= 0) continue;
            CircleYio c = link.viewPosition;
            // The link's circle gives its midpoint, half-length (radius) and direction (angle);
            // the ends are center minus and plus (dx, dy).
            double dx = c.radius * Math.cos(c.angle);
            double dy = c.radius * Math.sin(c.angle);
            switch (link.type) {
                // Unknown link types fall through and are drawn as walls.
                default:
                case wall:
                    GraphicsYio.setBatchAlpha(batch, 0.15 * alpha * linkAlpha);
                    GraphicsYio.drawLine(batch, pixel, c.center.x - dx, c.center.y - dy, c.center.x + dx, c.center.y + dy, 2 * thickness);
                    break;
                case door:
                    GraphicsYio.setBatchAlpha(batch, 0.15 * alpha * linkAlpha);
                    // A door is a wall with a gap covering the middle 40%. For radius 100 at angle
                    // 0, segments run from cx-100 to cx-40 and from cx+40 to cx+100.
                    GraphicsYio.drawLine(batch, pixel, c.center.x - dx, c.center.y - dy, c.center.x - 0.4 * dx, c.center.y - 0.4 * dy, 2 * thickness);
                    GraphicsYio.drawLine(batch, pixel, c.center.x + 0.4 * dx, c.center.y + 0.4 * dy, c.center.x + dx, c.center.y + dy, 2 * thickness);
                    break;
                case window:
                    // Windows are full length but fainter (10%) and half as thick as walls.
                    GraphicsYio.setBatchAlpha(batch, 0.1 * alpha * linkAlpha);
                    GraphicsYio.drawLine(batch, pixel, c.center.x - dx, c.center.y - dy, c.center.x + dx, c.center.y + dy, thickness);
                    break;
            }
        }
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
