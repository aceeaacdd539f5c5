/*
 * Shows the random layout generator's working state, but only while the generator is active. Its
 * bounds are outlined in red, and each corridor is drawn as a black polyline through the centres
 * of its cells. Each inflatable rectangle is filled with the x texture and then outlined in black.
 * When the generator is inactive nothing is drawn. The red pixel and the x texture are loaded
 * together and disposed together.
 */
package yio.tro.vodobanka.game.view.game_renders.debug;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CfRect;
import yio.tro.vodobanka.game.gameplay.random_generation.RandomLayoutGenerator;
import yio.tro.vodobanka.game.gameplay.random_generation.RlgCorridor;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderRandomLayoutGeneration extends GameRender{


    private TextureRegion redPixel;
    private TextureRegion xTexture;
    private RandomLayoutGenerator randomLayoutGenerator;


    @Override
    protected void disposeTextures() {
        redPixel.getTexture().dispose();
        xTexture.getTexture().dispose();
    }


    @Override
    protected void loadTextures() {
        redPixel = GraphicsYio.loadTextureRegion("pixels/red.png", false);
        xTexture = GraphicsYio.loadTextureRegion("game/stuff/x.png", true);
    }


    @Override
    public void render() {
        // Read from the layout manager every frame, so the render follows whichever generator the
        // manager holds at that moment.
        randomLayoutGenerator = gameController.objectsLayer.layoutManager.randomLayoutGenerator;
        if (!randomLayoutGenerator.isActive()) return;

        // This call passes no thickness argument, whereas the rectangle outlines below pass twice
        // the border thickness.
        GraphicsYio.renderBorder(batchMovable, redPixel, randomLayoutGenerator.bounds.bounds);

        for (RlgCorridor corridor : randomLayoutGenerator.corridors) {
            renderCorridor(corridor);
        }

        for (CfRect rect : randomLayoutGenerator.inflatableRects) {
            GraphicsYio.drawByRectangle(batchMovable, xTexture, rect.bounds);
            // The outline comes after the fill so it stays visible on top of the x texture.
            GraphicsYio.renderBorder(batchMovable, getBlackPixel(), rect.bounds, GraphicsYio.borderThickness * 2);
        }
    }


    private void renderCorridor(RlgCorridor corridor) {
        ArrayList<Cell> chain = corridor.chain;
        // Each pass joins two consecutive cells, so a chain of n cells yields n-1 segments and a
        // one-cell chain draws nothing.
        for (int i = 0; i < chain.size() - 1; i++) {
            Cell start = chain.get(i);
            Cell end = chain.get(i + 1);
            GraphicsYio.drawLine(batchMovable, getBlackPixel(), start.center, end.center, GraphicsYio.borderThickness * 2);
        }
    }
}
