/*
 * Draws a single-line list item back to front: optional darkening, the title at the list's alpha,
 * then the base class's default selection overlay.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractSingleLineItem;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderSingleListItem extends AbstractRenderCustomListItem {


    private AbstractSingleLineItem slItem;

    @Override
    public void renderItem(AbstractCustomListItem item) {
        slItem = (AbstractSingleLineItem) item;
        renderDarken();
        renderTextOptimized(slItem.title, slItem.customizableListYio.getAlpha());
        renderDefaultSelection(slItem);
    }


    /**
     * Darkness comes from the item's own darkValue scaled by the list alpha. For example, 0.1 ×
     * 0.5 = 0.05 while the list is half faded.
     */
    private void renderDarken() {
        if (!slItem.darken) return;
        GraphicsYio.setBatchAlpha(batch, slItem.darkValue * slItem.customizableListYio.getAlpha());
        GraphicsYio.drawByRectangle(batch, blackPixel, slItem.viewPosition);
    }


    @Override
    public void loadTextures() {

    }


}
