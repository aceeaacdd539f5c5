/*
 * Adds to a single-line list row an active flag, a mark circle near the right edge and an optional
 * reaction run on click. Subclasses supply the rest, and the row height is a fixed share of the
 * screen height.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Row of a single-choice list: a title, an active mark and a click reaction.
 */
public abstract class AbstractChoiceItem extends AbstractSingleLineItem {

    public boolean active;
    public CircleYio markPosition;
    /**
     * Stays null unless set, in which case clicks do nothing.
     */
    Reaction clickReaction;


    @Override
    protected void initialize() {
        super.initialize();
        active = false;
        markPosition = new CircleYio();
        clickReaction = null;
    }


    @Override
    protected BitmapFont getTitleFont() {
        return Fonts.gameFont;
    }


    public void setActive(boolean active) {
        this.active = active;
    }


    public void setClickReaction(Reaction clickReaction) {
        this.clickReaction = clickReaction;
    }


    @Override
    protected void move() {
        super.move();
        // The mark's radius is 12% of the row height, so a 70 tall row gets 8.4. Its centre is
        // inset from the right edge by 4% of the screen width plus the radius, and it is centred
        // vertically.
        markPosition.setRadius(0.12 * viewPosition.height);
        markPosition.center.x = viewPosition.x + viewPosition.width - GraphicsYio.width * 0.04f - markPosition.radius;
        markPosition.center.y = viewPosition.y + viewPosition.height / 2;
    }


    @Override
    protected double getHeight() {
        // Row height is 7% of the screen height.
        return 0.07f * GraphicsYio.height;
    }


    @Override
    protected void onClicked() {
        // Runs the reaction with the owning list's menu controller, so the item must already
        // belong to a list.
        if (clickReaction == null) return;
        clickReaction.performReactActions(customizableListYio.menuControllerYio);
    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderChoiceListItem;
    }
}
