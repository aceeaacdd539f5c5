/*
 * Builds and simplifies a navigation graph over the active cells of the cell field, then answers
 * queries about it. performFullUpdate runs the fixed build order. It creates one point per active
 * cell, links neighbours whose shared edge is clear, and adds diagonals across open door-free
 * squares. It then repeatedly removes points whose neighbours can be joined directly, and finally
 * caches doors on links. Points and links come from object pools, and cellRefMap must stay in step
 * with the points list. The scratch fields tempPoint, tempCfRect, ofPoint1 and ofPoint2 are
 * overwritten on every call that uses them.
 */
package yio.tro.vodobanka.game.gameplay.way_graph;

import java.util.ArrayList;
import java.util.HashMap;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.CfRect;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class WayGraph {

    /**
     * Live points; each one is also stored in cellRefMap under its cell.
     */
    public ArrayList<WgPoint> points;
    /**
     * Cell-to-point lookup behind getWgPoint; addPoint, removePoint and clear keep it matched with
     * points.
     */
    HashMap<Cell, WgPoint> cellRefMap;
    /**
     * One WgLink per linked pair, kept alongside the mutual entries in each point's linkedPoints.
     */
    public ArrayList<WgLink> links;
    public PathFinder pathFinder;
    GraphsManager graphsManager;
    /**
     * Points and links are taken with getNext and handed back on removal, so a full rebuild reuses
     * objects.
     */
    ObjectPoolYio<WgPoint> poolPoints;
    ObjectPoolYio<WgLink> poolLinks;
    /**
     * Cursor that isSegmentWalkable moves along the segment in quarter-cell steps.
     */
    PointYio tempPoint;
    /**
     * Bounding rectangle of a point's neighbours, rewritten by updateTempRect for each removal
     * check.
     */
    CfRect tempCfRect;
    /**
     * Shifted copies of segment endpoints used by isSegmentWalkableWithOffset.
     */
    PointYio ofPoint1;
    PointYio ofPoint2;


    /**
     * graphsManager.objectsLayer.cellField must already exist, since tempCfRect is bound to it
     * here.
     */
    public WayGraph(GraphsManager graphsManager) {
        this.graphsManager = graphsManager;
        points = new ArrayList<>();
        cellRefMap = new HashMap<>();
        links = new ArrayList<>();
        pathFinder = new PathFinder(this);
        tempPoint = new PointYio();
        tempCfRect = new CfRect(graphsManager.objectsLayer.cellField);
        ofPoint1 = new PointYio();
        ofPoint2 = new PointYio();
        initPools();
    }


    /**
     * The pools build fresh objects when empty; every new point is tied to this graph.
     */
    private void initPools() {
        poolPoints = new ObjectPoolYio<WgPoint>() {
            @Override
            public WgPoint makeNewObject() {
                return new WgPoint(WayGraph.this);
            }
        };

        poolLinks = new ObjectPoolYio<WgLink>() {
            @Override
            public WgLink makeNewObject() {
                return new WgLink();
            }
        };
    }


    /**
     * Points go back to the pool first, then the map is emptied, then clearLinks unties every
     * link, which strips the neighbour entries from those points.
     */
    public void clear() {
        clearPoints();
        cellRefMap.clear();
        clearLinks();
    }


    private void clearPoints() {
        for (WgPoint wgPoint : points) {
            poolPoints.add(wgPoint);
        }
        points.clear();
    }


    /**
     * Walks the neighbour list backwards because each untiePoints call removes an entry from that
     * same list; a forward walk would skip neighbours.
     */
    public void removePoint(WgPoint wgPoint) {
        for (int i = wgPoint.linkedPoints.size() - 1; i >= 0; i--) {
            untiePoints(wgPoint, wgPoint.linkedPoints.get(i));
        }
        poolPoints.add(wgPoint);
        points.remove(wgPoint);
        cellRefMap.remove(wgPoint.cell);
    }


    /**
     * The order matters: links need points, square diagonals need the axis links, simplification
     * needs the complete grid, and door references are computed on the final links only.
     */
    public void performFullUpdate() {
        clear();
        addPoints();
        linkAllPoints();
        linkSquareFormations();
        removeRedundantPoints();
        updateDoorReferences();
    }


    private void updateDoorReferences() {
        for (WgLink link : links) {
            link.updateDoorReference();
        }
    }


    /**
     * For a point P, its +y neighbour N, its +x neighbour E and the diagonal neighbour NE must
     * form a linked square with no door on any of its four edges. For example cells
     * (2,3),(2,4),(3,3),(3,4) qualify. Both diagonals N–E and P–NE are then added. The door checks
     * use P's sides 0 and 1 and NE's sides 2 and 3.
     */
    private void linkSquareFormations() {
        for (WgPoint wgPoint : points) {
            WgPoint northPoint = getWgPoint(wgPoint.cell.x, wgPoint.cell.y + 1);
            if (northPoint == null) continue;
            if (!northPoint.isLinkedTo(wgPoint)) continue;
            if (doesDoorExist(wgPoint.cell, 0)) continue;
            WgPoint eastPoint = getWgPoint(wgPoint.cell.x + 1, wgPoint.cell.y);
            if (eastPoint == null) continue;
            if (!eastPoint.isLinkedTo(wgPoint)) continue;
            if (doesDoorExist(wgPoint.cell, 1)) continue;
            WgPoint nePoint = getWgPoint(wgPoint.cell.x + 1, wgPoint.cell.y + 1);
            if (nePoint == null) continue;
            if (!nePoint.isLinkedTo(northPoint)) continue;
            if (!nePoint.isLinkedTo(eastPoint)) continue;
            if (doesDoorExist(nePoint.cell, 2)) continue;
            if (doesDoorExist(nePoint.cell, 3)) continue;

            linkPoints(northPoint, eastPoint);
            linkPoints(wgPoint, nePoint);
        }
    }


    /**
     * Repeats whole passes until one removes nothing. Each pass runs backwards because removals
     * shrink points. The rules short-circuit, so a point is changed by at most one rule per pass.
     * Each removal shrinks the list, so the loop ends.
     */
    private void removeRedundantPoints() {
        boolean removalPerformed = true;

        while (removalPerformed) {

            removalPerformed = false;

            for (int i = points.size() - 1; i >= 0; i--) {
                WgPoint wgPoint = points.get(i);
                if (checkForInsideRoomRemoval(wgPoint)
                        || checkForInsideCorridorRemoval(wgPoint)
                        || checkForAlongTheWallRemoval(wgPoint)
                        || checkForDiagonalRemoval(wgPoint)) {
                    removalPerformed = true;
                }
            }

        }
    }


    /**
     * Applies only to a point whose links are all diagonal. The extreme neighbours on each axis
     * give a rectangle, which must contain the point and be fully walkable inside. The neighbours
     * are then cross-linked without a segment check, because the rectangle is open, and the point
     * is removed.
     */
    private boolean checkForDiagonalRemoval(WgPoint wgPoint) {
        WgPoint northernPoint = null;
        WgPoint easternPoint = null;
        WgPoint southernPoint = null;
        WgPoint westernPoint = null;
        if (wgPoint.linkedPoints.size() == 0) return false;
        if (!hasOnlyDiagonalLinks(wgPoint)) return false;
        for (WgPoint linkedPoint : wgPoint.linkedPoints) {
            if (northernPoint == null || linkedPoint.cell.y > northernPoint.cell.y) {
                northernPoint = linkedPoint;
            }
            if (southernPoint == null || linkedPoint.cell.y < southernPoint.cell.y) {
                southernPoint = linkedPoint;
            }
            if (easternPoint == null || linkedPoint.cell.x > easternPoint.cell.x) {
                easternPoint = linkedPoint;
            }
            if (westernPoint == null || linkedPoint.cell.x < westernPoint.cell.x) {
                westernPoint = linkedPoint;
            }
        }
        // The same point ends up as both extremes when there is a single neighbour or all
        // neighbours share that coordinate (strict comparisons keep the first); such a rectangle
        // is degenerate, so the point is kept.
        if (westernPoint == easternPoint) return false;
        if (northernPoint == southernPoint) return false;
        updateTempRect(westernPoint, southernPoint, easternPoint, northernPoint);
        if (!tempCfRect.isCellInside(wgPoint.cell)) return false;
        if (!isCfRectFullyWalkableInside(tempCfRect)) return false;

        mutuallyConnectLinkedPoints(wgPoint, false);
        removePoint(wgPoint);
        return true;
    }


    /**
     * Returns true for an empty list, so callers check the size first.
     */
    private boolean hasOnlyDiagonalLinks(WgPoint wgPoint) {
        for (WgPoint linkedPoint : wgPoint.linkedPoints) {
            if (linkedPoint.cell.x == wgPoint.cell.x) return false;
            if (linkedPoint.cell.y == wgPoint.cell.y) return false;
        }
        return true;
    }


    /**
     * Removes a point whose straight connections lie on exactly one axis, that is not a dead end
     * and has no door nearby. Example: north and south connected, east and west not, gives
     * (true)==(false), so it proceeds and links the north and south points directly. Remaining
     * neighbours are cross-linked only where the segment between them is walkable.
     */
    private boolean checkForAlongTheWallRemoval(WgPoint wgPoint) {
        if (wgPoint.linkedPoints.size() == 1) return false;
        if (wgPoint.cell.hasDoorNearby()) return false;

        boolean hasNorth = hasConnection(wgPoint, 0);
        boolean hasEast = hasConnection(wgPoint, 1);
        boolean hasSouth = hasConnection(wgPoint, 2);
        boolean hasWest = hasConnection(wgPoint, 3);
        if ((hasNorth || hasSouth) == (hasEast || hasWest)) return false;

        if (hasWest && hasEast) {
            linkPoints(
                    findFirstAvailablePoint(wgPoint, 1),
                    findFirstAvailablePoint(wgPoint, 3)
            );
        }

        if (hasNorth && hasSouth) {
            linkPoints(
                    findFirstAvailablePoint(wgPoint, 0),
                    findFirstAvailablePoint(wgPoint, 2)
            );
        }

        mutuallyConnectLinkedPoints(wgPoint, true);
        removePoint(wgPoint);
        return true;
    }


    /**
     * Only the nearest point reachable in that direction counts, and it must be linked to this
     * point.
     */
    private boolean hasConnection(WgPoint wgPoint, int index) {
        WgPoint toPoint = findFirstAvailablePoint(wgPoint, index);
        if (toPoint == null) return false;
        if (!toPoint.isLinkedTo(wgPoint)) return false;
        return true;
    }


    /**
     * Needs a reachable point in each of the four directions; these seed the extremes, which any
     * linked point lying further out then widens. Cross-links skip the segment check because the
     * rectangle was verified open and door-free.
     */
    private boolean checkForInsideRoomRemoval(WgPoint wgPoint) {
        WgPoint northernPoint = null;
        WgPoint easternPoint = null;
        WgPoint southernPoint = null;
        WgPoint westernPoint = null;
        if (wgPoint.linkedPoints.size() == 0) return false;
        northernPoint = findFirstAvailablePoint(wgPoint, 0);
        if (northernPoint == null) return false;
        easternPoint = findFirstAvailablePoint(wgPoint, 1);
        if (easternPoint == null) return false;
        southernPoint = findFirstAvailablePoint(wgPoint, 2);
        if (southernPoint == null) return false;
        westernPoint = findFirstAvailablePoint(wgPoint, 3);
        if (westernPoint == null) return false;
        for (WgPoint linkedPoint : wgPoint.linkedPoints) {
            if (linkedPoint.cell.y > northernPoint.cell.y) {
                northernPoint = linkedPoint;
            }
            if (linkedPoint.cell.y < southernPoint.cell.y) {
                southernPoint = linkedPoint;
            }
            if (linkedPoint.cell.x > easternPoint.cell.x) {
                easternPoint = linkedPoint;
            }
            if (linkedPoint.cell.x < westernPoint.cell.x) {
                westernPoint = linkedPoint;
            }
        }
        updateTempRect(westernPoint, southernPoint, easternPoint, northernPoint);
        if (!tempCfRect.isCellInside(wgPoint.cell)) return false;
        if (!isCfRectFullyWalkableInside(tempCfRect)) return false;
        mutuallyConnectLinkedPoints(wgPoint, false);
        removePoint(wgPoint);
        return true;
    }


    /**
     * The rectangle runs from the south-west corner with inclusive sizes: west x=2 and east x=5
     * give width 4.
     */
    private void updateTempRect(WgPoint westernPoint, WgPoint southernPoint, WgPoint easternPoint, WgPoint northernPoint) {
        tempCfRect.set(
                westernPoint.cell.x,
                southernPoint.cell.y,
                easternPoint.cell.x - westernPoint.cell.x + 1,
                northernPoint.cell.y - southernPoint.cell.y + 1
        );
    }


    /**
     * Links only pairs that differ in both x and y, and skips any point that already has six or
     * more links. Each pair is met twice, but isLinkedTo stops the second visit. linkPoints
     * changes only a's and b's lists, so iterating wgPoint's list is undisturbed.
     */
    private void mutuallyConnectLinkedPoints(WgPoint wgPoint, boolean worryAboutPathWalkability) {
        for (WgPoint aWgPoint : wgPoint.linkedPoints) {
            for (WgPoint bWgPoint : wgPoint.linkedPoints) {
                if (aWgPoint == bWgPoint) continue;
                if (aWgPoint.cell.x == bWgPoint.cell.x) continue;
                if (aWgPoint.cell.y == bWgPoint.cell.y) continue;
                if (aWgPoint.isLinkedTo(bWgPoint)) continue;
                if (hasEnoughLinks(aWgPoint)) continue;
                if (hasEnoughLinks(bWgPoint)) continue;
                if (worryAboutPathWalkability && !isSegmentWalkable(aWgPoint.position, bWgPoint.position)) continue;
                linkPoints(aWgPoint, bWgPoint);
            }
        }
    }


    private boolean hasEnoughLinks(WgPoint wgPoint) {
        return wgPoint.linkedPoints.size() >= 6;
    }


    /**
     * Every cell must be active, and every inner edge to the +x and +y neighbour must be clear and
     * doorless; edges on the rectangle's outer border are not checked.
     */
    private boolean isCfRectFullyWalkableInside(CfRect cfRect) {
        for (int i = 0; i < cfRect.width; i++) {
            for (int j = 0; j < cfRect.height; j++) {
                Cell cell = getCellField().getCell(cfRect.x + i, cfRect.y + j);
                if (!cell.active) return false;
                if (i < cfRect.width - 1) {
                    if (!cell.isPathClear(1)) return false;
                    if (doesDoorExist(cell, 1)) return false;
                }
                if (j < cfRect.height - 1) {
                    if (!cell.isPathClear(0)) return false;
                    if (doesDoorExist(cell, 0)) return false;
                }
            }
        }
        return true;
    }


    private CellField getCellField() {
        return graphsManager.objectsLayer.cellField;
    }


    /**
     * Steps cell by cell while the path stays clear and returns the first cell that still has a
     * point. Cells whose points were removed are passed over this way. Returns null when blocked
     * or when the field ends.
     */
    private WgPoint findFirstAvailablePoint(WgPoint wgPoint, int nDirection) {
        Cell cell = wgPoint.cell;
        while (cell.isPathClear(nDirection)) {
            cell = cell.getAdjacentCell(nDirection);
            if (cell == null) break;
            WgPoint adjacentPoint = getWgPoint(cell);
            if (adjacentPoint != null) return adjacentPoint;
        }
        return null;
    }


    private WgPoint getWgPoint(int x, int y) {
        return getWgPoint(getCellField().getCell(x, y));
    }


    /**
     * Returns null both for a null cell and for a cell with no point.
     */
    public WgPoint getWgPoint(Cell cell) {
        if (cell == null) return null;
        if (!cellRefMap.containsKey(cell)) return null;
        return cellRefMap.get(cell);
    }


    /**
     * The match ignores endpoint order, via WgLink.equals.
     */
    public WgLink getLink(WgPoint aPoint, WgPoint bPoint) {
        for (WgLink link : links) {
            if (!link.equals(aPoint, bPoint)) continue;
            return link;
        }
        return null;
    }


    /**
     * Needs exactly two links pointing in nearly opposite directions. Both neighbours are read
     * before removePoint, because that call empties this point's neighbour list. Afterwards a
     * fresh link joins them directly.
     */
    private boolean checkForInsideCorridorRemoval(WgPoint wgPoint) {
        if (wgPoint.linkedPoints.size() != 2) return false;
        WgPoint aPoint = wgPoint.linkedPoints.get(0);
        WgPoint bPoint = wgPoint.linkedPoints.get(1);
        double dA = wgPoint.position.angleTo(aPoint.position);
        double dB = wgPoint.position.angleTo(bPoint.position);
        double dBetween = Yio.distanceBetweenAngles(dA, dB);
        // only nearly straight corridors are simplified
        if (dBetween < 3.1101767270538954) return false;
        if (wgPoint.cell.hasDoorNearby()) return false;
        removePoint(wgPoint);
        linkPoints(aPoint, bPoint);
        return true;
    }


    /**
     * Connectivity is judged by the manager's checker, not here.
     */
    public boolean isLinked() {
        return graphsManager.linkedStatusChecker.isGraphLinked(this);
    }


    /**
     * Checks that link endpoints are live points, that neighbour lists are symmetric, and that
     * there are no self-links or dead neighbours. It does not check that each adjacency has a
     * matching WgLink.
     */
    public boolean checkIfLinksAreCorrect() {
        for (WgLink link : links) {
            if (!points.contains(link.one)) return false;
            if (!points.contains(link.two)) return false;
        }
        for (WgPoint point : points) {
            for (WgPoint linkedPoint : point.linkedPoints) {
                if (!linkedPoint.linkedPoints.contains(point)) return false;
                if (point == linkedPoint) return false;
                if (!points.contains(linkedPoint)) return false;
            }
        }
        return true;
    }


    private boolean containsLink(WgLink wgLink) {
        for (WgLink link : links) {
            if (!link.equals(wgLink)) continue;
            return true;
        }
        return false;
    }


    private boolean containsPoint(WgPoint wgPoint) {
        return containsPoint(wgPoint.cell);
    }


    /**
     * Lookup is by cell, so any point on the same cell counts.
     */
    private boolean containsPoint(Cell cell) {
        return cellRefMap.containsKey(cell);
    }


    /**
     * Only directions 0 and 1 are probed from each point; the opposite pairs are covered when the
     * neighbour is processed, and isLinkedTo guards against duplicates.
     */
    private void linkAllPoints() {
        for (WgPoint wgPoint : points) {
            Cell cell = wgPoint.cell;
            for (int i = 0; i < 2; i++) {
                if (!cell.isPathClear(i)) continue;
                Cell checkedCell = cell.getAdjacentCell(i);
                if (checkedCell == null) continue;
                WgPoint adjacentWgPoint = cellRefMap.get(checkedCell);
                if (adjacentWgPoint == null) continue;
                if (wgPoint.isLinkedTo(adjacentWgPoint)) continue;
                linkPoints(wgPoint, adjacentWgPoint);
            }
        }
    }


    /**
     * Nothing checks for an existing link here; callers that could repeat a pair test isLinkedTo
     * first.
     */
    public void linkPoints(WgPoint aWgPoint, WgPoint bWgPoint) {
        aWgPoint.addLink(bWgPoint);
        bWgPoint.addLink(aWgPoint);

        WgLink wgLink = poolLinks.getNext();
        wgLink.setOne(aWgPoint);
        wgLink.setTwo(bWgPoint);
        links.add(wgLink);
    }


    /**
     * Returns the first link holding both points, in either order.
     */
    public WgLink findLink(WgPoint aWgPoint, WgPoint bWgPoint) {
        for (WgLink link : links) {
            if (!link.contains(aWgPoint)) continue;
            if (!link.contains(bWgPoint)) continue;
            return link;
        }
        return null;
    }


    /**
     * When no link joins the pair, it prints a message and leaves both points unchanged.
     */
    public void untiePoints(WgPoint aWgPoint, WgPoint bWgPoint) {
        WgLink wgLink = findLink(aWgPoint, bWgPoint);
        if (wgLink == null) {
            System.out.println("WayGraph.untiePoints(): problem");
            return;
        }
        untiePoints(wgLink);
    }


    /**
     * Returns the link to the pool, drops it from links, and removes each endpoint from the
     * other's neighbour list.
     */
    public void untiePoints(WgLink wgLink) {
        poolLinks.add(wgLink);
        links.remove(wgLink);

        wgLink.one.removeLink(wgLink.two);
        wgLink.two.removeLink(wgLink.one);
    }


    /**
     * Always takes index 0, because each untie removes that element from the list.
     */
    public void clearLinks() {
        while (links.size() > 0) {
            untiePoints(links.get(0));
        }
    }


    private void addPoints() {
        for (Cell cell : getCellField().activeCells) {
            addPoint(cell);
        }
    }


    /**
     * setCell also places the point at the cell centre.
     */
    private void addPoint(Cell cell) {
        WgPoint wgPoint = poolPoints.getNext();
        wgPoint.setCell(cell);
        points.add(wgPoint);
        cellRefMap.put(cell, wgPoint);
    }


    /**
     * The segment itself and four parallel copies, shifted by offset to the east, west, north and
     * south, must all pass isSegmentWalkable.
     */
    public boolean isSegmentWalkableWithOffset(PointYio a, PointYio b, double offset) {
        if (!isSegmentWalkable(a, b)) return false;

        ofPoint1.setBy(a);
        ofPoint2.setBy(b);
        ofPoint1.x += offset;
        ofPoint2.x += offset; // east
        if (!isSegmentWalkable(ofPoint1, ofPoint2)) return false;

        ofPoint1.setBy(a);
        ofPoint2.setBy(b);
        ofPoint1.x -= offset;
        ofPoint2.x -= offset; // west
        if (!isSegmentWalkable(ofPoint1, ofPoint2)) return false;

        ofPoint1.setBy(a);
        ofPoint2.setBy(b);
        ofPoint1.y += offset;
        ofPoint2.y += offset; // north
        if (!isSegmentWalkable(ofPoint1, ofPoint2)) return false;

        ofPoint1.setBy(a);
        ofPoint2.setBy(b);
        ofPoint1.y -= offset;
        ofPoint2.y -= offset; // south
        if (!isSegmentWalkable(ofPoint1, ofPoint2)) return false;

        return true;
    }


    /**
     * Samples every cellSize/4 and snaps the last sample to b, with n = 1 + floor(distance/step).
     * For example, cellSize 40 and distance 35 give step 10 and n=4: samples at 0, 10 and 20, then
     * b. When distance is under one step, n=1 and only b is sampled. Each sampled cell must exist
     * and be active, and each change of cell must pass isPathClearBetweenCells.
     */
    public boolean isSegmentWalkable(PointYio a, PointYio b) {
        tempPoint.setBy(a);
        double dis = getCellField().cellSize / 4;
        int n = 1 + (int) (a.distanceTo(b) / dis);
        double angle = a.angleTo(b);
        Cell currentCell = null;
        for (int i = 0; i < n; i++) {
            if (i == n - 1) tempPoint.setBy(b);
            Cell nextCell = getCellField().getCellByPoint(tempPoint);
            if (nextCell == null) return false;
            if (!nextCell.active) return false;
            if (currentCell != null && currentCell != nextCell) {
                if (!isPathClearBetweenCells(currentCell, nextCell)) { // we need this to prevent moving through diagonals, when there is a door nearby
                    return false;
                }
            }
            tempPoint.relocateRadial(dis, angle);
            currentCell = nextCell;
        }
        return true;
    }


    /**
     * Cells that are not adjacent are handled as a diagonal step through the two corner cells.
     * Both L-shaped routes must be clear, and the four edges may hold at most one door between
     * them.
     */
    private boolean isPathClearBetweenCells(Cell a, Cell b) {
        if (a.isAdjacentTo(b)) return isPathClearBetweenAdjacentCells(a, b);

        Cell cellAB = getCellField().getCell(a.x, b.y);
        Cell cellBA = getCellField().getCell(b.x, a.y);

        if (!isPathClearBetweenAdjacentCells(a, cellAB)) return false;
        if (!isPathClearBetweenAdjacentCells(cellAB, b)) return false;
        if (!isPathClearBetweenAdjacentCells(a, cellBA)) return false;
        if (!isPathClearBetweenAdjacentCells(cellBA, b)) return false;

        int doorsIntervened = 0;
        doorsIntervened += getDoorOnPathValue(a, cellAB);
        doorsIntervened += getDoorOnPathValue(a, cellBA);
        doorsIntervened += getDoorOnPathValue(cellAB, b);
        doorsIntervened += getDoorOnPathValue(cellBA, b);

        return doorsIntervened <= 1;
    }


    /**
     * Counts 1 when a has a door on its side facing b.
     */
    private int getDoorOnPathValue(Cell a, Cell b) {
        int index = a.directionTo(b);
        if (doesDoorExist(a, index)) return 1;
        return 0;
    }


    /**
     * Looks only at the door on a's side in that direction.
     */
    private boolean doesDoorExist(Cell a, int index) {
        return a.getDoor(index) != null;
    }


    private boolean isPathClearBetweenAdjacentCells(Cell a, Cell b) {
        return a.isPathClear(a.directionTo(b));
    }


    private boolean oldSegmentValidityCheck(PointYio a, PointYio b) {
        tempPoint.setBy(a);
        double dis = getCellField().cellSize / 4;
        int n = (int) (a.distanceTo(b) / dis);
        double angle = a.angleTo(b);
        for (int i = 0; i < n; i++) {
            Cell nextCell = getCellField().getCellByPoint(tempPoint);
            if (nextCell == null) return false;
            if (!nextCell.active) return false;
            tempPoint.relocateRadial(dis, angle);
        }
        return true;
    }


    /**
     * Linear scan; returns null for an empty graph, and on equal distances the earlier point wins.
     */
    public WgPoint findClosestPoint(PointYio pos) {
        WgPoint closestPoint = null;
        float closestDistance = 0;
        for (WgPoint point : points) {
            float distance = point.position.distanceTo(pos);
            if (closestPoint == null || distance < closestDistance) {
                closestPoint = point;
                closestDistance = distance;
            }
        }
        return closestPoint;
    }
}
