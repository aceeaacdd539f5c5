/*
 * Non-interactive heading row of a customizable list, drawn by its own render with the game font
 * and centered both ways in a row 6% of the screen height tall.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;

/**
 * Centered heading for lists drawn over a dark panel. It cannot be selected or clicked.
 */
public class DarkTitleItem extends AbstractSingleLineItem {

    @Override
    protected BitmapFont getTitleFont() {
        return Fonts.gameFont;
    }


    @Override
    protected double getHeight() {
        return 0.06f * GraphicsYio.height;
    }


    @Override
    protected void onPositionChanged() {
        // Centers the title: x leaves equal margins on both sides, and y sits half the title's
        // height above the row middle; e.g. a row 60 tall and a title 20 tall give y 40.
        title.delta.x = (float) (getWidth() / 2 - title.width / 2);
        title.delta.y = (float) (getHeight() / 2 + title.height / 2);
    }


    @Override
    public void onTouchDown(PointYio touchPoint) {

    }


    @Override
    protected void onClicked() {

    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderDarkTitleItem;
    }
}
