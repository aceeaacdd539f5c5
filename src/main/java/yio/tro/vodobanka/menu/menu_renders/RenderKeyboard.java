package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.InterfaceElement;

/**
 * Registered in MenuRenders, but no element uses it: the on-screen keyboard is
 * NativeKeyboardElement, drawn by RenderNativeKeyboard. It draws nothing.
 */
public class RenderKeyboard extends RenderInterfaceElement {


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
