/*
 * Draws the squad selection control: an image chosen by currentMode fills the view rectangle at
 * the element's alpha, and while the text appear factor is at least 0.01, a title is drawn over a
 * background matching that mode. Mode 0 uses the all-selected image with a black strip and light
 * gray text; mode 1 uses the red images and mode 2 the blue ones, both with black text.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.gameplay.SwatSelectionElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class RenderSwatSelectionElement extends RenderInterfaceElement{

    private SwatSelectionElement swatSelectionElement;
    private TextureRegion redCheckedTexture;
    private TextureRegion blueCheckedTexture;
    private TextureRegion selectionTexture;
    private TextureRegion allSelectedTexture;
    private FactorYio appearFactor;
    private TextureRegion redBackgroundTexture;
    private TextureRegion blueBackgroundTexture;


    @Override
    public void loadTextures() {
        redCheckedTexture = getTextureFromAtlas("sp_red.png");
        blueCheckedTexture = getTextureFromAtlas("sp_blue.png");
        selectionTexture = GraphicsYio.loadTextureRegion("menu/selection.png", true);
        allSelectedTexture = getTextureFromAtlas("sp_all.png");
        redBackgroundTexture = GraphicsYio.loadTextureRegion("menu/gameplay/sp_red_background.png", false);
        blueBackgroundTexture = GraphicsYio.loadTextureRegion("menu/gameplay/sp_blue_background.png", false);
    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        swatSelectionElement = (SwatSelectionElement) element;

        GraphicsYio.setBatchAlpha(batch, swatSelectionElement.getAlpha());
        GraphicsYio.drawByRectangle(batch, getCurrentModeTexture(), swatSelectionElement.getViewPosition());
        // Reset to opaque before the title, so the text background and text are drawn at full
        // alpha whatever the element's alpha is.
        GraphicsYio.setBatchAlpha(batch, 1);

        renderTitle();
    }


    private void renderTitle() {
        appearFactor = swatSelectionElement.textAppearFactor;
        if (appearFactor.get() < 0.01) return;

        GraphicsYio.drawByRectangle(batch, getTextBackgroundTexture(), swatSelectionElement.textBounds);
        RenderableTextYio title = swatSelectionElement.title;
        BitmapFont font = title.font;
        // Copied because setColor changes the font's own color object; without the copy, the
        // restore below would write back the temporary text color, and later uses of this font
        // would keep it.
        Color savedColor = font.getColor().cpy();

        font.setColor(getTextColor());
        GraphicsYio.renderTextOptimized(batch, blackPixel, title, 1f);
        font.setColor(savedColor);

    }


    private Color getTextColor() {
        // Only mode 0, drawn over the black strip, gets light text; any other mode uses black.
        if (swatSelectionElement.currentMode != 0) return Color.BLACK;

        return Color.LIGHT_GRAY;
    }


    private TextureRegion getTextBackgroundTexture() {
        switch (swatSelectionElement.currentMode) {
            // Any mode other than 1 or 2 falls through to the mode 0 result.
            default:
            case 0:
                return blackPixel;
            case 1:
                return redBackgroundTexture;
            case 2:
                return blueBackgroundTexture;
        }
    }


    private TextureRegion getCurrentModeTexture() {
        switch (swatSelectionElement.currentMode) {
            default:
            case 0:
                return allSelectedTexture;
            case 1:
                return redCheckedTexture;
            case 2:
                return blueCheckedTexture;
        }
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
