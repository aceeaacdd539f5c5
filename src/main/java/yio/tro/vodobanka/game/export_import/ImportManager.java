/*
 * Rebuilds a level in the game's objects layer from a text code made of "#name:content#" sections.
 * perform stores the code, then applies each section in a fixed order. Cell rectangles are
 * activated first, then walls and doors go onto them, then furniture, units, lights, marks,
 * windows, permissions, scripts, rules, interactive objects, signs and the goal. A missing or
 * empty section is skipped. Entries inside a section are split on commas (signs on "^") and their
 * fields on spaces. Two public getters reuse the same source field to read only the difficulty or
 * the level size from a code.
 */
package yio.tro.vodobanka.game.export_import;

import java.util.StringTokenizer;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.LevelSize;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.FloorType;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.base_layout.WallsManager;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.DoorLeafType;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureType;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.game.gameplay.marks.ThreatType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.units.MafiaBoss;
import yio.tro.vodobanka.game.gameplay.units.Suspect;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.WeaponType;
import yio.tro.vodobanka.game.scripts.ScriptType;

public class ImportManager {


    GameController gameController;
    private ObjectsLayer objectsLayer;
    /**
     * Level code that getSection reads from; perform and both getters overwrite it before any
     * lookup, so a getter call made during an import would change what later sections read.
     */
    private String source;


    public ImportManager(GameController gameController) {
        this.gameController = gameController;
    }


    /**
     * Steps run in this order because later ones depend on earlier ones: doors exist before
     * applyGameRules refreshes door leaf types, and cells are activated before anything is placed
     * on them by coordinates.
     */
    public void perform(String source) {
        this.source = source;
        // Read from the controller on every call, so the objects layer must already exist when
        // perform is called.
        objectsLayer = gameController.objectsLayer;
        applyCamera();
        applyActiveCells();
        applyWalls();
        applyDoors();
        applyFurniture();
        applyUnits();
        applyLightSources();
        applyMarks();
        applyWindows();
        applyPermissions();
        applyScripts();
        applyGameRules();
        applyInteractiveObjects();
        applySigns();
        applyGoalManager();
        finish();
    }


    /**
     * A content of the literal "null" means no goal was chosen; any other text must be an exact
     * GoalType name, or valueOf throws.
     */
    private void applyGoalManager() {
        String code = getSection("goal_manager");
        if (code == null) return;
        if (code.equals("null")) return;

        GoalType goalType = GoalType.valueOf(code);
        objectsLayer.goalManager.setEditorChosenGoalType(goalType);
    }


