/*
 * A suspect unit that adds a PanicComponent, advances it along with the base unit each step, and
 * changes how it reacts to stuns, doors, shoo and scarecrow effects, surrender, arrest and death.
 * Most overrides call the superclass first and then add a suspect-only step, such as stopping
 * after a stun or telling the suitcase hints or pickable objects manager. Destinations drive its
 * walking: forceGoTo replaces them, and a blocked door removes the final one. Saving and loading
 * add destination data to the base unit string. The aggression maximum depends on
 * GameRules.difficulty.
 */
package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.goal.GoalManager;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.shots.Shot;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.game.gameplay.units.tasks.TaskSuspectWalkAround;
import yio.tro.vodobanka.game.gameplay.units.tasks.TasksFactory;
import yio.tro.vodobanka.stuff.PointYio;

public class Suspect extends Unit {

    /**
     * Panic state, read by isInPanicMode, getCountDownDelta and isClosingDoorsBehind.
     */
    public PanicComponent panicComponent;
    /**
     * Starts as fist; loadSuspectData replaces it with the weapon this unit was loaded with.
     */
    public WeaponType defaultWeaponType;


    public Suspect(UnitsManager unitsManager) {
        super(unitsManager);
        panicComponent = new PanicComponent(this);
        initDefaultWeaponType();
    }


    private void initDefaultWeaponType() {
        defaultWeaponType = WeaponType.fist;
    }


    /**
     * Gives 50 while panicking and 1 otherwise, so a countdown stepped by this value moves 50
     * times faster in panic.
     */
    public int getCountDownDelta() {
        if (panicComponent.panicMode) {
            return 50;
        } else {
            return 1;
        }
    }


    @Override
    protected void onOpenedDoorInFront() {
        super.onOpenedDoorInFront();
        // After the base door handling, the aggression component's eyes-closed effect is applied
        // with a value of 3.
        aggressionComponent.applyCloseEyes(3);
    }


    @Override
    public void applyStun() {
        super.applyStun();
        // On top of the base stun handling, a stun also stops the suspect's current movement.
        stop();
    }


    @Override
    public void moveActually() {
        super.moveActually();
        // Panic advances after the base unit logic in each actual step.
        panicComponent.moveActually();
    }


    @Override
    public void moveVisually() {
        super.moveVisually();
        panicComponent.moveVisually();
    }


    public boolean isInPanicMode() {
        return panicComponent.panicMode;
    }


    @Override
    protected void onStateChanged() {
        super.onStateChanged();
        // On surrender the weapon drops to fist, and a suspect with closed eyes walks to the
        // center of its current cell.
        if (stateComponent.state == UnitStateType.surrendered) {
            setWeaponType(WeaponType.fist);
            if (aggressionComponent.closedEyesMode) {
                goTo(currentCell.center);
            }
        }
    }


    @Override
    protected void onArrested() {
        unitsManager.objectsLayer.suitcaseHintsManager.onSuspectArrested(this);
    }


    @Override
    public boolean isSuspect() {
        return true;
    }


    @Override
    public void onDeath() {
        super.onDeath();
        unitsManager.objectsLayer.suitcaseHintsManager.onSuspectDied(this);
    }


    @Override
    public void applyShoEffect(PointYio targetPosition) {
        super.applyShoEffect(targetPosition);

        // The shoo effect redirects the suspect by replacing its destinations with the target
        // cell.
        forceGoTo(targetPosition);
    }


    @Override
    public void applyScarecrowEffect(PointYio targetPosition) {
        super.applyScarecrowEffect(targetPosition);

        // The scarecrow effect also sets panic with the grenade reason before redirecting.
        panicComponent.applyPanicMode(PanicReasonType.grenade);
        forceGoTo(targetPosition);
    }


    /**
     * Clears all destinations so the target cell is the only one. A walk-around task is restarted
     * from step 0 to follow it.
     */
    private void forceGoTo(PointYio targetPosition) {
        destinationsComponent.clearList();
        Cell targetCell = unitsManager.objectsLayer.cellField.getCellByPoint(targetPosition);
        addDestination(targetCell);
        if (task instanceof TaskSuspectWalkAround) {
            task.setCurrentStepIndex(0);
        }
    }


    @Override
    public void onPacified(Shot shot) {
        super.onPacified(shot);
        getObjectsLayer().pickableObjectsManager.onSuspectPacified(this, shot);
    }


    @Override
    protected WeaponType getDefaultWeaponType() {
        return defaultWeaponType;
    }


    /**
     * defaultWeaponType is copied from weapon.type, so the base load must already have set the
     * weapon. The string holds the destination data written by saveToString.
     */
    public void loadSuspectData(String string) {
        defaultWeaponType = weapon.type;
        destinationsComponent.loadFrom(string);
    }


    @Override
    public boolean isClosingDoorsBehind() {
        GoalManager goalManager = unitsManager.objectsLayer.goalManager;
        // Doors are left open in just one case: panicking, the interrogate_vip goal and
        // interrogation step 2. Any other combination returns true.
        if (!isInPanicMode()) return true;
        if (goalManager.goalType != GoalType.interrogate_vip) return true;
        if (goalManager.interrogationManager.step != 2) return true;
        return false;
    }


    public boolean isCurrentlyWalkingToRoom(Room room) {
        if (!isWalking()) return false;
        // Only the walking component's final destination counts, so waypoints that pass through
        // the room don't.
        Cell finalCell = unitsManager.objectsLayer.cellField.getCellByPoint(walkingComponent.getFinalDestination());
        if (!finalCell.hasRoom()) return false;
        if (finalCell.room != room) return false;
        return true;
    }


    @Override
    protected void onTypeSet() {
        // Harder difficulty lowers the maximum aggression: easy 14, normal 7, expert 1, any other
        // difficulty 5.
        switch (GameRules.difficulty) {
            default:
                aggressionComponent.setMaxValue(5);
                break;
            case easy:
                aggressionComponent.setMaxValue(14);
                break;
            case normal:
                aggressionComponent.setMaxValue(7);
                break;
            case expert:
                aggressionComponent.setMaxValue(1);
                break;
        }
    }


    @Override
    public float getMaxSpeed() {
        return getRadius() * 0.2f;
    }


    @Override
    protected void onReachedBlockedDoor(Door door) {
        // The end of the blocked route is the last waypoint if any remain, otherwise the current
        // target point. That cell is removed from the destinations so it isn't picked again.
        PointYio finalDestination = walkingComponent.currentTargetPoint;
        if (walkingComponent.way.size() > 0) {
            finalDestination = walkingComponent.way.get(walkingComponent.way.size() - 1);
        }

        Cell finalDestinationCell = unitsManager.objectsLayer.cellField.getCellByPoint(finalDestination);
        destinationsComponent.removeDestination(finalDestinationCell);

        // An idle suspect gets a new walk-around task before the base handling runs.
        if (!isBusy()) {
            setTask(TasksFactory.getInstance().createTaskSuspectWalkAround());
        }

        super.onReachedBlockedDoor(door);
    }


    @Override
    public String saveToString() {
        // Destination data is appended after a space; loadSuspectData reads it back.
        return super.saveToString() + " " + destinationsComponent.saveToString();
    }
}
