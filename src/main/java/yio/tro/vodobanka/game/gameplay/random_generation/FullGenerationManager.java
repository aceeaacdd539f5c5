/*
 * Builds a random level in a fixed order through the controller's objects layer: layout,
 * furniture, lighting, units, marks, door leaf type, then a particle clear. perform then refreshes
 * cell reachability and uses it to drop units that stand on unreachable or missing cells and to
 * deactivate unreachable cells. The objects layer reference is read again at each generation, so
 * the manager follows whichever layer the controller currently holds.
 */
package yio.tro.vodobanka.game.gameplay.random_generation;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.DoorLeafType;
import yio.tro.vodobanka.game.gameplay.units.Unit;

public class FullGenerationManager {

    GameController gameController;
    private ObjectsLayer objectsLayer;


    public FullGenerationManager(GameController gameController) {
        this.gameController = gameController;
    }


    /**
     * ratio and maxValue pass unchanged to unit randomization. generate must run first because it
     * sets objectsLayer, which every later step reads.
     */
    public void perform(double ratio, int maxValue) {
        generate(ratio, maxValue);
        objectsLayer.layoutManager.reachableStatusUpdater.performUpdate(); // must be before other operations
        removeUnitsOnUnreachableCells();
        deactivateAllUnreachableCells();
    }


    private void deactivateAllUnreachableCells() {
        ArrayList<Cell> cells = objectsLayer.cellField.activeCells;
        Cell cell;
        // Walks from the end so that if setActive(false) drops the cell from activeCells, the
        // indices still to visit are not shifted.
        for (int i = cells.size() - 1; i >= 0; i--) {
            cell = cells.get(i);
            if (cell.reachable) continue;
            cell.setActive(false);
        }
    }


    private void removeUnitsOnUnreachableCells() {
        ArrayList<Unit> units = objectsLayer.unitsManager.units;
        Unit unit;
        // Backwards for the same reason: removing a unit from the list must not skip the one after
        // it.
        for (int i = units.size() - 1; i >= 0; i--) {
            unit = units.get(i);
            if (isUnitReachable(unit)) continue;
            objectsLayer.unitsManager.removeUnit(unit);
        }
    }


    private boolean isUnitReachable(Unit unit) {
        // A unit with no current cell counts as unreachable and is removed.
        if (unit.currentCell == null) return false;
        return unit.currentCell.reachable;
    }


    private boolean isValid() {
        // Rebuilds the main graph before the link check so the answer reflects the present layout.
        objectsLayer.graphsManager.mainGraph.performFullUpdate();
        return objectsLayer.graphsManager.mainGraph.isLinked();
    }


    private void generate(double ratio, int maxValue) {
        // Must come first: each apply step reads objectsLayer, which stays null until this runs.
        updateReferences();
        applyLayout();
        applyFurniture();
        applyLighting();
        applyUnits(ratio, maxValue);
        applyMarks();
        applyDoorLeafType();
        clearParticles();
    }


    private void applyDoorLeafType() {
        GameRules.doorLeafType = getRandomDoorLeafType();
        objectsLayer.layoutManager.updateDoorLeafTypes();
    }


    private DoorLeafType getRandomDoorLeafType() {
        double val = YioGdxGame.predictableRandom.nextDouble();
        // Splits [0,1) into a half and two quarters: def with chance 0.5, rotate 0.25, train 0.25.
        // For example, 0.6 gives rotate and 0.8 gives train.
        if (val < 0.5) {
            return DoorLeafType.def;
        } else if (val < 0.75) {
            return DoorLeafType.rotate;
        } else {
            return DoorLeafType.train;
        }
    }


    private void clearParticles() {
        objectsLayer.particlesManager.clear();
    }


    private void applyMarks() {
        objectsLayer.marksManager.performAutomaticDetection();
    }


    private void applyUnits(double ratio, int maxValue) {
        objectsLayer.unitsManager.randomizeAllUnits(ratio, maxValue, true);
    }


    private void applyLighting() {
        objectsLayer.lightingManager.performAutomaticLightsDetection();
        objectsLayer.lightingManager.addSomeLightsToDarkRooms();
    }


    private void applyFurniture() {
        // The flag passed is true only when the corridor floor type is not an outside floor type.
        objectsLayer.furnitureManager.automaticFurnishingManager
                .fillAllRoomsWithRandomFurniture(!objectsLayer.layoutManager.randomLayoutGenerator.isOutsideFloorType(objectsLayer.layoutManager.randomLayoutGenerator.corridorFloorType));
    }


    private void applyLayout() {
        objectsLayer.layoutManager.randomLayoutGenerator.performImmediately();
    }


    private void updateReferences() {
        objectsLayer = gameController.objectsLayer;
    }
}
