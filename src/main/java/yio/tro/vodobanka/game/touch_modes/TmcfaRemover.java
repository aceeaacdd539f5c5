/*
 * Helper for the furnishing-area mode that trims a filter list until the active, unfiltered cells
 * of a room form one connected region. perform calls isLinked repeatedly and drops a random filter
 * entry each time it fails. isLinked runs a breadth-first flood fill from one such cell over
 * neighbours of the same room, marking reached cells with algoFlag, then checks that every such
 * cell was reached. The algoFlag values of the room's cells are overwritten by each check.
 */
package yio.tro.vodobanka.game.touch_modes;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.rooms.Room;

public class TmcfaRemover {

    TmChooseFurnishingArea tmChooseFurnishingArea;
    ArrayList<Cell> propagationList;


    public TmcfaRemover(TmChooseFurnishingArea tmChooseFurnishingArea) {
        this.tmChooseFurnishingArea = tmChooseFurnishingArea;
        propagationList = new ArrayList<>();
    }


    void perform(ArrayList<Cell> filterList, Room chosenRoom) {
        // Stops when the cells are linked or when the list runs empty. If a filtered strip splits
        // the room, entries keep dropping until a removed one joins the parts.
        while (!isLinked(filterList, chosenRoom)) {
            if (filterList.size() > 0) {
                removeRandomFilterCell(filterList);
            } else {
                return;
            }
        }
    }


    private void removeRandomFilterCell(ArrayList<Cell> filterList) {
        // Draws from the shared predictableRandom, so the removals follow that generator's
        // sequence.
        int index = YioGdxGame.predictableRandom.nextInt(filterList.size());
        filterList.remove(index);
    }


    boolean isLinked(ArrayList<Cell> filterList, Room chosenRoom) {
        propagationList.clear();
        // Only this room's flags are cleared; propagate rejects cells of other rooms, so flags
        // outside the room never matter.
        resetFlags(chosenRoom);
        // find available cell
        Cell cell = getActiveUnfilteredCell(filterList, chosenRoom);
        if (cell == null) return false; // linking is not possible in this case
        addToPropagationList(cell);
        // run algorithm
        while (propagationList.size() > 0) iterate(filterList);
        // check for condition
        return areAllActiveCellsFlagged(filterList, chosenRoom);
    }


    private Cell getActiveUnfilteredCell(ArrayList<Cell> filterList, Room chosenRoom) {
        for (Cell cell : chosenRoom.cells) {
            if (!cell.active) continue;
            if (filterList.contains(cell)) continue;
            return cell;
        }
        return null;
    }


    private boolean areAllActiveCellsFlagged(ArrayList<Cell> filterList, Room chosenRoom) {
        for (Cell cell : chosenRoom.cells) {
            // An active, unfiltered cell that is still unflagged was not reached from the start
            // cell.
            if (cell.active && !cell.algoFlag && !filterList.contains(cell)) {
                return false;
            }
        }
        return true;
    }


    private void iterate(ArrayList<Cell> filterList) {
        // Taking from the front makes the search breadth-first; the order doesn't change which
        // cells end up flagged.
        Cell cell = propagationList.get(0);
        propagationList.remove(0);
        propagate(cell, filterList);
    }


    private void propagate(Cell originCell, ArrayList<Cell> filterList) {
        // Indices 0 to 3 are passed to getAdjacentCell; null neighbours are skipped.
        for (int i = 0; i < 4; i++) {
            Cell cell = originCell.getAdjacentCell(i);
            if (cell == null) continue;
            if (cell.algoFlag) continue;
            if (cell.room != originCell.room) continue;
            if (!cell.active) continue;
            if (filterList.contains(cell)) continue;

            addToPropagationList(cell);
        }
    }


    private void addToPropagationList(Cell cell) {
        // Flagging on enqueue, not on dequeue, keeps a cell from being added twice.
        cell.algoFlag = true;
        propagationList.add(cell);
    }


    private void resetFlags(Room chosenRoom) {
        for (Cell cell : chosenRoom.cells) {
            cell.algoFlag = false;
        }
    }

}
