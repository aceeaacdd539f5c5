/*
 * Walks a SwatMember through its control points one at a time: whenever the member stands still,
 * it heads for the first alive point's cell, faces the point and removes it. The step never
 * advances and the task never finishes by itself.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.micro_control.ControlPoint;

public class TaskApplyMicroControl extends AbstractTask {


    @Override
    public TaskType getType() {
        return TaskType.apply_micro_control;
    }


    @Override
    public void onBegin() {

    }


    @Override
    public void onEnd() {

    }


    @Override
    public void operate() {
        switch (currentStepIndex) {
            case 0:
                doLookWhereToGo();
                break;
        }
    }


    private void doLookWhereToGo() {
        SwatMember owner = getOwner();
        // Waiting until the walk ends keeps the points in order; with no alive point the member
        // simply stays idle.
        if (owner.isWalking()) return;

        ControlPoint firstAliveControlPoint = owner.getFirstAliveControlPoint();
        if (firstAliveControlPoint == null) return;

        owner.goTo(firstAliveControlPoint.cell);
        owner.lookAt(firstAliveControlPoint.viewPosition.center);
        owner.removeControlPoint(firstAliveControlPoint);
    }

}
