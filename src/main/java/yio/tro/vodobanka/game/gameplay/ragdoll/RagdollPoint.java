/*
 * Simulates one joint of a ragdoll. Each tick it moves by its speed, loses speed to friction,
 * keeps its preferred angle and maximum distance relative to its parent, and bounces off active
 * walls or closed doors when it crosses into another cell. Two repeats periodically update the
 * tooFarFromParent flag and switch off points that have come to rest. An inactive point skips all
 * physics until an explosion switches it back on. The order of steps in moveActually matters,
 * because the collision check compares the cells before and after the step.
 */
package yio.tro.vodobanka.game.gameplay.ragdoll;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.grenades.Grenade;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

import static java.lang.Math.PI;

public class RagdollPoint implements ReusableYio, AcceleratableYio {

    RagdollManager ragdollManager;
    public PointYio viewPosition;
    PointYio speed;
    float friction;
    Cell previousCell;
    Cell currentCell;
    Cell tempCellOne, tempCellTwo;
    /**
     * Margin equal to 1% of the screen width, kept between the point and a blocking cell edge; it
     * is also the margin for the view-frame check.
     */
    float offset;
    PointYio collisionPosition;
    public RagdollPoint parentPoint;
    public double targetDistance;
    public UnitType unitType;
    public boolean head;
    double forwardAngle;
    double targetDeltaAngle;
    public float viewRadius;
    RepeatYio<RagdollPoint> repeatUpdateTooFar;
    public boolean tooFarFromParent;
    RepeatYio<RagdollPoint> repeatCheckToDeactivate;
    boolean active;


    public RagdollPoint(RagdollManager ragdollManager) {
        this.ragdollManager = ragdollManager;
        viewPosition = new PointYio();
        speed = new PointYio();
        collisionPosition = new PointYio();
        offset = GraphicsYio.width * 0.01f;

        initRepeats();
    }


    private void initRepeats() {
        repeatUpdateTooFar = new RepeatYio<RagdollPoint>(this, 30) {
            @Override
            public void performAction() {
                parent.updateTooFarFromParent();
            }
        };
        repeatCheckToDeactivate = new RepeatYio<RagdollPoint>(this, 30) {
            @Override
            public void performAction() {
                parent.checkToDeactivate();
            }
        };
    }


    @Override
    public void reset() {
        viewPosition.reset();
        speed.reset();
        friction = 0;
        previousCell = null;
        currentCell = null;
        tempCellOne = null;
        tempCellTwo = null;
        collisionPosition.reset();
        parentPoint = null;
        targetDistance = 0;
        unitType = null;
        head = false;
        forwardAngle = 0;
        targetDeltaAngle = 0;
        viewRadius = 0;
        // A recycled point starts active, so it is simulated right away.
        active = true;
    }


    @Override
    public void moveActually() {
        // The repeats tick before the active check, so their counters keep running while the point
        // is at rest.
        repeatCheckToDeactivate.move();
        repeatUpdateTooFar.move();
        if (!active) return;

        // The cell is recorded before applySpeed, so checkForCollision sees where the point was
        // and where it is now after this tick's move.
        updatePreviousCell();

        applySpeed();
        applySlowDown(); // due to friction
        updateForwardAngle();
        ensureTargetDeltaAngle();
        ensureTargetDistance();
        checkForCollision();
    }


    void checkToDeactivate() {
        if (!active) return;
        // A point stays active while its parent is active, so a body comes to rest from the head
        // outward: the head first, then each child once it is slow enough.
        if (parentPoint != null && parentPoint.active) return;
        if (Math.abs(speed.x) > 0.1 * GraphicsYio.borderThickness) return;
        if (Math.abs(speed.y) > 0.1 * GraphicsYio.borderThickness) return;
        active = false;
    }


    public void applyExplosionEffect(Grenade grenade) {
        active = true;
        // The push fades linearly over five cells: for cellSize 100 and a distance of 250, the
        // fraction is 0.5, so 15 is added to the speed, directed away from the grenade; anything
        // five or more cells away gets no push.
        double distanceFraction = grenade.viewPosition.center.distanceTo(viewPosition) / (5 * getCellField().cellSize);
        if (distanceFraction > 1) distanceFraction = 1;
        float objectionPower = (float) (1 - distanceFraction);
        double angle = grenade.viewPosition.center.angleTo(viewPosition);
        speed.relocateRadial(0.3 * objectionPower * getCellField().cellSize, angle);
    }


    private void ensureTargetDeltaAngle() {
        if (parentPoint == null) return;

        // forwardAngle points from this point toward its parent, so turning the parent's angle
        // plus the offset by half a circle gives this point's target direction; a gap under π/4 is
        // tolerated.
        double angle = parentPoint.forwardAngle + targetDeltaAngle + PI;
        double dist = Yio.distanceBetweenAngles(angle, forwardAngle);
        if (dist < PI / 4) return;

        double r = viewPosition.distanceTo(parentPoint.viewPosition);

        // These loops wrap forwardAngle into the range angle ± π, so the blend below turns the
        // short way round.
        while (forwardAngle > angle + PI) {
            forwardAngle -= 2 * PI;
        }

        while (forwardAngle < angle - PI) {
            forwardAngle += 2 * PI;
        }

        // Closes 2% of the remaining angular gap per tick; a 1 rad gap shrinks by 0.02 rad.
        forwardAngle += 0.02 * (angle - forwardAngle);

        // Rotates the point around the parent at its current distance r, leaving the distance to
        // ensureTargetDistance.
        viewPosition.setBy(parentPoint.viewPosition);
        viewPosition.relocateRadial(-r, forwardAngle);
    }


