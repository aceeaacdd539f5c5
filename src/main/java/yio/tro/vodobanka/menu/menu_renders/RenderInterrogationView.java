/*
 * Draws the interrogation title as white text on a dark plate at 60% alpha. Nothing is drawn when
 * the title string is empty or the element is fully faded.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.InterrogationViewElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Draws the interrogation status as white text on a dark plate around it.
 */
public class RenderInterrogationView extends RenderInterfaceElement {

    private TextureRegion whitePixel;
    private InterrogationViewElement interrogationViewElement;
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
        interrogationViewElement = (InterrogationViewElement) element;
        // An empty title means there is nothing to show, so even the plate is skipped.
        if (interrogationViewElement.title.string.length() == 0) return;
        alpha = interrogationViewElement.getAlpha();
        if (alpha == 0) return;

        GraphicsYio.setBatchAlpha(batch, 0.6 * alpha);
        // The plate uses the element's outer bounds, not its view position.
        GraphicsYio.drawByRectangle(batch, blackPixel, interrogationViewElement.outerBounds);
        // The alpha is reset before the text; renderWhiteText receives the element alpha as an
        // argument.
        GraphicsYio.setBatchAlpha(batch, 1);
        renderWhiteText(interrogationViewElement.title, whitePixel, alpha);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
