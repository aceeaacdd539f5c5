/*
 * Drives the hidden debug features through raw key and touch events on a running game and checks
 * the scene, flag or level each one leads to. Tests begin at the main menu, and cleanUp turns the
 * debug flags off and removes the editor slots added since editorSlotsBefore was recorded, so
 * hotkeys that save levels leave the slot list as it was. The helpers send key presses, wait for a
 * scene to appear fully or for a level to finish loading, read private fields by reflection, and
 * scroll a list by dragging until an item lies inside it.
 */
package yio.tro.vodobanka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.campaign.LevelStorage;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.editor.EsmItem;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.permissions.EquipmentType;
import yio.tro.vodobanka.game.tests.AbstractManyGamesTest;
import yio.tro.vodobanka.game.tests.DtCustomItem;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.CheckButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.scenes.SceneMainMenu;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.menu.scenes.gameplay.SceneMechanicsOverlay;
import yio.tro.vodobanka.stuff.RenderableTextYio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Debug job: the secret screen, the debug tests with their results, the debug panel and the hotkeys.
 */
public class DebugTest extends GameTestBase {

    /**
     * A small level in the editor's text format; editorHotkeys puts it on the clipboard and checks
     * that the imported slot stores it unchanged.
     */
    static final String LEVEL_CODE = "vodobanka_level_code#general:tiny#camera:0.5 0.5 0.5"
            + "#cells:3 14 8 7 yellow,6 8 5 13 yellow,#walls:3 21 8 1,3 14 5 1,3 14 7 0,6 8 5 1,6 8 6 0,"
            + "#doors:8 14 2,#furniture:#humanoids:7 15 0.2 suspect fist ,8 13 1.9 swat pacifier,"
            + "#light_sources:#marks:#windows:#";
    /**
     * Editor slot count taken before a test adds slots; -1 means nothing was recorded, and cleanUp
     * then removes nothing.
     */
    static int editorSlotsBefore = -1;


    /**
     * One started game serves every test in the class.
     */
    @BeforeClass
    public static void setUp() throws Exception {
        startGame();
    }


    @After
    public void cleanUp() {
        // The editor add panel is tagged as not initialized only when abrikosStuff was on.
        onGdx(() -> {
            DebugFlags.superUserEnabled = false;
            DebugFlags.debugEnabled = false;
            DebugFlags.showWayGraph = false;
            DebugFlags.cheatGodMode = false;
            DebugFlags.testingModeEnabled = false;
            DebugFlags.logEnabled = false;
            DebugFlags.forceMoreMimics = false;
            DebugFlags.editCampaignLayout = false;
            game.slowMo = false;
            if (DebugFlags.abrikosStuff) {
                DebugFlags.abrikosStuff = false;
                Scenes.editorAddPanel.tagAsNotInitialized();
            }
            // editor slots made by the hotkeys are removed again
            ArrayList<EsmItem> items = game.gameController.editorSavesManager.items;
            // Removes the last slot until the count is back to the recorded one; for example 4
            // recorded and 6 now removes two.
            while (editorSlotsBefore >= 0 && items.size() > editorSlotsBefore) {
                game.gameController.editorSavesManager.removeItem(items.get(items.size() - 1));
            }
            // Reset so that a later test which records nothing trims no slots.
            editorSlotsBefore = -1;
        });
        toMainMenu();
    }


    @Test
    public void debugTestsRunToTheirResults() {
        toMainMenu();
        // logoButton is private and is read by reflection; three taps open the secret screen, and
        // the assert between them proves two do not.
        ButtonYio logo = (ButtonYio) readField(SceneMainMenu.class, Scenes.mainMenu, "logoButton");
        tap(logo);
        tap(logo);
        assertFalse("two taps are not enough", onGdx(() -> Scenes.secretScreen.isCurrentlyVisible()));
        tap(logo);
        waitVisible("secret screen", Scenes.secretScreen);
        tap(button(Scenes.secretScreen, "Debug tests"));
        waitVisible("debug tests", Scenes.debugTests);

        CustomizableListYio list = findDebugTestsList();
        // The count is fixed at 20, matching the named cases in checkOutcome, whose default case
        // fails on any other title.
        int n = onGdx(() -> list.items.size());
        assertEquals(20, n);
        for (int i = 0; i < n; i++) {
            // Some tests leave the debug tests scene for a game, a mini game or another menu; key
            // 0 brings it back before the next item, as menuHotkeys also shows.
            if (!onGdx(() -> Scenes.debugTests.isCurrentlyVisible())) {
                pressKey(Keys.NUM_0);
                waitVisible("debug tests", Scenes.debugTests);
            }
            int index = i;
            // Cutting the many-games tests to two is why the quick-games result expects "Games
            // launched: 2".
            DtCustomItem item = onGdx(() -> (DtCustomItem) list.items.get(index));
            // the long tests keep to two games
            if (item.test instanceof AbstractManyGamesTest) {
                ((AbstractManyGamesTest) item.test).setQuantity(2);
            }
            // Each item is scrolled into view and tapped, then its outcome is checked by its shown
            // title.
            tapListItem(list, item);
            checkOutcome(item.title.string);
        }
    }


