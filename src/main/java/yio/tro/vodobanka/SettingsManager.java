/*
 * Holds the player's settings in a singleton that is built on first request and loads every field
 * from Preferences as it is constructed. A missing key gets its default: sound on, normal
 * graphics, and the other three off. Code changes a public field and then calls onValuesChanged,
 * which writes all five fields and flushes. Calling initialize drops the cached instance, so the
 * next getInstance builds a new one from storage.
 */
package yio.tro.vodobanka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The player's settings, kept in the Preferences file "vodobanka.settings" (AndroidLauncher reads
 * "full_screen" from it before the game starts).
 */
public class SettingsManager {

    public static final String PREFS = "vodobanka.settings";
    private static SettingsManager instance;
    public boolean soundEnabled;
    public int graphicsQuality; // 0 low, 1 normal, 2 high
    public boolean startPaused;
    public boolean selectionPanel;
    public boolean fullScreen; // android immersive mode, applied on next start


    private SettingsManager() {
        loadValues();
    }


    public static SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }


    /**
     * Only clears the cached instance. Nothing is read here; the values are read again on the next
     * getInstance call.
     */
    public static void initialize() {
        instance = null;
    }


    public void loadValues() {
        Preferences preferences = getPreferences();
        soundEnabled = preferences.getBoolean("sound", true);
        // The default of 1 means normal quality, and any stored integer is taken exactly as it is
        // stored.
        graphicsQuality = preferences.getInteger("graphics_quality", 1);
        startPaused = preferences.getBoolean("start_paused", false);
        selectionPanel = preferences.getBoolean("selection_panel", false);
        fullScreen = preferences.getBoolean("full_screen", false);
    }


    public void saveValues() {
        Preferences preferences = getPreferences();
        preferences.putBoolean("sound", soundEnabled);
        preferences.putInteger("graphics_quality", graphicsQuality);
        preferences.putBoolean("start_paused", startPaused);
        preferences.putBoolean("selection_panel", selectionPanel);
        preferences.putBoolean("full_screen", fullScreen);
        // Without the flush, the values written above would not be kept for the next start.
        preferences.flush();
    }


    /**
     * Call after changing fields: saves them.
     */
    public void onValuesChanged() {
        saveValues();
    }


    public boolean isSelectionPanelEnabled() {
        return selectionPanel;
    }


    private Preferences getPreferences() {
        return Gdx.app.getPreferences(PREFS);
    }
}
