/*
 * Draws a slider in the second layer from the element's own title, line and runner; the fields are
 * refreshed on each call.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.slider.SliderYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Draws a slider: its title, the line and a square runner.
 */
public class RenderSlider extends RenderInterfaceElement {

    private SliderYio sliderYio;
    private float alpha;


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        sliderYio = (SliderYio) element;
        alpha = sliderYio.getAlpha();
        // A fully faded slider is skipped before any alpha change.
        if (alpha == 0) return;

        GraphicsYio.renderTextOptimized(batch, blackPixel, sliderYio.title, alpha);

        // The line draws at half the slider alpha and the runner at full, so alpha 0.6 gives 0.3
        // for the line and 0.6 for the runner.
        GraphicsYio.setBatchAlpha(batch, 0.5 * alpha);
        GraphicsYio.drawByRectangle(batch, blackPixel, sliderYio.line);

        GraphicsYio.setBatchAlpha(batch, alpha);
        GraphicsYio.drawByCircle(batch, blackPixel, sliderYio.runner);

        // Restores full batch alpha for the renders that follow.
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
