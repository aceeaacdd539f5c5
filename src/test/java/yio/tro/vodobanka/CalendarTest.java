package yio.tro.vodobanka;

import org.junit.BeforeClass;
import org.junit.Test;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.MatchStatistics;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.menu.elements.calendar.CalendarViewElement;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.calendar.CalendarManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CalendarTest extends LevelTestBase {

    @BeforeClass
    public static void setUp() throws Exception {
        startGame();
    }


    /**
     * A day of last month is launched from the calendar, won, and the calendar marks it
     * completed.
     */
    @Test
    public void wonDayIsMarkedInTheCalendar() {
        int[] date = launchCalendarDayWithGoal(GoalType.def, GoalType.microcontrol);
        assertFalse(onGdx(() -> CalendarManager.getInstance().isDayCompleted(date[0], date[1], date[2])));

        closeDialogs();
        arrestEveryoneElse();
        waitUntil("results", () -> Scenes.matchResults.isCurrentlyVisible()
                && Scenes.matchResults.nextButton.getFactor().get() == 1, 20000);
        assertTrue(onGdx(() -> CalendarManager.getInstance().isDayCompleted(date[0], date[1], date[2])));

        tap(Scenes.matchResults.nextButton);
        waitUntil("calendar", () -> Scenes.calendar.isCurrentlyVisible(), 10000);
        assertTrue(onGdx(() -> Scenes.calendar.calendarViewElement.days.get(date[2] - 1).completed));
    }


    /**
     * A day always brings the same level; a lost day is not marked, and a day in the future
     * cannot be launched.
     */
    @Test
    public void dayLevelDependsOnlyOnTheDate() {
        // a day whose goal ends when the team is lost (a rescue goes on while the VIP lives)
        int[] date = launchCalendarDayWithGoal(GoalType.def, GoalType.defuse_suitcase);
        boolean completedBefore = onGdx(() -> CalendarManager.getInstance().isDayCompleted(date[0], date[1], date[2]));
        String level = onGdx(() -> "" + GameRules.initialParameters.getParameter("restart_level_code"));
        GoalType goal = onGdx(() -> objectsLayer().goalManager.goalType);

        closeDialogs();
        sleep(MatchStatistics.START_DELAY + 500); // deaths in the first seconds are not counted
        onGdx(() -> {
            while (objectsLayer().unitsManager.swatList.size() > 0) {
                objectsLayer().unitsManager.swatList.get(0).kill();
            }
        });
        waitUntil("results", () -> Scenes.matchResults.isCurrentlyVisible(), 20000);
        waitFrames(30);
        assertEquals(completedBefore, onGdx(() -> CalendarManager.getInstance().isDayCompleted(date[0], date[1], date[2])));

        openCalendarOnLastMonth();
        launchCalendarDay(date[2]);
        assertEquals(goal, onGdx(() -> objectsLayer().goalManager.goalType));
        assertEquals(level, onGdx(() -> "" + GameRules.initialParameters.getParameter("restart_level_code")));

        // this month is the last one shown, and its days to come cannot be launched
        openCalendarOnLastMonth();
        tapRectangle(onGdx(() -> Scenes.calendar.calendarViewElement.nextArrow.position));
        assertFalse(onGdx(() -> Scenes.calendar.calendarViewElement.nextArrow.available));
        CalendarViewElement.CvDay last = onGdx(() -> lastDay());
        if (!onGdx(() -> last.available)) {
            tapRectangle(onGdx(() -> last.position));
            waitFrames(20);
            assertTrue(onGdx(() -> Scenes.calendar.isCurrentlyVisible() && !game.loadingManager.working));
        }
    }


    private static CalendarViewElement.CvDay lastDay() {
        CalendarViewElement element = Scenes.calendar.calendarViewElement;
        return element.days.get(element.days.size() - 1);
    }
}
