/*
 * Draws a mini-series list entry. It lays down an optional darkened item background and the item
 * title. Then, for each icon, it draws a background tile, the icon's title, a result badge if
 * completed, and a selection overlay. loadTextures must run first to fill the three badge
 * textures. renderItem caches the item and the list alpha in fields that every helper reads.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.MiniSeriesListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.MslIcon;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderMiniSeriesListItem extends AbstractRenderCustomListItem{


    private MiniSeriesListItem mslItem;
    private float alpha;
    private TextureRegion rBadTexture;
    private TextureRegion rPerfectTexture;
    private TextureRegion rGoodTexture;


    @Override
    public void loadTextures() {
        rBadTexture = GraphicsYio.loadTextureRegion("menu/user_levels/result_bad.png", true);
        rGoodTexture = GraphicsYio.loadTextureRegion("menu/user_levels/result_good.png", true);
        rPerfectTexture = GraphicsYio.loadTextureRegion("menu/user_levels/result_perfect.png", true);
    }


    @Override
    public void renderItem(AbstractCustomListItem item) {
        mslItem = (MiniSeriesListItem) item;
        alpha = mslItem.customizableListYio.getAlpha();
        renderDarken();
        renderTitle();
        renderIcons();
    }


    private void renderIcons() {
        // Reset here because renderDarken may have left the batch at 0.04 × alpha.
        GraphicsYio.setBatchAlpha(batch, 1);

        for (MslIcon mslIcon : mslItem.icons) {
            renderIconBackground(mslIcon);
            renderTextOptimized(mslIcon.title, alpha);
            renderCompletionTag(mslIcon);
            renderIconSelection(mslIcon);
        }
    }


    private void renderCompletionTag(MslIcon mslIcon) {
        if (!mslIcon.completed) return;
        GraphicsYio.setBatchAlpha(batch, mslItem.customizableListYio.getAlpha());
        GraphicsYio.drawByCircle(batch, getCompletionIconTexture(mslIcon), mslIcon.ciPosition);
    }


    /**
     * Exactly 10 gives the perfect badge. A score above 6 that is not 10, such as 8, gives the
     * good badge. Anything else, such as 6, gives the bad badge.
     */
    private TextureRegion getCompletionIconTexture(MslIcon mslIcon) {
        if (mslIcon.score == 10) return rPerfectTexture;
        if (mslIcon.score > 6) return rGoodTexture;
        return rBadTexture;
    }


    /**
     * After the overlay, alpha is left at the list alpha rather than 1, which the next icon's
     * background and text draws start from.
     */
    private void renderIconSelection(MslIcon mslIcon) {
        if (!mslIcon.selectionEngineYio.isSelected()) return;
        GraphicsYio.setBatchAlpha(batch, alpha * mslIcon.selectionEngineYio.getAlpha());
        GraphicsYio.drawByRectangle(batch, blackPixel, mslIcon.position);
        GraphicsYio.setBatchAlpha(batch, alpha);
    }


    /**
     * Darkened items draw the round-shape background texture for the list's groundIndex behind
     * each icon, then return. Other items get a faint black tile at 4% of the list alpha.
     */
    private void renderIconBackground(MslIcon mslIcon) {
        if (mslItem.darken) {
            int groundIndex = mslItem.customizableListYio.groundIndex;
            TextureRegion backgroundTexture = MenuRenders.renderRoundShape.getBackgroundTexture(groundIndex);
            GraphicsYio.drawByRectangle(batch, backgroundTexture, mslIcon.viewPosition);
            return;
        }

        GraphicsYio.setBatchAlpha(batch, 0.04 * alpha);
        GraphicsYio.drawByRectangle(batch, blackPixel, mslIcon.viewPosition);
    }


    private void renderTitle() {
        renderTextOptimized(mslItem.title, alpha);
    }


    private void renderDarken() {
        if (!mslItem.darken) return;

        GraphicsYio.setBatchAlpha(batch, 0.04 * alpha);
        GraphicsYio.drawByRectangle(batch, blackPixel, mslItem.viewPosition);
    }
}
