/*
 * Drives the level editor end to end with simulated touches and key presses, then checks the level
 * code that the export manager produces. Each test starts from the main menu through openLobby,
 * builds or imports a level, and reads single sections of the exported code with section. Cell
 * coordinates become screen points through the camera frame in cellScreen, and touch feeds them to
 * the game's touchDown, touchDragged and touchUp with y flipped. All tests share one started game
 * and the editor's save slots, so each test ends back in the main menu and removes any slot that
 * would disturb later lobby lists.
 */
package yio.tro.vodobanka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import org.junit.BeforeClass;
import org.junit.Test;

import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.game.campaign.UlevBlueSpice;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.editor.EditorSavesManager;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.FurniGroupItem;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.slider.SliderYio;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.menu.scenes.gameplay.floor.CFlorCustomItem;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The level editor from the start: tools through their touch modes and scene buttons, save slots,
 * export/import through the clipboard and the play-test.
 */
public class EditorTest extends GameTestBase {

    /**
     * Runs once for the whole class, so every test works on the same game and its saved editor
     * slots.
     */
    @BeforeClass
    public static void setUp() throws Exception {
        startGame();
    }


    @Test
    public void levelBuiltWithToolsIsSavedLoadedExportedImportedAndPlayTested() {
        openLobby();
        tap(Scenes.editorLobby.creationButton);
        waitForEditor();
        // The key of the slot created by the creation button is kept to find that slot again after
        // saving, and to show that import makes a different one.
        String slotKey = onGdx(() -> GameRules.editorCurrentSlotKey);

        // two rooms side by side: x 5..9 and x 10..13, y 10..14
        addTool("rooms");
        dragCells(5, 10, 9, 14);
        dragCells(10, 10, 13, 14);
        // Each tool is left through the reset scene's apply button before the next one is added,
        // so the next addTool starts from the default touch mode.
        tap(Scenes.resetTouchMode.applyButton);

        // a door in the shared wall, then the train leaf type from the doors overlay
        addTool("doors");
        // Shifting 0.4 of a cell to the right puts the tap near the wall between cells 9 and 10,
        // and the export later shows the door as "10 12 3,".
        clickCell(9, 12, 0.4, 0);
        tap(element(Scenes.editDoorsOverlay, 2));
        tapItem(Scenes.editorChooseDoorLeafType, 2);
        tap(element(Scenes.editDoorsOverlay, 1));

        addTool("windows");
        // Shifting 0.4 of a cell to the left puts the tap on the room's outer wall beside cell 5,
        // exported as "5 12 3,".
        clickCell(5, 12, -0.4, 0);
        tap(Scenes.resetTouchMode.applyButton);

        // a wall drawn along the grid line left of x = 7, from y 11 to 13
        addTool("walls");
        dragCells(7, 11, 7, 13);
        tap(Scenes.resetTouchMode.applyButton);

        // paint three cells, then fill the right room at once
        addTool("floor");
        // Row 1, column 2 of the floor icons is the type that appears as green on the painted
        // column 6, y 11..13, in the export.
        tapFloorIcon(Scenes.chooseFloorType, 1, 2);
        dragCells(6, 11, 6, 13);
        tap(Scenes.resetTouchMode.applyButton);
        addTool("floor");
        // Item 0 of the floor list leads to the fill flow: the tap on cell (12, 12) picks the
        // right room and the icon in row 0, column 3 of the finishing list gives it the cyan that
        // the export shows as "10 10 4 5 cyan,".
        tapItem(Scenes.chooseFloorType, 0);
        clickCell(12, 12, 0, 0);
        tapFloorIcon(Scenes.finishFloorFill, 0, 3);
        tap(Scenes.resetTouchMode.applyButton);

        // furniture: the first icon of the first group, turned by the drag
        addTool("furniture");
        waitForList(Scenes.editorAddFurniture);
        // The furniture list must be fully shown before its first group item's icon positions are
        // read, which waitForList ensures.
        FurniGroupItem groupItem = (FurniGroupItem) onGdx(() -> list(Scenes.editorAddFurniture).items.get(0));
        CircleYio icon = groupItem.icons.get(0).viewPosition;
        tapAt(icon.center.x, icon.center.y);
        // Confirms that the icon tap switched the touch mode before the drag places the piece.
        assertEquals(TouchMode.tmAddFurniture, onGdx(() -> game.gameController.touchMode));
        // The drag starts on cell (12, 11), which is where the export later finds the piece: " 12
        // 11 0,".
        dragCells(12, 11, 13, 11);
        tapOutside();

        // units: two swat members, a suspect and a VIP
        addUnits(0, 11, 13, 12, 13);
        addUnits(1, 8, 13);
        addUnits(3, 8, 10);
        // the suspect gets a shotgun and two walk points through its selection
        clickCell(8, 13, 0, 0);
        tap(element(Scenes.editorSelection, 4));
        tapItem(Scenes.editorChooseWeapon, 2);
        // The suspect is selected again for the walk points; the two later taps become
        // "6>10>1.0!9>14>1.0!" in the order they were made.
        clickCell(8, 13, 0, 0);
        tap(element(Scenes.editorSelection, 3));
        clickCell(6, 10, 0, 0);
        clickCell(9, 14, 0, 0);
        tap(Scenes.resetTouchMode.applyButton);

        // a mark stepped to "excl" in the room without swat
        addTool("marks");
        clickCell(9, 11, 0, 0);
        clickCell(9, 11, 0, 0);
        tap(element(Scenes.editMarksOverlay, 1));

        // a light of radius 2 cells
        addTool("lighting");
        // The drag from (7, 12) to (9, 12) spans two cells, so the light centred on its start cell
        // is exported as "7 12 2,".
        dragCells(7, 12, 9, 12);
        tap(Scenes.resetTouchMode.applyButton);

        // a box holding a flash grenade
        addTool("objects");
        tapItem(Scenes.editorObjectsList, 0);
        clickCell(13, 10, 0, 0);
        clickCell(13, 10, 0, 0);
        tapItem(Scenes.editorBoxContent, 0);
        tapItem(Scenes.editorChooseBoxContentToAdd, 4);
        tapOutside();

        // permissions: auto equipment "mix", then flash grenades set to 5 by the slider
        option("permissions");
        tapItem(Scenes.editorPermissions, 0);
        tapItem(Scenes.editorAutoEquipment, 1);
        tapItem(Scenes.editorPermissions, 1);
        SliderYio slider = (SliderYio) onGdx(() -> findElement(Scenes.editSinglePermission, SliderYio.class));
        // The slider is tapped only when its appearing animation is done, so its line has its
        // final position.
        waitUntil("slider", () -> slider.getFactor().get() == 1, 5000);
        // The tap lands 5/17 of the way along the line, which the export reads back as
        // "flash_grenade 5,".
        tapAt(slider.line.x + slider.line.width * 5 / 17f, slider.line.y);
        // The first close leaves the single permission scene and the second leaves the permissions
        // list.
        tapOutside();
        tapOutside();

        // scripts: a message typed on the keyboard and a pointer at a chosen cell
        option("scripts");
        tapItem(Scenes.editorScripts, 0);
        tapItem(Scenes.editorChooseScriptType, 0);
        // The keyboard produces the lower-case text that the export shows as "message=hi"; ENTER
        // ends the input.
        type(Input.Keys.H, Input.Keys.I, Input.Keys.ENTER);
        tapItem(Scenes.editorScripts, 1);
        tapItem(Scenes.editorChooseScriptType, 5);
        clickCell(12, 12, 0, 0);
        tapOutside();

        // goal: VIP rescue (list: none, def, interrogate_vip, vip_rescue, ...), difficulty easy
        option("task");
        tapItem(Scenes.editorChooseGoal, 3);
        option("difficulty");
        tapItem(Scenes.editorChooseDifficulty, 0);

        // The code is exported once here and every later step of the test is compared against this
        // string.
        String level = levelCode();
        // The left room is split into rectangles around the painted column: (6, 11) with width 1
        // and height 3 is green, the rest of x 5..9 stays yellow, and the right room is one 4 by 5
        // cyan block.
        assertEquals("5 10 1 5 yellow,6 10 4 1 yellow,6 11 1 3 green,6 14 4 1 yellow,7 11 3 4 yellow,10 10 4 5 cyan,",
                section(level, "cells"));
        // Only a containment check, because the walls section also holds the walls of the rooms
        // themselves.
        assertTrue(section(level, "walls").contains("7 11 2 0,"));
        assertEquals("10 12 3,", section(level, "doors"));
        assertEquals("5 12 3,", section(level, "windows"));
        assertTrue(section(level, "furniture").endsWith(" 12 11 0,"));
        String units = section(level, "humanoids");
        assertTrue(units, units.startsWith("11 13 ") && units.contains(",12 13 "));
        assertTrue(units, units.contains(" swat pacifier false,"));
        assertTrue(units, units.contains(" suspect shotgun 6>10>1.0!9>14>1.0!,"));
        assertTrue(units, units.contains(" vip vip_hands,"));
        assertEquals("9 11 excl,", section(level, "marks"));
        assertEquals("7 12 2,", section(level, "light_sources"));
        assertEquals("box 13 10 flash>,", section(level, "interactive_objects"));
        assertEquals("message=hi,point_at_cell=12 12,", section(level, "scripts"));
        assertTrue(section(level, "permissions").contains("flash_grenade 5,"));
        assertEquals("vip_rescue", section(level, "goal_manager"));
        assertEquals("easy train", section(level, "game_rules"));

        // export to the clipboard
        option("export");
        // Export must put exactly the string that levelCode builds onto the clipboard, which the
        // import below reads.
        assertEquals(level, onGdx(() -> Gdx.app.getClipboard().getContents()));

        // leaving through the pause menu writes the slot
        tap(button(Scenes.editorOverlay, "pause_menu"));
        tap(button(Scenes.pauseMenu, "main_menu"));
        waitUntil("main menu", () -> Scenes.mainMenu.isCurrentlyVisible(), 10000);
        // The slot is checked by key, so this only passes if leaving the editor saved into the
        // slot created at the start.
        assertEquals(level, onGdx(() -> game.gameController.editorSavesManager.getItem(slotKey).levelCode));

        // the slot opens the same level
        openLobby();
        // slotIndex turns the saved key into its position in the lobby list.
        tapItem(Scenes.editorLobby, slotIndex(slotKey));
        waitForEditor();
        assertEquals(slotKey, onGdx(() -> GameRules.editorCurrentSlotKey));
        assertEquals(level, levelCode());

        // import from the clipboard opens the same level in a new slot
        leaveEditor();
        openLobby();
        tap(button(Scenes.editorLobby, "import"));
        waitForEditor();
        // Import must create its own slot rather than overwrite the original one.
        assertNotEquals(slotKey, onGdx(() -> GameRules.editorCurrentSlotKey));
        // The imported level may be given another map name, so both codes are compared with the
        // name removed.
        assertEquals(withoutName(level), withoutName(levelCode()));

        // play-test: the VIP stands in a room and no exit point is placed, so the rescue succeeds
        option("launch");
        // Game mode custom is what distinguishes the running play-test from the editor.
        waitUntil("play-test", () -> !game.loadingManager.working && game.gameController.gameMode == GameMode.custom, 30000);
        // Launching also stores the level under the "autosave" key.
        assertEquals(withoutName(level), withoutName(onGdx(() -> game.gameController.editorSavesManager.getItem("autosave").levelCode)));
        // Four units: the two swat members, the suspect and the VIP placed above.
        assertEquals(4, (int) onGdx(() -> game.gameController.objectsLayer.unitsManager.units.size()));
        waitUntil("match results", () -> Scenes.matchResults.isCurrentlyVisible(), 30000);
        assertEquals(LanguagesManager.getInstance().getString("level_complete"),
                onGdx(() -> Scenes.notification.notificationElement.title.string));
        // Back in the main menu so the next test's openLobby starts from a known scene.
        toMainMenu();
    }


