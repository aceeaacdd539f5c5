/*
 * Keeps a surrendered unit in place while it glances around, and lets about a third of such units
 * slip away when no swat unit is near. Each operate call moves the sight repeater. Step 0 also
 * moves the run check, which sends the unit to a random cell of a random linked room and advances
 * to step 1 when no swat unit is in its room or a room joined by a door. Step 1 waits for arrival
 * and then steps to 2, where only sight changes remain.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.stuff.RepeatYio;

public class TaskBeSurrendered extends AbstractTask {


    boolean wantsToRun;
    RepeatYio<TaskBeSurrendered> repeatCheckToRun, repeatChangeSight;


    public TaskBeSurrendered() {
        // Decided once, at construction; begin and reset don't reroll it, and micro-control mode
        // turns it off.
        wantsToRun = YioGdxGame.random.nextDouble() < 0.33;
        if (GameRules.microControlMode) wantsToRun = false;

        initRepeats();
    }


    private void initRepeats() {
        repeatCheckToRun = new RepeatYio<TaskBeSurrendered>(this, 15) {
            @Override
            public void performAction() {
                parent.checkToRun();
            }
        };
        repeatChangeSight = new RepeatYio<TaskBeSurrendered>(this, 5) {
            @Override
            public void performAction() {
                parent.applySightChange();
            }
        };
    }


    @Override
    public TaskType getType() {
        return TaskType.be_surrendered;
    }


    private void checkToRun() {
        if (!wantsToRun) return;
        if (areThereAnySwatMembersNearby()) return;

        startRunning();
    }


    private void startRunning() {
        Room randomLinkedRoom = unit.currentCell.room.getRandomLinkedRoom();
        // With no linked room or no active cell the step stays 0 and the check runs again later.
        if (randomLinkedRoom == null) return;

        Cell randomActiveCell = randomLinkedRoom.getRandomActiveCell();
        if (randomActiveCell == null) return;
        unit.goTo(randomActiveCell);
        goToNextStep();
    }


    private boolean areThereAnySwatMembersNearby() {
        // A missing cell or room counts as swat nearby, so the unit never starts running from
        // there.
        if (unit.currentCell == null) return true; // no move
        Room room = unit.currentCell.room;
        if (room == null) return true; // no move
        if (room.contains(UnitType.swat)) return true;

        // check rooms linked to this one by doors
        for (Cell c1 : room.cells) {
            for (int i = 0; i < 4; i++) {
                Cell c2 = c1.getAdjacentCell(i);
                if (c2 == null) continue;
                if (!c2.hasRoom()) continue;
                if (c2.room == room) continue;
                // A neighbour in another room counts only when a door lies on that side of c1.
                if (c1.getDoor(i) == null) continue;
                if (c2.room.contains(UnitType.swat)) return true;
            }
        }

        return false;
    }


    @Override
    public void onBegin() {
        unit.stop();
    }


    @Override
    public void onEnd() {

    }


    @Override
    public void operate() {
        repeatChangeSight.move();

        switch (currentStepIndex) {
            case 0:
                repeatCheckToRun.move();
                break;
            case 1:
                doMoveAlongWay();
                break;
        }
    }


    private void applySightChange() {
        if (unit.isWalking()) return;
        // Acts on about 20% of the repeater's calls, since any nextDouble above 0.20 returns
        // early.
        if (YioGdxGame.random.nextDouble() > 0.20) return;

        Unit swat = unit.unitsManager.getRandomUnit(UnitType.swat);
        // Samples one random swat unit and faces it only if it shares this room; otherwise the
        // unit looks at another cell of the room that holds a surrendered unit.
        if (swat != null && swat.currentCell.room == unit.currentCell.room) {
            unit.lookAt(swat.viewPosition.center);
            return;
        }

        if (unit.currentCell == null) return;
        if (unit.currentCell.room == null) return;
        Cell cell = unit.currentCell.room.getRandomCellWithSurrenderedUnit();
        if (cell == null) return;
        if (cell == unit.currentCell) return;

        unit.lookAt(cell.center);
    }


    private void doMoveAlongWay() {
        if (!unit.hasReachedTargetAndStopped()) return;

        goToNextStep();
    }


    @Override
    public boolean isBusy() {
        return true;
    }

}
