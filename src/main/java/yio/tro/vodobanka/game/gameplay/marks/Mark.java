/*
 * A single threat mark tied to one cell. The manager creates and recycles marks through a pool, so
 * reset restores every field. setCell fixes the drawn position, and setThreatType restarts the
 * grow animation, whose factor scales the drawn radius on each visual move. Spotting starts a
 * countdown in moveActually that ends with researched set.
 */
package yio.tro.vodobanka.game.gameplay.marks;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.export_import.SavableYio;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class Mark implements ReusableYio, AcceleratableYio, SavableYio {

    public Cell cell;
    public CircleYio viewPosition;
    public boolean spotted, researched;
    public ThreatType threatType;
    public boolean alive;
    MarksManager marksManager;
    /**
     * Logic ticks left after spotting before the mark counts as researched; reset sets it to 20.
     */
    int countDown;
    public FactorYio appearFactor;


    public Mark(MarksManager marksManager) {
        this.marksManager = marksManager;
        viewPosition = new CircleYio();
        appearFactor = new FactorYio();
        reset();
    }


    @Override
    public void reset() {
        cell = null;
        viewPosition.reset();
        spotted = false;
        researched = false;
        countDown = 20;
        threatType = ThreatType.empty;
        alive = true;
        appearFactor.reset();
        appearFactor.appear(3, 1);
    }


    @Override
    public void moveActually() {
        if (researched) return;
        if (!spotted) return;
        // With countDown at 20, calls 1 to 20 after spotting bring it to 0, and call 21 sets
        // researched, so the whole countdown takes 21 ticks.
        if (countDown > 0) {
            countDown--;
            return;
        }
        researched = true;
    }


    @Override
    public void moveVisually() {
        if (appearFactor.move()) {
            updateViewRadius();
        }
    }


    public boolean isCurrentlyVisible() {
        GameController gameController = marksManager.objectsLayer.gameController;
        // cell must be set first; the test is whether the cell's center and size fall inside the
        // camera frame.
        return gameController.cameraController.isPointInViewFrame(cell.center, cell.getSize());
    }


    public void setCell(Cell cell) {
        this.cell = cell;
        updateViewPosition();
    }


    private void updateViewPosition() {
        viewPosition.center.setBy(cell.center);
        updateViewRadius();
    }


    private void updateViewRadius() {
        // Radius is a third of the cell size scaled by the animation factor: a cell size of 60 at
        // full factor gives 19.8.
        viewPosition.setRadius(appearFactor.get() * 0.33d * cell.getSize());
    }


    public void onSpotted() {
        spotted = true;
    }


    public void setThreatType(ThreatType threatType) {
        this.threatType = threatType;
        appearFactor.reset();
        // The grow animation restarts from 0.6 of full size rather than from nothing, so a retyped
        // mark stays visible.
        appearFactor.setValue(0.6d);
        appearFactor.appear(3, 1);
        updateViewRadius();
    }


    public void kill() {
        // The mark stays in the list after this; MarksManager removes it once alive is false and
        // the factor has reached zero.
        appearFactor.destroy(1, 1);
        alive = false;
    }


    @Override
    public String saveToString() {
        // Saved as cell x, cell y and threat type, separated by spaces; a cell must be set.
        return cell.x + " " + cell.y + " " + threatType;
    }
}
