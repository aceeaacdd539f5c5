/*
 * Runs breadth-first floods over active cells, stepping only where a cell reports a clear path and
 * using Cell.algoFlag as the visited mark. With a graph set, the flood stops at the first cell
 * that has a graph point in cellRefMap and returns that point, the nearest in grid steps. With no
 * graph, it covers everything reachable from the first active cell, to test whether all active
 * cells connect.
 */
package yio.tro.vodobanka.game.gameplay.way_graph;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.LayoutManager;

public class WaveAlgorithmLayout {

    LayoutManager layoutManager;
    ArrayList<Cell> propagationList;
    WayGraph currentGraph;
    private Cell result;
    private Cell start;
    ArrayList<Cell> filteredList;


    public WaveAlgorithmLayout(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        propagationList = new ArrayList<>();
        currentGraph = null;
        filteredList = new ArrayList<>();
    }


    /**
     * Returns null for a null or inactive cell, or when no graph point is reachable. The start
     * cell is checked first. Ties go by queue order and then by direction index, because the first
     * graph cell found while expanding a cell ends the search.
     */
    public WgPoint findClosestWgPoint(Cell start, WayGraph currentGraph) {
        if (start == null) return null;
        if (!start.active) return null;
        this.start = start;
        this.currentGraph = currentGraph;
        prepare();
        if (result != null) return this.currentGraph.cellRefMap.get(result);
        while (propagationList.size() > 0) {
            Cell cell = propagationList.get(0);
            propagationList.remove(0);
            propagateCell(cell);
            if (result != null) return this.currentGraph.cellRefMap.get(result);
        }
        return null;
    }


    public boolean checkIfLayoutIsLinked() {
        updateFilteredList();
        if (filteredList.size() == 0) return true; // no cells to interact
        // findClosestWgPoint leaves its graph here. Clearing it keeps the flood from halting at
        // the first graph cell.
        currentGraph = null; // reset this variable!
        start = filteredList.get(0);
        prepare();
        while (propagationList.size() > 0) {
            Cell cell = propagationList.get(0);
            propagationList.remove(0);
            propagateCell(cell);
        }
        return isFilteredListFullyFlagged();
    }


    private void updateFilteredList() {
        ArrayList<Cell> activeCells = getCellField().activeCells;
        filteredList.clear();
        filteredList.addAll(activeCells);
    }


    private boolean isFilteredListFullyFlagged() {
        for (Cell cell : filteredList) {
            if (cell.algoFlag) continue;
            return false;
        }
        return true;
    }


    private void propagateCell(Cell cell) {
        for (int i=0; i<4; i++) {
            Cell adjCell = cell.getAdjacentCell(i);
            if (adjCell == null || !adjCell.active || adjCell.algoFlag || !cell.isPathClear(i)) continue;
            adjCell.algoFlag = true;
            propagationList.add(adjCell);
            if (currentGraph != null && currentGraph.cellRefMap.get(adjCell) != null) {
                result = adjCell;
                return;
            }
        }
    }


    /**
     * result is cleared first because initPropagationList sets it when the start cell is itself a
     * graph cell.
     */
    private void prepare() {
        result = null;
        clearFlags();
        initPropagationList();
    }


    private void initPropagationList() {
        propagationList.clear();
        propagationList.add(start);
        start.algoFlag = true;
        // Emptying the queue lets the caller return the start's point without expanding any cell.
        if (currentGraph != null && currentGraph.cellRefMap.get(start) != null) {
            result = start;
            propagationList.clear();
        }
    }


    private void clearFlags() {
        for (Cell cell : getCellField().activeCells) {
            cell.algoFlag = false;
        }
    }


    private CellField getCellField() {
        return layoutManager.objectsLayer.cellField;
    }
}
