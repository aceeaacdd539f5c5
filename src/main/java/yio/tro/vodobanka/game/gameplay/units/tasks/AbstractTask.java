/*
 * Base for a unit's step-driven behaviours. A task is bound with setUnit and started with begin,
 * which sets step 0. moveActually then calls the subclass's operate, paced by repeatOperate, until
 * the task is completed or cancelled. Subclasses switch on currentStepIndex and move forward with
 * goToNextStep or jump with fallBackToStep. Finishing through applyCompleted or applyCancelled
 * runs onEnd and then notifies the listener.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public abstract class AbstractTask implements ReusableYio, AcceleratableYio {

    protected Unit unit;
    protected int currentStepIndex;
    boolean completed;
    boolean cancelled;
    TaskListener listener;
    /**
     * Built with 23, so operate runs only when this repeater fires, not on every moveActually, and
     * finished tasks are skipped.
     */
    private RepeatYio<AbstractTask> repeatOperate = new RepeatYio<AbstractTask>(this, 23) {
        @Override
        public void performAction() {
            if (parent.completed) return;
            if (parent.cancelled) return;
            parent.operate();
        }
    };


    @Override
    public void reset() {
        unit = null;
        // -1 matches no step, so a reset task does nothing until begin sets 0.
        currentStepIndex = -1;
        completed = false;
        cancelled = false;
        listener = null;
    }


    public abstract void onBegin();
    public abstract void onEnd();
    public abstract void operate();


    public void begin() {
        currentStepIndex = 0;
        completed = false;
        cancelled = false;
        onBegin();
    }


    public void end() {
        onEnd();
        // Unlike applyCompleted and applyCancelled, ending this way drops the listener without
        // notifying it.
        if (listener != null) setListener(null);
    }


    public void goToNextStep() {
        currentStepIndex++;
    }


    public void fallBackToStep(int stepIndex) {
        currentStepIndex = stepIndex;
    }


    public void applyCompleted() {
        completed = true;
        onEnd();
        if (listener != null) listener.onTaskCompleted(this);
    }


    public void applyCancelled() {
        cancelled = true;
        onEnd();
        if (listener != null) listener.onTaskCancelled(this);
    }


    public abstract TaskType getType();


    public boolean isBusy() {
        // Subclasses for passive states override this to report busy even after finishing.
        return !completed && !cancelled;
    }


    @Override
    public void moveVisually() {

    }


    @Override
    public void moveActually() {
        repeatOperate.move();
    }


    public boolean isCompleted() {
        return completed;
    }


    public boolean isCancelled() {
        return cancelled;
    }


    public void setListener(TaskListener listener) {
        this.listener = listener;
    }


    public void setUnit(Unit unit) {
        this.unit = unit;
    }


    /**
     * Only valid when the unit is a SwatMember; any other unit makes the cast throw
     * ClassCastException.
     */
    protected SwatMember getOwner() {
        return (SwatMember) unit;
    }


    public void setCurrentStepIndex(int currentStepIndex) {
        this.currentStepIndex = currentStepIndex;
    }


    @Override
    public String toString() {
        return "[" + getClass().getSimpleName() + "]";
    }


    public boolean isFiringAllowed(Unit target) {
        return true;
    }


    public boolean isWeaponWobblingAllowed() {
        return false;
    }


    public void onOwnerReachedBlockedDoor() {

    }
}
