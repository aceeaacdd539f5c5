/*
 * Drives the campaign through simulated touches on the running game: choosing a difficulty,
 * winning and losing a level, tapping a locked planet or one past the completed range, and
 * clearing progress with the hold-to-confirm button. Each test starts from the main menu, and
 * cleanUp wipes the campaign and high-score preferences afterwards so no test sees another's
 * progress. The static helpers turn menu coordinates into screen touches through tapAt, scroll the
 * map until the clear button stops moving, then focus and tap planets or map buttons. Saved state
 * is checked by reinitializing CampaignManager and HighScoresManager so they reread the
 * preferences.
 */
package yio.tro.vodobanka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.game.campaign.HighScoresManager;
import yio.tro.vodobanka.game.gameplay.CampaignDifficultyManager;
import yio.tro.vodobanka.game.gameplay.MatchStatistics;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.ImportantConfirmationButton;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.campaign.CampaignLevelStatus;
import yio.tro.vodobanka.menu.elements.campaign.CveButton;
import yio.tro.vodobanka.menu.elements.campaign.CvePlanet;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.DifficultyListItem;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CampaignTest extends GameTestBase {

    /**
     * Runs once for the class, so all tests share one started game; the per-test hooks restore the
     * menu and saved state instead of restarting it.
     */
    @BeforeClass
    public static void setUp() throws Exception {
        startGame();
    }


    @Before
    public void leaveToMainMenu() {
        toMainMenu();
    }


    /**
     * Leaves to the menu before wiping data, then clears the high-score preferences before
     * HighScoresManager.initialize so the manager reloads an empty store; the difficulty goes back
     * to Difficulty.def because the won-level test sets normal.
     */
    @After
    public void cleanUp() {
        toMainMenu();
        setCampaignProgress("");
        onGdx(() -> {
            Gdx.app.getPreferences("yio.tro.vodobanka.high_scores").clear();
            Gdx.app.getPreferences("yio.tro.vodobanka.high_scores").flush();
            HighScoresManager.initialize();
            CampaignDifficultyManager.getInstance().setDifficulty(Difficulty.def);
        });
    }


    @Test
    public void wonLevelIsSavedWithScoreAndUnlocksNextPlanet() {
        // Progress "1" marks only level 1 completed, which leaves planet 2 unlocked and planet 3
        // locked, as the asserts below check.
        setCampaignProgress("1");
        tap(Scenes.mainMenu.playButton);
        tap(button(Scenes.chooseGameMode, "campaign"));
        waitUntil("campaign map", () -> Scenes.campaign.isCurrentlyVisible(), 10000);
        assertEquals(CampaignLevelStatus.unlocked, onGdx(() -> planet("2").state));
        assertEquals(CampaignLevelStatus.locked, onGdx(() -> planet("3").state));

        // The difficulty is chosen from the map before the planet is tapped; once the level has
        // loaded, GameRules.difficulty must be normal.
        tapCveButton("difficulty");
        waitUntil("difficulty scene", () -> Scenes.chooseCampaignDifficulty.isCurrentlyVisible(), 10000);
        tapDifficulty(Difficulty.normal);
        waitUntil("difficulty chosen", () -> !Scenes.chooseCampaignDifficulty.isCurrentlyVisible(), 10000);

        tapPlanet("2");
        waitUntil("level 2 loaded", () -> !game.loadingManager.working
                && game.gameController.gameMode == GameMode.campaign
                && "2".equals(GameRules.currentCampaignLevelIndex), 30000);
        assertEquals(Difficulty.normal, onGdx(() -> GameRules.difficulty));

        // the swat make the suspect surrender; the player taps it to send a swat member to arrest it
        waitUntil("suspect surrendered", () -> suspect().stateComponent.state == UnitStateType.surrendered, 30000);
        // The suspect's world centre is projected through the game camera, giving screen
        // coordinates with a bottom-left origin, the same convention tapAt expects.
        onGdx(() -> {
            Unit suspect = suspect();
            Vector3 v = game.gameController.cameraController.orthoCam.project(
                    new Vector3(suspect.viewPosition.center.x, suspect.viewPosition.center.y, 0));
            tapAt(v.x, v.y);
        });
        waitUntil("match results", () -> Scenes.matchResults.isCurrentlyVisible(), 30000);

        // progress and score are read back from the preferences
        onGdx(() -> {
            // A level completed only in memory would fail the asserts that follow this reload.
            CampaignManager.initialize();
            HighScoresManager.initialize();
        });
        assertTrue(onGdx(() -> CampaignManager.getInstance().isLevelCompleted("2")));
        int score = onGdx(() -> HighScoresManager.getInstance().getCampaignScore("2"));
        assertTrue("score " + score, score > 0);

        // The next button on the results must load level 3 directly.
        tap(Scenes.matchResults.nextButton);
        waitUntil("level 3 loaded", () -> !game.loadingManager.working && "3".equals(GameRules.currentCampaignLevelIndex), 30000);

        // Reopening the map from the main menu shows planets built from the saved progress: 2
        // completed with the same score, 3 now unlocked.
        toMainMenu();
        tap(Scenes.mainMenu.playButton);
        tap(button(Scenes.chooseGameMode, "campaign"));
        waitUntil("campaign map", () -> Scenes.campaign.isCurrentlyVisible(), 10000);
        assertEquals(CampaignLevelStatus.completed, onGdx(() -> planet("2").state));
        assertEquals(score, (int) onGdx(() -> planet("2").score));
        assertEquals(CampaignLevelStatus.unlocked, onGdx(() -> planet("3").state));
    }


    @Test
    public void lostLevelIsNotSaved() {
        setCampaignProgress("1");
        // Launches level 2 straight through CampaignManager, skipping the map and the difficulty
        // scene.
        onGdx(() -> CampaignManager.getInstance().launchLevel("2", game));
        waitUntil("level 2 loaded", () -> !game.loadingManager.working && "2".equals(GameRules.currentCampaignLevelIndex), 30000);

        // deaths in the first seconds of a match are not counted
        sleep(MatchStatistics.START_DELAY + 500);
        onGdx(() -> {
            // Iterates over a copy of swatList, so the loop does not depend on whether kill
            // changes that list.
            for (SwatMember swatMember : new ArrayList<>(game.gameController.objectsLayer.unitsManager.swatList)) {
                swatMember.kill();
            }
        });
        waitUntil("match results", () -> Scenes.matchResults.isCurrentlyVisible(), 30000);
        // Gives the results scene frames to settle before checking that a lost level offers no
        // next button.
        waitFrames(30);

        assertFalse(onGdx(() -> Scenes.matchResults.nextButton.isVisible()));
        assertFalse(onGdx(() -> CampaignManager.getInstance().isLevelCompleted("2")));
        assertEquals(0, (int) onGdx(() -> HighScoresManager.getInstance().getCampaignScore("2")));
    }


    @Test
    public void lockedPlanetAndLevelsPastFreeRangeAreNotLaunched() {
        setCampaignProgress("1");
        // Creates the campaign scene directly instead of going through the menus.
        onGdx(() -> Scenes.campaign.create());
        waitUntil("campaign map", () -> Scenes.campaign.isCurrentlyVisible(), 10000);

        // Planet 3 is locked with progress "1": the tap must leave the map shown and start no
        // loading.
        tapPlanet("3");
        waitFrames(30);
        assertTrue(onGdx(() -> Scenes.campaign.isCurrentlyVisible()));
        assertFalse(onGdx(() -> game.loadingManager.working));

        // With levels up to 34 marked completed, planet 35 becomes unlocked; the availability
        // checks cover a plain numbered key, a lettered key inside the range and a lettered key
        // beyond it.
        onGdx(() -> CampaignManager.getInstance().markManyLevelsAsCompleted(34));
        assertEquals(CampaignLevelStatus.unlocked, onGdx(() -> planet("35").state));
        assertTrue(onGdx(() -> CampaignManager.getInstance().isLevelAvailable("34")));
        assertTrue(onGdx(() -> CampaignManager.getInstance().isLevelAvailable("24b")));
        assertFalse(onGdx(() -> CampaignManager.getInstance().isLevelAvailable("52b")));

        // Tapping the unlocked planet 35 opens the about-pro scene instead of loading it, so
        // neither loading nor the current level index changes.
        tapPlanet("35");
        waitUntil("about pro version", () -> Scenes.aboutProVersion.isCurrentlyVisible(), 10000);
        assertFalse(onGdx(() -> game.loadingManager.working));
        assertFalse(onGdx(() -> "35".equals(GameRules.currentCampaignLevelIndex)));
    }


    @Test
    public void clearProgressNeedsTheYesButtonHeld() {
        // Three space-separated keys give three completed levels, the count a plain tap must leave
        // unchanged.
        setCampaignProgress("1 2 3");
        onGdx(() -> Scenes.campaign.create());
        waitUntil("campaign map", () -> Scenes.campaign.isCurrentlyVisible(), 10000);

        tapCveButton("clear");
        waitUntil("clear progress scene", () -> Scenes.clearCampaignProgress.isCurrentlyVisible(), 10000);
        // Picks the first ImportantConfirmationButton on the scene, or null if there is none.
        ImportantConfirmationButton yes = onGdx(() -> {
            for (InterfaceElement element : Scenes.clearCampaignProgress.getLocalElementsList()) {
                if (element instanceof ImportantConfirmationButton) return (ImportantConfirmationButton) element;
            }
            return null;
        });

        // a plain tap does nothing
        tap(yes);
        waitFrames(60);
        assertEquals(3, (int) onGdx(() -> CampaignManager.getInstance().getNumberOfCompletedLevels()));

        // held until its fill completes, it clears the progress
        int x = onGdx(() -> (int) (yes.getViewPosition().x + yes.getViewPosition().width / 2));
        int screenY = onGdx(() -> Gdx.graphics.getHeight() - (int) (yes.getViewPosition().y + yes.getViewPosition().height / 2));
        // The touch stays down until the game mode choice appears, which is how the test knows the
        // fill finished; only then is it released.
        onGdx(() -> game.touchDown(x, screenY, 0, 0));
        waitUntil("mode choice", () -> Scenes.chooseGameMode.isCurrentlyVisible(), 10000);
        onGdx(() -> game.touchUp(x, screenY, 0, 0));
        // Reloads from the preferences so the emptiness check covers what was saved; planet 2
        // falls back to locked because level 1 is no longer completed.
        onGdx(() -> CampaignManager.initialize());
        assertTrue(onGdx(() -> CampaignManager.getInstance().isProgressEmpty()));
        assertEquals(CampaignLevelStatus.locked, onGdx(() -> planet("2").state));
    }


    /**
     * Writes the progress preferences the way CampaignManager keeps them and reloads it.
     */
    static void setCampaignProgress(String keys) {
        onGdx(() -> {
            Gdx.app.getPreferences("yio.tro.vodobanka.campaign").putString("progress", keys).flush();
            CampaignManager.initialize();
            // The view element exists only once the campaign scene has been created; when present
            // it reloads progress so the shown planets follow the new keys.
            if (Scenes.campaign.campaignViewElement != null) {
                Scenes.campaign.campaignViewElement.loadCampaignProgress();
            }
        });
    }


    /**
     * Returns the first unit that is not a SWAT member, or null when every unit is one.
     */
    static Unit suspect() {
        for (Unit unit : game.gameController.objectsLayer.unitsManager.units) {
            if (!unit.isSwatMember()) return unit;
        }
        return null;
    }


    /**
     * Looks up a planet by its level key on the map view, so the campaign scene must already be
     * created.
     */
    static CvePlanet planet(String index) {
        return Scenes.campaign.campaignViewElement.getPlanet(index);
    }


    /**
     * Drags the map the way a finger does until it rests at its bottom (the scrolling clear
     * button stops moving).
     */
    static void scrollMapToBottom() {
        // Waits until the map has fully appeared, so the positions read below are final.
        waitUntil("campaign map shown", () -> Scenes.campaign.campaignViewElement.getFactor().get() == 1, 10000);
        // previous holds the clear button's y from the prior round; the map counts as resting at
        // its bottom once a swipe moves it by less than 1, with at most 20 rounds.
        float previous = -1;
        for (int i = 0; i < 20; i++) {
            float y = onGdx(() -> cveButton("clear").position.y);
            if (Math.abs(y - previous) < 1) return;
            previous = y;
            int x = Gdx.graphics.getWidth() / 2;
            int h = Gdx.graphics.getHeight();
            // the finger moves up the screen, the map follows it and shows its lower part
            onGdx(() -> game.touchDown(x, 4 * h / 5, 0, 0));
            for (int j = 1; j <= 6; j++) {
                int screenY = 4 * h / 5 - j * h / 10;
                onGdx(() -> game.touchDragged(x, screenY, 0));
            }
            onGdx(() -> game.touchUp(x, 4 * h / 5 - 6 * h / 10, 0, 0));
            // Frames let the map finish sliding before its position is read again.
            waitFrames(40);
        }
    }


    /**
     * Returns the map button with the given key, or null if none matches.
     */
    static CveButton cveButton(String key) {
        for (CveButton button : Scenes.campaign.campaignViewElement.buttons) {
            if (button.key.equals(key)) return button;
        }
        return null;
    }


    /**
     * Scrolls first so the map rests in a known place, focuses the planet, then waits frames so
     * its view position is updated before the tap on its centre.
     */
    static void tapPlanet(String index) {
        scrollMapToBottom();
        onGdx(() -> Scenes.campaign.campaignViewElement.focusOnPlanet(index));
        waitFrames(3);
        onGdx(() -> tapAt(planet(index).viewPosition.center.x, planet(index).viewPosition.center.y));
        waitFrames(3);
    }


    /**
     * Button positions are already in menu coordinates, so the centre goes straight to tapAt.
     */
    static void tapCveButton(String key) {
        scrollMapToBottom();
        onGdx(() -> {
            CveButton button = cveButton(key);
            tapAt(button.position.x + button.position.width / 2, button.position.y + button.position.height / 2);
        });
        waitFrames(3);
    }


    /**
     * Every list item is cast to DifficultyListItem, so the list must hold only those; once the
     * list has fully appeared, the item with the matching difficulty is tapped at its centre.
     */
    static void tapDifficulty(Difficulty difficulty) {
        CustomizableListYio list = onGdx(() -> {
            for (InterfaceElement element : Scenes.chooseCampaignDifficulty.getLocalElementsList()) {
                if (element instanceof CustomizableListYio) return (CustomizableListYio) element;
            }
            return null;
        });
        waitUntil("difficulty list shown", () -> list.getFactor().get() == 1, 10000);
        onGdx(() -> {
            for (AbstractCustomListItem item : list.items) {
                if (((DifficultyListItem) item).difficulty != difficulty) continue;
                tapAt(item.viewPosition.x + item.viewPosition.width / 2, item.viewPosition.y + item.viewPosition.height / 2);
            }
        });
        waitFrames(3);
    }


    /**
     * Touches a point given in menu coordinates (origin bottom-left) through the game's input.
     */
    static void tapAt(float x, float y) {
        // Flips y: menu y 100 on an 800 px high screen becomes screen y 700; down and up are sent
        // back to back at one point, giving a tap with no movement.
        int screenY = Gdx.graphics.getHeight() - (int) y;
        game.touchDown((int) x, screenY, 0, 0);
        game.touchUp((int) x, screenY, 0, 0);
    }


    /**
     * The scene's button that shows the text of the given language key.
     */
    static ButtonYio button(SceneYio scene, String key) {
        // The key is first turned into text in the current language; only each button's first text
        // line is compared, and null comes back when none matches.
        String text = LanguagesManager.getInstance().getString(key);
        return onGdx(() -> {
            for (InterfaceElement element : scene.getLocalElementsList()) {
                if (!(element instanceof ButtonYio)) continue;
                ButtonYio buttonYio = (ButtonYio) element;
                if (buttonYio.textLines.size() > 0 && buttonYio.textLines.get(0).string.equals(text)) return buttonYio;
            }
            return null;
        });
    }
}
