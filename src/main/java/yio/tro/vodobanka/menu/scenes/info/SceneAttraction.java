package yio.tro.vodobanka.menu.scenes.info;

import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.Scenes;

/**
 * Notice about the developer's new game, shown once. Back leads to the main menu.
 */
public class SceneAttraction extends AbstractInfoScene {

    @Override
    protected void initialize() {
        createInfoMenu("attraction_text", getBackReaction(), GroundIndex.GREEN);
    }


    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.mainMenu.create();
            }
        };
    }
}
