/*
 * Editor touch mode that toggles text signs on cells. Tapping a cell that already has a sign
 * removes it; tapping any other cell opens the keyboard with an empty value and adds a sign with
 * the typed text. The tapped cell gets a selection effect in both cases. The mode stays active
 * after each tap, so several signs can be edited until it is reset.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.signs.Sign;
import yio.tro.vodobanka.game.gameplay.signs.SignsManager;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.menu.elements.keyboard.AbstractKbReaction;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class TmAddSigns extends TouchMode{

    public TmAddSigns(GameController gameController) {
        super(gameController);
    }


    @Override
    public String getNameKey() {
        return "TmAddSigns";
    }


    @Override
    public void onModeBegin() {
        Scenes.resetTouchMode.create();
    }


    @Override
    public void onModeEnd() {
        Scenes.resetTouchMode.destroy();
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return true;
    }


    @Override
    public void move() {

    }


    @Override
    public void onTouchDown() {

    }


    @Override
    public void onTouchDrag() {

    }


    @Override
    public void onTouchUp() {

    }


    @Override
    public boolean onClick() {
        ObjectsLayer objectsLayer = gameController.objectsLayer;

        // cell and signsManager are final so the keyboard reaction can use them after onClick
        // returns.
        final Cell cell = objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        // Taps outside the field are consumed without effect.
        if (cell == null) return true;

        objectsLayer.selectionsManager.launchEffect(cell);

        final SignsManager signsManager = objectsLayer.signsManager;
        Sign sign = signsManager.getSign(cell);
        if (sign != null) { // remove existing
            signsManager.removeSign(sign);
            return true;
        }

        Scenes.keyboard.create();
        Scenes.keyboard.setValue("");
        Scenes.keyboard.setReaction(new AbstractKbReaction() {
            @Override
            public void onInputFromKeyboardReceived(String value) {
                // Empty input adds nothing, and the cell stays without a sign.
                if (value.length() == 0) return;
                signsManager.addSign(cell, value);
            }
        });

        return true;
    }


    @Override
    public GameRender getRender() {
        return GameRendersList.getInstance().renderTmAddSigns;
    }
}
