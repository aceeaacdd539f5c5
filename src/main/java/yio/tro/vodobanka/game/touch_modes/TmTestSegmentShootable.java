/*
 * Debug mode that asks the shots manager whether the straight segment between two tapped points is
 * shootable. The first tap sets the start; each later tap sets the target and recomputes
 * shootable, which the mode's render can read. Every tap also prints the cell under it. The touch
 * handlers are empty and camera panning is off.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.stuff.PointYio;

public class TmTestSegmentShootable extends TouchMode {

    public PointYio startPoint;
    public PointYio targetPoint;
    public boolean startReady;
    public boolean finishReady;
    public boolean shootable;


    public TmTestSegmentShootable(GameController gameController) {
        super(gameController);
        startPoint = new PointYio();
        targetPoint = new PointYio();
    }


    @Override
    public void move() {

    }


    private void updateStatus() {
        // Both guards hold off the check until start and target have each been set since the mode
        // began.
        if (!startReady) return;
        if (!finishReady) return;
        shootable = gameController.objectsLayer.shotsManager.isSegmentShootable(startPoint, targetPoint);
    }


    @Override
    public void onModeBegin() {
        startReady = false;
        finishReady = false;
        // Cleared as well so a result from the last session is not kept.
        shootable = false;
    }


    @Override
    public void onModeEnd() {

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
    public GameRender getRender() {
        return GameRendersList.getInstance().renderTmTestSegmentShootable;
    }


    @Override
    public boolean onClick() {
        PointYio currentTouchConverted = getCurrentTouchConverted();
        // The cell is looked up only for the printed line; the stored points are the converted
        // touch itself.
        Cell cell = gameController.objectsLayer.cellField.getCellByPoint(currentTouchConverted);
        if (!startReady) {
            startReady = true;
            startPoint.setBy(currentTouchConverted);
            // String concatenation prints "null" when no cell lies under the tap.
            System.out.println("TmTestSegmentShootable.onClick: start = " + cell);
            return true;
        }
        finishReady = true;
        // Each tap after the first replaces the target, e.g. taps A, B, C test A to B, then A to
        // C.
        targetPoint.setBy(currentTouchConverted);
        updateStatus();
        System.out.println("TmTestSegmentShootable.onClick: end = " + cell);
        return true;
    }


    @Override
    public String getNameKey() {
        return "TmTestSegmentShootable";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return false;
    }
}
