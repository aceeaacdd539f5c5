/*
 * Draws one mini-game element on its second layer: a background, a head, obstacles and a roller
 * decorated with faint images. It reuses the roller and decoration textures that the knives game
 * uses, and its head uses the flappy bird texture. renderSecondLayer casts the element into a
 * field that the helpers read, applies the element alpha and restores it to 1. The first and third
 * layers draw nothing.
 */
package yio.tro.vodobanka.menu.menu_renders.render_mini_games;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.mini_games.jumper.MgJuObstacle;
import yio.tro.vodobanka.menu.elements.mini_games.jumper.MgJuRoller;
import yio.tro.vodobanka.menu.elements.mini_games.jumper.MigaJumper;
import yio.tro.vodobanka.menu.elements.mini_games.knifes.MgKnDecor;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderMigaJumper extends RenderInterfaceElement{

    private MigaJumper game;
    private TextureRegion background;
    private TextureRegion rollerTexture;
    private TextureRegion obstacleTexture;
    private TextureRegion headTexture;
    TextureRegion[] decorTextures;


    @Override
    public void loadTextures() {
        background = loadMigaTexture("bck_flappy", false);
        // Every texture here is loaded with the filter flag off.
        rollerTexture = loadMigaTexture("miga_knifes_circle", false);
        obstacleTexture = loadMigaTexture("mg_ju_obstacle", false);
        headTexture = loadMigaTexture("miga_fl_bird", false);

        // Seven decoration textures, mg_kn_d1 to mg_kn_d7, are loaded into indices 0 to 6.
        decorTextures = new TextureRegion[7];
        for (int i = 0; i < decorTextures.length; i++) {
            decorTextures[i] = loadMigaTexture("mg_kn_d" + (i+1), false);
        }
    }


    private TextureRegion loadMigaTexture(String fileName, boolean filter){
        return GraphicsYio.loadTextureRegion("game/mini_games/" + fileName + ".png", filter);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        game = (MigaJumper) element;

        GraphicsYio.setBatchAlpha(batch, game.getAlpha());
        GraphicsYio.drawByRectangle(batch, background, game.getViewPosition());
        renderInternals();
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderInternals() {
        // The roller is drawn last, so it and its decorations cover the head and obstacles.
        renderHead();
        renderObstacles();
        renderRoller();
    }


    private void renderObstacles() {
        for (MgJuObstacle mgJuObstacle : game.obstacles) {
            // Only obstacles whose appear factor is exactly 0 are skipped; partly appeared ones
            // are drawn at full element alpha.
            if (mgJuObstacle.appearFactor.get() == 0) continue;
            GraphicsYio.drawByCircle(batch, obstacleTexture, mgJuObstacle.viewPosition);
        }
    }


    private void renderHead() {
        GraphicsYio.drawByCircle(batch, headTexture, game.head.viewPosition);
    }


    private void renderRoller() {
        MgJuRoller roller = game.roller;

        GraphicsYio.drawByCircle(batch, rollerTexture, roller.position);

        // Decorations use 40% of the element alpha; at an element alpha of 0.5 they are drawn at
        // 0.2.
        GraphicsYio.setBatchAlpha(batch, 0.4 * game.getAlpha());
        for (MgKnDecor decor : roller.decorations) {
            // decor.index selects the texture, so it must be in the range 0 to 6.
            GraphicsYio.drawByCircle(batch, decorTextures[decor.index], decor.position);
        }
        // The plain element alpha is restored for anything drawn after the roller.
        GraphicsYio.setBatchAlpha(batch, game.getAlpha());
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }

}
