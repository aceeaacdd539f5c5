package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.gameplay.SignalButton;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Shown while a storm waits for the signal; pressing the button sends it and closes the scene.
 */
public class SceneSignalButton extends ModalSceneYio {

    public SignalButton signalButton = null;


    @Override
    protected void initialize() {
        signalButton = uiFactory.getSignalButton()
                .setSize(GraphicsYio.convertToWidth(0.08))
                .centerHorizontal()
                .alignBottom(0.08)
                .setAnimation(AnimationYio.down);
    }
}
