/*
 * Info screen that shows the localized "how_to_add_user_level" text on a green background; its
 * back button returns to the user levels scene rather than the main menu.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.info.AbstractInfoScene;

public class SceneHowToAddYourUserLevel extends AbstractInfoScene {


    @Override
    protected void initialize() {
        createInfoMenu(
                "how_to_add_user_level",
                getBackReaction(),
                GroundIndex.GREEN
        );
    }


    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.userLevels.create();
            }
        };
    }
}
