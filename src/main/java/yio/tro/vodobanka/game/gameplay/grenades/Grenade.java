/*
 * Simulates a thrown grenade. Each tick moveActually moves the center by speed, damps speed by
 * friction, and bounces off active walls and closed doors by comparing the cell under the leading
 * rim before and after the move. It also keeps the closest approach to the target, which
 * isReadyToExplode weighs together with a speed threshold. Instances are pooled, so reset and
 * GrenadesManager.throwGrenade together set each throw up again.
 */
package yio.tro.vodobanka.game.gameplay.grenades;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class Grenade implements ReusableYio, AcceleratableYio {

    GrenadesManager grenadesManager;
    public CircleYio viewPosition;
    PointYio speed;
    float friction;
    public GrenadeType type;
    /**
     * Source of the speed threshold in isReadyToExplode; updateMetrics sets it from the radius.
     */
    float cutSpeedValue;
    Cell previousCell, currentCell;
    PointYio collisionPosition;
    PointYio target;
    /**
     * Closest distance to target so far; setTarget seeds it and updateMinDistanceToTarget only
     * ever lowers it.
     */
    double minDistanceToTarget;
    Cell tempCellOne, tempCellTwo;

    public Grenade(GrenadesManager grenadesManager) {
        this.grenadesManager = grenadesManager;
        viewPosition = new CircleYio();
        speed = new PointYio();
        collisionPosition = new PointYio();
        target = new PointYio();
    }


    @Override
    public void reset() {
        type = null;
        viewPosition.reset();
        friction = 0;
        cutSpeedValue = 0;
        previousCell = null;
        currentCell = null;
        target.reset();
    }


    public boolean isCurrentlyVisible() {
        return grenadesManager.objectsLayer.gameController.cameraController.isCircleInViewFrame(viewPosition);
    }


    @Override
    public void moveActually() {
        // previousCell is read before the move and currentCell after it, so checkForCollision sees
        // only this step's crossing. Slow-down comes after the move, so the first step uses the
        // full launch speed.
        updatePreviousCell();
        applySpeed();
        applySlowDown();
        checkForCollision();
        updateMinDistanceToTarget();
    }


    private void updateMinDistanceToTarget() {
        double currentDistance = viewPosition.center.distanceTo(target);
        if (currentDistance > minDistanceToTarget) return;

        minDistanceToTarget = currentDistance;
    }


    private void updateCollisionPosition() {
        // The probe point sits one radius ahead along the direction of travel, so a crossing is
        // noticed when the rim, not the center, reaches the next cell.
        collisionPosition.setBy(viewPosition.center);
        collisionPosition.relocateRadial(viewPosition.radius, speed.getAngle());
    }


    private void checkForCollision() {
        updateCurrentCell();
        if (currentCell == previousCell) return;
        if (previousCell == null || currentCell == null) return;

        // A diagonal step passes a corner, so both side neighbours are tested instead: from (2,3)
        // to (3,4) the code tests (2,4) and (3,3) against previousCell.
        if (currentCell.isAdjacentTo(previousCell)) {
            applyCollision(previousCell, currentCell);
        } else {
            tempCellOne = getCellField().getCell(previousCell.x, currentCell.y);
            tempCellTwo = getCellField().getCell(currentCell.x, previousCell.y);
            applyCollision(previousCell, tempCellOne);
            applyCollision(previousCell, tempCellTwo);
        }
    }


    public void applyCollision(Cell a, Cell b) {
        if (!isCollisionDetected(a, b)) return;

        applyLimit(a.position);
    }


    private boolean isCollisionDetected(Cell a, Cell b) {
        // A missing neighbour cell, as at the field's edge, counts as a solid boundary.
        if (b == null) return true;

        int dir = a.directionTo(b);
        Wall wall = a.getWall(dir);
        if (wall != null && wall.active) return true;

        Door door = a.getDoor(dir);
        if (door != null && door.isClosed()) return true;

        return false;
    }


    private void updateCurrentCell() {
        updateCollisionPosition();
        currentCell = getCellField().getCellByPoint(collisionPosition);
    }


    private CellField getCellField() {
        return grenadesManager.objectsLayer.cellField;
    }


    private void updatePreviousCell() {
        updateCollisionPosition();
        previousCell = getCellField().getCellByPoint(collisionPosition);
    }


    /**
     * Each side clamps the circle back inside and sets the matching speed sign to point inward,
     * using abs so repeated calls keep the bounce. E.g. x=100, width=50, radius 2, center x 149:
     * 151 exceeds 150, so center x becomes 148 and speed.x turns negative.
     */
    public void applyLimit(RectangleYio limitRectangle) {
        if (viewPosition.center.x - viewPosition.radius < limitRectangle.x) {
            viewPosition.center.x = limitRectangle.x + viewPosition.radius;
            speed.x = Math.abs(speed.x);
        }
        if (viewPosition.center.x + viewPosition.radius > limitRectangle.x + limitRectangle.width) {
            viewPosition.center.x = limitRectangle.x + limitRectangle.width - viewPosition.radius;
            speed.x = - Math.abs(speed.x);
        }
        if (viewPosition.center.y - viewPosition.radius < limitRectangle.y) {
            viewPosition.center.y = limitRectangle.y + viewPosition.radius;
            speed.y = Math.abs(speed.y);
        }
        if (viewPosition.center.y + viewPosition.radius > limitRectangle.y + limitRectangle.height) {
            viewPosition.center.y = limitRectangle.y + limitRectangle.height - viewPosition.radius;
            speed.y = - Math.abs(speed.y);
        }
    }


    private void applySlowDown() {
        // Geometric decay: with the manager's friction of 0.03, each tick keeps 97% of each
        // component.
        speed.x *= (1 - friction);
        speed.y *= (1 - friction);
    }


    private void applySpeed() {
        viewPosition.center.add(speed);
    }


    @Override
    public void moveVisually() {

    }


    public boolean isReadyToExplode() {
        // With the default cutSpeedValue of 0.1 radius, this fires below half a radius per tick,
        // or once the grenade has at any tick come within three radii of the target.
        return speed.getDistance() < cutSpeedValue*5 || minDistanceToTarget < viewPosition.radius*3;
    }


    public void jumpToTarget() {
        // Snapping happens only within one cell size of the target, so a grenade stopped farther
        // away explodes where it lies.
        if (viewPosition.center.distanceTo(target) > grenadesManager.objectsLayer.cellField.cellSize) return;
        viewPosition.center.setBy(target);
    }


    public void setFriction(float friction) {
        this.friction = friction;
    }


    public void updateMetrics() {
        updateMetrics(0.1);
    }


    public void updateMetrics(double cutCoefficient) {
        cutSpeedValue = (float) (cutCoefficient * viewPosition.radius);
    }


    public void setType(GrenadeType type) {
        this.type = type;
    }


    public void setTarget(PointYio tp) {
        target.setBy(tp);
        minDistanceToTarget = viewPosition.center.distanceTo(target);
    }

    public void onLaunched() {
    }
}
