/*
 * Simulates one scout walker. Two ScJoint hooks step in turn toward a target, four ScLeg objects
 * hang off them, and the body position is the mean of the hooks. ScSpinalCord queues waypoints and
 * hands them one by one to setTarget; goTo fills that queue from the path finder, and
 * checkToWalkToTargetCell picks fogged cells of the assigned room as destinations. setInitialAngle
 * must run before setPosition or any move, since it sets the metrics and builds the joints and
 * legs. moveActually advances the walk, and moveVisually refreshes drawn values, skipping most of
 * that work when the scout is off screen.
 */
package yio.tro.vodobanka.game.gameplay.units.scout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.GameObject;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.way_graph.WgPoint;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.LogCollectorYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class Scout extends GameObject implements AcceleratableYio, ReusableYio {

    ScoutsManager scoutsManager;
    public PointYio position, viewPosition;
    public float radius; // pixels
    float maxJointDistance, speed;
    double angle, viewAngle, mDeltaAngle;
    boolean walkingEnabled;
    private float walkDistance;
    private double targetAngle;
    public float viewRadius;
    public PointYio target;
    float maxJointDeltaAngle;
    public Cell currentCell;
    public ScSpinalCord spinalCord;
    private ArrayList<WgPoint> tempList; // reused for path finding
    FactorYio appearFactor;
    ArrayList<Cell> targetCells; // these cells should be revealed by this scout
    RepeatYio<Scout> repeatWalkRandomly;
    RepeatYio<Scout> repeatWalkToTarget;
    PointYio curPoint;
    RepeatYio<Scout> repeatCastRays;
    public ArrayList<ScJoint> joints;
    public ArrayList<ScLeg> legs;


    public Scout(ScoutsManager scoutsManager) {
        this.scoutsManager = scoutsManager;
        position = new PointYio();
        viewPosition = new PointYio();
        appearFactor = new FactorYio();
        target = new PointYio();
        curPoint = new PointYio();
        spinalCord = new ScSpinalCord(this);
        tempList = new ArrayList<>();
        targetCells = new ArrayList<>();
        joints = new ArrayList<>();
        legs = new ArrayList<>();
        // Joints and legs stay empty until setInitialAngle.
        reset();
        initRepeats();
    }


    /**
     * Returns a pooled scout to a starting state and restarts appearFactor, which scales leg
     * length and drawn radius. Joints and legs are not rebuilt here.
     */
    @Override
    public void reset() {
        walkingEnabled = false;
        viewRadius = 0;
        mDeltaAngle = -Math.PI / 2;
        currentCell = null;
        speed = 1;
        targetCells.clear();
        target.reset();
        position.reset();
        viewPosition.reset();
        appearFactor.reset();
        appearFactor.setValues(0.9, 0);
        appearFactor.appear(3, 1);
        curPoint.reset();
        spinalCord.clearWay();
    }


    public void setInitialAngle(double initialAngle) {
        this.angle = initialAngle;
        viewAngle = initialAngle;

        // initMetrics comes first because ScLeg reads the radius when initLegs constructs it.
        initMetrics();
        initJoints();
        initLegs();
    }


    private void initRepeats() {
        repeatWalkRandomly = new RepeatYio<Scout>(this, 60) {
            @Override
            public void performAction() {
                parent.checkToWalkRandomly();
            }
        };

        repeatCastRays = new RepeatYio<Scout>(this, 12) {
            @Override
            public void performAction() {
                parent.castRaysToFog();
            }
        };

        repeatWalkToTarget = new RepeatYio<Scout>(this, 30) {
            @Override
            public void performAction() {
                parent.checkToWalkToTargetCell();
            }
        };
    }


    private void checkToWalkRandomly() {
        if (isMoving()) return;
        if (!hasReachedTargetAndStopped()) return;
        Cell randomCell = getObjectsLayer().cellField.getRandomReachableCell();
        if (randomCell == null) return;
        goTo(randomCell);
    }


    public boolean isCurrentlyVisible() {
        return getObjectsLayer().gameController.cameraController.isPointInViewFrame(viewPosition, 2 * radius);
    }


    private void castRaysToFog() {

    }


    private ObjectsLayer getObjectsLayer() {
        return scoutsManager.objectsLayer;
    }


    private void initJoints() {
        joints.clear();
        joints.add(new ScJoint(this));
        joints.add(new ScJoint(this));
    }


    private void initLegs() {
        legs.clear();
        // Each joint carries two legs on opposite diagonals relative to its angle: joint 0 at -π/4
        // and 3π/4, joint 1 at -3π/4 and π/4.
        addLeg(joints.get(0), -Math.PI / 4);
        addLeg(joints.get(1), -3 * Math.PI / 4);
        addLeg(joints.get(0), 3 * Math.PI / 4);
        addLeg(joints.get(1), Math.PI / 4);
    }


    private void addLeg(ScJoint targetJoint, double deltaAngle) {
        ScLeg scLeg = new ScLeg(targetJoint);
        scLeg.setDeltaAngle(deltaAngle);
        legs.add(scLeg);
    }


    private void initMetrics() {
        // Sizes scale with screen width: a width of 1000 gives radius 8, maxJointDistance 9.6 and
        // acceptance distance 8.8.
        radius = GraphicsYio.width * 0.008f;
        maxJointDistance = 1.2f * radius;
        maxJointDeltaAngle = (float) (Math.PI / 5);
    }


    public void goTo(PointYio targetPoint) {
        // A failed search leaves the current way and target untouched. currentCell must already be
        // set, which setPosition does.
        if (!getObjectsLayer().graphsManager.mainGraph.pathFinder.findWay(tempList, currentCell.center, targetPoint, false)) return;
        if (DebugFlags.logEnabled) LogCollectorYio.getInstance().say(this + " found way " + Arrays.toString(tempList.toArray()));
        // Clearing walkingEnabled makes isNearTarget true, so the spinal cord can hand out the
        // first waypoint on its next check.
        stop();
        spinalCord.clearWay();
        for (WgPoint wgPoint : tempList) {
            spinalCord.addWayPoint(wgPoint.position);
        }
        // The exact target point goes last, after the graph points.
        spinalCord.addWayPoint(targetPoint);
    }


    public void goTo(Cell targetCell) {
        goTo(targetCell.center);
    }


    /**
     * Joints move first and legs are placed on the new hooks. Then waypoints and the next step are
     * decided, and position and currentCell are derived from the hooks.
     */
    @Override
    public void moveActually() {
        moveJoints();
        moveLegsActually();
        spinalCord.move();
        checkToMarchForward();
        updatePosition();
        moveCurrentCell();
        repeatWalkToTarget.move();
        increaseSpeed();
        repeatCastRays.move();
    }


    /**
     * From 1 after reset, speed grows by 0.005 per moving tick and stops once above 3, which takes
     * about 400 ticks.
     */
    private void increaseSpeed() {
        if (!isMoving()) return;
        if (speed > 3) return;
        speed += 0.005;
    }


    @Override
    public void moveVisually() {
        appearFactor.move();
        updateViewPosition();

        // Off screen, the angle, view radius and legs' view values are left stale.
        if (!isCurrentlyVisible()) return;

        updateViewRadius();
        updateAngle();
        updateViewAngle();
        moveLegsVisually();
    }


    private void moveLegsVisually() {
        for (ScLeg scLeg : legs) {
            scLeg.moveVisually();
        }
    }


    private void moveCurrentCell() {
        Cell lastCell = currentCell;
        updateCurrentCell();

        if (lastCell != currentCell) {
            onCellChanged(lastCell);
        }
    }


    private void onCellChanged(Cell lastCell) {

    }


    /**
     * Mean of the joint hooks; it needs a non-empty joints list, which setInitialAngle provides.
     */
    private void updatePosition() {
        position.set(0, 0);
        for (ScJoint joint : joints) {
            position.x += joint.hook.x;
            position.y += joint.hook.y;
        }

        position.x /= joints.size();
        position.y /= joints.size();
    }


    private void updateViewAngle() {
        viewAngle = angle;
    }


    private void updateViewPosition() {
        viewPosition.setBy(position);
    }


    /**
     * Runs only while a target is set and both joints are idle, so only one joint steps at a time.
     */
    private void checkToMarchForward() {
        if (!walkingEnabled) return;
        if (isMoving()) return;
        Iterator<ScJoint> iterator = joints.iterator();
        ScJoint depthJoint, shipJoint;
        depthJoint = iterator.next();
        shipJoint = iterator.next();

        // the joint that stepped last stays as anchor, the other one moves
        ScJoint anchorJoint, movingJoint;
        if (depthJoint.wasEarlierThan(shipJoint)) {
            anchorJoint = shipJoint;
            movingJoint = depthJoint;
        } else {
            movingJoint = shipJoint;
            anchorJoint = depthJoint;
        }

        walkDistance = anchorJoint.hook.distanceTo(target);
        // Anchor closer than 0.6 radius (1.1r minus r/2): if the joints are over 0.9 of
        // maxJointDistance apart, a half-max step pulls the other joint in; otherwise the waypoint
        // counts as reached.
        if (walkDistance < getAcceptanceDistance() - radius / 2) {
            if (depthJoint.hook.distanceTo(shipJoint.hook) > maxJointDistance * 0.9) {
                walkDistance = maxJointDistance / 2;
            } else {
                spinalCord.onReachedTarget();
                return;
            }
        }

        // The moving joint lands up to walkDistance from the anchor along this direction, so it
        // can pass the anchor.
        targetAngle = anchorJoint.hook.angleTo(target);
        movingJoint.makeStep(walkDistance, targetAngle, anchorJoint);
    }


    private float getAcceptanceDistance() {
        return 1.1f * radius;
    }


    public boolean hasReachedTargetAndStopped() {
        return !isMoving() && isNearTarget() && spinalCord.getWaySize() <= 0;
    }


    /**
     * Without a target there is nothing to reach, so this is true. It measures from viewPosition,
     * which moveVisually copies from position.
     */
    public boolean isNearTarget() {
        if (!hasTarget()) return true;
        return viewPosition.distanceTo(target) < getAcceptanceDistance();
    }


    public boolean isMoving() {
        for (ScJoint scJoint : joints) {
            if (scJoint.isMoving()) return true;
        }
        return false;
    }


    public boolean hasTarget() {
        return walkingEnabled;
    }


    public Cell getCurrentCell() {
        return currentCell;
    }


    private void moveJoints() {
        for (ScJoint scJoint : joints) {
            scJoint.move();
        }
    }


    /**
     * Unwraps the second joint's angle to within π of the first before averaging. For example, 3.0
     * and -3.0 become 3.0 and about 3.28, which average about 3.14 rather than 0. This rewrites
     * shipJoint.angle in place.
     */
    private void updateAngle() {
        ScJoint depthJoint = joints.get(0);
        ScJoint shipJoint = joints.get(1);

        while (shipJoint.angle > depthJoint.angle + Math.PI) {
            shipJoint.angle -= 2 * Math.PI;
        }

        while (shipJoint.angle < depthJoint.angle - Math.PI) {
            shipJoint.angle += 2 * Math.PI;
        }

        setAngle((depthJoint.angle + shipJoint.angle) / 2);
    }


    private void moveLegsActually() {
        for (ScLeg scLeg : legs) {
            scLeg.moveActually();
        }
    }


    /**
     * viewAngle is shifted by whole turns to stay within π of the new angle.
     */
    public void setAngle(double angle) {
        this.angle = angle;
        adjustViewAngle();
    }


    private void adjustViewAngle() {
        while (viewAngle > angle + Math.PI) {
            viewAngle -= 2 * Math.PI;
        }

        while (viewAngle < angle - Math.PI) {
            viewAngle += 2 * Math.PI;
        }
    }


    public double getViewAngle() {
        return viewAngle;
    }


    public void stop() {
        walkingEnabled = false;
    }


    public void setTarget(PointYio targetPosition) {
        setTarget(targetPosition.x, targetPosition.y);
    }


    public void setTarget(double target_x, double target_y) {
        target.set(target_x, target_y);

        walkingEnabled = true;
    }


    public void setRoomToScout(Room room) {
        targetCells.clear();
        for (WgPoint point : getObjectsLayer().graphsManager.mainGraph.points) {
            if (point.cell.room != room) continue;
            targetCells.add(point.cell);
        }
    }


    /**
     * The fog check comes before the random pick, so getRandomFoggedTargetCell always has a fogged
     * cell to find; an empty target list counts as all visible.
     */
    public void checkToWalkToTargetCell() {
        if (isMoving()) return;
        if (!hasReachedTargetAndStopped()) return;
        if (areAllTargetCellsVisible()) return;
        goTo(getRandomFoggedTargetCell());
    }


    /**
     * Draws random indices until a fogged cell comes up, so at least one cell in targetCells must
     * be fogged.
     */
    private Cell getRandomFoggedTargetCell() {
        Cell cell;
        do {
            int index = YioGdxGame.random.nextInt(targetCells.size());
            cell = targetCells.get(index);
        } while (!cell.isCoveredByFog());
        return cell;
    }


    public boolean areAllTargetCellsVisible() {
        for (Cell cell : targetCells) {
            if (cell.isCoveredByFog()) return false;
        }
        return true;
    }


    /**
     * Also snaps both joints onto the point and refreshes currentCell.
     */
    public void setPosition(PointYio position) {
        this.position.setBy(position);
        viewPosition.setBy(position);
        onSetPosition();
    }


    public PointYio getViewPosition() {
        return viewPosition;
    }


    private void onSetPosition() {
        for (ScJoint scJoint : joints) {
            scJoint.onScoutPositionSet();
        }

        updateCurrentCell();
    }


    private void updateCurrentCell() {
        currentCell = getObjectsLayer().cellField.getCellByPoint(position);
    }


    public float getRadius() {
        return radius;
    }


    private void updateViewRadius() {
        viewRadius = 0.85f * radius * appearFactor.get();
    }


    /**
     * Full appearance takes effect at once, and joints and legs are updated so leg ends use the
     * full length immediately.
     */
    public void forceAppearance() {
        appearFactor.setValue(1);
        updateViewRadius();
        moveJoints();
        moveLegsActually();
    }


    @Override
    public String toString() {
        return "[Scout " + getUniqueCode() + "]";
    }


    public boolean isWalkingEnabled() {
        return walkingEnabled;
    }
}
