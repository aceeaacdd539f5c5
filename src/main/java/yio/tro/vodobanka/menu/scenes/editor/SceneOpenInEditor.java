package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.gameplay.editor.EsmItem;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.scenes.gameplay.AbstractLoadingSceneYio;
import yio.tro.vodobanka.stuff.DateYio;

/**
 * Debug: opens the level currently played in the editor, as a new editor slot.
 */
public class SceneOpenInEditor extends AbstractLoadingSceneYio {

    private String levelCode;


    @Override
    protected void onAppear() {
        super.onAppear();
        // Exported on appearance, while the level is still the one being played.
        levelCode = yioGdxGame.gameController.objectsLayer.exportManager.perform();
    }


    @Override
    protected void applyAction() {
        DateYio dateYio = new DateYio();
        dateYio.applyCurrentDay();
        EsmItem esmItem = yioGdxGame.gameController.editorSavesManager.addItem(dateYio.toString(), levelCode);

        LoadingParameters parameters = new LoadingParameters();
        parameters.addParameter("level_code", levelCode);
        parameters.addParameter("slot_key", esmItem.index);
        yioGdxGame.loadingManager.startInstantly(LoadingType.editor_load, parameters);
    }


    @Override
    protected int getBackgroundIndex() {
        return GroundIndex.MAGENTA;
    }
}
