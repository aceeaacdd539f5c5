/*
 * A single-line list entry with a localized, bracketed title. Clicking it switches the game into
 * the quick floor-fill touch mode and closes the floor-type chooser.
 */
package yio.tro.vodobanka.menu.scenes.gameplay.floor;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractSingleLineItem;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class QuickFloorCustomItem extends AbstractSingleLineItem {

    @Override
    protected void initialize() {
        super.initialize();

        setTitle("[" + LanguagesManager.getInstance().getString("quick_mode") + "]");
    }


    @Override
    protected BitmapFont getTitleFont() {
        return Fonts.gameFont;
    }


    @Override
    protected double getHeight() {
        return 0.1f * GraphicsYio.height;
    }


    @Override
    protected void onPositionChanged() {
        // The title starts a small margin from the left edge, 8% of the item height.
        title.delta.x = (float) (0.08f * getHeight());
        // The vertical offset is the item's middle plus half the text height, which centres the
        // text within the item.
        title.delta.y = (float) (getHeight() / 2 + title.height / 2);
    }


    @Override
    protected void onClicked() {
        // The mode is switched before the chooser is destroyed, so the game is already in
        // quick-fill mode when the chooser closes.
        getGameController().setTouchMode(TouchMode.tmQuickFloorFill);
        Scenes.chooseFloorType.destroy();
    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderSingleListItem;
    }
}
