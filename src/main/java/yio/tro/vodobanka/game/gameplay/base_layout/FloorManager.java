/*
 * Rebuilds the floor as a list of pooled rectangles. Each full update returns all batches to the
 * pool, clears every cell's algoFlag, then scans the cell field. From each floored cell not yet
 * covered, it grows the largest same-type rectangle it can by alternately adding a row above and a
 * column to the right. The covered cells are flagged and become one FloorBatch. tempRect,
 * hookType, goUp and goRight are scratch state shared by the growth methods during one applyCell
 * call, and a separate table maps detailed floor types to a smaller set of low types.
 */
package yio.tro.vodobanka.game.gameplay.base_layout;

import java.util.ArrayList;
import java.util.HashMap;

import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class FloorManager {

    LayoutManager layoutManager;
    public ArrayList<FloorBatch> batches;
    ObjectPoolYio<FloorBatch> poolBatches;
    /**
     * Several floor types share one low type, e.g. purple and red both map to red.
     */
    HashMap<FloorType, FlLowType> mapConvertToLow;


    public FloorManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        batches = new ArrayList<>();
        tempRect = new CfRect(getCellField());
        hookType = null;

        initPools();
        initMapLow();
    }


    private void initMapLow() {
        mapConvertToLow = new HashMap<>();

        // monotone
        mapConvertToLow.put(FloorType.yellow, FlLowType.yellow);
        mapConvertToLow.put(FloorType.red, FlLowType.red);
        mapConvertToLow.put(FloorType.green, FlLowType.light_green);
        mapConvertToLow.put(FloorType.cyan, FlLowType.cyan);
        mapConvertToLow.put(FloorType.blue, FlLowType.blue);
        mapConvertToLow.put(FloorType.purple, FlLowType.red);

        mapConvertToLow.put(FloorType.squares_1, FlLowType.blue);
        mapConvertToLow.put(FloorType.squares_2, FlLowType.light_green);
        mapConvertToLow.put(FloorType.diagonal_1, FlLowType.brown);
        mapConvertToLow.put(FloorType.diagonal_2, FlLowType.brown);
        mapConvertToLow.put(FloorType.ground_1, FlLowType.brown);
        mapConvertToLow.put(FloorType.grass, FlLowType.dark_green);
        mapConvertToLow.put(FloorType.rhomb_1, FlLowType.blue);
        mapConvertToLow.put(FloorType.tiles_1, FlLowType.blue);
        mapConvertToLow.put(FloorType.squares_3, FlLowType.brown);
    }


    /**
     * Returns null for any floor type not put into the table.
     */
    public FlLowType convertToLow(FloorType floorType) {
        return mapConvertToLow.get(floorType);
    }


    private void initPools() {
        poolBatches = new ObjectPoolYio<FloorBatch>() {
            @Override
            public FloorBatch makeNewObject() {
                return new FloorBatch(FloorManager.this);
            }
        };
    }


    /**
     * prepare must come before apply, because apply skips cells whose algoFlag is still set from
     * an earlier run.
     */
    public void performFullUpdate() {
        clear();

        prepare();
        apply();
    }


    private void apply() {
        for (int i = 0; i < getCellField().width; i++) {
            for (int j = 0; j < getCellField().height; j++) {
                Cell cell = getCellField().getCell(i, j);
                if (cell.floorType == null) continue;
                if (cell.algoFlag) continue;
                applyCell(cell);
            }
        }
    }


    private void applyCell(Cell cell) {
        tempRect.set(cell.x, cell.y, 1, 1);
        goUp = true;
        goRight = true;
        hookType = cell.floorType;

        // Growth alternates one step up then one step right until both directions are blocked. For
        // a 3-wide, 2-tall grass block starting at its lower-left cell, round one gives 1x2 then
        // 2x2, round two fails up and gives 3x2, and round three fails right, ending at 3x2.
        while (goUp || goRight) {
            tryToGoUp();
            tryToGoRight();
        }

        // Flagging the covered cells keeps apply from starting another batch inside this one.
        tagCellsInsideTempRect();
        makeNewBatch();
    }


    private void makeNewBatch() {
        FloorBatch batch = getFreshBatch();
        batch.setPosition(tempRect);
        batch.setFloorType(hookType);
    }


    private void tagCellsInsideTempRect() {
        for (int i = 0; i < tempRect.width; i++) {
            for (int j = 0; j < tempRect.height; j++) {
                Cell cell = getCellField().getCell(tempRect.x + i, tempRect.y + j);
                cell.algoFlag = true;
            }
        }
    }


    private boolean goUp;
    private boolean goRight;


    private void tryToGoRight() {
        if (!goRight) return;
        if (canGoRight()) {
            tempRect.width++;
        } else {
            goRight = false;
        }
    }


    private void tryToGoUp() {
        if (!goUp) return;
        if (canGoUp()) {
            tempRect.height++;
        } else {
            goUp = false;
        }
    }


    private boolean canGoUp() {
        for (int i = 0; i < tempRect.width; i++) {
            Cell cell = getCellField().getCell(tempRect.x + i, tempRect.y + tempRect.height);
            if (cell == null) return false;
            // A cell without floor or with another type stops growth, and so does a null cell.
            if (cell.floorType != hookType) return false;
        }
        return true;
    }


    private boolean canGoRight() {
        for (int i = 0; i < tempRect.height; i++) {
            Cell cell = getCellField().getCell(tempRect.x + tempRect.width, tempRect.y + i);
            if (cell == null) return false;
            if (cell.floorType != hookType) return false;
        }
        return true;
    }


    CfRect tempRect;
    FloorType hookType;


    private void prepare() {
        for (int i = 0; i < getCellField().width; i++) {
            for (int j = 0; j < getCellField().height; j++) {
                getCellField().getCell(i, j).algoFlag = false;
            }
        }
    }


    /**
     * Lists which types count as monotone; this set is wider than the group under that heading in
     * the conversion table, e.g. tiles_1 is monotone here.
     */
    public boolean isMonotone(FloorType floorType) {
        switch (floorType) {
            case yellow:
            case red:
            case green:
            case cyan:
            case blue:
            case purple:
            case ground_1:
            case grass:
            case tiles_1:
            case squares_3:
                return true;
            default:
                return false;
        }
    }


    private CellField getCellField() {
        return layoutManager.objectsLayer.cellField;
    }


    private FloorBatch getFreshBatch() {
        FloorBatch floorBatch = poolBatches.getNext();
        batches.add(floorBatch);
        return floorBatch;
    }


    /**
     * Sets the floor on every room cell, then runs the layout manager's full update, which
     * rebuilds floors along with walls, rooms and reachability.
     */
    public void paintWholeRoom(Room room, FloorType floorType) {
        for (Cell cell : room.cells) {
            cell.setFloorType(floorType);
        }

        layoutManager.performFullUpdate();
    }


    private void clear() {
        // Keeps removing index 0 until the list is empty, returning each batch to the pool.
        while (batches.size() > 0) {
            removeFloorBatch(batches.get(0));
        }
    }


    private void removeFloorBatch(FloorBatch floorBatch) {
        poolBatches.add(floorBatch);
        batches.remove(floorBatch);
    }

}