    @Test
    public void automaticToolsFillTheLevelAndRemoveToolsClearIt() {
        openLobby();
        tap(Scenes.editorLobby.creationButton);
        waitForEditor();
        addTool("rooms");
        dragCells(5, 10, 9, 14);
        dragCells(10, 10, 13, 14);
        tap(Scenes.resetTouchMode.applyButton);
        addTool("doors");
        clickCell(9, 12, 0.4, 0);
        tap(element(Scenes.editDoorsOverlay, 1));

        // auto furniture, then a re-roll gives other furniture
        auto(1);
        waitUntil("re-roll", () -> Scenes.reRollFurniture.isCurrentlyVisible(), 5000);
        String furniture = section(levelCode(), "furniture");
        assertNotNull(furniture);
        tap(element(Scenes.reRollFurniture, 2));
        // A re-roll has to change the furniture section, not just redraw the same one.
        assertNotEquals(furniture, section(levelCode(), "furniture"));
        tapOutside();

        // auto room: a long tap picks cells along the walls of the left room, a furnishing fills them
        clearFurniture();
        auto(2);
        // a drag from a cell out beyond the field's edge picks only that cell
        touch(cellScreen(5, 12, 0, 0), "down");
        touch(cellScreen(0, 12, -2, 0), "drag");
        touch(cellScreen(0, 12, -2, 0), "up");
        // The drag ended outside the field, so exactly the start cell (5, 12) is picked.
        assertEquals(1, (int) onGdx(() -> TouchMode.tmChooseFurnishingArea.chosenCells.size()));
        touch(cellScreen(5, 12, 0, 0), "down");
        touch(cellScreen(5, 12, 0, 0), "up");
        float[] point = cellScreen(7, 12, 0, 0);
        touch(point, "down");
        // Holding for 700 ms turns this touch into the long tap that picks the cells along the
        // walls.
        sleep(700);
        touch(point, "up");
        assertTrue(onGdx(() -> TouchMode.tmChooseFurnishingArea.chosenCells.size() > 0));
        tap(Scenes.editorTmFurnishingOverlay.applyButton);
        tapItem(Scenes.chooseFurnishing, 10); // lamps
        assertTrue(onGdx(() -> game.gameController.objectsLayer.furnitureManager.entities.size() > 0));
        // Each furniture entry is split on spaces and its second field is the x coordinate, which
        // must lie in the left room's range 5..9.
        for (String entity : section(levelCode(), "furniture").split(",")) {
            int x = Integer.parseInt(entity.split(" ")[1]);
            assertTrue(entity, x >= 5 && x <= 9);
        }
        tap(element(Scenes.editorTmFurnishingOverlay, 2));

        // the lamps light the left room, so only the dark right room gets lights of 3 cells
        auto(3);
        // Only lights of at least 2.9 cells count, so lights of 3 cells pass and smaller ones such
        // as those of the lamps are skipped; index 0 counts lights left of x = 10 and index 1
        // those in the right room.
        int[] addedLights = onGdx(() -> {
            CellField cellField = game.gameController.objectsLayer.cellField;
            int[] count = new int[2];
            for (CircleYio light : game.gameController.objectsLayer.lightingManager.lightSources) {
                if (light.radius < 2.9 * cellField.cellSize) continue;
                count[cellField.getCellByPoint(light.center).x < 10 ? 0 : 1]++;
            }
            return count;
        });
        assertEquals(0, addedLights[0]);
        assertTrue(addedLights[1] > 0);
        auto(4);
        assertNotNull(section(levelCode(), "humanoids"));

        // removing objects kills the units on the dragged cells, removing layout clears the cells
        tap(button(Scenes.editorOverlay, "remove"));
        tap(button(Scenes.editorRemovePanel, "remove_objects"));
        dragAcrossAllRooms();
        // The removal is given a few frames before the alive flags are counted.
        waitFrames(5);
        assertEquals(0, (int) onGdx(() -> countAliveUnits()));
        tap(button(Scenes.editorOverlay, "remove"));
        tap(button(Scenes.editorRemovePanel, "remove_layout"));
        // Removing column 13 leaves x 5..12, which the export writes as a single 8 by 5 rectangle
        // starting at (5, 10): 5 + 8 - 1 = 12.
        dragCells(13, 10, 13, 14);
        assertEquals("5 10 8 5 yellow,", section(levelCode(), "cells"));

        // a tap on layout does not confirm full generation
        option("auto");
        // Waiting past the panel's 60-frame limit makes sure no earlier first tap is still
        // pending.
        waitFrames(65);
        // Element 3 is layout and element 8 is full generation (3 + 5); a first tap on layout
        // followed by one tap on full generation gives full generation no second tap, so the cells
        // stay as they were.
        tap(element(Scenes.editorAutoPanel, 3));
        tap(element(Scenes.editorAutoPanel, 8));
        assertEquals("5 10 8 5 yellow,", section(levelCode(), "cells"));
        tapOutside();

        // random layout asks for a second tap, then re-rolls
        auto(0);
        waitUntil("layout re-roll", () -> Scenes.reRollLayout.isCurrentlyVisible(), 5000);
        String cells = section(levelCode(), "cells");
        // More than five rectangles shows the single 8 by 5 block was replaced by a generated
        // layout.
        assertTrue(cells.split(",").length > 5);
        tap(element(Scenes.reRollLayout, 2));
        assertNotEquals(cells, section(levelCode(), "cells"));
        tapOutside();

        // full generation makes a whole level with units and furniture
        auto(5);
        waitUntil("generation re-roll", () -> Scenes.reRollFullGeneration.isCurrentlyVisible(), 5000);
        String level = levelCode();
        assertNotNull(section(level, "humanoids"));
        assertNotNull(section(level, "furniture"));
        tap(element(Scenes.reRollFullGeneration, 2));
        // Only the cells are compared, as a re-roll of full generation builds a new layout.
        assertNotEquals(section(level, "cells"), section(levelCode(), "cells"));
        tapOutside();
        leaveEditor();
    }


