/*
 * Marks which cells the player's units can reach. Every cell's reachable flag is cleared, each
 * cell holding a player-controlled unit is seeded, and a breadth-first flood then spreads through
 * active neighbours whose shared wall exists and is inactive.
 */
package yio.tro.vodobanka.game.gameplay.base_layout;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.units.Unit;

public class ReachableStatusUpdater {

    private ObjectsLayer objectsLayer;
    LayoutManager layoutManager;
    private CellField cellField;
    /**
     * FIFO queue of cells; a cell is flagged reachable when queued, so iterate never queues it
     * again.
     */
    ArrayList<Cell> propagationList; // for internal use


    public ReachableStatusUpdater(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        propagationList = new ArrayList<>();
    }


    public void performUpdate() {
        // References are read fresh on each run rather than kept from construction.
        updateReferences();
        prepare();
        plant();

        while (propagationList.size() > 0) {
            iterate();
        }
    }


    private void iterate() {
        Cell cell = propagationList.get(0);
        propagationList.remove(cell);

        Cell adjacentCell;
        Wall wall;
        for (int direction = 0; direction < 4; direction++) {
            adjacentCell = cell.getAdjacentCell(direction);
            if (adjacentCell == null) continue;
            if (!adjacentCell.active) continue;
            if (adjacentCell.reachable) continue;
            // A side with no wall object is treated as blocked, not open.
            wall = objectsLayer.wallsManager.getWall(cell, direction);
            if (wall == null) continue;
            if (wall.active) continue;
            addCellToPropagationList(adjacentCell);
        }
    }


    private void plant() {
        for (Unit unit : objectsLayer.unitsManager.units) {
            // Only units controlled by the player seed the flood; their cell is queued even if
            // inactive.
            if (!unit.isControlledByPlayer()) continue;
            addCellToPropagationList(unit.currentCell);
        }
    }


    private void updateReferences() {
        objectsLayer = layoutManager.objectsLayer;
        cellField = objectsLayer.cellField;
    }


    private void addCellToPropagationList(Cell cell) {
        cell.reachable = true;
        propagationList.add(cell);
    }


    private void prepare() {
        Cell cell;
        for (int i = 0; i < cellField.width; i++) {
            for (int j = 0; j < cellField.height; j++) {
                cell = cellField.getCell(i, j);
                cell.reachable = false;
            }
        }
    }

}
