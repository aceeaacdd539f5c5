/*
 * Draws every visible window onto the movable batch as a glass strip between two hinges. Below
 * zoom quality 2 it draws the window's prebuilt low-quality glass and hinge rectangles. Otherwise
 * it draws amplified lines: the glass from the left hinge to the right hinge, then each hinge from
 * a window end to its hinge point. The window being drawn is kept in a field that renderWindow
 * sets before either branch runs.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.gameplay.base_layout.Window;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderWindows extends GameRender{


    private Storage3xTexture hingeTexture;
    private TextureRegion redPixel, glassTexture;
    Window window;


    @Override
    protected void loadTextures() {
        // The hinges reuse the wall image, with all three zoom qualities kept.
        hingeTexture = new Storage3xTexture(roughAtlasLoader, "wall.png");
        redPixel = GraphicsYio.loadTextureRegion("pixels/red.png", false);
        glassTexture = GraphicsYio.loadTextureRegion("game/rough_atlas/window.png", false);
    }


    @Override
    public void render() {
        for (Window window : getObjectsLayer().windowsManager.windows) {
            if (!window.isCurrentlyVisible()) continue;
            renderWindow(window);
        }
    }


    private void renderWindow(Window window) {
        this.window = window;
        // The low-quality branch returns early, so glass and hinge lines are drawn only at zoom
        // quality 2 or higher.
        if (getCurrentZoomQuality() < 2) {
            renderLowQualityWindow();
            return;
        }
        // Glass is drawn first, so the hinges are drawn over its ends.
        renderGlass();
        renderHinges();
    }


    private void renderLowQualityWindow() {
        GraphicsYio.drawByRectangle(
                batchMovable,
                getGlassTexture(),
                window.lqGlass
        );
        GraphicsYio.drawByRectangle(
                batchMovable,
                hingeTexture.getTexture(getCurrentZoomQuality()),
                window.lqLeftHinge
        );
        GraphicsYio.drawByRectangle(
                batchMovable,
                hingeTexture.getTexture(getCurrentZoomQuality()),
                window.lqRightHinge
        );
    }


    private void renderHinges() {
        // Point one connects to the left hinge and point two to the right, both with
        // hingeThickness and the border thickness.
        GraphicsYio.drawAmplifiedLine(
                batchMovable,
                hingeTexture.getTexture(getCurrentZoomQuality()),
                window.one,
                window.leftHinge,
                window.hingeThickness,
                GraphicsYio.borderThickness
        );
        GraphicsYio.drawAmplifiedLine(
                batchMovable,
                hingeTexture.getTexture(getCurrentZoomQuality()),
                window.two,
                window.rightHinge,
                window.hingeThickness,
                GraphicsYio.borderThickness
        );
    }


    private TextureRegion getGlassTexture() {
        return glassTexture;
    }


    private void renderGlass() {
        GraphicsYio.drawAmplifiedLine(
                batchMovable,
                getGlassTexture(),
                window.leftHinge,
                window.rightHinge,
                window.glassThickness,
                GraphicsYio.borderThickness
        );
    }


    @Override
    protected void disposeTextures() {
        // The glass region was loaded through GraphicsYio rather than the atlas loader, so its
        // texture is disposed here along with the red pixel.
        redPixel.getTexture().dispose();
        glassTexture.getTexture().dispose();
    }

}
