/*
 * Decides whether every point of a way graph can be reached from its first point, by a
 * breadth-first flood over each point's linkedPoints. The wayPointer field is the visited mark: it
 * is cleared on all points, set to the point itself when reached, and checked at the end.
 * PathFinder reuses the same field and resets it before its own search.
 */
package yio.tro.vodobanka.game.gameplay.way_graph;

import java.util.ArrayList;

public class GraphLinkedStatusChecker {

    WayGraph wayGraph;
    ArrayList<WgPoint> propagationList;


    public GraphLinkedStatusChecker() {
        wayGraph = null;
        propagationList = new ArrayList<>();
    }


    public boolean isGraphLinked(WayGraph wayGraph) {
        setWayGraph(wayGraph);
        // Empty and one-point graphs count as linked, which also keeps points.get(0) below from
        // running on an empty list.
        if (wayGraph.points.size() < 2) return true;
        clearWayPointers();
        initPropagationList();
        propagationCycle();
        return areAllPointsTagged();
    }


    private boolean areAllPointsTagged() {
        for (WgPoint wgPoint : wayGraph.points) {
            if (wgPoint.wayPointer != null) continue;
            return false;
        }
        return true;
    }


    private void propagationCycle() {
        while (propagationList.size() > 0) {
            WgPoint wgPoint = propagationList.get(0);
            propagationList.remove(0);
            propagatePoint(wgPoint);
        }
    }


    private void propagatePoint(WgPoint wgPoint) {
        for (WgPoint target : wgPoint.linkedPoints) {
            if (target.wayPointer != null) continue;
            target.wayPointer = target;
            propagationList.add(target);
        }
    }


    private void initPropagationList() {
        propagationList.clear();
        WgPoint firstPoint = wayGraph.points.get(0);
        propagationList.add(firstPoint);
        firstPoint.wayPointer = firstPoint;
    }


    private void clearWayPointers() {
        for (WgPoint wgPoint : wayGraph.points) {
            wgPoint.wayPointer = null;
        }
    }


    public void setWayGraph(WayGraph wayGraph) {
        this.wayGraph = wayGraph;
    }
}
