/*
 * Draws fog of war only when GameRules.fogEnabled is set, and every public entry returns early
 * otherwise. beginFog starts Masking and fills every fog batch rectangle with the menu's shape
 * renderer in camera space. continueFog calls Masking's after-batch-begin step, and endFog ends
 * masking on batchMovable, so other drawing can be clipped to the fog area. render separately
 * draws the fog cells that are animating, each faded by its own factor. Each entry refreshes the
 * manager reference first, so it follows the current objects layer.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.fog_of_war.FogBatch;
import yio.tro.vodobanka.game.gameplay.fog_of_war.FogOfWarManager;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Masking;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;

public class RenderFogOfWar extends GameRender{
    private TextureRegion fogTexture;
    private FogOfWarManager fogOfWarManager;
    private ShapeRenderer shapeRenderer;
    PointYio tempOne, tempTwo;

    public RenderFogOfWar() {
        tempOne = new PointYio();
        tempTwo = new PointYio();
    }

    @Override
    protected void loadTextures() {
        fogTexture = GraphicsYio.loadTextureRegion("game/stuff/fog.png", false);
    }


    @Override
    public void render() {
        if (!GameRules.fogEnabled) return;
        updateReferences();

        renderAnimCells();
    }


    private void renderAnimCells() {
        for (Cell cell : fogOfWarManager.animCells) {
            // Each animating cell's alpha comes from its fFactor, letting fog fade per cell; alpha
            // is restored to 1 after the loop.
            GraphicsYio.setBatchAlpha(batchMovable, cell.fFactor.get());
            GraphicsYio.drawByRectangle(batchMovable, fogTexture, cell.position);
        }
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void updateReferences() {
        fogOfWarManager = getObjectsLayer().fogOfWarManager;
    }

    @Override
    protected void disposeTextures() {
        fogTexture.getTexture().dispose();
    }


    public void beginFog() {
        if (!GameRules.fogEnabled) return;
        updateReferences();

        Masking.begin();

        shapeRenderer = gameController.yioGdxGame.menuViewYio.shapeRenderer;
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        // Fog batch bounds are in world coordinates, so the shape renderer uses the game camera's
        // combined matrix.
        shapeRenderer.setProjectionMatrix(gameView.orthoCam.combined);
        for (FogBatch fogBatch : fogOfWarManager.batches) {
            RectangleYio rectangle = fogBatch.cfRect.bounds;
            shapeRenderer.rect(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
        }
        shapeRenderer.end();
    }


    public void continueFog() {
        if (!GameRules.fogEnabled) return;
        updateReferences();

        Masking.continueAfterBatchBegin();
    }


    public void endFog() {
        if (!GameRules.fogEnabled) return;
        updateReferences();
        Masking.end(batchMovable);
    }


    private void renderDebug() {
        for (FogBatch fogBatch : fogOfWarManager.batches) {
            RectangleYio rectangle = fogBatch.cfRect.bounds;
            tempOne.set(rectangle.x, rectangle.y);
            tempTwo.set(rectangle.x + rectangle.width, rectangle.y + rectangle.height);
            GraphicsYio.drawLine(batchMovable, getBlackPixel(), tempOne, tempTwo, GraphicsYio.borderThickness); // diagonal
            tempOne.set(rectangle.x, rectangle.y + rectangle.height);
            tempTwo.set(rectangle.x + rectangle.width, rectangle.y);
            GraphicsYio.drawLine(batchMovable, getBlackPixel(), tempOne, tempTwo, GraphicsYio.borderThickness); // diagonal
        }
    }


    private void renderSlowly() {
        for (int i = 0; i < getObjectsLayer().cellField.width; i++) {
            for (int j = 0; j < getObjectsLayer().cellField.height; j++) {
                Cell cell = getObjectsLayer().cellField.getCell(i, j);
                if (!cell.isCurrentlyVisible()) continue;
                if (!cell.fog) continue;

                GraphicsYio.drawByRectangle(batchMovable, fogTexture, cell.position);
            }
        }
    }
}
