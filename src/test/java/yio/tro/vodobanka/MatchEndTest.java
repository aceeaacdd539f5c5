/*
 * Plays whole user levels through the LevelTestBase helpers, forces each outcome on the render
 * thread by killing or arresting units, then waits for the results scene and checks the score
 * label, the next or restart button and what HighScoresManager keeps. One test skips the level and
 * feeds built MatchResults straight to HighScoresManager. All tests share one running game started
 * once for the class. Stored scores persist in the preferences from run to run, so the checks
 * compare against values read before play rather than against fixed numbers where a score may
 * already exist.
 */
package yio.tro.vodobanka;

import org.junit.BeforeClass;
import org.junit.Test;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.campaign.HighScoresManager;
import yio.tro.vodobanka.game.campaign.UserLevelsProgressManager;
import yio.tro.vodobanka.game.gameplay.MatchStatistics;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.match_end.MatchResults;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.scenes.Scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MatchEndTest extends LevelTestBase {

    @BeforeClass
    public static void setUp() throws Exception {
        // Runs once for the class, so each test starts from whatever scene the previous one left
        // and navigates from there.
        startGame();
    }


    /**
     * A user level is won twice, first with a member lost, then without losses: the results show
     * each score, the list keeps the better one, and "next" leads back to the user levels.
     */
    @Test
    public void winShowsScoreAndKeepsTheBest() {
        // Read first because a previous run may already have stored a better score, which the
        // later check allows for with Math.max.
        int stored = onGdx(() -> HighScoresManager.getInstance().getUserLevelScore("apartment"));
        launchUserLevel("apartment");
        closeDialogs();
        // Without this wait the kill below would not count and the score would read as a loss-free
        // 10.
        waitUntilDeathsCount();
        // Only one member dies; arrestEveryoneElse then leaves every non-SWAT unit arrested, which
        // is what lets the match end as a win.
        onGdx(() -> objectsLayer().unitsManager.swatList.get(0).kill());
        arrestEveryoneElse();
        waitForResults();
        assertEquals("Score: 7/10", onGdx(() -> labelStartingWith("Score")));
        assertTrue(onGdx(() -> Scenes.matchResults.nextButton.isVisible()));
        assertEquals(Math.max(stored, 7), (int) onGdx(() -> HighScoresManager.getInstance().getUserLevelScore("apartment")));
        assertTrue(onGdx(() -> UserLevelsProgressManager.getInstance().isLevelCompleted("apartment")));

        // The next button leads back to the user levels list, so the second run is launched from
        // there instead of starting again from the main menu.
        tap(Scenes.matchResults.nextButton);
        waitUntil("user levels", () -> Scenes.userLevels.isCurrentlyVisible(), 10000);
        onGdx(() -> Scenes.userLevels.launchUserLevel("apartment"));
        waitForLevel(GameMode.custom);
        closeDialogs();
        // No kill this time, so the expected score is the full 10.
        arrestEveryoneElse();
        waitForResults();
        assertEquals("Score: 10/10", onGdx(() -> labelStartingWith("Score")));
        // An exact 10 rather than a Math.max check, because 10 is the top of the scale and must
        // have replaced any stored value.
        assertEquals(10, (int) onGdx(() -> HighScoresManager.getInstance().getUserLevelScore("apartment")));
    }


    /**
     * The whole team is lost: the results tell the failure, record nothing, and "restart" loads
     * the same level again.
     */
    @Test
    public void lossOffersRestart() {
        int scoreBefore = onGdx(() -> HighScoresManager.getInstance().getUserLevelScore("small_house_raid"));
        launchUserLevel("small_house_raid");
        closeDialogs();
        // Counted before the team is killed so the restarted level can be checked for the same
        // team size.
        int members = countSwat();
        waitUntilDeathsCount();
        onGdx(() -> {
            // The loop walks an array copy, so it reaches every member whether or not kill changes
            // swatList.
            for (SwatMember swatMember : objectsLayer().unitsManager.swatList.toArray(new SwatMember[0])) {
                swatMember.kill();
            }
        });
        waitForResults();
        assertEquals("Score: 0/10", onGdx(() -> labelStartingWith("Score")));
        // A failed match shows no next button; waitForResults accepts the restart button instead.
        assertFalse(onGdx(() -> Scenes.matchResults.nextButton.isVisible()));
        assertEquals(scoreBefore, (int) onGdx(() -> HighScoresManager.getInstance().getUserLevelScore("small_house_raid")));

        tap(button("restart"));
        waitForLevel(GameMode.custom);
        assertEquals(members, countSwat());
        assertFalse(onGdx(() -> Scenes.matchResults.isCurrentlyVisible()));
    }


    /**
     * A stored result gives way only to a better score, and it survives a reload from the
     * preferences.
     */
    @Test
    public void highScoreIsReplacedOnlyByABetterOne() {
        // All calls and asserts run inside one render-thread block, so a failed assert surfaces
        // through onGdx.
        onGdx(() -> {
            HighScoresManager manager = HighScoresManager.getInstance();
            manager.onUserLevelCompleted(result("t2_level", Difficulty.normal, 6));
            // Worked order: 6 is stored, then 4 is lower and leaves 6, then 8 replaces it; the
            // difficulty differs each time and does not stop the comparison.
            manager.onUserLevelCompleted(result("t2_level", Difficulty.expert, 4));
            assertEquals(6, manager.getUserLevelScore("t2_level"));
            manager.onUserLevelCompleted(result("t2_level", Difficulty.easy, 8));
            assertEquals(8, manager.getUserLevelScore("t2_level"));
            // The checks after this go through getInstance again instead of the local manager, so
            // they read what initialize set up from the preferences.
            HighScoresManager.initialize();
            assertEquals(8, HighScoresManager.getInstance().getUserLevelScore("t2_level"));
            // A key that never completed reads as 0.
            assertEquals(0, HighScoresManager.getInstance().getUserLevelScore("t2_other"));
        });
    }


    /**
     * The VIP goals: arresting the VIP starts the interrogation countdown on screen; a rescue
     * ends in failure when the VIP dies.
     */
    @Test
    public void vipGoalsDecideTheirOwnWay() {
        launchUserLevel("the_interrogation");
        closeDialogs();
        assertEquals(GoalType.interrogate_vip, onGdx(() -> objectsLayer().goalManager.goalType));
        // The arrest is set directly on the VIP instead of being played.
        onGdx(() -> objectsLayer().unitsManager.getUnit(UnitType.vip).setState(UnitStateType.arrested));
        waitUntil("interrogation shown", () -> Scenes.interrogationView.interrogationViewElement != null
                && Scenes.interrogationView.interrogationViewElement.getFactor().get() == 1, 5000);
        assertEquals(1, (int) onGdx(() -> objectsLayer().goalManager.interrogationManager.step));
        assertEquals(10, (int) onGdx(() -> objectsLayer().goalManager.interrogationManager.countDown));

        // launchUserLevel starts again from the main menu, so it works from inside a running
        // level.
        launchUserLevel("rooms_and_vip");
        closeDialogs();
        assertEquals(GoalType.vip_rescue, onGdx(() -> objectsLayer().goalManager.goalType));
        onGdx(() -> objectsLayer().unitsManager.getUnit(UnitType.vip).kill());
        waitForResults();
        assertFalse(onGdx(() -> Scenes.matchResults.nextButton.isVisible()));
        assertEquals("Score: 0/10", onGdx(() -> labelStartingWith("Score")));
    }


    /**
     * Only success, key, difficulty and score are filled; the user level key goes into levelIndex.
     */
    private static MatchResults result(String key, Difficulty difficulty, int score) {
        MatchResults matchResults = new MatchResults();
        matchResults.success = true;
        matchResults.levelIndex = key;
        matchResults.difficulty = difficulty;
        matchResults.score = score;
        return matchResults;
    }


    /**
     * Deaths in the first seconds of a match are not counted, so a test waits them out.
     */
    private static void waitUntilDeathsCount() {
        // 500 ms past START_DELAY so the first death falls safely after the uncounted start.
        sleep(MatchStatistics.START_DELAY + 500);
    }


    private static void waitForResults() {
        // Either button fully shown means the results have settled: next after a win, restart
        // after a loss.
        waitUntil("results", () -> Scenes.matchResults.isCurrentlyVisible() && (isShown(Scenes.matchResults.nextButton)
                || isShown(findButton("restart"))), 20000);
    }


    private static boolean isShown(InterfaceElement element) {
        // The null check matters because findButton returns null while no restart button is shown.
        return element != null && element.isVisible() && element.getFactor().get() == 1;
    }
}
