/*
 * Idle behaviour for a Mimic. Each operate call turns it into furniture once it is ready and
 * standing still. On the slower repeatCheckToRunAway schedule it refreshes swat detection and runs
 * away when swat is found. No steps or finishing are used.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.game.gameplay.units.Mimic;
import yio.tro.vodobanka.stuff.RepeatYio;

public class TaskBeMimic extends AbstractTask {


    /**
     * Moved only from operate, so 17 counts operate calls, which the base repeater already paces.
     */
    RepeatYio<TaskBeMimic> repeatCheckToRunAway = new RepeatYio<TaskBeMimic>(this, 17) {
        @Override
        public void performAction() {
            parent.checkToRunAway();
        }
    };


    @Override
    public TaskType getType() {
        return TaskType.be_mimic;
    }


    @Override
    public void onBegin() {

    }


    @Override
    public void onEnd() {

    }


    @Override
    public void operate() {
        checkToTransform();
        repeatCheckToRunAway.move();
    }


    private void checkToRunAway() {
        Mimic mimic = getMimic();
        if (mimic.isWalking()) return;

        mimic.updateSwatPresence();
        if (!mimic.swatDetected) return;

        mimic.doRunAway();
    }


    private void checkToTransform() {
        Mimic mimic = getMimic();
        if (!mimic.readyForTransformation) return;
        if (mimic.isWalking()) return;

        // Clearing the flag first means each readiness leads to exactly one transformation.
        mimic.readyForTransformation = false;
        mimic.turnIntoFurniture();
    }


    Mimic getMimic() {
        return (Mimic) unit;
    }

}
