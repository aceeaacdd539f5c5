/*
 * Builds a random building layout on the cell field as a fixed sequence of phases run by
 * applyIteration, with currentPhase as the step counter. performImmediately refreshes references,
 * moves the camera and then generates; generate sets up the phase state and loops until end clears
 * the active flag. Corridors are laid first, then three rounds of spawning, growing and converting
 * inflatable rects add rooms next to what is already active. Later phases recolour rooms, add
 * doors, windows, outdoor patches, columns and extra walls, and finally remove lonely rooms. Most
 * phases switch layout updates off and rely on a later phase to turn them back on and rebuild.
 */
package yio.tro.vodobanka.game.gameplay.random_generation;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.CameraController;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.CfRect;
import yio.tro.vodobanka.game.gameplay.base_layout.FloorType;
import yio.tro.vodobanka.game.gameplay.base_layout.LayoutManager;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.base_layout.WallsManager;
import yio.tro.vodobanka.game.gameplay.base_layout.Window;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.way_graph.WayGraph;
import yio.tro.vodobanka.stuff.RepeatYio;

public class RandomLayoutGenerator implements AcceleratableYio {

    private ObjectsLayer objectsLayer;
    private GameController gameController;
    /**
     * True only from prepare until end; both moveActually and the generate loop depend on it.
     */
    boolean active;
    /**
     * Index into the applyIteration switch, reset to 0 by prepare and advanced by goToNextPhase.
     */
    int currentPhase;
    LayoutManager layoutManager;
    /**
     * Area where corridors and rects may be placed; prepare sets it to the whole field and shrinks
     * it with increase(-3).
     */
    public CfRect bounds;
    RepeatYio<RandomLayoutGenerator> repeatIterate;
    private CellField cellField;
    public ArrayList<RlgCorridor> corridors;
    /**
     * Scratch rects that grow one strip at a time, reused by the room rounds and by the outdoor
     * decoration phase; each use clears the list first.
     */
    public ArrayList<CfRect> inflatableRects;
    ArrayList<Room> nearbyRooms;
    /**
     * Growth stops once area reaches this value, but the last allowed strip can overshoot it: a
     * 7x7 rect (49) may still grow to 7x8 (56).
     */
    int maxRoomArea;
    /**
     * Countdown of remaining growth passes in a move phase, set to 15 when rects are spawned.
     */
    int infCount;
    public LonelyRoomRemover lonelyRoomRemover;
    FloorType[] bathroomFloorTypes;
    FloorType[] corridorFloorTypes;
    FloorType[] outsideFloorTypes;
    private FloorType outsideFloorType;
    ArrayList<Cell> tempCellList;
    /**
     * Set when corridors become rooms, so it holds the floor type of the current layout's
     * corridors.
     */
    public FloorType corridorFloorType;


    public RandomLayoutGenerator(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        active = false;
        corridors = new ArrayList<>();
        bounds = new CfRect(layoutManager.objectsLayer.cellField);
        maxRoomArea = 50;
        inflatableRects = new ArrayList<>();
        nearbyRooms = new ArrayList<>();
        lonelyRoomRemover = new LonelyRoomRemover(this);
        tempCellList = new ArrayList<>();
        initOutsideFloorTypes();
        initBathroomFloorTypes();
        initCorridorFloorTypes();
        initRepeats();
    }


    private void initCorridorFloorTypes() {
        // diagonal_2 appears twice, so it is drawn 2 times in 6, and every other entry 1 time in
        // 6.
        corridorFloorTypes = new FloorType[] {
            FloorType.grass,
            FloorType.ground_1,
            FloorType.diagonal_1,
            FloorType.diagonal_2,
            FloorType.diagonal_2,
            FloorType.squares_3,
        };
    }


    private void initBathroomFloorTypes() {
        bathroomFloorTypes = new FloorType[] {
            FloorType.squares_1,
            FloorType.squares_2,
        };
    }


    private void initOutsideFloorTypes() {
        // grass and ground_1 also appear among the corridor floor types, so a corridor can count
        // as outside.
        outsideFloorTypes = new FloorType[] {
                FloorType.grass, FloorType.ground_1
        };
    }


