/*
 * Renders a scroll list item: an optional dark overlay whose strength is the item's darkValue,
 * then the title, then the selection overlay. renderItem keeps the item and the list alpha in
 * fields for the helper.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderScrollListItem extends AbstractRenderCustomListItem {

    private ScrollListItem scrollListItem;
    private float alpha;


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderItem(AbstractCustomListItem item) {
        scrollListItem = (ScrollListItem) item;
        alpha = scrollListItem.customizableListYio.getAlpha();
        renderDarken();
        renderTextOptimized(scrollListItem.title, alpha);
        renderDefaultSelection(scrollListItem);
    }


    private void renderDarken() {
        if (!scrollListItem.darken) return;
        // Overlay opacity is darkValue times the list alpha, so darkValue 0.1 at alpha 0.5 gives
        // 0.05; items with darken off skip the overlay.
        GraphicsYio.setBatchAlpha(batch, scrollListItem.darkValue * alpha);
        GraphicsYio.drawByRectangle(batch, blackPixel, scrollListItem.viewPosition);
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