    @Test
    public void userLevelCodeKeepsItsLevelThroughExportAndImport() {
        // The source is the level code of a campaign level, imported through the clipboard like a
        // user's code.
        String source = new UlevBlueSpice().getLevelCode();
        openLobby();
        onGdx(() -> Gdx.app.getClipboard().setContents(source));
        tap(button(Scenes.editorLobby, "import"));
        waitForEditor();
        String first = levelCode();
        for (String name : new String[]{"general", "doors", "windows", "interactive_objects", "goal_manager"}) {
            // The source may hold tab characters that the editor's export does not write, so they
            // are removed before comparing; the section name is the assertion message.
            assertEquals(name, section(source, name).replace("\t", ""), section(first, name));
        }
        // Units and furniture are compared by entry count, as their entries need not come back
        // word for word.
        assertEquals(count(section(source, "humanoids")), count(section(first, "humanoids")));
        assertEquals(count(section(source, "furniture")), count(section(first, "furniture")));
        assertEquals(section(source, "scripts").split(",").length, section(first, "scripts").split(",").length);

        // the exported code imports to the same level again
        option("export");
        leaveEditor();
        openLobby();
        tap(button(Scenes.editorLobby, "import"));
        waitForEditor();
        assertEquals(withoutName(first), withoutName(levelCode()));

        // moving a script down the list keeps them all, also the briefing whose text holds ": "
        option("scripts");
        // The first script is pressed for 800 ms, then dragged down in ten steps of 0.15 item
        // heights; the release at 1.5 heights below places it after the next item.
        RectangleYio item = scrollToItem(Scenes.editorScripts, 0);
        float[] point = {item.x + item.width / 2, item.y + item.height / 2};
        touch(point, "down");
        sleep(800);
        waitFrames(3);
        for (int i = 1; i <= 10; i++) {
            touch(new float[]{point[0], point[1] - item.height * 0.15f * i}, "drag");
        }
        touch(new float[]{point[0], point[1] - item.height * 1.5f}, "up");
        tapOutside();
        // Reordering must keep the number of script entries the source had.
        assertEquals(section(source, "scripts").split(",").length, section(levelCode(), "scripts").split(",").length);
        leaveEditor();
    }