    private void initRepeats() {
        // Lets moveActually step through the phases one applyIteration at a time instead of
        // running them all at once.
        repeatIterate = new RepeatYio<RandomLayoutGenerator>(this, 5) {
            @Override
            public void performAction() {
                parent.applyIteration();
            }
        };
    }


    @Override
    public void moveActually() {
        // Does nothing unless a generation is in progress.
        if (!active) return;

        repeatIterate.move();
    }


    @Override
    public void moveVisually() {
        if (!active) return;
    }


    /**
     * Runs the whole generation at once; updateReferences must come first, because applyCamera and
     * every phase read the cached objectsLayer, gameController and cellField.
     */
    public void performImmediately() {
        updateReferences();
        applyCamera();
        generate();
    }


    private boolean isValid() {
        // A layout counts as valid only with at least 5 rooms and a main way graph that is linked
        // after a full rebuild.
        if (gameController.objectsLayer.getRoomsManager().rooms.size() < 5) return false;

        WayGraph mainGraph = objectsLayer.graphsManager.mainGraph;
        mainGraph.performFullUpdate();
        return mainGraph.isLinked();
    }


    private void generate() {
        prepare();

        // Each pass runs one phase; the loop ends only when phase 20 calls end and active becomes
        // false.
        while (!isReady()) {
            applyIteration();
        }
    }


    private void applyIteration() {
        // Phase 0 falls to the default case and only advances. Phases 4 to 12 run the same spawn,
        // grow and convert cycle three times, each on the field the previous round left behind.
        switch (currentPhase) {
            case 1:
                clearLayout();
                break;
            case 2:
                spawnCorridors();
                break;
            case 3:
                turnCorridorsIntoRealRooms();
                break;
            case 4:
                spawnInflatableRects();
                break;
            case 5:
                moveInflatableRects();
                break;
            case 6:
                turnInflatableRectsIntoRooms();
                break;
            case 7:
                spawnInflatableRects();
                break;
            case 8:
                moveInflatableRects();
                break;
            case 9:
                turnInflatableRectsIntoRooms();
                break;
            case 10:
                spawnInflatableRects();
                break;
            case 11:
                moveInflatableRects();
                break;
            case 12:
                turnInflatableRectsIntoRooms();
                break;
            case 13:
                randomizeRoomColors();
                break;
            case 14:
                placeDoors();
                break;
            case 15:
                placeWindows();
                break;
            case 16:
                addSomeDecorativeStuffOutside();
                break;
            case 17:
                addSomeColumns();
                break;
            case 18:
                addWallsBetweenDifferentFloorTypes();
                break;
            case 19:
                removeLonelyRooms();
                break;
            case 20:
                end();
                break;
            default:
                goToNextPhase();
                break;
        }
    }


    private void addWallsBetweenDifferentFloorTypes() {
        // A neighbour with a different floor gets a wall unless a wall is already active there, no
        // wall object exists, or a door sits on that side.
        for (Cell cell : objectsLayer.cellField.activeCells) {
            for (int i = 0; i < 4; i++) {
                Cell adjacentCell = cell.getAdjacentCell(i);
                if (adjacentCell == null) continue;
                if (adjacentCell.floorType == cell.floorType) continue;
                Wall wall = cell.getWall(i);
                if (wall == null) continue;
                if (wall.active) continue;
                if (cell.getDoor(i) != null) continue;
                wall.setActive(true);
            }
        }
        goToNextPhase();
    }


    private void addSomeColumns() {
        ArrayList<Cell> activeCells = objectsLayer.cellField.activeCells;
        // Goes from the end so the loop still works if deactivating a cell removes it from
        // activeCells.
        for (int i = activeCells.size() - 1; i >= 0; i--) {
            Cell cell = activeCells.get(i);
            if (!isCellGoodForColumn(cell)) continue;
            // Only about one in four qualifying cells becomes a column.
            if (YioGdxGame.predictableRandom.nextDouble() > 0.25) continue;
            makeColumn(cell);
        }
        goToNextPhase();
    }


    private void makeColumn(Cell cell) {
        // The cell becomes an inactive block enclosed by all four of its walls.
        cell.setActive(false);
        for (int i = 0; i < 4; i++) {
            cell.getWall(i).setActive(true);
        }
    }


