package yio.tro.vodobanka;

import com.badlogic.gdx.Gdx;

import java.util.Arrays;

import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.LabelElement;
import yio.tro.vodobanka.menu.elements.LightBottomPanelElement;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

import static org.junit.Assert.fail;

/**
 * Helpers for tests that play levels: reaching the mode chooser and the levels, getting past
 * the intro, touching the game world and the elements that have no field of their own.
 */
public abstract class LevelTestBase extends GameTestBase {

    /**
     * From the main menu through "play" to the mode chooser. On a first run "play" would start
     * campaign level 1 instead, so then the chooser is opened the way "play" opens it later.
     */
    protected static void toChooseGameMode() {
        toMainMenu();
        if (onGdx(() -> CampaignManager.getInstance().isProgressEmpty())) {
            onGdx(() -> Scenes.chooseGameMode.create());
        } else {
            tap(Scenes.mainMenu.playButton);
        }
        waitUntil("mode chooser", () -> Scenes.chooseGameMode.isCurrentlyVisible(), 10000);
    }


    /**
     * Opens the user levels from the mode chooser and launches one the way its list item does.
     */
    protected static void launchUserLevel(String key) {
        toChooseGameMode();
        tap(button("user_levels"));
        waitUntil("user levels", () -> Scenes.userLevels.isCurrentlyVisible(), 10000);
        onGdx(() -> Scenes.userLevels.launchUserLevel(key));
        waitForLevel(GameMode.custom);
    }


    /**
     * The calendar remembers the month it showed last, and it goes no further than the current
     * month: it is moved to the current month, then one back.
     */
    protected static void openCalendarOnLastMonth() {
        toChooseGameMode();
        tap(button("calendar"));
        waitUntil("calendar", () -> Scenes.calendar.isCurrentlyVisible()
                && Scenes.calendar.calendarViewElement.getFactor().get() == 1, 10000);
        while (onGdx(() -> Scenes.calendar.calendarViewElement.nextArrow.available)) {
            tapRectangle(onGdx(() -> Scenes.calendar.calendarViewElement.nextArrow.position));
        }
        tapRectangle(onGdx(() -> Scenes.calendar.calendarViewElement.previousArrow.position));
    }


    /**
     * Launches days of last month from the 1st on until one has one of these goals; returns its
     * year, month and day.
     */
    protected static int[] launchCalendarDayWithGoal(GoalType... goals) {
        openCalendarOnLastMonth();
        for (int day = 1; day <= 28; day++) {
            int[] date = launchCalendarDay(day);
            GoalType goal = onGdx(() -> objectsLayer().goalManager.goalType);
            if (Arrays.asList(goals).contains(goal)) return date;
            openCalendarOnLastMonth();
        }
        throw new AssertionError("no day of last month has the goal " + Arrays.toString(goals));
    }


    protected static int[] launchCalendarDay(int day) {
        tapRectangle(onGdx(() -> Scenes.calendar.calendarViewElement.days.get(day - 1).position));
        waitForLevel(GameMode.calendar);
        return onGdx(() -> new int[]{
                (Integer) GameRules.initialParameters.getParameter("year"),
                (Integer) GameRules.initialParameters.getParameter("month"),
                (Integer) GameRules.initialParameters.getParameter("day")
        });
    }


    protected static void waitForLevel(GameMode gameMode) {
        waitUntil("level of " + gameMode, () -> !game.loadingManager.working
                && game.gameController.gameMode == gameMode
                && game.gameController.objectsLayer != null
                && Scenes.gameOverlay.pauseButton.getFactor().get() == 1, 30000);
    }


