package yio.tro.vodobanka.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;

import yio.tro.vodobanka.GameTestBase;
import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.scenes.SceneUlFilters;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

/**
 * Small helpers of the settings, info, progress sync and keyboard tests.
 */
public abstract class MenuTestSupport extends GameTestBase {

    protected static final String CAMPAIGN_PREFS = "yio.tro.vodobanka.campaign";


    /**
     * Touches a screen point (bottom-left origin) through the game's input.
     */
    protected static void tapAt(float x, float y) {
        onGdx(() -> {
            int screenY = Gdx.graphics.getHeight() - (int) y;
            game.touchDown((int) x, screenY, 0, 0);
            game.touchUp((int) x, screenY, 0, 0);
        });
        waitFrames(3);
    }


    /**
     * Waits until the scene is shown and its elements have finished appearing.
     */
    protected static void waitShown(SceneYio scene) {
        waitUntil("scene shown: " + scene, () -> {
            if (!scene.isCurrentlyVisible()) return false;
            for (InterfaceElement element : scene.getLocalElementsList()) {
                if (element.getFactor().isInAppearState() && element.getFactor().get() < 1) return false;
            }
            return true;
        }, 10000);
    }


    /**
     * The back key (escape), as OnKeyReactions takes it.
     */
    protected static void pressBack(SceneYio scene) {
        waitShown(scene);
        pressKey(Input.Keys.ESCAPE);
    }


    protected static void pressKey(int keyCode) {
        onGdx(() -> {
            game.keyDown(keyCode);
        });
        waitFrames(2);
    }


    /**
     * The scene's element of the given class whose text (first line or title) is the language value of the key,
     * or starts with it and a colon (a slider).
     */
    protected static <T extends InterfaceElement> T element(SceneYio scene, Class<T> type, String key) {
        T result = find(scene, type, key);
        if (result == null) throw new AssertionError("no " + type.getSimpleName() + " '" + key + "' in " + scene);
        return result;
    }


    /**
     * Like element(), but null when the scene has no such element.
     */
    protected static <T extends InterfaceElement> T find(SceneYio scene, Class<T> type, String key) {
        return onGdx(() -> {
            String text = LanguagesManager.getInstance().getString(key);
            for (InterfaceElement element : scene.getLocalElementsList()) {
                if (!type.isInstance(element)) continue;
                String elementText = textOf(element);
                if (elementText == null) continue;
                if (!elementText.equals(text) && !elementText.startsWith(text + ":")) continue;
                return type.cast(element);
            }
            return null;
        });
    }


    private static String textOf(InterfaceElement element) {
        if (element instanceof ButtonYio) {
            ButtonYio buttonYio = (ButtonYio) element;
            return buttonYio.textLines.size() == 0 ? null : buttonYio.textLines.get(0).string;
        }
        try {
            Object title = element.getClass().getField("title").get(element);
            return (String) title.getClass().getField("string").get(title);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }


    protected static String getProgress() {
        return onGdx(() -> Gdx.app.getPreferences(CAMPAIGN_PREFS).getString("progress"));
    }


    /**
     * Sets the completed campaign levels, e.g. "1 2 3 ", and lets the campaign read them again.
     */
    protected static void setProgress(String progress) {
        onGdx(() -> {
            Gdx.app.getPreferences(CAMPAIGN_PREFS).putString("progress", progress).flush();
            CampaignManager.initialize();
            Scenes.campaign.campaignViewElement.loadCampaignProgress();
        });
    }


    /**
     * The progress of levels 1..n completed.
     */
    protected static String levels(int n) {
        StringBuilder progress = new StringBuilder();
        for (int i = 1; i <= n; i++) progress.append(i).append(" ");
        return progress.toString();
    }


    /**
     * The name filter of the user levels list, as SceneUlFilters keeps it.
     */
    protected static void setNameFilter(String nameFilter) {
        onGdx(() -> {
            Gdx.app.getPreferences(SceneUlFilters.PREFS).putString("name_filter", nameFilter).flush();
        });
    }


    /**
     * Reads a Preferences file from disk, as a new start of the program would.
     */
    protected static Preferences readPreferencesFromDisk(String name) {
        return new Lwjgl3Preferences(name, ".prefs/");
    }
}
