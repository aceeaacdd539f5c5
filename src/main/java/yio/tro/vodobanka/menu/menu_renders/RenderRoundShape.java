/*
 * Builds and caches, per color index, a one-color pixel region and a circle texture split into
 * quarters, and uses them to fill rounded rectangles. renderRoundShape draws a center strip, two
 * side strips and four corner quarters. Other renders reach it through
 * MenuRenders.renderRoundShape, both for backgrounds and for shadows. Textures are made on the
 * first request for an index and kept for later frames.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;

/**
 * Draws solid rectangles with rounded corners. The index picks the color (see GroundIndex: the
 * button color that fits each ground, 25 is black). The batch alpha is left to the caller.
 */
public class RenderRoundShape extends RenderInterfaceElement {

    /**
     * Radius in texture pixels of the cached circle; corners are scaled to the drawn radius, so
     * this only sets how smooth their curves look.
     */
    private static final int CIRCLE_RADIUS = 64;
    /**
     * Maps an index to its four corner quarters; filled by getCorners on first use.
     */
    private HashMap<Integer, TextureRegion[]> mapCorners;
    /**
     * Maps an index to a one-color region from getPixel; filled by getBackgroundTexture.
     */
    private HashMap<Integer, TextureRegion> mapBackgrounds;


    public RenderRoundShape() {
        mapCorners = new HashMap<>();
        mapBackgrounds = new HashMap<>();
    }


    @Override
    public void loadTextures() {

    }


    /**
     * Returns a new Color on each call. Any index without a case, such as 7, falls to the light
     * gray default.
     */
    public static Color getColor(int index) {
        switch (index) {
            default:
                return new Color(0.9f, 0.9f, 0.9f, 1);
            case 0:
                return new Color(0.82f, 0.94f, 0.96f, 1);
            case 1:
                return new Color(0.95f, 0.87f, 0.95f, 1);
            case 2:
                return new Color(0.86f, 0.95f, 0.86f, 1);
            case 3:
                return new Color(0.97f, 0.95f, 0.8f, 1);
            case 4:
                return new Color(0.97f, 0.84f, 0.84f, 1);
            case 5:
                return new Color(1, 1, 1, 1);
            case 6:
                return new Color(0.97f, 0.97f, 0.97f, 1);
            case 25:
                return new Color(0, 0, 0, 1);
        }
    }


    public TextureRegion getBackgroundTexture(int index) {
        TextureRegion region = mapBackgrounds.get(index);
        // The first request for an index builds the region and later requests reuse it, so each
        // color is built once.
        if (region == null) {
            region = getPixel(getColor(index));
            mapBackgrounds.put(index, region);
        }
        return region;
    }


    /**
     * Regions of a circle of the given color: bottom-left, top-left, bottom-right, top-right.
     */
    private TextureRegion[] getCorners(int index) {
        TextureRegion[] corners = mapCorners.get(index);
        if (corners != null) return corners;

        int r = CIRCLE_RADIUS;
        // Square canvas of 2r by 2r with the circle centered; radius r - 1 leaves a one-pixel
        // margin at the canvas edge.
        Pixmap pixmap = new Pixmap(2 * r, 2 * r, Pixmap.Format.RGBA8888);
        pixmap.setColor(getColor(index));
        pixmap.fillCircle(r, r, r - 1);
        Texture texture = new Texture(pixmap);
        // Linear filtering smooths the curve when a 64-pixel quarter is scaled to a corner of
        // another size.
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The texture already holds the pixel data, so the pixmap is no longer needed.
        pixmap.dispose();
        // Pixmap rows start at the top, so the regions at y 0 are the upper quarters, used for the
        // top corners (indices 1 and 3), and those at y r are the lower ones (0 and 2).
        corners = new TextureRegion[]{
                new TextureRegion(texture, 0, r, r, r),
                new TextureRegion(texture, 0, 0, r, r),
                new TextureRegion(texture, r, r, r, r),
                new TextureRegion(texture, r, 0, r, r),
        };
        mapCorners.put(index, corners);
        return corners;
    }


    public void renderRoundShape(RectangleYio position, int index) {
        // The default radius is 2% of GraphicsYio.width.
        renderRoundShape(position, index, 0.02f * GraphicsYio.width);
    }


    public void renderRoundShape(RectangleYio position, int index, float cornerRadius) {
        float x = position.x;
        float y = position.y;
        float w = position.width;
        float h = position.height;
        // Empty or negative sizes draw nothing.
        if (w <= 0 || h <= 0) return;
        // Example: w 200, h 50 and radius 40 give r 25, so the center strip is 150 by 50, the side
        // strips have zero height and the corners are 25 square.
        float r = Math.min(cornerRadius, Math.min(w, h) / 2);
        TextureRegion pixel = getBackgroundTexture(index);

        // The center strip fills the full height between the corner columns; with r 0 it is the
        // whole rectangle, and the return below skips the side strips and corners.
        batch.draw(pixel, x + r, y, w - 2 * r, h);
        if (r <= 0) return;
        // The side strips fill the gaps between the top and bottom corners.
        batch.draw(pixel, x, y + r, r, h - 2 * r);
        batch.draw(pixel, x + w - r, y + r, r, h - 2 * r);

        // Corner textures are built on the first use of an index.
        TextureRegion[] corners = getCorners(index);
        batch.draw(corners[0], x, y, r, r);
        batch.draw(corners[1], x, y + h - r, r, r);
        batch.draw(corners[2], x + w - r, y, r, r);
        batch.draw(corners[3], x + w - r, y + h - r, r, r);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {

    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
