/*
 * Drives a level's scripts from move, once per frame. Intro items, meaning every type except
 * trigger_message, run one at a time in list order: begin starts an item once,
 * isCurrentItemFinished polls it on later frames, and a finished item is marked done. In the same
 * frame, checkTriggers looks for a trigger whose cell a SWAT member occupies and shows its text
 * once. The done flags, currentItem and frames form the shared run state, which onEndCreation
 * resets for each new level.
 */
package yio.tro.vodobanka.game.scripts;

import java.util.ArrayList;

import yio.tro.vodobanka.game.CameraController;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;

/**
 * Scripts that a level code carries. Outside the editor they run one after another from the start
 * of the level (the intro); while the intro runs, the player has no direct control. Trigger
 * messages are not part of the intro: each waits until a SWAT member steps on its cell. A script
 * whose argument does not parse is skipped.
 */
public class ScriptManager {

    /**
     * Step limits in frames: a camera step lasts at least 15 and ends by frame 151, a pointing
     * step lasts 91, and a message whose dialog never appears ends after 181.
     */
    private static final int MIN_STEP_FRAMES = 15;
    private static final int MAX_CAMERA_FRAMES = 150;
    private static final int POINTING_FRAMES = 90;

    GameController gameController;
    public ArrayList<ScriptItem> items;
    boolean running;
    ScriptItem currentItem;
    /**
     * Frames since the current step began; on the first frame a step runs, this is 1.
     */
    int frames;
    /**
     * End time of a wait step, in System.currentTimeMillis units.
     */
    long waitEndTime;
    /**
     * Set once the current message's dialog has been visible.
     */
    boolean messageSeen;
    PointYio tempPoint;


    public ScriptManager(GameController gameController) {
        this.gameController = gameController;
        items = new ArrayList<>();
        tempPoint = new PointYio();
        resetRunState();
    }


    private void resetRunState() {
        running = false;
        currentItem = null;
        frames = 0;
    }


    public void addScript(ScriptType type, String argument) {
        items.add(new ScriptItem(type, argument));
    }


    public void removeScript(ScriptItem scriptItem) {
        // Dropping the running item lets moveIntro start the next pending one on the following
        // frame.
        if (scriptItem == currentItem) {
            currentItem = null;
        }
        items.remove(scriptItem);
    }


    public void clear() {
        items.clear();
        resetRunState();
        // Also frees a camera left locked by focus_lock_camera.
        gameController.cameraController.locked = false;
    }


    /**
     * The level's title and author are shown before anything else.
     */
    public void addUlevIntroMessageToStart(String levelName, String author) {
        String text = levelName;
        if (author != null && author.length() > 0) {
            text += "#" + author;
        }
        // Index 0 makes it the first intro step, since getNextIntroItem scans in list order. A
        // null or empty author leaves just the title.
        items.add(0, new ScriptItem(ScriptType.message, text));
    }


    public void onEndCreation() {
        // Every item becomes pending again, so a restarted level replays its intro. In the editor,
        // running stays false and move does nothing.
        resetRunState();
        for (ScriptItem item : items) {
            item.done = false;
        }
        running = gameController.gameMode != GameMode.editor;
    }


    public void onMatchFinished() {
        resetRunState();
        gameController.cameraController.locked = false;
    }


    public boolean hasSomeAliveScripts() {
        // Only intro items count here; pending trigger messages never hold back the player's
        // control.
        if (!running) return false;
        if (currentItem != null) return true;
        return getNextIntroItem() != null;
    }


    public boolean isDirectPlayerControlAllowed() {
        return !hasSomeAliveScripts();
    }


    public boolean doesAllowToStartPaused() {
        return !hasSomeAliveScripts();
    }


    public void move() {
        if (!running) return;

        // The intro moves first, so a message begun this frame already makes checkTriggers wait.
        moveIntro();
        checkTriggers();
    }


    private void moveIntro() {
        // A step begins only on a frame with no current item, so at most one step begins per
        // frame, even when steps finish at once.
        if (currentItem == null) {
            currentItem = getNextIntroItem();
            if (currentItem == null) return;
            frames = 0;
            begin(currentItem);
        }

        frames++;
        if (!isCurrentItemFinished()) return;

        currentItem.done = true;
        currentItem = null;
    }


    private ScriptItem getNextIntroItem() {
        for (ScriptItem item : items) {
            if (item.done) continue;
            if (item.type == ScriptType.trigger_message) continue;
            return item;
        }
        return null;
    }


