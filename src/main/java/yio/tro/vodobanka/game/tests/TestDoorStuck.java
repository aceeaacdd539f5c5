/*
 * Stress test for doors: it loads a fixed level with 15 doors, five swat members and five
 * civilians, sets the game speed to 1000 and then keeps disturbing the level. Four RepeatYio
 * timers advanced from move drive the work: two with period 60 toggle a random door between open
 * and closed and flip the blocked flag of a random closed door. The other two, with period 600,
 * send idle swat members to random reachable cells and spawn a civilian before killing a random
 * one. isInstant returns false, so the test stays registered with the controller after perform,
 * and the timers advance only when move is called.
 */
package yio.tro.vodobanka.game.tests;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.UnitsManager;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.stuff.RepeatYio;

public class TestDoorStuck extends AbstractTest{


    /**
     * Each timer holds this test as parent, so its performAction calls back into the private
     * helpers below.
     */
    RepeatYio<TestDoorStuck> repeatOpenClose;
    RepeatYio<TestDoorStuck> repeatToggleBlock;
    RepeatYio<TestDoorStuck> repeatSendSwat;
    RepeatYio<TestDoorStuck> repeatSpawnAndKill;


    public TestDoorStuck() {
        initRepeats();
    }


    private void initRepeats() {
        // The anonymous subclasses reach the private helpers through parent, which is this test.
        repeatOpenClose = new RepeatYio<TestDoorStuck>(this, 60) {
            @Override
            public void performAction() {
                parent.applyOpenCloseDoors();
            }
        };
        repeatToggleBlock = new RepeatYio<TestDoorStuck>(this, 60) {
            @Override
            public void performAction() {
                parent.applyToggleBlocks();
            }
        };
        repeatSendSwat = new RepeatYio<TestDoorStuck>(this, 600) {
            @Override
            public void performAction() {
                parent.checkToSendSwat();
            }
        };
        repeatSpawnAndKill = new RepeatYio<TestDoorStuck>(this, 600) {
            @Override
            public void performAction() {
                parent.spawnAndKill();
            }
        };
    }


    private void spawnAndKill() {
        Cell randomReachableCell = getObjectsLayer().cellField.getRandomReachableCell();
        // If no reachable cell is found, nothing is spawned and nobody is killed in this round.
        if (randomReachableCell == null) return;

        // A civilian is added at the cell center, then a random civilian from the unit list is
        // killed; the victim can be any civilian, the new one included.
        getUnitsManager().addUnit(UnitType.civilian, randomReachableCell.center);
        getRandomCivilian().kill();
    }


    private Unit getRandomCivilian() {
        // Draws units uniformly until it hits a civilian; at load time 5 of the 10 humanoids are
        // civilians, so each draw succeeds with probability one half.
        ArrayList<Unit> units = getUnitsManager().units;
        while (true) {
            Unit unit = units.get(YioGdxGame.random.nextInt(units.size()));
            if (unit.isCivilian()) return unit;
        }
    }


    private UnitsManager getUnitsManager() {
        return getObjectsLayer().unitsManager;
    }


    private void checkToSendSwat() {
        for (SwatMember swatMember : getUnitsManager().swatList) {
            // Members that are already walking keep their route; only idle ones get a new random
            // reachable cell.
            if (swatMember.isWalking()) continue;
            swatMember.goTo(getObjectsLayer().cellField.getRandomReachableCell());
        }
    }


    private void applyOpenCloseDoors() {
        Door randomDoor = getRandomDoor();
        // Flips the door: a closed door opens, and a door in any other state is closed.
        if (randomDoor.isClosed()) {
            randomDoor.open();
        } else {
            randomDoor.close();
        }
    }


    private Door getRandomDoor() {
        ArrayList<Door> doors = getDoors();
        // Uniform pick over the layout's door list; with the 15 doors of this level each has a one
        // in fifteen chance.
        return doors.get(YioGdxGame.random.nextInt(doors.size()));
    }


    private ArrayList<Door> getDoors() {
        return getObjectsLayer().layoutManager.doors;
    }


    private ObjectsLayer getObjectsLayer() {
        return gameController.objectsLayer;
    }


