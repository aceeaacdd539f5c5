/*
 * Offers renderShadow for other renders to call. It draws three black round shapes through the
 * shared round shape render, each larger and shifted down, so their overlap darkens toward the
 * middle.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;

/**
 * A soft dark shadow under a rectangle, made of a few faint round shapes.
 */
public class RenderShadow extends RenderInterfaceElement {

    private RectangleYio tempRectangle;


    public RenderShadow() {
        tempRectangle = new RectangleYio();
    }


    @Override
    public void loadTextures() {

    }


    /**
     * Leaves the batch alpha at the given alpha rather than at 1, so callers reset it themselves.
     */
    public void renderShadow(RectangleYio position, float alpha) {
        // Step is 0.4% of GraphicsYio.width. Pass i grows the rectangle by i steps, lowers it by
        // 1.5 steps, and widens the corner radius by i steps so the curves stay concentric.
        float step = 0.004f * GraphicsYio.width;
        for (int i = 1; i <= 3; i++) {
            tempRectangle.setBy(position);
            tempRectangle.increase(i * step);
            tempRectangle.y -= 1.5f * step;
            // Each pass draws at 7% of alpha, and the shade adds up where the passes overlap.
            GraphicsYio.setBatchAlpha(batch, 0.07 * alpha);
            MenuRenders.renderRoundShape.renderRoundShape(tempRectangle, GroundIndex.BLACK, 0.02f * GraphicsYio.width + i * step);
        }
        GraphicsYio.setBatchAlpha(batch, alpha);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {

    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
