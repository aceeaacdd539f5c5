/*
 * Serializes the level held by an ObjectsLayer into a single text code, and can also copy that
 * code to the system clipboard. perform starts a fresh StringBuilder and calls each save step in a
 * fixed order. Every step opens its section through startSection, then appends either a manager's
 * own saveToString result or one comma-terminated entry per item. The shared builder field carries
 * the text between steps, so the private save methods only work while perform is running.
 */
package yio.tro.vodobanka.game.export_import;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Clipboard;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.FloorBatch;
import yio.tro.vodobanka.game.gameplay.base_layout.SimplifiedWall;
import yio.tro.vodobanka.game.gameplay.base_layout.Window;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.editor.EsmItem;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureEntity;
import yio.tro.vodobanka.game.gameplay.marks.Mark;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.CircleYio;

public class ExportManager {

    ObjectsLayer objectsLayer;
    /**
     * Replaced at the start of each perform call, so text from an earlier export never carries
     * over.
     */
    private StringBuilder builder;


    public ExportManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
    }


    /**
     * Returns the code as well, so callers can still use it after it has been placed on the
     * clipboard.
     */
    public String performToClipboard() {
        String code = perform();
        Clipboard clipboard = Gdx.app.getClipboard();
        clipboard.setContents(code);
        return code;
    }


    /**
     * The order of these calls is the order of the sections in the result, e.g. the title, then
     * #map_name:, then #general:.
     */
    public String perform() {
        builder = new StringBuilder();
        addTitle();
        saveSlotName();
        saveGeneralInfo();
        saveCameraPosition();
        saveActiveCells();
        saveWalls();
        saveDoors();
        saveFurniture();
        saveUnits();
        saveLightSources();
        saveMarks();
        saveWindows();
        savePermissions();
        saveScripts();
        saveInteractiveObjects();
        saveSigns();
        saveGoalManager();
        saveGameRules();
        // Closes the last section, so the code ends with '#' just as each section begins with one.
        builder.append("#");
        return builder.toString();
    }


    private void saveGoalManager() {
        startSection("goal_manager");
        builder.append(objectsLayer.goalManager.saveToString());
    }


    private void saveSigns() {
        startSection("signs");
        builder.append(objectsLayer.signsManager.saveToString());
    }


    private void saveInteractiveObjects() {
        startSection("interactive_objects");
        builder.append(objectsLayer.interactiveObjectsManager.saveToString());
    }


    private void saveSlotName() {
        startSection("map_name");
        // Uses the name of the editor save slot currently selected in GameRules; if that key has
        // no item, the section reads 'empty'.
        EsmItem item = objectsLayer.gameController.editorSavesManager.getItem(GameRules.editorCurrentSlotKey);
        if (item != null) {
            builder.append(item.name);
        } else {
            builder.append("empty");
        }
    }


    private void addTitle() {
        builder.append("vodobanka_level_code");
    }


    private void saveGameRules() {
        startSection("game_rules");
        builder.append(GameRules.saveToString());
    }


    private void saveScripts() {
        startSection("scripts");
        builder.append(objectsLayer.gameController.scriptManager.saveToString());
    }


    private void savePermissions() {
        startSection("permissions");
        builder.append(objectsLayer.permissionsManager.saveToString());
    }


    private void saveWindows() {
        startSection("windows");
        for (Window window : objectsLayer.windowsManager.windows) {
            builder.append(window.saveToString()).append(",");
        }
    }


    private void saveMarks() {
        startSection("marks");
        for (Mark mark : objectsLayer.marksManager.marks) {
            // Dead marks are left out, whereas windows, units, furniture, doors and walls are
            // written for every item in their lists.
            if (!mark.alive) continue;
            builder.append(mark.saveToString()).append(",");
        }
    }


    private void saveLightSources() {
        startSection("light_sources");
        for (CircleYio circle : objectsLayer.lightingManager.lightSources) {
            // Positions are stored as cell coordinates rather than world points, by looking up the
            // cell that contains the light's center.
            Cell cell = objectsLayer.cellField.getCellByPoint(circle.center);
            // The integer cast truncates: with a cell size of 50, a radius of 160 gives 3.2 and is
            // stored as 3.
            int radius = (int) (circle.radius / objectsLayer.cellField.cellSize);
            builder.append(cell.x)
                    .append(" ")
                    .append(cell.y)
                    .append(" ")
                    .append(radius)
                    .append(",");
        }
    }


    private void saveUnits() {
        startSection("humanoids");
        for (Unit unit : objectsLayer.unitsManager.units) {
            builder.append(unit.saveToString()).append(",");
        }
    }


    private void saveFurniture() {
        startSection("furniture");
        for (FurnitureEntity entity : objectsLayer.furnitureManager.entities) {
            builder.append(entity.saveToString()).append(",");
        }
    }


    private void saveDoors() {
        startSection("doors");
        for (Door door : objectsLayer.layoutManager.doors) {
            builder.append(door.saveToString()).append(",");
        }
    }


    private void saveWalls() {
        startSection("walls");
        for (SimplifiedWall wall : objectsLayer.wallsManager.simplifiedWalls) {
            builder.append(wall.saveToString()).append(",");
        }
    }


    private void saveCameraPosition() {
        startSection("camera");
        builder.append(objectsLayer.gameController.cameraController.saveToString());
    }


    private void saveGeneralInfo() {
        startSection("general");
        // Appended in its string form with no trailing comma, since this section holds a single
        // value.
        builder.append(objectsLayer.gameController.initialLevelSize);
    }


    private void saveActiveCells() {
        startSection("cells");
        for (FloorBatch floorBatch : objectsLayer.layoutManager.floorManager.batches) {
            builder.append(floorBatch.saveToString()).append(",");
        }
    }


    /**
     * Every section header has the form '#name:'; entries follow immediately, and list sections
     * leave a trailing comma before the next '#'.
     */
    private void startSection(String name) {
        builder.append("#").append(name).append(":");
    }
}
