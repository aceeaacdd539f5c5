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
        waitUntil("main menu", () -> Scenes.mainMenu.isCurrentlyVisible(), 10000);
        assertTrue(onGdx(() -> CampaignManager.getInstance().isProgressEmpty()));

        tap(Scenes.mainMenu.playButton);

        waitUntil("level loaded", () -> !game.loadingManager.working && game.gameController.gameMode == GameMode.campaign, 30000);
        assertEquals("1", onGdx(() -> GameRules.currentCampaignLevelIndex));
        assertTrue(onGdx(() -> game.gameController.objectsLayer.unitsManager.units.size() > 0));
    }
}
