/*
 * Base for item renders: subclasses implement renderItem and use the two helpers, one for text and
 * one for the selection overlay, all drawing with this render's batch.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

/**
 * Draws one kind of list item. RenderCustomizableList calls renderItem inside its own layer, so
 * the element layers of this render draw nothing.
 */
public abstract class AbstractRenderCustomListItem extends RenderInterfaceElement {


    /**
     * Called for each visible item of the list. The list render sets the batch alpha to the list
     * alpha just before the call.
     */
    public abstract void renderItem(AbstractCustomListItem item);


    protected void renderTextOptimized(RenderableTextYio renderableTextYio, float alpha) {
        GraphicsYio.renderTextOptimized(batch, blackPixel, renderableTextYio, alpha);
    }


    protected void renderDefaultSelection(AbstractCustomListItem item) {
        // Only selected items get the overlay. Its opacity is 20% of the selection fade times the
        // list alpha, so 0.5 and 1 give 0.1, and the batch alpha returns to 1 afterward.
        if (!item.selectionEngineYio.isSelected()) return;
        GraphicsYio.setBatchAlpha(batch, 0.2f * item.selectionEngineYio.getAlpha() * item.customizableListYio.getAlpha());
        GraphicsYio.drawByRectangle(batch, blackPixel, item.viewPosition);
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {

    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
