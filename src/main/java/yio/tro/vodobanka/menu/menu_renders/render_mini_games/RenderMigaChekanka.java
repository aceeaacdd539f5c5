/*
 * Draws one mini-game element on its second layer: a background, then a floor line, a ball and a
 * figure made of two legs and a head. Each frame, renderSecondLayer casts the element into a field
 * that the private helpers read. The element's alpha is applied to everything, and it is restored
 * to 1 at the end. The first and third layers draw nothing.
 */
package yio.tro.vodobanka.menu.menu_renders.render_mini_games;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.mini_games.chekanka.MgCheLeg;
import yio.tro.vodobanka.menu.elements.mini_games.chekanka.MigaChekanka;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderMigaChekanka extends RenderInterfaceElement{

    private MigaChekanka game;
    private TextureRegion background;
    private TextureRegion ballTexture;
    private TextureRegion headTexture;


    @Override
    public void loadTextures() {
        background = loadMigaTexture("bck_flappy", false);
        headTexture = loadMigaTexture("miga_che", true);
        ballTexture = loadMigaTexture("mg_fr_selected_plate", true);
    }


    /**
     * Builds the path game/mini_games/<fileName>.png and passes the filter flag through to the
     * loader.
     */
    private TextureRegion loadMigaTexture(String fileName, boolean filter){
        return GraphicsYio.loadTextureRegion("game/mini_games/" + fileName + ".png", filter);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        game = (MigaChekanka) element;

        // The element alpha is set before the background, so the whole game fades in and out as
        // one.
        GraphicsYio.setBatchAlpha(batch, game.getAlpha());
        GraphicsYio.drawByRectangle(batch, background, game.getViewPosition());
        renderInternals();
        // Alpha is returned to 1 so that later drawing with the same batch is not faded.
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    /**
     * The figure is drawn last, so its legs and head cover the ball where they overlap.
     */
    private void renderInternals() {
        renderFloor();
        renderBall();
        renderHuman();
    }


    private void renderBall() {
        GraphicsYio.drawByCircle(batch, ballTexture, game.ball.position);
    }


    private void renderFloor() {
        // The floor line also fades by floorFactor. Alpha then goes back to the plain element
        // alpha, which the ball and figure expect.
        GraphicsYio.setBatchAlpha(batch, game.getAlpha() * game.floorFactor.get());
        GraphicsYio.drawLine(batch, blackPixel, game.floorOne, game.floorTwo, GraphicsYio.borderThickness * 2);
        GraphicsYio.setBatchAlpha(batch, game.getAlpha());
    }


    private void renderHuman() {
        renderLeg(game.human.leftLeg);
        renderLeg(game.human.rightLeg);
        GraphicsYio.drawByCircle(batch, headTexture, game.human.position);
    }


    private void renderLeg(MgCheLeg leg) {
        // Leg thickness scales with the element alpha, so at alpha 0.5 a leg is 3 border
        // thicknesses wide rather than 6.
        GraphicsYio.drawLine(batch, blackPixel, leg.bottomPoint, leg.topPoint, game.getAlpha() * 6 * GraphicsYio.borderThickness);
    }


    @Override
    public void renderThirdLayer(InterfaceElement element) {

    }

}
