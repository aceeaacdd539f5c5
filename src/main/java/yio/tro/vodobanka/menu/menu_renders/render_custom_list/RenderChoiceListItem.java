/*
 * Renders a choice item: the active tint and mark first, then the title, then the selection
 * overlay, so the text sits above the tint and the overlay above both.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import yio.tro.vodobanka.menu.elements.customizable_list.AbstractChoiceItem;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Title row; the active row is tinted and gets a dark round mark at its right end.
 */
public class RenderChoiceListItem extends AbstractRenderCustomListItem {

    private AbstractChoiceItem choiceItem;
    /**
     * List alpha for the current item, set by renderItem before the helper reads it.
     */
    private float alpha;


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderItem(AbstractCustomListItem item) {
        choiceItem = (AbstractChoiceItem) item;
        alpha = choiceItem.customizableListYio.getAlpha();
        renderActiveState();
        renderTextOptimized(choiceItem.title, alpha);
        renderDefaultSelection(choiceItem);
    }


    private void renderActiveState() {
        // Inactive items get no tint and no mark.
        if (!choiceItem.active) return;
        GraphicsYio.setBatchAlpha(batch, 0.08 * alpha);
        GraphicsYio.drawByRectangle(batch, blackPixel, choiceItem.viewPosition);
        GraphicsYio.setBatchAlpha(batch, 0.6 * alpha);
        GraphicsYio.drawByCircle(batch, blackPixel, choiceItem.markPosition);
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
