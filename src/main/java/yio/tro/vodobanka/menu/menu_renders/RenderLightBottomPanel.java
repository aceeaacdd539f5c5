/*
 * Draws a light bottom panel in two layers. The first layer puts the shared shadow under the
 * panel's view rectangle. The second draws a white rounded panel with a corner radius of 2% of
 * GraphicsYio.width, then each of its texts in black, all at the element alpha. The batch alpha is
 * reset to 1 at the end.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.LightBottomPanelElement;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

public class RenderLightBottomPanel extends RenderInterfaceElement {


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {
        // The shadow is drawn in the first layer so the panel in the second layer always lies on
        // top of it.
        MenuRenders.renderShadow.renderShadow(element.getViewPosition(), element.getAlpha());
    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        LightBottomPanelElement panel = (LightBottomPanelElement) element;
        RectangleYio viewPosition = panel.getViewPosition();
        float alpha = panel.getAlpha();
        GraphicsYio.setBatchAlpha(batch, alpha);
        MenuRenders.renderRoundShape.renderRoundShape(viewPosition, GroundIndex.WHITE, 0.02f * GraphicsYio.width);
        // The texts are drawn in list order over the panel; an empty list leaves a blank panel.
        for (RenderableTextYio text : panel.texts) {
            GraphicsYio.renderTextOptimized(batch, blackPixel, text, alpha);
        }
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
