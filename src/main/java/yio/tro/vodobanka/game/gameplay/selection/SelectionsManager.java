/*
 * Creates, animates and recycles selection effects for cells, points, units and doors. Each
 * launchEffect variant takes an effect from the pool, adds it to effects and launches it.
 * moveVisually animates every effect in effects and ticks a repeat that periodically sweeps dead
 * ones back into the pool. Dead effects therefore stay in the list until the next sweep or clear,
 * and their moveVisually returns early.
 */
package yio.tro.vodobanka.game.gameplay.selection;

import java.util.ArrayList;

import yio.tro.vodobanka.SettingsManager;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class SelectionsManager implements AcceleratableYio {

    ObjectsLayer objectsLayer;
    ObjectPoolYio<SelectionEffect> poolEffects;
    public ArrayList<SelectionEffect> effects;
    RepeatYio<SelectionsManager> repeatRemove;

    public SelectionsManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        effects = new ArrayList<>();
        initPools();
        initRepeats();
    }


    private void initRepeats() {
        // Dead effects are swept on this repeat, with a period of 600 in RepeatYio's count, rather
        // than every frame.
        repeatRemove = new RepeatYio<SelectionsManager>(this, 600) {
            @Override
            public void performAction() {
                parent.checkToRemoveDeadEffects();
            }
        };
    }


    private void initPools() {
        poolEffects = new ObjectPoolYio<SelectionEffect>() {
            @Override
            public SelectionEffect makeNewObject() {
                return new SelectionEffect(SelectionsManager.this);
            }
        };
    }


    /**
     * Iterates from the end so removing an element does not shift the elements still to be
     * checked.
     */
    void checkToRemoveDeadEffects() {
        SelectionEffect selectionEffect;
        for (int i = effects.size() - 1; i >= 0; i--) {
            selectionEffect = effects.get(i);
            if (!selectionEffect.alive) {
                removeEffect(selectionEffect);
            }
        }
    }


    @Override
    public void moveActually() {

    }


    @Override
    public void moveVisually() {
        moveEffects();
        repeatRemove.move();
    }


    public void launchEffect(Cell cell) {
        getFreshEffect().launch(cell);
    }


    /**
     * Starts six times the unit's radius wide at the given point, then shrinks onto the unit
     * through the effect's transition.
     */
    public void launchEffect(PointYio position, Unit unit) {
        SelectionEffect effect = getFreshEffect();
        effect.launch(position.x, position.y, 6 * unit.position.radius);
        effect.setTransitionUnit(unit);
    }


    public void launchEffect(CircleYio position) {
        launchEffect(position.center, position.radius);
    }


    public void launchEffect(PointYio center, double radius) {
        getFreshEffect().launch(center.x, center.y, radius);
    }


    /**
     * Launches two identical circles at the door; only the second is marked noticeable.
     */
    public void launchEffect(Door door) {
        PointYio position = door.lqPosition.center;

        SelectionEffect effect = getFreshEffect();
        effect.launch(position.x, position.y, 1.4 * door.lqPosition.radius);

        effect = getFreshEffect();
        effect.launch(position.x, position.y, 1.4 * door.lqPosition.radius);
        effect.type = SelectionType.noticeable;
    }


    private void moveEffects() {
        for (SelectionEffect effect : effects) {
            effect.moveVisually();
        }
    }


    private SelectionEffect getFreshEffect() {
        SelectionEffect effect = poolEffects.getNext();
        effects.add(effect);
        return effect;
    }


    /**
     * Removes from the front until the list is empty, returning every effect to the pool.
     */
    public void clear() {
        while (effects.size() > 0) {
            removeEffect(effects.get(0));
        }
    }


    /**
     * Returns the effect to the pool before dropping it from the active list, so it can be reused
     * by a later launch.
     */
    private void removeEffect(SelectionEffect selectionEffect) {
        poolEffects.add(selectionEffect);
        effects.remove(selectionEffect);
    }


    /**
     * When the selection panel setting is off, this forwards end-of-creation to the SWAT selection
     * scene.
     */
    public void onEndCreation() {
        if (!SettingsManager.getInstance().isSelectionPanelEnabled()) {
            Scenes.swatSelection.onEndCreation();
        }
    }
}
