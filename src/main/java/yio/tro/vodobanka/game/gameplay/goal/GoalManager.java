/*
 * Decides the level's goal, applies its setup, and passes creation and per-frame calls on to
 * InterrogationManager and InvestigationManager. On onEndCreation the goal is the editor's choice
 * if one is set. Otherwise it comes from the objects and units the level holds, tested in a fixed
 * order, and then both sub-managers run their own onEndCreation. applyGoalPreparations changes
 * rules, visibility, permissions or SWAT modes for the current goal, and it does nothing in editor
 * mode. saveToString writes only the editor's choice.
 */
package yio.tro.vodobanka.game.gameplay.goal;

import yio.tro.vodobanka.PlatformType;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.export_import.SavableYio;
import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.tasks.TasksFactory;

public class GoalManager implements IGameplayManager, SavableYio {

    ObjectsLayer objectsLayer;
    public GoalType goalType;
    /**
     * Null means the goal is detected from level contents. saveToString writes null as "null".
     */
    public GoalType editorChosenGoalType;
    public InterrogationManager interrogationManager;
    public InvestigationManager investigationManager;


    public GoalManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        interrogationManager = new InterrogationManager(this);
        investigationManager = new InvestigationManager(objectsLayer);
    }


    @Override
    public void defaultValues() {
        goalType = GoalType.def;
        interrogationManager.defaultValues();
        investigationManager.defaultValues();
        editorChosenGoalType = null;
    }


    /**
     * The order of the tests sets priority. Interrogation is tested before VIP rescue because a
     * level that meets the interrogation test (exit point, VIP and SWAT spies) also meets the
     * rescue test (exit point and VIP). If no test passes, the goal stays def. microcontrol is
     * never detected here.
     */
    private void detectGoalType() {
        if (editorChosenGoalType != null) { // goal type chosen by editor
            goalType = editorChosenGoalType;
            checkGoalTypeForValidity();
            return;
        }

        goalType = GoalType.def;

        if (isInterrogationDetected()) {
            setGoalType(GoalType.interrogate_vip);
            return;
        }

        if (isVipRescueDetected()) {
            setGoalType(GoalType.vip_rescue);
            return;
        }

        if (isDefuseSuitcaseDetected()) {
            setGoalType(GoalType.defuse_suitcase);
            return;
        }

        if (isInvestigationDetected()) {
            setGoalType(GoalType.investigation);
            return;
        }
    }


    /**
     * Runs only on PC. A mismatch prints a message and the editor's goal is kept anyway.
     */
    private void checkGoalTypeForValidity() {
        if (YioGdxGame.platformType != PlatformType.pc) return;
        if (isCurrentGoalValid()) return;

        System.out.println("GoalManager.checkGoalTypeForValidity: detected problem");
        System.out.println("goalType = " + goalType);
    }


    /**
     * Goals without a detection rule, such as def and microcontrol, count as valid.
     */
    private boolean isCurrentGoalValid() {
        switch (goalType) {
            default:
                return true;
            case interrogate_vip:
                return isInterrogationDetected();
            case vip_rescue:
                return isVipRescueDetected();
            case defuse_suitcase:
                return isDefuseSuitcaseDetected();
            case investigation:
                return isInvestigationDetected();
        }
    }


    private boolean isInvestigationDetected() {
        return isInteractiveObjectOnLevel(InteractiveObjectType.evidence);
    }


    private boolean isDefuseSuitcaseDetected() {
        return isInteractiveObjectOnLevel(InteractiveObjectType.real_suitcase);
    }


    private boolean isInteractiveObjectOnLevel(InteractiveObjectType type) {
        return objectsLayer.interactiveObjectsManager.getObject(type) != null;
    }


    /**
     * All three must hold: an exit point, a VIP unit, and SWAT present as spies.
     */
    private boolean isInterrogationDetected() {
        if (!isInteractiveObjectOnLevel(InteractiveObjectType.exit_point)) return false;
        if (!objectsLayer.unitsManager.containsUnit(UnitType.vip)) return false;
        if (!objectsLayer.unitsManager.containsSwatAsSpies()) return false;
        return true;
    }


    private boolean isVipRescueDetected() {
        if (!isInteractiveObjectOnLevel(InteractiveObjectType.exit_point)) return false;
        if (!objectsLayer.unitsManager.containsUnit(UnitType.vip)) return false;
        return true;
    }


    public void setGoalType(GoalType goalType) {
        this.goalType = goalType;
    }


    @Override
    public void onEndCreation() {
        // The goal is settled before the sub-managers' onEndCreation runs.
        detectGoalType();
        interrogationManager.onEndCreation();
        investigationManager.onEndCreation();
    }


    public void applyGoalPreparations() {
        // In editor mode every goal is skipped. def and defuse_suitcase have no setup in any mode.
        if (objectsLayer.gameController.gameMode == GameMode.editor) return;

        switch (goalType) {
            default:
                break;
            case microcontrol:
                applyMicroControlPreparations();
                break;
            case interrogate_vip:
                revealAllWalls();
                break;
            case vip_rescue:
                revealAllRooms();
                removeScoutPermission();
                break;
            case investigation:
                enableUndercoverMode();
                break;
        }
    }


    private void applyMicroControlPreparations() {
        // These are static GameRules fields, so they are set globally and not per level object.
        GameRules.fogEnabled = false;
        GameRules.temporalVisibilityMode = true;
        GameRules.microControlMode = true;

        // Game speed is set to 0.
        objectsLayer.gameController.speedManager.setSpeed(0);

        for (SwatMember swatMember : objectsLayer.unitsManager.swatList) {
            // Each sight is refreshed once right away. After that it repeats at one third of
            // getSightUpdateFrequency(), and the lighting update further down runs after all the
            // refreshes.
            swatMember.sightComponent.update();
            swatMember.sightComponent.repeatUpdate.setFrequency(swatMember.getSightUpdateFrequency() / 3);
            swatMember.setTask(TasksFactory.getInstance().createTaskApplyMicroControl());
        }

        objectsLayer.lightingManager.applyTemporalUpdate();
        objectsLayer.permissionsManager.radicalizePermissions();
    }


    private void enableUndercoverMode() {
        if (objectsLayer.gameController.gameMode == GameMode.editor) return;
        for (SwatMember swatMember : objectsLayer.unitsManager.swatList) {
            swatMember.setUndercoverMode(true);
        }
    }


    private void removeScoutPermission() {
        // Sets the scout permission to 0 for VIP rescue.
        objectsLayer.permissionsManager.setPermission(PermissionType.scout, 0);
    }


    /**
     * True only for interrogate_vip once InterrogationManager reaches step 2, which happens when
     * its countdown ends.
     */
    public boolean canVipBeKilledBySwat() {
        if (goalType != GoalType.interrogate_vip) return false;
        return interrogationManager.step == 2;
    }


    private void revealAllWalls() {
        objectsLayer.ghostInfoManager.revealAllWalls();
    }


    private void revealAllRooms() {
        objectsLayer.ghostInfoManager.revealAllRooms();
    }


    public void setEditorChosenGoalType(GoalType editorChosenGoalType) {
        this.editorChosenGoalType = editorChosenGoalType;
    }


    @Override
    public String saveToString() {
        // Writes "null" when no editor goal is set.
        return "" + editorChosenGoalType;
    }


    @Override
    public void moveActually() {
        // Goal logic does not tick in the editor. moveVisually has no such check.
        if (objectsLayer.gameController.gameMode == GameMode.editor) return;
        interrogationManager.moveActually();
        investigationManager.moveActually();
    }


    @Override
    public void moveVisually() {
        interrogationManager.moveVisually();
        investigationManager.moveVisually();
    }
}
