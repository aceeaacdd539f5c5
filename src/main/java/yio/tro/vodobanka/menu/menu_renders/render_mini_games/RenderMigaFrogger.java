/*
 * Draws one mini-game element on its second layer, filling its view position with the shared
 * background at the element's alpha. Alpha is restored to 1 afterwards. The first and third layers
 * draw nothing.
 */
package yio.tro.vodobanka.menu.menu_renders.render_mini_games;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.mini_games.frogger.MigaFrogger;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderMigaFrogger extends RenderInterfaceElement{

    private MigaFrogger game;
    private TextureRegion background;


    @Override
    public void loadTextures() {
        background = loadMigaTexture("bck_flappy", false);
    }


    /**
     * Builds the path game/mini_games/<fileName>.png and passes the filter flag through.
     */
    private TextureRegion loadMigaTexture(String fileName, boolean filter){
        return GraphicsYio.loadTextureRegion("game/mini_games/" + fileName + ".png", filter);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        game = (MigaFrogger) element;

        GraphicsYio.setBatchAlpha(batch, game.getAlpha());
        GraphicsYio.drawByRectangle(batch, background, game.getViewPosition());
        renderInternals();
        // Alpha is reset to 1 so that later drawing with the batch is not faded.
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderInternals() {

    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }

}
