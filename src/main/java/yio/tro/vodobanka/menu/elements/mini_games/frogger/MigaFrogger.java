/*
 * Registers a mini-game under the key "frogger" with its own render system from MenuRenders. The
 * reset, start and per-tick hooks have empty bodies, every touch handler returns false, and
 * isReadyToFinish always returns false, so no condition in this class ever ends a run and no state
 * changes between ticks.
 */
package yio.tro.vodobanka.menu.elements.mini_games.frogger;

import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.mini_games.AbstractMiniGameElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;

public class MigaFrogger extends AbstractMiniGameElement{

    public MigaFrogger(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
    }


    @Override
    protected void defaultValues() {

    }


    @Override
    protected boolean isReadyToFinish() {
        return false;
    }


    @Override
    protected void moveMiniGame() {

    }


    @Override
    protected void start() {

    }


    @Override
    public boolean touchDown() {
        return false;
    }


    @Override
    public boolean touchDrag() {
        return false;
    }


    @Override
    public boolean touchUp() {
        return false;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderMigaFrogger;
    }


    @Override
    protected String getGameKey() {
        return "frogger";
    }
}
