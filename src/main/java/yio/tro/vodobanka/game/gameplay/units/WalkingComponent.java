/*
 * Moves a unit along a route of way points toward a chosen destination. goTo asks the main graph's
 * path finder for a route that starts at the unit's current cell centre. startWalking then
 * replaces any old route with the graph points plus the exact final target, and takes the first
 * point as the current target. Each moveActually tick steps the unit toward that target with
 * rising speed. On arrival the next point is taken, and once the list is empty the unit may turn
 * away from a wall it faces. While the unit walks, it checks now and then for a door ahead to open
 * and one behind to close.
 */
package yio.tro.vodobanka.game.gameplay.units;

import java.util.ArrayList;
import java.util.Arrays;

import yio.tro.vodobanka.RefreshRateDetector;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.game.gameplay.way_graph.IWayFilter;
import yio.tro.vodobanka.game.gameplay.way_graph.PathFinder;
import yio.tro.vodobanka.game.gameplay.way_graph.PfParameters;
import yio.tro.vodobanka.game.gameplay.way_graph.WgPoint;
import yio.tro.vodobanka.stuff.LogCollectorYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class WalkingComponent implements AcceleratableYio{

    Unit unit;
    public PointYio currentTargetPoint;
    /**
     * Grows from 0 by 5% of the speed limit per tick, and stopWalking resets it to 0, so every leg
     * between way points starts from rest and needs about 20 ticks to reach full speed.
     */
    float currentSpeedLimit;
    float maxSpeed;
    boolean walkingState;
    /**
     * Points still to visit after the current target, next one first. The entries belong to
     * poolWayPoints, which is bound to this list, so points are added and removed through the
     * pool.
     */
    public ArrayList<PointYio> way;
    ObjectPoolYio<PointYio> poolWayPoints;
    private ArrayList<WgPoint> tempList;
    RepeatYio<WalkingComponent> repeatCheckToMoveAlongWay;
    IWayFilter safeWayFilter;
    RepeatYio<WalkingComponent> repeatCheckForNearbyDoors;
    double targetAngle; // this angle is angle to current target point
    public PointYio walkingStartPoint; // set by goTo()


    public WalkingComponent(Unit unit) {
        this.unit = unit;
        currentTargetPoint = new PointYio();
        currentSpeedLimit = 0;
        maxSpeed = unit.getMaxSpeed();
        walkingState = false;
        way = new ArrayList<>();
        tempList = new ArrayList<>();
        walkingStartPoint = new PointYio();

        initRepeats();
        initSafeWayFilter();
        initPoolPoints();
    }


    private void initPoolPoints() {
        // The pool is built over way: addWayPoint only asks it for a fresh object, and that object
        // shows up in way.
        poolWayPoints = new ObjectPoolYio<PointYio>(way) {
            @Override
            public PointYio makeNewObject() {
                return new PointYio();
            }
        };
    }


    private void initSafeWayFilter() {
        safeWayFilter = new IWayFilter() {
            @Override
            public boolean isWgPointAllowed(WgPoint wgPoint) {
                // Routes taken with useSafeWay may only pass through cells whose room has been
                // marked visited.
                return wgPoint.cell.room.visited;
            }
        };
    }


    private void initRepeats() {
        // checkToMoveAlongWay also runs right away on arrival and at route start, so this periodic
        // call mainly picks up a route once the unit is idle.
        repeatCheckToMoveAlongWay = new RepeatYio<WalkingComponent>(this, 15) {
            @Override
            public void performAction() {
                parent.checkToMoveAlongWay();
            }
        };
        repeatCheckForNearbyDoors = new RepeatYio<WalkingComponent>(this, 6) {
            @Override
            public void performAction() {
                parent.checkForNearbyDoors();
            }
        };
    }


    @Override
    public void moveActually() {
        repeatCheckToMoveAlongWay.move();
        moveToTarget();
    }


    @Override
    public void moveVisually() {

    }


    /**
     * The angle is computed once here and then reused for every step and for the door checks,
     * until the next target is set.
     */
    public void setTarget(PointYio targetPoint) {
        currentTargetPoint.setBy(targetPoint);
        targetAngle = getUnitPosition().angleTo(targetPoint);
        walkingState = true;
    }


    /**
     * Does nothing while a leg is in progress or the route is empty. Otherwise it pops the first
     * point and either targets it or, if the point's cell is missing or inactive, drops the rest
     * of the route.
     */
    private void checkToMoveAlongWay() {
        if (walkingState) return;
        if (way.size() == 0) return;

        PointYio wayPoint = way.get(0);
        // Removing the point before setTarget is fine, because setTarget copies its coordinates
        // into currentTargetPoint.
        poolWayPoints.removeFromExternalList(wayPoint);

        if (isValidTarget(wayPoint)) {
            setTarget(wayPoint);
        } else {
            stop();
        }
    }


    private boolean isValidTarget(PointYio point) {
        Cell cellByPoint = getObjectsLayer().cellField.getCellByPoint(point);
        if (cellByPoint == null) return false;

        if (!cellByPoint.active) return false;

        return true;
    }


    public boolean isNearTarget() {
        // Arrival means being within a tenth of the unit's radius; with radius 10 the unit must be
        // under 1 unit from the target.
        return getUnitPosition().fastDistanceTo(currentTargetPoint) < unit.getRadius() * 0.1f;
    }


    /**
     * The search starts at the current cell's centre, not the exact position. If no way is found,
     * any walk already in progress goes on unchanged. Blocks and unwanted tags are only considered
     * for SWAT members.
     */
    public void goTo(PointYio targetPosition, boolean useSafeWay) {
        PathFinder pathFinder = getObjectsLayer().graphsManager.mainGraph.pathFinder;
        IWayFilter filter = useSafeWay ? safeWayFilter : null;
        PfParameters pfParameters = pathFinder.getParameters();
        pfParameters.startPosition = getCurrentCell().center;
        pfParameters.targetPosition = targetPosition;
        pfParameters.iWayFilter = filter;
        pfParameters.considerBlocks = unit.isSwatMember();
        pfParameters.considerUnwantedTag = unit.isSwatMember();
        if (!pathFinder.findWay(tempList, pfParameters)) {
            return;
        }
        if (DebugFlags.logEnabled) LogCollectorYio.getInstance().say(this + " found way " + Arrays.toString(tempList.toArray()));
        startWalking(targetPosition);
    }


    /**
     * stop clears the previous route and speed first, which leaves walkingState false, so the
     * checkToMoveAlongWay at the end starts the first leg in this same tick. The exact target goes
     * last so the unit ends on it rather than on the last graph node.
     */
    private void startWalking(PointYio lastTargetPoint) {
        stop();

        walkingStartPoint.setBy(unit.viewPosition.center);

        for (WgPoint wgPoint : tempList) {
            addWayPoint(wgPoint.position);
        }
        addWayPoint(lastTargetPoint);

        checkToMoveAlongWay();
    }


    private void addWayPoint(PointYio position) {
        poolWayPoints.getFreshObject().setBy(position);
    }


    public void stop() {
        stopWalking();
        poolWayPoints.clearExternalList();
    }


    private void stopWalking() {
        currentSpeedLimit = 0;
        walkingState = false;
    }


    /**
     * Capping the step at the remaining distance keeps the unit from overshooting the target. The
     * step follows targetAngle, not a fresh angle.
     */
    private void moveToTarget() {
        if (!walkingState) return;

        float distanceTo = getUnitPosition().distanceTo(currentTargetPoint);

        if (currentSpeedLimit < getSpeedLimit()) {
            currentSpeedLimit += 0.05f * getSpeedLimit(); // acceleration
        }

        float dr = Math.min(currentSpeedLimit, distanceTo);
        getUnitPosition().relocateRadial(dr, targetAngle);
        repeatCheckForNearbyDoors.move();
        if (isNearTarget()) {
            onReachedTarget();
        }
    }


    /**
     * A stunned unit moves at half speed; both cases are scaled by the refresh rate multiplier.
     */
    private float getSpeedLimit() {
        if (unit.stateComponent.state == UnitStateType.stunned) {
            return 0.5f * maxSpeed * RefreshRateDetector.getInstance().multiplier;
        }
        return maxSpeed * RefreshRateDetector.getInstance().multiplier;
    }


    /**
     * True only when no leg is active, no way points remain and the unit is within the arrival
     * distance of the last target.
     */
    public boolean hasReachedTargetAndStopped() {
        if (walkingState) return false;
        if (way.size() > 0) return false;
        if (!isNearTarget()) return false;
        return true;
    }


    /**
     * While walking, returns the cell of the route's last point, or of the current target on the
     * final leg. When idle, returns the cell the unit stands in.
     */
    public Cell getOwnedCell() {
        if (walkingState) {
            PointYio actualTarget = currentTargetPoint;
            if (way.size() > 0) {
                actualTarget = way.get(way.size() - 1);
            }
            return getObjectsLayer().cellField.getCellByPoint(actualTarget);
        } else {
            return getCurrentCell();
        }
    }


    /**
     * Taking the next point here, instead of waiting for the periodic check, keeps the unit moving
     * without a pause. The wall check acts only if no new leg was started.
     */
    void onReachedTarget() {
        stopWalking();
        checkToMoveAlongWay();
        checkToTurnAwayFromWall();
    }


    /**
     * Runs only when the route is finished, outside micro control mode. If an active, visible wall
     * lies on the side the unit faces, the unit is turned to that direction rotated by 2, plus a
     * random offset within plus or minus a quarter of pi.
     */
    private void checkToTurnAwayFromWall() {
        if (GameRules.microControlMode) return;
        if (way.size() > 0) return;
        if (walkingState) return;
        Cell currentCell = unit.currentCell;
        if (currentCell == null) return;

        int nearestDirection = Direction.getNearestDirection(unit.viewPosition.angle);
        Wall wall = currentCell.getWall(nearestDirection);
        if (wall == null) return;
        if (!wall.active) return;
        if (wall.hidden) return;

        double angle = Direction.getAngle(Direction.rotate(nearestDirection, 2));
        angle += (YioGdxGame.random.nextDouble() * 2 - 1) * 0.25 * Math.PI;
        unit.setAngle(angle);
    }


    private void checkForNearbyDoors() {
        checkToOpenDoorInFrontOf();
        checkToCloseDoorBehind();
    }


    /**
     * Looks back along the reverse of targetAngle. The look distance is capped by the distance to
     * walkingStartPoint, so right after setting off the probe stays in the unit's own cell and
     * finds nothing.
     */
    private void checkToCloseDoorBehind() {
        if (!unit.isClosingDoorsBehind()) return;
        if (unit.stateComponent.state != UnitStateType.normal) return;

        double angleToBack = targetAngle + Math.PI;
        Door backDoor = findNearbyDoor(walkingStartPoint, angleToBack);
        if (backDoor == null) return;
        if (backDoor.isClosed()) return;

        unit.applyChangeDoorState(backDoor, false);
    }


    /**
     * A closed, blocked door ends the whole route and notifies the unit. A door is not opened when
     * the target point lies in the unit's own room.
     */
    private void checkToOpenDoorInFrontOf() {
        Door frontDoor = findNearbyDoor(currentTargetPoint, targetAngle);
        if (frontDoor == null) return;
        if (frontDoor.isOpened()) return;

        if (frontDoor.isBlocked()) {
            onReachedBlockedDoor(frontDoor);
            return;
        }

        Cell targetCell = getObjectsLayer().cellField.getCellByPoint(currentTargetPoint);
        if (targetCell.room == unit.currentCell.room) return;

        unit.applyChangeDoorState(frontDoor, true);
        unit.onOpenedDoorInFront();
        checkToApplyAttraction();
    }


    /**
     * Only non-SWAT units trigger attraction, and it is applied to the neighbouring cell in the
     * walking direction.
     */
    private void checkToApplyAttraction() {
        if (unit.isSwatMember()) return;

        int direction = Direction.getNearestDirection(targetAngle);
        Cell currentCell = unit.currentCell;
        if (currentCell == null) return;

        Cell adjacentCell = currentCell.getAdjacentCell(direction);
        if (adjacentCell == null) return;

        getObjectsLayer().attractManager.applyAttraction(adjacentCell, false);
    }


    private void onReachedBlockedDoor(Door door) {
        stop();
        unit.onReachedBlockedDoor(door);
    }


    /**
     * Probes a point one cell size ahead along angle, or less if point is nearer. For example,
     * with cell size 50 and point 20 away, the probe lands 20 ahead. A door is returned only if
     * the probe falls in a different cell that borders the current one; it is the door on the
     * current cell's side toward that cell. The probe uses the unit's shared tempPoint.
     */
    private Door findNearbyDoor(PointYio point, double angle) {
        float distanceTo = getUnitPosition().fastDistanceTo(point);
        CellField cellField = getObjectsLayer().cellField;
        float d = Math.min(cellField.cellSize, distanceTo);
        PointYio checkPoint = unit.tempPoint;
        checkPoint.setBy(getUnitPosition());
        checkPoint.relocateRadial(d, angle);
        Cell checkCell = cellField.getCellByPoint(checkPoint);
        if (checkCell == null) return null;
        if (checkCell == getCurrentCell()) return null;
        if (!checkCell.isAdjacentTo(getCurrentCell())) return null;

        int direction = getCurrentCell().directionTo(checkCell);
        return getCurrentCell().getDoor(direction);
    }


    /**
     * Uses the same rule as getOwnedCell: the last queued point, or the current target once the
     * queue is empty.
     */
    public PointYio getFinalDestination() {
        if (way.size() == 0) {
            return currentTargetPoint;
        }
        return way.get(way.size() - 1);
    }


    private ObjectsLayer getObjectsLayer() {
        return getUnitsManager().objectsLayer;
    }


    private UnitsManager getUnitsManager() {
        return unit.unitsManager;
    }


    private Cell getCurrentCell() {
        return unit.currentCell;
    }


    private PointYio getUnitPosition() {
        return unit.position.center;
    }
}
