/*
 * Generates furniture automatically: rooms, outdoor cells and wall spots get randomly chosen
 * pieces drawn from named furnishing sets, and each indoor piece is kept only if the furniture
 * rules accept it. fillAllRoomsWithRandomFurniture drives a full pass: it clears all entities,
 * fills each eligible room, then outdoor cells, then lamps, with layout updates paused until the
 * end. Every placement goes through perform, which stores the target cell list and furnishing in
 * fields that applyCell and the rules' fixes read. All choices draw from
 * YioGdxGame.predictableRandom, so changing the order or number of calls changes every later
 * result.
 */
package yio.tro.vodobanka.game.gameplay.furniture;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.FloorType;
import yio.tro.vodobanka.game.gameplay.base_layout.LayoutManager;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.random_generation.RandomLayoutGenerator;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.rooms.RoomsManager;
import yio.tro.vodobanka.game.touch_modes.TouchMode;

public class AutomaticFurnishingManager {

    public FurniRulesManager rulesManager;
    FurnitureManager furnitureManager;
    /**
     * Cell list of the pass in progress, set by perform; applyCell and rulesManager.applyFix read
     * it, and it may be the very same object as tempList.
     */
    private ArrayList<Cell> currentCells;
    private Furnishing currentFurnishing;
    public ArrayList<Furnishing> furnishings;
    /**
     * Draw pool for getRandomFurnishing; waiting_room appears four times among eleven entries, so
     * it is picked with chance 4/11 and each other type with 1/11.
     */
    FurnishingType[] pickTypes; // for random generation
    FurnitureType[] outsideFurnitureTypes; // "bush", "tree", etc
    /**
     * Shared buffer that fillRoomWithRandomFurniture hands to the cell selection and that
     * fillOutside clears and refills before its perform call.
     */
    private ArrayList<Cell> tempList;
    /**
     * Lamp types placed along walls; doesCellContainSpecialLamp uses the same list to keep lamps
     * apart.
     */
    FurnitureType[] lampTypes;


    public AutomaticFurnishingManager(FurnitureManager furnitureManager) {
        this.furnitureManager = furnitureManager;
        rulesManager = new FurniRulesManager(this);
        tempList = new ArrayList<>();
        initFurnishings();
        initOutsideFurnitureTypes();
        initLampTypes();
        initPickTypes();
    }


    private void initLampTypes() {
        lampTypes = new FurnitureType[]{
                FurnitureType.lamp_9,
                FurnitureType.lamp_10,
                FurnitureType.lamp_11,
        };
    }


    private void initOutsideFurnitureTypes() {
        outsideFurnitureTypes = new FurnitureType[]{
                FurnitureType.plant_1,
                FurnitureType.tree_1,
                FurnitureType.tree_2,
                FurnitureType.tree_3,
                FurnitureType.tree_4,
                FurnitureType.tree_5,
                FurnitureType.bush_1,
                FurnitureType.plant_3,
                FurnitureType.plant_4,
                FurnitureType.plant_6,
                FurnitureType.plant_7,
        };
    }


    private void initPickTypes() {
        pickTypes = new FurnishingType[]{
                FurnishingType.bathroom,
                FurnishingType.pink_bedroom,
                FurnishingType.green_bedroom,
                FurnishingType.gray_bedroom,
                FurnishingType.office,
                FurnishingType.waiting_room,
                FurnishingType.waiting_room,
                FurnishingType.waiting_room,
                FurnishingType.waiting_room,
                FurnishingType.kitchen,
                FurnishingType.storage_room,
        };
    }


    /**
     * Clears furniture from every given cell first, so the occupied-cell skip in applyCell only
     * skips pieces placed during this same pass, such as partners added by a rule fix.
     */
    public void perform(ArrayList<Cell> currentCells, Furnishing currentFurnishing) {
        this.currentCells = currentCells;
        this.currentFurnishing = currentFurnishing;
        cleanCurrentCells();
        for (Cell cell : this.currentCells) {
            applyCell(cell);
        }
    }


    private void cleanCurrentCells() {
        for (Cell cell : currentCells) {
            if (!cell.hasFurniture()) continue;
            furnitureManager.removeFurnitureFromCell(cell);
        }
    }


