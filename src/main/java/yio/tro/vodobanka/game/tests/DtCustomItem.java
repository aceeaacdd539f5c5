/*
 * One tappable row in the debug tests list. setTest stores the test and shows its name as the
 * title, and a click runs the test against the game controller.
 */
package yio.tro.vodobanka.game.tests;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractSingleLineItem;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Row of the debug tests list. Its title is the test's name and a click performs the test.
 */
public class DtCustomItem extends AbstractSingleLineItem {


    public AbstractTest test;


    @Override
    protected BitmapFont getTitleFont() {
        return Fonts.gameFont;
    }


    public void setTest(AbstractTest test) {
        this.test = test;
        // setTest must be called before the row can be clicked, since onClicked calls the stored
        // test.
        setTitle(test.getName());
    }


    @Override
    protected double getHeight() {
        // 7% of screen height, e.g. 140 pixels on a 2000-pixel-high screen.
        return 0.07f * GraphicsYio.height;
    }


    @Override
    protected void onClicked() {
        test.perform(getGameController());
    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderSingleListItem;
    }
}
