/*
 * Escort unit that, while not in an interrogation goal, every so often walks toward the nearest
 * living SWAT member. It only moves when that member is at least 2.1 cells away and stands in a
 * room without danger. When no SWAT member is alive, it heads for the exit point instead. It
 * counts as player-controlled except during an interrogation goal, which makes it targetable and
 * arrestable; an arrest advances the interrogation to step 1.
 */
package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.goal.GoalManager;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.stuff.RepeatYio;

public class VeryImportantPerson extends Unit {


    /**
     * Built with 60 and moved after each base logic tick, so the follow check is throttled.
     */
    RepeatYio<VeryImportantPerson> repeatFollowSwat = new RepeatYio<VeryImportantPerson>(this, 60) {
        @Override
        public void performAction() {
            parent.checkToFollowSwat();
        }
    };


    public VeryImportantPerson(UnitsManager unitsManager) {
        super(unitsManager);
    }


    @Override
    protected WeaponType getDefaultWeaponType() {
        return WeaponType.vip_hands;
    }


    @Override
    protected void onArrested() {
        getGoalManager().interrogationManager.setStep(1);
    }


    /**
     * Skipped while walking or during interrogation; goTo(Cell) adds jitter, so the unit stops
     * near the member's cell rather than exactly on it.
     */
    void checkToFollowSwat() {
        if (isWalking()) return;
        if (isInterrogationModeEnabled()) return;

        SwatMember swatMember = getSwatMemberToFollow();
        ObjectsLayer objectsLayer = unitsManager.objectsLayer;

        if (swatMember == null) {
            InteractiveGameObject igo = objectsLayer.interactiveObjectsManager.getObject(InteractiveObjectType.exit_point);
            if (igo == null) return;
            goTo(igo.cell);
            return;
        }

        double distance = swatMember.viewPosition.center.fastDistanceTo(viewPosition.center);
        if (distance < 2.1 * objectsLayer.cellField.cellSize) return;
        Cell cell = swatMember.currentCell;
        if (cell == null) return;

        Room room = cell.room;
        if (room == null) return;
        if (room.containsDanger()) return;
        goTo(cell);
    }


    /**
     * Nearest living SWAT member by viewPosition distance; ties keep the earlier list entry, and
     * the result is null when none is alive.
     */
    private SwatMember getSwatMemberToFollow() {
        SwatMember answer = null;
        double min = 0;
        double distance;

        for (SwatMember swatMember : unitsManager.swatList) {
            if (!swatMember.alive) continue;
            distance = swatMember.viewPosition.center.fastDistanceTo(viewPosition.center);
            if (answer != null && distance >= min) continue;

            answer = swatMember;
            min = distance;
        }

        return answer;
    }


    /**
     * During an interrogation goal this becomes false, so isEnemyTo, isDangerous and canBeArrested
     * treat the unit as a non-player unit.
     */
    @Override
    public boolean isControlledByPlayer() {
        return !isInterrogationModeEnabled();
    }


    private boolean isInterrogationModeEnabled() {
        return getGoalManager().goalType == GoalType.interrogate_vip;
    }


    private GoalManager getGoalManager() {
        return unitsManager.objectsLayer.goalManager;
    }


    /**
     * 0.4 radius against the base 0.3, so this unit moves faster than the default.
     */
    @Override
    public float getMaxSpeed() {
        return 0.4f * getRadius();
    }


    @Override
    public void moveActually() {
        super.moveActually();
        repeatFollowSwat.move();
    }


    /**
     * Setting the type restores vip_hands and cancels any pending grenade throw.
     */
    @Override
    protected void onTypeSet() {
        resetWeapon();
    }


    @Override
    public boolean canBeStunned() {
        return false;
    }
}
