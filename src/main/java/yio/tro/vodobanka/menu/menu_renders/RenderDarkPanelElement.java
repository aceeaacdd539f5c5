/*
 * Draws the element's view rectangle as a black rounded shape at 80% of its alpha, with a corner
 * radius of 2% of GraphicsYio.width, and then resets the batch alpha to 1.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * A dark, slightly see-through rounded panel.
 */
public class RenderDarkPanelElement extends RenderInterfaceElement {


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        GraphicsYio.setBatchAlpha(batch, 0.8 * element.getAlpha());
        MenuRenders.renderRoundShape.renderRoundShape(element.getViewPosition(), GroundIndex.BLACK, 0.02f * GraphicsYio.width);
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
