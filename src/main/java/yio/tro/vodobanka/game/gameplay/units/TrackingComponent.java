/*
 * Keeps a queue of enemies that a dangerous, non-civilian owner has seen, and picks one of them as
 * a target to face. SightComponent fills the queue through onSightListUpdated. Every 30 actual
 * steps it drops a target whose segment to the owner isn't walkable on the main graph. If no
 * target remains, it takes candidates from trackList, suspects first, until one is trackable and
 * reachable in the same way. Each actual step the owner also faces the target, unless micro
 * control is on or its shot action is ready.
 */
package yio.tro.vodobanka.game.gameplay.units;

import java.util.ArrayList;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.stuff.RepeatYio;

public class TrackingComponent implements AcceleratableYio {

    Unit owner;
    Unit target;
    ArrayList<Unit> trackList;
    RepeatYio<TrackingComponent> repeatApply;


    public TrackingComponent(Unit owner) {
        this.owner = owner;
        target = null;
        trackList = new ArrayList<>();
        initRepeats();
    }


    private void initRepeats() {
        repeatApply = new RepeatYio<TrackingComponent>(this, 30) {
            @Override
            public void performAction() {
                parent.checkToResetTargetOutOfSight();
                parent.processTrackList();
            }
        };
    }


    @Override
    public void moveActually() {
        // Nothing advances, not even the repeat countdown, while the owner isn't dangerous or is a
        // civilian.
        if (!owner.stateComponent.isDangerous()) return;
        if (owner.isCivilian()) return;
        repeatApply.move();
        checkToLookAtTarget();
    }


    private void checkToResetTargetOutOfSight() {
        if (target == null) return;
        if (isCurrentlyVisibleForOwner(target)) return;
        target = null;
    }


    private void processTrackList() {
        if (trackList.size() == 0) return;
        if (target != null) return;
        // Each candidate is removed whether or not it is accepted, so a rejected unit stays out
        // until it is seen again.
        while (trackList.size() > 0) {
            Unit potentialTarget = getPotentialTargetFromTrackList();
            trackList.remove(potentialTarget);
            if (!isUnitTrackable(potentialTarget)) continue;
            if (!isCurrentlyVisibleForOwner(potentialTarget)) continue;

            target = potentialTarget;
            break;
        }
    }


    /**
     * Returns the first suspect in list order, otherwise the oldest entry.
     */
    private Unit getPotentialTargetFromTrackList() {
        for (Unit unit : trackList) {
            if (unit.isSuspect()) return unit;
        }
        return trackList.get(0);
    }


    /**
     * Visibility here means a walkable straight segment on the main graph, not a ray cast.
     */
    private boolean isCurrentlyVisibleForOwner(Unit unit) {
        return owner.unitsManager.objectsLayer.graphsManager.mainGraph.isSegmentWalkable(unit.viewPosition.center, owner.viewPosition.center);
    }


    public void onUnitWasSeen(Unit unit) {
        if (!isUnitTrackable(unit)) return;
        // Duplicates are ignored, so a unit seen over many updates is queued only once.
        if (trackList.contains(unit)) return;
        trackList.add(unit);
    }


    public void onSightListUpdated() {
        for (Unit unit : owner.sightComponent.sightList) {
            onUnitWasSeen(unit);
        }
    }


    private boolean isUnitTrackable(Unit unit) {
        return unit.alive && unit.stateComponent.isDangerous() && owner.isEnemyTo(unit);
    }


    @Override
    public void moveVisually() {

    }


    public boolean hasTarget() {
        return target != null;
    }


    private void checkToLookAtTarget() {
        if (target == null) return;

        // A target that dies, stops being dangerous or stops being an enemy is dropped at once,
        // without waiting for the 30-step check.
        if (!isUnitTrackable(target)) {
            target = null;
            return;
        }

        // Under micro control, or while the shot action is ready, the target is kept but the owner
        // is not turned toward it.
        if (GameRules.microControlMode) return;
        if (owner.shotActionComponent.ready) return;

        owner.lookAt(target.viewPosition.center);
    }
}
