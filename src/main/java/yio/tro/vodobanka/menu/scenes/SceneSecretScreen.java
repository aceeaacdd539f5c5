/*
 * Builds a cyan screen with two stacked buttons, which open the debug tests scene and the test
 * screen, and a back button to the main menu.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;

/**
 * Hidden debug hub, reached by tapping the main menu logo quickly or by a hotkey.
 */
public class SceneSecretScreen extends SceneYio {

    @Override
    protected void initialize() {
        setBackground(GroundIndex.CYAN);
        spawnBackButton(getBackReaction());

        uiFactory.getButton()
                .setSize(0.7, 0.07)
                .centerHorizontal()
                .alignTop(0.35)
                .applyText("Debug tests")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        Scenes.debugTests.create();
                    }
                });

        // Here previousElement is the debug tests button, because addLocalElement shifts it along
        // as each element is added. The clone takes that button as a template, and alignBottom
        // puts this one 0.02 below it, so it must be created right after that button.
        uiFactory.getButton()
                .clone(previousElement)
                .alignBottom(previousElement, 0.02)
                .applyText("Test screen")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        Scenes.testScreen.create();
                    }
                });
    }


    /**
     * Back goes to the main menu, not to the scene that opened this one.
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
