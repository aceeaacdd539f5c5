/*
 * Draws a test element as a white rectangle with a faint black border and its red sample rectangle
 * on top, all faded by the element alpha. Nothing is drawn once the alpha reaches 0, and the batch
 * alpha is reset to 1 afterwards.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.test_elements.FaDecorTestElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Draws the FaDecorator test: a white frame with the growing sample square inside.
 */
public class RenderFaDecorTestElement extends RenderInterfaceElement {

    private TextureRegion whitePixel;
    private TextureRegion redPixel;
    private FaDecorTestElement testElement;
    private float alpha;


    @Override
    public void loadTextures() {
        whitePixel = getPixel(Color.WHITE);
        redPixel = getPixel(Color.RED);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        testElement = (FaDecorTestElement) element;
        alpha = testElement.getAlpha();
        if (alpha == 0) return;

        GraphicsYio.setBatchAlpha(batch, alpha);
        GraphicsYio.drawByRectangle(batch, whitePixel, testElement.getViewPosition());
        // The border is at half alpha, so the alpha must be raised again before the sample is
        // drawn.
        GraphicsYio.setBatchAlpha(batch, 0.5 * alpha);
        GraphicsYio.renderBorder(batch, blackPixel, testElement.getViewPosition());
        GraphicsYio.setBatchAlpha(batch, alpha);
        // The sample is drawn last so it covers the white fill; its size comes from the element.
        GraphicsYio.drawByRectangle(batch, redPixel, testElement.sample);
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
