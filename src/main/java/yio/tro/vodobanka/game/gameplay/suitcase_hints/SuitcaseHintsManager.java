/*
 * Gives arrested suspects a hint pointing roughly at the real suitcase when the goal is defusing
 * it. onSuspectArrested creates at most one hint per suspect from a pool built over the hints
 * list. moveActually advances every hint, and onSuspectDied returns the dead suspect's hint to the
 * pool. defaultValues empties the list and resets realSuitcaseDefused.
 */
package yio.tro.vodobanka.game.gameplay.suitcase_hints;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.game.gameplay.units.Suspect;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class SuitcaseHintsManager implements IGameplayManager {

    ObjectsLayer objectsLayer;
    public ArrayList<SuitcaseHint> hints;
    ObjectPoolYio<SuitcaseHint> poolHints;
    public boolean realSuitcaseDefused;


    public SuitcaseHintsManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;

        hints = new ArrayList<>();
        initPools();
    }


    private void initPools() {
        poolHints = new ObjectPoolYio<SuitcaseHint>(hints) {
            @Override
            public SuitcaseHint makeNewObject() {
                return new SuitcaseHint(SuitcaseHintsManager.this);
            }
        };
    }


    @Override
    public void defaultValues() {
        poolHints.clearExternalList();
        realSuitcaseDefused = false;
    }


    /**
     * Hints move in the gameplay pass; moveVisually is left empty.
     */
    @Override
    public void moveActually() {
        for (SuitcaseHint hint : hints) {
            hint.move();
        }
    }


    @Override
    public void moveVisually() {

    }


    /**
     * Removes the dead suspect's hint right away; a suspect without a hint is ignored.
     */
    public void onSuspectDied(Suspect suspect) {
        SuitcaseHint hint = getHint(suspect);
        if (hint == null) return;

        poolHints.removeFromExternalList(hint);
    }


    public void onSuspectArrested(Suspect suspect) {
        if (objectsLayer.goalManager.goalType != GoalType.defuse_suitcase) return;
        if (getHint(suspect) != null) return; // hint is already spawned for this suspect

        // No hint is spawned when there is no real suitcase object.
        InteractiveGameObject suitcase = findRealSuitcase();
        if (suitcase == null) return;

        double angle = suspect.viewPosition.center.angleTo(suitcase.cell.center);
        double maxRadian = Math.PI * 0.25;
        // The direction from suspect to suitcase cell shifts by a random offset in [-π/4, π/4).
        // For example, nextDouble 0.75 gives 2*0.75-1 = 0.5, adding π/8, so the hint stays within
        // 45 degrees of the true bearing.
        angle += maxRadian * (2 * YioGdxGame.random.nextDouble() - 1);

        SuitcaseHint freshObject = poolHints.getFreshObject();
        freshObject.spawn(suspect, angle);
    }


    private InteractiveGameObject findRealSuitcase() {
        return objectsLayer.interactiveObjectsManager.getObject(InteractiveObjectType.real_suitcase);
    }


    /**
     * Matches by unit identity and returns null when the unit has no hint.
     */
    private SuitcaseHint getHint(Unit unit) {
        for (SuitcaseHint hint : hints) {
            if (hint.unit != unit) continue;

            return hint;
        }
        return null;
    }


    @Override
    public void onEndCreation() {

    }
}
