/*
 * Draws the storm manager's cell hints. Each hint shows its command icon as a circle, faded by its
 * appear factor, followed by an optional pointer line made of a row of small circles. The command
 * icons come from the menu's storm panel renderer, so the game and the menu show the same icon for
 * each command type.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.gameplay.storm.StormCellHint;
import yio.tro.vodobanka.game.gameplay.storm.StormCommandType;
import yio.tro.vodobanka.game.gameplay.storm.StormManager;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderStormCellHints extends GameRender{

    private StormManager stormManager;
    private Storage3xTexture pointedLineTexture;


    @Override
    protected void loadTextures() {
        pointedLineTexture = new Storage3xTexture(roughAtlasLoader, "pointed_line.png");
    }


    @Override
    public void render() {
        stormManager = gameController.objectsLayer.stormManager;

        for (StormCellHint hint : stormManager.cellHints) {
            // Only an appear factor of exactly 0 is skipped; any positive value is drawn at that
            // alpha.
            if (hint.appearFactor.get() == 0) continue;
            GraphicsYio.setBatchAlpha(batchMovable, hint.appearFactor.get());
            GraphicsYio.drawByCircle(
                    batchMovable,
                    getStormCommandTexture(hint.commandType),
                    hint.viewPosition
            );
            // The pointer line is drawn while this hint's alpha is still set, so it fades together
            // with the icon.
            renderPointerLine(hint);
        }

        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void renderPointerLine(StormCellHint hint) {
        if (!hint.hasLine) return;
        // Each circle in hint.line is one dot of the line, and every dot uses the same pointed
        // line texture.
        for (CircleYio circleYio : hint.line) {
            GraphicsYio.drawByCircle(
                    batchMovable,
                    pointedLineTexture.getTexture(getCurrentZoomQuality()),
                    circleYio
            );
        }
    }


    private TextureRegion getStormCommandTexture(StormCommandType commandType) {
        return MenuRenders.renderStormPanel.getCommandIconTexture(commandType);
    }


    @Override
    protected void disposeTextures() {

    }
}
