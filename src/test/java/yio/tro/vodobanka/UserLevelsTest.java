/*
 * Drives the user levels screen through taps, drags and key presses on the running game: winning a
 * level marks it completed with its score, the completion, result and name filters hide levels,
 * and a mini-series icon launches its level. Each test starts at the main menu, and cleanup leaves
 * it, empties the user level prefs and clears campaign progress so that later tests see no
 * leftover data. setUserLevelsData writes prefs and reloads the managers, so the list reads the
 * new data only once the scene is created after it. Elements are found by class and position among
 * a scene's local elements, so the helpers depend on creation order, and every read of game state
 * goes through onGdx.
 */
package yio.tro.vodobanka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.campaign.HighScoresManager;
import yio.tro.vodobanka.game.campaign.UserLevelsProgressManager;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.menu.elements.CheckButtonYio;
import yio.tro.vodobanka.menu.elements.CircleButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.MiniSeriesListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.MslIcon;
import yio.tro.vodobanka.menu.elements.customizable_list.UlevListItem;
import yio.tro.vodobanka.menu.elements.slider.SliderYio;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class UserLevelsTest extends GameTestBase {

    /**
     * Key of a user level that must be present in the list; every test except the name and
     * mini-series ones looks it up by this key.
     */
    private static final String LEVEL = "bank_robbery";


    @BeforeClass
    public static void setUp() throws Exception {
        startGame();
    }


    @Before
    public void leaveToMainMenu() {
        toMainMenu();
    }


    @After
    public void cleanUp() {
        // The level or screen is left first, then the data is reset, so nothing on screen writes
        // the old data back afterwards.
        toMainMenu();
        setUserLevelsData("", "");
        CampaignTest.setCampaignProgress("");
    }


    @Test
    public void wonUserLevelShowsCompletedWithScoreInTheList() {
        setUserLevelsData("", "");
        // Some campaign progress makes play open the game mode chooser instead of the first
        // campaign level.
        CampaignTest.setCampaignProgress("1");
        tap(Scenes.mainMenu.playButton);
        tap(CampaignTest.button(Scenes.chooseGameMode, "user_levels"));
        waitUntil("user levels", () -> Scenes.userLevels.isCurrentlyVisible(), 10000);
        // The level must start uncompleted, or the later check would prove nothing.
        assertFalse(onGdx(() -> item(LEVEL).completed));

        tapItem(onGdx(() -> item(LEVEL)));
        waitUntil("user level loaded", () -> !game.loadingManager.working
                && game.gameController.gameMode == GameMode.custom
                && LEVEL.equals(GameRules.ulKey), 30000);

        // stands for the arrests: every non-swat unit is taken into custody, the game ends the match itself
        onGdx(() -> {
            // A copy is iterated, so the loop holds even if arresting a unit changes the manager's
            // list.
            for (Unit unit : new ArrayList<>(game.gameController.objectsLayer.unitsManager.units)) {
                if (!unit.isSwatMember()) unit.setState(UnitStateType.arrested);
            }
        });
        // Nothing here ends the match, so the results scene appearing shows that the game noticed
        // the arrests itself.
        waitUntil("match results", () -> Scenes.matchResults.isCurrentlyVisible(), 30000);

        // completion and score are read back from the preferences
        onGdx(() -> {
            // Reloading from the preferences makes the checks below test what was saved, not only
            // what the managers held in memory.
            UserLevelsProgressManager.initialize();
            HighScoresManager.initialize();
        });
        assertTrue(onGdx(() -> UserLevelsProgressManager.getInstance().isLevelCompleted(LEVEL)));
        int score = onGdx(() -> HighScoresManager.getInstance().getUserLevelScore(LEVEL));
        assertTrue("score " + score, score > 0);

        // Going on from the results rebuilds the list, which must now show the same completion and
        // score that were saved.
        tap(Scenes.matchResults.nextButton);
        waitUntil("user levels", () -> Scenes.userLevels.isCurrentlyVisible(), 10000);
        assertTrue(onGdx(() -> item(LEVEL).completed));
        assertEquals(score, (int) onGdx(() -> item(LEVEL).score));
    }


    @Test
    public void hideCompletedAndMaxResultFiltersHideALevel() {
        // The level is stored as completed (keys separated by spaces) with one score record of
        // key, "easy" and 7, ended by a comma; the assertion below reads that 7 back.
        setUserLevelsData(LEVEL + " ", LEVEL + " easy 7,");
        // create() rebuilds the scene so that it reads the prefs just written.
        onGdx(() -> Scenes.userLevels.create());
        waitUntil("user levels", () -> Scenes.userLevels.isCurrentlyVisible(), 10000);
        // Count with no filters, the baseline for the hidden-item checks.
        int all = onGdx(() -> levelItems().size());
        assertEquals(7, (int) onGdx(() -> item(LEVEL).score));

        openFilters();
        // The first check button of the filters scene hides completed levels; the check after it
        // shows the tap took effect.
        tap(onGdx(() -> element(Scenes.ulFilters, CheckButtonYio.class, 0)));
        assertTrue(onGdx(() -> element(Scenes.ulFilters, CheckButtonYio.class, 0).isChecked()));
        closeFilters();
        assertNull(onGdx(() -> item(LEVEL)));
        assertEquals(all - 1, (int) onGdx(() -> levelItems().size()));

        // completed levels shown again, but a result above the maximum hides it
        openFilters();
        tap(onGdx(() -> element(Scenes.ulFilters, CheckButtonYio.class, 0)));
        // Slider index 5 sets a maximum result below the stored 7, so the level stays hidden even
        // with completed levels shown again.
        onGdx(() -> element(Scenes.ulFilters, SliderYio.class, 0).setValueIndex(5));
        closeFilters();
        assertNull(onGdx(() -> item(LEVEL)));
        assertEquals(all - 1, (int) onGdx(() -> levelItems().size()));

        openFilters();
        // At index 10 the level shows again, so the limit there is at least 7 and the count
        // returns to the baseline.
        onGdx(() -> element(Scenes.ulFilters, SliderYio.class, 0).setValueIndex(10));
        closeFilters();
        assertNotNull(onGdx(() -> item(LEVEL)));
        assertEquals(all, (int) onGdx(() -> levelItems().size()));
    }


    @Test
    public void nameFilterShowsOnlyMatchingLevels() {
        setUserLevelsData("", "");
        onGdx(() -> Scenes.userLevels.create());
        waitUntil("user levels", () -> Scenes.userLevels.isCurrentlyVisible(), 10000);
        int all = onGdx(() -> levelItems().size());

        openFilters();
        // The second check button is the name filter; tapping it opens the keyboard rather than
        // toggling at once.
        tap(onGdx(() -> element(Scenes.ulFilters, CheckButtonYio.class, 1)));
        waitUntil("keyboard", () -> Scenes.keyboard.isCurrentlyVisible(), 10000);
        // A few frames let the keyboard finish appearing before keys are sent.
        waitFrames(30);
        onGdx(() -> {
            // Physical key codes go straight to the game's input: "house" is typed and ENTER
            // confirms, which closes the keyboard and checks the filter.
            for (int keyCode : new int[]{Input.Keys.H, Input.Keys.O, Input.Keys.U, Input.Keys.S, Input.Keys.E, Input.Keys.ENTER}) {
                game.keyDown(keyCode);
            }
        });
        waitUntil("keyboard closed", () -> !Scenes.keyboard.isCurrentlyVisible(), 10000);
        assertTrue(onGdx(() -> element(Scenes.ulFilters, CheckButtonYio.class, 1).isChecked()));
        closeFilters();

        // three names hold "house" in any case; one of those levels has no author
        waitFrames(30);
        assertEquals(3, (int) onGdx(() -> levelItems().size()));
        // A level whose key holds "house" must be among the three shown.
        assertNotNull(onGdx(() -> item("small_house_raid")));

        openFilters();
        tap(onGdx(() -> element(Scenes.ulFilters, CheckButtonYio.class, 1)));
        closeFilters();
        // Unchecking the name filter brings the count back to the baseline.
        assertEquals(all, (int) onGdx(() -> levelItems().size()));
    }


    @Test
    public void miniSeriesAtTheEndOfTheListLaunchesItsLevel() {
        setUserLevelsData("", "");
        onGdx(() -> Scenes.userLevels.create());
        waitUntil("user levels", () -> Scenes.userLevels.isCurrentlyVisible(), 10000);
        MiniSeriesListItem series = onGdx(() -> {
            for (AbstractCustomListItem item : list().items) {
                if (item instanceof MiniSeriesListItem) return (MiniSeriesListItem) item;
            }
            return null;
        });
        // The series found is the first MiniSeriesListItem in the list and must carry ten level
        // icons.
        assertEquals(10, (int) onGdx(() -> series.icons.size()));

        // the finger drags the list up until the series is on screen
        waitUntil("list shown", () -> list().getFactor().get() == 1, 10000);
        // x is the screen middle; h is the screen height, used to space the swipe.
        int x = Gdx.graphics.getWidth() / 2;
        int h = Gdx.graphics.getHeight();
        // Swipes repeat, up to 40 times, while the series' bottom edge lies below the list's.
        // Screen y grows downward here: with h = 1000 the finger goes down at 800, drags to 700,
        // 600 … 200 and lifts at 200, moving the list up by each swipe.
        for (int i = 0; i < 40 && onGdx(() -> series.viewPosition.y < list().getViewPosition().y); i++) {
            onGdx(() -> game.touchDown(x, 4 * h / 5, 0, 0));
            for (int j = 1; j <= 6; j++) {
                int screenY = 4 * h / 5 - j * h / 10;
                onGdx(() -> game.touchDragged(x, screenY, 0));
            }
            onGdx(() -> game.touchUp(x, 4 * h / 5 - 6 * h / 10, 0, 0));
            waitFrames(10);
        }
        // A pause lets scrolling come to rest before the icon's position is read.
        waitFrames(60);

        onGdx(() -> {
            MslIcon icon = series.icons.get(0);
            // The icon's position is in game coordinates with the origin at the bottom left; tapAt
            // turns them into screen coordinates.
            CampaignTest.tapAt(icon.position.x + icon.position.width / 2, icon.position.y + icon.position.height / 2);
        });
        // The first icon of the series must launch the user level keyed neotokyo_1.
        waitUntil("mini-series level loaded", () -> !game.loadingManager.working
                && game.gameController.gameMode == GameMode.custom
                && "neotokyo_1".equals(GameRules.ulKey), 30000);
    }


    /**
     * Writes the completed keys, the user level scores and empty filters to the preferences the
     * game keeps them in, and reloads the managers.
     */
    static void setUserLevelsData(String completedKeys, String scores) {
        // All writes run on the game thread, where the managers also read them.
        onGdx(() -> {
            // The progress prefs are cleared before the keys are written, so no other stored value
            // survives from earlier tests.
            Gdx.app.getPreferences("yio.tro.vodobanka.user_levels_progress").clear();
            Gdx.app.getPreferences("yio.tro.vodobanka.user_levels_progress").putString("keys", completedKeys).flush();
            Gdx.app.getPreferences("yio.tro.vodobanka.high_scores").putString("ul_scores", scores).flush();
            // Filters are emptied so that a filter left by an earlier test cannot hide levels the
            // tests count.
            Gdx.app.getPreferences("yio.tro.vodobanka.ul_filters").clear();
            Gdx.app.getPreferences("yio.tro.vodobanka.ul_filters").flush();
            UserLevelsProgressManager.initialize();
            HighScoresManager.initialize();
        });
    }


    static void openFilters() {
        // The tap is sent only once the list's appear factor reaches 1.
        waitUntil("list shown", () -> list().getFactor().get() == 1, 10000);
        // The filters button is the second circle button of the user levels scene, by creation
        // order.
        tap(onGdx(() -> element(Scenes.userLevels, CircleButtonYio.class, 1)));
        waitUntil("filters", () -> Scenes.ulFilters.isCurrentlyVisible(), 10000);
    }


    static void closeFilters() {
        // The first circle button of the filters scene closes it, back to the user levels list.
        tap(onGdx(() -> element(Scenes.ulFilters, CircleButtonYio.class, 0)));
        waitUntil("user levels", () -> Scenes.userLevels.isCurrentlyVisible(), 10000);
    }


    static CustomizableListYio list() {
        return element(Scenes.userLevels, CustomizableListYio.class, 0);
    }


    /**
     * The list's levels and mini-series, without the hint item at its end.
     */
    static ArrayList<AbstractCustomListItem> levelItems() {
        ArrayList<AbstractCustomListItem> result = new ArrayList<>();
        for (AbstractCustomListItem item : list().items) {
            if (item instanceof UlevListItem || item instanceof MiniSeriesListItem) result.add(item);
        }
        return result;
    }


    /**
     * Null when no level item has that key, which is how the filter tests tell that a level is
     * hidden.
     */
    static UlevListItem item(String key) {
        for (AbstractCustomListItem item : list().items) {
            if (item instanceof UlevListItem && key.equals(((UlevListItem) item).key)) return (UlevListItem) item;
        }
        return null;
    }


    static void tapItem(AbstractCustomListItem item) {
        waitUntil("list shown", () -> list().getFactor().get() == 1, 10000);
        // The item's centre is tapped; the few frames after it let the tap take effect before the
        // caller goes on.
        onGdx(() -> CampaignTest.tapAt(item.viewPosition.x + item.viewPosition.width / 2, item.viewPosition.y + item.viewPosition.height / 2));
        waitFrames(3);
    }


    /**
     * The n-th element of the given class among the scene's elements, in creation order.
     */
    static <T extends InterfaceElement> T element(SceneYio scene, Class<T> type, int n) {
        // i counts only elements of the asked type, so n = 0 is the first match; null when there
        // are fewer than n + 1.
        int i = 0;
        for (InterfaceElement element : scene.getLocalElementsList()) {
            if (!type.isInstance(element)) continue;
            if (i == n) return type.cast(element);
            i++;
        }
        return null;
    }
}
