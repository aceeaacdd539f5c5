package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.InterrogationViewElement;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

/**
 * The interrogation countdown and then the way to the exit, at the top of the screen.
 */
public class SceneInterrogationView extends ModalSceneYio {

    public InterrogationViewElement interrogationViewElement = null;


    @Override
    protected void initialize() {
        interrogationViewElement = uiFactory.getInterrogationViewElement()
                .setSize(0.8, 0.05)
                .centerHorizontal()
                .alignTop(0.1)
                .setTouchable(false)
                .setAnimation(AnimationYio.up);
    }
}
