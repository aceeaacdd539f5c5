/*
 * Draws the two sticks of a manual controls element in the second layer. renderSecondLayer stores
 * the element and its alpha in fields, and renderStick reads them, so those fields must be set
 * before any stick is drawn.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.gameplay.manual_controls.ManualControlsElement;
import yio.tro.vodobanka.menu.elements.gameplay.manual_controls.MceStick;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;

/**
 * Draws both virtual sticks: a faint framed base and a darker thumb.
 */
public class RenderManualControlsElement extends RenderInterfaceElement {

    /**
     * Set at the start of each renderSecondLayer call and read by renderStick, so it is only
     * meaningful during that call.
     */
    private ManualControlsElement manualControlsElement;
    /**
     * One rectangle reused for every stick and frame, filled from the stick's base position just
     * before its border is drawn.
     */
    private RectangleYio tempRectangle;
    private float alpha;


    public RenderManualControlsElement() {
        tempRectangle = new RectangleYio();
    }


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        manualControlsElement = (ManualControlsElement) element;
        alpha = manualControlsElement.getAlpha();
        // A fully faded element draws nothing and leaves the batch alpha untouched.
        if (alpha == 0) return;

        renderStick(manualControlsElement.leftStick);
        renderStick(manualControlsElement.rightStick);
        // Restores full batch alpha so renders that follow are not faded.
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderStick(MceStick stick) {
        // Three passes per stick, each scaled by the element alpha: at alpha 1 the base fill is
        // 0.1, its border 0.4 and the thumb 0.6.
        GraphicsYio.setBatchAlpha(batch, 0.1 * alpha);
        GraphicsYio.drawByCircle(batch, blackPixel, stick.position);
        tempRectangle.setBy(stick.position);
        GraphicsYio.setBatchAlpha(batch, 0.4 * alpha);
        GraphicsYio.renderBorder(batch, blackPixel, tempRectangle);
        GraphicsYio.setBatchAlpha(batch, 0.6 * alpha);
        GraphicsYio.drawByCircle(batch, blackPixel, stick.thumbPosition);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
