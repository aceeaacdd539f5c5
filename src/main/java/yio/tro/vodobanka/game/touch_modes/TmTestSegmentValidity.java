/*
 * Debug mode that checks whether the straight segment between two points is walkable on the main
 * way graph. The first tap sets the start; each later tap sets the target and recomputes validity.
 * A long tap moves the start to the touch point and recomputes. Touch events go to a
 * LongTapDetector that move() advances every frame, while the camera stays free to pan.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.stuff.LongTapDetector;
import yio.tro.vodobanka.stuff.PointYio;

public class TmTestSegmentValidity extends TouchMode{

    LongTapDetector longTapDetector;
    public PointYio startPoint;
    public PointYio targetPoint;
    public boolean startReady;
    public boolean finishReady;
    public boolean validity;


    public TmTestSegmentValidity(GameController gameController) {
        super(gameController);
        // Starts false; onModeBegin clears it again each time the mode is entered.
        validity = false;
        startPoint = new PointYio();
        targetPoint = new PointYio();
        initLongTapDetector();
    }


    private void initLongTapDetector() {
        longTapDetector = new LongTapDetector() {
            @Override
            public void onLongTapDetected() {
                TmTestSegmentValidity.this.onLongTapDetected();
            }
        };
    }


    private void onLongTapDetected() {
        // A long tap moves the start even before any tap has set it, but updateValidity then
        // returns early until both points are ready.
        startPoint.setBy(getCurrentTouchConverted());
        updateValidity();
    }


    private void updateValidity() {
        // Until both flags are set, validity keeps its last value.
        if (!startReady) return;
        if (!finishReady) return;
        validity = gameController.objectsLayer.graphsManager.mainGraph.isSegmentWalkable(startPoint, targetPoint);
    }


    @Override
    public void onModeBegin() {
        startReady = false;
        finishReady = false;
        validity = false;
    }


    @Override
    public void move() {
        longTapDetector.move();
    }


    @Override
    public void onModeEnd() {

    }


    @Override
    public void onTouchDown() {
        // The detector receives the raw touch, not the converted one.
        longTapDetector.onTouchDown(gameController.currentTouch);
    }


    @Override
    public void onTouchDrag() {
        longTapDetector.onTouchDrag(gameController.currentTouch);
    }


    @Override
    public void onTouchUp() {
        longTapDetector.onTouchUp(gameController.currentTouch);
    }


    @Override
    public GameRender getRender() {
        return GameRendersList.getInstance().renderTmTestSegmentValidity;
    }


    @Override
    public boolean onClick() {
        // Tap one sets the start; taps two, three and on each replace the target and recheck, e.g.
        // taps A, B, C test A to B, then A to C.
        if (!startReady) {
            startReady = true;
            startPoint.setBy(getCurrentTouchConverted());
            return true;
        }
        finishReady = true;
        targetPoint.setBy(getCurrentTouchConverted());
        updateValidity();
        return true;
    }


    @Override
    public String getNameKey() {
        return "TmTestSegmentValidity";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return true;
    }
}
