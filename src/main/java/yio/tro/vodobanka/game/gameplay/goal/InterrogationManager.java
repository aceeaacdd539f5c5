/*
 * Runs the interrogate-VIP sequence as a step number plus a countdown. setStep(1) sets the
 * countdown to 10, and any positive step opens the interrogation view. The countdown drops once
 * per RepeatYio period, only while a SWAT unit is in the VIP's room, and at zero the step becomes
 * 2. Step 2 spawns machine-gun suspects on reachable cells found by rays cast from the exit point,
 * sends every suspect after the spies, and makes GoalManager.canVipBeKilledBySwat return true.
 * tempCellList is filled by the ray caster's callback and cleared before each cast.
 */
package yio.tro.vodobanka.game.gameplay.goal;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.UnitsManager;
import yio.tro.vodobanka.game.gameplay.units.WeaponType;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.RepeatYio;

public class InterrogationManager implements IGameplayManager{

    GoalManager goalManager;
    /**
     * 0 before the sequence, 1 while counting down, 2 after the countdown ends.
     */
    public int step;
    public int countDown;
    RepeatYio<InterrogationManager> repeatDecreaseCountDown;
    ArrayList<Cell> tempCellList;
    RayCaster rayCaster;


    public InterrogationManager(GoalManager goalManager) {
        this.goalManager = goalManager;
        tempCellList = new ArrayList<>();
        initRepeats();
        initRayCaster();
    }


    private void initRayCaster() {
        // Called for each cell the rays reach. It keeps only active, reachable cells and uses a
        // list scan to skip duplicates.
        rayCaster = new RayCaster(goalManager.objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                if (!cell.active) return;
                if (!cell.reachable) return;
                if (tempCellList.contains(cell)) return;
                tempCellList.add(cell);
            }
        };
    }


    private void initRepeats() {
        // RepeatYio is given 60 as its period, and each period calls decreaseCountDown.
        repeatDecreaseCountDown = new RepeatYio<InterrogationManager>(this, 60) {
            @Override
            public void performAction() {
                parent.decreaseCountDown();
            }
        };
    }


    private void decreaseCountDown() {
        // Returning at zero means onCountDownReachedZero fires once. The count also pauses while
        // no SWAT unit is in the VIP's room.
        if (countDown == 0) return;

        if (!isThereAtLeastOneSwatNearVip()) return;

        countDown--;

        if (countDown == 0) {
            onCountDownReachedZero();
        }
    }


    private boolean isThereAtLeastOneSwatNearVip() {
        Unit vip = goalManager.objectsLayer.unitsManager.getUnit(UnitType.vip);
        // A missing VIP, or a VIP outside any room, counts as near, so the countdown keeps going.
        if (vip == null) return true;

        Room vipRoom = vip.currentCell.room;
        if (vipRoom == null) return true; // vip is already outside

        return vipRoom.contains(UnitType.swat);
    }


    private void onCountDownReachedZero() {
        setStep(2);
        spawnAdditionalSuspects();
        makeAllSuspectsChaseSpies();
    }


    private void makeAllSuspectsChaseSpies() {
        goalManager.objectsLayer.unitsManager.makeAllSuspectsChaseSpies();
    }


    private void spawnAdditionalSuspects() {
        ObjectsLayer objectsLayer = goalManager.objectsLayer;
        UnitsManager unitsManager = objectsLayer.unitsManager;

        // find free cell
        InteractiveGameObject exitPoint = objectsLayer.interactiveObjectsManager.getObject(InteractiveObjectType.exit_point);
        // No exit point, an exit outside a room, or no cells found all skip the spawning.
        if (exitPoint == null) return;

        if (exitPoint.cell.room == null) return;
        updateTempCellList(exitPoint.cell);
        if (tempCellList.size() == 0) return;

        // Three suspects per SWAT member, so 2 SWAT give 6. Cells are picked at random and may
        // repeat.
        int numberOfAdditionalSuspects = 3 * unitsManager.swatList.size();
        for (int i = 0; i < numberOfAdditionalSuspects; i++) {
            Cell cell = tempCellList.get(YioGdxGame.predictableRandom.nextInt(tempCellList.size()));
            Unit unit = unitsManager.addUnit(UnitType.suspect, cell.center);
            unit.setWeaponType(WeaponType.machine_gun);
        }
    }


    private void updateTempCellList(Cell aroundCell) {
        tempCellList.clear();

        rayCaster.castRays(aroundCell.center);
    }


    @Override
    public void defaultValues() {

    }


    @Override
    public void onEndCreation() {
        // Sets the fields directly without calling setStep, so no view is created here.
        step = 0;
        countDown = 0;
    }


    public void setStep(int value) {
        // Setting the current step again does nothing, so the view is not rebuilt and the
        // countdown does not restart.
        if (step == value) return;
        step = value;
        onStepChanged();
    }


    private void onStepChanged() {
        if (step > 0) {
            Scenes.interrogationView.create();
        }

        if (step == 1) {
            countDown = 10;
        }
    }


    @Override
    public void moveActually() {
        repeatDecreaseCountDown.move();
    }


    @Override
    public void moveVisually() {

    }
}
