/*
 * Represents one row of the action-type chooser. It takes its width, height and horizontal
 * centering from the parent element, sits deltaY above the parent's view y, and shows a localized
 * title in the mini font. move() lays out the rectangle before the title because the title is
 * placed from viewPosition. The selection highlight only advances while the parent is not being
 * held.
 */
package yio.tro.vodobanka.menu.elements.gameplay.micro_control;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.gameplay.units.micro_control.ControlActionType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;

public class CatButton {

    ChooseControlActionTypeElement parent;
    public ControlActionType actionType;
    public RectangleYio viewPosition;
    public RenderableTextYio title;
    /**
     * Vertical offset from the parent's view y, assigned by the parent when it builds the row
     * list.
     */
    float deltaY;
    public SelectionEngineYio selectionEngineYio;


    public CatButton(ChooseControlActionTypeElement parent) {
        this.parent = parent;
        actionType = null;

        viewPosition = new RectangleYio();
        title = new RenderableTextYio();
        title.setFont(Fonts.miniFont);

        selectionEngineYio = new SelectionEngineYio();
    }


    void move() {
        updateViewPosition();
        moveTitle();
        moveSelection();
    }


    private void moveSelection() {
        // Skipping the update while the parent is held leaves the highlight state unchanged for
        // the whole press.
        if (parent.touched) return;

        selectionEngineYio.move();
    }


    public boolean isTouchedBy(PointYio point) {
        return viewPosition.isPointInside(point);
    }


    private void moveTitle() {
        title.position.x = viewPosition.x + 0.02f * GraphicsYio.width;
        // The title's y is the row's vertical middle plus half the text height. For a row at y 100
        // with height 50 and text height 20, that gives 135.
        title.position.y = viewPosition.y + viewPosition.height / 2 + title.height / 2;
        title.updateBounds();
    }


    private void updateViewPosition() {
        RectangleYio parentPosition = parent.getViewPosition();

        viewPosition.width = parent.bWidth;
        // This centers the row within the parent. For parent x 0, width 400 and bWidth 380, x
        // comes out as 10.
        viewPosition.x = parentPosition.x + parentPosition.width / 2 - viewPosition.width / 2;

        viewPosition.y = parentPosition.y + deltaY;

        viewPosition.height = parent.bHeight;
    }


    public void setActionType(ControlActionType actionType) {
        this.actionType = actionType;

        // The localization key is the constant's string form. updateMetrics refreshes the text
        // height that moveTitle later reads.
        title.setString(LanguagesManager.getInstance().getString("" + actionType));
        title.updateMetrics();
    }
}
