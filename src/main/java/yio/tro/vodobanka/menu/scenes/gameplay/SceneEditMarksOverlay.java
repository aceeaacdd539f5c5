/*
 * Overlay shown while editing marks: an apply button on the right and a randomize button on the
 * left, each 0.35 in from its edge at the bottom. Randomize asks the marks manager of the objects
 * layer to run automatic detection and leaves the overlay open. Apply resets the touch mode and
 * closes the overlay.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneEditMarksOverlay extends ModalSceneYio {

    private ButtonYio applyButton;
    private TextureRegion selectionTexture;


    @Override
    protected void initialize() {
        // loadTextures must run before either button is created, because both buttons receive
        // selectionTexture.
        loadTextures();
        createApplyButton();
        createRandomizeButton();
    }


    private void createRandomizeButton() {
        uiFactory.getButton()
                .setSize(GraphicsYio.convertToWidth(0.05))
                .alignLeft(0.35)
                .alignBottom()
                .setTouchOffset(0.06)
                .setTextureRegion(getTextureFromAtlas("randomize_icon.png"))
                .setIgnoreResumePause(true)
                .setAnimation(AnimationYio.down)
                .setReaction(getRandomizeReaction())
                .setSelectionTexture(selectionTexture);
    }


    private Reaction getRandomizeReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // Can be tapped repeatedly; each tap reruns detection on the current objects layer
                // without closing the overlay.
                gameController.objectsLayer.marksManager.performAutomaticDetection();
            }
        };
    }


    private void createApplyButton() {
        // The apply button is kept in a field, and its reaction and selection texture are set in a
        // second statement on that reference.
        applyButton = uiFactory.getButton()
                .setSize(GraphicsYio.convertToWidth(0.05))
                .alignRight(0.35)
                .alignBottom()
                .setTouchOffset(0.06)
                .setTextureRegion(getTextureFromAtlas("apply_icon.png"))
                .setIgnoreResumePause(true)
                .setAnimation(AnimationYio.down);
        applyButton.setReaction(getApplyReaction())
                .setSelectionTexture(selectionTexture);
    }


    private Reaction getApplyReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                gameController.resetTouchMode();
                destroy();
            }
        };
    }


    private void loadTextures() {
        selectionTexture = getSelectionTexture();
    }
}
