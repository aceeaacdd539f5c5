package yio.tro.vodobanka;

import org.junit.BeforeClass;
import org.junit.Test;

import yio.tro.vodobanka.SettingsManager;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.campaign.AbstractUserLevel;
import yio.tro.vodobanka.game.campaign.LevelStorage;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.goal.InvestigationManager;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.storm.StormCommandType;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.WeaponType;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.game.gameplay.units.tasks.TaskArrest;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.elements.gameplay.clunky_selection_panel.ClunkySelectionPanelElement;
import yio.tro.vodobanka.menu.elements.gameplay.context_menu.CmItem;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameplayTest extends LevelTestBase {

    @BeforeClass
    public static void setUp() throws Exception {
        startGame();
    }


    /**
     * Bank robbery: the team waits in its van. Groups are switched, the van's back door gets a
     * storm that waits for the signal, and on the signal the team leaves the van.
     */
    @Test
    public void teamLeavesTheVanOnTheSignal() {
        launchUserLevel("bank_robbery");
        closeDialogs();
        assertEquals(6, countSwat());

        // whole team -> red group -> blue group -> whole team
        tap(Scenes.swatSelection.swatSelectionElement);
        waitFrames(40);
        assertEquals(2, countSelected());
        tap(Scenes.swatSelection.swatSelectionElement);
        waitFrames(40);
        assertEquals(4, countSelected());
        tap(Scenes.swatSelection.swatSelectionElement);
        waitFrames(40);
        assertEquals(6, countSelected());

        Door door = onGdx(() -> vanDoor());
        Room outside = onGdx(() -> door.cell.room.visited ? door.adjacentCell.room : door.cell.room);
        tapGame(onGdx(() -> door.getNotVisitedCellNearby().center));
        waitUntil("door menu", () -> isContextMenuReady() && contextMenuItem("storm") != null, 5000);
        assertTrue(onGdx(() -> contextMenuItem("come_in") != null && contextMenuItem("door_open") != null));

        tapRectangle(onGdx(() -> contextMenuItem("storm").position));
        waitUntil("storm panel", () -> Scenes.stormPanel.stormPanelElement.getFactor().get() == 1, 5000);
        assertEquals(0, (int) onGdx(() -> game.gameController.speedManager.getSpeed()));
        tapListItem("" + StormCommandType.wait_for_signal);
        waitFrames(10);
        tapListItem("" + StormCommandType.come_in);
        waitFrames(10);
        tapRectangle(onGdx(() -> Scenes.stormPanel.stormPanelElement.buttons.get(5).position));
        waitUntil("storm panel closed", () -> !Scenes.stormPanel.isCurrentlyVisible(), 5000);
        assertEquals(1, (int) onGdx(() -> game.gameController.speedManager.getSpeed()));

        waitUntil("signal button", () -> Scenes.signalButton.signalButton != null
                && Scenes.signalButton.signalButton.getFactor().get() == 1, 20000);
        assertTrue(onGdx(() -> objectsLayer().stormManager.isAnyBatchWaitingForSignal()));
        closeDialogs(); // a member may have stepped on a cell with a message
        tap(Scenes.signalButton.signalButton);
        assertFalse(onGdx(() -> objectsLayer().stormManager.isAnyBatchWaitingForSignal()));
        waitUntil("team out of the van", () -> countSwatIn(outside) == countSwatNow(), 30000);
        assertTrue(onGdx(() -> outside.visited));
    }


    /**
     * A tap on a reachable cell of a visited room sends the team there. A walk order to a cell no
     * one can reach is ignored by every member (a tap out there picks the nearest door instead,
     * so the order is given as the tap gives it).
     */
    @Test
    public void walkOrdersGoOnlyToReachableCells() {
        launchUserLevel("small_house_raid");
        closeDialogs();
        Cell target = onGdx(() -> {
            Cell from = firstSwat().currentCell;
            for (Cell cell : from.room.cells) {
                if (cell.reachable && !cell.hasFurniture() && !cell.hasUnits() && Math.abs(cell.x - from.x) + Math.abs(cell.y - from.y) >= 2) return cell;
            }
            return null;
        });
        tapGame(onGdx(() -> target.center));
        waitUntil("team at the cell", () -> isSomeSwatIn(target) && !isSomeSwatWalking(), 15000);

        Cell nowhere = onGdx(() -> {
            for (int i = 0; i < objectsLayer().cellField.width; i++) {
                Cell cell = objectsLayer().cellField.getCell(i, 0);
                if (!cell.active) return cell;
            }
            return null;
        });
        assertFalse(onGdx(() -> nowhere.reachable));
        onGdx(() -> objectsLayer().unitsManager.teamPositionManager.sendAllSelectedSwatToCell(nowhere));
        waitFrames(60);
        assertFalse(onGdx(() -> isSomeSwatWalking()));
        assertTrue(onGdx(() -> isSomeSwatIn(target)));
    }


    /**
     * The team comes into the next room; a suspect the pacifiers made give up is tapped, and the
     * closest member handcuffs it.
     */
    @Test
    public void surrenderedSuspectIsArrested() {
        launchUserLevel("small_house_raid");
        closeDialogs();
        Door door = onGdx(() -> doorToSuspects());
        Room room = onGdx(() -> door.getNotVisitedCellNearby().room);
        tapGame(onGdx(() -> door.getNotVisitedCellNearby().center));
        waitUntil("door menu", () -> isContextMenuReady() && contextMenuItem("come_in") != null, 5000);
        tapRectangle(onGdx(() -> contextMenuItem("come_in").position));
        waitUntil("team comes in", () -> countSwatIn(room) > 0, 20000);
        closeDialogs(); // a member may have stepped on a cell with a message

        // the pacifiers' hits make everyone give up; here all of them at once, so no one shoots
        onGdx(() -> {
            for (Unit unit : objectsLayer().unitsManager.units) {
                if (unit.isSwatMember() || unit.currentCell.room != room) continue;
                unit.setState(UnitStateType.surrendered);
            }
        });
        assertFalse(onGdx(() -> room.containsDanger()));
        // a tap on a spot shared with a member would be taken as a tap on that member
        waitUntil("a suspect apart from the team", () -> findSuspectApart(room) != null, 20000);
        Unit suspect = onGdx(() -> findSuspectApart(room));
        assertTrue(onGdx(() -> suspect.canBeArrested()));
        tapGame(onGdx(() -> suspect.viewPosition.center));
        // a member who is free goes at once, else the suspect waits in the arrest queue
        assertTrue(onGdx(() -> hasArrestTask() || objectsLayer().unitsManager.arrestQueueManager.list.contains(suspect)));
        waitUntil("arrested", () -> suspect.isArrested(), 30000);
        assertEquals(WeaponType.handcuffed, onGdx(() -> suspect.weapon.type));
        assertFalse(onGdx(() -> suspect.canBeArrested()));
    }


    /**
     * The door menu's open and close send the closest member to the door.
     */
    @Test
    public void doorMenuOpensAndClosesTheDoor() {
        launchUserLevel("small_house_raid");
        closeDialogs();
        Door door = onGdx(() -> vanDoor());
        assertTrue(onGdx(() -> door.isClosed()));
        tapGame(onGdx(() -> door.getNotVisitedCellNearby().center));
        waitUntil("door menu", () -> isContextMenuReady() && contextMenuItem("door_open") != null, 5000);
        assertTrue(onGdx(() -> contextMenuItem("door_close") == null));
        tapRectangle(onGdx(() -> contextMenuItem("door_open").position));
        waitUntil("door opened", () -> door.isOpened(), 15000);

        waitUntil("member done", () -> !isSomeSwatWalking() && !isSomeSwatBusy(), 10000);
        closeDialogs();
        tapGame(onGdx(() -> door.getNotVisitedCellNearby().center));
        waitUntil("door menu", () -> isContextMenuReady() && contextMenuItem("door_close") != null, 5000);
        tapRectangle(onGdx(() -> contextMenuItem("door_close").position));
        waitUntil("door closed", () -> door.isClosed(), 15000);
    }


    private static boolean isSomeSwatBusy() {
        for (SwatMember swatMember : objectsLayer().unitsManager.swatList) {
            if (swatMember.hasTask()) return true;
        }
        return false;
    }


    /**
     * A door from the visited rooms into a room with the fewest suspects, but at least one.
     */
    private static Door doorToSuspects() {
        Door best = null;
        int bestCount = 0;
        for (Door door : objectsLayer().layoutManager.doors) {
            if (door.cell.room == null || door.adjacentCell.room == null) continue;
            if (door.cell.room.visited == door.adjacentCell.room.visited) continue;
            Room room = door.getNotVisitedCellNearby().room;
            int count = room.countUnitsOfThisType(UnitType.suspect);
            if (count == 0) continue;
            if (best == null || count < bestCount) {
                best = door;
                bestCount = count;
            }
        }
        return best;
    }


    private static Unit findSuspectApart(Room room) {
        for (Unit unit : objectsLayer().unitsManager.units) {
            if (unit.type != UnitType.suspect || unit.currentCell.room != room) continue;
            if (objectsLayer().unitsManager.findTouchedUnit(unit.viewPosition.center) != unit) continue;
            return unit;
        }
        return null;
    }


    private static boolean hasArrestTask() {
        for (SwatMember swatMember : objectsLayer().unitsManager.swatList) {
            if (swatMember.getTask() instanceof TaskArrest) return true;
        }
        return false;
    }


    private static boolean isSomeSwatIn(Cell cell) {
        for (SwatMember swatMember : objectsLayer().unitsManager.swatList) {
            if (swatMember.currentCell == cell) return true;
        }
        return false;
    }


    private static boolean isSomeSwatWalking() {
        for (SwatMember swatMember : objectsLayer().unitsManager.swatList) {
            if (swatMember.isWalking()) return true;
        }
        return false;
    }


    /**
     * Over a running level: the pause menu stops the game, play/pause toggles the tactical pause,
     * statistics lead to the help topics and a description; one finger pans the camera, the
     * wheel and two fingers zoom.
     */
    @Test
    public void pauseStatisticsHelpAndCamera() {
        launchUserLevel("bank_robbery");
        closeDialogs();

        tap(Scenes.gameOverlay.pauseButton);
        assertTrue(onGdx(() -> game.gamePaused));
        tap(Scenes.pauseMenu.resumeButton);
        assertFalse(onGdx(() -> game.gamePaused));
        tap(Scenes.mechanicsOverlay.playPauseButton);
        assertEquals(0, (int) onGdx(() -> game.gameController.speedManager.getSpeed()));
        tap(Scenes.mechanicsOverlay.playPauseButton);
        assertEquals(1, (int) onGdx(() -> game.gameController.speedManager.getSpeed()));

        tap(onGdx(() -> game.menuControllerYio.getElement("info")));
        tap(onGdx(() -> game.menuControllerYio.getElement("help")));
        tapListItem("" + GrenadeType.flash);
        waitUntil("description", () -> Scenes.shortInGameDescription.isCurrentlyVisible(), 5000);
        tapScreen(screenWidth() / 2, screenHeight() * 0.8f);
        waitUntil("back to the topics", () -> Scenes.inGameHelpTopics.isCurrentlyVisible(), 5000);
        tapScreen(screenWidth() / 2, screenHeight() * 0.9f);
        waitUntil("topics closed", () -> !Scenes.inGameHelpTopics.isCurrentlyVisible(), 5000);

        RectangleYio before = onGdx(() -> copyOf(game.gameController.cameraController.frame));
        onGdx(() -> {
            game.touchDown(300, 500, 0, 0);
            for (int k = 1; k <= 10; k++) {
                game.touchDragged(300 - 10 * k, 500, 0);
            }
            game.touchUp(200, 500, 0, 0);
        });
        waitFrames(60);
        // the view follows the finger: it moved to the left, so the frame went right
        assertTrue(onGdx(() -> game.gameController.cameraController.frame.x > before.x + 50));

        float zoom = onGdx(() -> game.gameController.cameraController.viewZoomLevel);
        onGdx(() -> game.scrolled(0, 1));
        waitFrames(60);
        assertTrue(onGdx(() -> game.gameController.cameraController.viewZoomLevel > zoom + 0.1f));

        float zoomBeforePinch = onGdx(() -> game.gameController.cameraController.viewZoomLevel);
        onGdx(() -> {
            game.touchDown(250, 500, 0, 0);
            game.touchDown(290, 500, 1, 0);
            for (int k = 1; k <= 10; k++) {
                game.touchDragged(290 + 15 * k, 500, 1);
            }
            game.touchUp(440, 500, 1, 0);
            game.touchUp(250, 500, 0, 0);
        });
        waitFrames(10);
        // fingers moving apart zoom in
        assertTrue(onGdx(() -> game.gameController.cameraController.viewZoomLevel < zoomBeforePinch - 0.1f));
    }


    /**
     * With the selection panel setting on, a panel has a button per member; a tap toggles that
     * member alone.
     */
    @Test
    public void selectionPanelTogglesOneMember() {
        onGdx(() -> SettingsManager.getInstance().selectionPanel = true);
        try {
            launchUserLevel("bank_robbery");
            closeDialogs();
            ClunkySelectionPanelElement panel = Scenes.clunkySelectionPanel.clunkySelectionPanelElement;
            waitUntil("panel", () -> panel.getFactor().get() == 1, 5000);
            assertEquals(6, (int) onGdx(() -> panel.items.size()));
            SwatMember member = onGdx(() -> panel.items.get(0).swatMember);
            assertTrue(onGdx(() -> member.isCurrentlySelected()));
            tapScreen(onGdx(() -> panel.items.get(0).position.center.x), onGdx(() -> panel.items.get(0).position.center.y));
            waitFrames(40);
            assertFalse(onGdx(() -> member.isCurrentlySelected()));
            assertEquals(5, countSelected());
        } finally {
            onGdx(() -> SettingsManager.getInstance().selectionPanel = false);
        }
    }


    /**
     * Out of the van, a long tap on a seen cell opens its menu; a flash grenade from it is thrown
     * by a member and spends one of the level's flash grenades.
     */
    @Test
    public void grenadeFromTheCellMenu() {
        launchUserLevel("bank_robbery");
        closeDialogs();
        Door door = onGdx(() -> vanDoor());
        Cell beyond = onGdx(() -> door.getNotVisitedCellNearby());
        Room outside = onGdx(() -> beyond.room);
        assertTrue(onGdx(() -> beyond.isCoveredByFog()));
        tapGame(onGdx(() -> beyond.center));
        waitUntil("door menu", () -> isContextMenuReady() && contextMenuItem("come_in") != null, 5000);
        tapRectangle(onGdx(() -> contextMenuItem("come_in").position));
        waitUntil("team out of the van", () -> countSwatIn(outside) == countSwatNow() && !isSomeSwatWalking(), 30000);
        closeDialogs(); // a member may have stepped on a cell with a message
        // what the team sees is no longer under the fog
        assertFalse(onGdx(() -> beyond.isCoveredByFog()));

        // a free cell of the yard in the middle part of the screen, away from the buttons
        Cell target = onGdx(() -> {
            Cell from = firstSwat().currentCell;
            for (Cell cell : outside.cells) {
                int distance = Math.abs(cell.x - from.x) + Math.abs(cell.y - from.y);
                if (distance < 2 || distance > 5) continue;
                if (!cell.active || cell.isCoveredByFog() || cell.hasFurniture() || cell.hasUnits()) continue;
                if (objectsLayer().interactiveObjectsManager.getObject(cell) != null) continue;
                RectangleYio frame = game.gameController.cameraController.frame;
                if (cell.center.y < frame.y + 0.25f * frame.height || cell.center.y > frame.y + 0.75f * frame.height) continue;
                if (cell.center.x < frame.x + 0.2f * frame.width || cell.center.x > frame.x + 0.8f * frame.width) continue;
                return cell;
            }
            return null;
        });
        int flashes = onGdx(() -> objectsLayer().permissionsManager.getPermission(PermissionType.flash_grenade));
        PointYio screen = toScreen(onGdx(() -> target.center));
        int x = (int) screen.x;
        int y = (int) (screenHeight() - screen.y);
        onGdx(() -> game.touchDown(x, y, 0, 0));
        sleep(800);
        waitFrames(5);
        onGdx(() -> game.touchUp(x, y, 0, 0));
        waitUntil("cell menu", () -> isContextMenuReady() && contextMenuItem("flash_grenade") != null, 5000);
        assertTrue(onGdx(() -> Scenes.contextMenu.contextMenuElement.selectedObject == target));
        tapRectangle(onGdx(() -> contextMenuItem("flash_grenade").position));
        waitUntil("flash thrown", () -> objectsLayer().permissionsManager.getPermission(PermissionType.flash_grenade) == flashes - 1, 10000);
    }


    /**
     * Micro control starts paused: a tap picks one member, taps on cells give it control points,
     * and play lets it walk them, with the selection cleared. Only a level code's goal section
     * asks for micro control and no level in the sources does, so a user level's code gets that
     * goal here.
     */
    @Test
    public void microControlPlansThenPlays() {
        toChooseGameMode();
        onGdx(() -> {
            AbstractUserLevel level = LevelStorage.getInstance().getUserLevel("small_house_raid");
            LoadingParameters parameters = new LoadingParameters();
            parameters.addParameter("level_code", level.getLevelCode().replace("#goal_manager:def#", "#goal_manager:microcontrol#"));
            parameters.addParameter("key", "micro_control_check");
            parameters.addParameter("level_object", level);
            game.loadingManager.startInstantly(LoadingType.user_level, parameters);
        });
        waitForLevel(GameMode.custom);
        closeDialogs();
        assertEquals(GoalType.microcontrol, onGdx(() -> objectsLayer().goalManager.goalType));
        assertTrue(onGdx(() -> game.gameController.touchMode == TouchMode.tmMicroControl));
        assertEquals(0, (int) onGdx(() -> game.gameController.speedManager.getSpeed()));

        SwatMember member = onGdx(() -> firstSwat());
        tapGame(onGdx(() -> member.viewPosition.center));
        waitUntil("member selected", () -> member.isCurrentlySelected() && countSelectedNow() == 1, 5000);
        Cell target = onGdx(() -> {
            Cell from = member.currentCell;
            for (Cell cell : from.room.cells) {
                if (cell.reachable && !cell.hasFurniture() && !cell.hasUnits() && Math.abs(cell.x - from.x) + Math.abs(cell.y - from.y) >= 2) return cell;
            }
            return null;
        });
        tapGame(onGdx(() -> target.center));
        assertEquals(1, (int) onGdx(() -> member.controlPoints.size()));

        tap(Scenes.mechanicsOverlay.playPauseButton);
        assertEquals(1, (int) onGdx(() -> game.gameController.speedManager.getSpeed()));
        waitUntil("selection cleared", () -> countSelectedNow() == 0, 5000);
        waitUntil("member at the point", () -> member.currentCell == target, 20000);
    }


    /**
     * Suspect line: the undercover guard walks up to the line-up; a suspect is named with two taps.
     * A wrong one is a mistake, the one matching the clues ends the level, one point short.
     */
    @Test
    public void investigationNamesTheGuiltySuspect() {
        launchUserLevel("suspect_line");
        closeDialogs();
        assertTrue(onGdx(() -> objectsLayer().unitsManager.areAllSwatMembersInUndercoverMode()));
        tapGame(onGdx(() -> objectsLayer().cellField.getCell(10, 13).center));
        waitUntil("guard in front of the line-up", () -> firstSwat().currentCell.y == 13 && firstSwat().currentCell.x >= 8 && !isSomeSwatWalking(), 20000);
        closeDialogs();

        // the notes on a desk: the guard picks them up and the clue shows with the suspects
        Cell desk = onGdx(() -> objectsLayer().cellField.getCell(8, 12));
        assertEquals(InteractiveObjectType.evidence, onGdx(() -> objectsLayer().interactiveObjectsManager.getObject(desk).type));
        tapGame(onGdx(() -> desk.center));
        waitUntil("notes read", () -> objectsLayer().goalManager.investigationManager.collectedClues.size() == 1, 20000);
        tap(Scenes.evidenceButton.button);
        waitUntil("clues", () -> Scenes.investigation.cluesPanelElement.getFactor().get() == 1, 5000);
        assertEquals(0, (int) onGdx(() -> game.gameController.speedManager.getSpeed()));
        assertTrue(onGdx(() -> Scenes.investigation.cluesPanelElement.visualTextContainer.textList.size() > 0));
        tapScreen(screenWidth() / 2, screenHeight() * 0.97f);
        waitUntil("clues closed", () -> !Scenes.investigation.isCurrentlyVisible(), 5000);
        assertEquals(1, (int) onGdx(() -> game.gameController.speedManager.getSpeed()));

        Unit guilty = onGdx(() -> findSuspect(true));
        Unit innocent = onGdx(() -> findSuspect(false));
        waitUntil("line-up seen", () -> !guilty.currentCell.isCoveredByFog() && !innocent.currentCell.isCoveredByFog(), 10000);
        nameSuspect(innocent);
        assertEquals(1, (int) onGdx(() -> objectsLayer().goalManager.investigationManager.mistakes));
        assertTrue(onGdx(() -> innocent.characterization.taggedAsClean));
        waitUntil("notification gone", () -> !Scenes.notification.isCurrentlyVisible(), 10000);

        nameSuspect(guilty);
        assertTrue(onGdx(() -> objectsLayer().goalManager.investigationManager.foundRightSuspect));
        waitUntil("results", () -> Scenes.matchResults.isCurrentlyVisible()
                && Scenes.matchResults.nextButton.getFactor().get() == 1, 20000);
        assertEquals("Score: 9/10", onGdx(() -> labelStartingWith("Score")));
    }


    private static Unit findSuspect(boolean guilty) {
        InvestigationManager investigationManager = objectsLayer().goalManager.investigationManager;
        for (Unit unit : objectsLayer().unitsManager.units) {
            if (unit.type != UnitType.suspect) continue;
            if (investigationManager.doesCharacterizationSatisfyClueMap(unit.characterization) == guilty) return unit;
        }
        return null;
    }


    /**
     * The first tap asks for a confirmation, a second one while it is shown names the suspect.
     */
    private static void nameSuspect(Unit suspect) {
        waitUntil("suspect stands", () -> !suspect.isWalking(), 10000);
        tapGame(onGdx(() -> suspect.viewPosition.center));
        waitUntil("tap again", () -> Scenes.notification.isCurrentlyVisible(), 5000);
        tapGame(onGdx(() -> suspect.viewPosition.center));
        waitFrames(5);
    }


    private static int countSwatIn(Room room) {
        int count = 0;
        for (SwatMember swatMember : objectsLayer().unitsManager.swatList) {
            if (swatMember.currentCell.room == room) count++;
        }
        return count;
    }


    private static int countSwatNow() {
        return objectsLayer().unitsManager.swatList.size();
    }


    private static int countSelected() {
        return onGdx(() -> countSelectedNow());
    }


    private static int countSelectedNow() {
        int count = 0;
        for (SwatMember swatMember : objectsLayer().unitsManager.swatList) {
            if (swatMember.isCurrentlySelected()) count++;
        }
        return count;
    }


    /**
     * The closest door between the team's visited room and a room not yet visited.
     */
    private static Door vanDoor() {
        PointYio center = firstSwat().viewPosition.center;
        Door best = null;
        for (Door door : objectsLayer().layoutManager.doors) {
            if (door.cell.room == null || door.adjacentCell.room == null) continue;
            if (door.cell.room.visited == door.adjacentCell.room.visited) continue;
            if (best == null || door.lqPosition.center.distanceTo(center) < best.lqPosition.center.distanceTo(center)) {
                best = door;
            }
        }
        return best;
    }


    private static SwatMember firstSwat() {
        return objectsLayer().unitsManager.swatList.get(0);
    }


    private static boolean isContextMenuReady() {
        return Scenes.contextMenu.contextMenuElement != null && Scenes.contextMenu.contextMenuElement.getFactor().get() == 1;
    }


    private static CmItem contextMenuItem(String action) {
        for (CmItem item : Scenes.contextMenu.contextMenuElement.items) {
            if (action.equals("" + item.actionType)) return item;
        }
        return null;
    }
}
