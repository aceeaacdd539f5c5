/*
 * Draws one entry of a list of user levels: an optional faint darkening, the title and
 * description, a result icon for completed levels, and the default selection highlight. The three
 * result textures are loaded once. renderItem stores the item in a field that the helpers read,
 * and it calls them in drawing order.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.UlevListItem;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderUlevListItem extends AbstractRenderCustomListItem{

    private UlevListItem ulevListItem;
    private TextureRegion rBadTexture;
    private TextureRegion rGoodTexture;
    private TextureRegion rPerfectTexture;


    @Override
    public void loadTextures() {
        rBadTexture = GraphicsYio.loadTextureRegion("menu/user_levels/result_bad.png", true);
        rGoodTexture = GraphicsYio.loadTextureRegion("menu/user_levels/result_good.png", true);
        rPerfectTexture = GraphicsYio.loadTextureRegion("menu/user_levels/result_perfect.png", true);
    }


    @Override
    public void renderItem(AbstractCustomListItem item) {
        ulevListItem = (UlevListItem) item;

        // The darkening goes first so that the text and icons are drawn over it.
        renderDarken();
        // The text is drawn through the inherited helper at the list's alpha, so it fades along
        // with the list.
        renderTextOptimized(ulevListItem.title, ulevListItem.customizableListYio.getAlpha());
        renderTextOptimized(ulevListItem.description, ulevListItem.customizableListYio.getAlpha());
        renderCompletionIcon();
        renderDefaultSelection(ulevListItem);
    }


    /**
     * Levels that are not completed show no icon.
     */
    private void renderCompletionIcon(){
        if (!ulevListItem.completed) return;

        GraphicsYio.setBatchAlpha(batch, ulevListItem.customizableListYio.getAlpha());
        GraphicsYio.drawByCircle(batch, getCompletionIconTexture(), ulevListItem.ciPosition);
    }


    /**
     * A score of exactly 10 gives the perfect icon. A score above 6 gives the good icon, so 7 is
     * good. Anything else, such as 6, gives the bad icon.
     */
    private TextureRegion getCompletionIconTexture() {
        if (ulevListItem.score == 10){
            return rPerfectTexture;
        }
        if (ulevListItem.score > 6){
            return rGoodTexture;
        }
        return rBadTexture;
    }


    private void renderDarken() {
        if (!ulevListItem.darken) return;

        // The black pixel covers the whole row at only 4% of the list alpha, which gives a very
        // slight shade.
        GraphicsYio.setBatchAlpha(batch, 0.04 * ulevListItem.customizableListYio.getAlpha());
        GraphicsYio.drawByRectangle(batch, blackPixel, ulevListItem.viewPosition);
    }
}