    private boolean isCellGoodForColumn(Cell cell) {
        // Needs a room at least 6 wide in its smaller dimension, and the full 3x3 block around the
        // cell must be active, furniture-free and in the same room. The room may not already have
        // columns, and units must not walk through the cell.
        if (cell.room.getMinDimension() < 6) return false;
        CellField cellField = objectsLayer.cellField;
        for (int x = cell.x - 1; x <= cell.x + 1; x++) {
            for (int y = cell.y - 1; y <= cell.y + 1; y++) {
                Cell nearCell = cellField.getCell(x, y);
                if (!nearCell.active) return false;
                if (nearCell.hasFurniture()) return false;
                if (nearCell.room != cell.room) return false;
            }
        }
        if (cell.room.hasColumns()) return false;
        if (objectsLayer.unitsManager.isWalkCell(cell)) return false;
        return true;
    }


    /**
     * Grows outdoor patches out from the inactive cells next to windows, using the same rect
     * growth as rooms but with a fixed 12 passes.
     */
    private void addSomeDecorativeStuffOutside() {
        updateTempCellListByWindows();
        updateOutsideFloorType();

        spawnInflatableRectsByTempCellList();
        for (int i = 0; i < 12; i++) {
            inflateRects();
        }
        activateRectsForOutside();

        goToNextPhase();
    }


    private void activateRectsForOutside() {
        layoutManager.setUpdateAllowed(false);
        for (CfRect rect : inflatableRects) {
            // Rects under area 5 are dropped; a seed that could not grow past 1x4 leaves its cells
            // unpainted.
            if (rect.getArea() < 5) continue;
            activateOutsideRect(rect);
        }
        inflatableRects.clear();
    }


    private void activateOutsideRect(CfRect rect) {
        for (int i = 0; i < rect.width; i++) {
            for (int j = 0; j < rect.height; j++) {
                cellField.getCell(rect.x + i, rect.y + j)
                        .setFloorType(outsideFloorType);
            }
        }
    }


    private void spawnInflatableRectsByTempCellList() {
        inflatableRects.clear();
        for (Cell cell : tempCellList) {
            CfRect rect = new CfRect(cellField);
            rect.set(cell.x, cell.y, 1, 1);
            rect.updatePosData();
            inflatableRects.add(rect);
        }
    }


    private void updateOutsideFloorType() {
        // Reuses the floor of any room already using an outside type, such as a grass corridor, so
        // the patches match it; only if there is none is one picked at random.
        for (Room room : layoutManager.roomsManager.rooms) {
            if (!isOutsideFloorType(room.getFloorType())) continue;

            outsideFloorType = room.getFloorType();
            return;
        }

        int randomIndex = YioGdxGame.predictableRandom.nextInt(outsideFloorTypes.length);
        outsideFloorType = outsideFloorTypes[randomIndex];
    }


    private void updateTempCellListByWindows() {
        tempCellList.clear();

        // Both cells around each window are checked, since either one may be the inactive outdoor
        // side.
        for (Window window : objectsLayer.windowsManager.windows) {
            addToTempCellListIfInactive(window.cell);
            addToTempCellListIfInactive(window.adjacentCell);
        }
    }


    private void addToTempCellListIfInactive(Cell cell) {
        if (cell == null) return;
        if (cell.active) return;
        if (cell.hasFurniture()) return;
        // A cell shared by two windows is added once, so it seeds only one rect.
        if (tempCellList.contains(cell)) return;

        tempCellList.add(cell);
    }


    private void removeLonelyRooms() {
        // Updates were left off by the earlier phases; turning them on and running a full update
        // rebuilds rooms before the remover checks them.
        layoutManager.setUpdateAllowed(true);
        layoutManager.performFullUpdate();
        lonelyRoomRemover.perform();
        goToNextPhase();
    }


    private void placeWindows() {
        layoutManager.setUpdateAllowed(false);
        // Old windows are removed first, so windows from an earlier layout do not pile up.
        layoutManager.objectsLayer.windowsManager.clear();

        for (Room room : layoutManager.roomsManager.rooms) {
            placeWindowsForSingleRoom(room);
        }

        goToNextPhase();
    }


