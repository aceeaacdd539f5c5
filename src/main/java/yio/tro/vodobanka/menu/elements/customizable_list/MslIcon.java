/*
 * One square cell in a MiniSeriesListItem grid, tied to one user level. The owner sets its size
 * and its offset from the item's corner. move then recomputes, in order, the absolute block, a
 * slightly inset view rectangle, the centred label, a small circle near the view's top-right
 * corner and the selection animation. The label is the level's mini-series index, or the icon's
 * position number when that index is null.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.campaign.AbstractUserLevel;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;

public class MslIcon {

    MiniSeriesListItem miniSeriesListItem;
    public RectangleYio position, viewPosition;
    PointYio delta;
    public RenderableTextYio title;
    public SelectionEngineYio selectionEngineYio;
    public boolean completed;
    public CircleYio ciPosition;
    AbstractUserLevel userLevel;
    public int score;


    public MslIcon(MiniSeriesListItem miniSeriesListItem) {
        this.miniSeriesListItem = miniSeriesListItem;
        position = new RectangleYio();
        delta = new PointYio();
        viewPosition = new RectangleYio();
        title = new RenderableTextYio();
        title.setFont(Fonts.miniFont);
        selectionEngineYio = new SelectionEngineYio();
        ciPosition = new CircleYio();
    }


    /**
     * The order matters: each step reads a rectangle set by an earlier one, so viewPosition must
     * follow position, and the title and circle must follow viewPosition.
     */
    public void move() {
        updatePosition();
        updateViewPosition();
        updateTitlePosition();
        updateCiPosition();
        moveSelection();
    }


    private void updateCiPosition() {
        // The radius is 12% of the block width, and the centre sits 1.1 radii in from the view's
        // top and right edges, so the circle stays just inside that corner.
        ciPosition.radius = 0.12f * position.width;
        ciPosition.center.x = viewPosition.x + viewPosition.width - ciPosition.radius * 1.1f;
        ciPosition.center.y = viewPosition.y + viewPosition.height - ciPosition.radius * 1.1f;
    }


    private void moveSelection() {
        // The selection animation is held while the owning list is being touched.
        if (miniSeriesListItem.customizableListYio.touched) return;
        selectionEngineYio.move();
    }


    public boolean isTouchedBy(PointYio touchPoint) {
        return position.isPointInside(touchPoint);
    }


    private void updateTitlePosition() {
        title.centerHorizontal(viewPosition);
        title.centerVertical(viewPosition);
        title.updateBounds();
    }


    private void updateViewPosition() {
        viewPosition.setBy(position);
        // A negative increase of internalBlockDelta shrinks the drawn rectangle inside the block,
        // leaving gaps between neighbouring icons, while hit tests keep using the full block.
        viewPosition.increase(-miniSeriesListItem.internalBlockDelta);
    }


    private void updatePosition() {
        position.x = miniSeriesListItem.viewPosition.x + delta.x;
        position.y = miniSeriesListItem.viewPosition.y + delta.y;
    }


    public void setUserLevel(AbstractUserLevel userLevel, int index) {
        this.userLevel = userLevel;
        String text = userLevel.getMiniSeriesIndex();
        if (text == null) {
            text = index + "";
        }
        title.setString(text);
        title.updateMetrics();
    }
}
