/*
 * Builds one centered apply icon at the bottom edge for leaving an active editor tool. Its
 * reaction resets the game controller's touch mode and then destroys this scene.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * A single apply button shown while an editor tool is active. Pressing it leaves the tool.
 */
public class SceneResetTouchMode extends ModalSceneYio {

    public ButtonYio applyButton;


    @Override
    protected void initialize() {
        // Same size, touch offset, icon and animation as the editor's other apply buttons, but
        // centered horizontally because it stands alone.
        applyButton = uiFactory.getButton()
                .setSize(GraphicsYio.convertToWidth(0.05))
                .centerHorizontal()
                .alignBottom()
                .setTouchOffset(0.06)
                .setTextureRegion(getTextureFromAtlas("apply_icon.png"))
                .setIgnoreResumePause(true)
                .setAnimation(AnimationYio.down);
        applyButton.setReaction(getApplyReaction())
                .setSelectionTexture(getSelectionTexture());
    }


    private Reaction getApplyReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // The tool is left first and its overlay is removed next, both in the same tap.
                gameController.resetTouchMode();
                destroy();
            }
        };
    }
}
