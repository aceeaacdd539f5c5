/*
 * An area with no drawing of its own beyond its render system that claims a gesture only when the
 * touch goes down inside its bounds. The touched flag, set in touchDown, decides whether the
 * following drag and release are reported as handled. The flag is cleared on release, on
 * appearance and on destruction.
 */
package yio.tro.vodobanka.menu.elements;

import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;

/**
 * An invisible area that takes the touches (and drags) that start inside it.
 */
public class ScrollableAreaYio extends InterfaceElement<ScrollableAreaYio> {

    boolean touched;


    public ScrollableAreaYio(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        touched = false;
    }


    @Override
    protected ScrollableAreaYio getThis() {
        return this;
    }


    @Override
    public void move() {
        updateViewPosition();
    }


    @Override
    public boolean checkToPerformAction() {
        return false;
    }


    @Override
    public void onAppear() {
        touched = false;
    }


    @Override
    public void onDestroy() {
        touched = false;
    }


    @Override
    public boolean touchDown() {
        // The decision is made once at touch down; a touch that starts outside is not claimed even
        // if it is dragged inside.
        touched = isTouched(currentTouch);
        return touched;
    }


    @Override
    public boolean touchDrag() {
        return touched;
    }


    @Override
    public boolean touchUp() {
        // A release is handled only for a claimed gesture, and it ends that gesture.
        if (!touched) return false;
        touched = false;
        return true;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderScrollableArea;
    }
}
