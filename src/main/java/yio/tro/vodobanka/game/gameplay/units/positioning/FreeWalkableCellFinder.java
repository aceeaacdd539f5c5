/*
 * Breadth-first search from a source cell over active cells, crossing only clear edges and doors
 * that are not closed, that returns the first cell reached with no units and no owner, or null.
 * algoFlag marks visited cells and is cleared on all active cells at the start of each perform.
 * The source cell itself is never returned, because only newly reached cells are tested.
 */
package yio.tro.vodobanka.game.gameplay.units.positioning;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.units.UnitsManager;

public class FreeWalkableCellFinder {

    UnitsManager unitsManager;
    Cell srcCell;
    Cell resultCell;
    ArrayList<Cell> propagationList;


    public FreeWalkableCellFinder(UnitsManager unitsManager) {
        this.unitsManager = unitsManager;
        propagationList = new ArrayList<>();
    }


    public Cell perform(Cell srcCell) {
        this.srcCell = srcCell;
        resultCell = null;

        prepareActiveCells();
        preparePropagationList();
        applyCycle();

        return resultCell;
    }


    private void applyCycle() {
        // Taking from index 0 and appending at the end keeps the queue first-in first-out, so the
        // result is among the cells fewest steps away.
        while (propagationList.size() > 0 && resultCell == null) {
            Cell currentCell = propagationList.get(0);
            propagationList.remove(0);

            propagate(currentCell);
        }
    }


    private void propagate(Cell sourceCell) {
        for (int direction = 0; direction < 4; direction++) {
            if (!sourceCell.isPathClear(direction)) continue;

            Cell destinationCell = sourceCell.getAdjacentCell(direction);
            if (destinationCell == null) continue;
            if (!destinationCell.active) continue;
            if (destinationCell.algoFlag) continue;

            Door door = sourceCell.getDoor(direction);
            if (door != null && door.isClosed()) continue;

            propagationList.add(destinationCell);
            // Flagging on enqueue puts each cell in the queue at most once.
            destinationCell.algoFlag = true;

            if (checkIfCellIsGoodForResult(destinationCell)) {
                resultCell = destinationCell;
                // Returning at once leaves the remaining directions unchecked; the loop condition
                // then ends the search.
                return;
            }
        }
    }


    private boolean checkIfCellIsGoodForResult(Cell cell) {
        if (resultCell != null) return false;
        if (cell.hasUnits()) return false;
        if (unitsManager.isCellOwned(cell)) return false;

        return true;
    }


    private void preparePropagationList() {
        propagationList.clear();
        propagationList.add(srcCell);
        srcCell.algoFlag = true;
    }


    private void prepareActiveCells() {
        // Clearing only active cells is enough, since propagate never enters an inactive one.
        for (Cell cell : getObjectsLayer().cellField.activeCells) {
            cell.algoFlag = false;
        }
    }


    private ObjectsLayer getObjectsLayer() {
        return unitsManager.objectsLayer;
    }
}
