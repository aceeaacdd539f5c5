/*
 * Renders a dark title item's text in white, using a white pixel region loaded from the pixels
 * folder and the list alpha.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.DarkTitleItem;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * White title for lists that lie on a dark panel.
 */
public class RenderDarkTitleItem extends AbstractRenderCustomListItem {

    private TextureRegion whitePixel;


    @Override
    public void loadTextures() {
        // Loaded once here; renderItem relies on it being set.
        whitePixel = GraphicsYio.loadTextureRegion("pixels/white.png", false);
    }


    @Override
    public void renderItem(AbstractCustomListItem item) {
        DarkTitleItem darkTitleItem = (DarkTitleItem) item;
        renderWhiteText(darkTitleItem.title, whitePixel, darkTitleItem.customizableListYio.getAlpha());
    }
}
