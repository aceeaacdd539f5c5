/*
 * Loading scene that starts skirmish creation when its action runs. Callers either set each
 * setting through the setters or hand over a complete LoadingParameters set with
 * setCustomParameters, and a custom set takes precedence when present. onAppear clears the custom
 * set, so it has to be supplied after the scene appears.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.permissions.EquipmentType;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;

public class SceneLoadingSkirmish extends AbstractLoadingSceneYio{

    /**
     * Individual settings, kept between uses and read only when no custom parameters are set.
     */
    Difficulty difficulty;
    int swatQuantity;
    int levelSize;
    GoalType goalType;
    EquipmentType equipmentType;
    /**
     * Null unless a caller supplies it after the scene appears.
     */
    LoadingParameters customParameters;


    @Override
    protected void onAppear() {
        super.onAppear();
        // Reset so that a custom set from an earlier launch is not reused by a later ordinary one.
        customParameters = null;
    }


    @Override
    protected void applyAction() {
        if (customParameters != null) {
            yioGdxGame.loadingManager.startInstantly(LoadingType.skirmish_create, customParameters);
            return;
        }
        // Built fresh each time from the fields as they were last set; a field never set keeps its
        // Java default, 0 for the ints and null for the enum-typed ones.
        LoadingParameters loadingParameters = new LoadingParameters();
        loadingParameters.addParameter("level_size" , levelSize);
        loadingParameters.addParameter("difficulty" , difficulty);
        loadingParameters.addParameter("swat_quantity" , swatQuantity);
        loadingParameters.addParameter("equipment_type" , equipmentType);
        loadingParameters.addParameter("goal_type" , goalType);
        yioGdxGame.loadingManager.startInstantly(LoadingType.skirmish_create, loadingParameters);
    }


    public void setLevelSize(int levelSize) {
        this.levelSize = levelSize;
    }


    public void setCustomParameters(LoadingParameters customParameters) {
        this.customParameters = customParameters;
    }


    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }


    public void setSwatQuantity(int swatQuantity) {
        this.swatQuantity = swatQuantity;
    }


    public void setEquipmentType(EquipmentType equipmentType) {
        this.equipmentType = equipmentType;
    }


    public void setGoalType(GoalType goalType) {
        this.goalType = goalType;
    }


    @Override
    protected int getBackgroundIndex() {
        return GroundIndex.CYAN;
    }
}
