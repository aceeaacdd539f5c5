/*
 * Modal scene with a single magenta button at the bottom of the screen that opens the progress
 * sync scene. It leaves closing itself, and the screen beneath it, to the scenes it is shown over.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;

public class SceneProgressSyncPrompt extends ModalSceneYio{

    @Override
    protected void initialize() {
        // GroundIndex.MAGENTA only picks the button's color.
        uiFactory.getButton()
                .setSize(0.7, 0.06)
                .centerHorizontal()
                .alignBottom(0.02)
                .setGroundIndex(GroundIndex.MAGENTA)
                .applyText("transfer_progress")
                .setReaction(getReaction());
    }


    private Reaction getReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.progressSync.create();
            }
        };
    }
}
