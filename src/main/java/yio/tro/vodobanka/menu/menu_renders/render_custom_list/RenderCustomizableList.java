/*
 * Draws a customizable list over two layers. The first adds a shadow behind the background when
 * both are enabled; the second draws the background, then the items inside a mask cut to the list
 * rectangle. Each item is drawn by the render it returns from getRender, and the item being edited
 * is drawn last. The fields are set at the start of each layer call and read by the private
 * helpers.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Masking;
import yio.tro.vodobanka.stuff.RectangleYio;

/**
 * Shadow in the first layer; background and the visible items, cut by the list's bounds, in the
 * second.
 */
public class RenderCustomizableList extends RenderInterfaceElement {

    private CustomizableListYio customizableListYio;
    private RectangleYio viewPosition;
    private float alpha;


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {
        customizableListYio = (CustomizableListYio) element;
        // The shadow needs both the shadow flag and the background flag to be on.
        if (!customizableListYio.shadowEnabled) return;
        if (!customizableListYio.backgroundEnabled) return;
        MenuRenders.renderShadow.renderShadow(customizableListYio.getViewPosition(), customizableListYio.getAlpha());
        // renderShadow leaves the batch at the list alpha, so the alpha is reset here.
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        customizableListYio = (CustomizableListYio) element;
        viewPosition = customizableListYio.getViewPosition();
        alpha = customizableListYio.getAlpha();
        // An empty or inverted rectangle draws nothing, so the mask is never begun for it.
        if (viewPosition.width <= 0 || viewPosition.height <= 0) return;

        renderBackground();
        // Items drawn between beginMask and Masking.end are cut to the list bounds, so an item
        // scrolled partly out shows only its inside part.
        beginMask();
        renderItems();
        Masking.end(batch);
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderBackground() {
        if (!customizableListYio.backgroundEnabled) return;
        GraphicsYio.setBatchAlpha(batch, alpha);
        MenuRenders.renderRoundShape.renderRoundShape(viewPosition, customizableListYio.groundIndex);
    }


    private void beginMask() {
        // The batch is ended so the shape renderer can draw the mask rectangle, then begun again,
        // and Masking.continueAfterBatchBegin is called after batch.begin, in that order.
        batch.end();
        Masking.begin();
        ShapeRenderer shapeRenderer = menuViewYio.shapeRenderer;
        // The shape renderer uses the menu camera's matrix, so the mask rectangle is in the same
        // coordinates as the list's view position.
        shapeRenderer.setProjectionMatrix(menuViewYio.orthoCam.combined);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.rect(viewPosition.x, viewPosition.y, viewPosition.width, viewPosition.height);
        shapeRenderer.end();
        batch.begin();
        Masking.continueAfterBatchBegin();
    }


    private void renderItems() {
        AbstractCustomListItem editItem = customizableListYio.getEditItem();
        for (AbstractCustomListItem item : customizableListYio.items) {
            // This is an identity comparison. When there is no edit item, editItem is null and no
            // item is skipped.
            if (item == editItem) continue;
            renderItem(item);
        }
        // the dragged item goes over the others
        if (editItem != null) {
            renderItem(editItem);
        }
    }


    private void renderItem(AbstractCustomListItem item) {
        // Items outside the visible range are skipped. Each visible item starts at the list alpha,
        // because item renders may leave the batch at 1.
        if (!item.isCurrentlyVisible()) return;
        GraphicsYio.setBatchAlpha(batch, alpha);
        item.getRender().renderItem(item);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
