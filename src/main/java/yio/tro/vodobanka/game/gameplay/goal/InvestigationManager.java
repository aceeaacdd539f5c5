/*
 * Sets up and judges an investigation goal: after level creation it rolls a random clue for each
 * evidence object and random characterizations for suspects, repeating the process with up to 250
 * attempts until one suspect matches every clue or there are no suspects. It then checks the
 * player's picks and clean tags against those clues. Clues live in clueMap, keyed by evidence
 * object; collecting one copies it into collectedClues and sends a text summary to the
 * investigation scene. Each frame it moves the spot icons and fades the big icons in or out
 * depending on camera zoom. The zoom checks read cameraController and zoomLevel, which
 * onEndCreation sets.
 */
package yio.tro.vodobanka.game.gameplay.goal;

import java.util.ArrayList;
import java.util.HashMap;

import yio.tro.vodobanka.game.CameraController;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.SpeedManager;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.WeaponType;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class InvestigationManager implements IGameplayManager{

    ObjectsLayer objectsLayer;
    private CameraController cameraController;
    /**
     * Pool that hands out SpotStatusIcon objects, built on statusIcons as its external list, so
     * the icons it hands out are the ones moveIcons walks.
     */
    ObjectPoolYio<SpotStatusIcon> poolStatusIcons;
    public ArrayList<EvidenceData> collectedClues;
    /**
     * Holds one clue per evidence object that kept a clue. Every clue here counts in the
     * satisfaction checks, whether or not the player has collected it.
     */
    HashMap<InteractiveGameObject, EvidenceData> clueMap;
    public ArrayList<SpotStatusIcon> statusIcons;
    /**
     * Drives the fade of the big icons; it appears near the maximum zoom level and is destroyed
     * below it.
     */
    public FactorYio visibilityFactor;
    public boolean foundRightSuspect;
    /**
     * Game speed saved when the investigation scene opens and restored when it closes.
     */
    int backupSpeed;
    public int mistakes;
    /**
     * Zoom threshold for the big icons, set by updateZoomLevel as the zoom maximum minus 0.2.
     */
    private float zoomLevel;


    public InvestigationManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        collectedClues = new ArrayList<>();
        clueMap = new HashMap<>();
        statusIcons = new ArrayList<>();
        visibilityFactor = new FactorYio();

        initPools();
    }


    private void initPools() {
        poolStatusIcons = new ObjectPoolYio<SpotStatusIcon>(statusIcons) {
            @Override
            public SpotStatusIcon makeNewObject() {
                return new SpotStatusIcon(InvestigationManager.this);
            }
        };
    }


    @Override
    public void defaultValues() {
        collectedClues.clear();
        clueMap.clear();
        // Empties statusIcons through the pool, so no icon from a previous round keeps moving.
        poolStatusIcons.clearExternalList();
        foundRightSuspect = false;
        mistakes = 0;
    }


    @Override
    public void moveActually() {
        if (objectsLayer.goalManager.goalType != GoalType.investigation) return;

        moveIcons();
        moveVisibilityFactor();
    }


    /**
     * The 0.02 band on each side of zoomLevel keeps the fade from flickering. With zoomLevel 1.8,
     * icons appear at 1.82 or more and hide below 1.78; between those values they keep their
     * current state.
     */
    private void moveVisibilityFactor() {
        visibilityFactor.move();

        if (shouldShowBigIcons()) {
            visibilityFactor.appear(6, 3.0);
        }

        if (shouldHideBigIcons()) {
            visibilityFactor.destroy(6, 3.0);
        }
    }


    private boolean shouldHideBigIcons() {
        // Returning early while already destroying keeps destroy from being restarted every frame.
        if (visibilityFactor.isInDestroyState()) return false;
        if (cameraController.viewZoomLevel >= zoomLevel - 0.02) return false;

        return true;
    }


    private boolean shouldShowBigIcons() {
        if (visibilityFactor.isInAppearState()) return false;
        if (cameraController.viewZoomLevel < zoomLevel + 0.02) return false;

        int suspiciousCount = countDiscoveredUnitsNotTaggedAsClean();
        // More than five spotted suspects not tagged as clean block the icons from appearing, but
        // this does not hide icons that are already shown.
        if (suspiciousCount > 5) return false;

        return true;
    }


    private int countDiscoveredUnitsNotTaggedAsClean() {
        int result = 0;
        for (Unit unit : getUnits()) {
            if (unit.isNot(UnitType.suspect)) continue;
            if (!unit.characterization.spotted) continue;
            if (unit.characterization.taggedAsClean) continue;
            result++;
        }
        return result;
    }


    private void moveIcons() {
        for (SpotStatusIcon statusIcon : statusIcons) {
            statusIcon.move();
        }
    }


    @Override
    public void moveVisually() {

    }


    @Override
    public void onEndCreation() {
        // The editor only builds levels, so no clues or characterizations are rolled there.
        if (objectsLayer.gameController.gameMode == GameMode.editor) return;
        if (objectsLayer.goalManager.goalType != GoalType.investigation) return;
        prepareCluesAndCharacterizations();
        syncWeaponsWithCharacterizations();
        scoutMafiaBosses();
        updateZoomLevel();
    }


    private void prepareCluesAndCharacterizations() {
        // Without evidence objects there are no clues, and the suspects' characterizations are
        // left as they are.
        if (!objectsLayer.interactiveObjectsManager.contains(InteractiveObjectType.evidence)) return;

        // Up to 250 attempts. Each one clears the clue map, rolls the clue of every evidence
        // object again, and then rolls the characterizations.
        int i = 250;
        while (i > 0) {
            i--;
            generateClues();
            if (generateCharacterizations()) break;
        }

        if (i == 0) {
            System.out.println("InvestigationManager.prepareCluesAndCharacterizations: WARNING, unable to generate clues");
        }
    }


    private void updateZoomLevel() {
        cameraController = objectsLayer.gameController.cameraController;

        // For example, a zoom maximum of 2.0 gives a threshold of 1.8.
        zoomLevel = (float) (cameraController.getZoomMaximum() - 0.2);
    }


    /**
     * Gives each suspect the weapon named by its weapon evidence, so the unit's weapon matches its
     * characterization. Suspects without weapon evidence, or whose value converts to no weapon
     * type, keep their current weapon.
     */
    private void syncWeaponsWithCharacterizations() {
        for (Unit unit : getUnits()) {
            if (unit.isNot(UnitType.suspect)) continue;
            EvidenceData evidenceData = unit.characterization.getEvidence(CharDataType.weapon);
            if (evidenceData == null) continue;
            WeaponType weaponType = evidenceData.convertValueIntoWeaponType();
            if (weaponType == null) continue;
            unit.setWeaponType(weaponType);
        }
    }


    private ArrayList<Unit> getUnits() {
        return objectsLayer.unitsManager.units;
    }


    private void scoutMafiaBosses() {
        for (Unit unit : getUnits()) {
            if (unit.isNot(UnitType.mafia_boss)) continue;
            // Each mafia boss is registered with ghostInfoManager as soon as the level is created.
            objectsLayer.ghostInfoManager.addGhostUnit(unit);
        }
    }


    /**
     * Returns true when there are no suspects, when exactly one matches, or after extra matches
     * were made to fail. It returns false only when none matched and the single-suspect reroll
     * failed, which makes prepareCluesAndCharacterizations roll new clues. For example, with three
     * suspects of which two match, one of the two is kept at random and the other is rerolled
     * until it fails.
     */
    private boolean generateCharacterizations() {
        randomizeCharacterizations();
        if (getRandomSuspect() == null) return true;
        int count = countSuspectsThatSatisfyClues();
        if (count == 1) return true;
        if (count == 0) {
            return mutateSingleSuspectToSatisfyClues();
        }

        mutateManySuspectsToUnSatisfyClues();
        return true;
    }


    private void mutateManySuspectsToUnSatisfyClues() {
        Unit suspectThatSatisfiedClues = getRandomSuspectThatSatisfiesClues();

        for (Unit unit : getUnits()) {
            if (unit.isNot(UnitType.suspect)) continue;
            if (unit == suspectThatSatisfiedClues) continue;
            Characterization characterization = unit.characterization;
            if (!doesCharacterizationSatisfyClueMap(characterization)) continue;
            // This loop has no attempt limit, so it ends only once randomize yields a
            // characterization that fails the clues.
            do {
                characterization.randomize();
            } while (doesCharacterizationSatisfyClueMap(characterization));
        }
    }


    private Unit getRandomSuspectThatSatisfiesClues() {
        Unit unit;
        // Called only when two or more suspects match, so the loop finds one eventually.
        do {
            unit = getRandomSuspect();
        } while (!doesCharacterizationSatisfyClueMap(unit.characterization));

        return unit;
    }


    /**
     * Reached only when no suspect matches, so a successful reroll within 200 tries leaves exactly
     * one matching suspect.
     */
    private boolean mutateSingleSuspectToSatisfyClues() {
        Unit randomSuspect = getRandomSuspect();
        if (randomSuspect == null) return false;
        Characterization characterization = randomSuspect.characterization;
        int i = 200;
        while (i > 0) {
            i--;
            characterization.randomize();
            if (doesCharacterizationSatisfyClueMap(characterization)) break;
        }

        return doesCharacterizationSatisfyClueMap(characterization);
    }


    private Unit getRandomSuspect() {
        return objectsLayer.unitsManager.getRandomUnit(UnitType.suspect);
    }


    private void randomizeCharacterizations() {
        for (Unit unit : getUnits()) {
            if (unit.isNot(UnitType.suspect)) continue;
            unit.characterization.randomize();
        }
    }


    private int countSuspectsThatSatisfyClues() {
        int count = 0;
        for (Unit unit : getUnits()) {
            if (unit.isNot(UnitType.suspect)) continue;
            if (!doesCharacterizationSatisfyClueMap(unit.characterization)) continue;
            count++;
        }

        return count;
    }


    /**
     * Rebuilds clueMap from scratch. Each evidence object gets up to 50 rolls to find a clue that
     * neither contradicts nor equals a clue already placed; an object that gets none is removed
     * from the level.
     */
    private void generateClues() {
        ArrayList<InteractiveGameObject> gameObjects = objectsLayer.interactiveObjectsManager.objects;
        int i, j;
        clueMap.clear();

        for (i = gameObjects.size() - 1; i >= 0; i--) {
            InteractiveGameObject gameObject = gameObjects.get(i);
            if (gameObject.isNot(InteractiveObjectType.evidence)) continue;
            EvidenceData clue = new EvidenceData();
            j = 50;
            while (j > 0) {
                j--;
                clue.randomize();
                if (isAllowedByClueMap(clue)) break;
            }
            // j reaches 0 even when the 50th roll succeeded, so the clue is checked once more
            // before the object is removed.
            if (j == 0 && !isAllowedByClueMap(clue)) {
                objectsLayer.interactiveObjectsManager.removeObject(gameObject);
            } else {
                clueMap.put(gameObject, clue);
            }
        }
    }


    /**
     * A characterization matches only if each of its evidences passes; one with no evidences
     * always matches.
     */
    public boolean doesCharacterizationSatisfyClueMap(Characterization characterization) {
        for (EvidenceData evidenceData : characterization.evidences) {
            if (!doesEvidenceSatisfyClues(evidenceData)) return false;
        }

        return true;
    }


    /**
     * Only clues of the same charDataType are checked, and every one of them must be satisfied.
     * Evidence of a type that no clue covers passes.
     */
    public boolean doesEvidenceSatisfyClues(EvidenceData evidenceData) {
        for (EvidenceData clue : clueMap.values()) {
            if (clue.charDataType != evidenceData.charDataType) continue;
            if (!clue.isSatisfiedBy(evidenceData.value)) return false;
        }

        return true;
    }


    /**
     * Equal clues are rejected as well as contradicting ones, so each clue adds a constraint not
     * already present.
     */
    public boolean isAllowedByClueMap(EvidenceData newClue) {
        for (EvidenceData clue : clueMap.values()) {
            if (newClue.isContradictedBy(clue)) return false;
            if (newClue.isEqualTo(clue)) return false;
        }

        return true;
    }


    /**
     * Objects without a clue in clueMap are ignored, such as evidence objects that got no clue.
     */
    public void onEvidenceCollected(InteractiveGameObject gameObject) {
        if (!clueMap.containsKey(gameObject)) return;
        collectedClues.add(clueMap.get(gameObject));
        Scenes.investigation.onCluesInfoUpdated(getCollectedInfo());
    }


    /**
     * Joins the comparison info of each collected clue with ", ", giving an empty string when none
     * are collected.
     */
    public String getCollectedInfo() {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < collectedClues.size(); i++) {
            result.append(collectedClues.get(i).getComparisonInfo());
            if (i < collectedClues.size() - 1) result.append(", ");
        }
        return result.toString();
    }


    /**
     * Pauses the game by setting speed 0 while the scene is open; onInvestigationSceneClosed puts
     * back the saved speed.
     */
    public void onInvestigationSceneOpened() {
        SpeedManager speedManager = objectsLayer.gameController.speedManager;
        backupSpeed = speedManager.getSpeed();
        speedManager.setSpeed(0);
    }


    public void onInvestigationSceneClosed() {
        SpeedManager speedManager = objectsLayer.gameController.speedManager;
        speedManager.setSpeed(backupSpeed);
    }


    /**
     * Takes an icon from the pool, binds it to the unit and starts its appear animation.
     */
    public void onSuspectSpotted(Unit unit) {
        SpotStatusIcon statusIcon = poolStatusIcons.getFreshObject();
        statusIcon.setUnit(unit);
        statusIcon.launch();
    }


    /**
     * After the right suspect is found, further picks are ignored. A wrong pick counts a mistake
     * and tags that suspect as clean, which its status icon then shows.
     */
    public void onUnitSelectedByPlayer(Unit unit) {
        if (foundRightSuspect) return;

        if (doesCharacterizationSatisfyClueMap(unit.characterization)) {
            foundRightSuspect = true;
        } else {
            mistakes++;
            unit.characterization.setTaggedAsClean(true);
            Scenes.notification.show("wrong_suspect");
        }
    }


    /**
     * Second way to solve the case: once every suspect is spotted, the clean tags must mark
     * exactly the suspects that fail the clues.
     */
    public void onPlayerChangedCleanState() {
        if (!isEverySuspectSpotted()) return;
        if (!doCleanStatesCorrespondClueMap()) return;
        foundRightSuspect = true;
    }


    private boolean doCleanStatesCorrespondClueMap() {
        for (Unit unit : getUnits()) {
            if (unit.isNot(UnitType.suspect)) continue;
            Characterization characterization = unit.characterization;
            boolean satisfiesClueMap = doesCharacterizationSatisfyClueMap(characterization);
            // a suspect tagged as clean must not satisfy the clues, and vice versa
            if (characterization.taggedAsClean == satisfiesClueMap) return false;
        }

        return true;
    }


    /**
     * Also returns true when the level has no suspects.
     */
    private boolean isEverySuspectSpotted() {
        for (Unit unit : getUnits()) {
            if (unit.isNot(UnitType.suspect)) continue;
            if (unit.characterization.spotted) continue;
            return false;
        }

        return true;
    }
}