    @Test
    public void invalidLevelCodeIsRefusedOnImport() {
        openLobby();
        int slots = onGdx(() -> game.gameController.editorSavesManager.items.size());
        // Code that the import refuses; the checks below expect a notification, the lobby still
        // shown and no new slot.
        onGdx(() -> Gdx.app.getClipboard().setContents("vodobanka_level_code#cells:1 1 2 2 yellow,#"));
        tap(button(Scenes.editorLobby, "import"));
        waitUntil("notification", () -> Scenes.notification.isCurrentlyVisible(), 5000);
        assertEquals(LanguagesManager.getInstance().getString("invalid_level_code"),
                onGdx(() -> Scenes.notification.notificationElement.title.string));
        assertTrue(onGdx(() -> Scenes.editorLobby.isCurrentlyVisible()));
        assertEquals(slots, (int) onGdx(() -> game.gameController.editorSavesManager.items.size()));

        // a slot whose code was damaged is not opened either
        String key = onGdx(() -> game.gameController.editorSavesManager.addItem("broken", "nothing").index);
        openLobby();
        tapItem(Scenes.editorLobby, slotIndex(key));
        waitFrames(10);
        assertTrue(onGdx(() -> Scenes.editorLobby.isCurrentlyVisible()));
        // The loading manager never started, so the broken slot was not opened.
        assertFalse(onGdx(() -> game.loadingManager.working));
        // The broken slot is removed again so later lobby lists and indices do not include it.
        onGdx(() -> game.gameController.editorSavesManager.removeItem(game.gameController.editorSavesManager.getItem(key)));
        toMainMenu();
    }


