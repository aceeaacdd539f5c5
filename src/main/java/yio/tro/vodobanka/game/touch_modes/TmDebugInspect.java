/*
 * Debug touch mode that prints to standard output what lies on the clicked cell. It prints the
 * cell, its reachable flag and its furniture entity if it has one. For each unit on the cell it
 * prints the unit with its sight and aggression components. Game state is not changed, and the
 * camera can still move.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureEntity;
import yio.tro.vodobanka.game.gameplay.units.AggressionComponent;
import yio.tro.vodobanka.game.gameplay.units.SightComponent;
import yio.tro.vodobanka.game.gameplay.units.Unit;

public class TmDebugInspect extends TouchMode{

    public TmDebugInspect(GameController gameController) {
        super(gameController);
    }


    @Override
    public void onModeBegin() {

    }


    @Override
    public void onModeEnd() {

    }


    @Override
    public void onTouchDown() {

    }


    @Override
    public boolean onClick() {
        // Reads the controller's converted touch point directly.
        Cell cell = gameController.objectsLayer.cellField.getCellByPoint(gameController.currentTouchConverted);
        System.out.println();
        System.out.println("TmDebugInspect.onClick");
        // For a click outside the field this prints null, and the method stops there.
        System.out.println("cellByPoint = " + cell);
        if (cell == null) return true;
        // inspect cell parameters
        System.out.println("cellByPoint.reachable = " + cell.reachable);
        // Furniture is printed only when the cell reports having some.
        if (cell.hasFurniture()) {
            FurnitureEntity furnitureEntity = cell.furnitureEntity;
            System.out.println("furnitureEntity = " + furnitureEntity);
        }
        if (cell.hasUnits()) {
            System.out.println("Units:");
            for (Unit unit : cell.units) {
                System.out.println("unit = " + unit);
                SightComponent sightComponent = unit.sightComponent;
                System.out.println("sightComponent = " + sightComponent);
                AggressionComponent aggressionComponent = unit.aggressionComponent;
                System.out.println("aggressionComponent = " + aggressionComponent);
                // A separator line follows each unit, so several units on one cell stay
                // distinguishable.
                System.out.println("---");
            }
        }

        // Every path reports the click as handled.
        return true;
    }


    @Override
    public void onTouchDrag() {

    }


    @Override
    public void onTouchUp() {

    }


    @Override
    public void move() {

    }


    @Override
    public String getNameKey() {
        return "TmDebugInspect";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return true;
    }

}
