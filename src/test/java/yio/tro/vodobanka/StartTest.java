/*
 * Starts the game once for the class, clears campaign progress and checks that tapping play from
 * the main menu loads the first campaign level with units on the map.
 */
package yio.tro.vodobanka;

import org.junit.BeforeClass;
import org.junit.Test;

import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.menu.scenes.Scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends GameTestBase {

    @BeforeClass
    public static void setUp() throws Exception {
        startGame();
    }


    @Test
    public void playOnFirstRunLaunchesFirstCampaignLevel() {
        // a first run: no campaign progress (other tests in this JVM may have made some)
        onGdx(() -> CampaignManager.getInstance().applyClearProgress());
        toMainMenu();
        // The empty state is checked after toMainMenu, so it still holds when play is tapped; play
        // with no progress is the path under test.
        assertTrue(onGdx(() -> CampaignManager.getInstance().isProgressEmpty()));

        tap(Scenes.mainMenu.playButton);

        // The wait needs both the loader to finish and the campaign mode, so it cannot pass on a
        // half-loaded level; 30 seconds is the limit.
        waitUntil("level loaded", () -> !game.loadingManager.working && game.gameController.gameMode == GameMode.campaign, 30000);
        assertEquals("1", onGdx(() -> GameRules.currentCampaignLevelIndex));
        assertTrue(onGdx(() -> game.gameController.objectsLayer.unitsManager.units.size() > 0));
    }
}