    private void applyToggleBlocks() {
        Door randomDoor = getRandomDoor();
        // The blocked flag is only toggled on closed doors; if the pick is open, this round does
        // nothing.
        if (!randomDoor.isClosed()) return;
        randomDoor.setBlocked(!randomDoor.isBlocked());
    }


    @Override
    protected void execute() {
        LoadingParameters parameters = new LoadingParameters();
        parameters.addParameter("level_code", getLevelCode());
        gameController.yioGdxGame.loadingManager.startInstantly(LoadingType.test_create, parameters);

        gameController.speedManager.setSpeed(1000);
    }


    @Override
    public void move() {
        // All four timers advance once per call in this order, so in a step where several fire,
        // the door changes happen before the swat orders and the spawn-and-kill.
        super.move();
        repeatToggleBlock.move();
        repeatOpenClose.move();
        repeatSendSwat.move();
        repeatSpawnAndKill.move();
    }


    private String getLevelCode() {
        // '#'-separated named sections; the level lists 15 doors, 16 desk_4 desks, five swat
        // humanoids with pacifier and five civilians lined up along one row.
        String code = "";
        code += "vodobanka_level_code";
        code += "#general:tiny";
        code += "#camera:0.52 0.74 0.7";
        code += "#cells:4 9 3 5 purple,4 14 4 4 red,4 18 4 5 purple,5 5 6 4 blue,7 9 5 5 green,8 14 6 5 cyan,";
        code += "8 19 2 4 purple,10 19 6 4 red,11 5 5 4 red,12 9 5 5 cyan,14 14 3 3 blue,14 17 2 6 red,";
        code += "#walls:4 23 12 1,4 9 1 1,4 9 14 0,4 18 1 1,5 5 11 1,5 5 4 0,5 14 5 1,6 9 3 1,6 18 2 1,7 9 1 0,";
        code += "7 11 3 0,8 14 1 0,8 16 3 0,9 19 3 1,10 9 4 1,10 19 2 0,10 22 1 0,11 5 4 0,11 14 1 1,12 9 2 0,";
        code += "12 12 2 0,13 14 2 1,13 19 1 1,14 14 5 0,14 17 1 1,16 5 4 0,15 9 2 1,16 17 1 1,16 17 6 0,";
        code += "17 9 8 0,16 14 1 1,";
        code += "#doors:5 18 2,10 21 3,15 17 2,12 19 2,8 19 2,8 15 3,10 14 2,4 14 2,7 10 3,9 9 2,5 9 2,";
        code += "14 9 2,15 14 2,12 14 2,12 11 3,";
        code += "#furniture:desk_4 9 16 0,desk_4 12 16 2,desk_4 8 12 0,desk_4 10 10 1,desk_4 15 15 0,";
        code += "desk_4 13 12 0,desk_4 15 10 2,desk_4 12 7 0,desk_4 9 7 3,desk_4 6 7 0,desk_4 5 11 1,";
        code += "desk_4 6 15 3,desk_4 5 19 0,desk_4 8 21 1,desk_4 11 21 1,desk_4 14 18 0,";
        code += "#humanoids:10 15 1.05 swat pacifier,11 17 3.66 swat pacifier,12 15 3.14 swat pacifier,";
        code += "8 18 4.55 swat pacifier,12 18 3.02 swat pacifier,15 5 1.93 civilian civ_hands,";
        code += "14 5 0.97 civilian civ_hands,13 5 1.4 civilian civ_hands,12 5 1.14 civilian civ_hands,";
        code += "11 5 0.24 civilian civ_hands,";
        code += "#light_sources:";
        code += "#marks:";
        code += "#windows:";
        code += "#permissions:flash_grenade -1,feather_grenade 0,sho_grenade 0,scout -1,smoke_grenade -1,";
        code += "scarecrow_grenade 0,blocker -1,stun_grenade -1,mask_grenade 0,slime_grenade 0,";
        code += "lightning_grenade 0,draft_grenade 0,rocket_grenade 0,wait -1,";
        code += "#scripts:-";
        code += "#game_rules:normal def";
        code += "#";
        return code;
    }


    @Override
    protected String getName() {
        return "Door stuck";
    }


    @Override
    public boolean isInstant() {
        return false;
    }
}