    private void applyCell(Cell cell) {
        if (isCellOutside(cell)) {
            applyOutsideCell(cell);
            return;
        }
        if (cell.hasFurniture()) return;
        if (!cell.active) return;
        // Each attempt adds a random piece and keeps it if valid, otherwise lets the rules try a
        // fix; a failed fix is undone and the piece removed before the next try, so after 25
        // failures the cell stays empty.
        int counter = 25; // limited number of attempts
        while (counter > 0) {
            counter--;
            FurnitureEntity entity = spawnRandomFurnitureEntity(cell);
            if (rulesManager.isValid(entity)) {
                return;
            }
            rulesManager.applyFix(entity, currentCells);
            if (rulesManager.isValid(entity)) {
                return;
            }
            rulesManager.undoFix(entity);
            furnitureManager.removeFurnitureFromCell(cell);
        }
        System.out.println("AutomaticFurnishingManager.applyCell: left empty cell");
    }


    private void applyOutsideCell(Cell cell) {
        // Only about one outside cell in three gets a piece: values above 0.33 skip it. Outside
        // pieces get no rule check.
        if (YioGdxGame.predictableRandom.nextDouble() > 0.33) return;
        int index = YioGdxGame.predictableRandom.nextInt(outsideFurnitureTypes.length);
        FurnitureType type = outsideFurnitureTypes[index];
        furnitureManager.addEntity(type, cell, YioGdxGame.predictableRandom.nextInt(4));
    }


    /**
     * True only for an inactive cell that reports itself outside; a null cell counts as not
     * outside.
     */
    public boolean isCellOutside(Cell cell) {
        if (cell == null) return false;
        if (cell.active) return false;
        if (!cell.isOutside()) return false;
        return true;
    }


    private FurnitureEntity spawnRandomFurnitureEntity(Cell cell) {
        FurnitureType randomType = currentFurnishing.getRandomType();
        int direction = YioGdxGame.predictableRandom.nextInt(4);
        return furnitureManager.addEntity(randomType, cell, direction);
    }


    /**
     * filling is passed on to the cell selection; the whole-map pass uses 0.5. Chairs come after
     * perform so the desks they attach to already stand.
     */
    public void fillRoomWithRandomFurniture(Room room, double filling) {
        Furnishing furnishing = getRandomFurnishingForRoom(room);
        TouchMode.tmChooseFurnishingArea.performCellSelection(tempList, room, filling);
        perform(tempList, furnishing);
        addSomeChairsNearDesks(room);
    }


    private void addSomeChairsNearDesks(Room room) {
        for (Cell cell : room.cells) {
            if (!cell.hasFurniture()) continue;
            if (!isDesk(cell.furnitureEntity.type)) continue;
            addSomeChairsAroundDesk(cell);
        }
    }


    /**
     * Each of the four neighbours that is in the desk's room, empty, free of units and leaves a
     * walkable gap behind it gets a chair with 50% chance, facing the side direction rotated one
     * step.
     */
    private void addSomeChairsAroundDesk(Cell cell) {
        Furnishing chairsFurnishing = getFurnishing(FurnishingType.chairs);
        for (int i = 0; i < 4; i++) {
            Cell adjacentCell = cell.getAdjacentCell(i);
            if (adjacentCell == null) continue;
            if (adjacentCell.room != cell.room) continue;
            if (adjacentCell.hasFurniture()) continue;
            if (adjacentCell.hasUnits()) continue;
            if (!canPlaceMiddleChair(adjacentCell, i)) continue;
            if (YioGdxGame.predictableRandom.nextDouble() > 0.5) continue;
            FurnitureType randomType = chairsFurnishing.getRandomType();
            furnitureManager.addEntity(randomType, adjacentCell, Direction.rotate(i, 1));
        }
    }


    /**
     * For a chair on the neighbour reached via dir, the cell one more step in dir and both of that
     * cell's side neighbours (dir rotated by +1 and -1) must be empty cells of the same room. The
     * first check also stops a null cell before its neighbours are fetched.
     */
    private boolean canPlaceMiddleChair(Cell cell, int dir) {
        Cell adjacentCell = cell.getAdjacentCell(dir);
        if (!isCellGoodToPassThrough(adjacentCell, cell.room)) return false;
        boolean good1 = isCellGoodToPassThrough(adjacentCell.getAdjacentCell(Direction.rotate(dir, 1)), cell.room);
        boolean good2 = isCellGoodToPassThrough(adjacentCell.getAdjacentCell(Direction.rotate(dir, -1)), cell.room);
        return good1 && good2;
    }


