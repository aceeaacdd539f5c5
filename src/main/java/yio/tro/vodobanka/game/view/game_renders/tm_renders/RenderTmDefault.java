/*
 * Shows walk-command feedback for the default touch mode: an icon centered on the target cell that
 * grows and fades out as the mode's icon animation factor rises toward 1.
 */
package yio.tro.vodobanka.game.view.game_renders.tm_renders;

import yio.tro.vodobanka.game.touch_modes.TmDefault;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderTmDefault extends GameRender{

    private TmDefault tm;
    private Storage3xTexture walkCommandIconTexture;
    CircleYio circleYio = new CircleYio();


    @Override
    protected void loadTextures() {
        walkCommandIconTexture = load3xTexture("walk_command_icon");
    }


    @Override
    public void render() {
        tm = TouchMode.tmDefault;

        // Skipped when there is no target cell or when the animation has reached its end.
        if (tm.targetCell == null || tm.iconAnimFactor.get() >= 1) return;

        GraphicsYio.setBatchAlpha(batchMovable, 1 - tm.iconAnimFactor.get());
        circleYio.center.setBy(tm.targetCell.center);
        // The radius grows from 0.2 to 0.35 cell sizes. For example, factor 0.5 with cell size 40
        // gives (0.2 + 0.075) * 40 = 11, drawn at alpha 0.5.
        circleYio.setRadius((0.2 + tm.iconAnimFactor.get() * 0.15) * tm.targetCell.getSize());
        GraphicsYio.drawByCircle(batchMovable, walkCommandIconTexture.getNormal(), circleYio);
        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    @Override
    protected void disposeTextures() {

    }
}
