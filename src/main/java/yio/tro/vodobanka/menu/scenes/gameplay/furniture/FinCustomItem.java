/*
 * A list row showing a circular icon at its left and a furniture type's text to its right. Clicks
 * and long taps do nothing.
 */
package yio.tro.vodobanka.menu.scenes.gameplay.furniture;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureType;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

public class FinCustomItem extends AbstractCustomListItem {

    public RenderableTextYio title;
    public FurnitureType furnitureType;
    public CircleYio icon;


    @Override
    protected void initialize() {
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        icon = new CircleYio();
    }


    public void setFurnitureType(FurnitureType furnitureType) {
        this.furnitureType = furnitureType;
        // The label is the furniture type's string form; metrics are updated at once so
        // onPositionChanged can use the text height.
        title.setString("" + furnitureType);
        title.updateMetrics();
    }


    @Override
    protected void move() {
        moveRenderableTextByDefault(title);

        moveIcon();
    }


    private void moveIcon() {
        // Radius 0.4h with its centre at h/2 from the left edge fills a square of side about the
        // row height h, leaving 0.1h of vertical margin.
        icon.setRadius(0.4 * getHeight());
        icon.center.x = (float) (viewPosition.x + getHeight() / 2);
        icon.center.y = viewPosition.y + viewPosition.height / 2;
    }


    @Override
    protected double getWidth() {
        return getDefaultWidth();
    }


    @Override
    protected double getHeight() {
        return 0.08f * GraphicsYio.height;
    }


    @Override
    protected void onPositionChanged() {
        // Text starts at 1.2h, just past the icon's right edge at 0.9h.
        title.delta.x = (float) (1.2 * getHeight());
        title.delta.y = (float) (getHeight() / 2 + title.height / 2);
    }


    @Override
    protected void onClicked() {

    }


    @Override
    protected void onLongTapped() {

    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderFinCustomItem;
    }
}
