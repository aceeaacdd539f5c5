package yio.tro.vodobanka.menu.scenes.info;

import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.Scenes;

/**
 * Notice about the desktop release, shown once. Back leads to the main menu.
 */
public class SceneSteamPromo extends AbstractInfoScene {

    @Override
    protected void initialize() {
        createInfoMenu("steam_promo_text", getBackReaction(), GroundIndex.GREEN);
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
