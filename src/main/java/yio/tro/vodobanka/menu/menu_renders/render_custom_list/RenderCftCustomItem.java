/*
 * Draws one furniture-picker list entry as a row of icons. Each icon uses the furniture texture
 * fetched with argument 2, drawn at the list's alpha. A black selection circle follows when that
 * icon is selected. renderItem stores the cast item in a field that renderIconSelection reads for
 * the list alpha, so the store must happen before the loop.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.scenes.gameplay.furniture.CftCustomItem;
import yio.tro.vodobanka.menu.scenes.gameplay.furniture.CftIcon;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderCftCustomItem extends AbstractRenderCustomListItem{


    private CftCustomItem cftCustomItem;


    @Override
    public void renderItem(AbstractCustomListItem item) {
        cftCustomItem = (CftCustomItem) item;

        CftIcon icon;
        for (int i = 0; i < cftCustomItem.icons.size(); i++) {
            icon = cftCustomItem.icons.get(i);
            GraphicsYio.setBatchAlpha(batch, cftCustomItem.customizableListYio.getAlpha());

            GraphicsYio.drawByCircle(batch, GameRendersList.getInstance().renderFurniture.getFurnitureTexture(icon.furnitureType, 2), icon.position);
            GraphicsYio.setBatchAlpha(batch, 1);
            renderIconSelection(icon);
        }
    }


    /**
     * Dims the whole item rectangle with black at one fifth of the selection fade times the list
     * alpha. For example, 0.2 × 1 × 0.5 = 0.1 while the list is half faded in.
     */
    private void renderItemSelection(CftCustomItem item) {
        if (!item.selectionEngineYio.isSelected()) return;
        GraphicsYio.setBatchAlpha(batch, 0.2f * item.selectionEngineYio.getAlpha() * item.customizableListYio.getAlpha());
        GraphicsYio.drawByRectangle(batch, blackPixel, item.viewPosition);
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderIconSelection(CftIcon icon) {
        if (!icon.selectionEngineYio.isSelected()) return;
        GraphicsYio.setBatchAlpha(batch, icon.selectionEngineYio.getAlpha() * cftCustomItem.customizableListYio.getAlpha());
        GraphicsYio.drawByCircle(batch, blackPixel, icon.position);
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void loadTextures() {

    }


}
