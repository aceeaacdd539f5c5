/*
 * Draws the candidate cells offered by the cell-choosing touch mode. Each one is a cell circle
 * faded in by its own appear factor, with a selection texture layered on top for a selected item.
 * Both textures are loaded separately, and each underlying texture is disposed on teardown.
 */
package yio.tro.vodobanka.game.view.game_renders.tm_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.touch_modes.TmChooseCell;
import yio.tro.vodobanka.game.touch_modes.TmccItem;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderTmChooseCell extends GameRender {

    private TextureRegion cellTexture;
    private TmChooseCell tm;
    private TextureRegion selectTexture;


    @Override
    protected void loadTextures() {
        cellTexture = GraphicsYio.loadTextureRegion("game/stuff/tm_choose_cell.png", true);
        selectTexture = GraphicsYio.loadTextureRegion("game/stuff/tmcc_select.png", true);
    }


    @Override
    public void render() {
        tm = TouchMode.tmChooseCell;

        for (TmccItem viewItem : tm.viewItems) {
            // Alpha is set per item from its animation factor, so items can show different
            // opacities. The selection overlay drawn right after uses the same alpha as its item.
            GraphicsYio.setBatchAlpha(batchMovable, viewItem.appearFactor.get());
            GraphicsYio.drawByCircle(batchMovable, cellTexture, viewItem.viewPosition);
            if (viewItem.selected) {
                GraphicsYio.drawByCircle(batchMovable, selectTexture, viewItem.viewPosition);
            }
        }

        // Full alpha is restored once after the loop rather than after each item.
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    @Override
    protected void disposeTextures() {
        cellTexture.getTexture().dispose();
        selectTexture.getTexture().dispose();
    }
}
