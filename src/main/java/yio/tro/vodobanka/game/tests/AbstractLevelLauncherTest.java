/*
 * Base for tests that load one level from a code string through the editor-load path and then run
 * an optional hook; subclasses supply the code and the name.
 */
package yio.tro.vodobanka.game.tests;

import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;

public abstract class AbstractLevelLauncherTest extends AbstractTest{


    @Override
    protected void execute() {
        LoadingParameters parameters = new LoadingParameters();
        parameters.addParameter("level_code", getLevelCode());
        gameController.yioGdxGame.loadingManager.startInstantly(LoadingType.editor_load, parameters);

        onLoaded();
    }


    /**
     * Runs right after startInstantly returns in execute; empty by default, so subclasses override
     * it only when they need to act on the loaded level.
     */
    protected void onLoaded() {

    }


    protected abstract String getLevelCode();


    @Override
    protected abstract String getName();
}