    private void applySigns() {
        // Signs are restored only while this debug flag is on; otherwise the section is ignored.
        if (!DebugFlags.abrikosStuff) return;
        String code = getSection("signs");
        if (code == null) return;

        // StringTokenizer yields no empty tokens, so consecutive "^" separators are harmless.
        StringTokenizer tokenizer = new StringTokenizer(code, "^");
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            restoreSingleSign(token);
        }
    }


    private void restoreSingleSign(String source) {
        // Entries under five characters are skipped; "3>4>x" is the shortest that passes.
        if (source.length() < 5) return;

        // Format is "cx>cy>text"; "3>4>exit" puts the sign text "exit" on cell (3, 4).
        String[] token = source.split(">");
        int cx = Integer.valueOf(token[0]);
        int cy = Integer.valueOf(token[1]);
        String signString = token[2];

        Cell cell = objectsLayer.cellField.getCell(cx, cy);
        objectsLayer.signsManager.addSign(cell, signString);
    }


    private void applyInteractiveObjects() {
        String code = getSection("interactive_objects");
        if (code == null) return;

        String[] split = code.split(",");
        for (String token : split) {
            restoreInteractiveObject(token);
        }
    }


    /**
     * Format is "type cx cy [argument]"; short entries, entries with fewer than three fields and
     * coordinates with no cell are all skipped rather than failing.
     */
    private void restoreInteractiveObject(String source) {
        if (source.length() < 5) return;

        String[] split = source.split(" ");
        if (split.length < 3) return;
        InteractiveObjectType type = InteractiveObjectType.valueOf(split[0]);
        int cx = Integer.valueOf(split[1]);
        int cy = Integer.valueOf(split[2]);
        Cell cell = objectsLayer.cellField.getCell(cx, cy);
        if (cell == null) return;
        InteractiveGameObject object = objectsLayer.interactiveObjectsManager.addObject(type, cell);
        // The optional fourth field is handed to the new object to decode as it sees fit.
        if (split.length > 3) object.decodeArgument(split[3]);
    }


    /**
     * Format is "difficulty [doorLeafType]". Difficulty is taken only in editor mode, while the
     * door leaf type is applied in any mode when present.
     */
    private void applyGameRules() {
        String section = getSection("game_rules");
        if (section == null) return;

        String[] splitString = section.split(" ");
        if (gameController.gameMode == GameMode.editor) {
            GameRules.difficulty = Difficulty.valueOf(splitString[0]);
        }
        if (splitString.length > 1) {
            GameRules.doorLeafType = DoorLeafType.valueOf(splitString[1]);
            // Runs after applyDoors in perform, so doors placed earlier in this import already
            // exist when leaf types are refreshed.
            objectsLayer.layoutManager.updateDoorLeafTypes();
        }
    }


    private void applyScripts() {
        String code = getSection("scripts");
        if (code == null) return;

        String[] split = code.split(",");
        for (String token : split) {
            restoreScript(token);
        }
    }


    /**
     * Format is "type=arg"; for example "T=null" adds script T with a null argument. An unknown
     * type or a missing "=" throws inside the try, and the entry is then dropped silently.
     */
    private void restoreScript(String source) {
        if (source.length() < 3) return;

        String[] split = source.split("=");
        ScriptType scriptType;
        String arg;
        try {
            scriptType = ScriptType.valueOf(split[0]);
            arg = split[1];
            if (arg == null || arg.equals("null")) arg = null;
        } catch (Exception e) {
            return;
        }

        objectsLayer.gameController.scriptManager.addScript(scriptType, arg);
    }


    private void applyPermissions() {
        String section = getSection("permissions");
        if (section == null) return;

        String[] split = section.split(",");
        for (String token : split) {
            restoreSinglePermission(token);
        }
    }


    /**
     * Format is "type boost". There is no length check, so a malformed entry throws and stops the
     * rest of the import.
     */
    private void restoreSinglePermission(String source) {
        String[] split = source.split(" ");
        PermissionType permissionType = PermissionType.valueOf(split[0]);
        int boost = Integer.valueOf(split[1]);
        objectsLayer.permissionsManager.setPermission(permissionType, boost);
    }


    private void applyWindows() {
        String code = getSection("windows");
        if (code == null) return;

        String[] tokens = code.split(",");
        for (String token : tokens) {
            makeWindow(token);
        }
    }


    /**
     * Format is "cx cy side"; the side number is passed unchanged to the windows manager.
     */
    private void makeWindow(String source) {
        String[] split = source.split(" ");
        int cx = Integer.valueOf(split[0]);
        int cy = Integer.valueOf(split[1]);
        int side = Integer.valueOf(split[2]);
        Cell cell = getCellField().getCell(cx, cy);
        objectsLayer.windowsManager.addWindow(cell, side);
    }


    private void applyMarks() {
        String code = getSection("marks");
        if (code == null) return;

        String[] tokens = code.split(",");
        for (String token : tokens) {
            makeMark(token);
        }

        // Refreshed once after every mark is added, not once per mark.
        objectsLayer.marksManager.updateCellReferences();
    }


    private void makeMark(String string) {
        String[] split = string.split(" ");
        int cx = Integer.valueOf(split[0]);
        int cy = Integer.valueOf(split[1]);
        ThreatType threatType = ThreatType.valueOf(split[2]);

        Cell cell = getCellField().getCell(cx, cy);

        objectsLayer.marksManager.addMark(cell).setThreatType(threatType);
    }


    private void applyLightSources() {
        String code = getSection("light_sources");
        if (code == null) return;

        // Lighting updates are switched off while sources are added and one full update is run at
        // the end, instead of recomputing after each source.
        objectsLayer.lightingManager.setUpdateAllowed(false);

        String[] tokens = code.split(",");
        for (String token : tokens) {
            makeLightSource(token);
        }

        objectsLayer.lightingManager.setUpdateAllowed(true);
        objectsLayer.lightingManager.performFullUpdate();
    }


    private void makeLightSource(String token) {
        String[] split = token.split(" ");
        int cx = Integer.valueOf(split[0]);
        int cy = Integer.valueOf(split[1]);
        int power = Integer.valueOf(split[2]);

        Cell cell = getCellField().getCell(cx, cy);

        // Power is given in cells and scaled to world units; power 3 with a cell size of 50 passes
        // 150.
        objectsLayer.lightingManager.addLightSource(cell.center, power * getCellField().cellSize);
    }


    private void applyUnits() {
        String code = getSection("humanoids");
        if (code == null) return;

        String[] split = code.split(",");
        for (String token : split) {
            makeUnit(token);
        }
    }


    /**
     * Format is "cx cy angle unitType weaponType [extra]". The unit is placed at the cell centre,
     * and the optional sixth field is read according to the unit's kind.
     */
    private void makeUnit(String source) {
        String[] split = source.split(" ");
        int cx = Integer.valueOf(split[0]);
        int cy = Integer.valueOf(split[1]);
        double angle = Double.valueOf(split[2]);
        UnitType unitType = UnitType.valueOf(split[3]);
        WeaponType weaponType = WeaponType.valueOf(split[4]);

        Cell cell = getCellField().getCell(cx, cy);
        Unit unit = objectsLayer.unitsManager.addUnit(unitType, cell.center);
        unit.setWeaponType(weaponType);
        unit.setAngleForced(angle);
        unit.moveVisually();

        if (unit.isSuspect() && split.length >= 6) {
            Suspect suspect = (Suspect) unit;
            suspect.loadSuspectData(split[5]);
        }

        if (unit.type == UnitType.mafia_boss && split.length >= 6) {
            MafiaBoss mafiaBoss = (MafiaBoss) unit;
            mafiaBoss.loadBossData(split[5]);
        }

        if (unit.isSwatMember() && split.length >= 6) {
            SwatMember swatMember = (SwatMember) unit;
            // Boolean.valueOf gives true only for "true" in any case; any other text turns spy
            // mode off.
            swatMember.setSpyMode(Boolean.valueOf(split[5]));
        }
    }


    private void applyFurniture() {
        String code = getSection("furniture");
        if (code == null) return;

        // Layout updates are paused during the batch and one full update follows, as with
        // lighting.
        objectsLayer.layoutManager.setUpdateAllowed(false);

        String[] tokens = code.split(",");
        for (String token : tokens) {
            makeFurnitureEntity(token);
        }

        objectsLayer.layoutManager.setUpdateAllowed(true);
        objectsLayer.layoutManager.performFullUpdate();
    }


    /**
     * Format is "type cx cy meta"; meta is passed through to the furniture manager unchanged.
     */
    private void makeFurnitureEntity(String source) {
        String[] split = source.split(" ");
        FurnitureType type = FurnitureType.valueOf(split[0]);
        int cx = Integer.valueOf(split[1]);
        int cy = Integer.valueOf(split[2]);
        int meta = Integer.valueOf(split[3]);

        Cell cell = getCellField().getCell(cx, cy);

        objectsLayer.furnitureManager.addEntity(type, cell, meta);
    }


    private void applyDoors() {
        String section = getSection("doors");
        if (section == null) return;

        String[] tokens = section.split(",");
        for (String token : tokens) {
            makeDoor(token);
        }
    }


    /**
     * Empty tokens, which String.split keeps for leading or doubled commas, and entries with fewer
     * than three fields are skipped.
     */
    private void makeDoor(String token) {
        if (token.length() == 0) return;

        String[] split = token.split(" ");
        if (split.length < 3) return;
        int cx = Integer.valueOf(split[0]);
        int cy = Integer.valueOf(split[1]);
        int side = Integer.valueOf(split[2]);

        Cell cell = getCellField().getCell(cx, cy);
        objectsLayer.layoutManager.addDoor(cell, side);
    }


    private CellField getCellField() {
        return objectsLayer.cellField;
    }


    private void applyWalls() {
        String code = getSection("walls");
        if (code == null) return;
        String[] tokens = code.split(",");
        for (String token : tokens) {
            makeWall(token);
        }
    }


    /**
     * Format is "cx cy length side", and the wall runs for length cells from the start cell. Side
     * 1 activates the side-2 wall of each cell and side 0 the side-3 wall, then steps to the
     * neighbour in direction side. For example, "2 5 3 1" activates side-2 walls on (2, 5) and the
     * next two cells in direction 1.
     */
    private void makeWall(String token) {
        String[] splitWall = token.split(" ");
        int cx = Integer.valueOf(splitWall[0]);
        int cy = Integer.valueOf(splitWall[1]);
        int length = Integer.valueOf(splitWall[2]);
        int side = Integer.valueOf(splitWall[3]);
        WallsManager wm = objectsLayer.wallsManager;

        Cell cell = getCellField().getCell(cx, cy); // start cell
        for (int j = 0; j < length; j++) {
            Wall wall = null;
            if (side == 1) wall = wm.getWall(cell, 2);
            if (side == 0) wall = wm.getWall(cell, 3);

            wall.setActive(true);
            cell = cell.getAdjacentCell(side);
        }
    }


    private void applyActiveCells() {
        String code = getSection("cells");
        if (code == null) return;
        String[] tokens = code.split(",");
        for (String token : tokens) {
            makeActiveRect(token);
        }
    }


    /**
     * Format is "x y width height floor"; every cell in the rectangle is activated and given that
     * floor. For example, "0 0 2 3 F" covers six cells from (0, 0) to (1, 2).
     */
    private void makeActiveRect(String token) {
        String[] splitCell = token.split(" ");
        int x = Integer.valueOf(splitCell[0]);
        int y = Integer.valueOf(splitCell[1]);
        int width = Integer.valueOf(splitCell[2]);
        int height = Integer.valueOf(splitCell[3]);
        FloorType floorType = FloorType.valueOf(splitCell[4]);

        CellField cellField = gameController.objectsLayer.cellField;

        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                Cell cell = cellField.getCell(x + i, y + j);
                cell.setActive(true);
                cell.setFloorType(floorType);
            }
        }
    }


    private void applyCamera() {
        String code = getSection("camera");
        if (code == null) return;

        // The whole section text is handed to the camera controller to parse.
        gameController.cameraController.loadFromString(code);
    }


    /**
     * Returns hard when the code has no game_rules section; otherwise the first field must be an
     * exact Difficulty name.
     */
    public Difficulty getDifficultyFromLevelCode(String levelCode) {
        source = levelCode;
        String code = getSection("game_rules");
        if (code == null) return Difficulty.hard;
        String[] splitString = code.split(" ");
        return Difficulty.valueOf(splitString[0]);
    }


    /**
     * Returns null when there is no general section; otherwise the size is the section's first
     * field.
     */
    public LevelSize getLevelSizeFromLevelCode(String levelCode) {
        source = levelCode;

        String code = getSection("general");
        if (code == null) return null;
        String[] splitString = code.split(" ");
        return LevelSize.valueOf(splitString[0]);
    }


    /**
     * The section is found by its "#name:" start, so a level name or a message that holds a
     * section name is not taken for it. The content runs from the next ":" to the following "#".
     * For example, "#walls:1 2 3 0#" gives "1 2 3 0".
     */
    private String getSection(String sectionName) {
        int sectionStart = source.indexOf("#" + sectionName + ":");
        if (sectionStart == -1) return null;
        int colon, contentEnd;
        // Section names hold no ":", so this finds the colon that ends the header.
        colon = source.indexOf(":", sectionStart);
        contentEnd = source.indexOf("#", colon);
        // This returns null for empty content, and also when no "#" follows, since contentEnd is
        // then -1.
        if (contentEnd - colon < 2) return null;
        return source.substring(colon + 1, contentEnd);
    }


    /**
     * Called last by perform; its body is empty, so the import ends after the goal section.
     */
    private void finish() {

    }
}
