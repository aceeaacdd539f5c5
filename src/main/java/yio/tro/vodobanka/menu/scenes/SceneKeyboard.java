/*
 * Modal wrapper around a native keyboard element that spans the full width and 0.3 of the height
 * at the bottom, using the down animation. Callers pass the reaction and starting value through
 * this scene, and hide destroys the element.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.keyboard.AbstractKbReaction;
import yio.tro.vodobanka.menu.elements.keyboard.NativeKeyboardElement;

public class SceneKeyboard extends ModalSceneYio{

    public NativeKeyboardElement nativeKeyboardElement;


    @Override
    protected void initialize() {
        nativeKeyboardElement = uiFactory.getNativeKeyboardElement()
                .setSize(1, 0.3)
                .centerHorizontal().alignBottom()
                .setAnimation(AnimationYio.down);
    }


    @Override
    protected void onAppear() {
        forceElementToTop(nativeKeyboardElement);
    }


    public void setReaction(AbstractKbReaction reaction) {
        // nativeKeyboardElement stays null until initialize runs, so these setters and hide do
        // nothing if called before the scene was first built.
        if (nativeKeyboardElement == null) return;
        nativeKeyboardElement.setReaction(reaction);
    }


    public void setValue(String string) {
        if (nativeKeyboardElement == null) return;
        nativeKeyboardElement.setValue(string);
    }


    public void hide() {
        if (nativeKeyboardElement == null) return;
        nativeKeyboardElement.destroy();
    }
}
