/*
 * Tests the on-screen keyboard through the user levels name filter. Typed text, from taps on its
 * keys and from physical keys, ends up in the check button's title and in the saved filter prefs.
 * Cancelling with a touch above the keyboard or with escape leaves the filter unchecked and
 * unsaved. Before each test, progress is set so that play opens the game modes and the name filter
 * is emptied; after it, both are restored and the menu returns to the main screen.
 */
package yio.tro.vodobanka.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.CheckButtonYio;
import yio.tro.vodobanka.menu.elements.CircleButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.keyboard.NativeKeyboardElement;
import yio.tro.vodobanka.menu.scenes.SceneUlFilters;
import yio.tro.vodobanka.menu.scenes.Scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The keyboard through one of its callers, the name filter of the user levels.
 */
public class KeyboardTest extends MenuTestSupport {

    private String savedProgress;


    @BeforeClass
    public static void setUp() throws Exception {
        startGame();
    }


    @Before
    public void prepare() {
        // Saved per test and written back in restore.
        savedProgress = getProgress();
        // some progress, so that play opens the game modes
        setProgress("1 ");
        setNameFilter("");
    }


    @After
    public void restore() {
        setProgress(savedProgress);
        setNameFilter("");
        toMainMenu();
    }


    @Test
    public void textTypedOnScreenAndOnPhysicalKeysReachesTheCaller() {
        CheckButtonYio nameFilter = openNameFilterKeyboard();
        // Keys are found by their current title, so "B" is found only after "Aa" has switched the
        // letters, and the second "Aa" switches back; "<-" removes the "x", leaving "aB7". The
        // physical keys then add "k4-".
        tapKeys("a", "Aa", "B", "Aa", "7", "x", "<-");
        pressKey(Input.Keys.K);
        pressKey(Input.Keys.NUM_4);
        pressKey(Input.Keys.MINUS);
        assertEquals("aB7k4-", onGdx(() -> keyboard().getValue()));
        tapKeys("ok");
        waitUntil("keyboard closed", () -> !Scenes.keyboard.isCurrentlyVisible(), 10000);

        assertTrue(onGdx(() -> nameFilter.isChecked()));
        // The title shows the entered value in single quotes.
        assertEquals("'aB7k4-'", onGdx(() -> nameFilter.title.string));
        pressBack(Scenes.ulFilters);
        waitUntil("user levels", () -> Scenes.userLevels.isCurrentlyVisible(), 10000);
        // The value is read from the file on disk, so this checks that the filter was flushed, not
        // only held in memory.
        assertEquals("aB7k4-", readPreferencesFromDisk(SceneUlFilters.PREFS).getString("name_filter"));
    }


    @Test
    public void cancelledInputLeavesTheCallerAsItWas() {
        // a touch above the keyboard and the escape key both cancel
        for (int i = 0; i < 2; i++) {
            CheckButtonYio nameFilter = openNameFilterKeyboard();
            tapKeys("q");
            if (i == 0) {
                // At 0.9 of the height, in bottom-left coordinates, the touch lands near the top
                // of the screen, above the keyboard.
                tapAt(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() * 0.9f);
            } else {
                pressKey(Input.Keys.ESCAPE);
            }
            waitUntil("keyboard closed", () -> !Scenes.keyboard.isCurrentlyVisible(), 10000);
            // The "q" typed before the cancel must not check the filter.
            assertFalse(onGdx(() -> nameFilter.isChecked()));
            assertTrue(onGdx(() -> Scenes.ulFilters.isCurrentlyVisible()));
        }

        // once closed, keys are hotkeys again: escape leaves the filters
        pressBack(Scenes.ulFilters);
        waitUntil("user levels", () -> Scenes.userLevels.isCurrentlyVisible(), 10000);
        // Neither cancel saved a value, so the stored filter is still the empty one set in
        // prepare.
        assertEquals("", readPreferencesFromDisk(SceneUlFilters.PREFS).getString("name_filter"));
    }


    /**
     * Main menu, play, user levels, filters, then the "filter by name" box opens the keyboard.
     */
    private static CheckButtonYio openNameFilterKeyboard() {
        toMainMenu();
        tap(Scenes.mainMenu.playButton);
        tap(element(Scenes.chooseGameMode, ButtonYio.class, "user_levels"));
        waitShown(Scenes.userLevels);
        tap(onGdx(() -> {
            for (InterfaceElement element : Scenes.userLevels.getLocalElementsList()) {
                // The filters button is the scene's first circle button that is not a back button.
                if (element instanceof CircleButtonYio && !((CircleButtonYio) element).isReturningBackButton()) return element;
            }
            throw new AssertionError("no filters button");
        }));
        waitShown(Scenes.ulFilters);
        // Found by its language text "filter_by_name", not by position.
        CheckButtonYio nameFilter = element(Scenes.ulFilters, CheckButtonYio.class, "filter_by_name");
        tap(nameFilter);
        waitShown(Scenes.keyboard);
        return nameFilter;
    }


    private static void tapKeys(String... titles) {
        for (String title : titles) {
            // The search runs on the game thread and matches the key's title at the moment of the
            // tap.
            NativeKeyboardElement.NkKey key = onGdx(() -> {
                for (NativeKeyboardElement.NkKey nkKey : keyboard().keys) {
                    if (nkKey.title.string.equals(title)) return nkKey;
                }
                throw new AssertionError("no key " + title);
            });
            // Each key's centre is tapped in turn, and tapAt waits a few frames after each tap.
            tapAt(key.position.x + key.position.width / 2, key.position.y + key.position.height / 2);
        }
    }


    private static NativeKeyboardElement keyboard() {
        return Scenes.keyboard.nativeKeyboardElement;
    }
}
