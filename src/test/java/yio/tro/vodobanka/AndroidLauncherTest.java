/*
 * Builds the AndroidLauncher activity under Robolectric with a shadowed GL check, after filling
 * the settings store of the test app and, in the first test, of a faked install of the other
 * package. Each test then checks the immersive system-UI flag and which values ended up in the
 * app's own store. The other package's data directory lives in a JUnit temporary folder, so each
 * test starts with an empty one.
 */
package yio.tro.vodobanka;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Android start under Robolectric: the activity is built, imports the other package's settings
 * once and reads full_screen into its configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowAndroidGraphics.class)
public class AndroidLauncherTest {

    private static final String OTHER_PACKAGE = "yio.tro.vodobanka";
    private static final String SETTINGS = "vodobanka.settings";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application application;


    @Before
    public void setUp() {
        // Keeps the activity start from loading the libGDX native libraries in the JVM test run.
        GdxNativesLoader.disableNativesLoading = true;
        application = RuntimeEnvironment.getApplication();
    }


    @Test
    public void startImportsOtherPackagesSettingsOnce() throws Exception {
        SharedPreferences foreign = installOtherPackage().getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        // One value of each stored type, and the string set is the one type the assertions expect
        // to be left behind.
        foreign.edit()
                .putBoolean("full_screen", true)
                .putFloat("f", 1.5f)
                .putInt("i", 7)
                .putLong("l", 1L << 40)
                .putString("s", "text")
                .putStringSet("set", Collections.singleton("x"))
                .commit();
        // Local values before the import: s is expected to be replaced by the other package's
        // value, while kept should survive untouched.
        own().edit().putString("s", "local").putInt("kept", 3).commit();

        // setup() drives the activity through its creation and resume steps, so the launcher's
        // startup code runs here.
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

        // full_screen = true, set only in the other package, must show up as the immersive sticky
        // flag.
        assertTrue(immersive(launcher));
        SharedPreferences own = own();
        // copied_from_free is the marker the launcher is expected to leave after importing.
        assertTrue(own.getBoolean("copied_from_free", false));
        assertTrue(own.getBoolean("full_screen", false));
        assertEquals(1.5f, own.getFloat("f", 0), 0);
        assertEquals(7, own.getInt("i", 0));
        assertEquals(1L << 40, own.getLong("l", 0));
        assertEquals("text", own.getString("s", null));
        assertEquals(3, own.getInt("kept", 0));
        assertFalse(own.contains("set"));

        // copied once: later changes in the other package stay there
        foreign.edit().putString("s", "changed").commit();
        // Reading through launcher.getPreferences checks the libGDX view of the same store, not
        // only the raw SharedPreferences.
        assertEquals("text", launcher.getPreferences(SETTINGS).getString("s"));
        assertEquals("text", own().getString("s", null));
    }


    @Test
    public void withoutOtherPackageFallsBackToOwnSettings() {
        own().edit().putBoolean("full_screen", true).putString("s", "local").commit();

        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

        assertTrue(immersive(launcher));
        Preferences preferences = launcher.getPreferences(SETTINGS);
        assertEquals("local", preferences.getString("s"));
        // With no other package installed the marker stays absent and only the app's own values
        // are used.
        assertFalse(preferences.getBoolean("copied_from_free", false));
    }


    private Context installOtherPackage() throws Exception {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = OTHER_PACKAGE;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = OTHER_PACKAGE;
        // Gives the faked package a data directory of its own inside the temporary folder, apart
        // from the test app's.
        packageInfo.applicationInfo.dataDir = folder.newFolder().getAbsolutePath();
        // Registering the package with the shadow package manager lets createPackageContext find
        // it instead of throwing NameNotFoundException.
        shadowOf(application.getPackageManager()).installPackage(packageInfo);
        return application.createPackageContext(OTHER_PACKAGE, Context.MODE_PRIVATE);
    }


    private SharedPreferences own() {
        return application.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }


    private boolean immersive(AndroidLauncher launcher) {
        // Only the immersive sticky bit is tested, and any other flags on the decor view are
        // ignored.
        int flags = launcher.getWindow().getDecorView().getSystemUiVisibility();
        return (flags & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0;
    }


    /**
     * Robolectric has no EGL: answers yes to the OpenGL ES 2.0 check that libGDX makes before it
     * creates its view. Nothing is drawn here (no surface is ever made).
     */
    @Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
    public static class ShadowAndroidGraphics {

        @Implementation
        protected boolean checkGL20() {
            return true;
        }
    }
}
