/*
 * Builds a small fixed scene for checking shooting: it loads a hard-coded level through the
 * test-create path, opens every door, moves the first swat unit to a chosen spot inside its cell
 * and shifts the first civilian off its cell center. The setup steps read units, doors and cells
 * from the controller's objects layer, so they have to run after the load. Because isInstant
 * returns false, the test stays registered with the controller once perform returns.
 */
package yio.tro.vodobanka.game.tests;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.stuff.PointYio;

public class TestBadShooting extends AbstractTest {


    @Override
    protected void execute() {
        LoadingParameters parameters = new LoadingParameters();
        parameters.addParameter("level_code", getLevelCode());
        gameController.yioGdxGame.loadingManager.startInstantly(LoadingType.test_create, parameters);

        doOpenAllDoors();
        // Both fractions are measured from the cell corner with the smallest x and y, so 0.8, 0.4
        // puts the unit right of and slightly below the center.
        doRelocateSwatUnit(0.8, 0.4);
        doRelocateCivilian();
    }


    private void doRelocateCivilian() {
        Unit civilian = getCivilian();
        // A level without any civilian is left as it is.
        if (civilian == null) return;

        Cell currentCell = civilian.currentCell;
        PointYio position = new PointYio();
        position.setBy(currentCell.center);
        // Shifts the civilian along +y by a third of the cell size; for a cell of size 30 that
        // puts it 10 units from the center.
        position.y += currentCell.getSize() / 3f;
        civilian.setPosition(position);
    }


    private Unit getCivilian() {
        ArrayList<Unit> units = getObjectsLayer().unitsManager.units;
        for (Unit unit : units) {
            if (!unit.isCivilian()) continue;

            return unit;
        }
        return null;
    }


    /**
     * Turns rx, ry from fractions of the cell into world coordinates: start at the center, step
     * back half a size to the corner, then add each fraction times the size. With size 40 and rx
     * 0.8, x ends at center.x - 20 + 32 = center.x + 12.
     */
    private void doRelocateSwatUnit(double rx, double ry) {
        Unit swatUnit = getSwatUnit();
        Cell currentCell = swatUnit.currentCell;
        PointYio position = new PointYio();
        position.setBy(currentCell.center);
        position.x -= currentCell.getSize() / 2f;
        position.y -= currentCell.getSize() / 2f;
        position.x += rx * currentCell.getSize();
        position.y += ry * currentCell.getSize();
        swatUnit.setPosition(position);
    }


    private Unit getSwatUnit() {
        // Takes the first entry of the swat list; the level code below places exactly one swat
        // humanoid.
        return getObjectsLayer().unitsManager.swatList.get(0);
    }


    private ObjectsLayer getObjectsLayer() {
        return gameController.objectsLayer;
    }


    private void doOpenAllDoors() {
        ArrayList<Door> doors = getObjectsLayer().layoutManager.doors;
        for (Door door : doors) {
            // Only doors that do not report themselves opened get open called.
            if (door.isOpened()) continue;
            door.open();
        }
    }


    private String getLevelCode() {
        // The level is a chain of '#'-separated named sections; the humanoids section places one
        // civilian and one swat unit, and the permissions section is continued over three lines.
        String code = "";
        code += "vodobanka_level_code";
        code += "#map_name:dasjhkhdas";
        code += "#general:tiny";
        code += "#camera:0.53 0.75 0.3";
        code += "#cells:5 11 6 7 yellow,11 13 4 8 yellow,15 9 5 6 yellow,15 15 5 6 grass,19 21 1 1 grass,";
        code += "#walls:5 18 6 1,5 11 6 1,5 11 7 0,11 11 5 0,11 21 4 1,11 13 4 1,11 17 4 0,15 9 5 1,15 9 9 0,15 15 5 1,15 19 2 0,";
        code += "#doors:11 16 3,15 18 3,";
        code += "#furniture:";
        code += "#humanoids:9 14 1.28 civilian civ_hands,11 17 4.13 swat pacifier,";
        code += "#light_sources:";
        code += "#marks:";
        code += "#windows:";
        code += "#permissions:scarecrow_grenade 0,lightning_grenade 0,wait -1,mask_grenade 0,rocket_grenade ";
        code += "0,stun_grenade -1,smoke_grenade -1,draft_grenade 0,slime_grenade 0,blocker -1,scout -1,";
        code += "flash_grenade -1,sho_grenade 0,feather_grenade -1,";
        code += "#scripts:-";
        code += "#game_rules:normal def";
        code += "#";
        return code;
    }


    @Override
    protected String getName() {
        return "Bad shooting";
    }


    @Override
    public boolean isInstant() {
        return false;
    }
}
