/*
 * Finds a route between two cells with a breadth-first flood over the grid, moving only in the
 * four directions where a cell reports a clear path. Cell.algoFlag marks reached cells and
 * algoPointer records where each was reached from; both are cleared on active cells before each
 * search.
 */
package yio.tro.vodobanka.game.gameplay.way_graph;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;

public class SlowPathFinder {

    ArrayList<Cell> resultList, propagationList;
    Cell start, finish;
    ObjectsLayer objectsLayer;


    public SlowPathFinder(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        resultList = new ArrayList<>();
        propagationList = new ArrayList<>();
    }


    /**
     * Returns an empty list for the same cell, null when the finish is unreachable, and otherwise
     * the cells from A to B. The returned list belongs to this object and the next call overwrites
     * it.
     */
    public ArrayList<Cell> findWaySlowly(Cell cellA, Cell cellB) {
        resultList.clear();
        propagationList.clear();

        if (cellA == cellB) return resultList;
        start = cellA;
        finish = cellB;
        prepareActiveCells();
        prepareStart();
        applyMainLoop();
        collectWay();
        if (resultList.size() == 0) return null;
        return resultList;
    }


    private void collectWay() {
        if (!finish.algoFlag) return; // no way
        Cell iterationCell = finish;
        while (iterationCell != start) {
            resultList.add(0, iterationCell);
            iterationCell = iterationCell.algoPointer;
            if (iterationCell == null) {
                resultList.clear();
                return;
            }
        }
        resultList.add(0, start);
    }


    private void applyMainLoop() {
        // Stops once the finish is flagged, since its pointer is set at that moment and never
        // changes after.
        while (propagationList.size() > 0 && !finish.algoFlag) {
            Cell cell = propagationList.get(0);
            propagationList.remove(0);
            applyCell(cell);
        }
    }


    private void applyCell(Cell cellA) {
        for (int i=0; i<4; i++) {
            if (!cellA.isPathClear(i)) continue;
            Cell cellB = cellA.getAdjacentCell(i);
            if (cellB.algoFlag) continue;
            propagationList.add(cellB);
            cellB.algoFlag = true;
            cellB.algoPointer = cellA;
        }
    }


    private void prepareStart() {
        propagationList.add(start);
        start.algoFlag = true;
    }


    private void prepareActiveCells() {
        ArrayList<Cell> activeCells = objectsLayer.cellField.activeCells;
        for (Cell cell : activeCells) {
            cell.algoFlag = false;
            cell.algoPointer = null;
        }
    }
}
