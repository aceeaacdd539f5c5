/*
 * Finds a route across a way graph between two world positions and returns it as graph points from
 * start to end. Each position is mapped to its cell and then to the nearest graph point by
 * WaveAlgorithmLayout. A Dijkstra-style search over the graph links fills wayPointer and
 * algoSumDistance on the points, and each step scans for the cheapest queued point. The route is
 * then read back through the pointers and shortened wherever a straight segment is walkable. The
 * search state lives in the points and in this object's fields.
 */
package yio.tro.vodobanka.game.gameplay.way_graph;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;

public class PathFinder {

    WayGraph wayGraph;
    WgPoint start;
    WgPoint end;
    ArrayList<WgPoint> propagationList;
    private RectangleYio tempRectangle;
    private PfParameters parameters; // currently using
    private PfParameters externalParams; // for preparational stage
    private Cell cellByPointStart;
    private Cell cellByPointEnd;


    public PathFinder(WayGraph wayGraph) {
        this.wayGraph = wayGraph;
        propagationList = new ArrayList<>();
        tempRectangle = new RectangleYio();
        parameters = new PfParameters();
        externalParams = new PfParameters();
    }


    /**
     * Fills the shared external parameters, with no filter and no unwanted-tag check, and hands
     * them to the main overload, which copies them before use.
     */
    public boolean findWay(ArrayList<WgPoint> outputList, PointYio pStart, PointYio pEnd, boolean considerBlocks) {
        PfParameters pfParameters = getParameters();
        pfParameters.startPosition = pStart;
        pfParameters.targetPosition = pEnd;
        pfParameters.considerBlocks = considerBlocks;
        return findWay(outputList, pfParameters);
    }


    /**
     * Returns false with an empty list when either position has no reachable graph point or the
     * end is never reached. Returns true with an empty list when the positions share a room and a
     * walkable segment joins them, so a direct walk is enough.
     */
    public boolean findWay(ArrayList<WgPoint> outputList, PfParameters initParameters) {
        parameters.reset();
        parameters.copyFrom(initParameters);
        updateStartEnd();
        outputList.clear();
        if (start == null || end == null) return false;
        if (checkForSinglePointWay(outputList, parameters.startPosition, parameters.targetPosition)) return true;
        prepareWgPoints();
        initPropagationList();
        propagationCycle();
        if (!collectWayPoints(outputList)) return false;
        checkToCutWayPoints(outputList);
        return true;
    }


    /**
     * findClosestWgPoint gives null for a null or inactive cell, or when no graph point is
     * reachable, and findWay treats that as failure.
     */
    private void updateStartEnd() {
        ObjectsLayer objectsLayer = wayGraph.graphsManager.objectsLayer;
        CellField cellField = objectsLayer.cellField;
        WaveAlgorithmLayout waveAlgorithmLayout = objectsLayer.layoutManager.waveAlgorithmLayout;
        cellByPointStart = cellField.getCellByPoint(parameters.startPosition);
        cellByPointEnd = cellField.getCellByPoint(parameters.targetPosition);
        start = waveAlgorithmLayout.findClosestWgPoint(cellByPointStart, wayGraph);
        end = waveAlgorithmLayout.findClosestWgPoint(cellByPointEnd, wayGraph);
    }


    private void checkToCutWayPoints(ArrayList<WgPoint> outputList) {
        cutWayPointsFromStart(outputList);
        cutWayPointsFromEnd(outputList);
        cutMiddlePoints(outputList);
    }


    /**
     * Walks from the tail and drops the middle of any triple whose outer points are joined by a
     * walkable segment. For [P0,P1,P2,P3]: at i=3, if P1-P3 is walkable, P2 goes, giving
     * [P0,P1,P3]. At i=2 it then compares P3 with P0, and P1 may go too, leaving [P0,P3].
     */
    private void cutMiddlePoints(ArrayList<WgPoint> outputList) {
        if (outputList.size() < 3) return;
        for (int i = outputList.size() - 1; i >= 2; i--) {
            WgPoint waypoint1 = outputList.get(i);
            WgPoint waypoint3 = outputList.get(i - 2);
            if (wayGraph.isSegmentWalkableWithOffset(waypoint3.position, waypoint1.position, getOffset())) {
                outputList.remove(i - 1);
            }
        }
    }


