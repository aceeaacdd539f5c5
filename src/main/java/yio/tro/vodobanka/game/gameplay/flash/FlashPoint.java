/*
 * A single fading highlight on one cell. launch sets its peak brightness, hook, and each
 * moveActually lowers value by multiplying hook with a factor that starts at 1 and decays.
 * Instances are pooled by FlashPointsManager, which resets and reuses them and releases them once
 * isValid turns false.
 */
package yio.tro.vodobanka.game.gameplay.flash;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class FlashPoint implements ReusableYio, AcceleratableYio {

    FlashPointsManager flashPointsManager;
    public FactorYio factorYio;
    public Cell cell;
    public double hook, value; // value ranges from 0 to 1


    public FlashPoint(FlashPointsManager flashPointsManager) {
        this.flashPointsManager = flashPointsManager;

        factorYio = new FactorYio();
    }


    @Override
    public void reset() {
        cell = null;
        value = 0;
        hook = 0;

        factorYio.reset();
    }


    public void launch(Cell cell, double hook) {
        this.cell = cell;
        this.hook = hook;
        value = hook;

        factorYio.setValues(1, 0);
        factorYio.destroy(1, 0.5);
    }


    public boolean isCurrentlyVisible() {
        return flashPointsManager.objectsLayer.gameController.cameraController.isPointInViewFrame(cell.center, cell.getSize());
    }


    public boolean isValid() {
        // False once the decay reaches zero; the manager uses this to release the point.
        return factorYio.get() > 0;
    }


    @Override
    public void moveActually() {
        factorYio.move();
        // Example: hook 0.8 with the factor at 0.25 gives value 0.2.
        value = hook * factorYio.get();
    }


    @Override
    public void moveVisually() {

    }
}
