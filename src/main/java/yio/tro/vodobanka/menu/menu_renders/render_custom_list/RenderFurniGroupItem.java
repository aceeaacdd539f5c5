/*
 * Draws a furniture group entry. First the title text is drawn at the list's alpha. Then, for each
 * icon in the item's list, the furniture texture is drawn with argument 2, and a black circle
 * covers it when that icon is selected.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.FgiIcon;
import yio.tro.vodobanka.menu.elements.customizable_list.FurniGroupItem;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderFurniGroupItem extends AbstractRenderCustomListItem{


    private FurniGroupItem fgItem;


    @Override
    public void renderItem(AbstractCustomListItem item) {
        fgItem = (FurniGroupItem) item;
        GraphicsYio.renderTextOptimized(batch, blackPixel, fgItem.title, fgItem.customizableListYio.getAlpha());

        for (FgiIcon fgiIcon : fgItem.icons) {
            renderSingleIcon(fgiIcon);
        }
    }


    /**
     * The selection circle's opacity is the selection fade alone, not multiplied by the list
     * alpha. Alpha is restored to 1 afterwards so the next icon is not drawn faded.
     */
    private void renderSingleIcon(FgiIcon fgiIcon) {
        GraphicsYio.drawByCircle(batch, GameRendersList.getInstance().renderFurniture.getFurnitureTexture(fgiIcon.furnitureType, 2), fgiIcon.viewPosition);

        if (fgiIcon.selectionEngineYio.isSelected()) {
            GraphicsYio.setBatchAlpha(batch, fgiIcon.selectionEngineYio.getAlpha());
            GraphicsYio.drawByCircle(batch, blackPixel, fgiIcon.viewPosition);
            GraphicsYio.setBatchAlpha(batch, 1);
        }
    }


    @Override
    public void loadTextures() {

    }


}
