/*
 * Checks settings from start to finish. It toggles the four check buttons and the graphics slider
 * in the settings menu, then confirms the new values are in the preferences file and that
 * SettingsManager.initialize reads them back. It then picks the first language, checks that it is
 * saved and that the settings scene is rebuilt, and launches campaign level "1" to see that the
 * level starts paused and shows the selection panel. After each test, restoreDefaults writes fixed
 * values back and saves them, so the next test's taps toggle from a known state.
 */
package yio.tro.vodobanka.menu;

import com.badlogic.gdx.Preferences;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import yio.tro.vodobanka.SettingsManager;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.menu.elements.CheckButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.slider.SliderYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends MenuTestSupport {

    @BeforeClass
    public static void setUp() throws Exception {
        startGame();
    }


    @After
    public void restoreDefaults() {
        onGdx(() -> {
            SettingsManager settingsManager = SettingsManager.getInstance();
            settingsManager.soundEnabled = true;
            settingsManager.startPaused = false;
            settingsManager.selectionPanel = false;
            settingsManager.fullScreen = false;
            // Quality 1 is the restored value; the slider tap in the test moves it to 0.
            settingsManager.graphicsQuality = 1;
            settingsManager.saveValues();
        });
        toMainMenu();
    }


    @Test
    public void settingsChangedInMenuAreAppliedAndKeptAcrossRestart() {
        toMainMenu();
        tap(Scenes.mainMenu.settingsButton);
        waitUntil("settings menu", () -> Scenes.settingsMenu.isCurrentlyVisible(), 10000);
        for (String key : new String[]{"sound", "start_paused", "selection_panel", "full_screen"}) {
            // Starting from the values restoreDefaults writes, one tap flips each box, for example
            // sound goes from true to false.
            tap(element(Scenes.settingsMenu, CheckButtonYio.class, key));
        }
        SliderYio slider = element(Scenes.settingsMenu, SliderYio.class, "graphics_quality");
        // Tapping the start point of the slider's line selects its lowest value, which the check
        // below expects to be 0.
        tapAt(slider.line.x, slider.line.y);

        // the file a new start reads, and SettingsManager read again the way the start does
        Preferences disk = readPreferencesFromDisk(SettingsManager.PREFS);
        // Each default passed to getBoolean is the opposite of the expected value, so a key that
        // was never written fails the check.
        assertFalse(disk.getBoolean("sound", true));
        assertTrue(disk.getBoolean("start_paused", false));
        assertTrue(disk.getBoolean("full_screen", false));
        // Running initialize again rebuilds SettingsManager from the preferences, as a fresh start
        // would.
        onGdx(SettingsManager::initialize);
        SettingsManager settings = onGdx(SettingsManager::getInstance);
        assertFalse(settings.soundEnabled);
        assertTrue(settings.startPaused);
        assertTrue(settings.selectionPanel);
        assertTrue(settings.fullScreen);
        assertEquals(0, settings.graphicsQuality);

        // the language list: the choice is kept and every scene is built again in it
        CustomizableListYio languages = onGdx(() -> findLanguageList());
        // Taps 5 units inside the first item's view area; the check below expects that item to be
        // en_UK.
        tapAt(languages.items.get(0).viewPosition.x + 5, languages.items.get(0).viewPosition.y + 5);
        // The old list is no longer among the scene's elements only after the settings scene has
        // been rebuilt with new ones.
        waitUntil("settings rebuilt", () -> Scenes.settingsMenu.isCurrentlyVisible() && !Scenes.settingsMenu.getLocalElementsList().contains(languages), 10000);
        assertEquals("en_UK", readPreferencesFromDisk("yio.tro.vodobanka.language").getString("name"));
        // The rebuilt scene must still show the saved start_paused value.
        assertTrue(element(Scenes.settingsMenu, CheckButtonYio.class, "start_paused").isChecked());

        // readers: a level starts paused and shows the selection panel
        onGdx(() -> CampaignManager.getInstance().launchLevel("1", game));
        waitUntil("level loaded", () -> !game.loadingManager.working && game.gameController.gameMode == GameMode.campaign, 30000);
        waitFrames(10);
        // A game speed of 0 means the level started paused, as start_paused requires.
        assertEquals(0, (int) onGdx(() -> game.gameController.speedManager.getSpeed()));
        assertTrue(onGdx(() -> Scenes.clunkySelectionPanel.isCurrentlyVisible()));
        // With selection_panel on, the clunky panel shows and the swat selection scene does not.
        assertFalse(onGdx(() -> Scenes.swatSelection.isCurrentlyVisible()));
    }


    private static CustomizableListYio findLanguageList() {
        for (InterfaceElement element : Scenes.settingsMenu.getLocalElementsList()) {
            if (element instanceof CustomizableListYio) return (CustomizableListYio) element;
        }
        throw new AssertionError("no language list");
    }
}
