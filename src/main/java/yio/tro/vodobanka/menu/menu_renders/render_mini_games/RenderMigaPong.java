/*
 * Draws the pong mini-game element. loadTextures fetches four texture regions once, and each
 * renderSecondLayer call casts the element to MigaPong and fades the batch to the element's alpha.
 * It then draws the background over the element's view rectangle, the ball, and both hands, and
 * finally restores alpha to 1. The game field is overwritten on every render call, so the private
 * draw helpers are only valid while renderSecondLayer is running.
 */
package yio.tro.vodobanka.menu.menu_renders.render_mini_games;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.mini_games.pong.MigaPong;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderMigaPong extends RenderInterfaceElement{

    private TextureRegion background;
    private MigaPong game;
    private TextureRegion ballTexture;
    private TextureRegion playerHandTexture;
    private TextureRegion enemyHandTexture;


    @Override
    public void loadTextures() {
        background = loadMigaTexture("bck_flappy", false);
        playerHandTexture = loadMigaTexture("miga_circle3", true);
        enemyHandTexture = loadMigaTexture("miga_circle6", true);
        ballTexture = loadMigaTexture("mg_fr_selected_plate", true);
    }


    /**
     * Builds a path under game/mini_games with a .png suffix and passes the flag through to
     * control mipmapping.
     */
    private TextureRegion loadMigaTexture(String name, boolean mipmap) {
        return GraphicsYio.loadTextureRegion("game/mini_games/" + name + ".png", mipmap);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        game = (MigaPong) element;
        // The alpha applies to everything drawn below, and it is reset to 1 at the end so later
        // renderers sharing the batch are not left faded.
        GraphicsYio.setBatchAlpha(batch, game.getAlpha());

        GraphicsYio.drawByRectangle(batch, background, game.getViewPosition());
        renderInternals();

        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderInternals() {
        // The ball is drawn before the hands, so where they overlap the hands appear on top.
        renderBall();
        renderHands();
    }


    private void renderHands() {
        GraphicsYio.drawByCircle(batch, playerHandTexture, game.playerHand.viewPosition);
        GraphicsYio.drawByCircle(batch, enemyHandTexture, game.enemyHand.viewPosition);
    }


    private void renderBall() {
        GraphicsYio.drawByCircle(batch, ballTexture, game.ball.position);
    }

}
