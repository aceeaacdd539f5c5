/*
 * Renders a sample item as a faint fill and a border over its view position, then the default
 * selection overlay.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Faint box with a border, to see the items of a horizontal list.
 */
public class RenderHorSampleItem extends AbstractRenderCustomListItem {


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderItem(AbstractCustomListItem item) {
        float alpha = item.customizableListYio.getAlpha();
        // The fill uses 5% of the list alpha and the border the full list alpha, so alpha 0.8
        // gives 0.04 and 0.8.
        GraphicsYio.setBatchAlpha(batch, 0.05 * alpha);
        GraphicsYio.drawByRectangle(batch, blackPixel, item.viewPosition);
        GraphicsYio.setBatchAlpha(batch, alpha);
        GraphicsYio.renderBorder(batch, blackPixel, item.viewPosition);
        GraphicsYio.setBatchAlpha(batch, 1);
        renderDefaultSelection(item);
    }
}
