/*
 * Moves the owning unit next to targetUnit and arrests it in three steps: pick a stand point near
 * the target and start walking, wait until the unit arrives and stops, then check the distance and
 * set the target's state to arrested. The target is stopped as soon as the walk starts, and a
 * surrendered target has its own task parked. If the unit arrives too far away it starts over
 * once, then cancels.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.stuff.PointYio;

public class TaskArrest extends AbstractTask {


    PointYio targetPoint;
    Unit targetUnit;
    /**
     * Allows one restart from step 0 when the final check finds the unit too far away; onBegin
     * sets it back to true.
     */
    boolean canTryAgain;


    public TaskArrest() {
        targetPoint = new PointYio();
        targetUnit = null;
    }


    @Override
    public TaskType getType() {
        return TaskType.arrest;
    }


    @Override
    public void onBegin() {
        canTryAgain = true;
    }


    @Override
    public void onEnd() {

    }


    @Override
    public void operate() {
        switch (currentStepIndex) {
            case 0:
                doFindWayToTarget();
                break;
            case 1:
                doMoveAlongWay();
                break;
            case 2:
                doArrest();
                break;
        }
    }


    private void doArrest() {
        PointYio targetPos = targetUnit.position.center;
        unit.lookAt(targetPos);

        double distance = unit.viewPosition.center.distanceTo(targetPos);
        // The limit is two cell sizes, measured from the unit's drawn position to the target's
        // position; if the target's cell is inactive, distance is ignored and the arrest goes
        // ahead.
        if (distance > unit.currentCell.getSize() * 2 && targetUnit.currentCell.active) {
            // unit is more than 2 cells away from target
            if (canTryAgain) {
                canTryAgain = false;
                currentStepIndex = 0;
                return;
            }
            applyCancelled();
            return;
        }

        unit.armsComponent.updateArmsForInteraction();
        targetUnit.setState(UnitStateType.arrested);
        unit.unitsManager.objectsLayer.selectionsManager.launchEffect(targetUnit.viewPosition.center, unit);
        applyCompleted();
    }


    private void doMoveAlongWay() {
        if (!unit.hasReachedTargetAndStopped()) return;

        goToNextStep();
    }


    private void doFindWayToTarget() {
        PointYio targetUnitPosition = targetUnit.viewPosition.center;
        targetPoint.setBy(targetUnitPosition);

        // try slightly relocate point to make sure that we have enough space for us to stand
        slightlyRelocateTargetPoint();

        // if we have relocated point to not valid cell, go back to original target point
        Cell cellByPoint = unit.unitsManager.objectsLayer.cellField.getCellByPoint(targetPoint);
        if (!isCellValidForArrestPlace(cellByPoint)) {
            targetPoint.setBy(targetUnitPosition);
        }

        unit.goTo(targetPoint);

        targetUnit.stop();
        // Step 9 matches no case in TaskBeSurrendered.operate, so a surrendered target stops its
        // run check and walking while its sight changes go on.
        AbstractTask targetTask = targetUnit.getTask();
        if (targetTask != null && targetTask instanceof TaskBeSurrendered) {
            targetTask.setCurrentStepIndex(9);
        }

        goToNextStep();
    }


    private void slightlyRelocateTargetPoint() {
        Cell targetCell = unit.unitsManager.objectsLayer.cellField.getCellByPoint(targetPoint);
        int directionIndex = getRandomDirection();
        SwatMember owner = getOwner();
        // The stand point is offset 2.4 owner radii from the target's centre.
        double distance = owner.viewPosition.radius * 2.4;
        // select available direction
        for (int i = 0; i < 4; i++) {
            // Starting from a random side, each try turns one direction further and takes the
            // first side of the target's cell whose wall exists and is inactive.
            if (isDirectionGoodForStandPlace(targetCell, directionIndex)) {
                targetPoint.relocateRadial(distance, Direction.getAngle(directionIndex));
                return;
            }
            directionIndex = Direction.rotate(directionIndex, 1);
        }

        // If no side qualifies, the point moves the same distance at 45° (0.25π) past the last
        // direction the loop reached.
        targetPoint.relocateRadial(distance, Direction.getAngle(directionIndex) + 0.25 * Math.PI);
    }


    private int getRandomDirection() {
        return YioGdxGame.random.nextInt(4);
    }


    private boolean isDirectionGoodForStandPlace(Cell cell, int directionIndex) {
        Wall wall = cell.getWall(directionIndex);
        // A missing wall is rejected just like an active one.
        if (wall == null) return false;
        if (wall.active) return false;

        return true;
    }


    private boolean isCellValidForArrestPlace(Cell cellByPoint) {
        if (cellByPoint == null) return false;
        if (!cellByPoint.active) return false;
        // The stand point must lie in the target's room; otherwise doFindWayToTarget falls back to
        // the target's own position.
        return cellByPoint.room == targetUnit.currentCell.room;
    }


    public void setTargetUnit(Unit targetUnit) {
        this.targetUnit = targetUnit;
    }


    @Override
    public boolean isWeaponWobblingAllowed() {
        return true;
    }

}
