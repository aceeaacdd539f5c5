/*
 * Keeps the chosen campaign difficulty as a lazily created singleton backed by a libGDX
 * Preferences store. The constructor reads the stored value once, getChosenDifficulty returns that
 * cached copy, and setDifficulty writes through to storage only when the value actually changes.
 * initialize drops the instance, so the next getInstance call builds a new one and reloads from
 * preferences.
 */
package yio.tro.vodobanka.game.gameplay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import yio.tro.vodobanka.game.Difficulty;

public class CampaignDifficultyManager {

    public static final String PREFS = "yio.tro.vodobanka.difficulty";
    private static CampaignDifficultyManager instance;
    private Difficulty difficulty;


    public CampaignDifficultyManager() {
        loadValues();
    }


    public static void initialize() {
        instance = null;
    }


    public static CampaignDifficultyManager getInstance() {
        if (instance == null) {
            instance = new CampaignDifficultyManager();
        }
        return instance;
    }


    private void loadValues() {
        // The enum is stored as its string form; when nothing is stored yet, the string form of
        // Difficulty.def is used as the fallback, so the first run reads the default.
        difficulty = Difficulty.valueOf(getPreferences().getString("value", "" + Difficulty.def));
    }


    private void saveValues() {
        Preferences preferences = getPreferences();
        preferences.putString("value", "" + difficulty);
        // libGDX keeps put values in memory until flush, so without this the choice would not
        // survive a restart.
        preferences.flush();
    }


    private Preferences getPreferences() {
        return Gdx.app.getPreferences(PREFS);
    }


    public Difficulty getChosenDifficulty() {
        return difficulty;
    }


    public void setDifficulty(Difficulty difficulty) {
        // Returns early when the value is unchanged, so no storage write or flush happens.
        if (this.difficulty == difficulty) return;

        this.difficulty = difficulty;
        saveValues();
    }
}
