/*
 * One square of the grid: it keeps its grid coordinates, its world rectangle and center, cached
 * links to its four neighbours, four slots each for walls and doors, the units standing on it, and
 * its furniture, floor, fog, light and room. CellField builds every cell, places it with
 * setPosition, and only then calls updateNearbyCells so the neighbour links resolve. Passability,
 * visibility and effect methods combine the cell's own state with its walls, doors, neighbours and
 * units. Changes to the active flag and to fog are reported back to CellField and to the
 * fog-of-war manager.
 */
package yio.tro.vodobanka.game.gameplay.base_layout;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureEntity;
import yio.tro.vodobanka.game.gameplay.marks.Mark;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class Cell {

    public int x;
    public int y;
    public CellField cellField;
    public boolean active;
    public RectangleYio position;
    public Cell algoPointer;
    public Cell up;
    public Cell down;
    public Cell right;
    public Cell left;
    public boolean algoFlag;
    public PointYio center;
    public ArrayList<Unit> units;
    public FloorType floorType;
    public FurnitureEntity furnitureEntity;
    /**
     * Set once in the constructor to the angle of one of the four directions, chosen at random.
     */
    public double renderAngle;
    public boolean fog;
    public FactorYio fFactor;
    public double light;
    public Room room;
    public boolean reachable;
    /**
     * Both arrays are indexed by direction (0 up, 1 right, 2 down, 3 left); a null slot means
     * nothing is on that side.
     */
    public Wall[] nearbyWalls;
    public Door[] nearbyDoors;
    public boolean scouted;


    public Cell(CellField cellField, int x, int y) {
        this.cellField = cellField;
        this.x = x;
        this.y = y;
        position = new RectangleYio();
        algoPointer = null;
        up = null;
        down = null;
        right = null;
        left = null;
        // The active flag already starts false, so setActive returns early here and the field's
        // activeCells list is not touched while the cell is being built.
        setActive(false);
        algoFlag = false;
        center = new PointYio();
        units = new ArrayList<>();
        floorType = null;
        furnitureEntity = null;
        renderAngle = Direction.getAngle(YioGdxGame.random.nextInt(4));
        fog = false;
        fFactor = new FactorYio();
        lightUp();
        room = null;
        reachable = false;
        scouted = false;
        initWalls();
        initDoors();
    }


    public void lightUp() {
        light = 1;
    }


    public void makeDark() {
        light = cellField.objectsLayer.lightingManager.minValue;
    }


    /**
     * Exact equality, so only a light value set by makeDark (or equal to minValue in some other
     * way) counts as dark.
     */
    public boolean isDark() {
        return light == cellField.objectsLayer.lightingManager.minValue;
    }


    private void initDoors() {
        nearbyDoors = new Door[4];
        for (int i = 0; i < nearbyDoors.length; i++) {
            nearbyDoors[i] = null;
        }
    }


    private void initWalls() {
        nearbyWalls = new Wall[4];
        for (int i = 0; i< nearbyWalls.length; i++) {
            nearbyWalls[i] = null;
        }
    }


    public void setPosition(double x, double y) {
        // The cell is a square of side cellSize with its bottom-left corner at (x, y). For
        // example, cellSize 10 at (30, 40) gives center (35, 45).
        position.set(x, y, getSize(), getSize());
        center.set(position.x + position.width / 2, position.y + position.height / 2);
    }


    public int directionTo(Cell cell) {
        return Direction.getDirection(this, cell);
    }


    /**
     * A direction is passable only if a wall object exists there and is inactive, and the
     * neighbour exists, is active and holds no furniture. An empty wall slot therefore counts as
     * blocked. Units never block.
     */
    public boolean isPathClear(int dir) {
        Wall wall = getWall(dir);
        if (wall == null) return false;
        if (wall.active) return false;

        Cell cell = getAdjacentCell(dir);
        if (cell == null) return false;
        if (!cell.active) return false;
        if (cell.hasFurniture()) return false;

        return true;
    }


    public Wall getWall(int dir) {
        return nearbyWalls[Direction.limit(dir)];
    }


    public boolean isAdjacentTo(Cell cell) {
        for (int i = 0; i < 4; i++) {
            Cell adjacentCell = getAdjacentCell(i);
            if (cell == adjacentCell) return true;
        }
        return false;
    }


    // directions: 0 - up, 1 - right, 2 - down, 3 - left
    public Cell getAdjacentCell(int i) {
        switch (i) {
            case 0:
                return up;
            case 1:
                return right;
            case 2:
                return down;
            case 3:
                return left;
        }
        // Any index outside 0..3 gives null.
        return null;
    }


    /**
     * Reads cellField.matrix directly, so it must run only after every cell in the matrix exists.
     * It caches the links so that getAdjacentCell is a plain switch.
     */
    void updateNearbyCells() {
        up = getAdjacentCellUnoptimized(0);
        down = getAdjacentCellUnoptimized(2);
        right = getAdjacentCellUnoptimized(1);
        left = getAdjacentCellUnoptimized(3);
    }


    /**
     * Drops the neighbour links so cells stop referencing each other.
     */
    void onDestroy() {
        up = null;
        down = null;
        right = null;
        left = null;
    }


    /**
     * y grows upward, so "up" is y + 1. A cell on the border gets null on that side; for example,
     * at y == height - 1 there is no up neighbour.
     */
    private Cell getAdjacentCellUnoptimized(int i) {
        switch (i) {
            case 0:
                if (y == cellField.height - 1) return null;
                return cellField.matrix[x][y + 1];
            case 1:
                if (x == cellField.width - 1) return null;
                return cellField.matrix[x + 1][y];
            case 2:
                if (y == 0) return null;
                return cellField.matrix[x][y - 1];
            case 3:
                if (x == 0) return null;
                return cellField.matrix[x - 1][y];
        }
        return null;
    }


    public float getSize() {
        return cellField.cellSize;
    }


    public void setFurnitureEntity(FurnitureEntity furnitureEntity) {
        this.furnitureEntity = furnitureEntity;
    }


    public Door getDoor(int dir) {
        return nearbyDoors[Direction.limit(dir)];
    }


    public boolean hasFurniture() {
        return furnitureEntity != null;
    }


    /**
     * For each of the four neighbours it checks that neighbour, then the cell one step on from it
     * in direction Direction.rotate(i, 1). Only cells whose room equals this cell's room are
     * checked. A missing neighbour, or one in another room, also skips its follow-up cell.
     */
    public boolean hasFurnitureAround() {
        for (int i = 0; i < 4; i++) {
            Cell adjacentCell = getAdjacentCell(i);
            if (adjacentCell == null) continue;
            if (adjacentCell.room != room) continue;
            if (adjacentCell.hasFurniture()) return true;

            adjacentCell = adjacentCell.getAdjacentCell(Direction.rotate(i, 1));
            if (adjacentCell == null) continue;
            if (adjacentCell.room != room) continue;
            if (adjacentCell.hasFurniture()) return true;
        }
        return false;
    }


    @Override
    public String toString() {
        return "[Cell (" + x + ", " + y + ")]";
    }


    /**
     * Does nothing if the value is unchanged, so the field's callbacks run only on a real
     * transition. Because of this, a cell enters activeCells at most once per activation.
     */
    public void setActive(boolean active) {
        if (this.active == active) return;
        this.active = active;

        if (active) {
            cellField.onCellActivated(this);
        } else {
            cellField.onCellDeactivated(this);
        }
    }


    public boolean isOutside() {
        // A cell with no floor type never counts as outside.
        if (floorType == null) return false;
        return cellField.objectsLayer.layoutManager.randomLayoutGenerator.isOutsideFloorType(floorType);
    }


    public void addUnit(Unit unit) {
        units.add(unit);
    }


    /**
     * Returns the first unit in the list that is not thisUnit, or null when the cell is empty or
     * holds only that unit.
     */
    public Unit findOtherUnit(Unit thisUnit) {
        for (Unit unit : units) {
            if (unit == thisUnit) continue;
            return unit;
        }
        return null;
    }


    /**
     * The cell is visible only when fog does not cover it and its center lies in the camera frame,
     * with a margin of 0.6 cell sizes.
     */
    public boolean isCurrentlyVisible() {
        return !isCoveredByFog()
                && cellField.objectsLayer.gameController.cameraController.isPointInViewFrame(center, 0.6f * getSize());
    }


    public boolean isCoveredByFog() {
        // When fog is disabled by the rules, the fog flag is ignored.
        if (!GameRules.fogEnabled) return false;

        return fog;
    }


    public void removeUnit(Unit unit) {
        units.remove(unit);
    }


    /**
     * Free means active, with no furniture and no units.
     */
    public boolean isFree() {
        if (!active) return false;
        if (hasFurniture()) return false;
        if (hasUnits()) return false;

        return true;
    }


    public boolean hasUnits() {
        return units.size() > 0;
    }


    public boolean hasUnitsOfThisType(UnitType unitType) {
        for (Unit unit : units) {
            if (unit.type != unitType) continue;
            return true;
        }
        return false;
    }


    public void applyStun() {
        if (!hasUnits()) return;

        for (Unit unit : units) {
            if (!unit.canBeStunned()) continue;
            unit.applyStun();
        }
    }


    /**
     * Units that cannot be stunned are skipped. A normal unit becomes stunned. A unit that was
     * already stunned surrenders only when timeLeft < 120; for example, 100 makes it surrender and
     * 200 leaves it stunned. Because of the else-if, a unit stunned in this call is not also
     * surrendered in the same call. Units in other states are left unchanged.
     */
    public void applySmokeEffect(int timeLeft) {
        if (!hasUnits()) return;

        for (Unit unit : units) {
            if (!unit.canBeStunned()) continue;
            if (unit.stateComponent.state == UnitStateType.normal) {
                unit.applyStun();
            } else if (unit.stateComponent.state == UnitStateType.stunned) {
                if (timeLeft < 120) {
                    unit.setState(UnitStateType.surrendered);
                }
            }
        }
    }


    public boolean isTouched(PointYio touchPoint) {
        // The point is mapped to a cell through the field's grid arithmetic, so this cell is
        // touched only when the point falls inside its square.
        Cell touchedCell = cellField.getCellByPoint(touchPoint);
        if (touchedCell == this) return true;

        return false;
    }


    public void setFloorType(FloorType floorType) {
        this.floorType = floorType;
    }


    public boolean isOwned() {
        // Scans every unit in the units manager, so the cost grows with the total number of units,
        // not with the units on this cell.
        for (Unit unit : cellField.objectsLayer.unitsManager.units) {
            if (unit.getOwnedCell() == this) return true;
        }

        return false;
    }


    /**
     * Repeated calls with the same value do nothing, and notifications fire only on the change
     * from fogged to unfogged.
     */
    public void setFog(boolean fog) {
        if (this.fog == fog) return;
        this.fog = fog;

        if (!fog) {
            notifyAboutUnFogEvent();
        }
    }


    private void notifyAboutUnFogEvent() {
        cellField.objectsLayer.fogOfWarManager.onCellBecameUnFogged(this);

        // The room is notified only when the cell belongs to one.
        if (hasRoom()) {
            room.onCellInsideBecameUnFogged();
        }
    }


    public void setRoom(Room room) {
        this.room = room;
    }


    public boolean hasRoom() {
        return room != null;
    }


    public boolean hasSurrenderedUnitInside() {
        for (Unit unit : units) {
            // Dead units do not count, even if they are in the surrendered state.
            if (!unit.alive) continue;
            if (unit.stateComponent.state != UnitStateType.surrendered) continue;

            return true;
        }
        return false;
    }


    /**
     * Empty wall slots are skipped; the result is between 0 and 4.
     */
    public int countActiveWallsNearby() {
        int res = 0;
        for (int i = 0; i < 4; i++) {
            Wall wall = getWall(i);
            if (wall == null) continue;

            if (wall.active) {
                res++;
            }
        }
        return res;
    }


    public boolean hasActiveWallNearby() {
        boolean res = false;
        for (int i = 0; i < 4; i++) {
            Wall wall = getWall(i);
            if (wall == null) continue;

            if (wall.active) {
                res = true;
                break;
            }
        }
        return res;
    }


    /**
     * True only when a door exists on some side and that door reports it is closed.
     */
    public boolean isNearClosedDoor() {
        boolean res = false;
        for (int i = 0; i < 4; i++) {
            Door door = getDoor(i);
            if (door == null) continue;
            if (!door.isClosed()) continue;

            res = true;
            break;
        }
        return res;
    }


    public boolean hasDoorNearby() {
        boolean res = false;
        for (int i = 0; i < 4; i++) {
            if (getDoor(i) == null) continue;
            res = true;
            break;
        }
        return res;
    }

    /**
     * Searches the marks of this cell's room for one placed on this cell. A cell without a room
     * has no mark.
     */
    public Mark getMark() {
        if (room == null) return null;
        for (Mark mark : room.marksInside) {
            if (mark.cell != this) continue;
            return mark;
        }
        return null;
    }

    public boolean isScouted() {
        return scouted;
    }

    public void setScouted(boolean scouted) {
        this.scouted = scouted;
    }
}
