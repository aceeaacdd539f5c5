/*
 * Debug-only consistency check between units and the cells that list them. When
 * DebugFlags.problemCheckerEnabled is set, each visual frame advances a RepeatYio with a period of
 * 30, which calls perform. perform walks every unit and every active cell and prints a marker line
 * for each mismatch it finds. moveActually, onEndCreation and defaultValues do no work here.
 */
package yio.tro.vodobanka.game.gameplay;

import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.RepeatYio;

public class DebugProblemChecker implements IGameplayManager {

    ObjectsLayer objectsLayer;
    RepeatYio<DebugProblemChecker> repeatPerform;


    public DebugProblemChecker(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;

        defaultValues();
        initRepeats();
    }


    private void initRepeats() {
        // performAction reaches the owning checker through parent, so the private perform runs on
        // each repeat cycle.
        repeatPerform = new RepeatYio<DebugProblemChecker>(this, 30) {
            @Override
            public void performAction() {
                parent.perform();
            }
        };
    }


    private void perform() {
        checkCellUnitsReferences();
    }


    /**
     * Checks both directions of the link. Marker 1 means a unit is absent from the unit list of
     * the cell under its center. Marker 2 means a cell lists a unit whose center lies in a
     * different cell. Nothing is repaired.
     */
    private void checkCellUnitsReferences() {
        CellField cellField = objectsLayer.cellField;
        for (Unit unit : objectsLayer.unitsManager.units) {
            Cell cell = cellField.getCellByPoint(unit.position.center);
            if (!cell.units.contains(unit)) {
                System.out.println("DebugProblemChecker.checkCellUnitsReferences: 1");
            }
        }
        for (Cell cell1 : cellField.activeCells) {
            for (Unit unit : cell1.units) {
                if (cellField.getCellByPoint(unit.position.center) != cell1) {
                    System.out.println("DebugProblemChecker.checkCellUnitsReferences: 2");
                }
            }
        }
    }


    @Override
    public void moveActually() {
        if (!DebugFlags.problemCheckerEnabled) return;

    }


    @Override
    public void moveVisually() {
        if (!DebugFlags.problemCheckerEnabled) return;

        // The repeat counter only advances while the flag is on, so checks run only on visual
        // frames with debugging enabled.
        repeatPerform.move();
    }


    @Override
    public void onEndCreation() {

    }


    @Override
    public void defaultValues() {

    }
}
