/*
 * Draws a darkening overlay on each cell the lighting manager lists as dark. When the manager's
 * icons are visible, it also marks every light source with a small icon and a faint glow over the
 * source's full circle. The two parts are gated separately: the overlay by the global lighting
 * rule, and the icons by the manager's flag.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.lighting.LightingManager;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderLighting extends GameRender{

    private LightingManager lightingManager;
    private TextureRegion lightIconTexture;
    private TextureRegion lightCircleTexture;
    CircleYio tempCircle = new CircleYio();


    public RenderLighting() {
        // The icon radius is fixed at 1.4% of the screen width; only the centre changes for each
        // light source.
        tempCircle.setRadius(GraphicsYio.width * 0.014f);
    }


    @Override
    protected void loadTextures() {
        lightIconTexture = GraphicsYio.loadTextureRegion("game/stuff/light_icon.png", true);
        lightCircleTexture = GraphicsYio.loadTextureRegion("game/stuff/light_circle_glow.png", true);
    }


    @Override
    public void render() {
        lightingManager = getObjectsLayer().lightingManager;
        renderDarkCells();
        renderIcons();
    }


    private void renderIcons() {
        if (!lightingManager.iconsVisible) return;

        for (CircleYio lightSource : lightingManager.lightSources) {
            // Only the centre is copied, so every icon keeps the fixed radius whatever the light
            // source's size.
            tempCircle.center.setBy(lightSource.center);

            GraphicsYio.drawByCircle(batchMovable, lightIconTexture, tempCircle);

            // The glow is drawn at 10% opacity over the light source's own circle, then alpha is
            // restored before the next icon.
            GraphicsYio.setBatchAlpha(batchMovable, 0.1);
            GraphicsYio.drawByCircle(batchMovable, lightCircleTexture, lightSource);
            GraphicsYio.setBatchAlpha(batchMovable, 1);
        }
    }


    private void renderDarkCells() {
        // Dark cells are drawn only when lighting is enabled in the game rules; icons do not
        // depend on this rule.
        if (!GameRules.lightingEnabled) return;
        for (Cell darkCell : lightingManager.darkCells) {
            // The overlay opacity is 1 minus the cell's light; a cell with light 0.3 gets black at
            // 0.7 opacity.
            GraphicsYio.setBatchAlpha(batchMovable, 1-darkCell.light);
            GraphicsYio.drawByRectangle(batchMovable, getBlackPixel(), darkCell.position);
        }
        // Alpha is reset once after the loop, since every cell sets its own alpha before drawing.
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    @Override
    protected void disposeTextures() {
        lightIconTexture.getTexture().dispose();
        lightCircleTexture.getTexture().dispose();
    }
}
