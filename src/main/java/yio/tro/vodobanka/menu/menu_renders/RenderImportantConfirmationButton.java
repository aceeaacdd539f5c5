/*
 * Draws a hold-to-confirm button by delegating all three layers to the shared button render, then,
 * in the second layer, overlaying a red rounded bar. The bar's width follows the hold factor, so
 * it grows from the left edge as the hold progresses. The rectangle used for the bar is reused
 * between frames.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.ImportantConfirmationButton;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;

/**
 * Drawn like a button, with a red fill growing from the left while it is held.
 */
public class RenderImportantConfirmationButton extends RenderInterfaceElement {

    private RectangleYio tempRectangle;


    public RenderImportantConfirmationButton() {
        tempRectangle = new RectangleYio();
    }


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {
        MenuRenders.renderButton.renderFirstLayer(element);
    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        MenuRenders.renderButton.renderSecondLayer(element);
        ImportantConfirmationButton button = (ImportantConfirmationButton) element;
        float holdValue = button.holdFactor.get();
        // With no hold progress the button looks like a plain button.
        if (holdValue <= 0) return;
        tempRectangle.setBy(button.getViewPosition());
        // Only the width is scaled, so the bar stays anchored to the left edge: a 300-wide button
        // at hold 0.5 gets a 150-wide bar.
        tempRectangle.width *= holdValue;
        GraphicsYio.setBatchAlpha(batch, 0.35 * button.getAlpha());
        // The corner radius is capped at a quarter of the bar height: with height 40 it is 10 even
        // when 2% of the width is 21.6.
        MenuRenders.renderRoundShape.renderRoundShape(tempRectangle, GroundIndex.RED, Math.min(0.02f * GraphicsYio.width, tempRectangle.height / 4));
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {
        MenuRenders.renderButton.renderThirdLayer(element);
    }
}
