/*
 * Offers a button that generates the level again and then reruns automatic permission detection on
 * the new result.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

public class SceneReRollFullGeneration extends ModalSceneYio {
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
                // nextInt(3) yields 0 to 2, so minCount is 2, 3 or 4.
                int minCount = 2 + YioGdxGame.random.nextInt(3);
                gameController.fullGenerationManager.perform(1.5, minCount);
                // Detection runs after generation so it operates on the newly generated layout.
                gameController.objectsLayer.permissionsManager.applyAutomaticDetection();
            }
        });
    }
}