    @Test
    public void slotIsRenamedAndDeletedByLongTap() {
        String code = "vodobanka_level_code#map_name:old#general:tiny#cells:5 5 3 3 yellow,#";
        // The slot is added directly with a small level holding one 3 by 3 room.
        String key = onGdx(() -> game.gameController.editorSavesManager.addItem("old", code).index);
        openLobby();
        longTapItem(Scenes.editorLobby, slotIndex(key));
        waitForKeyboard();
        assertEquals("old", onGdx(() -> Scenes.keyboard.nativeKeyboardElement.getValue()));
        // Three DELs erase "old", then the keys spell "two walls" and ENTER confirms the rename.
        type(Input.Keys.DEL, Input.Keys.DEL, Input.Keys.DEL,
                Input.Keys.T, Input.Keys.W, Input.Keys.O, Input.Keys.SPACE,
                Input.Keys.W, Input.Keys.A, Input.Keys.L, Input.Keys.L, Input.Keys.S, Input.Keys.ENTER);
        assertEquals("two walls", onGdx(() -> slotItem(key).title.string));
        // A freshly built EditorSavesManager also returns the new name, so the rename is not held
        // only in the lobby's list.
        assertEquals("two walls", onGdx(() -> new EditorSavesManager(game.gameController).getItem(key).name));

        // the new name goes into the code when the level is saved, and the level still opens
        tapItem(Scenes.editorLobby, slotIndex(key));
        waitForEditor();
        leaveEditor();
        String saved = onGdx(() -> game.gameController.editorSavesManager.getItem(key).levelCode);
        // Saving the level writes the slot's new name into the map_name section of its code.
        assertEquals("two walls", section(saved, "map_name"));
        openLobby();
        tapItem(Scenes.editorLobby, slotIndex(key));
        waitForEditor();
        assertEquals("5 5 3 3 yellow,", section(levelCode(), "cells"));
        leaveEditor();

        // an empty name removes the slot
        openLobby();
        longTapItem(Scenes.editorLobby, slotIndex(key));
        // Nine DELs erase all nine characters of "two walls", leaving an empty name.
        type(Input.Keys.DEL, Input.Keys.DEL, Input.Keys.DEL, Input.Keys.DEL, Input.Keys.DEL,
                Input.Keys.DEL, Input.Keys.DEL, Input.Keys.DEL, Input.Keys.DEL, Input.Keys.ENTER);
        assertNull(onGdx(() -> slotItem(key)));
        assertNull(onGdx(() -> new EditorSavesManager(game.gameController).getItem(key)));
        assertFalse(onGdx(() -> game.loadingManager.working));
        toMainMenu();
    }


