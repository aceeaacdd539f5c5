/*
 * Polls the game controller's current touch mode through repeatSync, which move advances each
 * frame, and rebuilds the label only when the mode changes. The text position and a padded
 * background rectangle around it are recomputed on every move. The element never takes touches.
 */
package yio.tro.vodobanka.menu.elements.gameplay;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.RepeatYio;

/**
 * Shows the localized name of the game's current touch mode, centered in the element. Modes
 * without a name key show nothing.
 */
public class ViewTouchModeElement extends InterfaceElement<ViewTouchModeElement> {

    public RenderableTextYio title;
    public RectangleYio background;
    TouchMode lastTouchMode;
    RepeatYio<ViewTouchModeElement> repeatSync;


    public ViewTouchModeElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        background = new RectangleYio();
        lastTouchMode = null;

        // Periodic trigger for sync; each call to move advances it once.
        repeatSync = new RepeatYio<ViewTouchModeElement>(this, 10) {
            @Override
            public void performAction() {
                parent.sync();
            }
        };
    }


    @Override
    protected ViewTouchModeElement getThis() {
        return this;
    }


    @Override
    public void move() {
        updateViewPosition();
        repeatSync.move();
        updateTitlePosition();
    }


    private void updateTitlePosition() {
        // Centers the text in the element; the background then becomes the text bounds grown by
        // 1.5% of screen width.
        title.position.x = viewPosition.x + viewPosition.width / 2 - title.width / 2;
        title.position.y = viewPosition.y + viewPosition.height / 2 + title.height / 2;
        title.updateBounds();
        background.setBy(title.bounds);
        background.increase(0.015f * GraphicsYio.width);
    }


    void sync() {
        TouchMode touchMode = getGameController().touchMode;
        // When the mode is unchanged it returns early, so the string is not rebuilt or measured
        // again.
        if (touchMode == lastTouchMode) return;

        lastTouchMode = touchMode;
        String key = null;
        if (touchMode != null) {
            key = touchMode.getNameKey();
        }

        // A null mode, or a mode without a name key, leaves an empty label.
        if (key == null) {
            title.setString("");
        } else {
            title.setString(LanguagesManager.getInstance().getString(key));
        }
        title.updateMetrics();
    }


    public boolean hasText() {
        // False while the label is empty.
        return title.string.length() > 0;
    }


    @Override
    public void onAppear() {
        // Clearing the cached mode lets sync rebuild the label for a non-null current mode, even
        // when it matches the mode seen before hiding.
        lastTouchMode = null;
        sync();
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
        return MenuRenders.renderViewTouchMode;
    }
}