    /**
     * Taps away the intro messages and the win conditions, and waits for the intro scripts to end
     * (until then the player has no control).
     */
    protected static void closeDialogs() {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            waitFrames(10);
            if (onGdx(() -> isDialogShown() && isDialogReady())) {
                tapScreen(screenWidth() / 2, screenHeight() * 0.6f);
                continue;
            }
            if (onGdx(() -> !isDialogShown() && !game.gameController.scriptManager.hasSomeAliveScripts())) {
                waitFrames(10);
                if (onGdx(() -> !isDialogShown())) return;
            }
        }
        fail("intro does not end");
    }


    private static boolean isDialogShown() {
        return Scenes.messageDialog.isCurrentlyVisible() || Scenes.winConditions.isCurrentlyVisible();
    }


    private static boolean isDialogReady() {
        for (InterfaceElement element : game.menuControllerYio.getVisibleElements()) {
            if (!(element instanceof LightBottomPanelElement)) continue;
            if (element.getFactor().get() == 1) return true;
        }
        return false;
    }


    protected static float screenWidth() {
        return onGdx(() -> (float) Gdx.graphics.getWidth());
    }


    protected static float screenHeight() {
        return onGdx(() -> (float) Gdx.graphics.getHeight());
    }


    /**
     * A touch at x, y (bottom-left origin), through the game's own input.
     */
    protected static void tapScreen(float x, float y) {
        onGdx(() -> {
            int screenY = Gdx.graphics.getHeight() - (int) y;
            game.touchDown((int) x, screenY, 0, 0);
            game.touchUp((int) x, screenY, 0, 0);
        });
        waitFrames(3);
    }


    protected static void tapRectangle(RectangleYio rectangle) {
        RectangleYio copy = onGdx(() -> copyOf(rectangle));
        tapScreen(copy.x + copy.width / 2, copy.y + copy.height / 2);
    }


    protected static RectangleYio copyOf(RectangleYio rectangle) {
        RectangleYio copy = new RectangleYio();
        copy.setBy(rectangle);
        return copy;
    }


    protected static PointYio toScreen(PointYio gamePoint) {
        return onGdx(() -> {
            RectangleYio frame = game.gameController.cameraController.frame;
            PointYio result = new PointYio();
            result.x = (gamePoint.x - frame.x) / frame.width * Gdx.graphics.getWidth();
            result.y = (gamePoint.y - frame.y) / frame.height * Gdx.graphics.getHeight();
            return result;
        });
    }


    /**
     * Taps the point of the game world where it is on the screen now.
     */
    protected static void tapGame(PointYio gamePoint) {
        PointYio screen = toScreen(gamePoint);
        tapScreen(screen.x, screen.y);
    }


    /**
     * A visible button by the language key of its text.
     */
    protected static ButtonYio button(String key) {
        ButtonYio buttonYio = onGdx(() -> findButton(key));
        if (buttonYio == null) fail("no button " + key);
        return buttonYio;
    }


    /**
     * Runs on the render thread; null when no such button is shown.
     */
    protected static ButtonYio findButton(String key) {
        String text = LanguagesManager.getInstance().getString(key);
        for (InterfaceElement element : game.menuControllerYio.getVisibleElements()) {
            if (!(element instanceof ButtonYio)) continue;
            if (element.getFactor().isInDestroyState()) continue;
            for (RenderableTextYio line : ((ButtonYio) element).textLines) {
                if (text.equals(line.string)) return (ButtonYio) element;
            }
        }
        return null;
    }


    /**
     * Runs on the render thread: the text of the shown label that starts so, or null.
     */
    protected static String labelStartingWith(String prefix) {
        for (InterfaceElement element : game.menuControllerYio.getVisibleElements()) {
            if (!(element instanceof LabelElement)) continue;
            String text = ((LabelElement) element).title.string;
            if (text != null && text.startsWith(prefix)) return text;
        }
        return null;
    }


    /**
     * Taps the item with this key in the visible list.
     */
    protected static void tapListItem(String key) {
        waitUntil("list item " + key, () -> findListItem(key) != null, 10000);
        tapRectangle(onGdx(() -> findListItem(key).viewPosition));
    }


    private static AbstractCustomListItem findListItem(String key) {
        for (InterfaceElement element : game.menuControllerYio.getVisibleElements()) {
            if (!(element instanceof CustomizableListYio)) continue;
            if (element.getFactor().get() < 1 || element.getFactor().isInDestroyState()) continue;
            AbstractCustomListItem item = ((CustomizableListYio) element).getItem(key);
            if (item != null) return item;
        }
        return null;
    }


    protected static ObjectsLayer objectsLayer() {
        return game.gameController.objectsLayer;
    }


    protected static int countSwat() {
        return onGdx(() -> objectsLayer().unitsManager.swatList.size());
    }


    /**
     * Every unit that is not SWAT ends up the way an arrest leaves it.
     */
    protected static void arrestEveryoneElse() {
        onGdx(() -> {
            for (Unit unit : objectsLayer().unitsManager.units) {
                if (unit.isSwatMember()) continue;
                unit.setState(UnitStateType.arrested);
            }
        });
    }
}
