/*
 * Draws a furniture list item as its title text plus one furniture icon, using the texture fetched
 * with argument 2. When the item is selected, a black border is drawn around the icon before the
 * icon itself, so the icon lands on top of the border.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.scenes.gameplay.furniture.FinCustomItem;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;

public class RenderFinCustomItem extends AbstractRenderCustomListItem{


    private FinCustomItem finCustomItem;
    /**
     * Created once in the constructor and overwritten on each selected render with the icon's
     * bounds, because renderBorder takes a rectangle.
     */
    RectangleYio tempRectangle;


    public RenderFinCustomItem() {
        tempRectangle = new RectangleYio();
    }


    @Override
    public void renderItem(AbstractCustomListItem item) {
        finCustomItem = (FinCustomItem) item;
        renderTextOptimized(finCustomItem.title, finCustomItem.customizableListYio.getAlpha());
        // The border's opacity follows only the selection fade, not the list alpha.
        if (finCustomItem.selectionEngineYio.isSelected()) {
            GraphicsYio.setBatchAlpha(batch, finCustomItem.selectionEngineYio.getAlpha());
            tempRectangle.setBy(finCustomItem.icon);
            GraphicsYio.renderBorder(batch, blackPixel, tempRectangle);
            GraphicsYio.setBatchAlpha(batch, 1);
        }
        GraphicsYio.drawByCircle(batch, GameRendersList.getInstance().renderFurniture.getFurnitureTexture(finCustomItem.furnitureType, 2), finCustomItem.icon);
    }


    @Override
    public void loadTextures() {

    }


}
