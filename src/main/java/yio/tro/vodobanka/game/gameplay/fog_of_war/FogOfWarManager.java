/*
 * Keeps the fog of war. Rays cast from player-controlled units clear fog on the cells they reach,
 * passing through windows, and the cleared area is then rebuilt as a set of pooled rectangles
 * (FogBatch). Casting runs periodically while those units move, or on demand after a door opens,
 * and each cast is followed by updateBatches. Cells that just lost their fog sit in animCells,
 * where their fade factor is advanced each tick and finished ones are pruned periodically. Fog is
 * switched back on only by resetFog, so cleared cells stay clear.
 */
package yio.tro.vodobanka.game.gameplay.fog_of_war;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.CfRect;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class FogOfWarManager implements AcceleratableYio {

    private boolean goRight, goUp;
    ObjectPoolYio<FogBatch> poolBatches;
    public ArrayList<FogBatch> batches;
    ObjectsLayer objectsLayer;
    CfRect tempRect;
    RayCaster rayCaster;
    RepeatYio<FogOfWarManager> repeatCastRays;
    /**
     * Lets the periodic cast run even when no player unit is moving. onDoorOpened sets it, and a
     * cast made while units moved leaves it true, which gives one extra cast after they stop.
     */
    boolean forceUpdate;
    public ArrayList<Cell> animCells;
    RepeatYio<FogOfWarManager> repeatRemoveAnimCells;


    public FogOfWarManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;

        batches = new ArrayList<>();
        tempRect = new CfRect(objectsLayer.cellField);
        animCells = new ArrayList<>();
        forceUpdate = false;
        initRayCaster();
        initRepeats();
        initPools();
    }


    private void initRayCaster() {
        rayCaster = new RayCaster(objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                cell.setFog(false);
            }
        };
        rayCaster.setPenetrateWindows(true);
    }


    private void initPools() {
        poolBatches = new ObjectPoolYio<FogBatch>() {
            @Override
            public FogBatch makeNewObject() {
                return new FogBatch(FogOfWarManager.this);
            }
        };
    }


    /**
     * Order matters: old batches go back to the pool and every algoFlag is cleared before
     * rectangles are rebuilt, because the flags mark cells that are already covered.
     */
    public void updateBatches() {
        clearBatches();
        prepareCellsForAlgorithm();
        makeNewBatches();
    }


    /**
     * Scans column by column; each unfogged cell that is not yet covered seeds a new rectangle.
     */
    private void makeNewBatches() {
        Cell currentCell;
        for (int i = 0; i < getCellField().width; i++) {
            for (int j = 0; j < getCellField().height; j++) {
                currentCell = getCellField().getCell(i, j);
                if (currentCell.fog) continue;
                if (currentCell.algoFlag) continue;

                applyCell(currentCell);
            }
        }
    }


    private void applyCell(Cell cell) {
        tempRect.set(cell.x, cell.y, 1, 1);
        goUp = true;
        goRight = true;
        // Grows alternately one row up and one column right until neither side can extend.
        // Example: a clear 2x3 block seeded at its lowest x and y goes 1x1, 1x2, 2x2, 2x3, then
        // stops.
        while (goUp || goRight) {
            tryToGoUp();
            tryToGoRight();
        }
        tagCellsInsideTempRect();
        makeNewBatch();
    }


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


    /**
     * Checks the row just above the rectangle, and a null or fogged cell stops growth. Only fog is
     * checked, not algoFlag, so a rectangle may reach into cells an earlier batch already covers.
     */
    private boolean canGoUp() {
        Cell currentCell;
        for (int i = 0; i < tempRect.width; i++) {
            currentCell = getCellField().getCell(tempRect.x + i, tempRect.y + tempRect.height);
            if (currentCell == null) return false;
            if (currentCell.fog) return false;
        }
        return true;
    }


    private boolean canGoRight() {
        Cell currentCell;
        for (int i = 0; i < tempRect.height; i++) {
            currentCell = getCellField().getCell(tempRect.x + tempRect.width, tempRect.y + i);
            if (currentCell == null) return false;
            if (currentCell.fog) return false;
        }
        return true;
    }


    private void makeNewBatch() {
        FogBatch batch = getFreshBatch();
        batch.setPosition(tempRect);
    }


    private void tagCellsInsideTempRect() {
        Cell currentCell;
        for (int i = 0; i < tempRect.width; i++) {
            for (int j = 0; j < tempRect.height; j++) {
                currentCell = getCellField().getCell(tempRect.x + i, tempRect.y + j);
                currentCell.algoFlag = true;
            }
        }
    }


    private FogBatch getFreshBatch() {
        // The batch comes from the pool and is tracked in batches until clearBatches returns it.
        FogBatch batch = poolBatches.getNext();
        batches.add(batch);
        return batch;
    }


    private void prepareCellsForAlgorithm() {
        Cell currentCell;
        for (int i = 0; i < getCellField().width; i++) {
            for (int j = 0; j < getCellField().height; j++) {
                currentCell = getCellField().getCell(i, j);
                currentCell.algoFlag = false;
            }
        }
    }


    public void clearBatches() {
        // Always takes index 0 because removeFogBatch shrinks the list.
        while (batches.size() > 0) {
            removeFogBatch(batches.get(0));
        }
    }


    public void removeFogBatch(FogBatch fogBatch) {
        poolBatches.add(fogBatch);
        batches.remove(fogBatch);
    }


    private void initRepeats() {
        repeatRemoveAnimCells = new RepeatYio<FogOfWarManager>(this, 60) {
            @Override
            public void performAction() {
                parent.removeSomeAnimCells();
            }
        };

        repeatCastRays = new RepeatYio<FogOfWarManager>(this, 15) {
            @Override
            public void performAction() {
                // Without forceUpdate, the cast is skipped while no player unit moves, so
                // stationary units cost no ray casting.
                if (!forceUpdate) {
                    if (!objectsLayer.unitsManager.areControlledByPlayerUnitsMoving()) return;
                }
                parent.castRaysFromUnitsControlledByPlayer();
            }
        };
    }


    public void onEndCreation() {
        // The whole field is fogged first, then the initial view is cast, and any animCells
        // gathered during that cast are dropped.
        resetFog();
        castRaysFromUnitsControlledByPlayer();
        clearAnimCells();
    }


    private void resetFog() {
        for (int i = 0; i < getCellField().width; i++) {
            for (int j = 0; j < getCellField().height; j++) {
                getCellField().getCell(i, j).setFog(true);
            }
        }
        updateBatches();
    }


    public void onDoorOpened() {
        forceUpdate = true;
        // Shortens the wait so the forced cast runs within a few moves and the new opening is
        // seen.
        repeatCastRays.setCountDown(3);
    }


    public void castRaysFromUnitsControlledByPlayer() {
        // Captures movement before casting; see forceUpdate.
        forceUpdate = objectsLayer.unitsManager.areControlledByPlayerUnitsMoving();
        for (Unit unit : objectsLayer.unitsManager.units) {
            if (!unit.isControlledByPlayer()) continue;
            rayCaster.castRays(unit.position.center);
        }
        updateBatches();
    }


    private CellField getCellField() {
        return objectsLayer.cellField;
    }


    @Override
    public void moveActually() {
        repeatCastRays.move();
        moveAnimCells();
    }


    @Override
    public void moveVisually() {

    }


    public void onCellBecameUnFogged(Cell cell) {
        animCells.add(cell);
        cell.fFactor.setValues(1, 0);
        // The fade factor starts at 1 and decays, and removeSomeAnimCells drops the cell once it
        // reaches 0.
        cell.fFactor.destroy(1, 4);
    }


    public void clearAnimCells() {
        animCells.clear();
    }


    private void removeSomeAnimCells() {
        Cell cell;
        // Walks backwards so removals do not skip the next entry.
        for (int i = animCells.size() - 1; i >= 0; i--) {
            cell = animCells.get(i);
            if (cell.fFactor.get() > 0) continue;

            animCells.remove(cell);
        }
    }


    private void moveAnimCells() {
        for (Cell cell : animCells) {
            cell.fFactor.move();
        }

        repeatRemoveAnimCells.move();
    }
}
