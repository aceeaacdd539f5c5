/*
 * Starts the libGDX game on Android and overrides preference loading so that the first read of
 * each preferences file merges in every entry stored under the same name in the package context
 * named below. Immersive mode comes from the stored "full_screen" setting, which is read through
 * that override before the game is initialized. The back key is left to game code.
 */
package yio.tro.vodobanka;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidPreferences;

import java.util.Map;

public class AndroidLauncher extends AndroidApplication {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useImmersiveMode = getPreferences("vodobanka.settings").getBoolean("full_screen", false);
        YioGdxGame game = new YioGdxGame();
        // Set before initialize so that platform checks made while the game starts see android.
        YioGdxGame.platformType = PlatformType.android;
        initialize(game, config);
    }


    @Override
    public Preferences getPreferences(String name) {
        Preferences preferences;
        try {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences(name, MODE_PRIVATE);
            preferences = new AndroidPreferences(sharedPreferences);
            // Once the "copied_from_free" flag is true, later calls return the local preferences
            // without copying anything.
            boolean copiedFromPaidVersion = preferences.getBoolean("copied_from_free", false);

            if (!copiedFromPaidVersion) {
                preferences.putBoolean("copied_from_free", true);
                Context paidVersionContext = createPackageContext("yio.tro.vodobanka", Context.MODE_PRIVATE);
                SharedPreferences foreignPrefs = paidVersionContext.getSharedPreferences(name, Activity.MODE_PRIVATE);
                Map<String, ?> allValues = foreignPrefs.getAll();
                // Only Boolean, Float, Integer, Long and String values are copied; other stored
                // types are skipped.
                for (String s : allValues.keySet()) {
                    Object o = allValues.get(s);
                    if (o instanceof Boolean) preferences.putBoolean(s, (Boolean) o);
                    if (o instanceof Float) preferences.putFloat(s, (Float) o);
                    if (o instanceof Integer) preferences.putInteger(s, (Integer) o);
                    if (o instanceof Long) preferences.putLong(s, (Long) o);
                    if (o instanceof String) preferences.putString(s, (String) o);
                }
                preferences.flush();
            }
        } catch (PackageManager.NameNotFoundException | SecurityException e) {
            e.printStackTrace();
            // If that package context is missing or cannot be opened, the default libGDX
            // preferences for the same name are returned instead.
            preferences = super.getPreferences(name);
        }
        return preferences;
    }


    @Override
    public void onBackPressed() {
        // Do not exit if back button pressed, we handle it in code
    }
}
