/*
 * Rule limiting a room to one piece of furnitureType. Entities are added before being checked, so
 * the count includes the one under test; pieces outside any room always pass. With no fix, a
 * rejected duplicate is removed and redrawn.
 */
package yio.tro.vodobanka.game.gameplay.furniture;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.rooms.Room;

public class FrSingleton extends FurniRule {

    FurnitureType furnitureType;


    public FrSingleton(ObjectsLayer objectsLayer) {
        super(objectsLayer);
    }


    @Override
    public boolean isValid(FurnitureEntity entity) {
        if (entity.type != furnitureType) return true;
        Room room = entity.cell.room;
        if (room == null) return true;
        return room.countFurnitureOfThisType(furnitureType) < 2;
    }


    public void setFurnitureType(FurnitureType furnitureType) {
        this.furnitureType = furnitureType;
    }


    @Override
    public void applyFix(FurnitureEntity entity) {

    }


    @Override
    public void undoFix(FurnitureEntity entity) {

    }
}
