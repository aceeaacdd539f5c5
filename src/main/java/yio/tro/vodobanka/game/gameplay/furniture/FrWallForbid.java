/*
 * Rule rejecting a piece of furnitureType whose cell has an active wall on the side given by its
 * direction plus relativeDirection; a missing wall passes. applyFix turns the piece by 2, and
 * undoFix repeats that turn to bring it back.
 */
package yio.tro.vodobanka.game.gameplay.furniture;

import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;

public class FrWallForbid extends FurniRule {

    FurnitureType furnitureType;
    int relativeDirection;


    public FrWallForbid(ObjectsLayer objectsLayer) {
        super(objectsLayer);
    }


    @Override
    public boolean isValid(FurnitureEntity entity) {
        if (entity.type != furnitureType) return true;
        Wall wall = entity.cell.getWall(entity.direction + relativeDirection);
        if (wall == null) return true;
        return !wall.active;
    }


    @Override
    public void applyFix(FurnitureEntity entity) {
        entity.setDirection(Direction.rotate(entity.direction, 2));
    }


    @Override
    public void undoFix(FurnitureEntity entity) {
        entity.setDirection(Direction.rotate(entity.direction, 2));
    }


    public void setFurnitureType(FurnitureType furnitureType) {
        this.furnitureType = furnitureType;
    }


    public void setRelativeDirection(int relativeDirection) {
        this.relativeDirection = relativeDirection;
    }
}
