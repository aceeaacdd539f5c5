/*
 * Offers renderRoundBorder for other renders to call with a rectangle and a corner radius; its own
 * element layers draw nothing.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;

/**
 * Thin dark edges along the straight sides of a round shape. The batch alpha is left to the
 * caller.
 */
public class RenderRoundBorder extends RenderInterfaceElement {


    @Override
    public void loadTextures() {

    }


    public void renderRoundBorder(RectangleYio position, float cornerRadius) {
        float x = position.x;
        float y = position.y;
        float w = position.width;
        float h = position.height;
        // Thickness is at least 1, so a very thin border setting still leaves a visible line.
        float t = Math.max(1, GraphicsYio.borderThickness);
        // The radius is clamped to half the shorter side. With w 100, h 40 and radius 30, r
        // becomes 20, so the horizontal edges are 60 long and the vertical edges are skipped
        // because h - 2r is 0.
        float r = Math.min(cornerRadius, Math.min(w, h) / 2);
        // The horizontal edges leave out the corner spans, and nothing is drawn when the corners
        // meet.
        if (w - 2 * r > 0) {
            batch.draw(blackPixel, x + r, y, w - 2 * r, t);
            batch.draw(blackPixel, x + r, y + h - t, w - 2 * r, t);
        }
        if (h - 2 * r > 0) {
            batch.draw(blackPixel, x, y + r, t, h - 2 * r);
            batch.draw(blackPixel, x + w - t, y + r, t, h - 2 * r);
        }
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