    private void checkOutcome(String name) {
        // Each case waits for the scene, game mode, flag or result lines its title is expected to
        // produce.
        switch (name) {
            case "Flappy":
                waitVisible(name, Scenes.migaFlappy);
                break;
            case "Jumper":
                waitVisible(name, Scenes.migaJumper);
                break;
            case "Walker":
                waitVisible(name, Scenes.migaWalker);
                break;
            case "Knives":
            case "Eater":
            case "Pong":
            case "Rubber band":
            case "Chekanka":
            case "Frogger":
                // These titles only lead to the about-pro scene.
                waitVisible(name, Scenes.aboutProVersion);
                break;
            case "FaDecorator":
                waitVisible(name, Scenes.checkFaDecorator);
                break;
            // These levels load as custom games, and every door in them must be open.
            case "Sight vs Shooting":
                waitForLevel(name, GameMode.custom);
                assertTrue(name, onGdx(DebugTest::allDoorsOpen));
                break;
            case "Bad shooting":
                waitForLevel(name, GameMode.custom);
                assertTrue(name, onGdx(DebugTest::allDoorsOpen));
                break;
            case "Door stuck":
                waitForLevel(name, GameMode.custom);
                // A speed of 1000 is asserted; the door state string is then taken as a snapshot,
                // and the wait lasts until any door changes its opened or blocked state.
                assertEquals(name, 1000, (int) onGdx(() -> game.gameController.speedManager.getSpeed()));
                String doors = onGdx(DebugTest::doorStates);
                waitUntil("doors toggled by " + name, () -> !doorStates().equals(doors), 60000);
                // the test stops with the next level loaded
                pressKey(Keys.L);
                waitForLevel("quick game after " + name, GameMode.skirmish);
                // Once the quick game has replaced the test level, GameController's private
                // currentTest must be null.
                assertNull(readField(GameController.class, game.gameController, "currentTest"));
                break;
            case "Launch many quick games":
                assertResults(name, name, "-", "Games launched: 2", "Problems: 0");
                break;
            case "Scan campaign":
                // The expected scan count comes from LevelStorage, so it follows the number of
                // stored levels.
                int levels = onGdx(() -> LevelStorage.getInstance().getAllLevels().length);
                assertResults(name, name, "-", "Levels scanned: " + levels, "Problems: 0");
                break;
            case "Cause arrest queue problem":
            case "Test check goal generation":
            case "Test launch user levels":
                assertResults(name, name + " completed");
                break;
            case "Enable abrikos stuff":
                waitVisible(name, Scenes.chooseGameMode);
                // cleanUp resets this flag together with the editor add panel.
                assertTrue(DebugFlags.abrikosStuff);
                break;
            case "Force more mimics":
                waitVisible(name, Scenes.debugTests);
                assertTrue(DebugFlags.forceMoreMimics);
                break;
            default:
                throw new AssertionError("unexpected debug test " + name);
        }
    }


