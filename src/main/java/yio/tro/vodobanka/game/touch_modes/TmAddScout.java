/*
 * Editor touch mode in which a tap adds a scout at the converted touch point facing a random
 * angle, then resets the touch mode; other touch events do nothing.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.game.GameController;

public class TmAddScout extends TouchMode{
    
    public TmAddScout(GameController gameController) {
        super(gameController);
    }


    @Override
    public boolean onClick() {
        apply();
        // Reset follows every tap, so each scout needs the mode chosen again.
        resetTouchMode();
        return true;
    }


    private void apply() {
        gameController.objectsLayer.scoutsManager.addScout(getCurrentTouchConverted(), Yio.getRandomAngle());
    }


    @Override
    public String getNameKey() {
        return null;
    }


    @Override
    public void onModeBegin() {

    }


    @Override
    public void onModeEnd() {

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
}