    private void placeWindowsForSingleRoom(Room room) {
        // Rooms with an outside floor type get no windows.
        if (isOutsideFloorType(room.getFloorType())) return;

        for (Cell cell : room.cells) {
            for (int i = 0; i < 4; i++) {
                Cell adjacentCell = cell.getAdjacentCell(i);
                if (adjacentCell == null) continue;
                // A window goes only on sides that face an inactive cell not belonging to this
                // room, each with a 10% chance.
                if (adjacentCell.active) continue;
                if (adjacentCell.hasRoom() && adjacentCell.room == room) continue;
                if (YioGdxGame.predictableRandom.nextDouble() > 0.1) continue;

                layoutManager.objectsLayer.windowsManager.addWindow(cell, i);
            }
        }
    }


    private void placeDoors() {
        layoutManager.setUpdateAllowed(false);

        for (Room room : layoutManager.roomsManager.rooms) {
            placeDoorsForSingleRoom(room);
        }

        goToNextPhase();
    }


    /**
     * Doors go only between rooms that share an edge and are not linked yet. Each such pair is
     * skipped with a 20% chance.
     */
    private void placeDoorsForSingleRoom(Room room) {
        // init nearbyRooms
        nearbyRooms.clear();
        // Collects each distinct room touching this room on any cell side; the list is shared
        // scratch, so it is cleared for each room.
        for (Cell cell : room.cells) {
            for (int i = 0; i < 4; i++) {
                Cell adjacentCell = cell.getAdjacentCell(i);
                if (adjacentCell == null) continue;
                if (!adjacentCell.hasRoom()) continue;
                Room nearbyRoom = adjacentCell.room;
                if (nearbyRoom == room) continue;
                if (nearbyRooms.contains(nearbyRoom)) continue;

                nearbyRooms.add(nearbyRoom);
            }
        }

        // proceed
        for (Room nearbyRoom : nearbyRooms) {
            if (areRoomsLinkedWithDoor(room, nearbyRoom)) continue;
            if (YioGdxGame.predictableRandom.nextDouble() < 0.2) continue;

            Cell cellOnEdge = getCellOnEdge(room, nearbyRoom);
            if (cellOnEdge == null) continue;

            // cellOnEdge was chosen because it touches nearbyRoom, so a real direction is found
            // here.
            int directionToRoom = getDirectionToRoom(cellOnEdge, nearbyRoom);
            layoutManager.addDoor(cellOnEdge, directionToRoom);
        }
    }


    private int getDirectionToRoom(Cell cell, Room room) {
        for (int i = 0; i < 4; i++) {
            Cell adjacentCell = cell.getAdjacentCell(i);
            if (adjacentCell == null) continue;
            if (!adjacentCell.hasRoom()) continue;
            if (adjacentCell.room != room) continue;

            return i;
        }
        return -1; // unreachable
    }


    private boolean areRoomsLinkedWithDoor(Room room, Room nearbyRoom) {
        return room.isLinkedTo(nearbyRoom);
    }


    private Cell getCellOnEdge(Room room, Room nearbyRoom) {
        // Random sampling rather than a full scan; after 500 misses the door is skipped.
        int limit = 500;

        while (limit > 0) {
            limit--;
            Cell randomCell = room.getRandomCell();
            for (int i = 0; i < 4; i++) {
                Cell adjacentCell = randomCell.getAdjacentCell(i);
                if (adjacentCell == null) continue;
                if (!adjacentCell.hasRoom()) continue;
                if (adjacentCell.room != nearbyRoom) continue;

                return randomCell;
            }
        }

        return null;
    }


    private void randomizeRoomColors() {
        // A full update is run first, so the room list matches the rooms made so far; then updates
        // are switched off again for the paint calls.
        layoutManager.setUpdateAllowed(true);
        layoutManager.performFullUpdate();
        layoutManager.setUpdateAllowed(false);

        for (Room room : layoutManager.roomsManager.rooms) {
            // Only rectangular rooms are repainted; other rooms keep their current floor.
            if (!room.isRectangular()) continue;

            // A colour is drawn even when the room becomes a bathroom, so the random sequence
            // moves on the same way in both cases.
            FloorType randomFloorType = getRandomFloorType();
            if (shouldRoomBeBathroom(room)) {
                int randomIndex = YioGdxGame.predictableRandom.nextInt(bathroomFloorTypes.length);
                randomFloorType = bathroomFloorTypes[randomIndex];
            }

            layoutManager.floorManager.paintWholeRoom(room, randomFloorType);
        }

        goToNextPhase();
    }


