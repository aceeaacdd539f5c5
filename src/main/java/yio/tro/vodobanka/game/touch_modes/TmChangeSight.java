/*
 * One-shot touch mode that turns a given unit to look at the tapped point. It then resets to the
 * default touch mode, clears the editor selection and plays a selection effect at the tapped
 * point. setUnit must be called before the mode receives a click.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.units.Unit;

public class TmChangeSight extends TouchMode{

    public TmChangeSight(GameController gameController) {
        super(gameController);
    }


    @Override
    public void onModeBegin() {

    }


    @Override
    public void onModeEnd() {

    }


    @Override
    public void onTouchDown() {

    }


    @Override
    public boolean onClick() {
        unit.lookAt(getCurrentTouchConverted());
        gameController.resetTouchMode();
        ObjectsLayer objectsLayer = gameController.objectsLayer;
        objectsLayer.editorSelector.deselect();

        // The effect size is a quarter of a cell, so a cell size of 0.2 gives 0.05.
        objectsLayer.selectionsManager.launchEffect(
                getCurrentTouchConverted(),
                objectsLayer.cellField.cellSize / 4
        );
        return true;
    }


    @Override
    public void onTouchDrag() {

    }


    @Override
    public void onTouchUp() {

    }


    @Override
    public void move() {

    }


    /**
     * The unit is kept after the click; it is only replaced by the next setUnit call.
     */
    public void setUnit(Unit unit) {
        this.unit = unit;
    }


    Unit unit;


    @Override
    public String getNameKey() {
        return "line_of_sight";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return true;
    }

}
