/*
 * Draws an AdvancedLabelElement in the second layer only, rendering each of its texts at the
 * element's alpha; the other layers and texture loading do nothing.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.AdvancedLabelElement;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

public class RenderAdvancedLabelElement extends RenderInterfaceElement {


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        // The cast expects only AdvancedLabelElement instances here.
        AdvancedLabelElement label = (AdvancedLabelElement) element;
        for (RenderableTextYio text : label.texts) {
            GraphicsYio.renderTextOptimized(batch, blackPixel, text, label.getAlpha());
        }
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