    // --- navigation

    /**
     * From the main menu "play" leads to the game modes once there is campaign progress; on a first
     * run it starts campaign level 1 instead, so the modes scene is opened the way play would.
     */
    private static void openLobby() {
        // Starting from the main menu lets openLobby be called from any scene a test ends in.
        toMainMenu();
        if (onGdx(() -> CampaignManager.getInstance().isProgressEmpty())) {
            onGdx(() -> Scenes.chooseGameMode.create());
        } else {
            tap(Scenes.mainMenu.playButton);
        }
        tap(button(Scenes.chooseGameMode, "editor"));
        waitUntil("editor lobby", () -> Scenes.editorLobby.isCurrentlyVisible(), 10000);
    }


    private static void waitForEditor() {
        // The editor counts as open only when loading has finished, the game mode is editor and
        // its overlay is shown, within 20 seconds.
        waitUntil("editor", () -> !game.loadingManager.working
                && game.gameController.gameMode == GameMode.editor
                && Scenes.editorOverlay.isCurrentlyVisible(), 20000);
    }


    /**
     * This is the same path that saves the level into its slot.
     */
    private static void leaveEditor() {
        tap(button(Scenes.editorOverlay, "pause_menu"));
        tap(button(Scenes.pauseMenu, "main_menu"));
        waitUntil("main menu", () -> Scenes.mainMenu.isCurrentlyVisible(), 10000);
    }


    private static void addTool(String key) {
        tap(button(Scenes.editorOverlay, "add"));
        tap(button(Scenes.editorAddPanel, key));
    }


    private static void option(String key) {
        tap(Scenes.editorOverlay.optionsButton);
        tap(button(Scenes.editorOptionsPanel, key));
    }


    /**
     * Buttons of the automation panel: layout, furniture, room, lighting, units, full generation.
     * Layout and full generation ask to tap again; the panel forgets a first tap after 60 frames.
     */
    private static void auto(int index) {
        option("auto");
        // The automation buttons start at element 3 of the panel, so index 0 is element 3 and
        // index 5 is element 8.
        InterfaceElement element = element(Scenes.editorAutoPanel, 3 + index);
        if (index == 0 || index == 5) {
            // Waiting 65 frames lets any pending first tap expire, so the next tap arms the button
            // and the one after confirms it.
            waitFrames(65);
            tap(element);
        }
        tap(element);
    }


    /**
     * The varargs hold x, y pairs; an odd count would make cells[i + 1] run past the array's end.
     */
    private static void addUnits(int typeIndex, int... cells) {
        addTool("units");
        tapItem(Scenes.editorChooseUnitTypePanel, typeIndex);
        for (int i = 0; i < cells.length; i += 2) {
            clickCell(cells[i], cells[i + 1], 0, 0);
        }
        tap(Scenes.resetTouchMode.applyButton);
    }


    private static void clearFurniture() {
        tap(button(Scenes.editorOverlay, "remove"));
        tap(button(Scenes.editorRemovePanel, "remove_objects"));
        // The drag has to touch every cell of both rooms for all furniture to go, which the
        // assertion checks.
        dragAcrossAllRooms();
        assertEquals(0, (int) onGdx(() -> game.gameController.objectsLayer.furnitureManager.entities.size()));
    }


    /**
     * One drag snaking from cell to cell over both rooms.
     */
    private static void dragAcrossAllRooms() {
        // Rows run in turn: even rows go from x 5 to 13 and odd rows from 13 to 5, so each row
        // starts right above where the last one ended; the drag is released at (5, 14).
        touch(cellScreen(5, 10, 0, 0), "down");
        for (int y = 10; y <= 14; y++) {
            for (int i = 0; i <= 8; i++) {
                touch(cellScreen(y % 2 == 0 ? 5 + i : 13 - i, y, 0, 0), "drag");
            }
        }
        touch(cellScreen(5, 14, 0, 0), "up");
        waitFrames(3);
    }


    private static int countAliveUnits() {
        int count = 0;
        // Removed units may stay in the list with alive set to false, so only alive ones are
        // counted.
        for (Unit unit : game.gameController.objectsLayer.unitsManager.units) {
            if (unit.alive) count++;
        }
        return count;
    }


    // --- menu elements

