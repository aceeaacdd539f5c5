/*
 * Manages pickups dropped by boxes (a grenade or a scout) and the weapon dropped by a pacified
 * suspect. Each pickup is taken from a pool backed by pickableObjects, and spawnObject fills in
 * its type, id, argument, position and base radius. The spawning methods then give the pickup a
 * random outward velocity and a fixed friction. The shared tempPoint carries the spawn position
 * from the updateTempPoint methods into spawnObject. Picking a pickup up raises a permission in
 * the permissions manager, and moveActually steps every pickup and periodically drops the dead
 * ones from the list.
 */
package yio.tro.vodobanka.game.gameplay.pickable_objects;

import java.util.ArrayList;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.shots.Shot;
import yio.tro.vodobanka.game.gameplay.units.Suspect;
import yio.tro.vodobanka.game.gameplay.units.Weapon;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class PickableObjectsManager implements IGameplayManager{

    ObjectsLayer objectsLayer;
    public ArrayList<PickableObject> pickableObjects;
    ObjectPoolYio<PickableObject> poolObjects;
    int currentId;
    RepeatYio<PickableObjectsManager> repeatRemoveDead;


    public PickableObjectsManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        pickableObjects = new ArrayList<>();
        // Scratch point reused by every spawn; it is overwritten by each updateTempPoint call, and
        // spawnObject copies it with setBy, so no pickup keeps a reference to it.
        tempPoint = new PointYio();

        initPools();
        initRepeats();
    }


    private void initRepeats() {
        repeatRemoveDead = new RepeatYio<PickableObjectsManager>(this, 120) {
            @Override
            public void performAction() {
                parent.removeDeadObjects();
            }
        };
    }


    private void initPools() {
        poolObjects = new ObjectPoolYio<PickableObject>(pickableObjects) {
            @Override
            public PickableObject makeNewObject() {
                return new PickableObject(PickableObjectsManager.this);
            }
        };
    }


    @Override
    public void defaultValues() {
        // Empties pickableObjects; with the id counter back at 0, the next spawned pickup gets id
        // 1.
        poolObjects.clearExternalList();
        currentId = 0;
    }


    public void spawnGrenadeFromBox(Cell cell, GrenadeType grenadeType) {
        // The grenade type travels through the int argument as its ordinal.
        spawnObjectFromBox(cell, PiObjType.grenade, grenadeType.ordinal());
    }


    public void spawnScoutFromBox(Cell cell) {
        // A scout carries no extra data, so -1 fills the argument.
        spawnObjectFromBox(cell, PiObjType.scout, -1);
    }


    private void spawnObjectFromBox(Cell cell, PiObjType type, int arg) {
        updateTempPointByBox(cell);
        PickableObject pickableObject = spawnObject(tempPoint, type, arg);
        pickableObject.applyTemporaryImmunity();
        // Box drops are capped at a tenth of the cell size, smaller than the base radius of a
        // quarter cell set in spawnObject.
        pickableObject.setMaxRadius(cell.getSize() * 0.1f);
        pickableObject.viewPosition.angle = Yio.getRandomAngle();
        // Power lies in [0.3, 0.8) and scales with the base radius: for cellSize 100, r is 25, and
        // power 0.5 gives a launch speed of 12.5 in a random direction.
        double power = YioGdxGame.predictableRandom.nextDouble() * 0.5 + 0.3;
        double r = pickableObject.viewPosition.radius;
        double angle = Yio.getRandomAngle();
        pickableObject.friction = getFriction();
        // relocateRadial shifts from the current value, so the reset makes the speed exactly power
        // * r along the angle, whatever the pooled object held before.
        pickableObject.speed.reset();
        pickableObject.speed.relocateRadial(power * r, angle);
    }


    public void onObjectPickedUp(PickableObject pickableObject) {
        // Only scouts and grenades grant a permission here; a picked-up weapon changes no
        // permission in this switch.
        switch (pickableObject.type) {
            case scout:
                objectsLayer.permissionsManager.increasePermission(PermissionType.scout);
                break;
            case grenade:
                PermissionType permissionType = GameTypesConverter.convertGrenadeToPermission(pickableObject.grenadeType);
                objectsLayer.permissionsManager.increasePermission(permissionType);
                break;
        }
    }

    PointYio tempPoint;


    private void updateTempPointByBox(Cell cell) {
        tempPoint.setBy(cell.center);
        // Each axis is offset by up to ±20% of the cell size, so for a 100-wide cell the pickup
        // lands within ±20 of the centre on x and y.
        tempPoint.x += 0.2 * cell.getSize() * (YioGdxGame.predictableRandom.nextDouble() * 2 - 1);
        tempPoint.y += 0.2 * cell.getSize() * (YioGdxGame.predictableRandom.nextDouble() * 2 - 1);
    }


    public void onSuspectPacified(Suspect suspect, Shot shot) {
        Weapon weapon = suspect.weapon;
        if (weapon == null) return;
        // Suspects without a weapon, or with a type outside isWeaponPickable, drop nothing.
        if (!isWeaponPickable(weapon)) return;

        updateTempPointByWeapon(weapon);
        PickableObject pickableObject = spawnObject(tempPoint, PiObjType.weapon, weapon.type.ordinal());
        pickableObject.setMaxRadius(weapon.getViewRadius());
        // The dropped weapon keeps the direction of its line from one to two, with a jitter of up
        // to ±0.1 rad.
        pickableObject.viewPosition.angle = weapon.one.angleTo(weapon.two);
        pickableObject.viewPosition.angle += 0.1 * (YioGdxGame.predictableRandom.nextDouble() * 2 - 1);
        // The weapon is launched along the shot's direction, from start toward target, so it flies
        // away from the shooter.
        double angle = shot.start.angleTo(shot.target);
        angle += 0.1 * (YioGdxGame.predictableRandom.nextDouble() * 2 - 1);
        double power = YioGdxGame.predictableRandom.nextDouble() * 0.5 + 0.3;
        double r = pickableObject.viewPosition.radius;
        pickableObject.friction = getFriction();
        pickableObject.speed.reset();
        pickableObject.speed.relocateRadial(power * r, angle);
    }


    private void updateTempPointByWeapon(Weapon weapon) {
        // Stick weapons spawn at the midpoint of their two ends; all other weapons spawn at the
        // holder's right palm.
        if (weapon.isStick()) {
            tempPoint.set(
                    (weapon.one.x + weapon.two.x) / 2,
                    (weapon.one.y + weapon.two.y) / 2
            );
        } else {
            tempPoint.setBy(weapon.unit.armsComponent.rightArm.palm.center);
        }
    }


    /**
     * Only machine guns, shotguns and handguns can drop as pickups.
     */
    boolean isWeaponPickable(Weapon weapon) {
        switch (weapon.type) {
            case machine_gun:
            case shotgun:
            case handgun:
                return true;
            default:
                return false;
        }
    }


    public PickableObject spawnObject(PointYio point, PiObjType type, int type_id) {
        PickableObject pickableObject = poolObjects.getFreshObject();
        pickableObject.setType(type);
        pickableObject.setId(getIdForNewObject());
        pickableObject.setArgument(type_id);
        pickableObject.viewPosition.center.setBy(point);
        pickableObject.viewPosition.radius = objectsLayer.cellField.cellSize / 4;
        return pickableObject;
    }


    private int getIdForNewObject() {
        // Pre-increment, so ids start at 1 and keep rising until defaultValues resets the counter.
        currentId++;
        return currentId;
    }


    @Override
    public void onEndCreation() {

    }


    void removeDeadObjects() {
        // Walks backwards so that removing index i does not shift the entries still to be checked.
        for (int i = pickableObjects.size() - 1; i >= 0; i--) {
            if (!pickableObjects.get(i).alive) {
                pickableObjects.remove(i);
            }
        }
    }


    @Override
    public void moveActually() {
        // Dead objects are purged before the loop rather than inside it, so the list is never
        // changed while it is being iterated.
        repeatRemoveDead.move();
        for (PickableObject pickableObject : pickableObjects) {
            pickableObject.moveActually();
        }
    }


    @Override
    public void moveVisually() {
        for (PickableObject pickableObject : pickableObjects) {
            pickableObject.moveVisually();
        }
    }


    private float getFriction() {
        // Both kinds of drop share this friction.
        return 0.1f;
    }
}
