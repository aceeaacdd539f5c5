/*
 * Tests the progress transfer screen. "Export" puts a code for the completed levels on the
 * clipboard and in the display title. "Import" takes a code typed on the keyboard, restores the
 * levels and saves them in the campaign preferences. Codes that fail to decode are refused and
 * leave progress as it was. Each test saves the progress first and restores it afterwards. The
 * helpers open the screen through the main menu and the settings menu, tap a PseButton found by
 * its translated title, and send real key events to the keyboard scene.
 */
package yio.tro.vodobanka.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.game.campaign.ProgressSyncEncoder;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.progress_sync.ProgressSyncElement;
import yio.tro.vodobanka.menu.elements.progress_sync.PseButton;
import yio.tro.vodobanka.menu.scenes.Scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProgressSyncTest extends MenuTestSupport {

    private String savedProgress;


    @BeforeClass
    public static void setUp() throws Exception {
        startGame();
    }


    @Before
    public void rememberProgress() {
        savedProgress = getProgress();
    }


    @After
    public void restoreProgress() {
        setProgress(savedProgress);
        toMainMenu();
    }


    @Test
    public void codeExportedOnOneDeviceRestoresProgressOnAnother() {
        // Progress is written as level ids followed by spaces; the same "1 2 3 " string must come
        // back on disk after the import.
        setProgress("1 2 3 ");
        openProgressSync();
        tapButton("export");
        String code = onGdx(() -> Gdx.app.getClipboard().getContents());
        // The expected code is the encoder's result for 3, matching the three levels set above; ""
        // + turns that result into a string for comparison with the clipboard text.
        assertEquals("" + onGdx(() -> ProgressSyncEncoder.getInstance().encode(3)), code);
        assertEquals(code, onGdx(() -> element().display.title.string));

        // another device: no progress, the code typed in on the keyboard
        setProgress("");
        openProgressSync();
        typeCode(code);
        assertEquals(3, (int) onGdx(() -> CampaignManager.getInstance().getNumberOfCompletedLevels()));
        assertTrue(onGdx(() -> CampaignManager.getInstance().isLevelCompleted("3")));
        assertEquals(code, onGdx(() -> element().display.title.string));
        // The import saves the restored levels in the same space-separated form that setProgress
        // wrote.
        assertEquals("1 2 3 ", readPreferencesFromDisk(CAMPAIGN_PREFS).getString("progress"));
    }


    @Test
    public void wrongCodeIsRefused() {
        setProgress("1 ");
        String invalid = onGdx(() -> LanguagesManager.getInstance().getString("invalid_code"));
        openProgressSync();
        // not a number, a number no progress gives, and a code with a digit too many
        String[] codes = {"abc", "12345", "" + onGdx(() -> ProgressSyncEncoder.getInstance().encode(5)) + "0"};
        for (String code : codes) {
            typeCode(code);
            // The code is passed as the assertion message, so a failure names the input that was
            // wrongly accepted.
            assertEquals(code, invalid, onGdx(() -> element().display.title.string));
            // After each refused code, the single completed level from the setup must be
            // unchanged.
            assertEquals(code, 1, (int) onGdx(() -> CampaignManager.getInstance().getNumberOfCompletedLevels()));
        }
    }


    private static void openProgressSync() {
        toMainMenu();
        tap(Scenes.mainMenu.settingsButton);
        tap(element(Scenes.settingsMenu, ButtonYio.class, "transfer_progress"));
        waitUntil("progress sync", () -> Scenes.progressSync.isCurrentlyVisible(), 10000);
    }


    /**
     * Opens the keyboard with "import", types the code on the physical keyboard and presses enter.
     */
    private static void typeCode(String code) {
        tapButton("import");
        // A factor of 1 means the keyboard has fully appeared; key presses sent earlier might not
        // reach it.
        waitUntil("keyboard", () -> Scenes.keyboard.isCurrentlyVisible() && Scenes.keyboard.nativeKeyboardElement.getFactor().get() == 1, 10000);
        for (char c : code.toCharArray()) {
            // A digit is mapped by its offset from NUM_0, for example '7' becomes NUM_0 + 7, which
            // works because libGDX numbers NUM_0 to NUM_9 consecutively; any other character is
            // looked up by its upper-case key name, for example 'a' becomes "A".
            pressKey(Character.isDigit(c) ? Input.Keys.NUM_0 + c - '0' : Input.Keys.valueOf(("" + c).toUpperCase()));
        }
        pressKey(Input.Keys.ENTER);
        waitUntil("keyboard closed", () -> !Scenes.keyboard.isCurrentlyVisible(), 10000);
    }


    private static void tapButton(String key) {
        // Tapping before the element has fully appeared could miss its buttons.
        waitUntil("sync element shown", () -> element().getFactor().get() == 1, 10000);
        PseButton button = onGdx(() -> {
            for (PseButton pseButton : element().buttons) {
                // Matching the translated title lets the test find the button in whatever language
                // is active.
                if (pseButton.title.string.equals(LanguagesManager.getInstance().getString(key))) return pseButton;
            }
            throw new AssertionError("no button " + key);
        });
        // Taps the centre of the button's touch area.
        tapAt(button.touchPosition.x + button.touchPosition.width / 2, button.touchPosition.y + button.touchPosition.height / 2);
    }


    private static ProgressSyncElement element() {
        return Scenes.progressSync.progressSyncElement;
    }
}
