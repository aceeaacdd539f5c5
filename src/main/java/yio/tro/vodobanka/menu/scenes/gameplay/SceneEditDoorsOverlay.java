/*
 * Overlay shown while editing doors: two icon buttons at the bottom of the screen, mirrored 0.35
 * in from the left and right edges. The right button, with the apply icon, resets the game
 * controller's touch mode and closes the overlay. The left button, with a list icon, creates the
 * door leaf type chooser scene without closing this overlay.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneEditDoorsOverlay extends ModalSceneYio {

    private Reaction randomizeReaction;
    private Reaction applyReaction;
    private TextureRegion selectionTexture;


    @Override
    protected void initialize() {
        // The selection texture is loaded first because both buttons pass it to
        // setSelectionTexture.
        loadTextures();
        createApplyButton();
        createChooseTypeButton();
    }


    private void createApplyButton() {
        uiFactory.getButton()
                .setSize(GraphicsYio.convertToWidth(0.05))
                .alignRight(0.35)
                .alignBottom()
                .setTouchOffset(0.06)
                .setTextureRegion(getTextureFromAtlas("apply_icon.png"))
                .setIgnoreResumePause(true)
                .setAnimation(AnimationYio.down)
                .setReaction(getApplyReaction())
                .setSelectionTexture(selectionTexture);
    }


    private void createChooseTypeButton() {
        uiFactory.getButton()
                .setSize(GraphicsYio.convertToWidth(0.05))
                .alignLeft(0.35)
                .alignBottom()
                .setTouchOffset(0.06)
                .loadTexture("menu/editor/list_icon.png")
                .setIgnoreResumePause(true)
                .setAnimation(AnimationYio.down)
                .setReaction(getChooseTypeReaction())
                .setSelectionTexture(selectionTexture);
    }


    public Reaction getChooseTypeReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // Only the chooser scene is created; this overlay stays open.
                Scenes.editorChooseDoorLeafType.create();
            }
        };
    }


    public Reaction getApplyReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // Applying returns the game controller to its reset touch mode and then removes
                // this overlay, in that order on every tap.
                gameController.resetTouchMode();
                destroy();
            }
        };
    }


    private void loadTextures() {
        selectionTexture = getSelectionTexture();
    }
}
