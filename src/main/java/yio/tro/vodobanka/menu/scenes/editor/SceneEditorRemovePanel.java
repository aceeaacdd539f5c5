/*
 * Shows a modal panel with two buttons: one switches the editor into the layout-removal touch mode
 * and the other into the game-object-removal mode, and each then closes the panel.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

public class SceneEditorRemovePanel extends ModalSceneYio{

    @Override
    protected void initialize() {
        createCloseButton();
        createLabel();
        createInternals();
    }


    private void createInternals() {
        uiFactory.getButton()
                .setParent(defaultLabel)
                .setSize(0.7, 0.06)
                .centerHorizontal()
                .alignTop(0.02)
                .applyText("remove_layout")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        gameController.setTouchMode(TouchMode.tmRemoveLayout);
                        destroy();
                    }
                });
        // The second button is cloned from the first, so it keeps the same size and centering, and
        // sits below it with a 0.01 gap.
        uiFactory.getButton().clone(previousElement).alignBottom(previousElement, 0.01)
                .applyText("remove_objects")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        gameController.setTouchMode(TouchMode.tmRemoveGameObjects);
                        destroy();
                    }
                });
    }


    private void createLabel() {
        // 0.17 fits a 0.02 top margin, two 0.06 buttons with a 0.01 gap between them, and 0.02
        // left over at the bottom.
        createDefaultLabel(0.17);
    }


    @Override
    public boolean isCurrentlyVisible() {
        // Before initialize creates the label, the panel counts as not visible; after that, any
        // positive animation factor counts as visible.
        if (defaultLabel == null) return false;
        return defaultLabel.getFactor().get() > 0;
    }

}
