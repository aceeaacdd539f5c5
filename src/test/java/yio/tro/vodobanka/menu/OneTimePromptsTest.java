/*
 * Checks that each start-up prompt appears once, in a fixed order, when the campaign has enough
 * progress, and that the "my games" button on the main menu appears only once. Before each test,
 * remember keeps the campaign progress and the four OneTimeInfo flags. After the test, restore
 * writes them back, rebuilds the menus and returns to the main menu, so later tests see the
 * earlier state. The test clears the flags, then starts the menus first with little progress and
 * then with 30 levels. It checks which scene shows and which flags reach the preferences file.
 */
package yio.tro.vodobanka.menu;

import com.badlogic.gdx.Preferences;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import yio.tro.vodobanka.OneTimeInfo;
import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The prompts MenuControllerYio shows at the start, each once, and the main menu's one-time "my games" button.
 */
public class OneTimePromptsTest extends MenuTestSupport {

    private String savedProgress;
    /**
     * Kept in the order psinaRelease, spreadTheWord, steamDrevepsina, myGamesButton, the same
     * index order setFlags writes back.
     */
    private boolean[] savedFlags;


    @BeforeClass
    public static void setUp() throws Exception {
        startGame();
    }


    @Before
    public void remember() {
        savedProgress = getProgress();
        savedFlags = onGdx(() -> {
            OneTimeInfo info = OneTimeInfo.getInstance();
            return new boolean[]{info.psinaRelease, info.spreadTheWord, info.steamDrevepsina, info.myGamesButton};
        });
    }


    @After
    public void restore() {
        setFlags(savedFlags);
        setProgress(savedProgress);
        // The flags only take effect when the initial scene is built, so restoring their values
        // without a restart would leave the menus built from this test's state.
        restart();
        toMainMenu();
    }


    @Test
    public void eachPromptIsShownOnceAtItsOwnStart() {
        // A new boolean[4] is all false, so every prompt and the button can be shown again.
        setFlags(new boolean[4]);
        // too little progress: no prompt, no flag used up
        setProgress(levels(4));
        restart();
        waitShown(Scenes.mainMenu);
        assertFalse(onGdx(() -> Scenes.attraction.isCurrentlyVisible()));
        assertEquals(null, find(Scenes.mainMenu, ButtonYio.class, "my_games"));
        // With only 4 levels done, psina_release must still be false on disk, so the prompt was
        // not used up.
        assertFalse(readPreferencesFromDisk(OneTimeInfo.PREFS).getBoolean("psina_release", false));

        // 30 levels: the new game notice first, then spread the word, then the desktop promo, then nothing
        setProgress(levels(30));
        restart();
        waitShown(Scenes.attraction);
        Preferences disk = readPreferencesFromDisk(OneTimeInfo.PREFS);
        assertTrue(disk.getBoolean("psina_release", false));
        assertFalse(disk.getBoolean("spread_the_word", false));
        // After the first start with 30 levels, psina_release and my_games_button are saved as
        // true while spread_the_word stays false, so only the first prompt is spent.
        assertTrue(disk.getBoolean("my_games_button", false));
        pressBack(Scenes.attraction);
        waitShown(Scenes.mainMenu);
        tap(find(Scenes.mainMenu, ButtonYio.class, "my_games"));
        waitShown(Scenes.myGames);

        restart();
        waitShown(Scenes.spreadTheWord);
        // On the second start the button is already used, so the main menu no longer has it.
        assertEquals(null, find(Scenes.mainMenu, ButtonYio.class, "my_games"));
        restart();
        waitShown(Scenes.steamPromo);
        restart();
        waitShown(Scenes.mainMenu);
        for (SceneYio prompt : new SceneYio[]{Scenes.attraction, Scenes.spreadTheWord, Scenes.steamPromo}) {
            assertFalse(onGdx(() -> prompt.isCurrentlyVisible()));
        }
        // Showing the prompts must not change the 30 completed levels.
        assertEquals(30, (int) onGdx(() -> CampaignManager.getInstance().getNumberOfCompletedLevels()));
    }


    /**
     * Builds the menus again and shows the first scenes, as a start of the program does.
     */
    private static void restart() {
        onGdx(() -> {
            game.menuControllerYio.clear();
            MenuControllerYio.createInitialScene();
        });
        // Gives the rebuilt scenes a few frames before callers check what is visible.
        waitFrames(3);
    }


    private static void setFlags(boolean[] flags) {
        onGdx(() -> {
            OneTimeInfo info = OneTimeInfo.getInstance();
            info.psinaRelease = flags[0];
            info.spreadTheWord = flags[1];
            info.steamDrevepsina = flags[2];
            info.myGamesButton = flags[3];
            // Saving puts the flags in the preferences file that the test reads back with
            // readPreferencesFromDisk.
            info.save();
        });
    }
}
