/*
 * Updates its view position each frame and does nothing else. Every touch callback returns false
 * and isTouchable reports false, so it never takes input or performs an action. All drawing is
 * left to the render system it returns.
 */
package yio.tro.vodobanka.menu.elements.test_elements;

import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;

/**
 * Test element that only shows a 3x wall texture stretched over its area (see
 * RenderTestGraphic3xBugElement). It takes no touches.
 */
public class TestGraphic3xBugElement extends InterfaceElement<TestGraphic3xBugElement> {


    public TestGraphic3xBugElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
    }


    @Override
    protected TestGraphic3xBugElement getThis() {
        return this;
    }


    @Override
    public void move() {
        updateViewPosition();
    }


    @Override
    public void onAppear() {

    }


    @Override
    public void onDestroy() {

    }


    @Override
    public boolean isTouchable() {
        // Declared untouchable on top of the touch methods returning false.
        return false;
    }


    @Override
    public boolean touchDown() {
        return false;
    }


    @Override
    public boolean touchDrag() {
        return false;
    }


    @Override
    public boolean touchUp() {
        return false;
    }


    @Override
    public boolean checkToPerformAction() {
        return false;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderTestGraphic3xBugElement;
    }
}
