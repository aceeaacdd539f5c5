/*
 * Builds ragdoll bodies out of pooled RagdollPoints linked by parentPoint into a tree rooted at
 * the head: the elbows hang from the head, the palms from the elbows, a backside point from the
 * head, and two leg points from the backside. Only the head is given the launch velocity. The
 * other points follow it through the distance and angle limits that RagdollPoint enforces toward
 * each parent. The manager otherwise just ticks every point and passes grenade blasts on to the
 * points standing in affected cells.
 */
package yio.tro.vodobanka.game.gameplay.ragdoll;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.grenades.Grenade;
import yio.tro.vodobanka.game.gameplay.units.ArmsComponent;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

import static java.lang.Math.PI;

public class RagdollManager implements IGameplayManager {

    public ArrayList<RagdollPoint> points;
    ObjectsLayer objectsLayer;
    ObjectPoolYio<RagdollPoint> poolPoints;


    public RagdollManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        points = new ArrayList<>();

        initPools();
    }


    private void initPools() {
        poolPoints = new ObjectPoolYio<RagdollPoint>(points) {
            @Override
            public RagdollPoint makeNewObject() {
                return new RagdollPoint(RagdollManager.this);
            }
        };
    }


    @Override
    public void onEndCreation() {

    }


    @Override
    public void defaultValues() {
        poolPoints.clearExternalList();
    }


    public void spawnBody(Unit unit, double speedRadial, double speedAngle) {
        PointYio center = unit.viewPosition.center;
        // The segment length scales with the cell: for cellSize 100, dst is 30, the arm segments
        // are 15, and the torso and legs are 30.
        double dst = 0.3 * objectsLayer.cellField.cellSize;
        ArmsComponent ac = unit.armsComponent;
        // instantiate points
        RagdollPoint head = spawnSinglePoint(center, null, 0, 0);
        RagdollPoint leftElbow = spawnSinglePoint(ac.leftArm.elbow.center, head, dst / 2, PI / 2);
        spawnSinglePoint(ac.leftArm.palm.center, leftElbow, dst / 2, PI);
        RagdollPoint rightElbow = spawnSinglePoint(ac.rightArm.elbow.center, head, dst / 2, -PI / 2);
        spawnSinglePoint(ac.rightArm.palm.center, rightElbow, dst / 2, PI);
        RagdollPoint backside = spawnSinglePoint(center, head, dst, PI);
        // The two legs spread ±0.65π from the backside's direction, before the random jitter added
        // in spawnSinglePoint.
        spawnSinglePoint(center, backside, dst, 0.65 * PI);
        spawnSinglePoint(center, backside, dst, -0.65 * PI);

        // set speed
        head.speed.relocateRadial(speedRadial, speedAngle);

        // Only the head is marked and given a unit type and a view radius, which is half the
        // segment length.
        head.head = true;
        head.unitType = unit.type;
        head.viewRadius = (float) (dst * 0.5);
    }


    private RagdollPoint spawnSinglePoint(PointYio position, RagdollPoint parentPoint, double targetDistance, double deltaAngle) {
        RagdollPoint ragdollPoint = poolPoints.getFreshObject();
        ragdollPoint.viewPosition.setBy(position);
        ragdollPoint.parentPoint = parentPoint;
        ragdollPoint.targetDistance = targetDistance;
        // Friction is drawn from [0.02, 0.10), so the points of one body slow down at different
        // rates.
        ragdollPoint.friction = 0.02f + 0.08f * YioGdxGame.random.nextFloat();
        // The preferred angle toward the parent gets up to ±0.5 rad of jitter, so no two bodies
        // fall in the same pose.
        ragdollPoint.targetDeltaAngle = deltaAngle + 0.5 * (2 * YioGdxGame.random.nextDouble() - 1);
        return ragdollPoint;
    }


    public void applyExplosionEffect(Grenade grenade, ArrayList<Cell> affectedCells) {
        CellField cellField = objectsLayer.cellField;
        for (RagdollPoint point : points) {
            // Each point is placed in a cell by its position; points whose cell is not among the
            // affected cells are left untouched.
            if (!affectedCells.contains(cellField.getCellByPoint(point.viewPosition))) continue;
            point.applyExplosionEffect(grenade);
        }
    }


    @Override
    public void moveActually() {
        for (RagdollPoint point : points) {
            point.moveActually();
        }
    }


    @Override
    public void moveVisually() {
        for (RagdollPoint point : points) {
            point.moveVisually();
        }
    }
}
