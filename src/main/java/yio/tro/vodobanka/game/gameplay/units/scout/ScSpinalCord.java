/*
 * Holds a scout's queue of waypoints and feeds them one at a time to Scout.setTarget. A RepeatYio
 * with period 30 runs the check, and it also runs whenever the scout reports reaching its target.
 * Each check takes off the head point only when the scout is idle and near its current target.
 */
package yio.tro.vodobanka.game.gameplay.units.scout;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;

public class ScSpinalCord {

    Scout scout;
    public ArrayList<PointYio> way;
    RepeatYio<ScSpinalCord> repeatCheckToMove;


    public ScSpinalCord(Scout scout) {
        this.scout = scout;
        way = new ArrayList<>();
        initRepeats();
    }


    private void initRepeats() {
        repeatCheckToMove = new RepeatYio<ScSpinalCord>(this, 30) {
            @Override
            public void performAction() {
                parent.checkToMoveAlongWay();
            }
        };
    }


    void onReachedTarget() {
        checkToMoveAlongWay();
    }


    void move() {
        repeatCheckToMove.move();
    }


    private void checkToMoveAlongWay() {
        if (isScoutBusy()) return;
        if (getWaySize() == 0) return; // end of way
        PointYio nextPoint = way.get(0);
        way.remove(0);
        // A point outside any cell, or on an inactive cell, stops the scout and discards the rest
        // of the way.
        if (isValidTarget(nextPoint)) {
            scout.setTarget(nextPoint);
        } else {
            scout.stop();
            clearWay();
        }
    }


    private boolean isValidTarget(PointYio nextPoint) {
        Cell targetCell = scout.scoutsManager.objectsLayer.cellField.getCellByPoint(nextPoint);
        if (targetCell == null) return false;
        if (!targetCell.active) return false;
        return true;
    }


    /**
     * isNearTarget returns true once stop has cleared the target, so a fresh way can begin.
     */
    private boolean isScoutBusy() {
        if (scout.isMoving()) return true;
        if (!scout.isNearTarget()) return true;
        return false;
    }


    public void clearWay() {
        way.clear();
    }


    public void addWayPoint(PointYio pointYio) {
        way.add(pointYio);
        onWayPointAdded();
    }


    private void onWayPointAdded() {

    }


    public int getWaySize() {
        return way.size();
    }
}
