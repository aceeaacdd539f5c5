/*
 * Draws one mini-game element on its second layer: a background and, once the game has started,
 * particles, a winged bird and coloured circular obstacles. renderSecondLayer casts the element
 * into a field that the helpers read, applies the element alpha and restores it to 1. The first
 * and third layers draw nothing.
 */
package yio.tro.vodobanka.menu.menu_renders.render_mini_games;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.mini_games.flappy.MgFlObstacle;
import yio.tro.vodobanka.menu.elements.mini_games.flappy.MgFlParticle;
import yio.tro.vodobanka.menu.elements.mini_games.flappy.MigaFlappy;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderMigaFlappy extends RenderInterfaceElement{

    private MigaFlappy game;
    private TextureRegion background;
    private TextureRegion birdTexture;
    private TextureRegion wingTexture;
    private TextureRegion particleTexture;
    TextureRegion[] obstacleTextures;


    @Override
    public void loadTextures() {
        background = loadMigaTexture("bck_flappy", false);
        birdTexture = loadMigaTexture("miga_fl_bird", true);
        wingTexture = loadMigaTexture("miga_fl_wing", true);
        // The particle texture is loaded without filtering, unlike the bird and wing textures.
        particleTexture = loadMigaTexture("miga_fl_particle", false);

        // Seven obstacle textures are loaded: index 0 loads miga_circle1 and index 6 loads
        // miga_circle7.
        obstacleTextures = new TextureRegion[7];
        for (int i = 0; i < obstacleTextures.length; i++) {
            obstacleTextures[i] = loadMigaTexture("miga_circle" + (i+1), true);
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
        game = (MigaFlappy) element;

        GraphicsYio.setBatchAlpha(batch, game.getAlpha());
        GraphicsYio.drawByRectangle(batch, background, game.getViewPosition());
        renderInternals();
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderInternals() {
        // Until the game has started, only the background is shown.
        if (!game.started) return;

        // Particles are drawn first and obstacles last, so obstacles cover the bird and particles
        // where they overlap.
        renderParticles();
        renderBird();
        renderObstacles();
    }


    private void renderObstacles() {
        for (MgFlObstacle obstacle : game.obstacles) {
            if (!obstacle.isCurrentlyVisible()) continue;
            // The obstacle's color value is used directly as the array index, so it must be in the
            // range 0 to 6.
            GraphicsYio.drawByCircle(batch, obstacleTextures[obstacle.color], obstacle.position);
        }
    }


    private void renderParticles() {
        for (MgFlParticle mgFlParticle : game.particles) {
            if (!mgFlParticle.isCurrentlyVisible()) continue;

            GraphicsYio.drawByCircle(batch, particleTexture, mgFlParticle.position);
        }
    }


    private void renderBird() {
        GraphicsYio.drawByCircle(batch, birdTexture, game.bird.position);
        // The wing is drawn by rectangle after the body, so it sits on top of the bird.
        GraphicsYio.drawByRectangle(batch, wingTexture, game.bird.wingPosition);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }

}
