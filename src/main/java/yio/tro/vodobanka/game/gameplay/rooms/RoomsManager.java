/*
 * Splits the level's active cells into rooms by breadth-first flood fill and keeps those rooms for
 * later queries. performFullUpdate first empties the room list and clears every cell's flag and
 * room, then floods from each unflagged active cell. The flood uses propagationList as its queue
 * and tempList as the current room's cell set, and crosses a side only when canPropagateCell
 * allows it. onEndCreation reads the cell-to-room links, so it only works after a full update.
 */
package yio.tro.vodobanka.game.gameplay.rooms;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class RoomsManager implements AcceleratableYio{

    ObjectPoolYio<Room> poolRooms;
    ObjectsLayer objectsLayer;
    public ArrayList<Room> rooms;
    ArrayList<Cell> propagationList;
    ArrayList<Cell> tempList;


    public RoomsManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        rooms = new ArrayList<>();
        propagationList = new ArrayList<>();
        tempList = new ArrayList<>();
        initPools();
    }


    private void initPools() {
        // The pool is built over the shared rooms list, so rooms handed out by getFreshObject end
        // up in rooms, and clearExternalList in prepare empties it.
        poolRooms = new ObjectPoolYio<Room>(rooms) {
            @Override
            public Room makeNewObject() {
                return new Room(RoomsManager.this);
            }
        };
    }


    /**
     * Flags persist across starting cells, so a cell claimed by one room is skipped as a later
     * seed and belongs to exactly one room.
     */
    public void performFullUpdate() {
        prepare();
        for (Cell startingCell : objectsLayer.cellField.activeCells) {
            if (startingCell.algoFlag) continue;

            detectRoom(startingCell);
        }
    }


    /**
     * Marks every room that holds a SWAT member as visited, skipping units with no current cell or
     * whose cell has no room.
     */
    public void onEndCreation() {
        for (Unit unit : objectsLayer.unitsManager.units) {
            if (!unit.isSwatMember()) continue;
            Cell currentCell = unit.currentCell;
            if (currentCell == null) continue;

            Room room = currentCell.room;
            if (room == null) continue;

            room.setVisited(true);
        }
    }


    /**
     * The starting cell is flagged as it is queued and placed in tempList, so every room has at
     * least that one cell, which getFurthestReachableRoom depends on.
     */
    private void detectRoom(Cell startingCell) {
        propagationList.clear();
        propagationList.add(startingCell);
        startingCell.algoFlag = true;

        tempList.clear();
        tempList.add(startingCell);

        performCycle();
        collectRoom();
    }


    @Override
    public void moveActually() {
        for (Room room : rooms) {
            room.moveActually();
        }
    }


    @Override
    public void moveVisually() {
        for (Room room : rooms) {
            room.moveVisually();
        }
    }


    /**
     * Links each collected cell back to the new room so other code can go from a cell to its room.
     */
    private void collectRoom() {
        Room room = poolRooms.getFreshObject();
        room.cells.addAll(tempList);
        for (Cell cell : room.cells) {
            cell.setRoom(room);
        }
    }


    /**
     * Taking cells from index 0 gives first-in, first-out order; the loop ends once no unflagged
     * neighbour is left.
     */
    private void performCycle() {
        while (propagationList.size() > 0) {
            Cell cell = propagationList.get(0);
            propagationList.remove(0);
            propagateCell(cell);
        }
    }


    /**
     * A neighbour is flagged when queued, not when processed, so no cell is queued twice even if
     * several cells reach it.
     */
    private void propagateCell(Cell cell) {
        Cell adjacentCell;
        for (int i = 0; i < 4; i++) {
            if (!canPropagateCell(cell, i)) continue;
            adjacentCell = cell.getAdjacentCell(i);
            if (adjacentCell.algoFlag) continue;
            propagationList.add(adjacentCell);
            adjacentCell.algoFlag = true;
            tempList.add(adjacentCell);
        }
    }


    /**
     * The rules are one-way. A plain cell may step into a furniture cell, but a furniture cell may
     * not step into a plain one, so which cells group together can depend on which cell seeds the
     * flood. A missing wall object, an active wall, a missing neighbour, an inactive neighbour
     * without furniture, or a door on that side all block the step.
     */
    private boolean canPropagateCell(Cell cell, int direction) {
        Wall wall = cell.getWall(direction);
        if (wall == null) return false;
        if (wall.active) return false;

        Cell adjacentCell = cell.getAdjacentCell(direction);
        if (adjacentCell == null) return false;
        if (!adjacentCell.active) {
            if (!adjacentCell.hasFurniture()) return false;
        }

        if (cell.hasFurniture() && !adjacentCell.hasFurniture()) return false;

        Door door = cell.getDoor(direction);
        if (door != null) return false;

        return true;
    }


    /**
     * Measures from the point to each reachable room's first cell and keeps the largest distance.
     * Because the comparison is strict, the earlier room wins ties. Returns null when no room is
     * reachable.
     */
    public Room getFurthestReachableRoom(PointYio referencePoint) {
        double bestPower = 0;
        Room bestRoom = null;
        double power;
        for (Room room : rooms) {
            if (!room.isReachable()) continue;

            power = referencePoint.distanceTo(room.cells.get(0).center);
            if (bestRoom == null || power > bestPower) {
                bestRoom = room;
                bestPower = power;
            }
        }

        return bestRoom;
    }


    private void prepare() {
        poolRooms.clearExternalList();
        deFlagCells();
    }


    /**
     * Uses the shared predictable random source and returns null when there are no rooms.
     */
    public Room getRandomRoom() {
        int size = rooms.size();
        if (size == 0) return null;

        int i = YioGdxGame.predictableRandom.nextInt(size);
        return rooms.get(i);
    }


    /**
     * Walks the whole matrix, not only active cells, so stale room links on deactivated cells are
     * cleared as well.
     */
    private void deFlagCells() {
        Cell cell;
        CellField cellField = objectsLayer.cellField;
        for (int i = 0; i < cellField.width; i++) {
            for (int j = 0; j < cellField.height; j++) {
                cell = cellField.matrix[i][j];
                cell.algoFlag = false;
                cell.setRoom(null);
            }
        }
    }
}
