/*
 * Represents one room as a pooled set of cells held by RoomsManager, and answers gameplay queries
 * about the units, doors and shape of those cells. A room becomes visited when a swat member steps
 * in, or when its last fogged active cell clears while no danger is inside. Becoming visited
 * notifies the ghost info and storm managers. When a difficulty is set, it also starts a chaos
 * immunity countdown that moveActually lowers by one per call. Door queries share tempList, which
 * is refilled with outward door positions before each use, and shape queries share tempRect, which
 * is recomputed as the cells' bounding box.
 */
package yio.tro.vodobanka.game.gameplay.rooms;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.CfRect;
import yio.tro.vodobanka.game.gameplay.base_layout.FloorType;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureType;
import yio.tro.vodobanka.game.gameplay.marks.Mark;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class Room implements ReusableYio, AcceleratableYio {

    /**
     * Cells of this room, inactive ones included; several queries skip inactive cells explicitly.
     */
    public ArrayList<Cell> cells;
    RoomsManager roomsManager;
    public boolean visited;
    /**
     * Remaining immunity counted in moveActually calls; any positive value means immune.
     */
    public int chaosImmunity;
    /**
     * Scratch list of door centre points, refilled by updateTempListByDoors; its contents hold
     * only right after that call.
     */
    ArrayList<PointYio> tempList;
    private CfRect tempRect;
    public ArrayList<Mark> marksInside;


    public Room(RoomsManager roomsManager) {
        this.roomsManager = roomsManager;
        cells = new ArrayList<>();
        tempList = new ArrayList<>();
        tempRect = new CfRect(roomsManager.objectsLayer.cellField);
        chaosImmunity = 0;
        marksInside = new ArrayList<>();
    }


    /**
     * Units standing on cells that hold furniture are not counted, so such a unit never makes the
     * room dangerous.
     */
    public boolean containsDanger() {
        for (Cell cell : cells) {
            if (cell.hasFurniture()) continue;
            if (!cell.hasUnits()) continue;
            for (Unit unit : cell.units) {
                if (!unit.isDangerous()) continue;
                return true;
            }
        }

        return false;
    }


    @Override
    public void reset() {
        // Cells, visited, chaosImmunity and marksInside are all cleared before reuse.
        cells.clear();
        visited = false;
        chaosImmunity = 0;
        marksInside.clear();
    }


    @Override
    public void moveActually() {
        moveChaosImmunity();
    }


    private void moveChaosImmunity() {
        // Stops at zero instead of going negative.
        if (chaosImmunity < 1) return;
        chaosImmunity--;
    }


    /**
     * Any positive value notifies the units manager again, even one that replaces a running
     * countdown. Zero or less only stores the value.
     */
    public void setChaosImmunity(int chaosImmunity) {
        this.chaosImmunity = chaosImmunity;

        if (this.chaosImmunity > 0) {
            onBecameImmuneToChaos();
        }
    }


    public void onBecameImmuneToChaos() {
        roomsManager.objectsLayer.unitsManager.onRoomBecameImmuneToChaos(this);
    }


    public boolean isCurrentlyImmuneToChaos() {
        return chaosImmunity > 0;
    }


    @Override
    public void moveVisually() {
        // ignore
    }


    /**
     * Rechecks the whole room each time one cell clears. Any dangerous unit, or a single active
     * cell still under fog, postpones the visit; inactive cells are ignored.
     */
    public void onCellInsideBecameUnFogged() {
        if (visited) return;
        if (containsDanger()) return;

        for (Cell cell : cells) {
            if (!cell.active) continue;
            if (cell.isCoveredByFog()) return;
        }

        setVisited(true);
    }


    public boolean containsSelectedSwat() {
        for (Cell cell : cells) {
            for (Unit unit : cell.units) {
                if (unit.type != UnitType.swat) continue;
                // Units of swat type are cast to SwatMember here.
                if (((SwatMember) unit).isCurrentlySelected()) return true;
            }
        }

        return false;
    }


    /**
     * Looks across every side of every cell for a closed, blocked door leading into a different
     * room that currently holds a swat unit.
     */
    public boolean hasNearbyBlockedRoomWithSwat() {
        for (Cell cell : cells) {
            for (int direction = 0; direction < 4; direction++) {
                Cell adjCell = cell.getAdjacentCell(direction);
                if (adjCell == null) continue;
                if (adjCell.room == cell.room) continue;
                Door door = cell.getDoor(direction);
                if (door == null) continue;
                if (!door.isClosed()) continue;
                if (!door.isBlocked()) continue;
                if (adjCell.room == null) continue;
                if (adjCell.room.contains(UnitType.swat)) return true;
            }
        }

        return false;
    }


    public boolean contains(UnitType type) {
        for (Cell cell : cells) {
            for (Unit unit : cell.units) {
                if (unit.type != type) continue;
                return true;
            }
        }

        return false;
    }


    public boolean hasFreeCells() {
        for (Cell cell : cells) {
            if (!cell.isFree()) continue;
            return true;
        }

        return false;
    }


    /**
     * Draws random active cells until one is free. hasFreeCells is checked first so that a room
     * with no free cell returns null instead of sampling.
     */
    public Cell getRandomFreeCell() {
        if (!hasFreeCells()) return null;

        while (true) {
            Cell cell = getRandomActiveCell();
            if (!cell.isFree()) continue;
            return cell;
        }
    }


    public Cell findFurthestCell(Cell startCell) {
        Cell resultCell = null;

        // The result is null when no cell is active.
        double maxDist = 0;
        for (Cell cell : cells) {
            if (!cell.active) continue;
            double dist = startCell.center.distanceTo(cell.center);
            // Distances are straight lines between cell centres; on a tie the earlier cell in the
            // list is kept.
            if (resultCell == null || dist > maxDist) {
                resultCell = cell;
                maxDist = dist;
            }
        }

        return resultCell;
    }


    public int countUnitsOfThisType(UnitType type) {
        int counter = 0;

        for (Cell cell : cells) {
            for (Unit unit : cell.units) {
                if (unit.type != type) continue;
                counter++;
            }
        }

        return counter;
    }


    public boolean containsUnitsReadyToBeArrested() {
        for (Cell cell : cells) {
            for (Unit unit : cell.units) {
                if (unit.canBeArrested()) return true;
            }
        }

        return false;
    }


    public boolean isReadyForSafeReturn() {
        return visited && !containsDanger();
    }


    public void setVisited(boolean visited) {
        // Setting the same value again does nothing, so the visit side effects run only on a
        // change from false to true. Clearing visited leaves any running immunity untouched.
        if (this.visited == visited) return;
        this.visited = visited;

        if (this.visited) {
            onBecameVisited();
        }
    }


    private void onBecameVisited() {
        ObjectsLayer objectsLayer = roomsManager.objectsLayer;
        objectsLayer.ghostInfoManager.onRoomBecameVisited(this);
        objectsLayer.stormManager.killAllCellHintsInRoom(this);
        applyImmunity();
    }


    /**
     * Without a difficulty no immunity is granted, which also keeps the switch in
     * getImmunityLifeSpanInSeconds from seeing null. Seconds are multiplied by 60; for example,
     * normal gives 7 * 60 = 420 moveActually calls.
     */
    public void applyImmunity() {
        if (GameRules.difficulty == null) return;

        setChaosImmunity(getImmunityLifeSpanInSeconds() * 60);
    }


    public Cell getCellWithUnits() {
        for (Cell cell : cells) {
            if (!cell.hasUnits()) continue;
            return cell;
        }

        return null;
    }


    /**
     * Only 50 random active cells are tried, so this can return null even when such a cell exists.
     * Repeated picks of the same cell count as separate tries.
     */
    public Cell getRandomCellWithSurrenderedUnit() {
        for (int q = 0; q < 50; q++) {
            Cell cell = getRandomActiveCell();
            if (cell.hasSurrenderedUnitInside()) return cell;
        }
        return null;
    }


    /**
     * Any difficulty other than normal, hard and expert falls to the default of 15 seconds.
     */
    private int getImmunityLifeSpanInSeconds() {
        switch (GameRules.difficulty) {
            default:
                return 15;
            case normal:
                return 7;
            case hard:
                return 5;
            case expert:
                return 4;
        }
    }


    /**
     * A link is any door on a side where a cell of this room touches a cell of anotherRoom; doors
     * are looked up from this room's cells only.
     */
    public boolean isLinkedTo(Room anotherRoom) {
        for (Cell cell : cells) {
            for (int direction = 0; direction < 4; direction++) {
                Cell adjCell = cell.getAdjacentCell(direction);
                if (adjCell == null) continue;
                if (!adjCell.hasRoom()) continue;
                if (adjCell.room != anotherRoom) continue;
                Door door = cell.getDoor(direction);
                if (door == null) continue;
                return true;
            }
        }

        return false;
    }


    public Room getRandomLinkedRoom() {
        // Checked first because the loop below ends only once a linked room is drawn.
        if (!isThereAtLeastOneLinkedRoom()) return null;

        while (true) {
            Room room = roomsManager.getRandomRoom();
            if (room == this) continue;
            if (!isLinkedTo(room)) continue;
            return room;
        }
    }


    private boolean isThereAtLeastOneLinkedRoom() {
        for (Room room : roomsManager.rooms) {
            if (room == this) continue;
            if (!isLinkedTo(room)) continue;
            return true;
        }

        return false;
    }


    public void onSwatMemberSteppedInside() {
        if (visited) return;
        setVisited(true);
    }


    public boolean containsAtLeastOneActiveCell() {
        for (Cell cell : cells) {
            if (!cell.active) continue;
            return true;
        }

        return false;
    }


    public Cell getRandomActiveCell() {
        if (!containsAtLeastOneActiveCell()) return null;

        while (true) {
            Cell cell = getRandomCell();
            if (!cell.active) continue;
            return cell;
        }
    }


    /**
     * Picks the closest of the outward door centres, keeping the first one on ties, or returns
     * null when the room has no doors.
     */
    public PointYio getNearestDoorPosition(PointYio loc) {
        updateTempListByDoors();

        if (tempList.size() == 0) return null;

        PointYio resultPoint = null;
        double minDist = 0;
        for (PointYio point : tempList) {
            double dist = loc.distanceTo(point);
            if (resultPoint == null || dist < minDist) {
                resultPoint = point;
                minDist = dist;
            }
        }

        return resultPoint;
    }


    /**
     * Adds the door centre for each cell side that has a door and a neighbour outside this room,
     * whether that neighbour lies in another room or in none.
     */
    private void updateTempListByDoors() {
        tempList.clear();
        for (Cell cell : cells) {
            for (int direction = 0; direction < 4; direction++) {
                Cell adjCell = cell.getAdjacentCell(direction);
                if (adjCell == null) continue;
                if (adjCell.hasRoom() && adjCell.room == this) continue;
                Door door = cell.getDoor(direction);
                if (door == null) continue;
                tempList.add(door.lqPosition.center);
            }
        }
    }


    /**
     * Reads only the first cell's floor type.
     */
    public FloorType getFloorType() {
        if (cells.size() == 0) return null;
        return cells.get(0).floorType;
    }


    /**
     * Counts door sides, not distinct doors, using the same outward test as updateTempListByDoors.
     */
    public int countDoors() {
        int counter = 0;

        for (Cell cell : cells) {
            for (int direction = 0; direction < 4; direction++) {
                Cell adjCell = cell.getAdjacentCell(direction);
                if (adjCell == null) continue;
                if (adjCell.hasRoom() && adjCell.room == this) continue;
                if (cell.getDoor(direction) == null) continue;
                counter++;
            }
        }

        return counter;
    }


    public boolean hasDoors() {
        if (cells.size() == 0) return false;

        for (Cell cell : cells) {
            for (int direction = 0; direction < 4; direction++) {
                Cell adjCell = cell.getAdjacentCell(direction);
                if (adjCell == null) continue;
                if (adjCell.hasRoom() && adjCell.room == this) continue;
                if (cell.getDoor(direction) == null) continue;
                return true;
            }
        }

        return false;
    }


    public int countFurnitureOfThisType(FurnitureType type) {
        int counter = 0;

        for (Cell cell : cells) {
            if (!cell.hasFurniture()) continue;
            if (cell.furnitureEntity.type != type) continue;

            counter++;
        }

        return counter;
    }


    /**
     * Picks a random cell and returns its first outward door, retrying until such a cell is drawn;
     * hasDoors confirms one exists, so the loop ends.
     */
    public Door getRandomDoor() {
        if (!hasDoors()) return null;

        while (true) {
            Cell cell = getRandomCell();

            for (int direction = 0; direction < 4; direction++) {
                Cell adjCell = cell.getAdjacentCell(direction);
                if (adjCell == null) continue;
                if (adjCell.hasRoom() && adjCell.room == this) continue;
                Door door = cell.getDoor(direction);
                if (door == null) continue;
                return door;
            }
        }
    }


    /**
     * Only the four corners of the bounding box are checked. Example: cells spanning (2,3) to
     * (5,6) give a 4 by 4 box, and (2,3), (5,3), (5,6) and (2,6) must all belong to this room.
     */
    public boolean isRectangular() {
        if (cells.size() == 0) return false;
        if (cells.size() == 1) return true;

        updateTempRect();

        if (!doesCellBelongHere(tempRect.x, tempRect.y)) return false;
        if (!doesCellBelongHere(tempRect.x + tempRect.width - 1, tempRect.y)) return false;
        if (!doesCellBelongHere(tempRect.x + tempRect.width - 1, tempRect.y + tempRect.height - 1)) return false;
        if (!doesCellBelongHere(tempRect.x, tempRect.y + tempRect.height - 1)) return false;

        return true;
    }


    public int getMinDimension() {
        updateTempRect();

        return Math.min(tempRect.width, tempRect.height);
    }


    private boolean doesCellBelongHere(int x, int y) {
        return doesCellBelongHere(roomsManager.objectsLayer.cellField.getCell(x, y));
    }


    private boolean doesCellBelongHere(Cell cell) {
        if (cell == null) return false;
        return cell.room == this;
    }


    /**
     * Any inactive cell inside the bounding box counts, whether or not it is one of this room's
     * cells.
     */
    public boolean hasColumns() {
        updateTempRect();
        CellField cellField = roomsManager.objectsLayer.cellField;

        for (int dx = 0; dx < tempRect.width; dx++) {
            for (int dy = 0; dy < tempRect.height; dy++) {
                Cell c = cellField.getCell(tempRect.x + dx, tempRect.y + dy);
                if (!c.active) return true;
            }
        }

        return false;
    }


    private void updateTempRect() {
        // -1 marks a bound that is unset until the first cell is seen.
        int minX = -1, maxX = -1, minY = -1, maxY = -1;

        for (Cell cell : cells) {
            if (minX == -1 || cell.x < minX) minX = cell.x;
            if (maxX == -1 || cell.x > maxX) maxX = cell.x;
            if (minY == -1 || cell.y < minY) minY = cell.y;
            if (maxY == -1 || cell.y > maxY) maxY = cell.y;
        }

        tempRect.x = minX;
        tempRect.y = minY;
        tempRect.width = maxX + 1 - minX;
        tempRect.height = maxY + 1 - minY;
    }


    public boolean isReachable() {
        if (cells.size() == 0) return false;

        for (Cell cell : cells) {
            if (!cell.active) continue;
            if (!cell.reachable) return false;
        }

        return true;
    }


    /**
     * Returns the sum of distances to all outward door centres, not the distance to the nearest
     * one.
     */
    public double getDistanceToDoors(Cell cell) {
        updateTempListByDoors();
        return getDistanceToTempList(cell.center);
    }


    /**
     * Measures with fastDistanceTo from the first cell's centre only.
     */
    public double getDistanceToPoint(PointYio point) {
        if (cells.size() == 0) return 0;
        return cells.get(0).center.fastDistanceTo(point);
    }


    /**
     * Among active cells that have no units and are not owned, picks the one whose summed distance
     * to all doors is largest. Example: with doors at (0,0) and (10,0), a cell at (5,0) scores 10
     * and one at (5,5) scores about 14.1, so the latter wins.
     */
    public Cell getFurthestFromDoorsActiveFreeCell() {
        updateTempListByDoors();
        Cell resultCell = null;
        double maxDist = 0;

        for (Cell cell : cells) {
            if (!cell.active) continue;
            if (cell.hasUnits()) continue;
            if (cell.isOwned()) continue;

            double dist = getDistanceToTempList(cell.center);
            if (resultCell == null || dist > maxDist) {
                resultCell = cell;
                maxDist = dist;
            }
        }

        return resultCell;
    }


    /**
     * With no doors every cell scores 0, so the caller keeps the first eligible cell.
     */
    private double getDistanceToTempList(PointYio point) {
        if (tempList.size() == 0) return 0;

        double sum = 0;
        for (PointYio p : tempList) {
            sum += point.distanceTo(p);
        }

        return sum;
    }


    public Cell getRandomCell() {
        return cells.get(YioGdxGame.predictableRandom.nextInt(cells.size()));
    }


    public String getUniqueCode() {
        // Object.toString gives the class name, an at sign and the hex hash code; keeping the part
        // from the at sign onward gives a per-instance tag.
        String s = super.toString();
        return s.substring(s.indexOf("@"));
    }


    @Override
    public String toString() {
        return "[Room: " + getUniqueCode() + " " + visited + "]";
    }

}
