package yio.tro.vodobanka;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.LevelSize;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.menu.scenes.Scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class SkirmishTest extends LevelTestBase {

    @BeforeClass
    public static void setUp() throws Exception {
        startGame();
    }


    /**
     * Skirmish menu, task and equipment, start: a random level is built with the chosen settings,
     * it is won, and "next" builds another one.
     */
    @Test
    public void skirmishIsBuiltPlayedAndFollowedByANewOne() {
        chooseAndStart("def");
        assertEquals(GoalType.def, onGdx(() -> objectsLayer().goalManager.goalType));
        assertEquals(Difficulty.normal, onGdx(() -> GameRules.difficulty));
        assertEquals(LevelSize.small, onGdx(() -> game.gameController.initialLevelSize));
        assertEquals(3, countSwat());
        assertTrue(onGdx(() -> objectsLayer().unitsManager.getUnit(UnitType.suspect) != null));
        String firstLevel = onGdx(() -> GameRules.initialParameters.getParameter("restart_level_code").toString());

        closeDialogs();
        arrestEveryoneElse();
        waitUntil("results", () -> Scenes.matchResults.isCurrentlyVisible()
                && Scenes.matchResults.nextButton.getFactor().get() == 1, 20000);
        tap(Scenes.matchResults.nextButton);
        waitUntil("next skirmish", () -> !game.loadingManager.working && !Scenes.matchResults.isCurrentlyVisible()
                && game.gameController.gameMode == GameMode.skirmish
                && !firstLevel.equals("" + GameRules.initialParameters.getParameter("restart_level_code")), 30000);
        assertEquals(3, countSwat());
    }


    /**
     * The task chosen in the list decides the goal and what the generator puts in the level.
     */
    @Test
    public void chosenTaskShapesTheLevel() {
        chooseAndStart("vip_rescue");
        assertEquals(GoalType.vip_rescue, onGdx(() -> objectsLayer().goalManager.goalType));
        assertTrue(onGdx(() -> objectsLayer().unitsManager.containsUnit(UnitType.vip)));
        assertNotNull(onGdx(() -> objectsLayer().interactiveObjectsManager.getObject(InteractiveObjectType.exit_point)));

        // now and then the generator finds no free place for the notes, and the level is a plain one
        for (int i = 0; i < 3 && onGdx(() -> objectsLayer().goalManager.goalType != GoalType.investigation); i++) {
            chooseAndStart("investigation");
        }
        assertEquals(GoalType.investigation, onGdx(() -> objectsLayer().goalManager.goalType));
        assertNotNull(onGdx(() -> objectsLayer().interactiveObjectsManager.getObject(InteractiveObjectType.evidence)));
        assertTrue(onGdx(() -> objectsLayer().unitsManager.areAllSwatMembersInUndercoverMode()));
        // the clues and suspects open from the evidence button
        closeDialogs();
        tap(Scenes.evidenceButton.button);
        waitUntil("investigation", () -> Scenes.investigation.isCurrentlyVisible(), 5000);
    }


    /**
     * A restart from the pause menu rebuilds the very level that was generated, not a new one.
     */
    @Test
    public void restartRebuildsTheSameLevel() {
        chooseAndStart("def");
        String level = onGdx(() -> layoutOf(objectsLayer().exportManager.perform()));
        closeDialogs();
        tap(Scenes.gameOverlay.pauseButton);
        tap(button("restart"));
        waitForLevel(GameMode.skirmish);
        assertEquals(level, onGdx(() -> layoutOf(objectsLayer().exportManager.perform())));

        chooseAndStart("def");
        assertNotEquals(level, onGdx(() -> layoutOf(objectsLayer().exportManager.perform())));
    }


    /**
     * The layout part of a level code (units turn and walk once the game runs), each section's
     * entries sorted, since walls may come out in another order after an import.
     */
    private static String layoutOf(String levelCode) {
        StringBuilder builder = new StringBuilder();
        for (String section : levelCode.split("#")) {
            if (!section.matches("(cells|walls|doors|furniture|windows):.*")) continue;
            int colon = section.indexOf(':');
            String[] entries = section.substring(colon + 1).split(",");
            Arrays.sort(entries);
            builder.append(section, 0, colon + 1).append(String.join(",", entries)).append("#");
        }
        return builder.toString();
    }


    private static void chooseAndStart(String task) {
        toChooseGameMode();
        tap(Scenes.chooseGameMode.skirmishButton);
        waitUntil("skirmish menu", () -> Scenes.skirmishMenu.isCurrentlyVisible(), 10000);
        tap(button("task"));
        tapListItem(task);
        waitUntil("task chosen", () -> task.equals(Scenes.skirmishMenu.getPreferences().getString("goal_type")), 5000);
        tap(button("equipment"));
        tapListItem("mix");
        waitUntil("equipment chosen", () -> "mix".equals(Scenes.skirmishMenu.getPreferences().getString("equipment_type")), 5000);
        Object previousLevel = onGdx(() -> game.gameController.objectsLayer);
        tap(Scenes.skirmishMenu.startButton);
        waitUntil("new level", () -> game.gameController.objectsLayer != previousLevel, 30000);
        waitForLevel(GameMode.skirmish);
    }
}
