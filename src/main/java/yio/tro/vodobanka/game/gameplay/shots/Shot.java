/*
 * A single pooled, instant shot. launch records the shooter, type and endpoints and marks the shot
 * alive. The next moveActually resolves it exactly once, in this order: ray-cast the cells it
 * crosses, find how far it reaches, build the hit line, then apply effects to units near that
 * line. affectedCells, collisionPoint and tempPoint are scratch state reused across those steps,
 * so the steps must run in that order.
 */
package yio.tro.vodobanka.game.gameplay.shots;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.LineYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class Shot implements ReusableYio, AcceleratableYio{

    ShotsManager shotsManager;
    public ShotType shotType;
    public PointYio start, target;
    public boolean alive;
    /**
     * Cells crossed by the shot's rays, in the order the ray caster reached them, with no cell
     * listed twice.
     */
    public ArrayList<Cell> affectedCells;
    public PointYio collisionPoint;
    PointYio tempPoint;
    RayCaster rayCaster;
    /**
     * The shooter is always skipped when the shot picks units to hit.
     */
    Unit shooter; // unit that launched this shot
    LineYio collisionLine;


    public Shot(ShotsManager shotsManager) {
        this.shotsManager = shotsManager;
        start = new PointYio();
        target = new PointYio();
        affectedCells = new ArrayList<>();
        collisionPoint = new PointYio();
        tempPoint = new PointYio();
        collisionLine = new LineYio();
        initRayCaster();
    }


    @Override
    public void reset() {
        shotType = null;
        start.reset();
        target.reset();
        alive = false;
        affectedCells.clear();
        collisionPoint.reset();
        tempPoint.reset();
        shooter = null;
    }


    private void initRayCaster() {
        // Windows are not treated as blocking, so a shot can pass through them.
        rayCaster = new RayCaster(shotsManager.objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                if (affectedCells.contains(cell)) return;
                affectedCells.add(cell);
            }
        };
        rayCaster.setPenetrateWindows(true);
    }


    @Override
    public void moveVisually() {

    }


    @Override
    public void moveActually() {
        checkToApply();
    }


    private void checkToApply() {
        // alive is cleared before the shot resolves, so each launch applies at most once even
        // though moveActually keeps being called.
        if (!alive) return;

        alive = false;
        updateAffectedCells();
        updateCollisionPoint();
        updateCollisionLine();

        apply();
    }


    private void updateCollisionLine() {
        collisionLine.setStart(start);
        collisionLine.setFinish(collisionPoint);
    }


    /**
     * Walks from start towards target in steps of a tenth of a cell. Each step that lands in an
     * affected cell is recorded in tempPoint. Each step outside one counts one of 15 misses, which
     * need not be consecutive. The last recorded point becomes the collision point. For example,
     * with a cell size of 100 the step is 10, and the walk ends after 15 misses.
     */
    private void updateCollisionPoint() {
        collisionPoint.setBy(start);
        double angle = start.angleTo(target);
        CellField cellField = shotsManager.objectsLayer.cellField;
        double step = cellField.cellSize * 0.1;
        int counter = 15;
        while (counter > 0) {

            collisionPoint.relocateRadial(step, angle);

            if (!isCellAffected(cellField.getCellByPoint(collisionPoint))) {
                counter--;
                continue;
            }

            tempPoint.setBy(collisionPoint);
        }
        collisionPoint.setBy(tempPoint);

        checkToLimitCollisionPointByClosestUnit();
    }


    /**
     * Only bullets are shortened this way. The first affected cell, in ray order, that holds an
     * alive non-shooter unit sets the new reach to min(old, max(2 cells, unit distance + 1 cell)).
     * For example, with a cell size of 50, a unit at 200 and an old reach of 400, the reach
     * becomes min(400, max(100, 250)) = 250.
     */
    private void checkToLimitCollisionPointByClosestUnit() {
        if (shotType != ShotType.bullet) return;

        double oldDistance = start.distanceTo(collisionPoint);
        for (Cell cell : affectedCells) {
            Unit unit = getClosestAliveUnitOnCell(cell, start);
            if (unit == null) continue;

            double distanceToUnit = start.distanceTo(unit.viewPosition.center);
            double angle = start.angleTo(target);
            collisionPoint.setBy(start);
            float cellSize = shotsManager.objectsLayer.cellField.cellSize;
            collisionPoint.relocateRadial(Math.min(oldDistance, Math.max(2 * cellSize, distanceToUnit + cellSize)), angle);
            break;
        }
    }


    /**
     * Returns the nearest alive unit on the cell that is not the shooter, measured from
     * startPosition. Returns null if there is none.
     */
    private Unit getClosestAliveUnitOnCell(Cell cell, PointYio startPosition) {
        if (!cell.hasUnits()) return null;

        Unit closestUnit = null;

        double currentDistance = 0;
        for (Unit unit : cell.units) {
            if (unit == shooter || !unit.alive) continue;
            double distance = unit.viewPosition.center.distanceTo(startPosition);
            if (closestUnit == null || distance < currentDistance) {
                closestUnit = unit;
                currentDistance = distance;
            }
        }

        return closestUnit;
    }


    /**
     * Spawns the shot's particles, then visits units cell by cell, going backwards through each
     * cell's unit list. A unit is hit only if it is within the collision distance of start and
     * within twice its own radius of the hit line. The shot stops once the number of affected
     * units reaches the limit.
     */
    private void apply() {
        shotsManager.objectsLayer.particlesManager.spawnSomeParticlesByShot(this);

        float radius = start.distanceTo(collisionPoint);
        int limit = getLimitByShotType();
        int counter = 0;

        for (Cell cell : affectedCells) {
            for (int i = cell.units.size() - 1; i >= 0; i--) {
                Unit unit = cell.units.get(i);
                if (unit == shooter) continue;
                if (!unit.alive) continue;
                if (unit.viewPosition.center.distanceTo(start) > radius) continue;
                if (collisionLine.distanceTo(unit.viewPosition.center) > unit.viewPosition.radius * 2) continue;

                if (applyEffectToUnit(unit)) {
                    counter++;
                }

                // The count goes up only when an effect reports success, so units that refuse the
                // effect do not use up the limit.
                if (counter == limit) return;
            }
        }
    }


    private int getLimitByShotType() {
        return 2;
    }


    /**
     * Returns whether the unit counts towards the hit limit. Units in god-mode cheat, suspects and
     * immortal units ignore bullets. Pacify spares player units, may kill a VIP that the goal
     * allows SWAT to kill, then moves the unit to surrendered. Yum spares SWAT and immortal units,
     * and makes a protected VIP surrender instead of dying. Any other type counts as a hit with no
     * effect.
     */
    private boolean applyEffectToUnit(Unit unit) {
        switch (shotType) {
            case bullet:
                if (DebugFlags.cheatGodMode && unit.isControlledByPlayer()) return false;

                if (unit.isSuspect()) return false;
                if (!unit.isMortal()) return false;
                killUnit(unit);
                break;
            case pacify:
                if (unit.isControlledByPlayer()) return false;

                if (unit.type == UnitType.vip && shotsManager.objectsLayer.goalManager.canVipBeKilledBySwat()) {
                    killUnit(unit);
                }

                if (unit.stateComponent.state == UnitStateType.surrendered) return false;
                if (unit.stateComponent.state == UnitStateType.arrested) return false;
                if (!unit.canBePacified()) return false;
                unit.onPacified(this);
                unit.setState(UnitStateType.surrendered);
                break;
            case yum:
                if (unit.isSwatMember()) return false;
                if (!unit.isMortal()) return false;

                if (unit.type == UnitType.vip && !shotsManager.objectsLayer.goalManager.canVipBeKilledBySwat()) {
                    unit.setState(UnitStateType.surrendered);
                    break;
                }

                killUnit(unit);
                break;
            default:
                break;
        }
        return true;
    }


    private void killUnit(Unit unit) {
        // The kill strength is a random value in [0.2, 1.0) times the unit's radius, so a radius
        // of 10 gives 2 to 10. It is pushed along the direction from the shot's start to the unit.
        double factor = YioGdxGame.random.nextDouble() * 0.8 + 0.2;
        factor *= unit.viewPosition.radius;
        unit.kill(true, factor, start.angleTo(unit.viewPosition.center));
    }


    private boolean isCellAffected(Cell cell) {
        return affectedCells.contains(cell);
    }


    /**
     * Casts a central ray, 2 screen heights long. When there is a shooter, it also casts two
     * parallel rays offset sideways by the shooter's radius, so the shot sweeps a band as wide as
     * the shooter. All three rays add into affectedCells without duplicates.
     */
    void updateAffectedCells() {
        affectedCells.clear();
        double angle = start.angleTo(target);
        tempPoint.setBy(start);
        float distance = 2 * GraphicsYio.height;
        rayCaster.castRay(tempPoint, distance, angle);

        if (shooter == null) return;
        tempPoint.setBy(start);
        tempPoint.relocateRadial(shooter.getRadius(), angle + Math.PI / 2);
        rayCaster.castRay(tempPoint, distance, angle);
        tempPoint.setBy(start);
        tempPoint.relocateRadial(shooter.getRadius(), angle - Math.PI / 2);
        rayCaster.castRay(tempPoint, distance, angle);
    }


    public void launch(Unit shooter, ShotType type, PointYio start, PointYio target) {
        this.shooter = shooter;
        shotType = type;
        this.start.setBy(start);
        this.target.setBy(target);
        // The collision point starts at the target until the next update works out the real reach.
        collisionPoint.setBy(target);
        alive = true;
    }


    public boolean isAlive() {
        return alive;
    }
}