    private void updateForwardAngle() {
        if (parentPoint == null) {
            forwardAngle = speed.getAngle();
        } else {
            forwardAngle = viewPosition.angleTo(parentPoint.viewPosition);
        }
    }


    private void ensureTargetDistance() {
        if (parentPoint == null) return;

        // Recomputed because ensureTargetDeltaAngle may just have moved the point.
        updateForwardAngle();

        double currentDistance = viewPosition.distanceTo(parentPoint.viewPosition);
        // targetDistance is only a maximum: the point may come closer to its parent, and when it
        // is farther it is pulled back onto the limit along the same direction.
        if (currentDistance < targetDistance) return;

        viewPosition.setBy(parentPoint.viewPosition);
        viewPosition.relocateRadial(-targetDistance, forwardAngle);
    }


    private void checkForCollision() {
        updateCurrentCell();

        // Nothing is checked when the point stays in one cell, or when either cell is null.
        if (currentCell == previousCell) return;

        if (previousCell == null || currentCell == null) return;

        // For a diagonal move, say from (2,3) to (3,4), the two side cells (2,4) and (3,3) are
        // each checked against the previous cell.
        if (currentCell.isAdjacentTo(previousCell)) {
            applyCollision(previousCell, currentCell);
        } else {
            tempCellOne = getCellField().getCell(previousCell.x, currentCell.y);
            tempCellTwo = getCellField().getCell(currentCell.x, previousCell.y);
            applyCollision(previousCell, tempCellOne);
            applyCollision(previousCell, tempCellTwo);
        }
    }


    private void applyCollision(Cell one, Cell two) {
        if (!isCollisionDetected(one, two)) return;
        // A blocked crossing clamps the point back inside the previous cell's rectangle.
        applyLimit(one.position);
    }


    private void updateTooFarFromParent() {
        if (parentPoint == null) return;

        // Set when the point is more than twice its target distance from its parent; root points
        // never set it, and it is refreshed only when the repeat fires.
        tooFarFromParent = (viewPosition.distanceTo(parentPoint.viewPosition) > 2 * targetDistance);
    }


    private void applyLimit(RectangleYio limitRectangle) {
        // On each side, the point is clamped back inside the rectangle by offset, and the matching
        // speed component is turned back inward at 66% strength, so a speed.x of -6 at the left
        // edge becomes 3.96.
        if (viewPosition.x - offset < limitRectangle.x) {
            viewPosition.set(limitRectangle.x + offset, viewPosition.y);
            speed.set(Math.abs(speed.x) * 0.66f, speed.y);
        }
        if (viewPosition.x + offset > limitRectangle.x + limitRectangle.width) {
            viewPosition.set(limitRectangle.x + limitRectangle.width - offset, viewPosition.y);
            speed.set(-Math.abs(speed.x) * 0.66f, speed.y);
        }
        if (viewPosition.y - offset < limitRectangle.y) {
            viewPosition.set(viewPosition.x, limitRectangle.y + offset);
            speed.set(speed.x, Math.abs(speed.y) * 0.66f);
        }
        if (viewPosition.y + offset > limitRectangle.y + limitRectangle.height) {
            viewPosition.set(viewPosition.x, limitRectangle.y + limitRectangle.height - offset);
            speed.set(speed.x, -Math.abs(speed.y) * 0.66f);
        }
    }


    private boolean isCollisionDetected(Cell one, Cell two) {
        // Only the wall or door on the side of cell one facing cell two matters: an active wall or
        // a closed door blocks the crossing.
        int dir = one.directionTo(two);
        Wall wall = one.getWall(dir);
        if (wall != null && wall.active) return true;

        Door door = one.getDoor(dir);
        if (door != null && door.isClosed()) return true;

        return false;
    }


    private void updateCurrentCell() {
        updateCollisionPosition();
        currentCell = getCellField().getCellByPoint(collisionPosition);
    }


    private void applySlowDown() {
        speed.x *= (1 - friction);
        speed.y *= (1 - friction);
    }


    private void applySpeed() {
        viewPosition.add(speed);
    }


    private void updateCollisionPosition() {
        collisionPosition.setBy(viewPosition);
        collisionPosition.relocateRadial(0, speed.getAngle());
    }


    private void updatePreviousCell() {
        updateCollisionPosition();
        previousCell = getCellField().getCellByPoint(collisionPosition);
    }


    private CellField getCellField() {
        return ragdollManager.objectsLayer.cellField;
    }


    public boolean isCurrentlyVisible() {
        // Visible when the point lies in the camera frame, allowing the offset as a margin.
        return ragdollManager.objectsLayer.gameController.cameraController.isPointInViewFrame(viewPosition, offset);
    }


    @Override
    public void moveVisually() {

    }
}