    private boolean shouldRoomBeBathroom(Room room) {
        // A room is a bathroom if it has at most 9 cells (for example 3x3) and at most one door.
        // Phase 13 runs before placeDoors, so only doors that already exist are counted.
        if (room.cells.size() > 9) return false;
        if (room.countDoors() > 1) return false;

        return true;
    }


    public boolean isBathroomFloorType(FloorType floorType) {
        for (FloorType bathroomFloorType : bathroomFloorTypes) {
            if (floorType == bathroomFloorType) return true;
        }
        return false;
    }


    private FloorType getRandomFloorTypeForCorridor() {
        int randomIndex = YioGdxGame.predictableRandom.nextInt(corridorFloorTypes.length);
        return corridorFloorTypes[randomIndex];
    }


    private FloorType getRandomOutsideFloorType() {
        int randomIndex = YioGdxGame.predictableRandom.nextInt(outsideFloorTypes.length);
        return outsideFloorTypes[randomIndex];
    }


    public boolean isCorridorFloorType(FloorType floorType) {
        for (FloorType corridorFloorType : corridorFloorTypes) {
            if (corridorFloorType == floorType) return true;
        }
        return false;
    }


    private FloorType getRandomFloorType() {
        // nextInt(6) gives only 0 to 5, and each of those has a case, so the null return is never
        // reached.
        switch (YioGdxGame.predictableRandom.nextInt(6)) {
            case 0:
                return FloorType.yellow;
            case 1:
                return FloorType.red;
            case 2:
                return FloorType.green;
            case 3:
                return FloorType.cyan;
            case 4:
                return FloorType.blue;
            case 5:
                return FloorType.purple;
        }
        return null;
    }


    private void turnInflatableRectsIntoRooms() {
        // Rects that fail the size check are dropped when the list is cleared.
        layoutManager.setUpdateAllowed(false);

        for (CfRect rect : inflatableRects) {
            if (!isValidToBeTurnedIntoRoom(rect)) continue;

            layoutManager.makeRoom(rect);
        }

        inflatableRects.clear();

        goToNextPhase();
    }


    private boolean isValidToBeTurnedIntoRoom(CfRect rect) {
        // Both sides must be at least 2 and the area at least 11: a 3x3 (9) is rejected, a 3x4
        // (12) is accepted.
        if (rect.width <= 1) return false;
        if (rect.height <= 1) return false;
        if (rect.getArea() < 11) return false;

        return true;
    }


    private void moveInflatableRects() {
        // With infCount starting at 15, the phase runs 16 growth passes: 15 that count down to 0,
        // then one more that moves on.
        inflateRects();

        if (infCount > 0) {
            infCount--;
        } else {
            goToNextPhase();
        }
    }


    private void inflateRects() {
        for (CfRect rect : inflatableRects) {
            randomlyInflateRect(rect);
        }
    }


    private void randomlyInflateRect(CfRect rect) {
        // Long thin rects grow across their long side: a 5x2 rect (5 > 4) grows only on side 0 or
        // 2, which keeps rooms close to square.
        if (rect.width > rect.height * 2) {
            inflate(rect, getRandomVerticalDirection());
            return;
        }

        if (rect.height > rect.width * 2) {
            inflate(rect, getRandomHorizontalDirection());
            return;
        }

        inflate(rect, YioGdxGame.predictableRandom.nextInt(4));
    }


    private void inflate(CfRect rect, int direction) {
        if (!isSafeToInflate(rect, direction)) return;

        rect.inflate(1, direction);
        rect.updatePosData();
    }


