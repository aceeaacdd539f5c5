/*
 * Draws the walker mini-game. It paints the background, then lines between consecutive plates, the
 * plates themselves, the selected plate with its selection marker, and finally the left and right
 * sign texts. Each renderSecondLayer call stores the element in game and applies its alpha to the
 * batch for all these draws. At the end it resets the batch alpha to 1.
 */
package yio.tro.vodobanka.menu.menu_renders.render_mini_games;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.mini_games.walker.MgWaPlate;
import yio.tro.vodobanka.menu.elements.mini_games.walker.MigaWalker;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderMigaWalker extends RenderInterfaceElement{

    private TextureRegion background;
    private TextureRegion plateTexture;
    private TextureRegion selectionTexture;
    private MigaWalker game;
    private TextureRegion selectedPlateTexture;


    @Override
    public void loadTextures() {
        background = loadMigaTexture("bck_flappy", false);
        selectionTexture = loadMigaTexture("miga_selection", true);
        plateTexture = loadMigaTexture("mg_fr_circle", false);
        selectedPlateTexture = loadMigaTexture("mg_fr_selected_plate", false);
    }


    private TextureRegion loadMigaTexture(String name, boolean mipmap) {
        return GraphicsYio.loadTextureRegion("game/mini_games/" + name + ".png", mipmap);
    }


    @Override
    public void renderFirstLayer(InterfaceElement element) {

    }


    @Override
    public void renderSecondLayer(InterfaceElement element) {
        game = (MigaWalker) element;
        GraphicsYio.setBatchAlpha(batch, game.getAlpha());

        GraphicsYio.drawByRectangle(batch, background, game.getViewPosition());
        renderInternals();

        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderInternals() {
        renderLinks();
        renderPlates();
        renderSelection();
        renderSigns();
    }


    private void renderSigns() {
        // The sign text renderer takes its own alpha argument, so the element alpha is passed to
        // it explicitly.
        GraphicsYio.renderTextOptimized(batch, blackPixel, game.leftSign, game.getAlpha());
        GraphicsYio.renderTextOptimized(batch, blackPixel, game.rightSign, game.getAlpha());
    }


    private void renderSelection() {
        // With no selected plate, neither the highlighted plate nor the selection marker is drawn.
        if (game.selectedPlate == null) return;

        GraphicsYio.drawByCircle(batch, selectedPlateTexture, game.selectedPlate.viewPosition);

        GraphicsYio.drawByCircle(batch, selectionTexture, game.selectionPosition);
    }


    private void renderLinks() {
        ArrayList<MgWaPlate> list = game.plates;

        // The loop stops at size - 1 because each step links plate i to plate i + 1; a list of
        // zero or one plate draws no lines.
        for (int i = 0; i < list.size() - 1; i++) {
            MgWaPlate curr = list.get(i);
            MgWaPlate next = list.get(i + 1);

            if (curr.hidden || next.hidden) continue;

            // Thickness scales with the element alpha and both plates' appear factors, so a link
            // fades in with its ends. For example, alpha 1 with factors 0.5 and 0.8 gives 3 * 0.4
            // = 1.2 border thicknesses.
            float thickness = game.getAlpha() * 3 * GraphicsYio.borderThickness * curr.appearFactor.get() * next.appearFactor.get();
            GraphicsYio.drawLine(batch, blackPixel, curr.viewPosition.center, next.viewPosition.center, thickness);
        }
    }


    private void renderPlates() {
        for (MgWaPlate plate : game.plates) {
            // Plates with an appear factor under 0.01 are skipped as practically invisible, the
            // same factor that thins the links.
            if (plate.hidden || plate.appearFactor.get() < 0.01) continue;
            GraphicsYio.drawByCircle(batch, plateTexture, plate.viewPosition);
        }
    }

}
