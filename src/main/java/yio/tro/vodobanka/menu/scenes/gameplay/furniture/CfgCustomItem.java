/*
 * A single-line list entry for one furniture group, titled with the group's name. Clicking it
 * replaces the group chooser with the furniture-type chooser for that group.
 */
package yio.tro.vodobanka.menu.scenes.gameplay.furniture;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureGroup;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractSingleLineItem;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class CfgCustomItem extends AbstractSingleLineItem {


    public FurnitureGroup furnitureGroup;


    @Override
    protected BitmapFont getTitleFont() {
        return Fonts.gameFont;
    }


    /**
     * The title is set here, so this must be called before the item is shown.
     */
    public void setFurnitureGroup(FurnitureGroup furnitureGroup) {
        this.furnitureGroup = furnitureGroup;

        setTitle(furnitureGroup.name);
    }


    @Override
    protected double getHeight() {
        return 0.07f * GraphicsYio.height;
    }


    @Override
    protected void onClicked() {
        // The type scene is created before loadValues is called on it, so its list exists when
        // filled with the group's types.
        Scenes.chooseFurnitureGroup.destroy();
        Scenes.chooseFurnitureType.create();
        Scenes.chooseFurnitureType.loadValues(furnitureGroup);
    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderSingleListItem;
    }
}
