/*
 * Shows a single button during furniture placement that toggles the static
 * GameRules.editorRotationLocked flag. Its icon shows whether rotation is locked or unlocked. The
 * icon is refreshed each time the scene appears and after every toggle, so it always matches the
 * flag's current value.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneEditorTmAddFurniture extends ModalSceneYio {

    private ButtonYio rotationLockButton;
    private TextureRegion lockedIcon;
    private TextureRegion unlockedIcon;


    @Override
    protected void initialize() {
        loadTextures();
        rotationLockButton = uiFactory.getButton().setSize(GraphicsYio.convertToWidth(0.05)).centerHorizontal().
                alignBottom().setAnimation(AnimationYio.down).setSelectionTexture(getSelectionTexture())
                .setIgnoreResumePause(true).setReaction(getLockSwitchReaction());
    }


    /**
     * Both icons are loaded once at initialization, and the button afterwards only swaps between
     * them.
     */
    private void loadTextures() {
        lockedIcon = GraphicsYio.loadTextureRegion("menu/editor/rotation_locked.png", true);
        unlockedIcon = GraphicsYio.loadTextureRegion("menu/editor/rotation_unlocked.png", true);
    }


    /**
     * The flag is static and keeps its value between openings, so the icon is set from it on every
     * appearance, not only at creation.
     */
    @Override
    protected void onAppear() {
        super.onAppear();
        updateRotationTexture();
    }


    public void updateRotationTexture() {
        if (GameRules.editorRotationLocked) {
            rotationLockButton.setTextureRegion(lockedIcon);
        } else {
            rotationLockButton.setTextureRegion(unlockedIcon);
        }
    }


    /**
     * Flips the flag first, so updateRotationTexture then reads the new value.
     */
    private Reaction getLockSwitchReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                GameRules.editorRotationLocked = !GameRules.editorRotationLocked;
                updateRotationTexture();
            }
        };
    }
}
