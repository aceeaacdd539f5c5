/*
 * Offers a close button and a button that refills every room with newly chosen random furniture,
 * so each tap can produce a different arrangement.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.gameplay.furniture.AutomaticFurnishingManager;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

public class SceneReRollFurniture extends ModalSceneYio {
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
                        getAutomaticFurnishingManager().fillAllRoomsWithRandomFurniture(false);
                    }
                });
    }


    /**
     * The furnishing manager is looked up through the game controller's objects layer on each tap,
     * not cached in this scene.
     */
    private AutomaticFurnishingManager getAutomaticFurnishingManager() {
        return yioGdxGame.gameController.objectsLayer.furnitureManager.automaticFurnishingManager;
    }
}
