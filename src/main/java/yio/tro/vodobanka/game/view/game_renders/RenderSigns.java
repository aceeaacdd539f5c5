/*
 * Draws each sign from the signs manager as a black rectangle over its bounds, with its title in
 * white on top.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.vodobanka.game.gameplay.signs.Sign;
import yio.tro.vodobanka.game.gameplay.signs.SignsManager;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderSigns extends GameRender{

    private SignsManager signsManager;


    @Override
    protected void loadTextures() {

    }


    @Override
    public void render() {
        signsManager = getObjectsLayer().signsManager;
        for (Sign sign : signsManager.signs) {
            GraphicsYio.drawByRectangle(batchMovable, getBlackPixel(), sign.incBounds);
            BitmapFont font = sign.title.font;
            // The title's font is made white only for this draw and set back to black right after,
            // so the font is left black for other text that uses it.
            font.setColor(Color.WHITE);
            GraphicsYio.renderText(batchMovable, sign.title);
            font.setColor(Color.BLACK);
        }
    }


    @Override
    protected void disposeTextures() {

    }
}
