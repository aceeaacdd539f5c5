/*
 * Draws an arrow over each suitcase hint that has appeared enough and whose unit is visible.
 */
package yio.tro.vodobanka.game.view.game_renders;

import yio.tro.vodobanka.game.gameplay.suitcase_hints.SuitcaseHint;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderSuitcaseHints extends GameRender{


    private Storage3xTexture arrowTexture;

    @Override
    protected void loadTextures() {
        arrowTexture = load3xTexture("arrow");
    }


    @Override
    public void render() {
        // At zoom quality 0, no arrows are drawn at all.
        if (getCurrentZoomQuality() == 0) return;

        for (SuitcaseHint suitcaseHint : getObjectsLayer().suitcaseHintsManager.hints) {
            // Hints with an appear factor below 0.1 are skipped, so 0.05 is hidden and 0.1 is
            // drawn. No alpha is set here, so arrows appear without fading.
            if (suitcaseHint.appearFactor.get() < 0.1) continue;
            if (!suitcaseHint.unit.isCurrentlyVisible()) continue;

            GraphicsYio.drawByCircle(
                    batchMovable,
                    arrowTexture.getTexture(getCurrentZoomQuality()),
                    suitcaseHint.viewPosition
            );
        }
    }


    @Override
    protected void disposeTextures() {

    }
}
