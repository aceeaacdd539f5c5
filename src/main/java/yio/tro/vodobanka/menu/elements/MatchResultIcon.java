/*
 * Holds a success flag for the match-result render system to draw. Its only per-frame work is
 * following its view position, and it ignores every touch.
 */
package yio.tro.vodobanka.menu.elements;

import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;

public class MatchResultIcon extends InterfaceElement<MatchResultIcon> {

    /**
     * Public so the render system can read it; it is set by setSuccess.
     */
    public boolean success;

    public MatchResultIcon(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
    }


    @Override
    public void move() {
        updateViewPosition();
    }


    @Override
    public boolean checkToPerformAction() {
        // Never triggers an action.
        return false;
    }


    @Override
    protected MatchResultIcon getThis() {
        return this;
    }


    @Override
    public void onDestroy() {

    }


    @Override
    public void onAppear() {

    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderMatchResultIcon;
    }


    public void setSuccess(boolean success) {
        this.success = success;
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
}
