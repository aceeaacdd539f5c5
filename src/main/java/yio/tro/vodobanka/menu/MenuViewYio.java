/*
 * Sets up a screen-sized camera whose combined matrix is shared by one SpriteBatch and one
 * ShapeRenderer, caches one TextureRegion per background color, and passes itself to MenuRenders
 * so the element renders can draw with the same objects. Each render call opens the batch once and
 * stretches the current background over the screen, unless the game view covers all of it. It then
 * walks the controller's visible elements in list order, so later elements draw over earlier ones.
 * While the game view covers the screen, only elements marked as on top of it are drawn.
 */
package yio.tro.vodobanka.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.menu.elements.BackgroundYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Draws the menu over the game view: the background (when one is chosen) and then every visible
 * element, each through the three layers of its render.
 */
public class MenuViewYio {

    public YioGdxGame yioGdxGame;
    MenuControllerYio menuControllerYio;
    public SpriteBatch batch;
    public ShapeRenderer shapeRenderer;
    public OrthographicCamera orthoCam;
    /**
     * Screen size is read once from GraphicsYio when the view is built, and the camera and
     * background quad use these values.
     */
    public float w, h;
    TextureRegion[] backgroundPixels;


    public MenuViewYio(YioGdxGame yioGdxGame) {
        this.yioGdxGame = yioGdxGame;
        menuControllerYio = yioGdxGame.menuControllerYio;
        w = GraphicsYio.width;
        h = GraphicsYio.height;
        orthoCam = new OrthographicCamera();
        // Passing false keeps y pointing up from a bottom-left origin, so the background is drawn
        // at (0, 0) with size (w, h).
        orthoCam.setToOrtho(false, w, h);
        orthoCam.update();
        batch = new SpriteBatch();
        batch.setProjectionMatrix(orthoCam.combined);
        shapeRenderer = new ShapeRenderer();
        // Both renderers get the same matrix so that shapes and sprites share one coordinate
        // system.
        shapeRenderer.setProjectionMatrix(orthoCam.combined);

        // The array is indexed by ordinal, so it holds one entry per enum value and is built once
        // rather than on every frame.
        backgroundPixels = new TextureRegion[BackgroundYio.values().length];
        for (BackgroundYio backgroundYio : BackgroundYio.values()) {
            backgroundPixels[backgroundYio.ordinal()] = RenderInterfaceElement.getPixel(getBackgroundColor(backgroundYio));
        }
        // This runs last because the render systems receive this view, and the batch and shape
        // renderer must already exist.
        MenuRenders.updateRenderSystems(this);
    }


    public void render() {
        batch.setProjectionMatrix(orthoCam.combined);
        batch.begin();
        // White is set before and after drawing so that a tint left by one frame's drawing does
        // not carry into the next.
        batch.setColor(Color.WHITE);
        renderBackground();
        renderElements();
        batch.setColor(Color.WHITE);
        batch.end();
    }


    private void renderBackground() {
        BackgroundYio background = yioGdxGame.getCurrentBackground();
        if (background == null) return;
        // When the game view fills the screen the background would be hidden anyway, so it is not
        // drawn.
        if (yioGdxGame.gameView != null && yioGdxGame.gameView.coversAllScreen()) return;

        batch.draw(backgroundPixels[background.ordinal()], 0, 0, w, h);
    }


    private void renderElements() {
        // This is computed once per frame instead of once per element.
        boolean gameViewCoversScreen = yioGdxGame.gameView != null && yioGdxGame.gameView.coversAllScreen();
        ArrayList<InterfaceElement> visibleElements = menuControllerYio.getVisibleElements();
        for (int i = 0; i < visibleElements.size(); i++) {
            InterfaceElement element = visibleElements.get(i);
            // The visible list can still hold elements that are hidden or not renderable, so each
            // one is checked again here.
            if (!element.isVisible()) continue;
            if (!element.isRenderable()) continue;
            if (gameViewCoversScreen && !element.isOnTopOfGameView()) continue;

            RenderInterfaceElement render = element.getRenderSystem();
            if (render == null) continue;
            // All three layers of one element are drawn before the next element starts.
            render.renderFirstLayer(element);
            render.renderSecondLayer(element);
            render.renderThirdLayer(element);
            // Alpha is reset after each element so that transparency set by one render does not
            // leak into the next.
            GraphicsYio.setBatchAlpha(batch, 1);
        }
    }


    static Color getBackgroundColor(BackgroundYio backgroundYio) {
        switch (backgroundYio) {
            // Because default falls into gray, any enum value without its own case gets gray.
            default:
            case gray:
                return new Color(0.75f, 0.75f, 0.75f, 1);
            case yellow:
                return new Color(0.9f, 0.85f, 0.55f, 1);
            case blue:
                return new Color(0.55f, 0.7f, 0.9f, 1);
            case green:
                return new Color(0.6f, 0.82f, 0.6f, 1);
            case white:
                return new Color(0.95f, 0.95f, 0.95f, 1);
            case orange:
                return new Color(0.95f, 0.7f, 0.45f, 1);
            case black:
                return new Color(0.05f, 0.05f, 0.05f, 1);
        }
    }
}