    private boolean isCellGoodToPassThrough(Cell cell, Room room) {
        if (cell == null) return false;
        if (cell.hasFurniture()) return false;
        return cell.room == room;
    }


    /**
     * Lamps come last because their placement checks for nearby furniture, including what rooms
     * and yard just received; one full layout update replaces the updates suppressed meanwhile.
     */
    public void fillAllRoomsWithRandomFurniture(boolean onlyRectangularRooms) {
        LayoutManager layoutManager = furnitureManager.objectsLayer.layoutManager;
        RoomsManager roomsManager = layoutManager.roomsManager;
        layoutManager.setUpdateAllowed(false);
        furnitureManager.clearEntities();
        for (Room room : roomsManager.rooms) {
            if (!shouldRoomBeFilledWithFurniture(room, onlyRectangularRooms)) continue;
            fillRoomWithRandomFurniture(room, 0.5);
        }
        fillOutside();
        addSomeLampsAlongWalls();
        layoutManager.setUpdateAllowed(true);
        layoutManager.performFullUpdate();
    }


    /**
     * onlyRectangularRooms overrides the floor-type checks. Otherwise outside and corridor floor
     * types are left unfurnished.
     */
    private boolean shouldRoomBeFilledWithFurniture(Room room, boolean onlyRectangularRooms) {
        if (onlyRectangularRooms) return room.isRectangular();
        FloorType floorType = room.getFloorType();
        RandomLayoutGenerator rlg = furnitureManager.objectsLayer.layoutManager.randomLayoutGenerator;
        if (rlg.isOutsideFloorType(floorType)) {
            return false;
        }
        if (rlg.isCorridorFloorType(floorType)) return false;
        return true;
    }


    /**
     * Each active cell passing isCellValidForLamp gets a lamp with 10% chance. Validity is checked
     * when the cell is reached, so a lamp placed earlier can rule out cells visited later.
     */
    private void addSomeLampsAlongWalls() {
        CellField cellField = furnitureManager.objectsLayer.cellField;
        ArrayList<Cell> activeCells = cellField.activeCells;
        for (int i = activeCells.size() - 1; i >= 0; i--) {
            Cell cell = activeCells.get(i);
            if (!isCellValidForLamp(cell)) continue;
            if (YioGdxGame.predictableRandom.nextDouble() > 0.1) continue;
            placeLampAlongWall(cell);
        }
    }


    private void placeLampAlongWall(Cell cell) {
        int index = YioGdxGame.predictableRandom.nextInt(lampTypes.length);
        furnitureManager.addEntity(lampTypes[index], cell, getDirectionForLamp(cell));
    }


    /**
     * Draws random directions until one has an active wall and returns that direction rotated one
     * step; it returns only once such a wall is found, and it is reached only for cells that
     * passed isCellValidForLamp.
     */
    private int getDirectionForLamp(Cell cell) {
        while (true) {
            int dir = YioGdxGame.predictableRandom.nextInt(4);
            Wall wall = cell.getWall(dir);
            if (wall == null) continue;
            if (!wall.active) continue;
            return Direction.rotate(dir, 1);
        }
    }


    /**
     * A cell qualifies with exactly one active wall nearby, no furniture around, no door nearby,
     * and no lamp from lampTypes on any neighbour or on any cell two steps away through a
     * neighbour, the cell itself excluded.
     */
    private boolean isCellValidForLamp(Cell cell) {
        if (cell.countActiveWallsNearby() != 1) return false;
        if (cell.hasFurnitureAround()) return false;
        if (cell.hasDoorNearby()) return false;
        for (int i = 0; i < 4; i++) {
            Cell adjacentCell = cell.getAdjacentCell(i);
            if (adjacentCell == null) continue;
            if (doesCellContainSpecialLamp(adjacentCell)) return false;
            for (int j = 0; j < 4; j++) {
                Cell cell2 = adjacentCell.getAdjacentCell(j);
                if (cell2 == null) continue;
                if (cell2 == cell) continue;
                if (doesCellContainSpecialLamp(cell2)) return false;
            }
        }
        return true;
    }


