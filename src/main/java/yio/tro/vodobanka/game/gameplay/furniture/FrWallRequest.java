/*
 * Rule accepting a piece of furnitureType only when the wall on the side given by its direction
 * plus relativeDirection exists and is active. applyFix turns the piece by 2 to try the opposite
 * side, and undoFix repeats that turn to bring it back.
 */
package yio.tro.vodobanka.game.gameplay.furniture;

import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;

public class FrWallRequest extends FurniRule {

    FurnitureType furnitureType;
    int relativeDirection;


    public FrWallRequest(ObjectsLayer objectsLayer) {
        super(objectsLayer);
    }


    @Override
    public boolean isValid(FurnitureEntity entity) {
        if (entity.type != furnitureType) return true;
        Wall wall = entity.cell.getWall(entity.direction + relativeDirection);
        if (wall == null) return false;
        return wall.active;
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
