/*
 * Builds two icon buttons at the bottom of the screen for the furnishing-area touch mode. The
 * right button passes the press on to TouchMode.tmChooseFurnishingArea, and the left one resets
 * the touch mode and closes this scene. Both buttons are marked to ignore resume and pause, and
 * they share one selection texture that initialize fetches before building either of them.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Shown while cells are chosen for automatic furnishing: apply opens the furnishing list for the
 * chosen cells, the other button leaves the mode.
 */
public class SceneEditorTmFurnishingOverlay extends ModalSceneYio {

    public ButtonYio applyButton;
    private TextureRegion selectionTexture;


    @Override
    protected void initialize() {
        // Fetched once before the buttons are built, because both reactions pass this field to
        // setSelectionTexture.
        selectionTexture = getSelectionTexture();
        createApplyButton();
        createCancelButton();
    }


    private void createApplyButton() {
        // Same size, touch offset and animation as the cancel button, but placed 0.35 from the
        // right edge instead of the left, so the pair sits evenly around the center.
        applyButton = uiFactory.getButton()
                .setSize(GraphicsYio.convertToWidth(0.05))
                .alignRight(0.35)
                .alignBottom()
                .setTouchOffset(0.06)
                .setTextureRegion(getTextureFromAtlas("apply_icon.png"))
                .setIgnoreResumePause(true)
                .setAnimation(AnimationYio.down);
        applyButton.setReaction(new Reaction() {
            @Override
            protected void reaction() {
                // Unlike cancel, this reaction does not call destroy(), so the overlay stays on
                // screen after the press.
                TouchMode.tmChooseFurnishingArea.onApplyButtonPressed();
            }
        }).setSelectionTexture(selectionTexture);
    }


    private void createCancelButton() {
        ButtonYio cancelButton = uiFactory.getButton()
                .setSize(GraphicsYio.convertToWidth(0.05))
                .alignLeft(0.35)
                .alignBottom()
                .setTouchOffset(0.06)
                .setTextureRegion(getTextureFromAtlas("remove_icon.png"))
                .setIgnoreResumePause(true)
                .setAnimation(AnimationYio.down);
        cancelButton.setReaction(new Reaction() {
            @Override
            protected void reaction() {
                // Leaves the furnishing mode first, then removes this overlay in the same tap.
                gameController.resetTouchMode();
                destroy();
            }
        }).setSelectionTexture(selectionTexture);
    }
}