    /**
     * Drops the last waypoint while the target position reaches the second-to-last one in a
     * straight walkable line. One waypoint always remains.
     */
    private void cutWayPointsFromEnd(ArrayList<WgPoint> outputList) {
        while (outputList.size() > 1) {
            WgPoint waypoint1 = outputList.get(outputList.size() - 2);
            if (wayGraph.isSegmentWalkableWithOffset(parameters.targetPosition, waypoint1.position, getOffset())) {
                outputList.remove(outputList.size() - 1);
            } else {
                break;
            }
        }
    }


    /**
     * Clearance around tested segments: a cell size of 50 gives 20.
     */
    private double getOffset() {
        return 0.4 * getCellField().cellSize;
    }


    /**
     * Drops the first waypoint while the start position reaches the second one in a straight
     * walkable line, so the route begins at the farthest such point. One waypoint always remains.
     */
    private void cutWayPointsFromStart(ArrayList<WgPoint> outputList) {
        while (outputList.size() > 1) {
            WgPoint waypoint2 = outputList.get(1);
            if (wayGraph.isSegmentWalkableWithOffset(parameters.startPosition, waypoint2.position, getOffset())) {
                outputList.remove(0);
            } else {
                break;
            }
        }
    }


    /**
     * A direct walk needs both positions inside the cell field, both in the same room, and a
     * segment clear by the usual offset.
     */
    private boolean checkForSinglePointWay(ArrayList<WgPoint> outputList, PointYio startPosition, PointYio targetPosition) {
        CellField cellField = wayGraph.graphsManager.objectsLayer.cellField;
        Cell cellByPointStart = cellField.getCellByPoint(startPosition);
        if (cellByPointStart == null) return false;
        Cell cellByPointEnd = cellField.getCellByPoint(targetPosition);
        if (cellByPointEnd == null) return false;
        if (cellByPointStart.room != cellByPointEnd.room) return false;
        if (!wayGraph.isSegmentWalkableWithOffset(startPosition, targetPosition, getOffset())) return false;
        return true;
    }


    private boolean isPointBetweenThem(PointYio p, WgPoint wgPoint1, WgPoint wgPoint2) {
        if (wgPoint1.cell.isAdjacentTo(wgPoint2.cell)) return false;
        float fd12 = wgPoint1.position.fastDistanceTo(wgPoint2.position);
        float d1 = p.distanceTo(wgPoint1.position);
        float d2 = p.distanceTo(wgPoint2.position);
        if (d1 > fd12 || d2 > fd12) return false;
        CellField cellField = getCellField();
        Cell leftCell = cellField.getLeftCell(wgPoint1.cell, wgPoint2.cell);
        Cell rightCell = cellField.getRightCell(wgPoint1.cell, wgPoint2.cell);
        Cell topCell = cellField.getTopCell(wgPoint1.cell, wgPoint2.cell);
        Cell bottomCell = cellField.getBottomCell(wgPoint1.cell, wgPoint2.cell);
        tempRectangle.set(
                leftCell.position.x,
                bottomCell.position.y,
                rightCell.position.x + rightCell.position.width - leftCell.x,
                topCell.position.y + topCell.position.height - bottomCell.y
        );
        return tempRectangle.isPointInside(p);
    }


    private CellField getCellField() {
        return wayGraph.graphsManager.objectsLayer.cellField;
    }


    private boolean arePointsOnOneLine(WgPoint wgPoint1, WgPoint wgPoint2) {
        if (wgPoint1.cell.x == wgPoint2.cell.x) return true;
        if (wgPoint1.cell.y == wgPoint2.cell.y) return true;
        return false;
    }


    /**
     * Resets every point, so costs and pointers left by an earlier search or by the linked-status
     * check cannot leak into this one.
     */
    private void prepareWgPoints() {
        for (WgPoint wgPoint : wayGraph.points) {
            wgPoint.wayPointer = null;
            wgPoint.algoSumDistance = 0;
        }
    }


    /**
     * Follows wayPointer back from end and inserts at the front, so the list runs from start to
     * end. The walk halts at start because start points to itself. When start and end coincide,
     * the list holds that single point.
     */
    private boolean collectWayPoints(ArrayList<WgPoint> resultList) {
        if (end.wayPointer == null) return false;
        WgPoint currentPoint = end;
        while (true) {
            resultList.add(0, currentPoint);
            if (currentPoint == start) break;
            currentPoint = currentPoint.wayPointer;
        }
        return true;
    }


