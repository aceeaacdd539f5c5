/*
 * Rule that a piece of targetType needs a piece of adjacentType on a neighbouring cell, the two
 * oriented toward each other by set offsets. isValid checks the neighbour found by rotating the
 * target's direction by dirToAdjacent; applyFix turns the target toward a free cell of the current
 * pass and places the partner there; undoFix removes that partner. fixApplied links applyFix to
 * the following undoFix.
 */
package yio.tro.vodobanka.game.gameplay.furniture;

import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;

public class FrConnection extends FurniRule {

    FurnitureType targetType;
    FurnitureType adjacentType;
    int dirToAdjacent, dirToTarget;
    boolean fixApplied;


    public FrConnection(ObjectsLayer objectsLayer) {
        super(objectsLayer);
    }


    @Override
    public boolean isValid(FurnitureEntity entity) {
        if (entity.type != targetType) return true;
        // Example with dirToAdjacent 1 and dirToTarget 0: a target facing 0 looks at its neighbour
        // in direction 1, which must hold adjacentType with direction equal to 1 rotated by 2.
        int targetDirection = Direction.rotate(entity.direction, dirToAdjacent);

        // check front of target
        Cell adjacentCell = entity.cell.getAdjacentCell(targetDirection);
        if (adjacentCell == null) return false;
        if (!adjacentCell.hasFurniture()) return false;
        FurnitureEntity adjacentEntity = adjacentCell.furnitureEntity;
        if (adjacentEntity.type != adjacentType) return false;
        int adjacentDirection = adjacentEntity.direction;
        adjacentDirection = Direction.rotate(adjacentDirection, dirToTarget);

        return adjacentDirection == Direction.rotate(targetDirection, 2);
    }


    @Override
    public void applyFix(FurnitureEntity entity) {
        fixApplied = false;
        // Scans neighbours from 3 down to 0 and uses the first that is active, empty and in the
        // current cell list; with none, nothing changes and fixApplied stays false.
        for (int i = 3; i >= 0; i--) {
            Cell adjacentCell = entity.cell.getAdjacentCell(i);
            if (adjacentCell == null) continue;
            if (!adjacentCell.active) continue;
            if (adjacentCell.hasFurniture()) continue;
            if (!currentCells.contains(adjacentCell)) continue;
            doApplyFixToDirection(entity, adjacentCell, i);
            return;
        }
    }


    /**
     * Setting the target to i rotated by -dirToAdjacent makes isValid look toward i again, and the
     * partner's direction, rotated back by dirToTarget, equals i rotated by 2, as isValid checks.
     */
    private void doApplyFixToDirection(FurnitureEntity entity, Cell adjacentCell, int i) {
        entity.setDirection(Direction.rotate(i, -dirToAdjacent));
        int dir = Direction.rotate(i, 2);
        dir = Direction.rotate(dir, -dirToTarget);
        objectsLayer.furnitureManager.addEntity(adjacentType, adjacentCell, dir);
        fixApplied = true;
    }


    @Override
    public void undoFix(FurnitureEntity entity) {
        if (!fixApplied) return;
        fixApplied = false;
        // The partner cell is found from the target's direction as applyFix set it.
        int targetDirection = Direction.rotate(entity.direction, dirToAdjacent);
        Cell adjacentCell = entity.cell.getAdjacentCell(targetDirection);
        objectsLayer.furnitureManager.removeFurnitureFromCell(adjacentCell);
    }


    public void setTargetType(FurnitureType targetType) {
        this.targetType = targetType;
    }


    public void setAdjacentType(FurnitureType adjacentType) {
        this.adjacentType = adjacentType;
    }


    public void setDirToAdjacent(int dirToAdjacent) {
        this.dirToAdjacent = dirToAdjacent;
    }


    public void setDirToTarget(int dirToTarget) {
        this.dirToTarget = dirToTarget;
    }
}