    /**
     * The results are shown instead of the game view, and back returns to the tests.
     */
    private void assertResults(String name, String... lines) {
        // Waits for the results scene, then for the game view to stop covering the screen before
        // any text is read.
        waitVisible(name, Scenes.testResults);
        waitUntil("game view hidden after " + name, () -> !game.gameView.coversAllScreen(), 5000);
        // Collects every text line of every ButtonYio in element order; only the first
        // lines.length entries must match, so extra lines after them are allowed.
        ArrayList<String> shown = onGdx(() -> {
            ArrayList<String> result = new ArrayList<>();
            for (InterfaceElement element : Scenes.testResults.getLocalElementsList()) {
                if (!(element instanceof ButtonYio)) continue;
                for (RenderableTextYio text : ((ButtonYio) element).textLines) {
                    result.add(text.string);
                }
            }
            return result;
        });
        assertTrue(name + " results " + shown, shown.size() >= lines.length);
        for (int i = 0; i < lines.length; i++) {
            assertEquals(name + " results " + shown, lines[i], shown.get(i));
        }
        // Escape must lead back to the debug tests scene so the loop can go on to the next item.
        pressKey(Keys.ESCAPE);
        waitVisible("back from results", Scenes.debugTests);
    }


    @Test
    public void debugPanelFromSuperUserButton() {
        toMainMenu();
        // The super user button on the game overlay is used with this flag on; the slot count is
        // kept so the editor slot made at the end is removed.
        onGdx(() -> DebugFlags.superUserEnabled = true);
        editorSlotsBefore = onGdx(() -> game.gameController.editorSavesManager.items.size());
        pressKey(Keys.L);
        waitForLevel("quick game", GameMode.skirmish);
        // superUserButton is private on the mechanics overlay and is reached by reflection.
        tap((ButtonYio) readField(SceneMechanicsOverlay.class, Scenes.mechanicsOverlay, "superUserButton"));
        waitUntil("debug panel", () -> Scenes.debugPanel.isCurrentlyVisible(), 5000);

        // Checking God mode and Show graph also leaves debugEnabled true, and the Debug enabled
        // check button shows it; a second tap on God mode clears only that flag.
        tap(checkButton("God mode"));
        tap(checkButton("Show graph"));
        assertTrue(onGdx(() -> DebugFlags.cheatGodMode && DebugFlags.showWayGraph && DebugFlags.debugEnabled));
        CheckButtonYio debugEnabled = checkButton("Debug enabled");
        assertTrue(onGdx(debugEnabled::isChecked));
        tap(checkButton("God mode"));
        assertFalse(onGdx(() -> DebugFlags.cheatGodMode));

        // The inspect button closes the panel and switches the touch mode; the 30-frame wait lets
        // the panel finish hiding before the hotkey reopens it.
        tap(button(Scenes.debugPanel, "TmDebugInspect"));
        waitUntil("panel closed", () -> !Scenes.debugPanel.isCurrentlyVisible(), 5000);
        assertEquals(TouchMode.tmDebugInspect, onGdx(() -> game.gameController.touchMode));
        waitFrames(30);

        pressKey(Keys.A);
        waitUntil("debug panel by hotkey", () -> Scenes.debugPanel.isCurrentlyVisible(), 5000);
        // Opening the level in the editor adds exactly one editor save slot.
        tap(button(Scenes.debugPanel, "Open in editor"));
        waitForLevel("level in editor", GameMode.editor);
        assertEquals(editorSlotsBefore + 1, (int) onGdx(() -> game.gameController.editorSavesManager.items.size()));
    }


    @Test
    public void menuHotkeys() {
        toMainMenu();
        // Each key is sent from the scene the previous one opened: T, escape back to the secret
        // screen, then 0, X, D, U and C in turn, each waited on until fully shown.
        pressKey(Keys.T);
        waitVisible("T", Scenes.testScreen);
        pressKey(Keys.ESCAPE);
        waitVisible("back from test screen", Scenes.secretScreen);
        pressKey(Keys.NUM_0);
        waitVisible("0", Scenes.debugTests);
        pressKey(Keys.X);
        waitVisible("X", Scenes.campaign);
        pressKey(Keys.D);
        waitVisible("D", Scenes.steamPromo);
        pressKey(Keys.U);
        waitVisible("U while paused", Scenes.userLevels);
        pressKey(Keys.C);
        waitVisible("C", Scenes.secretScreen);

        // G and S change flags at once, with no scene to wait for; S toggles slow motion so two
        // presses restore it, and A likewise shows and then hides the debug panel.
        pressKey(Keys.G);
        assertTrue(DebugFlags.editCampaignLayout);
        pressKey(Keys.S);
        assertTrue(game.slowMo);
        pressKey(Keys.S);
        assertFalse(game.slowMo);
        pressKey(Keys.A);
        waitUntil("A shows the debug panel", () -> Scenes.debugPanel.isCurrentlyVisible(), 5000);
        pressKey(Keys.A);
        waitUntil("A again hides it", () -> !Scenes.debugPanel.isCurrentlyVisible(), 5000);

        onGdx(() -> Scenes.chooseGameMode.create());
        waitVisible("choose game mode", Scenes.chooseGameMode);
        // Enter on the game mode choice presses the skirmish entry.
        pressKey(Keys.ENTER);
        waitVisible("ENTER presses skirmish", Scenes.skirmishMenu);
    }


