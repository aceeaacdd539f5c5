/*
 * Runs every live grenade. throwGrenade takes one from the pool and aims it, and moveActually
 * steps the SfgManager and each grenade, then drives repeatCheckExplode, whose action explodes
 * ready grenades and removes them through the pool. Explosions are dispatched by GrenadeType:
 * rocket, slime and feather share cellList filled by rayCaster, while draft and lightning hand
 * target finding to DraftWorker and LightningWorker. calculatePower and predictDistance use the
 * same per-tick friction decay as the grenade to turn a throw distance into a launch speed.
 */
package yio.tro.vodobanka.game.gameplay.grenades;

import java.util.ArrayList;

import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.particles.ParticlesManager;
import yio.tro.vodobanka.game.gameplay.shots.ShotType;
import yio.tro.vodobanka.game.gameplay.units.PanicReasonType;
import yio.tro.vodobanka.game.gameplay.units.Suspect;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class GrenadesManager implements AcceleratableYio {

    ObjectsLayer objectsLayer;
    public ArrayList<Grenade> grenades;
    PointYio tempPoint;
    ObjectPoolYio<Grenade> poolGrenades;
    float friction;
    public SfgManager sfgManager;
    RepeatYio<GrenadesManager> repeatCheckExplode;
    /**
     * Scratch list shared by the rocket, slime and feather handlers, each of which clears it
     * before casting rays.
     */
    ArrayList<Cell> cellList;
    RayCaster rayCaster;
    LightningWorker lightningWorker;
    DraftWorker draftWorker;


    public GrenadesManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        grenades = new ArrayList<>();
        tempPoint = new PointYio();
        friction = 0.03f;
        sfgManager = new SfgManager(this);
        cellList = new ArrayList<>();
        lightningWorker = new LightningWorker(objectsLayer);
        draftWorker = new DraftWorker(objectsLayer);

        initPools();
        initRepeats();
        initRayCaster();
    }


    private void initRayCaster() {
        rayCaster = new RayCaster(objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                // Several rays can pass one cell; this check keeps each reached cell in cellList
                // only once.
                if (cellList.contains(cell)) return;

                cellList.add(cell);
            }
        };
    }


    private void initRepeats() {
        repeatCheckExplode = new RepeatYio<GrenadesManager>(this, 6) {
            @Override
            public void performAction() {
                parent.checkToExplodeGrenades();
            }
        };
    }


    private void initPools() {
        // The pool is built over the grenades list, the same list that is moved each tick and
        // scanned for explosions.
        poolGrenades = new ObjectPoolYio<Grenade>(grenades) {
            @Override
            public Grenade makeNewObject() {
                return new Grenade(GrenadesManager.this);
            }
        };
    }


    public Grenade throwGrenade(GrenadeType type, PointYio start, PointYio end) {
        float distance = start.distanceTo(end);
        double angle = start.angleTo(end);
        double power = calculatePower(distance);
        // The center and radius must be set before setTarget and updateMetrics, which read them.
        // Speed is zeroed before relocateRadial, so the launch vector has exactly the computed
        // power along the start-to-end angle.
        Grenade grenade = poolGrenades.getFreshObject();
        grenade.setType(type);
        grenade.setFriction(friction);
        grenade.viewPosition.center.setBy(start);
        grenade.viewPosition.setRadius(getGrenadeRadius());
        grenade.speed.reset();
        grenade.speed.relocateRadial(power, angle);
        grenade.setTarget(end);
        grenade.updateMetrics();
        grenade.onLaunched();
        return grenade;
    }


    @Override
    public void moveActually() {
        sfgManager.moveActually();
        moveGrenadesActually();
        // The explosion check follows the grenade moves, so whenever it runs it sees positions
        // updated this tick.
        repeatCheckExplode.move();
    }


    private void checkToExplodeGrenades() {
        // Runs backwards because exploding grenades are removed from this same list inside the
        // loop.
        for (int i = grenades.size() - 1; i >= 0; i--) {
            Grenade grenade = grenades.get(i);
            if (grenade.isReadyToExplode()) {
                applyGrenadeExplosion(grenade);
                poolGrenades.removeFromExternalList(grenade);
            }
        }
    }


    private void applyGrenadeExplosion(Grenade grenade) {
        // Snapping to the target first makes the field check and every effect use the final spot.
        // The sound plays even when that spot is outside the field.
        grenade.jumpToTarget();
        ParticlesManager particlesManager = objectsLayer.particlesManager;
        SoundManager.playSound(SoundType.explosion);
        if (objectsLayer.cellField.getCellByPoint(grenade.viewPosition.center) == null) return;
        // Feather, draft, slime, rocket and lightning return from their cases and so skip the
        // shared unitsManager.applyExplosionEffect at the end; the other types, including default,
        // reach it.
        switch (grenade.type) {
            case stun:
                particlesManager.spawnStunExplosion(grenade);
                objectsLayer.furnitureManager.applyExplosionEffect(grenade);
                break;
            case feather:
                applyFeatherGrenade(grenade);
                return;
            case flash:
                objectsLayer.flashPointsManager.applyFlashExplosion(grenade);
                particlesManager.spawnFlashExplosion(grenade);
                break;
            case smoke:
                objectsLayer.smokeManager.applySmokeExplosion(grenade);
                break;
            case sho:
                particlesManager.spawnShoExplosion(grenade);
                objectsLayer.furnitureManager.applyExplosionEffect(grenade);
                break;
            case mask:
                objectsLayer.particlesManager.spawnMaskExplosion(grenade);
                break;
            case draft:
                applyDraftGrenade(grenade);
                return;
            case slime:
                applySlimeGrenade(grenade);
                objectsLayer.furnitureManager.applyExplosionEffect(grenade);
                return;
            case scarecrow:
                objectsLayer.particlesManager.spawnScarecrowExplosion(grenade);
                break;
            case rocket:
                applyRocketGrenade(grenade);
                objectsLayer.furnitureManager.applyExplosionEffect(grenade);
                return;
            case lightning:
                lightningWorker.update(grenade);
                particlesManager.spawnLightningExplosion(lightningWorker);
                lightningWorker.applyEffect();
                objectsLayer.furnitureManager.applyExplosionEffect(grenade);
                return;
            default:
                particlesManager.spawnExplosion(grenade.viewPosition.center, 2);
                objectsLayer.furnitureManager.applyExplosionEffect(grenade);
                break;
        }
        objectsLayer.unitsManager.applyExplosionEffect(grenade);
    }


    private void applyRocketGrenade(Grenade grenade) {
        cellList.clear();
        // cellList now holds the cells reached by rays from the center; only units in these cells
        // are considered.
        rayCaster.castRays(grenade.viewPosition.center);
        objectsLayer.particlesManager.spawnRocketExplosion(grenade, cellList);
        for (Cell cell : cellList) {
            if (!cell.hasUnits()) continue;

            for (Unit unit : cell.units) {
                if (!unit.canBeStunned()) continue;
                if (unit.isArrested()) continue;

                // Units in reached cells within 3.5 cells surrender. Farther units that
                // can be stunned only panic, and only if they are Suspects.
                if (grenade.viewPosition.center.distanceTo(unit.viewPosition.center) <= getRocketActionRadius()) {
                    unit.setState(UnitStateType.surrendered);
                    continue;
                }

                if (unit instanceof Suspect) {
                    Suspect suspect = (Suspect) unit;
                    suspect.panicComponent.applyPanicMode(PanicReasonType.grenade);
                }
            }
        }
    }

    private void applyDraftGrenade(Grenade grenade) {
        draftWorker.update(grenade);

        objectsLayer.particlesManager.spawnExplosion(grenade.viewPosition.center, 0.5f);
        // Each door found by the worker gets three pacify shots, at its center point and at both
        // hinges; the shots have no shooter.
        for (Door door : draftWorker.affectedDoors) {
            fireDraftAtDoor(grenade, door);
        }
    }


    private void fireDraftAtDoor(Grenade grenade, Door door) {
        objectsLayer.shotsManager.fire(null, ShotType.pacify, grenade.viewPosition.center, door.lqPosition.center);
        objectsLayer.shotsManager.fire(null, ShotType.pacify, grenade.viewPosition.center, door.leftHinge);
        objectsLayer.shotsManager.fire(null, ShotType.pacify, grenade.viewPosition.center, door.rightHinge);
    }


    public void applySlimeGrenade(Grenade grenade) {
        objectsLayer.particlesManager.spawnSlimeExplosion(grenade);
        cellList.clear();
        rayCaster.castRays(grenade.viewPosition.center);
        for (Cell cell : cellList) {
            for (int i = 0; i < 4; i++) {
                Door door = cell.getDoor(i);
                if (door != null) {
                    // Only a closed, unblocked door gets blocked, and not while a SWAT unit is
                    // near it; open doors are left alone.
                    if (door.isClosed() && !door.isBlocked()) {
                        if (!door.hasThisUnitNearby(UnitType.swat)) {
                            door.setBlocked(true);
                        }
                    }
                }
            }

            // Every Suspect in a reached cell panics, with no distance limit, unlike the rocket.
            for (Unit unit : cell.units) {
                if (!(unit instanceof Suspect)) continue;

                Suspect suspect = (Suspect) unit;
                suspect.panicComponent.applyPanicMode(PanicReasonType.grenade);
            }
        }
    }


    private void applyFeatherGrenade(Grenade grenade) {
        PointYio center = grenade.viewPosition.center;
        Cell centerCell = objectsLayer.cellField.getCellByPoint(center);
        if (centerCell == null) return;

        cellList.clear();
        rayCaster.castRays(center);
        for (Cell cell : cellList) {
            for (Unit unit: cell.units) {
                // Only mortal units outside player control get the feather effect.
                if (unit.isControlledByPlayer()) continue;
                if (!unit.isMortal()) continue;

                objectsLayer.particlesManager.spawnFeatherExplosion(grenade, unit);
                objectsLayer.unitsManager.applyFeatherEffect(grenade, unit);
            }
        }
        // Scouting covers the room of the center cell, whatever rooms the rays reached.
        objectsLayer.ghostInfoManager.applyManualScout(centerCell.room);
    }


    private void moveGrenadesActually() {
        for (Grenade grenade : grenades) {
            grenade.moveActually();
        }
    }


    @Override
    public void moveVisually() {
        sfgManager.moveVisually();
        moveGrenadeVisually();
    }


    private void moveGrenadeVisually() {
        for (Grenade grenade : grenades) {
            grenade.moveVisually();
        }
    }


    public static float getGrenadeRadius() {
        // E.g. a screen width of 1000 gives a radius of 4.
        return 0.004f * GraphicsYio.width;
    }


    public void onEndCreation() {
        // Empties the live grenade list through the pool, then lets sfgManager run its own
        // end-of-creation step.
        poolGrenades.clearExternalList();
        sfgManager.onEndCreation();
    }


    /**
     * Searches for a speed whose predicted travel matches S. Starting at 0.1% of screen width, p
     * grows 10% per step until predictDistance reaches S, then shrinks 2% per step until the
     * prediction is at most 5% over S, and the result is doubled. If the starting p already
     * reaches S, the first loop leaves it unchanged, since k is still 1.0 at the break.
     */
    public double calculatePower(double S) {
        double p = 0.001 * GraphicsYio.width;
        double k = 1.0;
        while (true) {
            if (predictDistance(p) < S) {
                k = 1.1;
            } else {
                break;
            }
            p *= k;
        }

        while (true) {
            if (predictDistance(p) > S * 1.05) {
                p *= 0.98;
            } else {
                break;
            }
        }

        p *= 2;

        return p;
    }


    /**
     * Sums the per-tick steps of the friction model: the first step uses full speed and each later
     * one keeps (1 - friction), and steps of 0.1 or less end the sum. E.g. v=1 with friction 0.03
     * adds 76 terms for about 30.04; v at or below 0.1 gives 0.
     */
    public double predictDistance(double v) {
        double sum = 0;
        while (v > 0.1) {
            sum += v;
            v *= (1 - friction);
        }
        return sum;
    }


    public float getRocketActionRadius() {
        return 3.5f * objectsLayer.cellField.cellSize;
    }


    public float getFriction() {
        return friction;
    }

}
