/*
 * Adds a close button and a wide white text button near the bottom of the screen. Each tap on the
 * text button runs the random layout generator again at once, and this scene stays open so it can
 * be tapped again.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

/**
 * Shown after a random layout: a button that generates another layout on each tap.
 */
public class SceneReRollLayout extends ModalSceneYio {

    @Override
    protected void initialize() {
        createCloseButton();

        uiFactory.getButton().setSize(0.6, 0.06)
                .centerHorizontal().alignBottom(0.05)
                .applyText("generate_again")
                .setAnimation(AnimationYio.down)
                .setGroundIndex(GroundIndex.BUTTON_WHITE)
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        // Called straight from the reaction with no destroy() after it, so each
                        // tap produces one more layout and the button keeps working.
                        gameController.objectsLayer.layoutManager.randomLayoutGenerator.performImmediately();
                    }
                });
    }
}