    @Test
    public void gameHotkeys() {
        toMainMenu();
        pressKey(Keys.L);
        waitForLevel("L", GameMode.skirmish);
        // L starts a skirmish with 3 SWAT members.
        assertEquals(3, (int) onGdx(() -> game.gameController.objectsLayer.unitsManager.swatList.size()));

        // Space toggles the speed between 0 and 1.
        pressKey(Keys.SPACE);
        assertEquals(0, (int) onGdx(() -> game.gameController.speedManager.getSpeed()));
        pressKey(Keys.SPACE);
        assertEquals(1, (int) onGdx(() -> game.gameController.speedManager.getSpeed()));

        pressKey(Keys.Z);
        float comfortable = onGdx(() -> game.gameController.cameraController.comfortableZoomLevel);
        assertEquals(comfortable, onGdx(() -> game.gameController.cameraController.targetZoomLevel), 0.001);
        pressKey(Keys.I);
        assertEquals(comfortable - 0.1, onGdx(() -> game.gameController.cameraController.targetZoomLevel), 0.001);
        pressKey(Keys.U);
        assertEquals(comfortable, onGdx(() -> game.gameController.cameraController.targetZoomLevel), 0.001);

        // Escape pauses into the pause menu and Enter resumes; the wait checks both the paused
        // flag and the scene.
        pressKey(Keys.ESCAPE);
        waitVisible("ESC pauses", Scenes.pauseMenu);
        pressKey(Keys.ENTER);
        waitUntil("ENTER resumes", () -> !game.gamePaused && !Scenes.pauseMenu.isCurrentlyVisible(), 5000);

        // Q opens the investigation of a level with the investigation goal; now and then a random
        // level gets no evidence and becomes a plain one, so it is generated again
        for (int attempt = 1; ; attempt++) {
            // Builds a skirmish directly: the game view is destroyed and the loading scene is set
            // to size 1, easy, 3 SWAT, default equipment and the investigation goal.
            onGdx(() -> {
                game.setGamePaused(true);
                game.gameView.destroy();
                Scenes.loadingSkirmish.setLevelSize(1);
                Scenes.loadingSkirmish.setDifficulty(Difficulty.easy);
                Scenes.loadingSkirmish.setSwatQuantity(3);
                Scenes.loadingSkirmish.setEquipmentType(EquipmentType.def);
                Scenes.loadingSkirmish.setGoalType(GoalType.investigation);
                Scenes.loadingSkirmish.create();
            });
            waitForLevel("investigation level", GameMode.skirmish);
            waitFrames(60);
            // The loop stops once the evidence button shows or on the fifth attempt; if the button
            // is still absent then, the waitVisible after the loop fails.
            if (attempt == 5 || onGdx(() -> Scenes.evidenceButton.isCurrentlyVisible())) break;
        }
        waitVisible("evidence button", Scenes.evidenceButton);
        pressKey(Keys.Q);
        waitVisible("Q", Scenes.investigation);
        pressKey(Keys.ESCAPE);

        // Key 9 saves the running level as a new editor slot, which cleanUp later removes.
        editorSlotsBefore = onGdx(() -> game.gameController.editorSavesManager.items.size());
        pressKey(Keys.NUM_9);
        waitForLevel("9 opens the level in the editor", GameMode.editor);
        assertEquals(editorSlotsBefore + 1, (int) onGdx(() -> game.gameController.editorSavesManager.items.size()));
    }


