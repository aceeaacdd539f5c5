/*
 * Owns the live scouts and pools them for reuse. addScout takes a scout from the pool and gives it
 * its angle before its position; callers then assign it a room to scout. A RepeatYio with period
 * 30 runs checkToKillScouts, which removes idle scouts whose target cells are all unfogged and
 * spawns particles for each. moveActually and moveVisually pass every frame on to each scout.
 */
package yio.tro.vodobanka.game.gameplay.units.scout;

import java.util.ArrayList;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class ScoutsManager implements IGameplayManager {

    ObjectsLayer objectsLayer;
    public ArrayList<Scout> scouts;
    ObjectPoolYio<Scout> poolScouts;
    RepeatYio<ScoutsManager> repeatKillScouts;


    public ScoutsManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        scouts = new ArrayList<>();
        initPools();
        initRepeats();
        defaultValues();
    }


    private void initRepeats() {
        repeatKillScouts = new RepeatYio<ScoutsManager>(this, 30) {
            @Override
            public void performAction() {
                parent.checkToKillScouts();
            }
        };
    }


    private void initPools() {
        // The pool is built over the scouts list, and removal and clearing go through the pool.
        poolScouts = new ObjectPoolYio<Scout>(scouts) {
            @Override
            public Scout makeNewObject() {
                return new Scout(ScoutsManager.this);
            }
        };
    }


    private void checkToKillScouts() {
        // Walks backwards by index so that a removal from scouts inside the loop does not shift
        // entries not yet visited. A scout with no target cells counts as done and is removed at
        // its first idle check.
        for (int i = scouts.size() - 1; i >= 0; i--) {
            Scout scout = scouts.get(i);
            if (!scout.areAllTargetCellsVisible()) continue;
            if (scout.isMoving()) continue;
            objectsLayer.particlesManager.spawnSomeParticlesByDeadScout(scout);
            removeScout(scout);
        }
    }


    public Scout addScout(PointYio position, double angle) {
        Scout scout = poolScouts.getFreshObject();
        // Angle first: setInitialAngle builds the joints that setPosition then snaps onto the
        // point.
        scout.setInitialAngle(angle);
        scout.setPosition(position);
        return scout;
    }


    public void spawnRandomScout() {
        // The scout's room is taken from a random unfogged cell.
        Cell cell = objectsLayer.cellField.getRandomNotFoggedCell();
        addScout(cell.center, Yio.getRandomAngle()).setRoomToScout(cell.room);
    }


    public void sendScoutToRoom(PointYio startPoint, Room room, double angle) {
        addScout(startPoint, angle).setRoomToScout(room);
    }


    public void removeScout(Scout scout) {
        poolScouts.removeFromExternalList(scout);
    }


    @Override
    public void defaultValues() {
        poolScouts.clearExternalList();
    }


    @Override
    public void onEndCreation() {

    }


    @Override
    public void moveActually() {
        // The kill check runs before the loop, so no scout is removed while the list is being
        // iterated.
        repeatKillScouts.move();

        for (Scout scout : scouts) {
            scout.moveActually();
        }
    }


    @Override
    public void moveVisually() {
        for (Scout scout : scouts) {
            scout.moveVisually();
        }
    }
}
