/*
 * Renders a score element's text in the second layer only. The font's alpha is set to the
 * element's alpha before drawing and put back to 1 afterwards, so later text drawn with the same
 * font is not left faded.
 */
package yio.tro.vodobanka.menu.menu_renders.render_mini_games;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.mini_games.MigaScoreElement;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderMigaScoreElement extends RenderInterfaceElement{

    private MigaScoreElement scoreElement;


    @Override
    public void loadTextures() {

    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        scoreElement = (MigaScoreElement) element;
        GraphicsYio.setFontAlpha(scoreElement.renderableTextYio.font, scoreElement.getAlpha());
        GraphicsYio.renderTextOptimized(batch, blackPixel, scoreElement.renderableTextYio, scoreElement.getAlpha());
        GraphicsYio.setFontAlpha(scoreElement.renderableTextYio.font,1);
    }
}
