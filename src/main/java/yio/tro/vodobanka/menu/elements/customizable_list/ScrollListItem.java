/*
 * Configurable text row: callers set its key, height, centering and reactions through setters.
 * Clicks and long taps are forwarded to the matching reaction, with the item itself as the
 * argument.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * General purpose text row: a key, a height and reactions for click and long tap.
 */
public class ScrollListItem extends AbstractSingleLineItem {

    public String key;
    double height;
    boolean centered;
    SliReaction clickReaction;
    SliReaction longTapReaction;


    @Override
    protected void initialize() {
        // Base setup runs first, then the fields go back to defaults: 7% of screen height, a
        // left-aligned title, no reactions and a null key.
        super.initialize();
        key = null;
        height = 0.07f * GraphicsYio.height;
        centered = false;
        clickReaction = null;
        longTapReaction = null;
    }


    @Override
    protected BitmapFont getTitleFont() {
        return Fonts.gameFont;
    }


    public void setKey(String key) {
        this.key = key;
    }


    public void setHeight(double height) {
        this.height = height;
    }


    public void setCentered(boolean centered) {
        this.centered = centered;
    }


    public void setClickReaction(SliReaction clickReaction) {
        this.clickReaction = clickReaction;
    }


    public void setLongTapReaction(SliReaction longTapReaction) {
        this.longTapReaction = longTapReaction;
    }


    @Override
    protected void onPositionChanged() {
        // The base placement is kept, and only the x offset is replaced when the row is centered.
        super.onPositionChanged();
        if (centered) {
            title.delta.x = (float) (getWidth() / 2 - title.width / 2);
        }
    }


    @Override
    protected double getHeight() {
        return height;
    }


    @Override
    protected void onClicked() {
        // Without a reaction a click does nothing; long taps below follow the same rule.
        if (clickReaction == null) return;
        clickReaction.apply(this);
    }


    @Override
    protected void onLongTapped() {
        if (longTapReaction == null) return;
        longTapReaction.apply(this);
    }


    @Override
    public String getKey() {
        // Null unless setKey was called.
        return key;
    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderScrollListItem;
    }
}