    private static ButtonYio button(SceneYio scene, String key) {
        // A button matches by its key or by its first text line equalling the localized text of
        // that key, and the key is tested first; with no match the lookup fails the test.
        return onGdx(() -> {
            String text = LanguagesManager.getInstance().getString(key);
            for (InterfaceElement element : scene.getLocalElementsList()) {
                if (!(element instanceof ButtonYio)) continue;
                ButtonYio buttonYio = (ButtonYio) element;
                if (key.equals(buttonYio.getKey())) return buttonYio;
                if (buttonYio.textLines.size() > 0 && buttonYio.textLines.get(0).string.equals(text)) return buttonYio;
            }
            throw new AssertionError("no button " + key + " in " + scene);
        });
    }


    /**
     * Modal scenes hold their follow element first and their invisible close button second.
     */
    private static InterfaceElement element(SceneYio scene, int index) {
        // Indices are positions in the scene's local element list, so they depend on the order the
        // scene creates its elements.
        return onGdx(() -> scene.getLocalElementsList().get(index));
    }


    /**
     * Returns the first element of the given type; it reads the scene directly, so callers run it
     * inside onGdx or a waitUntil condition.
     */
    private static InterfaceElement findElement(SceneYio scene, Class<?> type) {
        for (InterfaceElement element : scene.getLocalElementsList()) {
            if (type.isInstance(element)) return element;
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + scene);
    }


    private static CustomizableListYio list(SceneYio scene) {
        return (CustomizableListYio) findElement(scene, CustomizableListYio.class);
    }


    private static void waitForList(SceneYio scene) {
        // A factor of 1 means the list has finished appearing, so item positions are final; three
        // more frames let them settle.
        waitUntil("list of " + scene, () -> list(scene).isVisible() && list(scene).getFactor().get() == 1, 10000);
        waitFrames(3);
    }


    private static void tapItem(SceneYio scene, int index) {
        RectangleYio position = scrollToItem(scene, index);
        tapAt(position.x + position.width / 2, position.y + position.height / 2);
    }


    /**
     * Drags a vertical list until the item's centre is inside it, like a finger would.
     */
    private static RectangleYio scrollToItem(SceneYio scene, int index) {
        // The returned rectangle is the item's own view position, and the loop rereads the same
        // object, so each check sees where the list has moved it.
        waitForList(scene);
        RectangleYio frame = onGdx(() -> list(scene).getViewPosition());
        RectangleYio position = onGdx(() -> list(scene).items.get(index).viewPosition);
        for (int attempt = 0; attempt < 10; attempt++) {
            float itemCenter = position.y + position.height / 2;
            if (itemCenter > frame.y && itemCenter < frame.y + frame.height) break;
            float from = frame.y + frame.height / 2;
            // The drag distance is clamped to 0.4 of the list height: for an item 2 list heights
            // below the middle, each attempt drags 0.4 heights upward, at most ten times.
            float shift = Math.max(-0.4f * frame.height, Math.min(0.4f * frame.height, from - itemCenter));
            float x = frame.x + frame.width / 2;
            touch(new float[]{x, from}, "down");
            for (int i = 1; i <= 10; i++) {
                touch(new float[]{x, from + shift * i / 10}, "drag");
            }
            touch(new float[]{x, from + shift}, "up");
            // Forty frames let the list's scrolling come to rest before the item's centre is
            // checked again.
            waitFrames(40);
        }
        return position;
    }


    private static void longTapItem(SceneYio scene, int index) {
        RectangleYio position = scrollToItem(scene, index);
        float[] point = {position.x + position.width / 2, position.y + position.height / 2};
        touch(point, "down");
        // An 800 ms hold is what makes the lobby treat this as a long tap and open the keyboard.
        sleep(800);
        waitFrames(3);
        touch(point, "up");
        waitFrames(5);
    }


    private static void tapFloorIcon(SceneYio scene, int row, int column) {
        waitForList(scene);
        // The row selects a list item and the column one of its icons.
        CFlorCustomItem item = (CFlorCustomItem) onGdx(() -> list(scene).items.get(row));
        CircleYio position = item.icons.get(column).position;
        tapAt(position.center.x, position.center.y);
    }


    private static int slotIndex(String key) {
        return onGdx(() -> {
            // The position in the saves manager's items is used as the position in the lobby list.
            for (int i = 0; i < game.gameController.editorSavesManager.items.size(); i++) {
                if (game.gameController.editorSavesManager.items.get(i).index.equals(key)) return i;
            }
            throw new AssertionError("no slot " + key);
        });
    }


    private static ScrollListItem slotItem(String key) {
        for (AbstractCustomListItem item : list(Scenes.editorLobby).items) {
            // Every item in the lobby list is expected to be a ScrollListItem; null means no item
            // has the key.
            ScrollListItem listItem = (ScrollListItem) item;
            if (key.equals(listItem.key)) return listItem;
        }
        return null;
    }


