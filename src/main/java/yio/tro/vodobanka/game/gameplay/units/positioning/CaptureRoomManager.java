/*
 * Plans a room capture for a group of SWAT units. The first unit goes to the room-side cell of the
 * entry door, and the rest go to up to 10 random free cells in the room. Candidate cells are
 * wrapped in pooled ScoreCellItems, scored, sorted by their natural order and handed out in that
 * order, each unit getting a capture-room task with the entry door. room, entryDoor and entryCell
 * are set per call and read by the helpers. calculateCellScore counts the distinct cells a ray
 * cast reaches without leaving the room.
 */
package yio.tro.vodobanka.game.gameplay.units.positioning;

import java.util.ArrayList;
import java.util.Collections;

import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.ScoreCellItem;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitsManager;
import yio.tro.vodobanka.game.gameplay.units.tasks.TasksFactory;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class CaptureRoomManager {

    UnitsManager unitsManager;
    Room room;
    Door entryDoor;
    RayCaster rayCaster;
    ArrayList<Cell> currentlyVisibleCells;
    ArrayList<ScoreCellItem> scoreItems;
    ArrayList<Unit> tempUnitList;
    Cell entryCell;
    ObjectPoolYio<ScoreCellItem> poolScoreItems;
    private ArrayList<Unit> selectedSwatList;
    private TeamPositionManager teamPositionManager;


    public CaptureRoomManager(UnitsManager unitsManager) {
        this.unitsManager = unitsManager;
        currentlyVisibleCells = new ArrayList<>();
        scoreItems = new ArrayList<>();
        tempUnitList = new ArrayList<>();

        initRayCaster();
        initObjectPool();
    }


    private void initObjectPool() {
        poolScoreItems = new ObjectPoolYio<ScoreCellItem>(scoreItems) {
            @Override
            public ScoreCellItem makeNewObject() {
                return new ScoreCellItem();
            }
        };
    }


    private void initRayCaster() {
        rayCaster = new RayCaster(unitsManager.objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                // Deduplicating makes the list size the count of distinct cells reached, which is
                // the score.
                if (currentlyVisibleCells.contains(cell)) return;

                currentlyVisibleCells.add(cell);
            }


            @Override
            public boolean isPathClearBetweenAdjacentCells(Cell srcCell, Cell destCell) {
                // Rays may pass only between two cells of the current room, so walls of the room
                // bound the visible set.
                if (!isCellInsideRoom(srcCell)) return false;
                if (!isCellInsideRoom(destCell)) return false;

                return true;
            }
        };
    }


    public void applyCaptureRoomByList(ArrayList<? extends Unit> selectedSwatList, Room room, Door entryDoor) {
        if (selectedSwatList.size() == 0) return;

        this.room = room;
        this.entryDoor = entryDoor;

        updateEntryCell();

        sendFirstSwatMemberToEntryCell(selectedSwatList);

        if (selectedSwatList.size() == 0) return;

        // A copy without the first unit leaves the caller's list untouched; the first unit already
        // holds the entry cell.
        tempUnitList.clear();
        tempUnitList.addAll(selectedSwatList);
        tempUnitList.remove(0);

        sendSwatByScoreCells(tempUnitList);
    }


    public void applyCaptureRoom(Room room, Door entryDoor) {
        updateSelectedSwatList();
        // selectedSwatList falls back to every SWAT member when none is selected.
        applyCaptureRoomByList(selectedSwatList, room, entryDoor);
    }


    private void sendSwatByScoreCells(ArrayList<? extends Unit> selectedSwatList) {
        // Previous candidates are cleared first, because the validity checks read scoreItems.
        poolScoreItems.clearExternalList();
        // The entry cell can never be a candidate, so at most cells - 1 exist; a 6-cell room
        // yields at most 5, and a large room yields 10.
        populateScoreList(Math.min(10, room.cells.size() - 1));
        updateScores();
        Collections.sort(scoreItems);
        sendSwatByScoreList(selectedSwatList);
    }


    private void populateScoreList(int quantity) {
        for (int i = 0; i < quantity; i++) {
            Cell cell = getRandomCellForScoreList();
            // Null means no valid cell is left, so the list may hold fewer than quantity items.
            if (cell == null) break;
            poolScoreItems.getFreshObject().cell = cell;
        }
    }


    private void sendSwatByScoreList(ArrayList<? extends Unit> selectedSwatList) {
        for (int i = 0; i < selectedSwatList.size(); i++) {
            Unit unit = selectedSwatList.get(i);
            // Units beyond the number of candidates get no new task.
            if (i >= scoreItems.size()) break;
            ScoreCellItem scoreItem = scoreItems.get(i);
            sendUnitToCaptureCell(unit, scoreItem.cell);
        }
    }


    private void sendUnitToCaptureCell(Unit unit, Cell resultCell) {
        unit.setTask(TasksFactory.getInstance().createTaskCaptureRoom(resultCell, entryDoor));
    }


    private void updateScores() {
        for (ScoreCellItem scoreItem : scoreItems) {
            scoreItem.updateScore();
        }
    }


    private void showScoreItemsInConsole() {
        System.out.println();
        System.out.println("CaptureRoomManager.showScoreItemsInConsole");

        for (ScoreCellItem scoreItem : scoreItems) {
            System.out.println("scoreItem = " + scoreItem);
        }
    }


    private CellField getCellField() {
        return unitsManager.objectsLayer.cellField;
    }


    public int calculateCellScore(Cell srcCell) {
        // This overwrites the shared room field, so afterwards the other helpers work on srcCell's
        // room.
        room = srcCell.room;
        currentlyVisibleCells.clear();
        rayCaster.castRays(srcCell.center);
        return currentlyVisibleCells.size();
    }


    private Cell getRandomCellForScoreList() {
        // The loop below retries random cells until one is valid, so without this guard it could
        // never end.
        if (!isThereAtLeastOneCellValidForScoreList()) return null;

        while (true) {
            Cell cell = getRandomCellInsideRoom();

            if (!isCellValidForScoreList(cell)) continue;

            return cell;
        }
    }


    private boolean isThereAtLeastOneCellValidForScoreList() {
        for (Cell cell : room.cells) {
            if (!isCellValidForScoreList(cell)) continue;

            return true;
        }

        return false;
    }


    private boolean isCellValidForScoreList(Cell cell) {
        if (!isCellWalkable(cell)) return false;
        if (isCellInScoreList(cell)) return false;
        // The entry cell is reserved for the first unit.
        if (cell == entryCell) return false;

        return true;
    }


    private boolean isCellInScoreList(Cell cell) {
        for (ScoreCellItem scoreItem : scoreItems) {
            if (scoreItem.cell != cell) continue;

            return true;
        }

        return false;
    }


    private Cell getRandomCellInsideRoom() {
        return room.getRandomActiveCell();
    }


    private boolean isThereAtLeastOneWalkableCellInRoom() {
        for (Cell cell : room.cells) {
            if (!isCellWalkable(cell)) continue;

            return true;
        }

        return false;
    }


    private boolean isCellInsideRoom(Cell cell) {
        if (!cell.hasRoom()) return false;
        if (cell.room != room) return false;

        return true;
    }


    /**
     * A cell is walkable only if it is active, holds no units and is owned by no unit.
     */
    private boolean isCellWalkable(Cell cell) {
        if (!cell.active) return false;
        if (cell.hasUnits()) return false;
        if (unitsManager.isCellOwned(cell)) return false;

        return true;
    }


    private void sendFirstSwatMemberToEntryCell(ArrayList<? extends Unit> selectedSwatList) {
        if (selectedSwatList.size() == 0) return;

        Unit unit = selectedSwatList.get(0);
        // send to entry cell
        sendUnitToCaptureCell(unit, entryCell);
    }


    private void updateEntryCell() {

        // The entry cell is whichever side of the door lies in the room: the door's own cell,
        // otherwise its adjacent cell.
        if (entryDoor.cell.room == room) {
            entryCell = entryDoor.cell;
            return;
        }

        entryCell = entryDoor.adjacentCell;

        // If neither side belongs to the room, a message is printed and adjacentCell is still
        // used.
        if (entryCell.room != room) {
            System.out.println("CaptureRoomManager.updateEntryCell(): problem");
        }
    }


    private void updateSelectedSwatList() {
        teamPositionManager = unitsManager.teamPositionManager;
        teamPositionManager.updateSelectedSwatList();
        selectedSwatList = teamPositionManager.selectedSwatList;
    }
}
