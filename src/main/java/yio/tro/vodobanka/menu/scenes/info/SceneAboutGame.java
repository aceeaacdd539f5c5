/*
 * Builds the about page on the shared info-scene layout and adds a privacy-policy button inside
 * its text panel; each button leaves for another scene by calling create() on it.
 */
package yio.tro.vodobanka.menu.scenes.info;

import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.Scenes;

/**
 * About the game, with a button to the privacy policy.
 */
public class SceneAboutGame extends AbstractInfoScene {

    @Override
    protected void initialize() {
        createInfoMenu("about_game", getBackReaction(), GroundIndex.GREEN);
        // This comes after createInfoMenu because the button's parent is infoPanel, which stays
        // null until that call sets it.
        createPrivacyButton();
    }


    private void createPrivacyButton() {
        uiFactory.getButton()
                .setParent(infoPanel)
                .setSize(0.5, 0.055)
                .centerHorizontal()
                .alignBottom(0.019)
                .applyText("privacy_policy")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        Scenes.privacyPolicy.create();
                    }
                });
    }


    /**
     * Each call makes a new reaction, and back always leads to the main menu.
     */
    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.mainMenu.create();
            }
        };
    }
}
