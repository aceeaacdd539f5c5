/*
 * Action run when the player picks a floor type from a row.
 */
package yio.tro.vodobanka.menu.scenes.gameplay.floor;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.base_layout.FloorType;

public interface CFlorReaction {

    void perform(GameController gameController, FloorType floorType);

}
