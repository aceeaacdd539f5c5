/*
 * Periodically works out which units a non-civilian owner can see by casting a fan of rays from
 * its view position, and reacts when enemies show up. The owner drives it through moveActually,
 * which steps a RepeatYio that calls update at the owner's sight update frequency. update clears
 * sightList and sightCells, casts rays whose crossed cells come back through applyCell, then
 * handles investigation spotting. If a shootable enemy is listed, it notifies the aggression
 * component, the tracking component and the owner. sightList is shared state that
 * TrackingComponent.onSightListUpdated and the query methods read.
 */
package yio.tro.vodobanka.game.gameplay.units;

import java.util.ArrayList;
import java.util.Arrays;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.shots.ShotsManager;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.stuff.RepeatYio;

public class SightComponent implements AcceleratableYio {
    public ArrayList<Unit> sightList;
    Unit owner;
    public float sightDistance;
    RayCaster rayCaster;
    public ArrayList<Cell> sightCells;
    public RepeatYio<SightComponent> repeatUpdate;


    public SightComponent(Unit owner) {
        this.owner = owner;
        sightList = new ArrayList<>();
        // The default range is ten cell sizes; setSightDistance can replace it.
        sightDistance = owner.unitsManager.objectsLayer.cellField.cellSize * 10;
        sightCells = new ArrayList<>();
        initRepeats();
        initRayCaster();
    }


    private void initRayCaster() {
        // The anonymous subclass sends each cell a ray crosses back into this component's
        // applyCell.
        rayCaster = new RayCaster(owner.unitsManager.objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                SightComponent.this.applyCell(cell);
            }
        };
        rayCaster.setPenetrateWindows(true);
        // Only suspects get the units manager's cfSmokeBlock filter on their rays.
        if (owner.isSuspect()) {
            rayCaster.setRcCellFilter(owner.unitsManager.cfSmokeBlock);
        }
    }


    /**
     * Runs once per cell a ray crosses. Neighbouring rays can cross the same cell, so both lists
     * skip entries already present. A unit in the cell is listed only if it is alive, is not the
     * owner, and the segment from the owner's center to its center is shootable with the owner's
     * radius.
     */
    private void applyCell(Cell cell) {
        if (shouldAddToSightCells(cell)) {
            sightCells.add(cell);
        }

        if (!cell.hasUnits()) return;
        ShotsManager shotsManager = owner.unitsManager.objectsLayer.shotsManager;
        for (Unit unit : cell.units) {
            if (unit == owner) continue;
            if (!unit.alive) continue;
            if (sightList.contains(unit)) continue;
            if (shotsManager.isSegmentShootable(owner.viewPosition.center, unit.viewPosition.center, owner.getRadius())) {
                sightList.add(unit);
            }
        }
    }


    /**
     * Cells are collected only when the sight debug flag or temporal visibility mode is on;
     * otherwise sightCells stays empty after every update.
     */
    private boolean shouldAddToSightCells(Cell cell) {
        if (sightCells.contains(cell)) return false;
        if (DebugFlags.showSightList) return true;
        if (GameRules.temporalVisibilityMode) return true;
        return false;
    }


    /**
     * True if any seen unit is in a state other than normal, or is a suspect in panic mode; an
     * empty sightList gives false.
     */
    public boolean isAnythingStrangeInSight() {
        for (Unit unit : sightList) {
            if (unit.stateComponent.state != UnitStateType.normal) return true;
            if (!(unit instanceof Suspect)) continue;
            Suspect suspect = (Suspect) unit;
            if (suspect.isInPanicMode()) return true;
        }
        return false;
    }


    private void initRepeats() {
        repeatUpdate = new RepeatYio<SightComponent>(this, owner.getSightUpdateFrequency()) {
            @Override
            public void performAction() {
                parent.update();
            }
        };
    }


    public void update() {
        // Civilians never scan, so their sightList keeps its previous contents, which start empty.
        if (owner.isCivilian()) return;
        // Aggression advances once per sight update, before the lists are rebuilt.
        owner.aggressionComponent.moveActually();
        sightList.clear();
        sightCells.clear();
        // counter flags the first pass, where offset 0 would give the same ray on both sides.
        int counter = -1;
        // rays are cast symmetrically to both sides of the view angle
        for (double angle = 0; angle < 1.2566370614359172; angle += 0.15) {
            counter++;
            rayCaster.castRay(owner.viewPosition.center, sightDistance, owner.viewPosition.angle - angle);
            if (counter != 0) {
                rayCaster.castRay(owner.viewPosition.center, sightDistance, owner.viewPosition.angle + angle);
            }
        }

        checkForInvestigationSpotting();

        // Only shootable enemies trigger the reactions below: a seen non-enemy does not, and for a
        // SWAT owner neither does an enemy that isn't dangerous.
        if (!areEnemiesDetected()) return;
        boolean enemiesInSameRoom = areEnemiesInSameRoom();
        owner.aggressionComponent.onEnemiesDetected(enemiesInSameRoom);
        owner.trackingComponent.onSightListUpdated();
        owner.onEnemiesDetected();
    }


    /**
     * During an investigation goal, a SWAT member flags every suspect it sees. A mafia boss flags
     * SWAT members only when they are within five cell sizes.
     */
    private void checkForInvestigationSpotting() {
        ObjectsLayer objectsLayer = owner.unitsManager.objectsLayer;
        if (objectsLayer.goalManager.goalType != GoalType.investigation) return;
        for (Unit unit : sightList) {
            if (owner.isSwatMember() && unit.isSuspect()) {
                unit.onSpottedInInvestigationMode();
            }

            if (owner.type == UnitType.mafia_boss && unit.isSwatMember()) {
                if (owner.viewPosition.center.distanceTo(unit.viewPosition.center) < 5 * objectsLayer.cellField.cellSize) {
                    unit.onSpottedInInvestigationMode();
                }
            }
        }
    }


    @Override
    public void moveVisually() {

    }


    @Override
    public void moveActually() {
        repeatUpdate.move();
    }


    /**
     * Delegates to isUnitShootable, so for SWAT owners only dangerous enemies count.
     */
    public boolean areEnemiesDetected() {
        for (Unit unit : sightList) {
            if (isUnitShootable(unit)) return true;
        }
        return false;
    }


    private boolean isUnitShootable(Unit unit) {
        switch (owner.type) {
            default:
                return owner.isEnemyTo(unit);
            case swat:
                return owner.isEnemyTo(unit) && unit.isDangerous();
        }
    }


    /**
     * Unlike areEnemiesDetected, this ignores danger: any listed enemy whose cell has the same
     * room object as the owner's cell counts.
     */
    public boolean areEnemiesInSameRoom() {
        for (Unit unit : sightList) {
            if (!owner.isEnemyTo(unit)) continue;
            if (owner.currentCell.room == unit.currentCell.room) return true;
        }
        return false;
    }


    public void setSightDistance(float sightDistance) {
        this.sightDistance = sightDistance;
    }


    @Override
    public String toString() {
        return "[SightData: owner=" + owner + ", list=" + Arrays.toString(sightList.toArray()) + "]";
    }
}
