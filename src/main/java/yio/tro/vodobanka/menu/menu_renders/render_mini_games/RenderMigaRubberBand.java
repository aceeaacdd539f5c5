/*
 * Draws the rubber band mini-game. The background is always drawn, and once the game has started
 * the particles, the player with its optional rope, and the visible obstacles follow in that
 * back-to-front order. Each second-layer call casts the element and stores it in game for the
 * helpers. It also fades the batch by the element's alpha and resets alpha to 1 afterwards.
 */
package yio.tro.vodobanka.menu.menu_renders.render_mini_games;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.mini_games.rubber_band.MgRbObstacle;
import yio.tro.vodobanka.menu.elements.mini_games.rubber_band.MgRbParticle;
import yio.tro.vodobanka.menu.elements.mini_games.rubber_band.MgRbPlayer;
import yio.tro.vodobanka.menu.elements.mini_games.rubber_band.MigaRubberBand;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderMigaRubberBand extends RenderInterfaceElement{

    private TextureRegion background;
    private MigaRubberBand game;
    private TextureRegion particleTexture;
    TextureRegion[] obstacleTextures;
    private TextureRegion playerTexture;


    @Override
    public void loadTextures() {
        background = loadMigaTexture("bck_flappy", false);
        particleTexture = loadMigaTexture("miga_fl_particle", false);
        playerTexture = loadMigaTexture("miga_che", false);

        // Seven obstacle textures are loaded from miga_circle1 through miga_circle7, so index i
        // holds file number i + 1. An obstacle's color field must therefore lie in 0..6, or the
        // lookup in renderObstacles throws.
        obstacleTextures = new TextureRegion[7];
        for (int i = 0; i < obstacleTextures.length; i++) {
            obstacleTextures[i] = loadMigaTexture("miga_circle" + (i + 1), true);
        }
    }


    private TextureRegion loadMigaTexture(String name, boolean mipmap) {
        return GraphicsYio.loadTextureRegion("game/mini_games/" + name + ".png", mipmap);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        game = (MigaRubberBand) element;
        GraphicsYio.setBatchAlpha(batch, game.getAlpha());

        GraphicsYio.drawByRectangle(batch, background, game.getViewPosition());
        renderInternals();

        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderInternals() {
        // Before the game starts only the background is shown.
        if (!game.started) return;

        renderParticles();
        renderPlayer();
        renderObstacles();
    }


    private void renderPlayer() {
        MgRbPlayer player = game.player;

        if (player.isRopeVisibleCurrently()) {
            // The rope is a line from the player's circle centre to ropePosition, four border
            // thicknesses wide. It is drawn before the player circle, so the circle covers that
            // end.
            GraphicsYio.drawLine(batch, blackPixel, player.position.center, player.ropePosition, 4 * GraphicsYio.borderThickness);
        }

        GraphicsYio.drawByCircle(batch, playerTexture, player.position);
    }


    private void renderObstacles() {
        for (MgRbObstacle mgRbObstacle : game.obstacles) {
            // Obstacles that report themselves not visible are skipped, not drawn.
            if (!mgRbObstacle.isCurrentlyVisible()) continue;
            GraphicsYio.drawByCircle(batch, obstacleTextures[mgRbObstacle.color], mgRbObstacle.position);
        }
    }


    private void renderParticles() {
        for (MgRbParticle particle : game.particles) {
            if (!particle.isCurrentlyVisible()) continue;
            GraphicsYio.drawByCircle(batch, particleTexture, particle.position);
        }
    }

}
