/*
 * Shows the my-games text on a green background through the shared info-scene layout.
 */
package yio.tro.vodobanka.menu.scenes.info;

import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.Scenes;

/**
 * List of the developer's other games. Back leads to the main menu.
 */
public class SceneMyGames extends AbstractInfoScene {

    @Override
    protected void initialize() {
        createInfoMenu("my_games_text", getBackReaction(), GroundIndex.GREEN);
    }


    /**
     * initialize() calls this to give the back button its action, which is a fresh reaction that
     * opens the main menu.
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
