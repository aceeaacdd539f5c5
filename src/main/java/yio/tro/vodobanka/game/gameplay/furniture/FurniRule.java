/*
 * Base of the furniture rules: isValid tells whether an entity satisfies the rule, applyFix may
 * turn it or add pieces, and undoFix must reverse that fix. currentCells bounds where connection
 * fixes place furniture and must be set before they run.
 */
package yio.tro.vodobanka.game.gameplay.furniture;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;

public abstract class FurniRule {

    ObjectsLayer objectsLayer;
    ArrayList<Cell> currentCells;


    public FurniRule(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
    }


    @Override
    public String toString() {
        return "[Rule: " + this.getClass().getSimpleName() + "]";
    }


    /**
     * Subclasses return true for entities of types they do not govern.
     */
    public abstract boolean isValid(FurnitureEntity entity);


    public void setCurrentCells(ArrayList<Cell> currentCells) {
        this.currentCells = currentCells;
    }


    public abstract void applyFix(FurnitureEntity entity);


    public abstract void undoFix(FurnitureEntity entity);

}
