/*
 * A single-line list item for one storm command, with a circle icon at its left. Its title is the
 * command's translated name, followed by a permission amount in brackets when that amount is not
 * -1. Clicking hands the command type to the storm panel element. The amount is read only in
 * setStormCommandType, so the title shows the value from that call.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionsManager;
import yio.tro.vodobanka.game.gameplay.storm.StormCommandType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class StormCustomItem extends AbstractSingleLineItem{

    public CircleYio icon;
    public StormCommandType stormCommandType;


    @Override
    protected void initialize() {
        // The base setup runs before the icon circle is added.
        super.initialize();
        icon = new CircleYio();
    }


    @Override
    protected BitmapFont getTitleFont() {
        return Fonts.miniFont;
    }


    @Override
    protected void move() {
        super.move();
        moveIcon();
    }


    private void moveIcon() {
        // The icon is centred in a square as wide as the row is high at the row's left end, with a
        // radius of 0.3 of the row height.
        icon.center.x = viewPosition.x + viewPosition.height / 2;
        icon.center.y = viewPosition.y + viewPosition.height / 2;
        icon.setRadius(0.3 * viewPosition.height);
    }


    public void setStormCommandType(StormCommandType stormCommandType) {
        this.stormCommandType = stormCommandType;
        String text = LanguagesManager.getInstance().getString("" + stormCommandType);
        PermissionType permissionType = GameTypesConverter.convertStormCommandToPermission(stormCommandType);
        int amount = getPermissionsManager().getPermission(permissionType);
        // An amount of -1 adds no suffix. An amount of 3 adds " [3]" after the name.
        if (amount != -1) {
            text += " [" + amount + "]";
        }
        setTitle(text);
        // Re-run after the title changes, because the vertical offset uses the title's height.
        onPositionChanged();
    }


    PermissionsManager getPermissionsManager() {
        return getGameController().objectsLayer.permissionsManager;
    }


    @Override
    protected double getHeight() {
        return GraphicsYio.height * 0.07f;
    }


    @Override
    protected void onPositionChanged() {
        // The title starts one row height from the left, just past the square that holds the icon.
        title.delta.x = (float) getHeight();
        title.delta.y = (float) (getHeight() / 2 + title.height / 2);
    }


    @Override
    protected void onClicked() {
        Scenes.stormPanel.stormPanelElement.onStormItemClicked(stormCommandType);
    }


    @Override
    public String getKey() {
        // The key is the command type's name, or "null" when no type has been set.
        return "" + stormCommandType;
    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderStormCustomItem;
    }
}
