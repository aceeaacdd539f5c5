/*
 * While the light-source editing touch mode reports a touch in progress, draws a light circle
 * texture over that mode's circle on the movable batch. Nothing is drawn otherwise. The touch mode
 * is re-read from the static TouchMode field every frame, and disposal releases the whole
 * underlying texture.
 */
package yio.tro.vodobanka.game.view.game_renders.tm_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.touch_modes.TmEditLightSources;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class RenderTmAddLightSource extends GameRender{

    private TextureRegion lightCircleTexture;
    private TmEditLightSources tm;


    @Override
    protected void loadTextures() {
        lightCircleTexture = GraphicsYio.loadTextureRegion("game/stuff/light_circle.png", true);
    }


    @Override
    public void render() {
        tm = TouchMode.tmEditLightSources;
        if (!tm.currentlyTouched) return;
        GraphicsYio.drawByCircle(batchMovable, lightCircleTexture, tm.circleYio);
    }


    @Override
    protected void disposeTextures() {
        lightCircleTexture.getTexture().dispose();
    }
}