    /**
     * Taps the invisible close button of the modal scene on top, away from its panel.
     */
    private static void tapOutside() {
        waitFrames(20);
        // In the bottom-left screen coordinates used here, 90 % of the height is near the top of
        // the screen, clear of the panels.
        tapAt(GraphicsYio.width * 0.3f, GraphicsYio.height * 0.9f);
        waitFrames(20);
    }


    private static void waitForKeyboard() {
        // The keyboard element can be null before the scene is first built, and typing waits until
        // it has fully appeared.
        waitUntil("keyboard", () -> Scenes.keyboard.nativeKeyboardElement != null
                && Scenes.keyboard.nativeKeyboardElement.getFactor().get() == 1, 5000);
    }


    private static void type(int... keys) {
        waitForKeyboard();
        onGdx(() -> {
            for (int key : keys) {
                // Only keyDown is sent for each key, all in one call on the game side, with three
                // frames afterwards for the text to be taken.
                game.keyDown(key);
            }
        });
        waitFrames(3);
    }


    // --- touches in the game view

    /**
     * Screen point (bottom-left origin) of a cell's center shifted by (dx, dy) cells.
     */
    private static float[] cellScreen(int cx, int cy, double dx, double dy) {
        // The cell's world position is mapped through the camera frame: with a frame starting at x
        // 0 and 10 units wide, a cell centre at x 5 lands at half the screen width.
        return onGdx(() -> {
            CellField cellField = game.gameController.objectsLayer.cellField;
            Cell cell = cellField.getCell(cx, cy);
            RectangleYio frame = game.gameController.cameraController.frame;
            float x = (float) (cell.center.x + dx * cellField.cellSize);
            float y = (float) (cell.center.y + dy * cellField.cellSize);
            return new float[]{
                    (x - frame.x) / frame.width * GraphicsYio.width,
                    (y - frame.y) / frame.height * GraphicsYio.height
            };
        });
    }


    private static void touch(float[] point, String action) {
        onGdx(() -> {
            int x = (int) point[0];
            // libGDX input counts y from the top of the screen while the points here count from
            // the bottom, hence the flip; coordinates are truncated to whole pixels.
            int y = Gdx.graphics.getHeight() - (int) point[1];
            switch (action) {
                case "down":
                    game.touchDown(x, y, 0, 0);
                    break;
                case "drag":
                    game.touchDragged(x, y, 0);
                    break;
                // Any action other than "down" or "drag" is sent as a release.
                default:
                    game.touchUp(x, y, 0, 0);
                    break;
            }
        });
    }


    private static void tapAt(float x, float y) {
        float[] point = {x, y};
        touch(point, "down");
        touch(point, "up");
        waitFrames(5);
    }


    private static void clickCell(int cx, int cy, double dx, double dy) {
        float[] point = cellScreen(cx, cy, dx, dy);
        touch(point, "down");
        touch(point, "up");
        waitFrames(3);
    }


    private static void dragCells(int x1, int y1, int x2, int y2) {
        float[] a = cellScreen(x1, y1, 0, 0);
        float[] b = cellScreen(x2, y2, 0, 0);
        touch(a, "down");
        // Ten evenly spaced drag steps from a to b; the tenth is exactly b, where the touch is
        // then released.
        for (int i = 1; i <= 10; i++) {
            touch(new float[]{a[0] + (b[0] - a[0]) * i / 10, a[1] + (b[1] - a[1]) * i / 10}, "drag");
        }
        touch(b, "up");
        waitFrames(3);
    }


    // --- level codes

    private static String levelCode() {
        // The export manager builds the code from the editor's current state each time it is
        // called.
        return onGdx(() -> game.gameController.objectsLayer.exportManager.perform());
    }


    /**
     * The content of "#name:...#", or null when it is empty or missing.
     */
    private static String section(String code, String name) {
        // For "#cells:5 5 3 3 yellow,#" and name "cells", the content starts after "#cells:" (5 +
        // 2 characters past the '#') and runs up to the next '#'.
        int start = code.indexOf("#" + name + ":");
        if (start == -1) return null;
        start += name.length() + 2;
        int end = code.indexOf("#", start);
        // An empty section ends right at its start, and a missing closing '#' gives -1; both
        // return null.
        if (end <= start) return null;
        return code.substring(start, end);
    }


    private static String withoutName(String code) {
        // With no map_name section, the text searched for ends in "null" and the code normally
        // comes back as it was.
        return code.replace("#map_name:" + section(code, "map_name"), "#map_name:");
    }


    private static int count(String entries) {
        int count = 0;
        // Blank entries, such as the one after a trailing comma, are not counted; the argument
        // must not be null, so callers pass sections that exist.
        for (String entry : entries.split(",")) {
            if (entry.trim().length() > 0) count++;
        }
        return count;
    }
}
