/*
 * Displays one translated message in a strip that animates up and does not react to touches.
 * setMessage replaces the text and cancels any pending auto hide, so enableAutoHide must be called
 * after it. Once auto hide is on, move counts the delay down each frame and destroys the element
 * when it runs out. The title is centred in the view position whenever the parent layout is
 * applied.
 */
package yio.tro.vodobanka.menu.elements;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.RenderableTextYio;

/**
 * A strip with one message. With auto hide it goes away by itself after a while.
 */
public class NotificationElement extends InterfaceElement<NotificationElement> {

    /**
     * Number of move calls the message stays up after enableAutoHide before it destroys itself.
     */
    public static final int AUTO_HIDE_DELAY = 150;

    public RenderableTextYio title;
    boolean autoHide;
    /**
     * Decremented once per move call in checkToHide while auto hide is on.
     */
    int hideCountDown;


    public NotificationElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        autoHide = false;
        hideCountDown = 0;
        setAnimation(AnimationYio.up);
        setTouchable(false);
    }


    @Override
    protected NotificationElement getThis() {
        return this;
    }


    @Override
    public void move() {
        updateViewPosition();
        checkToHide();
    }


    private void checkToHide() {
        if (!autoHide) return;
        // While the element is being destroyed, the countdown is paused so destroy is not called
        // again.
        if (appearFactor.isInDestroyState()) return;
        // With the delay of 150, the first 150 calls count down to 0 and the 151st destroys;
        // clearing autoHide first makes that a single call.
        if (hideCountDown > 0) {
            hideCountDown--;
            return;
        }
        autoHide = false;
        destroy();
    }


    @Override
    protected void onApplyParent() {
        super.onApplyParent();
        title.centerHorizontal(viewPosition);
        title.centerVertical(viewPosition);
        title.updateBounds();
    }


    /**
     * The message is a language key or a ready text.
     */
    public void setMessage(String message) {
        title.setString(LanguagesManager.getInstance().getString(message));
        title.updateMetrics();
        // A new message cancels any running auto hide.
        autoHide = false;
    }


    public void enableAutoHide() {
        autoHide = true;
        hideCountDown = AUTO_HIDE_DELAY;
    }


    @Override
    public boolean checkToPerformAction() {
        return false;
    }


    @Override
    public void onAppear() {

    }


    @Override
    public void onDestroy() {
        autoHide = false;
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
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderNotification;
    }
}
