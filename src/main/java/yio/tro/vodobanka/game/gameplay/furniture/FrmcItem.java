/*
 * One acceptable partner type for FrMultiConnection, with the rotation offset its direction needs
 * to face the target.
 */
package yio.tro.vodobanka.game.gameplay.furniture;

public class FrmcItem {
    public FurnitureType furnitureType;
    public int dirToTarget;


    public FrmcItem(FurnitureType furnitureType, int dirToTarget) {
        this.furnitureType = furnitureType;
        this.dirToTarget = dirToTarget;
    }
}
