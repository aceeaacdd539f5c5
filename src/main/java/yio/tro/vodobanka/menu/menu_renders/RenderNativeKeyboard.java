/*
 * Draws the keyboard element in the second layer: the panel first, then the value display, then
 * each key, so the keys sit above the panel. renderSecondLayer stores the element and its alpha in
 * fields that the three helpers read, and resets the batch alpha to 1 at the end. The white pixel
 * is made in loadTextures, which has to run before any render.
 */
package yio.tro.vodobanka.menu.menu_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.keyboard.NativeKeyboardElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Draws the on-screen keyboard: a white panel, the value line and the keys as framed labels.
 */
public class RenderNativeKeyboard extends RenderInterfaceElement {

    /**
     * Made in loadTextures and null until then.
     */
    private TextureRegion whitePixel;
    private NativeKeyboardElement keyboardElement;
    private float alpha;


    @Override
    public void loadTextures() {
        whitePixel = getPixel(Color.WHITE);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        keyboardElement = (NativeKeyboardElement) element;
        alpha = keyboardElement.getAlpha();
        // A fully faded keyboard draws nothing and returns before the alpha reset.
        if (alpha == 0) return;

        renderBackground();
        renderDisplay();
        renderKeys();
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderBackground() {
        GraphicsYio.setBatchAlpha(batch, alpha);
        GraphicsYio.drawByRectangle(batch, whitePixel, keyboardElement.getViewPosition());
        GraphicsYio.setBatchAlpha(batch, 0.5 * alpha);
        // The panel border is drawn at half the panel's opacity.
        GraphicsYio.renderBorder(batch, blackPixel, keyboardElement.getViewPosition());
    }


    private void renderDisplay() {
        GraphicsYio.setBatchAlpha(batch, 0.5 * alpha);
        GraphicsYio.renderBorder(batch, blackPixel, keyboardElement.displayPosition);
        // The value text receives the element alpha directly, not the half alpha set for the
        // border.
        GraphicsYio.renderTextOptimized(batch, blackPixel, keyboardElement.valueText, alpha);
    }


    private void renderKeys() {
        for (NativeKeyboardElement.NkKey key : keyboardElement.keys) {
            // Special keys get a darker fill: at alpha 1 it is 0.1, against 0.04 for ordinary
            // keys.
            GraphicsYio.setBatchAlpha(batch, (key.isSpecial() ? 0.1 : 0.04) * alpha);
            GraphicsYio.drawByRectangle(batch, blackPixel, key.position);
            GraphicsYio.setBatchAlpha(batch, 0.25 * alpha);
            GraphicsYio.renderBorder(batch, blackPixel, key.position);
            GraphicsYio.renderTextOptimized(batch, blackPixel, key.title, alpha);
            // Selected keys get a darkening overlay that fades with the selection engine:
            // selection alpha 0.5 at element alpha 1 gives 0.15.
            if (key.selectionEngineYio.isSelected()) {
                GraphicsYio.setBatchAlpha(batch, 0.3 * key.selectionEngineYio.getAlpha() * alpha);
                GraphicsYio.drawByRectangle(batch, blackPixel, key.position);
            }
        }
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