    private void propagationCycle() {
        while (true) {
            // Stops once end is taken from the queue, so its pointer and cost are final. A point
            // takes a new pointer and cost whenever a cheaper route to it is found.
            if (propagationList.size() == 0) break;
            WgPoint wgPoint = getPointWithMinimumAlgoSumDistance();
            // Start is the first point taken, so the loop ends at once when start is end.
            if (wgPoint == end) break;
            propagatePoint(wgPoint);
        }
    }


    /**
     * Removes and returns the cheapest queued point. On equal costs the earliest-queued point
     * wins, since only a strictly smaller cost replaces the current choice.
     */
    private WgPoint getPointWithMinimumAlgoSumDistance() {
        WgPoint minPoint = null;
        for (WgPoint onePoint : propagationList) {
            if (minPoint == null || onePoint.algoSumDistance < minPoint.algoSumDistance) {
                minPoint = onePoint;
            }
        }
        propagationList.remove(minPoint);
        return minPoint;
    }


    private WgPoint getClosestToFinishPoint() {
        WgPoint resultPoint = null;
        float resultDist = 0;
        for (WgPoint onePoint : propagationList) {
            float tempDist = fastDistance(onePoint, end);
            if (resultPoint == null || tempDist < resultDist) {
                resultPoint = onePoint;
                resultDist = tempDist;
            }
        }
        propagationList.remove(resultPoint);
        return resultPoint;
    }


    private float fastDistance(WgPoint wgPoint1, WgPoint wgPoint2) {
        return wgPoint1.position.fastDistanceTo(wgPoint2.position);
    }


    private WgPoint getFirstPointFromPropagationList() {
        WgPoint wgPoint = propagationList.get(0);
        propagationList.remove(0);
        return wgPoint;
    }


    /**
     * A link is skipped when the filter rejects the neighbour, when blocks count and the link
     * crosses a blocked closed door, or when unwanted tags count and its door carries the tag.
     * Cost is the fast distance between the link ends plus ten cell sizes for a closed door. With
     * a cell size of 50, a 60-long link through a closed door costs 560, so closed doors stay
     * passable but lose to any open route shorter by more than that penalty.
     */
    private void propagatePoint(WgPoint wgPointSrc) {
        for (WgPoint wgPoint : wgPointSrc.linkedPoints) {
            if (parameters.iWayFilter != null && !parameters.iWayFilter.isWgPointAllowed(wgPoint)) continue;
            WgLink link = getLink(wgPointSrc, wgPoint);
            if (parameters.considerBlocks && link.goesThroughClosedDoor() && link.door.isBlocked()) continue;
            if (parameters.considerUnwantedTag && link.goesThroughDoor() && link.door.unwantedTag) continue;
            float dist = link.one.position.fastDistanceTo(link.two.position);
            if (link.goesThroughClosedDoor()) dist += 10 * getCellField().cellSize;
            // A point that already has a pointer is updated only when this route is cheaper.
            if (wgPoint.wayPointer != null && wgPointSrc.algoSumDistance + dist >= wgPoint.algoSumDistance) continue;
            // A point already taken from the queue comes back when a cheaper route appears. The
            // contains check keeps duplicates out of the queue.
            wgPoint.wayPointer = wgPointSrc;
            wgPoint.algoSumDistance = wgPointSrc.algoSumDistance + dist;
            if (!propagationList.contains(wgPoint)) propagationList.add(wgPoint);
        }
    }


    public WgLink getLink(WgPoint one, WgPoint two) {
        return wayGraph.getLink(one, two);
    }


    /**
     * Start has cost 0 and points to itself, so a route back to it is taken only at a cost below
     * zero.
     */
    private void initPropagationList() {
        propagationList.clear();
        propagationList.add(start);
        start.wayPointer = start;
    }


    /**
     * Resets and returns the one shared external object, so a second call wipes settings made
     * after the first. findWay copies it into its own parameters, which leaves it free for reuse.
     */
    public PfParameters getParameters() {
        externalParams.reset();
        return externalParams;
    }
}
