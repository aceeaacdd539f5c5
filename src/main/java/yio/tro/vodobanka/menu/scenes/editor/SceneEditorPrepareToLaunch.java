/*
 * Loading scene that starts play of the level being edited. When it appears, it turns the current
 * level into a code string through the export manager. applyAction then puts that code together
 * with the current difficulty and editor slot key into loading parameters and starts an
 * editor_play load. applyAction uses the code that was captured in onAppear.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.scenes.gameplay.AbstractLoadingSceneYio;

public class SceneEditorPrepareToLaunch extends AbstractLoadingSceneYio{

    private String levelCode;


    @Override
    protected void onAppear() {
        super.onAppear();
        // The level code is captured at the moment the scene appears, so the load uses the level
        // as it was then.
        levelCode = yioGdxGame.gameController.objectsLayer.exportManager.perform();
    }


    @Override
    protected void applyAction() {
        LoadingParameters parameters = new LoadingParameters();
        // These parameter names are what the editor_play load receives, so they have to match the
        // names it reads.
        parameters.addParameter("level_code", levelCode);
        parameters.addParameter("difficulty", GameRules.difficulty);
        parameters.addParameter("editor_key", GameRules.editorCurrentSlotKey);
        yioGdxGame.loadingManager.startLoading(LoadingType.editor_play, parameters);
    }


    @Override
    protected int getBackgroundIndex() {
        return GroundIndex.MAGENTA;
    }

}