    /**
     * A rect may grow only while its area is under maxRoomArea (50). The strip of cells just
     * beyond the chosen edge must exist, lie inside bounds, be inactive and not be covered by any
     * inflatable rect, including this one.
     */
    private boolean isSafeToInflate(CfRect rect, int direction) {
        // The strip beyond the chosen side is walked one cell at a time. It starts at the
        // neighbour of a corner cell on that side and goes back along the edge for as many cells
        // as that edge has.
        if (rect.getArea() >= maxRoomArea) return false;

        int countToCheck = 0;
        Cell cell = null;
        int nextDirection = -1;
        switch (direction) {
            case 0:
                countToCheck = rect.width;
                cell = rect.getTopRightCell().getAdjacentCell(0);
                nextDirection = 3;
                break;
            case 1:
                countToCheck = rect.height;
                cell = rect.getTopRightCell().getAdjacentCell(1);
                nextDirection = 2;
                break;
            case 2:
                countToCheck = rect.width;
                cell = rect.getBottomLeftCell().getAdjacentCell(2);
                nextDirection = 1;
                break;
            case 3:
                countToCheck = rect.height;
                cell = rect.getBottomLeftCell().getAdjacentCell(3);
                nextDirection = 0;
                break;
        }

        for (int i = 0; i < countToCheck; i++) {
            // A missing cell, such as one past the field edge, blocks growth on that side.
            if (cell == null) return false;
            // This includes the rect being grown, so two rects never claim the same cell and
            // neither grows back over itself.
            if (isCellInsideInflatableRects(cell)) return false;
            if (cell.active) return false;
            if (!isCellInsideBounds(cell)) return false;
            cell = cell.getAdjacentCell(nextDirection);
        }

        return true;
    }


    int getRandomVerticalDirection() {
        if (YioGdxGame.predictableRandom.nextBoolean()) return 0;
        return 2;
    }


    int getRandomHorizontalDirection() {
        if (YioGdxGame.predictableRandom.nextBoolean()) return 1;
        return 3;
    }


    private void spawnInflatableRects() {
        inflatableRects.clear();
        // The number of seeds is one per 9 inactive cells bordering active ones: 90 such cells
        // give 10 tries. Misses and cells already covered by a rect lower the final count.
        int count = countInactiveCellsNearActive() / 9;
        for (int i = 0; i < count; i++) {
            Cell randomCell = getRandomCellNearActiveCells();
            if (randomCell == null) continue;
            if (isCellInsideInflatableRects(randomCell)) continue;

            CfRect rect = new CfRect(cellField);
            rect.set(randomCell.x, randomCell.y, 1, 1);
            rect.updatePosData();
            inflatableRects.add(rect);
        }

        infCount = 15;
        goToNextPhase();
    }


