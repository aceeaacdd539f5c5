/*
 * An item on the floor that slides with friction, bounces off active walls and closed doors of the
 * cell grid, and flies into a nearby swat member. Instances are pooled, so reset restores every
 * field before reuse. Each moveActually call samples the cell under the circle's leading edge,
 * moves, applies friction, checks for a cell crossing, advances any fly-in, runs the periodic
 * pickup check and ticks immunity. When the fly-in finishes, the object is handed to the target
 * unit and marked not alive, which stops all further movement.
 */
package yio.tro.vodobanka.game.gameplay.pickable_objects;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.WeaponType;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class PickableObject implements ReusableYio, AcceleratableYio {

    public CircleYio viewPosition;
    /**
     * For grenade and weapon types, argument is the ordinal resolved into grenadeType or
     * weaponType.
     */
    public int id, argument;
    public boolean alive;
    public PiObjType type;
    public WeaponType weaponType;
    public GrenadeType grenadeType;
    float maxRadius;
    PointYio speed, collisionPosition, flyInStart;
    float friction;
    Cell previousCell, currentCell, tempCellOne, tempCellTwo;
    PickableObjectsManager pickableObjectsManager;
    RepeatYio<PickableObject> repeatCheckToFlyIn;
    boolean flyInMode;
    Unit targetUnit;
    FactorYio flyInFactor, immunityFactor;
    ArrayList<Unit> nearbyUnits;


    public PickableObject(PickableObjectsManager pickableObjectsManager) {
        this.pickableObjectsManager = pickableObjectsManager;
        viewPosition = new CircleYio();
        speed = new PointYio();
        collisionPosition = new PointYio();
        flyInFactor = new FactorYio();
        flyInStart = new PointYio();
        nearbyUnits = new ArrayList<>();
        immunityFactor = new FactorYio();

        initRepeats();
    }


    private void initRepeats() {
        // checkToFlyIn runs through this repeat's move, not directly on every moveActually call.
        repeatCheckToFlyIn = new RepeatYio<PickableObject>(this, 15) {
            @Override
            public void performAction() {
                parent.checkToFlyIn();
            }
        };
    }


    /**
     * alive starts true, and id and argument start at -1.
     */
    @Override
    public void reset() {
        type = null;
        viewPosition.reset();
        speed.reset();
        friction = 0;
        id = -1;
        previousCell = null;
        currentCell = null;
        tempCellOne = null;
        tempCellTwo = null;
        collisionPosition.reset();
        alive = true;
        argument = -1;
        weaponType = null;
        flyInMode = false;
        flyInFactor.reset();
        targetUnit = null;
        flyInStart.reset();
        maxRadius = 0;
        nearbyUnits.clear();
        grenadeType = null;
        immunityFactor.reset();
    }


    /**
     * The manager is told about the pickup when the flight starts, not when it arrives.
     */
    void applyFlyIn(Unit targetUnit) {
        flyInMode = true;
        this.targetUnit = targetUnit;
        flyInStart.setBy(viewPosition.center);
        flyInFactor.appear(1, 2);
        pickableObjectsManager.onObjectPickedUp(this);
    }


    /**
     * currentCell is taken from the centre here, not from the leading-edge point used for
     * collisions.
     */
    void checkToFlyIn() {
        if (flyInMode) return;
        if (immunityFactor.get() > 0) return;

        currentCell = getCellField().getCellByPoint(viewPosition.center);
        if (currentCell == null) return;

        updateNearbyUnits();
        if (nearbyUnits.size() == 0) return;

        Unit suitableUnit = getSwatMemberFromNearbyUnits();
        if (suitableUnit == null) return;

        applyFlyIn(suitableUnit);
    }


    /**
     * Immunity restarts at 1 and then decays; until it reaches 0, checkToFlyIn refuses any pickup.
     */
    public void applyTemporaryImmunity() {
        immunityFactor.reset();
        immunityFactor.setValue(1);
        immunityFactor.destroy(1, 0.4);
    }


    private Unit getSwatMemberFromNearbyUnits() {
        for (Unit unit : nearbyUnits) {
            if (unit.isSwatMember()) {
                return unit;
            }
        }

        return null;
    }


    /**
     * Scans the 3x3 block of cells around the current cell, including the cell itself.
     */
    private void updateNearbyUnits() {
        nearbyUnits.clear();
        int cx = currentCell.x;
        int cy = currentCell.y;
        for (int i = cx - 1; i <= cx + 1; i++) {
            for (int j = cy - 1; j <= cy + 1; j++) {
                addNearbyUnitsByCell(i, j);
            }
        }
    }


    /**
     * Only cells in the same room count, so units behind a wall are ignored. If the current cell
     * has no room, every cell is rejected and the object cannot be picked up.
     */
    private void addNearbyUnitsByCell(int x, int y) {
        Cell cell = getCellField().getCell(x, y);
        if (cell == null) return;
        if (cell.room == null) return;
        if (cell.room != currentCell.room) return;

        for (Unit unit : cell.units) {
            if (!unit.alive) continue;
            nearbyUnits.add(unit);
        }
    }


    @Override
    public void moveActually() {
        // previousCell must be sampled before applySpeed so that checkForCollision compares the
        // positions before and after this step.
        if (!alive) return;

        updatePreviousCell();
        applySpeed();
        applySlowDown();
        checkForCollision();
        moveFlyIn();
        repeatCheckToFlyIn.move();
        immunityFactor.move();
    }


    /**
     * The radius shrinks from maxRadius to 0 while the centre moves linearly from flyInStart
     * toward the unit's current position, following the unit as it moves. At factor 0.5 the radius
     * is half and the centre is at the midpoint.
     */
    private void moveFlyIn() {
        if (!flyInMode) return;

        flyInFactor.move();
        viewPosition.radius = maxRadius * (1 - flyInFactor.get());

        viewPosition.center.x = flyInStart.x + flyInFactor.get() * (targetUnit.viewPosition.center.x - flyInStart.x);
        viewPosition.center.y = flyInStart.y + flyInFactor.get() * (targetUnit.viewPosition.center.y - flyInStart.y);

        if (flyInFactor.get() == 1) {
            targetUnit.onReceivedPickableObject(this);
            alive = false;
        }
    }


    /**
     * A diagonal jump is split into its two orthogonal neighbours. From (3,4) to (4,5) it checks
     * (3,5) and (4,4) against the previous cell.
     */
    private void checkForCollision() {
        updateCurrentCell();

        if (currentCell == previousCell) return;

        if (previousCell == null) return;
        if (currentCell == null) return;

        if (currentCell.isAdjacentTo(previousCell)) {
            applyCollision(previousCell, currentCell);
        } else {
            tempCellOne = getCellField().getCell(previousCell.x, currentCell.y);
            tempCellTwo = getCellField().getCell(currentCell.x, previousCell.y);
            applyCollision(previousCell, tempCellOne);
            applyCollision(previousCell, tempCellTwo);
        }
    }


    private void applyCollision(Cell sender, Cell target) {
        // it is possible that sender == target

        if (!isCollisionDetected(sender, target)) return;

        // When blocked, the circle is kept inside the cell it came from.
        applyLimit(sender.position);
    }


    /**
     * Each side is handled separately: the circle is pushed back inside and that speed component
     * is pointed inward. For a square at x=0 with width 10, radius 1 and centre x=-0.5, the centre
     * moves to 1 and speed.x becomes positive.
     */
    private void applyLimit(RectangleYio square) {
        if (viewPosition.center.x - viewPosition.radius < square.x) {
            viewPosition.center.x = square.x + viewPosition.radius;
            speed.x = Math.abs(speed.x);
        }

        if (viewPosition.center.x + viewPosition.radius > square.x + square.width) {
            viewPosition.center.x = square.x + square.width - viewPosition.radius;
            speed.x = -Math.abs(speed.x);
        }

        if (viewPosition.center.y - viewPosition.radius < square.y) {
            viewPosition.center.y = square.y + viewPosition.radius;
            speed.y = Math.abs(speed.y);
        }

        if (viewPosition.center.y + viewPosition.radius > square.y + square.height) {
            viewPosition.center.y = square.y + square.height - viewPosition.radius;
            speed.y = -Math.abs(speed.y);
        }
    }


    private boolean isCollisionDetected(Cell sender, Cell target) {
        int direction = sender.directionTo(target); // to know which side: up, down, left or right

        // collide with wall
        Wall wall = sender.getWall(direction);
        // Only an active wall or a closed door blocks; an inactive wall or an open door lets the
        // object through.
        if (wall != null) {
            if (wall.active) {
                return true;
            }
        }

        // collide with closed door
        Door door = sender.getDoor(direction);
        if (door != null) {
            if (door.isClosed()) return true;
        }

        return false;
    }


    private void updateCurrentCell() {
        updateCollisionPosition();
        currentCell = getCellField().getCellByPoint(collisionPosition);
    }


    private void applySlowDown() {
        // Friction 0 keeps the speed; 0.1 removes 10% per move.
        speed.x *= (1 - friction);
        speed.y *= (1 - friction);
    }


    private void applySpeed() {
        viewPosition.center.add(speed);
    }


    /**
     * The point sits on the circle's rim in the direction of travel, so a crossing is detected
     * when the leading edge enters a new cell.
     */
    private void updateCollisionPosition() {
        collisionPosition.setBy(viewPosition.center);
        collisionPosition.relocateRadial(viewPosition.radius, speed.getAngle());
    }


    private void updatePreviousCell() {
        updateCollisionPosition();
        previousCell = getCellField().getCellByPoint(collisionPosition);
    }


    private CellField getCellField() {
        return pickableObjectsManager.objectsLayer.cellField;
    }


    @Override
    public void moveVisually() {

    }


    public boolean isCurrentlyVisible() {
        return pickableObjectsManager.objectsLayer.gameController.cameraController.isCircleInViewFrame(viewPosition);
    }


    public void setType(PiObjType type) {
        this.type = type;
    }


    public void setId(int id) {
        this.id = id;
    }


    /**
     * Call after setType, because the ordinal is resolved only for the matching type; an
     * out-of-range argument throws.
     */
    public void setArgument(int argument) {
        this.argument = argument;

        updateWeaponType();
        updateGrenadeType();
    }


    private void updateGrenadeType() {
        if (type != PiObjType.grenade) return;

        grenadeType = GrenadeType.values()[argument];
    }


    private void updateWeaponType() {
        if (type != PiObjType.weapon) return;

        weaponType = WeaponType.values()[argument];
    }


    /**
     * Also sets the current radius, which the fly-in shrinks from.
     */
    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        viewPosition.radius = maxRadius;
    }

}
