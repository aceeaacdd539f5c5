/*
 * Connection rule like FrConnection but with several acceptable partners, each FrmcItem pairing a
 * furniture type with its own dirToTarget offset. isValid accepts the target when the cell it
 * faces after rotating by dirToAdjacent holds any item's type oriented back toward it. applyFix
 * places a randomly chosen item's type on the first free neighbour of the current pass, and
 * undoFix removes it.
 */
package yio.tro.vodobanka.game.gameplay.furniture;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;

public class FrMultiConnection extends FurniRule {

    FurnitureType targetType;
    int dirToAdjacent;
    FrmcItem[] items;
    boolean fixApplied;


    public FrMultiConnection(ObjectsLayer objectsLayer) {
        super(objectsLayer);
    }


    @Override
    public boolean isValid(FurnitureEntity entity) {
        if (entity.type != targetType) return true;
        int targetDirection = Direction.rotate(entity.direction, dirToAdjacent);

        // check front of target
        Cell adjacentCell = entity.cell.getAdjacentCell(targetDirection);
        if (adjacentCell == null) return false;
        if (!adjacentCell.hasFurniture()) return false;
        FurnitureEntity adjacentEntity = adjacentCell.furnitureEntity;
        // A matching type with the wrong orientation does not end the check; later items with the
        // same type and another offset are still tried.
        for (FrmcItem item : items) {
            if (adjacentEntity.type != item.furnitureType) continue;
            int adjacentDirection = adjacentEntity.direction;
            adjacentDirection = Direction.rotate(adjacentDirection, item.dirToTarget);
            if (adjacentDirection != Direction.rotate(targetDirection, 2)) continue;
            return true;
        }

        return false;
    }


    @Override
    public void applyFix(FurnitureEntity entity) {
        fixApplied = false;
        // Neighbours are scanned from 0 upward, so when several cells are free the lowest
        // direction wins.
        for (int i = 0; i < 4; i++) {
            Cell adjacentCell = entity.cell.getAdjacentCell(i);
            if (adjacentCell == null) continue;
            if (!adjacentCell.active) continue;
            if (adjacentCell.hasFurniture()) continue;
            if (!currentCells.contains(adjacentCell)) continue;
            doApplyFixToDirection(entity, adjacentCell, i);
            return;
        }
    }


    private void doApplyFixToDirection(FurnitureEntity entity, Cell adjacentCell, int i) {
        entity.setDirection(Direction.rotate(i, -dirToAdjacent));
        // The item is drawn from predictableRandom, so each fix consumes one value from the shared
        // generator.
        FrmcItem frmcItem = getRandomItem();
        int dir = Direction.rotate(i, 2);
        dir = Direction.rotate(dir, -frmcItem.dirToTarget);
        objectsLayer.furnitureManager.addEntity(frmcItem.furnitureType, adjacentCell, dir);
        fixApplied = true;
    }


    private FrmcItem getRandomItem() {
        int index = YioGdxGame.predictableRandom.nextInt(items.length);
        return items[index];
    }


    @Override
    public void undoFix(FurnitureEntity entity) {
        // fixApplied keeps this from removing furniture when applyFix placed no partner; the cell
        // is found from the direction applyFix set.
        if (!fixApplied) return;
        fixApplied = false;
        int targetDirection = Direction.rotate(entity.direction, dirToAdjacent);
        Cell adjacentCell = entity.cell.getAdjacentCell(targetDirection);
        objectsLayer.furnitureManager.removeFurnitureFromCell(adjacentCell);
    }


    public void setTargetType(FurnitureType targetType) {
        this.targetType = targetType;
    }


    public void setDirToAdjacent(int dirToAdjacent) {
        this.dirToAdjacent = dirToAdjacent;
    }


    public void setItems(FrmcItem[] items) {
        this.items = items;
    }
}
