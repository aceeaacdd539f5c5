/*
 * Draws a label as its title in black text, faded by the element alpha; there is no background or
 * highlight.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.LabelElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderLabelElement extends RenderInterfaceElement {


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        LabelElement labelElement = (LabelElement) element;
        // The alpha goes to the text call directly; the batch alpha is never changed here, so
        // nothing needs resetting.
        GraphicsYio.renderTextOptimized(batch, blackPixel, labelElement.title, labelElement.getAlpha());
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
