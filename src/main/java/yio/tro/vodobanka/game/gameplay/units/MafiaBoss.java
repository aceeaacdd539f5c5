/*
 * A unit armed with fists whose arrest or death reports the boss's defeat to the units manager.
 * The first time it sees an enemy, it casts rays from its position, gathers the cells they reach,
 * and makes every suspect on those cells panic and look at that enemy. Nothing shown here resets
 * readyToNotify, so this happens only once. Sho and scarecrow effects replace its destinations
 * with the cell of the effect. Reaching a blocked door drops the destination it was heading to.
 * Its destination list is saved after the base unit data.
 */
package yio.tro.vodobanka.game.gameplay.units;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.units.tasks.TaskSuspectWalkAround;
import yio.tro.vodobanka.game.gameplay.units.tasks.TasksFactory;
import yio.tro.vodobanka.stuff.PointYio;

public class MafiaBoss extends Unit{

    RayCaster rayCaster;
    ArrayList<Cell> cellList;
    boolean readyToNotify;


    public MafiaBoss(UnitsManager unitsManager) {
        super(unitsManager);
        readyToNotify = true;
        cellList = new ArrayList<>();
        initRayCaster();
    }


    private void initRayCaster() {
        // Ray hits are collected into cellList without duplicates, so no cell is processed twice.
        rayCaster = new RayCaster(unitsManager.objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                if (cellList.contains(cell)) return;
                cellList.add(cell);
            }
        };
    }


    @Override
    protected void onTypeSet() {

    }


    @Override
    protected WeaponType getDefaultWeaponType() {
        return WeaponType.fist;
    }


    @Override
    public void applyStun() {
        super.applyStun();
        // Stops its movement as well after the base stun handling.
        stop();
    }


    @Override
    protected void onArrested() {
        super.onArrested();
        unitsManager.onMafiaBossDefeated();
    }


    @Override
    public void onDeath() {
        super.onDeath();
        unitsManager.onMafiaBossDefeated();
    }


    @Override
    public void onEnemiesDetected() {
        super.onEnemiesDetected();

        checkToNotify();
    }


    private Unit getEnemyInSight() {
        for (Unit unit : sightComponent.sightList) {
            if (!isEnemyTo(unit)) continue;
            return unit;
        }

        return null;
    }


    /**
     * cellList is cleared before casting, so only cells seen from the current position are used.
     * readyToNotify is set to false before the rays are cast.
     */
    private void checkToNotify() {
        if (!readyToNotify) return;
        Unit enemyInSight = getEnemyInSight();
        if (enemyInSight == null) return;

        readyToNotify = false;

        cellList.clear();
        rayCaster.castRays(viewPosition.center);

        for (Cell cell : cellList) {
            for (Unit unit : cell.units) {
                if (unit.isNot(UnitType.suspect)) continue;
                Suspect suspect = (Suspect) unit;
                suspect.panicComponent.applyPanicMode(PanicReasonType.boss);
                suspect.lookAt(enemyInSight.viewPosition.center);
            }
        }
    }


    @Override
    public void applyShoEffect(PointYio pointYio) {
        super.applyShoEffect(pointYio);
        forceGoTo(pointYio);
    }


    @Override
    public void applyScarecrowEffect(PointYio position) {
        super.applyScarecrowEffect(position);
        forceGoTo(position);
    }


    @Override
    protected void onReachedBlockedDoor(Door door) {
        // The destination is the last waypoint of the path if there is one, otherwise the current
        // target point. It is removed so the boss does not choose it again, and a new walk-around
        // task starts only if the boss is idle.
        PointYio destinationPoint = walkingComponent.currentTargetPoint;
        if (walkingComponent.way.size() > 0) {
            destinationPoint = walkingComponent.way.get(walkingComponent.way.size() - 1);
        }
        Cell destinationCell = unitsManager.objectsLayer.cellField.getCellByPoint(destinationPoint);
        destinationsComponent.removeDestination(destinationCell);

        if (!isBusy()) {
            setTask(TasksFactory.getInstance().createTaskMafiaBossWalkAround());
        }

        super.onReachedBlockedDoor(door);
    }


    @Override
    public float getMaxSpeed() {
        // The radius is 0.25 of the cell size and the speed is 0.05 of the radius. For example, a
        // cell size of 80 gives a radius of 20 and a speed of 1.
        return getRadius() * 0.05f;
    }


    @Override
    public float getRadius() {
        return getObjectsLayer().cellField.cellSize * 0.25f;
    }


    @Override
    public int getSightUpdateFrequency() {
        return 10;
    }


    public void loadBossData(String dataString) {
        destinationsComponent.loadFrom(dataString);
    }


    /**
     * Clears the list first so the effect's cell is the only destination. A walk-around task is
     * reset to step 0 so it starts again with that cell.
     */
    private void forceGoTo(PointYio pointYio) {
        destinationsComponent.clearList();
        addDestination(unitsManager.objectsLayer.cellField.getCellByPoint(pointYio));
        if (task instanceof TaskSuspectWalkAround) {
            task.setCurrentStepIndex(0);
        }
    }


    @Override
    public String saveToString() {
        // The base unit data and the destinations string are joined by one space.
        return super.saveToString() + " " + destinationsComponent.saveToString();
    }
}
