/*
 * Fills the renderer slot for scrollable areas without loading any texture; each layer method
 * returns at once, so the element produces no output.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.InterfaceElement;

/**
 * No layer draws anything.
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

    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