    private int countInactiveCellsNearActive() {
        int count = 0;
        for (int i = 0; i < cellField.width; i++) {
            for (int j = 0; j < cellField.height; j++) {
                Cell cell = cellField.matrix[i][j];
                // Counts only inactive cells inside bounds that have an active neighbour, the same
                // cells getRandomCellNearActiveCells picks from.
                if (isCellInsideBounds(cell)) {
                    if (!cell.active) {
                        if (isNearActiveCell(cell)) {
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }


    public boolean isOutsideFloorType(FloorType floorType) {
        if (floorType == null) return false;
        for (FloorType outsideFloorType : outsideFloorTypes) {
            if (outsideFloorType == floorType) return true;
        }
        return false;
    }


    private Cell getRandomCellNearActiveCells() {
        // Gives up after 1000 random picks and returns null; callers skip a null result.
        int limit = 1000;

        while (limit > 0) {
            limit--;
            Cell randomCell = getRandomCellInsideBounds();
            if (randomCell.active) continue;
            if (!isNearActiveCell(randomCell)) continue;

            return randomCell;
        }

        return null;
    }


    private boolean isNearActiveCell(Cell cell) {
        for (int i = 0; i < 4; i++) {
            // Looks at all four neighbours without null checks, so the cell must have neighbours
            // on every side; the cells passed in come from within bounds.
            if (cell.getAdjacentCell(i).active) return true;
        }
        return false;
    }


    private boolean isCellInsideInflatableRects(Cell cell) {
        for (CfRect rect : inflatableRects) {
            if (rect.isCellInside(cell)) return true;
        }
        return false;
    }


    private void turnCorridorsIntoRealRooms() {
        layoutManager.setUpdateAllowed(false);

        // A single floor type is drawn for all corridors, so they all look the same.
        corridorFloorType = getRandomFloorTypeForCorridor();
        for (RlgCorridor corridor : corridors) {
            corridor.setFloorType(corridorFloorType);
            corridor.turnIntoRealRoom();
        }
        corridors.clear();

        // Corridors with an outside floor, grass or ground_1, are left without walls and read as
        // open ground.
        if (!isOutsideFloorType(corridorFloorType)) {
            makeWallsAroundActiveCells();
        }

        goToNextPhase();
    }


    void makeWallsAroundActiveCells() {
        WallsManager wallsManager = layoutManager.objectsLayer.wallsManager;
        for (Cell cell : objectsLayer.cellField.activeCells) {
            for (int i = 0; i < 4; i++) {
                Cell adjacentCell = cell.getAdjacentCell(i);
                if (adjacentCell.active) continue;

                Wall wall = wallsManager.getWall(cell, i);
                if (wall == null) continue;
                if (wall.active) continue;

                wall.setActive(true);
            }
        }
    }


    private void clearLayout() {
        objectsLayer.windowsManager.clear();
        objectsLayer.interactiveObjectsManager.defaultValues();

        // Updates are off while every cell is cleared, then switched back on, so the clearing
        // happens without a rebuild per cell.
        objectsLayer.layoutManager.setUpdateAllowed(false);
        for (int i = 0; i < cellField.width; i++) {
            for (int j = 0; j < cellField.height; j++) {
                cleanCell(cellField.getCell(i, j));
            }
        }
        objectsLayer.layoutManager.setUpdateAllowed(true);

        goToNextPhase();
    }


    private void cleanCell(Cell cell) {
        cell.setFloorType(null);
        // Goes from the end so the loop stays valid if killing a unit removes it from cell.units.
        for (int i = cell.units.size() - 1; i >= 0; i--) {
            cell.units.get(i).kill();
        }
        if (cell.hasFurniture()) {
            gameController.objectsLayer.furnitureManager.removeFurnitureFromCell(cell);
        }
        layoutManager.removeEverythingFromCell(cell);
    }


    Cell getRandomCellInsideBounds() {
        // nextInt(width) gives 0 to width-1, so x and y stay inside bounds.
        int x = bounds.x + YioGdxGame.predictableRandom.nextInt(bounds.width);
        int y = bounds.y + YioGdxGame.predictableRandom.nextInt(bounds.height);
        return cellField.matrix[x][y];
    }


    boolean isCellInsideBounds(Cell cell) {
        // Both bounds are inclusive: a rect at x=3 with width 10 covers x from 3 to 12.
        if (cell.x < bounds.x) return false;
        if (cell.x > bounds.x + bounds.width - 1) return false;
        if (cell.y < bounds.y) return false;
        if (cell.y > bounds.y + bounds.height - 1) return false;
        return true;
    }


    private void spawnCorridors() {
        corridors.clear();
        // Gives 2 plus a random value below area/100, capped at 12: an area of 1600 gives 2 to 17,
        // then the cap makes it 2 to 12. The area must be at least 100, since nextInt needs a
        // positive bound.
        int quantity = YioGdxGame.predictableRandom.nextInt(bounds.getArea() / 100) + 2;
        if (quantity > 12) quantity = 12;
        for (int i = 0; i < quantity; i++) {
            RlgCorridor corridor = new RlgCorridor(this);
            corridor.generate();
            corridors.add(corridor);
        }
        goToNextPhase();
    }


    private void goToNextPhase() {
        currentPhase++;
    }


    private boolean isReady() {
        return !active;
    }


    private void prepare() {
        // Phase 0 does nothing but advance, so the first useful step is clearLayout in phase 1.
        active = true;
        currentPhase = 0;
        // The debug flag stays on for the whole generation; end switches it off again.
        DebugFlags.debugEnabled = true;
        bounds.set(0, 0, cellField.width, cellField.height);
        // The -3 keeps generation away from the field's outer edge.
        bounds.increase(-3);
        bounds.updatePosData();
    }


    private void updateReferences() {
        objectsLayer = layoutManager.objectsLayer;
        gameController = objectsLayer.gameController;
        cellField = objectsLayer.cellField;
    }


    private void end() {
        // Clearing active lets generate's loop end and stops moveActually from running more
        // phases.
        active = false;
        DebugFlags.debugEnabled = false;
        objectsLayer.lightingManager.clearLightSources();
    }


    private void applyCamera() {
        CameraController cameraController = gameController.cameraController;
        // Zooms to 0.2 below the maximum zoom and centres on the middle of the game bounds, so
        // most of the layout is in view.
        cameraController.setTargetZoomLevel(cameraController.getZoomMaximum() - 0.2f);
        cameraController.focusOnPoint(gameController.boundWidth / 2f, gameController.boundHeight / 2f);
    }


    public boolean isActive() {
        return active;
    }
}
