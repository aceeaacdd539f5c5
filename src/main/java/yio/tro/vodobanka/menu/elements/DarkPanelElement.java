/*
 * A menu panel that consumes touches landing on it but never triggers an action. A touch-down
 * inside its bounds sets the touched flag, so drag and touch-up then report the gesture as
 * handled. onAppear clears the flag so that a stale press does not carry over.
 */
package yio.tro.vodobanka.menu.elements;

import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;

public class DarkPanelElement extends InterfaceElement<DarkPanelElement> {


    boolean touched;


    public DarkPanelElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
    }


    @Override
    public void move() {
        updateViewPosition();
    }


    @Override
    public void onAppear() {
        touched = false;
    }


    @Override
    public boolean touchDown() {
        touched = isTouched(currentTouch);
        return touched;
    }


    @Override
    public boolean touchDrag() {
        return touched;
    }


    @Override
    public boolean touchUp() {
        // A touch-up without a matching touch-down on the panel is not consumed.
        if (!touched) return false;

        touched = false;
        return true;
    }


    @Override
    public void onDestroy() {

    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderDarkPanelElement;
    }


    @Override
    public boolean checkToPerformAction() {
        // Never fires an action.
        return false;
    }


    @Override
    protected DarkPanelElement getThis() {
        return this;
    }
}
