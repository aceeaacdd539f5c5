/*
 * Keeps the level's interactive objects in one list backed by an object pool, places and removes
 * them by cell, and drives their per-tick logic. addObject first clears the target cell and, for
 * single-instance types, every earlier object of that type, then takes a fresh pooled object and
 * spawns it. moveActually moves each object and advances two repeaters: one runs pending actions,
 * the other drops objects whose death factor reached 1. At end of creation, exit points are handed
 * to the ghost info manager, and saveToString writes the whole list.
 */
package yio.tro.vodobanka.game.gameplay.interactive_objects;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.export_import.SavableYio;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class InteractiveObjectsManager implements IGameplayManager, SavableYio{


    ObjectsLayer objectsLayer;
    public ArrayList<InteractiveGameObject> objects;
    private ArrayList<InteractiveGameObject> tempList;
    /**
     * Built over the objects list, and every addition and removal in this class goes through the
     * pool.
     */
    ObjectPoolYio<InteractiveGameObject> poolObjects;
    RepeatYio<InteractiveObjectsManager> repeatApplyActions;
    RepeatYio<InteractiveObjectsManager> repeatRemoveDead;


    public InteractiveObjectsManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;

        objects = new ArrayList<>();
        tempList = new ArrayList<>();

        initPools();
        initRepeats();
    }


    private void initRepeats() {
        // Each repeater is advanced once per moveActually call and runs its action on the parent
        // manager.
        repeatApplyActions = new RepeatYio<InteractiveObjectsManager>(this, 5) {
            @Override
            public void performAction() {
                parent.checkToApply();
            }
        };
        repeatRemoveDead = new RepeatYio<InteractiveObjectsManager>(this, 15) {
            @Override
            public void performAction() {
                parent.checkToRemoveDead();
            }
        };
    }


    private void initPools() {
        poolObjects = new ObjectPoolYio<InteractiveGameObject>(objects) {
            @Override
            public InteractiveGameObject makeNewObject() {
                return new InteractiveGameObject(InteractiveObjectsManager.this);
            }
        };
    }


    @Override
    public void defaultValues() {
        // Empties the objects list through the pool rather than clearing it directly.
        poolObjects.clearExternalList();
    }


    public InteractiveGameObject addObject(InteractiveObjectType type, Cell cell) {
        // Through this path a cell ends up with at most one object, because any current occupant
        // is removed first.
        InteractiveGameObject existingObject = getObject(cell);
        if (existingObject != null) removeObject(existingObject);
        if (isSingleObjectType(type)) removeAllObjectsOfThisType(type);
        InteractiveGameObject interactiveGameObject = poolObjects.getFreshObject();
        interactiveGameObject.setCell(cell);
        interactiveGameObject.setType(type);
        interactiveGameObject.onSpawned();
        return interactiveGameObject;
    }


    public void onWalkCommandGiven() {
        for (InteractiveGameObject interactiveGameObject : objects) {
            interactiveGameObject.deselect();
        }
    }


    /**
     * exit_point and real_suitcase may exist only once, so adding one removes the old one; every
     * other type can repeat.
     */
    private boolean isSingleObjectType(InteractiveObjectType type) {
        switch (type) {
            default:
                return false;
            case exit_point:
            case real_suitcase:
                return true;
        }
    }


    private void removeAllObjectsOfThisType(InteractiveObjectType type) {
        // Walks backwards because removeObject shrinks the list, so indices not yet visited stay
        // valid after each removal.
        for (int i = objects.size() - 1; i >= 0; i--) {
            InteractiveGameObject object = objects.get(i);
            if (object.isNot(type)) continue;
            removeObject(object);
        }
    }


    public void cleanOutCell(Cell cell) {
        InteractiveGameObject gameObject = getObject(cell);
        if (gameObject == null) return;
        removeObject(gameObject);
    }


    public void removeObject(InteractiveGameObject object) {
        poolObjects.removeFromExternalList(object);
    }


    public InteractiveGameObject getObject(Cell cell) {
        for (InteractiveGameObject object : objects) {
            // Cells are compared by reference; the first match is returned, or null when the cell
            // holds nothing.
            if (object.cell == cell) return object;
        }
        return null;
    }


    public InteractiveGameObject getObject(InteractiveObjectType type) {
        for (InteractiveGameObject object : objects) {
            if (object.type == type) return object;
        }
        return null;
    }


    public boolean contains(InteractiveObjectType type) {
        return getObject(type) != null;
    }


    @Override
    public void onEndCreation() {
        revealExitPoints();
    }


    private void revealExitPoints() {
        for (InteractiveGameObject object : objects) {
            if (object.isNot(InteractiveObjectType.exit_point)) continue;
            objectsLayer.ghostInfoManager.addGhostInteractiveObject(object);
        }
    }


    public InteractiveGameObject getRandomObject(InteractiveObjectType type) {
        // tempList is reused between calls, so it is cleared before collecting matches.
        tempList.clear();
        for (InteractiveGameObject object : objects) {
            if (object.isNot(type)) continue;
            tempList.add(object);
        }
        if (tempList.size() == 0) return null;
        // Uses the predictable random generator; with three matches, nextInt(3) gives 0, 1 or 2.
        int index = YioGdxGame.predictableRandom.nextInt(tempList.size());
        return tempList.get(index);
    }


    @Override
    public void moveActually() {
        for (InteractiveGameObject object : objects) {
            object.moveActually();
        }

        repeatApplyActions.move();
        repeatRemoveDead.move();
    }


    private void checkToRemoveDead() {
        // Backward index loop because objects are removed inside it.
        for (int i = objects.size() - 1; i >= 0; i--) {
            InteractiveGameObject object = objects.get(i);
            if (object.deathFactor.get() >= 1) {
                removeObject(object);
            }
        }
    }


    private void checkToApply() {
        for (InteractiveGameObject object : objects) {
            if (!object.readyToApply) continue;
            // The flag is cleared before the action runs, so each request triggers one apply.
            object.readyToApply = false;
            object.applyAction();
        }
    }


    @Override
    public void moveVisually() {
        for (InteractiveGameObject object : objects) {
            object.moveVisually();
        }
    }


    @Override
    public String saveToString() {
        StringBuilder result = new StringBuilder();
        // An empty list is saved as a single dash; otherwise each object is followed by a comma,
        // so two objects give "a,b,".
        if (objects.size() == 0) {
            result.append("-");
        }

        for (InteractiveGameObject object : objects) {
            result.append(object.saveToString());
            result.append(",");
        }

        return result.toString();
    }


}
