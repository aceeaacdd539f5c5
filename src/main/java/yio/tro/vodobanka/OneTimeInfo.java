/*
 * Holds four show-once flags in a singleton that is built on first request and reads them from
 * libGDX Preferences. A flag whose key is missing starts as false. Callers change a public field
 * and then call save, which writes all four flags back and flushes.
 */
package yio.tro.vodobanka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Flags of messages that are shown only once, kept in Preferences.
 */
public class OneTimeInfo {

    public static final String PREFS = "yio.tro.vodobanka.one_time_info";
    private static OneTimeInfo instance;
    public boolean steamDrevepsina;
    public boolean spreadTheWord;
    public boolean psinaRelease;
    public boolean myGamesButton;


    private OneTimeInfo() {
        load();
    }


    /**
     * Because the instance is built on the first call, Gdx.app must already exist by then. After
     * that the cached object is returned and the stored file is not read again.
     */
    public static OneTimeInfo getInstance() {
        if (instance == null) {
            instance = new OneTimeInfo();
        }
        return instance;
    }


    private void load() {
        Preferences preferences = getPreferences();
        steamDrevepsina = preferences.getBoolean("steam_drevepsina", false);
        spreadTheWord = preferences.getBoolean("spread_the_word", false);
        psinaRelease = preferences.getBoolean("psina_release", false);
        myGamesButton = preferences.getBoolean("my_games_button", false);
    }


    /**
     * Writes every flag, not only the changed ones, and the flush call is what makes the writes
     * persist.
     */
    public void save() {
        Preferences preferences = getPreferences();
        preferences.putBoolean("steam_drevepsina", steamDrevepsina);
        preferences.putBoolean("spread_the_word", spreadTheWord);
        preferences.putBoolean("psina_release", psinaRelease);
        preferences.putBoolean("my_games_button", myGamesButton);
        preferences.flush();
    }


    private Preferences getPreferences() {
        return Gdx.app.getPreferences(PREFS);
    }
}
