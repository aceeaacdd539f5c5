/*
 * Draws each visible smoke point from the smoke manager as a textured circle. Points fade in
 * through batch alpha while they appear.
 */
package yio.tro.vodobanka.game.view.game_renders;

import yio.tro.vodobanka.game.gameplay.smoke.SmokeManager;
import yio.tro.vodobanka.game.gameplay.smoke.SmokePoint;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderSmokePoints extends GameRender{

    private SmokeManager smokeManager;
    private Storage3xTexture smokeTexture;
    RectangleYio rectangleYio;


    @Override
    protected void loadTextures() {
        rectangleYio = new RectangleYio();
        // The smoke texture comes from the rough atlas loader, not from the regular one.
        smokeTexture = new Storage3xTexture(roughAtlasLoader, "p_smoke.png");
    }


    @Override
    public void render() {
        smokeManager = getObjectsLayer().smokeManager;

        for (SmokePoint point : smokeManager.smokePoints) {
            if (!point.isCurrentlyVisible()) continue;
            renderSmokePoint(point);
        }

        // This final reset keeps renderers that draw later at full opacity.
        resetAlpha();
    }


    private void resetAlpha() {
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void renderSmokePoint(SmokePoint point) {
        // Alpha is only changed while appearFactor is below 1; for example, 0.4 draws the point at
        // 40% opacity. Points that have fully appeared need no alpha calls.
        if (point.appearFactor.get() < 1) {
            GraphicsYio.setBatchAlpha(batchMovable, point.appearFactor.get());
        }

        GraphicsYio.drawByCircle(
                batchMovable,
                smokeTexture.getTexture(getCurrentZoomQuality()),
                point.viewPosition
        );

        // The same check runs again so alpha is reset only if it was changed, and the next point
        // does not inherit this one's fade.
        if (point.appearFactor.get() < 1) {
            resetAlpha();
        }
    }


    @Override
    protected void disposeTextures() {

    }
}
