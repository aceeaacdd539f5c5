/*
 * Draws the game world each frame from render, taking one of three paths. A fully shown world is
 * drawn live. While loading, a stored snapshot is shown. While appearFactor moves between 0 and 1,
 * the snapshot is scaled and faded. updateAnimationTexture draws that snapshot into an off-screen
 * frame buffer with the same pass as the live world. As a LoadingListener, onLevelCreationEnd
 * marks the level created, takes a snapshot and starts appearing; destroy refreshes the snapshot
 * and fades out.
 */
package yio.tro.vodobanka.game.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.loading.LoadingListener;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

/**
 * Draws the game world under the menu. While it appears or disappears, a snapshot of the world
 * (the animation texture) is drawn instead, scaled and faded by the appear factor.
 */
public class GameView implements LoadingListener {

    public YioGdxGame yioGdxGame;
    GameController gameController;
    public OrthographicCamera orthoCam;
    public SpriteBatch batchMovable; // game coordinates
    public SpriteBatch batchSolid; // screen coordinates
    FactorYio appearFactor;
    /**
     * False until the first level is created; until then render and updateAnimationTexture do
     * nothing.
     */
    boolean levelCreated;
    /**
     * Keeps one snapshot per loading period; render clears it on the first normal frame after
     * loading.
     */
    boolean snapshotTakenForLoading;
    FrameBuffer frameBuffer;
    TextureRegion animationTexture;
    GameRendersList gameRendersList;


    public GameView(YioGdxGame yioGdxGame) {
        this.yioGdxGame = yioGdxGame;
        gameController = yioGdxGame.gameController;
        orthoCam = gameController.cameraController.orthoCam;
        batchMovable = new SpriteBatch();
        batchSolid = new SpriteBatch();
        appearFactor = new FactorYio();
        levelCreated = false;
        createFrameBuffer();
        gameRendersList = GameRendersList.getInstance();
        gameRendersList.updateGameRenders(this);
    }


    private void createFrameBuffer() {
        int width = Gdx.graphics.getBackBufferWidth();
        int height = Gdx.graphics.getBackBufferHeight();
        // Sized to the back buffer so the snapshot matches the screen pixel for pixel, with a
        // stencil buffer and no depth buffer.
        frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, width, height, false, true);
        animationTexture = new TextureRegion(frameBuffer.getColorBufferTexture());
        // libGDX frame buffer textures come out upside down, so the region is flipped vertically.
        animationTexture.flip(false, true);
    }


    public void render() {
        if (!levelCreated) return;
        appearFactor.move();
        // Nothing is drawn while fully hidden, not even the snapshot.
        if (appearFactor.get() == 0) return;

        if (isLoading()) {
            renderWhileLoading();
            return;
        }
        snapshotTakenForLoading = false;

        if (coversAllScreen()) {
            renderInternals();
            return;
        }
        renderAnimation();
    }


    /**
     * The level is rebuilt step by step during loading, so the last picture of the world is shown
     * instead of the world itself.
     */
    private void renderWhileLoading() {
        if (!snapshotTakenForLoading) {
            snapshotTakenForLoading = true;
            // If the world was not fully shown, the snapshot from the last appear or destroy is
            // reused.
            if (coversAllScreen()) {
                updateAnimationTexture();
            }
        }
        renderAnimation();
    }


    private boolean isLoading() {
        return yioGdxGame.loadingManager != null && yioGdxGame.loadingManager.working;
    }


    private void renderInternals() {
        if (gameController.objectsLayer == null) return;

        gameController.cameraController.updateFrame();
        batchMovable.setProjectionMatrix(orthoCam.combined);
        batchMovable.begin();
        gameRendersList.render(this);
        batchMovable.end();
    }


    private void renderAnimation() {
        float f = appearFactor.get();
        // Scale goes from 0.9 at f = 0 to 1 at f = 1. At f = 0.5, the picture covers 95% of the
        // screen, centred, at half opacity.
        float scale = 0.9f + 0.1f * f;
        float width = scale * GraphicsYio.width;
        float height = scale * GraphicsYio.height;
        batchSolid.begin();
        batchSolid.setColor(1, 1, 1, f);
        batchSolid.draw(
                animationTexture,
                (GraphicsYio.width - width) / 2,
                (GraphicsYio.height - height) / 2,
                width,
                height
        );
        // Resets the tint so later users of batchSolid draw opaque.
        batchSolid.setColor(1, 1, 1, 1);
        batchSolid.end();
    }


    /**
     * Takes a snapshot of the current world for the appear and destroy animations.
     */
    public void updateAnimationTexture() {
        if (!levelCreated) return;
        if (gameController.objectsLayer == null) return;

        frameBuffer.begin();
        // Cleared to opaque black so the previous snapshot does not show through.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_STENCIL_BUFFER_BIT);
        renderInternals();
        frameBuffer.end();
    }


    public void appear() {
        // A call made mid-appear leaves the running animation alone.
        if (appearFactor.isInAppearState() && appearFactor.get() > 0) return;
        appearFactor.appear(3, 2);
    }


    /**
     * Shows the world at once, without the appear animation.
     */
    public void forceAppear() {
        appearFactor.appear(3, 2);
        appearFactor.setValue(1);
    }


    public void destroy() {
        // a level loaded at once has begun to appear before any frame moved it: that is stopped too
        if (appearFactor.get() == 0 && !appearFactor.isInAppearState()) return;
        // A fade-out already under way is not restarted.
        if (appearFactor.isInDestroyState()) return;

        // The snapshot is refreshed only from a fully shown world; otherwise the existing snapshot
        // fades out.
        if (coversAllScreen()) {
            updateAnimationTexture();
        }
        appearFactor.destroy(1, 3);
    }


    public boolean coversAllScreen() {
        return levelCreated && appearFactor.get() == 1;
    }


    @Override
    public void onLevelCreationEnd() {
        levelCreated = true;
        // The snapshot is taken before appearing starts, so the first animated frames show the new
        // level.
        updateAnimationTexture();
        appear();
    }


    @Override
    public void makeExpensiveLoadingStep(int step) {

    }

}
