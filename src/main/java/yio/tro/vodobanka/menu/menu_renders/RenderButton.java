/*
 * Works in three layers. The first draws a shadow only when the button has a drawn background. The
 * second sets the batch alpha, draws the texture or a round shape with an optional border, then
 * the text. The third draws the selection. The cached fields are reassigned at the start of each
 * layer, and hasBackground, renderText and getCornerRadius read them. The batch alpha is reset to
 * 1 at the end of the second and third layers.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

/**
 * A button is its texture, or a rounded background with a border and text lines; a fading dark
 * highlight (or the selection texture) shows a press.
 */
public class RenderButton extends RenderInterfaceElement {

    /**
     * Per-call state shared with the helpers; it is valid only after the current layer method has
     * set it.
     */
    private ButtonYio buttonYio;
    private RectangleYio viewPosition;
    private float alpha;


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {
        buttonYio = (ButtonYio) element;
        // No shadow for texture buttons, disabled backgrounds or buttons without text lines.
        if (!hasBackground()) return;
        MenuRenders.renderShadow.renderShadow(buttonYio.getViewPosition(), buttonYio.getAlpha());
    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        buttonYio = (ButtonYio) element;
        viewPosition = buttonYio.getViewPosition();
        alpha = buttonYio.getAlpha();
        GraphicsYio.setBatchAlpha(batch, alpha);

        if (buttonYio.textureRegion != null) {
            GraphicsYio.drawByRectangle(batch, buttonYio.textureRegion, viewPosition);
        } else if (hasBackground()) {
            MenuRenders.renderRoundShape.renderRoundShape(viewPosition, buttonYio.groundIndex, getCornerRadius());
            if (buttonYio.borderEnabled) {
                // The border is drawn at a quarter of the button alpha, then alpha is restored so
                // the text is not dimmed.
                GraphicsYio.setBatchAlpha(batch, 0.25 * alpha);
                MenuRenders.renderRoundBorder.renderRoundBorder(viewPosition, getCornerRadius());
                GraphicsYio.setBatchAlpha(batch, alpha);
            }
        }

        // Text is drawn whichever background branch ran.
        renderText();
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderText() {
        for (RenderableTextYio text : buttonYio.textLines) {
            GraphicsYio.renderTextOptimized(batch, blackPixel, text, alpha);
        }
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {
        buttonYio = (ButtonYio) element;
        if (!buttonYio.selectionEngineYio.isSelected()) return;
        // Selected but untouchable buttons show no highlight.
        if (!buttonYio.isTouchable()) return;

        viewPosition = buttonYio.getViewPosition();
        // For a selection alpha of 0.8 and a button alpha of 0.5 this is 0.4; without a selection
        // texture the dark shape gets 0.15*0.4 = 0.06.
        float selectionAlpha = buttonYio.selectionEngineYio.getAlpha() * buttonYio.getAlpha();
        if (buttonYio.selectionTexture != null) {
            GraphicsYio.setBatchAlpha(batch, selectionAlpha);
            GraphicsYio.drawByRectangle(batch, buttonYio.selectionTexture, viewPosition);
        } else {
            GraphicsYio.setBatchAlpha(batch, 0.15 * selectionAlpha);
            MenuRenders.renderRoundShape.renderRoundShape(viewPosition, GroundIndex.BLACK, getCornerRadius());
        }
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private boolean hasBackground() {
        if (!buttonYio.backgroundEnabled) return false;
        if (buttonYio.textureRegion != null) return false;
        // A button with no text lines counts as having no background, so it also gets no shadow.
        return buttonYio.textLines.size() > 0;
    }


    private float getCornerRadius() {
        // The radius is capped at a quarter of the height: with a screen width of 1000 and a
        // height of 60 it is min(20, 15) = 15.
        return Math.min(0.02f * GraphicsYio.width, viewPosition.height / 4);
    }
}
