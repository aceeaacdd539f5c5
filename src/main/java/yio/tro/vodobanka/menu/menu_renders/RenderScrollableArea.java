package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.ScrollableAreaYio;

/**
 * Only casts the element; no layer draws anything. A non-ScrollableAreaYio element fails the cast.
 */
public class RenderScrollableArea extends RenderInterfaceElement {

    @Override
    public void loadTextures() {

    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        ScrollableAreaYio scrollableArea = (ScrollableAreaYio) element;
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
