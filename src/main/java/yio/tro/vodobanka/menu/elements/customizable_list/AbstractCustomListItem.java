/*
 * Base for entries of a customizable list. The list assigns itself to customizableListYio when the
 * item is added. In its layout pass it calls updateSize, sets positionDelta, then calls
 * onPositionChanged so the subclass can place its parts. Each frame, moveItem gets the on-screen
 * viewPosition from the list, runs the subclass move and advances the highlight unless the list is
 * touched. initialize runs inside this constructor, before any subclass field initializers, so
 * subclasses must create their parts there.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;

/**
 * One entry of a CustomizableListYio. The list places it: positionDelta is its offset from the
 * list's top left corner (before scrolling) and viewPosition is where it is on screen.
 */
public abstract class AbstractCustomListItem {

    /**
     * Null until the item is added to a list; updateViewPosition, isCurrentlyVisible and
     * getGameController need it set.
     */
    public CustomizableListYio customizableListYio;
    public RectangleYio viewPosition;
    public PointYio positionDelta;
    public SelectionEngineYio selectionEngineYio;


    public AbstractCustomListItem() {
        customizableListYio = null;
        viewPosition = new RectangleYio();
        positionDelta = new PointYio();
        selectionEngineYio = new SelectionEngineYio();
        // Runs before subclass constructors and field initializers; values a subclass assigns here
        // can be overwritten by its own initializers.
        initialize();
    }


    protected abstract void initialize();


    protected abstract void move();


    protected abstract void onPositionChanged();


    protected abstract double getWidth();


    protected abstract double getHeight();


    protected abstract void onClicked();


    protected abstract void onLongTapped();


    public abstract AbstractRenderCustomListItem getRender();


    protected void onAppear() {

    }


    /**
     * Only lights the item up; clicks and long taps are decided by the list.
     */
    public void onTouchDown(PointYio touchPoint) {
        selectionEngineYio.select();
    }


    /**
     * Null keys are never matched by the list's getItem.
     */
    public String getKey() {
        return null;
    }


    /**
     * Only the size comes from the subclass; x and y are set later by the list from positionDelta.
     */
    void updateSize() {
        viewPosition.width = (float) getWidth();
        viewPosition.height = (float) getHeight();
    }


    void updateViewPosition() {
        customizableListYio.applyItemViewPosition(this);
    }


    void moveItem() {
        updateViewPosition();
        move();
        // The highlight is not advanced while the list is touched, so it stays lit under the
        // finger.
        if (!customizableListYio.touched) {
            selectionEngineYio.move();
        }
    }


    boolean isTouchedBy(PointYio touchPoint) {
        return viewPosition.isPointInside(touchPoint);
    }


    /**
     * Counts partial overlap as visible; it is false only when the item lies wholly beyond one
     * edge of the list.
     */
    public boolean isCurrentlyVisible() {
        RectangleYio listPosition = customizableListYio.getViewPosition();
        if (viewPosition.x > listPosition.x + listPosition.width) return false;
        if (viewPosition.x + viewPosition.width < listPosition.x) return false;
        if (viewPosition.y > listPosition.y + listPosition.height) return false;
        if (viewPosition.y + viewPosition.height < listPosition.y) return false;
        return true;
    }


    /**
     * Places the text at its fixed delta from the item's bottom left corner.
     */
    protected void moveRenderableTextByDefault(RenderableTextYio renderableTextYio) {
        renderableTextYio.position.x = viewPosition.x + renderableTextYio.delta.x;
        renderableTextYio.position.y = viewPosition.y + renderableTextYio.delta.y;
        renderableTextYio.updateBounds();
    }


    protected double getDefaultWidth() {
        // Fallback size used before the item belongs to a list.
        if (customizableListYio == null) return GraphicsYio.width;
        return customizableListYio.getPosition().width;
    }


    protected double getDefaultHeight() {
        if (customizableListYio == null) return 0.1f * GraphicsYio.height;
        return customizableListYio.getPosition().height;
    }


    protected GameController getGameController() {
        return customizableListYio.menuControllerYio.yioGdxGame.gameController;
    }
}
