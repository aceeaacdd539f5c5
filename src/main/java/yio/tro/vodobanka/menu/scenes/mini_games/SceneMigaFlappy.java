/*
 * Mini-game scene whose game element is the factory's flappy element, prepared before it is
 * returned.
 */
package yio.tro.vodobanka.menu.scenes.mini_games;

import yio.tro.vodobanka.menu.elements.mini_games.AbstractMiniGameElement;

public class SceneMigaFlappy extends AbstractMiniGameScene{

    @Override
    protected AbstractMiniGameElement createMiniGameElement() {
        return uiFactory.getMigaFlappy().prepare();
    }
}
