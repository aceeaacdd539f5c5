package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.LoadingScreenView;

/**
 * Full screen loading view; LoadingManager fills in its type, parameters and progress.
 */
public class SceneLoadingScreen extends SceneYio {

    public LoadingScreenView loadingScreenView = null;


    @Override
    protected void initialize() {
        loadingScreenView = uiFactory.getLoadingScreen()
                .setPosition(0, 0, 1, 1)
                .setAnimation(AnimationYio.none);
    }
}
