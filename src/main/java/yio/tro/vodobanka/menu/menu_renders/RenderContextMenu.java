/*
 * Draws a context menu with its own background and border textures and white text. loadTextures
 * reads both textures from files and gets a white pixel; renderSecondLayer caches the element and
 * alpha, draws the panel and title, then each item. Text is drawn through renderWhiteText, which
 * turns the font white for the call and restores its color afterwards. Nothing is drawn for a
 * fully faded menu, and the batch alpha is reset to 1 at the end.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.gameplay.context_menu.CmItem;
import yio.tro.vodobanka.menu.elements.gameplay.context_menu.ContextMenuElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Draws the context menu: dark background, border, the title and one framed row per item, with
 * white text and a white selection highlight.
 */
public class RenderContextMenu extends RenderInterfaceElement {

    private TextureRegion backgroundTexture, borderTexture;
    private TextureRegion whitePixel;
    private ContextMenuElement contextMenuElement;
    private float alpha;


    @Override
    public void loadTextures() {
        backgroundTexture = GraphicsYio.loadTextureRegion("menu/context_menu/background.png", false);
        borderTexture = GraphicsYio.loadTextureRegion("menu/context_menu/border.png", false);
        whitePixel = getPixel(Color.WHITE);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        contextMenuElement = (ContextMenuElement) element;
        alpha = contextMenuElement.getAlpha();
        if (alpha == 0) return;

        GraphicsYio.setBatchAlpha(batch, alpha);
        GraphicsYio.drawByRectangle(batch, backgroundTexture, contextMenuElement.getViewPosition());
        // The border texture is drawn over the background at the same alpha.
        GraphicsYio.renderBorder(batch, borderTexture, contextMenuElement.getViewPosition());
        renderWhiteText(contextMenuElement.title, whitePixel, alpha);
        renderItems();
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderItems() {
        for (CmItem item : contextMenuElement.items) {
            // The alpha is set each iteration because the selection highlight of the previous item
            // may have changed it.
            GraphicsYio.setBatchAlpha(batch, 0.3 * alpha);
            // Each item gets a faint white frame at 30% alpha.
            GraphicsYio.renderBorder(batch, whitePixel, item.position);
            renderWhiteText(item.name, whitePixel, alpha);
            // Unselected items stop after their frame and name.
            if (!item.selectionEngineYio.isSelected()) continue;
            // The highlight is white, at 40% of the selection fade, so it lightens the dark
            // background instead of darkening it.
            GraphicsYio.setBatchAlpha(batch, 0.4 * item.selectionEngineYio.getAlpha() * alpha);
            GraphicsYio.drawByRectangle(batch, whitePixel, item.position);
        }
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
