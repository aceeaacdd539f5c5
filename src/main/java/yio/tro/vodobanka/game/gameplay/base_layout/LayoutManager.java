/*
 * Coordinates the base layout of a level: it owns the pooled doors and the floor, rooms,
 * random-generation and reachability helpers, and forwards per-tick logic and visual updates to
 * them. Edits such as makeRoom, removeEverythingFromCell, addDoor and removeDoor change cells,
 * walls, doors and windows directly. makeRoom then triggers performFullUpdate, which rebuilds
 * walls, floors, rooms and reachability in that order. The updateAllowed flag lets callers
 * suppress those rebuilds, and forceFullUpdate runs one regardless. Each door is registered in the
 * nearbyDoors arrays of the cells on both of its sides.
 */
package yio.tro.vodobanka.game.gameplay.base_layout;

import java.util.ArrayList;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.marks.MarksManager;
import yio.tro.vodobanka.game.gameplay.random_generation.RandomLayoutGenerator;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.rooms.RoomsManager;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.way_graph.WaveAlgorithmLayout;
import yio.tro.vodobanka.game.gameplay.way_graph.WgPoint;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class LayoutManager implements AcceleratableYio {

    public ArrayList<WgPoint> way;
    public ArrayList<Door> doors;
    /**
     * Single instance reused by findDoorOnPath, so a returned result is overwritten by the next
     * call.
     */
    SelectedDoorInfo selectedDoorInfo;
    public ObjectsLayer objectsLayer;
    public WaveAlgorithmLayout waveAlgorithmLayout;
    /**
     * While false, performFullUpdate does nothing; forceFullUpdate bypasses it temporarily.
     */
    boolean updateAllowed;
    public FloorManager floorManager;
    public RoomsManager roomsManager;
    public RandomLayoutGenerator randomLayoutGenerator;
    public ReachableStatusUpdater reachableStatusUpdater;
    public FactorYio iconsFactor;
    /**
     * Scratch list of doors filled by updateTempDoorList and read by checkForQuickDoorNearSwat.
     */
    ArrayList<Door> tempDoorList;
    SelectionAlgoHelper selectionAlgoHelper;
    ObjectPoolYio<Door> poolDoors;
    SmartDoorSelectionWorker smartDoorSelectionWorker;


    public LayoutManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        doors = new ArrayList<>();
        waveAlgorithmLayout = new WaveAlgorithmLayout(this);
        updateAllowed = true;
        iconsFactor = new FactorYio();
        floorManager = new FloorManager(this);
        way = new ArrayList<>();
        selectedDoorInfo = new SelectedDoorInfo();
        roomsManager = new RoomsManager(objectsLayer);
        randomLayoutGenerator = new RandomLayoutGenerator(this);
        reachableStatusUpdater = new ReachableStatusUpdater(this);
        tempDoorList = new ArrayList<>();
        selectionAlgoHelper = new SelectionAlgoHelper(this);
        smartDoorSelectionWorker = new SmartDoorSelectionWorker(this);

        initPools();
    }


    private void initPools() {
        poolDoors = new ObjectPoolYio<Door>() {
            @Override
            public Door makeNewObject() {
                return new Door(objectsLayer);
            }
        };
    }


    @Override
    public void moveActually() {
        moveDoorsActually();
        randomLayoutGenerator.moveActually();
        roomsManager.moveActually();
    }


    private void moveDoorsActually() {
        for (Door door : doors) {
            door.moveActually();
        }
    }


    @Override
    public void moveVisually() {
        moveDoorsVisually();
        moveIconsFactor();
        randomLayoutGenerator.moveVisually();
        roomsManager.moveVisually();
    }


    private void moveIconsFactor() {
        iconsFactor.move();

        // Icons fade in when zoom exceeds 1.75 and fade out below it; at exactly 1.75 neither
        // branch fires. The visibility checks stop appear or destroy from being restarted every
        // frame.
        if (!areIconsVisible() && objectsLayer.gameController.cameraController.viewZoomLevel > 1.75) {
            iconsFactor.appear(3, 1);
        }

        if (areIconsVisible() && objectsLayer.gameController.cameraController.viewZoomLevel < 1.75) {
            iconsFactor.destroy(2, 2);
        }
    }


    public boolean areIconsVisible() {
        // Counts as visible while fading in, even before the factor rises above zero.
        return iconsFactor.get() > 0 || iconsFactor.isInAppearState();
    }


    private void moveDoorsVisually() {
        for (Door door : doors) {
            door.moveVisually();
        }
    }


    public void addDoor(Cell cell, int direction) {
        // A second door on the same cell side is ignored.
        if (getDoor(cell, direction) != null) return;
        Door door = poolDoors.getNext();
        Wall wall = getWallsManager().getWall(cell, direction);
        // The door takes the endpoints of the wall it replaces, and that wall is disabled once the
        // door is registered.
        door.setOne(wall.one);
        door.setTwo(wall.two);
        door.setCellAndDirection(cell, direction);
        doors.add(door);
        onDoorAdded(door);
        getWallsManager().disableWall(wall);
    }


    private void onDoorAdded(Door door) {
        int dir = door.direction;
        Cell cell = door.cell;
        cell.nearbyDoors[Direction.limit(dir)] = door;

        cell = cell.getAdjacentCell(dir);
        if (cell == null) return;
        // The neighbour stores the same door under the direction rotated by two, so the door is
        // found from either side.
        cell.nearbyDoors[Direction.rotate(dir, 2)] = door;
    }


    public Door findDoorToSelect(Cell cell) {
        return smartDoorSelectionWorker.perform(cell);
    }


    /**
     * Picks the closest door to the cell from tempDoorList that has swat nearby, so
     * updateTempDoorList must run first; on a tie the earlier door is kept. Returns null if no
     * door qualifies or the nearest lies beyond two cell sizes, e.g. with cell size 10 a door at
     * distance 25 is rejected.
     */
    private Door checkForQuickDoorNearSwat(Cell cell) {
        Door res = null;
        double min = 0;
        for (Door door : tempDoorList) {
            if (!door.hasSwatNearby()) continue;
            double dist = door.lqPosition.center.distanceTo(cell.center);
            if (res != null && !(dist < min)) {
                continue;
            }
            res = door;
            min = dist;
        }

        if (min > cell.getSize() * 2) {
            return null;
        }

        return res;
    }


    private void updateTempDoorList() {
        tempDoorList.clear();
        for (Door door : doors) {
            if (!isDoorValidToSelect(door)) continue;
            tempDoorList.add(door);
        }
    }


    /**
     * A door qualifies only when both its sides belong to rooms and those two rooms differ in
     * their visited flag.
     */
    private boolean isDoorValidToSelect(Door door) {
        Room room1 = door.cell.room;
        Room room2 = door.adjacentCell.room;
        if (room1 == null || room2 == null) return false;
        if (room1.visited == room2.visited) return false;

        return true;
    }


    public Door getDoor(Cell cell, int direction) {
        return cell.getDoor(direction);
    }


    /**
     * Linear scan over all doors; getDoor answers the same question from the cell's own door
     * slots.
     */
    public Door getDoorOldAndSlow(Cell cell, int direction) {
        for (Door element : doors) {
            if (!element.equals(cell, direction)) continue;
            return element;
        }
        return null;
    }


    /**
     * Furniture is removed and the cell deactivated first. Doors and windows stay only toward an
     * active neighbour without furniture, while walls are switched off only toward an inactive
     * neighbour without furniture. No full update is triggered here.
     */
    public void removeEverythingFromCell(Cell cell) {
        if (cell == null) return;
        objectsLayer.gameController.objectsLayer.furnitureManager.removeFurnitureFromCell(cell);
        cell.setActive(false);
        checkToDeactivateWallsAroundCell(cell);
        checkToRemoveDoorsAroundCell(cell);
        checkToRemoveWindowsAroundCell(cell);
        checkToRemoveMarkFromCell(cell);
        cell.setFloorType(null);
        removeUnitsFromCell(cell);
        cell.lightUp();
    }


    private void removeUnitsFromCell(Cell cell) {
        // Iterating from the end keeps the remaining indices valid if removeUnit shrinks
        // cell.units.
        for (int i = cell.units.size() - 1; i >= 0; i--) {
            Unit unit = cell.units.get(i);
            objectsLayer.unitsManager.removeUnit(unit);
        }
    }


    private void checkToRemoveMarkFromCell(Cell cell) {
        MarksManager marksManager = objectsLayer.marksManager;
        marksManager.removeMark(marksManager.getMark(cell));
    }


    private void checkToRemoveWindowsAroundCell(Cell cell) {
        Window window;
        WindowsManager windowsManager = objectsLayer.windowsManager;
        Cell adjacent;
        for (int direction = 0; direction < 4; direction++) {
            window = windowsManager.getWindow(cell, direction);
            if (window == null) continue;
            adjacent = cell.getAdjacentCell(direction);
            if (adjacent == null) continue;
            if (adjacent.active && !adjacent.hasFurniture()) continue;
            windowsManager.removeWindow(window);
        }
    }


    private void checkToRemoveDoorsAroundCell(Cell cell) {
        Door door;
        Cell adjacent;
        for (int direction = 0; direction < 4; direction++) {
            door = cell.getDoor(direction);
            if (door == null) continue;
            adjacent = cell.getAdjacentCell(direction);
            if (adjacent == null) continue;
            if (adjacent.active && !adjacent.hasFurniture()) continue;
            removeDoor(door);
            // removeDoor re-enables the wall, so it is switched off again here.
            cell.getWall(direction).setActive(false);
        }
    }


    private void checkToDeactivateWallsAroundCell(Cell cell) {
        Wall wall;
        Cell adjacent;
        for (int direction = 0; direction < 4; direction++) {
            wall = cell.getWall(direction);
            if (wall == null) continue;
            if (!wall.active) continue;
            adjacent = cell.getAdjacentCell(direction);
            if (adjacent == null) continue;
            if (adjacent.active) continue;
            if (adjacent.hasFurniture()) continue;
            wall.setActive(false);
        }
    }


    public void makeRoom(CfRect cfr) {
        makeRoom(cfr.x, cfr.y, cfr.width, cfr.height);
    }


    /**
     * Walls are raised before cells are activated because activateWall skips active cells; in the
     * reverse order the newly activated cells would get no wall. Direction 2 lines row y, 0 row
     * y+h-1, 3 column x and 1 column x+w-1, e.g. makeRoom(2, 3, 4, 2) walls cells (2..5, 3) with
     * direction 2, (2..5, 4) with 0, (2, 3..4) with 3 and (5, 3..4) with 1.
     */
    public void makeRoom(int x, int y, int w, int h) {
        int xPos;
        int yPos;

        for (int i = 0; i < w; i++) {
            xPos = x + i;
            activateWall(xPos, y, 2);
            activateWall(xPos, y + h - 1, 0);
        }

        for (int i = 0; i < h; i++) {
            yPos = y + i;
            activateWall(x, yPos, 3);
            activateWall(x + w - 1, yPos, 1);
        }

        for (int i = 0; i < w; i++) {
            for (int j = 0; j < h; j++) {
                Cell cell = getCellField().getCell(x + i, y + j);
                if (cell == null) continue;
                if (!cell.active && !cell.hasFurniture()) cell.setActive(true);
            }
        }

        objectsLayer.layoutManager.performFullUpdate();
    }


    private CellField getCellField() {
        return objectsLayer.cellField;
    }


    /**
     * Only inactive cells without furniture get a wall; missing cells or walls are skipped.
     */
    private void activateWall(int x, int y, int direction) {
        Cell cell = getCellField().getCell(x, y);
        if (cell == null) return;
        if (cell.active || cell.hasFurniture()) return;
        Wall wall = cell.getWall(direction);
        if (wall == null) return;
        wall.setActive(true);
    }


    /**
     * Ignores null. Otherwise it returns the door to the pool, clears both cells' door slots and
     * restores the wall it replaced.
     */
    public void removeDoor(Door door) {
        if (door == null) return;
        doors.remove(door);
        poolDoors.add(door);
        onDoorRemoved(door);
        getWallsManager().enableWall(door.cell, door.direction);
    }


    private void onDoorRemoved(Door door) {
        Cell cell = door.cell;
        int dir = door.direction;
        cell.nearbyDoors[dir] = null;

        cell = cell.getAdjacentCell(dir);
        if (cell == null) return;
        cell.nearbyDoors[Direction.rotate(dir, 2)] = null;
    }


    private WallsManager getWallsManager() {
        return objectsLayer.wallsManager;
    }


    /**
     * Reachability runs last because it reads the wall states refreshed earlier in this chain.
     */
    public void performFullUpdate() {
        if (!updateAllowed) return;
        objectsLayer.onBaseLayoutUpdated();
        objectsLayer.wallsManager.performUpdate();
        floorManager.performFullUpdate();
        roomsManager.performFullUpdate();
        reachableStatusUpdater.performUpdate();
    }


    /**
     * Runs one update even while updates are suppressed, then restores the previous flag.
     */
    public void forceFullUpdate() {
        boolean oldState = updateAllowed;
        updateAllowed = true;
        performFullUpdate();
        updateAllowed = oldState;
    }


    /**
     * Walks the slow path pair by pair and returns the first door between adjacent steps, filled
     * into the shared selectedDoorInfo. Returns null when no path exists, the path has fewer than
     * two cells, or no step crosses a door.
     */
    public SelectedDoorInfo findDoorOnPath(Cell startNode, Cell endNode) {
        ArrayList<Cell> slowWay = objectsLayer.slowPathFinder.findWaySlowly(startNode, endNode);
        if (slowWay == null) return null;
        if (slowWay.size() < 2) return null;
        Cell node1, node2;
        for (int i = 0; i < slowWay.size() - 1; i++) {
            node1 = slowWay.get(i);
            node2 = slowWay.get(i + 1);
            if (!node1.isAdjacentTo(node2)) continue;
            int dir = node1.directionTo(node2);
            Door door = node1.getDoor(dir);
            if (door == null) continue;
            selectedDoorInfo.reset();
            selectedDoorInfo.door = door;
            selectedDoorInfo.cellNearDoor = node1;
            selectedDoorInfo.direction = dir;
            selectedDoorInfo.targetCell = endNode;
            return selectedDoorInfo;
        }
        return null;
    }


    public void toggleAllDoors() {
        for (Door door : doors) {
            // Blocked doors keep their state; openAllDoors does not check this.
            if (door.isBlocked()) continue;
            if (door.isOpened()) {
                door.close();
            } else {
                door.open();
            }
        }
    }


    public void updateDoorLeafTypes() {
        for (Door door : doors) {
            door.leafComponent.setType(GameRules.doorLeafType);
        }
    }


    public void openAllDoors() {
        for (Door door : doors) {
            if (door.isOpened()) continue;
            door.open();
        }
    }


    public void setUpdateAllowed(boolean updateAllowed) {
        this.updateAllowed = updateAllowed;
    }
}
