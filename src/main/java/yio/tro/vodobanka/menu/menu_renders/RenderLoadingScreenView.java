/*
 * Draws the loading screen in the second layer only: a white panel over the view position, then a
 * faint progress track, then a darker fill over it, then the title on top.
 */
package yio.tro.vodobanka.menu.menu_renders;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.LoadingScreenView;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderLoadingScreenView extends RenderInterfaceElement {


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        LoadingScreenView view = (LoadingScreenView) element;
        float alpha = view.getAlpha();
        // Every alpha below is scaled by the view's alpha, so at alpha 0.5 the panel draws at 0.5,
        // the track at 0.1 and the fill at 0.4.
        GraphicsYio.setBatchAlpha(batch, alpha);
        GraphicsYio.drawByRectangle(batch, MenuRenders.renderRoundShape.getBackgroundTexture(GroundIndex.WHITE), view.getViewPosition());
        GraphicsYio.setBatchAlpha(batch, 0.2 * alpha);
        GraphicsYio.drawByRectangle(batch, blackPixel, view.progressBar);
        GraphicsYio.setBatchAlpha(batch, 0.8 * alpha);
        GraphicsYio.drawByRectangle(batch, blackPixel, view.progressFill);
        // Batch alpha goes back to full before the text, which receives the view alpha as its own
        // argument.
        GraphicsYio.setBatchAlpha(batch, 1);
        GraphicsYio.renderTextOptimized(batch, blackPixel, view.title, alpha);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }
}