    private boolean doesCellContainSpecialLamp(Cell cell) {
        if (!cell.hasFurniture()) return false;
        for (FurnitureType lampType : lampTypes) {
            if (cell.furnitureEntity.type == lampType) return true;
        }
        return false;
    }


    /**
     * Collects each inactive cell whose floor type counts as outside and furnishes them with the
     * yard set. In applyCell such a cell gets a piece only if isOutside also holds; otherwise the
     * inactive check there leaves it empty.
     */
    private void fillOutside() {
        ObjectsLayer objectsLayer = furnitureManager.objectsLayer;
        CellField cellField = objectsLayer.cellField;
        RandomLayoutGenerator rlg = objectsLayer.layoutManager.randomLayoutGenerator;
        tempList.clear();
        for (int i = 0; i < cellField.width; i++) {
            for (int j = 0; j < cellField.height; j++) {
                Cell cell = cellField.getCell(i, j);
                if (cell.active) continue;
                if (cell.floorType == null) continue;
                if (rlg.isOutsideFloorType(cell.floorType)) tempList.add(cell);
            }
        }
        perform(tempList, getFurnishing(FurnishingType.yard));
    }


    /**
     * Small rooms with bathroom floor always get the bathroom set. Otherwise sets are drawn until
     * one fits; only bathroom can be rejected, for rooms over nine cells, so a draw succeeds at
     * least ten times in eleven.
     */
    private Furnishing getRandomFurnishingForRoom(Room room) {
        if (doesRoomLookLikeBathroom(room)) return getFurnishing(FurnishingType.bathroom);
        Furnishing candidate;
        while (true) {
            candidate = getRandomFurnishing();
            if (doesFurnishingFitTheRoom(candidate, room)) break;
        }
        return candidate;
    }


    private boolean doesRoomLookLikeBathroom(Room room) {
        // Nine cells is the largest room treated as a bathroom, e.g. a 3x3 room.
        if (room.cells.size() > 9) return false;
        if (!furnitureManager.objectsLayer.layoutManager.randomLayoutGenerator.isBathroomFloorType(room.getFloorType())) return false;
        return true;
    }


    private boolean doesFurnishingFitTheRoom(Furnishing furnishing, Room room) {
        switch (furnishing.type) {
            default:
                return true;
            case bathroom:
                if (room.cells.size() > 9) return false;
                break;
        }
        return true;
    }


    private Furnishing getRandomFurnishing() {
        int index = YioGdxGame.predictableRandom.nextInt(pickTypes.length);
        return getFurnishing(pickTypes[index]);
    }


    private void initFurnishings() {
        furnishings = new ArrayList<>();
        new FurnishingFactory(this).apply();
    }


    /**
     * Linear search returning the first furnishing of the type, or null if none was registered;
     * with duplicate types the later ones are never found.
     */
    public Furnishing getFurnishing(FurnishingType type) {
        for (Furnishing furnishing : furnishings) {
            if (furnishing.type != type) continue;
            return furnishing;
        }
        return null;
    }


    /**
     * Requires a chairs furnishing to exist, since the lookup result is dereferenced directly;
     * isDesk needs a desks furnishing likewise.
     */
    public boolean isChair(FurnitureType type) {
        return getFurnishing(FurnishingType.chairs).furnitureTypes.contains(type);
    }


    public boolean isDesk(FurnitureType type) {
        return getFurnishing(FurnishingType.desks).furnitureTypes.contains(type);
    }


    void addFurnishing(FurnishingType type, FurnitureType[] furnitureTypes) {
        Furnishing furnishing = new Furnishing();
        furnishing.init(type, furnitureTypes);
        furnishings.add(furnishing);
    }


    /**
     * Checks every entity against all rules through the rules manager and returns false on the
     * first rejection.
     */
    public boolean isAllFurnitureValid() {
        for (FurnitureEntity entity : furnitureManager.entities) {
            if (!rulesManager.isValid(entity)) return false;
        }
        return true;
    }

}
