/*
 * Builds a green screen holding the progress sync element, a back button that returns to the
 * settings menu, and a round info button that opens the about progress sync scene. Every element
 * is made once, in initialize, when create() first runs.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.elements.progress_sync.ProgressSyncElement;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Export and import of campaign progress as a short code. The info button explains how.
 */
public class SceneProgressSync extends SceneYio {

    /**
     * Public, so code outside this scene can reach the element. It stays null until the first
     * create() has run initialize.
     */
    public ProgressSyncElement progressSyncElement;


    @Override
    protected void initialize() {
        setBackground(GroundIndex.GREEN);
        spawnBackButton(getBackReaction());
        createInfoButton();
        progressSyncElement = uiFactory.getProgressSyncElement()
                .setSize(0.9, 0.5)
                .centerHorizontal()
                .alignBottom(0.2)
                .setAnimation(AnimationYio.center);
    }


    private void createInfoButton() {
        // Uses the same size, top offset and touch offset as SceneYio.spawnBackButton, but on the
        // right edge, so the two corner buttons mirror each other.
        uiFactory.getCircleButton()
                .setSize(GraphicsYio.convertToWidth(0.07))
                .alignRight(0.04)
                .alignTop(0.02)
                .setTouchOffset(0.05)
                .setAnimation(AnimationYio.up)
                .loadTexture("menu/main_menu/mm_info_icon.png")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        Scenes.aboutProgressSync.create();
                    }
                });
    }


    /**
     * Back always leads to the settings menu, whatever scene opened this one.
     */
    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.settingsMenu.create();
            }
        };
    }
}
