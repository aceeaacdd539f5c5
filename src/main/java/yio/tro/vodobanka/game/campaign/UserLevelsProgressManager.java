/*
 * Records which user levels the player has finished, keeping the keys in memory and persisting
 * them in libGDX Preferences as one space-separated string. A lazily created shared instance loads
 * the stored string when it is constructed. onLevelCompleted appends a new key and rewrites the
 * whole string, while isLevelCompleted only checks the in-memory list.
 */
package yio.tro.vodobanka.game.campaign;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;
import java.util.Arrays;

public class UserLevelsProgressManager {

    private static final String PREFS = "yio.tro.vodobanka.user_levels_progress";
    private static UserLevelsProgressManager instance;
    ArrayList<String> completedKeys;


    public UserLevelsProgressManager() {
        completedKeys = new ArrayList<>();
        loadValues();
    }


    private void loadValues() {
        completedKeys.clear();
        Preferences prefs = getPreferences();
        String str = prefs.getString("keys", "");
        // Saved text ends with a space, e.g. "a b " splits to [a, b], because String.split drops
        // trailing empty strings.
        completedKeys.addAll(Arrays.asList(str.split(" ")));
    }


    public void onLevelCompleted(String key) {
        // Skipping known keys keeps the stored string free of duplicates and avoids needless
        // writes.
        if (isLevelCompleted(key)) return;
        completedKeys.add(key);
        saveValues();
    }


    private void saveValues() {
        Preferences prefs = getPreferences();
        StringBuilder builder = new StringBuilder();
        for (String key : completedKeys) {
            builder.append(key)
                    .append(" ");
        }
        prefs.putString("keys", builder.toString());
        prefs.flush();
    }


    public boolean isLevelCompleted(String key) {
        for (String str : completedKeys) {
            if (str.equals(key)) return true;
        }
        return false;
    }


    public static void initialize() {
        // Dropping the instance makes the next getInstance build a fresh one that rereads the
        // preferences.
        instance = null;
    }


    public static UserLevelsProgressManager getInstance() {
        if (instance == null) {
            instance = new UserLevelsProgressManager();
        }
        return instance;
    }


    private Preferences getPreferences() {
        return Gdx.app.getPreferences(PREFS);
    }
}
