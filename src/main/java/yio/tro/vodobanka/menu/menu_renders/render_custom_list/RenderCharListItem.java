/*
 * Renders a characterization list entry, drawn back to front: a faint green highlight, white title
 * and description text, an icon picked by whether the characterization is tagged clean, then a
 * white selection overlay. loadTextures must run before renderItem, because the four texture
 * fields start null. renderItem copies the item, its texts and the list alpha into fields that the
 * helpers read, so those copies come first.
 */
package yio.tro.vodobanka.menu.menu_renders.render_custom_list;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CharListItem;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class RenderCharListItem extends AbstractRenderCustomListItem{

    TextureRegion defTexture;
    private TextureRegion whitePixel;
    CharListItem charListItem;
    private RenderableTextYio title;
    private float alpha;
    private TextureRegion cleanTexture;
    private RenderableTextYio description;
    private FactorYio highlightFactor;
    private TextureRegion greenPixel;


    @Override
    public void loadTextures() {
        whitePixel = GraphicsYio.loadTextureRegion("pixels/white.png", false);
        defTexture = GraphicsYio.loadTextureRegion("menu/investigation/char_def.png", true);
        cleanTexture = GraphicsYio.loadTextureRegion("menu/investigation/char_clean.png", true);
        greenPixel = GraphicsYio.loadTextureRegion("menu/investigation/clean.png", false);
    }


    @Override
    public void renderItem(AbstractCustomListItem item) {
        charListItem = (CharListItem) item;
        title = charListItem.title;
        description = charListItem.description;
        alpha = charListItem.customizableListYio.getAlpha();
        renderHighlight();
        renderWhiteText(title, whitePixel, alpha);
        renderWhiteText(description, whitePixel, alpha);
        renderIcon();
        renderSelection();
    }


    /**
     * Skipped when the factor is exactly 0. Otherwise the green fill peaks at 8% opacity; a factor
     * of 0.5 gives 0.04. This opacity does not include the list alpha.
     */
    private void renderHighlight() {
        highlightFactor = charListItem.highlightFactor;
        if (highlightFactor.get() == 0) return;
        GraphicsYio.setBatchAlpha(batch, 0.08 * highlightFactor.get());
        GraphicsYio.drawByRectangle(batch, greenPixel, charListItem.viewPosition);
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderIcon() {
        GraphicsYio.drawByCircle(batch, getIconTexture(), charListItem.iconPosition);
    }


    /**
     * Characterizations tagged as clean get the clean icon; every other one gets the default icon.
     */
    private TextureRegion getIconTexture() {
        if (charListItem.characterization.taggedAsClean) return cleanTexture;
        return defTexture;
    }


    /**
     * The overlay uses the white pixel, at the selection fade times the cached list alpha, and
     * covers the item's full view rectangle.
     */
    private void renderSelection() {
        if (!charListItem.selectionEngineYio.isSelected()) return;
        GraphicsYio.setBatchAlpha(batch, charListItem.selectionEngineYio.getAlpha() * alpha);
        GraphicsYio.drawByRectangle(batch, whitePixel, charListItem.viewPosition);
        GraphicsYio.setBatchAlpha(batch, 1);
    }
}
