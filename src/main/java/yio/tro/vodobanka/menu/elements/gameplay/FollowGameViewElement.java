package yio.tro.vodobanka.menu.elements.gameplay;

import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;

/**
 * Invisible full-screen parent of a modal scene's elements. It lies over the game view and takes
 * no touches, so its children appear and vanish together while the game stays touchable.
 */
public class FollowGameViewElement extends InterfaceElement<FollowGameViewElement> {


    public FollowGameViewElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        // It stays in place: children add only their own animation to it.
        setAnimation(AnimationYio.none);
    }


    @Override
    protected FollowGameViewElement getThis() {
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
        return MenuRenders.renderFollowGameView;
    }
}
