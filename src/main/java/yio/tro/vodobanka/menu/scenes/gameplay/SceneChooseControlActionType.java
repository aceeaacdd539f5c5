/*
 * Modal scene with a close button and a single ChooseControlActionTypeElement near the bottom of
 * the screen; the element is kept in a public field so other code can reach it once initialize has
 * run.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.gameplay.micro_control.ChooseControlActionTypeElement;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

public class SceneChooseControlActionType extends ModalSceneYio {

    public ChooseControlActionTypeElement catElement;

    @Override
    protected void initialize() {
        createCloseButton();
        createCatElement();
    }


    private void createCatElement() {
        catElement = uiFactory
                .getChooseControlActionTypeElement()
                .setSize(0.6, 0.1)
                .centerHorizontal()
                .alignBottom(0.05)
                .enableFaDecorator()
                .setAnimation(AnimationYio.down)
                .setKey("cat_element");
    }
}
