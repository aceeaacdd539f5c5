package yio.tro.vodobanka.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Chooses the language at start: the one the player picked (kept in Preferences), else the system
 * locale, else en_UK.
 */
public class CustomLanguageLoader {

    public static final String PREFS = "yio.tro.vodobanka.language";
    private static final String DEFAULT_LANGUAGE = "en_UK";


    public static void loadLanguage() {
        // a fresh LanguagesManager tries the system locale, then en_UK
        LanguagesManager.initialize();
        LanguagesManager languagesManager = LanguagesManager.getInstance();
        String savedLanguage = getPreferences().getString("name", "");
        if (savedLanguage.length() == 0) return;
        if (!languagesManager.load(savedLanguage)) {
            languagesManager.load(DEFAULT_LANGUAGE);
        }
    }


    /**
     * Remembers the player's choice for the next start and applies it now.
     */
    public static void setAndSaveLanguage(String languageName) {
        Preferences preferences = getPreferences();
        preferences.putString("name", languageName);
        preferences.flush();
        loadLanguage();
    }


    private static Preferences getPreferences() {
        return Gdx.app.getPreferences(PREFS);
    }
}
