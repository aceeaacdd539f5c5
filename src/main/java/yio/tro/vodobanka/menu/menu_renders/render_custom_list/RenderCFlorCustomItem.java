/*
 * Draws one floor-picker list entry as a row of floor icons. Each icon gets its high-quality floor
 * texture at the list's fade alpha. If that icon is selected, a black circle is drawn over it at
 * the selection fade times the list alpha. The batch alpha is set back to 1 after each draw, so
 * later draws in the same batch are not dimmed.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.scenes.gameplay.floor.CFlorCustomItem;
import yio.tro.vodobanka.menu.scenes.gameplay.floor.CFlorIcon;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderCFlorCustomItem extends AbstractRenderCustomListItem{


    /**
     * Set at the start of renderItem so renderIconSelection can read the list alpha without taking
     * the item as a parameter.
     */
    private CFlorCustomItem cFlorCustomItem;


    @Override
    public void renderItem(AbstractCustomListItem item) {
        cFlorCustomItem = (CFlorCustomItem) item;

        CFlorIcon icon;
        for (int i = 0; i < cFlorCustomItem.icons.size(); i++) {
            icon = cFlorCustomItem.icons.get(i);
            GraphicsYio.setBatchAlpha(batch, cFlorCustomItem.customizableListYio.getAlpha());
            GraphicsYio.drawByCircle(batch, GameRendersList.getInstance().renderFloors.getHqFloorIcon(icon.floorType), icon.position);
            GraphicsYio.setBatchAlpha(batch, 1);
            renderIconSelection(icon);
        }
    }


    private void renderIconSelection(CFlorIcon icon) {
        if (!icon.selectionEngineYio.isSelected()) return;
        GraphicsYio.setBatchAlpha(batch, icon.selectionEngineYio.getAlpha() * cFlorCustomItem.customizableListYio.getAlpha());
        GraphicsYio.drawByCircle(batch, blackPixel, icon.position);
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void loadTextures() {

    }


}