    @Test
    public void editorHotkeys() {
        toMainMenu();
        editorSlotsBefore = onGdx(() -> game.gameController.editorSavesManager.items.size());
        onGdx(() -> Gdx.app.getClipboard().setContents(LEVEL_CODE));
        pressKey(Keys.I);
        waitForLevel("I imports the clipboard", GameMode.editor);
        EsmItem slot = onGdx(() -> game.gameController.editorSavesManager.getLastItem());
        assertEquals(LEVEL_CODE, slot.levelCode);

        toMainMenu();
        // K reopens the last slot from the main menu, and its index becomes the current slot key.
        pressKey(Keys.K);
        waitForLevel("K loads the last slot", GameMode.editor);
        assertEquals(slot.index, GameRules.editorCurrentSlotKey);

        pressKey(Keys.NUM_1);
        waitVisible("1", Scenes.editorAddPanel);
        pressKey(Keys.ESCAPE);
        waitUntil("add panel closed", () -> !Scenes.editorAddPanel.isCurrentlyVisible(), 5000);
        pressKey(Keys.NUM_2);
        waitVisible("2", Scenes.editorRemovePanel);
        pressKey(Keys.ESCAPE);
        waitUntil("remove panel closed", () -> !Scenes.editorRemovePanel.isCurrentlyVisible(), 5000);

        // Each furniture key is pressed from a reset touch mode, so the assert sees the mode that
        // key alone set, with a furniture type chosen.
        int[] keys = {Keys.NUM_3, Keys.NUM_4, Keys.NUM_5, Keys.NUM_6, Keys.NUM_7};
        for (int key : keys) {
            onGdx(() -> game.gameController.resetTouchMode());
            pressKey(key);
            assertEquals(TouchMode.tmAddFurniture, onGdx(() -> game.gameController.touchMode));
            assertTrue(onGdx(() -> TouchMode.tmAddFurniture.furnitureType != null));
        }

        onGdx(() -> game.gameController.setTouchMode(TouchMode.tmAddRooms));
        // Space applies only after the apply button has fully appeared; the mode then returns to
        // tmEditor.
        waitUntil("apply button", () -> Scenes.resetTouchMode.applyButton.getFactor().get() == 1, 5000);
        pressKey(Keys.SPACE);
        waitUntil("SPACE applies", () -> game.gameController.touchMode == TouchMode.tmEditor, 5000);

        // Q in the editor opens the options panel once its button has appeared; J then launches
        // the edited level as a custom game.
        waitUntil("options button", () -> Scenes.editorOverlay.optionsButton.getFactor().get() == 1, 5000);
        pressKey(Keys.Q);
        waitVisible("Q", Scenes.editorOptionsPanel);
        pressKey(Keys.ESCAPE);

        pressKey(Keys.J);
        waitForLevel("J launches the editor level", GameMode.custom);
    }


    // ---- helpers ----


    static void pressKey(int keyCode) {
        // Sends key down only, then waits 3 frames so the game reacts before the caller checks.
        onGdx(() -> game.keyDown(keyCode));
        waitFrames(3);
    }


    /**
     * Waits until the scene has fully appeared, so that keys which press its buttons find them.
     */
    static void waitVisible(String what, SceneYio scene) {
        // An element still appearing with a factor below 1 keeps the wait going, for up to 20
        // seconds.
        waitUntil(what, () -> {
            if (!scene.isCurrentlyVisible()) return false;
            for (InterfaceElement element : scene.getLocalElementsList()) {
                if (element.getFactor().isInAppearState() && element.getFactor().get() < 1) return false;
            }
            return true;
        }, 20000);
    }


    static void waitForLevel(String what, GameMode gameMode) {
        // A level counts as ready when loading is done, the game is not paused, the mode matches
        // and the game view covers the whole screen, within 30 seconds.
        waitUntil(what, () -> !game.loadingManager.working && !game.gamePaused
                && game.gameController.gameMode == gameMode && game.gameView.coversAllScreen(), 30000);
    }


    static boolean allDoorsOpen() {
        for (Door door : game.gameController.objectsLayer.layoutManager.doors) {
            if (!door.isOpened()) return false;
        }
        return true;
    }


    /**
     * Two characters per door, opened or closed and then blocked or not: an open free door
     * followed by a closed blocked one gives "o-cb".
     */
    static String doorStates() {
        StringBuilder builder = new StringBuilder();
        for (Door door : game.gameController.objectsLayer.layoutManager.doors) {
            builder.append(door.isOpened() ? 'o' : 'c').append(door.isBlocked() ? 'b' : '-');
        }
        return builder.toString();
    }


