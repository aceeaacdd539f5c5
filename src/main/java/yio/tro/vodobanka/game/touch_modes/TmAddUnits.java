/*
 * Touch mode for placing units on the map. A click on an empty cell adds a unit of the configured
 * type at the cell center and gives it its standard weapon and facing; a suspect then gets a
 * random weapon from the units manager. Swat and spy units are capped by a count check, and other
 * types are not capped. Entering the mode creates the reset-touch-mode scene and leaving it
 * destroys that scene.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.UnitsManager;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class TmAddUnits extends TouchMode{

    /**
     * Must be set through setUnitType before the first click, because the switch in
     * isAllowedToAddNewUnit dereferences it.
     */
    UnitType unitType;

    public TmAddUnits(GameController gameController) {
        super(gameController);
    }


    @Override
    public void onTouchDown() {

    }


    @Override
    public boolean onClick() {
        ObjectsLayer objectsLayer = gameController.objectsLayer;
        Cell hoveredCell = objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        // Every path returns true, whether or not a unit is added.
        if (hoveredCell == null) return true;
        // A cell that already holds units is skipped, so this mode never stacks a second unit on a
        // cell.
        if (hoveredCell.hasUnits()) return true;
        if (!isAllowedToAddNewUnit()) return true;

        UnitsManager unitsManager = objectsLayer.unitsManager;
        Unit unit = unitsManager.addUnit(unitType, hoveredCell.center);
        unit.resetWeapon(); // place unit into standard weapon state
        unit.lookAtClosestDoor(); // place unit into standard sight state

        // This runs after resetWeapon, so a suspect's random weapon replaces the standard one.
        if (unit.isSuspect()) {
            unit.setWeaponType(unitsManager.getRandomWeaponTypeForSuspect());
        }

        return true;
    }


    /**
     * For swat and spy, existing units of that type are counted: with 14 swat units a click adds
     * the 15th, and at 15 further swat clicks do nothing.
     */
    private boolean isAllowedToAddNewUnit() {
        switch (unitType) {
            default:
                return true;
            case swat:
                return gameController.objectsLayer.unitsManager.countUnitsOfCertainType(UnitType.swat) < 15;
            case spy:
                return gameController.objectsLayer.unitsManager.countUnitsOfCertainType(UnitType.spy) < 15;
        }
    }


    public void setUnitType(UnitType unitType) {
        this.unitType = unitType;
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
        return "units";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return true;
    }


    @Override
    public void onModeBegin() {
        Scenes.resetTouchMode.create();
    }


    @Override
    public void onModeEnd() {
        Scenes.resetTouchMode.destroy();
    }
}
