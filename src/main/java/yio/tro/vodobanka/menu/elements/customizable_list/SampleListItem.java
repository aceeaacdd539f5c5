/*
 * A single-line list item that uses the button font, is 12% of screen height tall, does nothing
 * when clicked and is drawn by the shared single-line render.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SampleListItem extends AbstractSingleLineItem {

    @Override
    protected BitmapFont getTitleFont() {
        return Fonts.buttonFont;
    }

    @Override
    protected double getHeight() {
        // At 0.12 of screen height, this row is 1.5 times as tall as a 0.08 PermissionsListItem or
        // UlevListItem row.
        return GraphicsYio.height * 0.12f;
    }


    @Override
    protected void onClicked() {

    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderSingleListItem;
    }
}
