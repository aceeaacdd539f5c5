/*
 * Level generator whose createInternals step adds nothing, so generation builds no internals.
 */
package yio.tro.vodobanka.game.loading.level_generators;

import yio.tro.vodobanka.game.GameController;

public class EmptyLevelGenerator extends LevelGenerator {



    public EmptyLevelGenerator(GameController gameController) {
        super(gameController);
    }


    @Override
    protected void createInternals() {

    }
}
