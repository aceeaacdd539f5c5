/*
 * Tracks a unit's condition and drives a small indicator drawn above it. Logic ticks
 * (moveActually) count a stun down and return the unit to normal, while visual ticks
 * (moveVisually) animate appearFactor, place viewPosition over the owner and spin it during a
 * stun. Each real change goes through setState, which refuses any change after arrest, and then
 * through onStateApplied. That method restarts the indicator animation and runs the new state's
 * side effects on the owner, such as giving it a new task, changing its weapon or playing a sound.
 */
package yio.tro.vodobanka.game.gameplay.units.state;

import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.WeaponType;
import yio.tro.vodobanka.game.gameplay.units.tasks.TasksFactory;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class StateComponent implements AcceleratableYio {

    public UnitStateType state;
    Unit owner;
    public CircleYio viewPosition;
    public FactorYio appearFactor;
    /**
     * Remaining logic ticks of a stun, set only when the stunned state is applied.
     */
    int countDown;


    public StateComponent(Unit owner) {
        this.owner = owner;
        state = UnitStateType.normal;
        viewPosition = new CircleYio();
        appearFactor = new FactorYio();
    }


    @Override
    public void moveActually() {
        checkToFinishStun();
    }


    private void checkToFinishStun() {
        if (state != UnitStateType.stunned) return;

        // With 300 set on stun, ticks 1 to 300 bring the count to 0 and the 301st tick switches
        // back to normal.
        if (countDown > 0) {
            countDown--;
        } else {
            setState(UnitStateType.normal);
        }
    }


    @Override
    public void moveVisually() {
        appearFactor.move();
        updateViewPosition();
        checkToRotate();
    }


    private void checkToRotate() {
        if (state != UnitStateType.stunned) return;

        // Fixed step per visual frame; onStateApplied resets the angle to 0 on every applied
        // state.
        viewPosition.angle -= 0.08;
    }


    private void updateViewPosition() {
        CircleYio ownerViewPosition = owner.viewPosition;
        viewPosition.center.setBy(ownerViewPosition.center);
        viewPosition.setRadius(ownerViewPosition.radius * 0.75F);
        // Lifts the indicator above the owner: at appearFactor 1 its centre sits 1.75 owner radii
        // up, and at 0 it rests on the owner's centre.
        viewPosition.center.y += ownerViewPosition.radius * 1.75f * appearFactor.get();
    }


    public void setState(UnitStateType state) {
        if (this.state == state) {
            return;
        }

        // Arrested is final, so no later call, including one back to normal, can change it.
        if (this.state == UnitStateType.arrested) return;

        this.state = state;
        onStateApplied();
    }


    public void applyStun() {
        if (state == UnitStateType.normal) {
            setState(UnitStateType.stunned);
            return;
        }

        // Restunning a stunned unit bypasses setState's same-state guard and reruns
        // onStateApplied, which restarts the 300-tick countdown and the animation; surrendered and
        // arrested units ignore stuns.
        if (state == UnitStateType.stunned) {
            onStateApplied();
            return;
        }
    }


    public boolean isDangerous() {
        if (state == UnitStateType.normal) {
            return true;
        }

        if (state == UnitStateType.stunned) {
            return true;
        }

        // Only surrendered or arrested units reach here, and among them a vip's danger depends on
        // the goal manager.
        if (owner.type == UnitType.vip) {
            return owner.unitsManager.objectsLayer.goalManager.canVipBeKilledBySwat();
        }

        return false;
    }


    private void onStateApplied() {
        // Capping at 0.5 makes the indicator replay part of its appear animation even when it was
        // fully shown.
        if (appearFactor.get() > 0.5) {
            appearFactor.setValue(0.5);
        }
        appearFactor.appear(3, 1);
        viewPosition.angle = 0;

        // specific states
        switch (state) {
            case normal:
                // Returning to normal starts fading the indicator out right after the appear call
                // above, matching isCurrentlyVisible.
                appearFactor.destroy(1, 1);
                break;
            case stunned:
                countDown = getStunDuration();
                break;
            case surrendered:
                owner.setTask(TasksFactory.getInstance().createTaskBeSurrendered());
                SoundManager.playSound(SoundType.score);
                break;
            case arrested:
                owner.setWeaponType(WeaponType.handcuffed);
                SoundManager.playSound(SoundType.arrest);
                GoalType goalType = owner.getObjectsLayer().goalManager.goalType;
                // In defuse_suitcase goals the arrested unit keeps its current task instead of
                // being given the handcuffed one.
                if (goalType == GoalType.defuse_suitcase) break;
                owner.setTask(TasksFactory.getInstance().createTaskBeHandcuffed());
                break;
        }
    }


    public boolean isCurrentlyVisible() {
        return state != UnitStateType.normal;
    }


    private int getStunDuration() {
        return 300;
    }
}
