/*
 * Draws the touch mode label in the second layer, only when the element has text and is not fully
 * faded. The white pixel comes from loadTextures.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.gameplay.ViewTouchModeElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Draws the touch mode name on a white plate with a thin frame.
 */
public class RenderViewTouchMode extends RenderInterfaceElement {

    private TextureRegion whitePixel;
    private ViewTouchModeElement vtmElement;
    private float alpha;


    @Override
    public void loadTextures() {
        whitePixel = getPixel(Color.WHITE);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        vtmElement = (ViewTouchModeElement) element;
        // The text check runs first. Both early returns leave the batch alpha unchanged.
        if (!vtmElement.hasText()) return;
        alpha = vtmElement.getAlpha();
        if (alpha == 0) return;

        // The plate is drawn at 80% of alpha, the frame at half alpha, and the text receives the
        // element alpha directly.
        GraphicsYio.setBatchAlpha(batch, 0.8 * alpha);
        GraphicsYio.drawByRectangle(batch, whitePixel, vtmElement.background);
        GraphicsYio.setBatchAlpha(batch, 0.5 * alpha);
        GraphicsYio.renderBorder(batch, blackPixel, vtmElement.background);
        GraphicsYio.renderTextOptimized(batch, blackPixel, vtmElement.title, alpha);
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
