/*
 * Shared base of the renders that GameRendersList owns. loadAtlases fills the static atlases and
 * the black pixel, and setGameView hands each render the view's controller and both batches. Each
 * subclass loads its textures, draws in render and frees them in disposeTextures. loadAtlases must
 * run before any loadTextures call, because textures come from the static loaders.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.view.GameView;
import yio.tro.vodobanka.stuff.AtlasLoader;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

/**
 * Base of every game render. batchMovable draws in game coordinates (through the game camera),
 * batchSolid in screen coordinates. GameRendersList creates, sets up and calls the renders.
 */
public abstract class GameRender {

    /**
     * Static, so all renders share one copy of each atlas.
     */
    protected static AtlasLoader atlasLoader; // game/atlas, antialiased
    protected static AtlasLoader roughAtlasLoader; // game/rough_atlas
    private static TextureRegion blackPixel;
    protected GameView gameView;
    protected GameController gameController;
    protected SpriteBatch batchMovable;
    protected SpriteBatch batchSolid;


    static void loadAtlases() {
        atlasLoader = new AtlasLoader("game/atlas/atlas_texture.png", "game/atlas/atlas_structure.txt", true);
        roughAtlasLoader = new AtlasLoader("game/rough_atlas/atlas_texture.png", "game/rough_atlas/atlas_structure.txt", false);
        blackPixel = GraphicsYio.loadTextureRegion("pixels/black.png", false);
    }


    void setGameView(GameView gameView) {
        this.gameView = gameView;
        // The controller is taken from the view's game, so it always matches the view being set.
        gameController = gameView.yioGdxGame.gameController;
        batchMovable = gameView.batchMovable;
        batchSolid = gameView.batchSolid;
    }


    protected abstract void loadTextures();


    public abstract void render();


    protected abstract void disposeTextures();


    protected ObjectsLayer getObjectsLayer() {
        return gameController.objectsLayer;
    }


    protected TextureRegion getBlackPixel() {
        return blackPixel;
    }


    protected Storage3xTexture load3xTexture(String name) {
        // The .png suffix is added here, so callers pass the bare name.
        return new Storage3xTexture(atlasLoader, name + ".png");
    }


    /**
     * 2 when zoomed in close, 1 around the normal zoom, 0 when zoomed far out.
     */
    protected int getCurrentZoomQuality() {
        float zoom = gameController.cameraController.viewZoomLevel;
        // Both bounds are exclusive: a zoom level of 1.0 gives 1, while 1.4 gives 0.
        if (zoom < 0.6) return 2;
        if (zoom < 1.4) return 1;
        return 0;
    }

}