    /**
     * getDeclaredField finds only fields declared on that exact class, so the declaring class is
     * passed; setAccessible allows reading private ones.
     */
    static Object readField(Class<?> type, Object object, String name) {
        return onGdx(() -> {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        });
    }


    /**
     * Unlike the language-key lookup, this matches literal text on a button's first line and fails
     * the test when no button matches.
     */
    static ButtonYio button(SceneYio scene, String text) {
        return onGdx(() -> {
            for (InterfaceElement element : scene.getLocalElementsList()) {
                if (!(element instanceof ButtonYio)) continue;
                ButtonYio buttonYio = (ButtonYio) element;
                if (buttonYio.textLines.size() > 0 && buttonYio.textLines.get(0).string.equals(text)) return buttonYio;
            }
            throw new AssertionError("no button " + text);
        });
    }


    /**
     * Finds a debug panel check button by its title and fails the test when it is absent.
     */
    static CheckButtonYio checkButton(String name) {
        return onGdx(() -> {
            for (InterfaceElement element : Scenes.debugPanel.getLocalElementsList()) {
                if (!(element instanceof CheckButtonYio)) continue;
                if (((CheckButtonYio) element).title.string.equals(name)) return (CheckButtonYio) element;
            }
            throw new AssertionError("no check button " + name);
        });
    }


    static CustomizableListYio findDebugTestsList() {
        return onGdx(() -> {
            for (InterfaceElement element : Scenes.debugTests.getLocalElementsList()) {
                if (element instanceof CustomizableListYio) return (CustomizableListYio) element;
            }
            throw new AssertionError("no list");
        });
    }


    /**
     * Drags the list until the item is inside it, then touches the item's centre.
     */
    static void tapListItem(CustomizableListYio list, AbstractCustomListItem item) {
        // Each round measures how far the item sticks out: with the list spanning 100 to 700, an
        // item at y 50 gives shift 51 and an item from 700 to 750 gives -51; drags are capped at a
        // third of the list height, for up to 20 rounds.
        waitUntil("list shown", () -> list.isVisible() && list.getFactor().get() == 1, 10000);
        for (int attempt = 0; attempt < 20; attempt++) {
            float shift = onGdx(() -> {
                float top = list.getViewPosition().y + list.getViewPosition().height;
                float bottom = list.getViewPosition().y;
                if (item.viewPosition.y < bottom) return bottom - item.viewPosition.y + 1;
                if (item.viewPosition.y + item.viewPosition.height > top) return top - item.viewPosition.y - item.viewPosition.height - 1;
                return 0f;
            });
            if (shift == 0) break;
            float step = Math.max(-list.getViewPosition().height / 3, Math.min(list.getViewPosition().height / 3, shift));
            drag(list.getViewPosition().x + list.getViewPosition().width / 2, list.getViewPosition().y + list.getViewPosition().height / 2, step);
            waitFrames(20);
        }
        // The item centre is flipped to screen y for a touch down and up at one point.
        onGdx(() -> {
            int x = (int) (item.viewPosition.x + item.viewPosition.width / 2);
            int y = Gdx.graphics.getHeight() - (int) (item.viewPosition.y + item.viewPosition.height / 2);
            game.touchDown(x, y, 0, 0);
            game.touchUp(x, y, 0, 0);
        });
        waitFrames(3);
    }


    /**
     * Drags upwards by dy (bottom-left origin) in steps, holding still at the end so nothing keeps sliding.
     */
    static void drag(float x, float y, float dy) {
        // Positive dy moves the finger up the screen: startY 500 with dy 51 gives drag points 490,
        // 480, 470, 460 and 449 over the five steps.
        int screenX = (int) x;
        int startY = Gdx.graphics.getHeight() - (int) y;
        onGdx(() -> game.touchDown(screenX, startY, 0, 0));
        int steps = 5;
        for (int i = 1; i <= steps; i++) {
            int screenY = startY - (int) (dy * i / steps);
            onGdx(() -> game.touchDragged(screenX, screenY, 0));
        }
        int endY = startY - (int) dy;
        onGdx(() -> game.touchDragged(screenX, endY, 0));
        onGdx(() -> game.touchUp(screenX, endY, 0, 0));
    }
}
