/*
 * Draws a permission list entry back to front: optional faint black darkening, the title, the
 * value text, and then the base class's default selection overlay. renderItem caches the item and
 * list alpha in fields before calling the helpers.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.PermissionsListItem;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderPermissionListItem extends AbstractRenderCustomListItem{


    private PermissionsListItem permissionsListItem;
    private float alpha;


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderItem(AbstractCustomListItem item) {
        permissionsListItem = (PermissionsListItem) item;
        alpha = permissionsListItem.customizableListYio.getAlpha();
        renderDarken();
        renderTextOptimized(permissionsListItem.title, alpha);
        renderValue();
        renderDefaultSelection(permissionsListItem);
    }


    /**
     * Darkening is black at 4% of the list alpha, so a fully shown list gives 0.04.
     */
    private void renderDarken() {
        if (!permissionsListItem.darken) return;

        GraphicsYio.setBatchAlpha(batch, alpha * 0.04f);
        GraphicsYio.drawByRectangle(batch, blackPixel, permissionsListItem.viewPosition);
    }


    private void renderValue() {
        // A value of -1 skips the rtValue text, leaving only the title on that row.
        if (permissionsListItem.value == -1) return;

        renderTextOptimized(permissionsListItem.rtValue, alpha);
    }


}
