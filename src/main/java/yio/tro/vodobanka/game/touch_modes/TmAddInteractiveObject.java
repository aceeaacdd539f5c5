/*
 * Editor touch mode that adds an interactive object of the preset type to the tapped cell. Taps
 * outside the field are consumed and change nothing. Most types end the mode after one placement,
 * while evidence and fake_suitcase keep it active so several can be placed in a row.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class TmAddInteractiveObject extends TouchMode{

    InteractiveObjectType objectType;

    public TmAddInteractiveObject(GameController gameController) {
        super(gameController);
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
    public boolean onClick() {
        ObjectsLayer objectsLayer = gameController.objectsLayer;
        Cell cell = objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        // Returning true consumes the tap even when nothing is placed.
        if (cell == null) return true;

        objectsLayer.interactiveObjectsManager.addObject(objectType, cell);

        if (shouldFinishAfterOneBuild()) {
            gameController.resetTouchMode();
        }

        return true;
    }


    private boolean shouldFinishAfterOneBuild() {
        // The default label comes first in the switch, but it still applies only to types not
        // listed below it.
        switch (objectType) {
            default:
                return true;
            case evidence:
            case fake_suitcase:
                return false;
        }
    }


    @Override
    public String getNameKey() {
        // The label is looked up by the type's string form; with no type set the lookup is skipped
        // and null is returned.
        if (objectType == null) return null;
        return LanguagesManager.getInstance().getString("" + objectType);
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


    public void setObjectType(InteractiveObjectType objectType) {
        this.objectType = objectType;
    }
}
