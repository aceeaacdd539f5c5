/*
 * Debug mode for the path finder on the main way graph. The first tap sets the start point; each
 * later tap sets the target and reruns the search into the way list, which the mode's render is
 * built to show. A long tap moves the start to the touch point and reruns the search with the
 * current target. Touch down, drag and up go to a LongTapDetector that move() advances every
 * frame, and the camera stays free to pan.
 */
package yio.tro.vodobanka.game.touch_modes;

import java.util.ArrayList;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.way_graph.PathFinder;
import yio.tro.vodobanka.game.gameplay.way_graph.PfParameters;
import yio.tro.vodobanka.game.gameplay.way_graph.WayGraph;
import yio.tro.vodobanka.game.gameplay.way_graph.WgPoint;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.stuff.LongTapDetector;
import yio.tro.vodobanka.stuff.PointYio;

public class TmTestPathFind extends TouchMode{

    LongTapDetector longTapDetector;
    public ArrayList<WgPoint> way;
    public PointYio startPoint;
    public PointYio targetPoint;
    public boolean startReady;
    public boolean finishReady;


    public TmTestPathFind(GameController gameController) {
        super(gameController);
        way = new ArrayList<>();
        startPoint = new PointYio();
        targetPoint = new PointYio();
        initLongTapDetector();
    }


    private void initLongTapDetector() {
        // The anonymous subclass routes the detector's callback into this mode's own handler.
        longTapDetector = new LongTapDetector() {
            @Override
            public void onLongTapDetected() {
                TmTestPathFind.this.onLongTapDetected();
            }
        };
    }


    private void onLongTapDetected() {
        startPoint.setBy(getCurrentTouchConverted());
        updateWay();
    }


    @Override
    public void onModeBegin() {
        // Restarts the tap sequence so the next tap sets the start again; way and both points keep
        // their old contents.
        startReady = false;
        finishReady = false;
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
        return GameRendersList.getInstance().renderTmTestPathFind;
    }


    private WayGraph getGraph() {
        return gameController.objectsLayer.graphsManager.mainGraph;
    }


    private void updateWay() {
        PathFinder pathFinder = getGraph().pathFinder;
        PfParameters parameters = pathFinder.getParameters();
        // Assigns the point objects themselves, so the parameters hold the same instances this
        // mode keeps editing with setBy.
        parameters.startPosition = startPoint;
        parameters.targetPosition = targetPoint;
        parameters.considerBlocks = true;
        pathFinder.findWay(way, parameters);
    }


    @Override
    public boolean onClick() {
        // Once the start is set, every later tap replaces only the target, e.g. taps A, B, C
        // search A to B, then A to C.
        if (!startReady) {
            startReady = true;
            startPoint.setBy(getCurrentTouchConverted());
            return true;
        }
        finishReady = true;
        targetPoint.setBy(getCurrentTouchConverted());
        updateWay();
        return true;
    }


    @Override
    public String getNameKey() {
        return "TmTestPathFind";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return true;
    }
}
