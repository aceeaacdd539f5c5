/*
 * Draws one mini-game element on its second layer: a background, a set of knives and a roller with
 * faint decorations. renderSecondLayer casts the element into a field that the helpers read,
 * applies the element alpha and restores it to 1. The first and third layers draw nothing.
 */
package yio.tro.vodobanka.menu.menu_renders.render_mini_games;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.mini_games.knifes.MgKnDecor;
import yio.tro.vodobanka.menu.elements.mini_games.knifes.MgKnRoller;
import yio.tro.vodobanka.menu.elements.mini_games.knifes.MgKnife;
import yio.tro.vodobanka.menu.elements.mini_games.knifes.MigaKnives;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderMigaKnives extends RenderInterfaceElement{

    private MigaKnives game;
    private TextureRegion background;
    private TextureRegion knifeTexture;
    private TextureRegion rollerTexture;
    TextureRegion[] decorTextures;


    @Override
    public void loadTextures() {
        background = loadMigaTexture("bck_flappy", false);
        knifeTexture = loadMigaTexture("miga_knife", false);
        rollerTexture = loadMigaTexture("miga_knifes_circle", false);

        // Seven decoration textures, mg_kn_d1 to mg_kn_d7, are loaded into indices 0 to 6.
        decorTextures = new TextureRegion[7];
        for (int i = 0; i < decorTextures.length; i++) {
            decorTextures[i] = loadMigaTexture("mg_kn_d" + (i+1), false);
        }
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
        game = (MigaKnives) element;

        GraphicsYio.setBatchAlpha(batch, game.getAlpha());
        GraphicsYio.drawByRectangle(batch, background, game.getViewPosition());
        renderInternals();
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderInternals() {
        // The knives are drawn before the roller, so the roller covers any part of a knife that
        // overlaps it.
        renderKnives();
        renderRoller();
    }


    private void renderKnives() {
        // Every knife in the list is drawn, with no visibility check.
        for (MgKnife knife : game.knives) {
            GraphicsYio.drawByCircle(batch, knifeTexture, knife.viewPosition);
        }
    }


    private void renderRoller() {
        MgKnRoller roller = game.roller;

        GraphicsYio.drawByCircle(batch, rollerTexture, roller.position);

        // Decorations use 40% of the element alpha; a fully visible game shows them at 0.4.
        GraphicsYio.setBatchAlpha(batch, 0.4 * game.getAlpha());
        for (MgKnDecor decor : roller.decorations) {
            // decor.index selects the texture, so it must be in the range 0 to 6.
            GraphicsYio.drawByCircle(batch, decorTextures[decor.index], decor.position);
        }
        // The plain element alpha is restored before renderSecondLayer resets it to 1.
        GraphicsYio.setBatchAlpha(batch, game.getAlpha());
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }

}
