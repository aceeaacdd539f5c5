/*
 * Draws the single helpful indicator icon at the manager's view position, but only while it has a
 * target cell and its appear factor is not zero.
 */
package yio.tro.vodobanka.game.view.game_renders;

import yio.tro.vodobanka.game.gameplay.HelpfulIndicatorManager;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderHelpfulIndicator extends GameRender{

    private Storage3xTexture iconTexture;
    private HelpfulIndicatorManager helpfulIndicatorManager;


    @Override
    protected void loadTextures() {
        iconTexture = load3xTexture("helpful_indicator");
    }


    @Override
    public void render() {
        helpfulIndicatorManager = getObjectsLayer().helpfulIndicatorManager;
        // With no target cell there is nothing to point at, so nothing is drawn.
        if (helpfulIndicatorManager.targetCell == null) return;
        // Only an appear factor of exactly zero hides the icon; any value between 0 and 1 is drawn
        // without an alpha change, so the icon shows at full opacity.
        if (helpfulIndicatorManager.appearFactor.get() == 0) return;
        GraphicsYio.drawByCircle(
                batchMovable,
                iconTexture.getTexture(getCurrentZoomQuality()),
                helpfulIndicatorManager.viewPosition
        );
    }


    @Override
    protected void disposeTextures() {

    }
}