    private void begin(ScriptItem item) {
        CameraController cameraController = gameController.cameraController;
        switch (item.type) {
            default:
                break;
            case message:
                messageSeen = false;
                showMessage(item.argument);
                break;
            case focus_lock_camera:
                float[] values = CameraController.parseValues(item.argument);
                if (values == null) {
                    // An unreadable argument marks the item done, so it ends on this same frame
                    // without touching the camera. The same holds for both pointing steps.
                    item.done = true;
                    break;
                }
                cameraController.locked = true;
                // Both coordinates are scaled by screen width. With a 1080-pixel width, "0.5 1
                // 1.2" focuses on (540, 1080) at zoom 1.2.
                cameraController.focusOnPoint(values[0] * GraphicsYio.width, values[1] * GraphicsYio.width);
                cameraController.setTargetZoomLevel(values[2]);
                break;
            case unlock_camera:
                cameraController.locked = false;
                break;
            case reveal_room:
                Cell roomCell = getCell(item.argument);
                // A cell outside any room, or an unreadable argument, reveals nothing; the step
                // still ends on this frame.
                if (roomCell != null && roomCell.room != null) {
                    getObjectsLayer().ghostInfoManager.applyManualScout(roomCell.room);
                }
                break;
            case point_at_cell:
                Cell cell = getCell(item.argument);
                if (cell == null) {
                    item.done = true;
                    break;
                }
                cameraController.focusOnPoint(cell.center);
                getObjectsLayer().selectionsManager.launchEffect(cell);
                break;
            case point_at_position:
                if (!readPosition(item.argument, tempPoint)) {
                    item.done = true;
                    break;
                }
                cameraController.focusOnPoint(tempPoint);
                getObjectsLayer().selectionsManager.launchEffect(tempPoint, getObjectsLayer().cellField.cellSize);
                break;
            case wait:
                // A missing, negative or non-numeric duration gives 0, so the wait ends on its
                // first frame.
                waitEndTime = System.currentTimeMillis() + readDuration(item.argument);
                break;
        }
    }


    private boolean isCurrentItemFinished() {
        if (currentItem.done) return true;
        switch (currentItem.type) {
            default:
                // unlock_camera, reveal_room and any type without a case end on the frame they
                // begin.
                return true;
            case message:
                return isMessageClosed();
            case focus_lock_camera:
                // Even a camera already in place holds the step for 15 frames.
                if (frames < MIN_STEP_FRAMES) return false;
                return gameController.cameraController.isPositionReached() || frames > MAX_CAMERA_FRAMES;
            case point_at_cell:
            case point_at_position:
                return frames > POINTING_FRAMES;
            case wait:
                return System.currentTimeMillis() >= waitEndTime;
        }
    }


    /**
     * The dialog needs a few frames to show up, so a message ends once its dialog was seen and is
     * gone again.
     */
    private boolean isMessageClosed() {
        boolean visible = Scenes.messageDialog.isCurrentlyVisible();
        if (visible) {
            messageSeen = true;
            return false;
        }
        if (messageSeen) return true;
        // A dialog that never shows up does not stall the intro: after 181 frames the message
        // counts as closed.
        return frames > 2 * POINTING_FRAMES;
    }


    private void checkTriggers() {
        // Triggers wait while any dialog is open or an intro message is current, so a trigger
        // message does not replace a message on screen.
        if (Scenes.messageDialog.isCurrentlyVisible()) return;
        if (currentItem != null && currentItem.type == ScriptType.message) return;

        for (ScriptItem item : items) {
            if (item.done) continue;
            if (item.type != ScriptType.trigger_message) continue;
            if (!isTriggerReached(item)) continue;

            item.done = true;
            showMessage(getTriggerText(item.argument));
            // At most one trigger fires per frame; others already reached show on later frames,
            // once the dialog closes.
            return;
        }
    }


    private boolean isTriggerReached(ScriptItem item) {
        Cell cell = getCell(item.argument);
        if (cell == null) return false;

        for (SwatMember swatMember : getObjectsLayer().unitsManager.swatList) {
            if (!swatMember.alive) continue;
            if (swatMember.currentCell == cell) return true;
        }
        return false;
    }


    private String getTriggerText(String argument) {
        // Limiting the split to three parts keeps the text's own spaces: "4 7 Go left now" gives
        // "Go left now". Without text, the message is empty.
        String[] split = argument.trim().split(" ", 3);
        if (split.length < 3) return "";
        return split[2];
    }


    private void showMessage(String text) {
        if (text == null) {
            text = "";
        }
        Scenes.messageDialog.create();
        Scenes.messageDialog.setMessage(text);
    }


    /**
     * Reads the cell from an argument that starts with "x y".
     */
    private Cell getCell(String argument) {
        if (argument == null) return null;
        // Only the first two words are read, so a trigger's "x y text" argument works here too.
        String[] split = argument.trim().split(" ");
        if (split.length < 2) return null;
        try {
            int x = Integer.parseInt(split[0]);
            int y = Integer.parseInt(split[1]);
            return getObjectsLayer().cellField.getCell(x, y);
        } catch (NumberFormatException e) {
            return null;
        }
    }


    private boolean readPosition(String argument, PointYio result) {
        if (argument == null) return false;
        String[] split = argument.trim().split(" ");
        if (split.length < 2) return false;
        try {
            // Both arguments are parsed before set is called, so result is left unchanged when
            // either one fails.
            result.set(
                    Float.parseFloat(split[0]) * GraphicsYio.width,
                    Float.parseFloat(split[1]) * GraphicsYio.width
            );
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    private long readDuration(String argument) {
        if (argument == null) return 0;
        try {
            // A value outside int range also throws NumberFormatException and gives 0.
            return Math.max(0, Integer.parseInt(argument.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    private ObjectsLayer getObjectsLayer() {
        return gameController.objectsLayer;
    }


    public String saveToString() {
        // Each item gets a trailing comma, the last one too: "message=Hi,wait=500,".
        if (items.size() == 0) return "-";

        StringBuilder builder = new StringBuilder();
        for (ScriptItem item : items) {
            builder.append(item.saveToString()).append(",");
        }
        return builder.toString();
    }

}
