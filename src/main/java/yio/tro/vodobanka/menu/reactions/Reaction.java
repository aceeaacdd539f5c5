package yio.tro.vodobanka.menu.reactions;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.menu.MenuControllerYio;

/**
 * What a button does when pressed. Subclasses write reaction(); gameController is ready there
 * whenever the caller passes the menu controller.
 */
public abstract class Reaction {

    protected GameController gameController;


    protected abstract void reaction();


    public void performReactActions(MenuControllerYio menuControllerYio) {
        if (menuControllerYio != null) {
            gameController = menuControllerYio.yioGdxGame.gameController;
        }
        reaction();
    }

}
