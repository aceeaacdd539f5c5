/*
 * Modal scene holding one forefinger element created with appear parameters 3 and 3. On appearance
 * its elements are forced to the top, and the scene counts as visible while the forefinger's
 * appearance factor is above zero.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.menu.elements.forefinger.ForefingerElement;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

public class SceneForefinger extends ModalSceneYio {

    public ForefingerElement forefinger;


    @Override
    protected void initialize() {
        forefinger = uiFactory.getForefingerElement()
                .setAppearParameters(3, 3);
    }


    @Override
    protected void onAppear() {
        forceElementsToTop();
    }


    @Override
    public boolean isCurrentlyVisible() {
        if (forefinger == null) return false;
        return forefinger.getFactor().get() > 0;
    }
}
