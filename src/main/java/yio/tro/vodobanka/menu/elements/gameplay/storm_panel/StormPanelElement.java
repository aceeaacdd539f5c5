/*
 * Six buttons form a panel where the player queues up to five storm commands for a selected door;
 * the last button is a "go" trigger. Picking a command item fills the first empty slot. A command
 * that needs a target cell switches play into cell-choosing mode, limited to a ray cone for
 * grenade commands or to the room behind the door otherwise, and the picked cell is stored on the
 * last filled slot. Tapping a filled slot removes it and shifts later commands left. Tapping go
 * saves the slots through the StormManager, closes the panel and activates the door's batch. Both
 * the door and doorInfo must be set before commands are added or the panel is destroyed.
 */
package yio.tro.vodobanka.menu.elements.gameplay.storm_panel;

import java.util.ArrayList;

import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.SelectedDoorInfo;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.storm.IChooseCellListener;
import yio.tro.vodobanka.game.gameplay.storm.StormBatch;
import yio.tro.vodobanka.game.gameplay.storm.StormCellHint;
import yio.tro.vodobanka.game.gameplay.storm.StormCommand;
import yio.tro.vodobanka.game.gameplay.storm.StormCommandType;
import yio.tro.vodobanka.game.gameplay.storm.StormManager;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;

public class StormPanelElement extends InterfaceElement<StormPanelElement> implements IChooseCellListener {

    /**
     * Slots 0 to 4 hold commands and are kept packed from the left, because additions take the
     * first empty slot and removals shift later entries left; slot 5 is the go button.
     */
    public ArrayList<StormButton> buttons;
    Door door;
    SelectedDoorInfo doorInfo;
    /**
     * Records whether the current gesture began inside the panel, so drags and releases of
     * gestures that started elsewhere are not claimed.
     */
    boolean touched;


    public StormPanelElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        initButtons();
    }


    private void initButtons() {
        buttons = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            buttons.add(new StormButton(this));
        }
        // Every slot lookup below skips this button by its go flag, so it never holds a command.
        buttons.get(buttons.size() - 1).setGo(true);
    }


    @Override
    public void move() {
        updateViewPosition();
    }


    @Override
    protected void onApplyParent() {
        super.onApplyParent();
        moveButtons();
    }


    private void moveButtons() {
        for (StormButton stormButton : buttons) {
            stormButton.move();
        }
    }


    @Override
    public void onDestroy() {
        // Persists the current slot contents for this door whenever the panel is destroyed, not
        // only when go is pressed.
        getStormManager().saveBatch(doorInfo, buttons);
    }


    private StormManager getStormManager() {
        return getGameController().objectsLayer.stormManager;
    }


    @Override
    public void onAppear() {
        touched = false;
        // Button sizes depend on the panel's current size, so they are recomputed on each
        // appearance.
        updateButtonMetrics();
    }


    public void onStormItemClicked(StormCommandType stormCommandType) {
        if (door == null) return;

        // A null result means all five command slots are taken, so nothing is queued and no cell
        // choice starts.
        if (addCommand(stormCommandType) == null) return;

        // Commands without a target cell stay in the panel, which remains open for more input.
        if (!doesCommandRequireCell(stormCommandType)) return;

        // Registering this panel as the listener routes the player's pick back to onCellChosen.
        getGameController().setTouchMode(TouchMode.tmChooseCell);
        TouchMode.tmChooseCell.setChooseCellListener(this);
        // The cell across the door from cellNearDoor is the first cell inside the room being
        // stormed.
        Cell targetCell = getCellInTargetRoomNearDoor();
        if (targetCell == null) return;
        double angle = door.lqPosition.center.angleTo(targetCell.center);
        if (isGrenadeCommand(stormCommandType)) {
            // With d = 0.43π (about 77°), the allowed rays span about 155°, centred on the
            // direction from the door to that first cell.
            double d = 0.43 * Math.PI;
            TouchMode.tmChooseCell.applyRayCaster(targetCell.center, angle - d, angle + d);
        } else {
            // Non-grenade commands may only target cells of the room on the far side of the door.
            Room room = doorInfo.door.getOppositeCell(doorInfo.cellNearDoor).room;
            TouchMode.tmChooseCell.applyRoom(room, doorInfo.cellNearDoor);
        }
        // Cells already hinted for the same command type are blocked, so one command type is not
        // aimed at the same cell twice.
        forbidDoublingSameCommands(stormCommandType);
        // The panel closes so the player can tap the map to choose the cell.
        Scenes.stormPanel.destroy();
    }


    private void forbidDoublingSameCommands(StormCommandType stormCommandType) {
        for (StormCellHint stormCellHint : getStormManager().cellHints) {
            if (stormCellHint.commandType != stormCommandType) continue;
            TouchMode.tmChooseCell.forbidCell(stormCellHint.cell);
        }
    }


    /**
     * Clears the rightmost filled slot; does nothing when every slot is empty.
     */
    public void removeLastAddedCommand() {
        StormButton stormButton = getLastAddedCommandButton();
        if (stormButton == null) return;

        stormButton.setCommandType(null);
    }


    private boolean isGrenadeCommand(StormCommandType stormCommandType) {
        return getStormManager().isGrenadeCommand(stormCommandType);
    }


    private Cell getCellInTargetRoomNearDoor() {
        return door.getOppositeCell(doorInfo.cellNearDoor);
    }


    @Override
    public void onCellChosen(Cell cell) {
        // Slots fill left to right, so the rightmost filled slot is the command most recently
        // added by onStormItemClicked.
        StormButton stormButton = getLastAddedCommandButton();
        if (stormButton == null) return;

        stormButton.setArgCell(cell);
        getStormManager().showCellHint(stormButton.commandType, cell, door);
    }


    private StormButton getLastAddedCommandButton() {
        for (int i = buttons.size() - 1; i >= 0; i--) {
            StormButton stormButton = buttons.get(i);
            if (stormButton.go) continue;
            if (!stormButton.hasCommand()) continue;
            return stormButton;
        }
        return null;
    }


    private boolean doesCommandRequireCell(StormCommandType stormCommandType) {
        return getStormManager().doesCommandRequireCell(stormCommandType);
    }


    /**
     * Returns the filled button, or null when no command slot is free; callers check for null.
     */
    public StormButton addCommand(StormCommandType stormCommandType) {
        StormButton b = getEmptyButton();
        if (b == null) return null;
        b.setCommandType(stormCommandType);
        return b;
    }


    private StormButton getEmptyButton() {
        for (StormButton stormButton : buttons) {
            if (stormButton.go) continue;
            if (stormButton.hasCommand()) continue;
            return stormButton;
        }
        return null;
    }


    /**
     * Lays the buttons out as equal squares in a row along the top edge. For a panel 612 wide and
     * 200 high, padding is 6 and the side is (612 - 12) / 6 = 100, so button i sits at x = 100i +
     * 6, y = 200 - 6 - 100 = 94, and each button is then passed to increase(-1.5).
     */
    private void updateButtonMetrics() {
        float padding = position.height * 0.03f;
        float width = (position.width - 2.0f * padding) / (float) buttons.size();
        for (int i = 0; i < buttons.size(); i++) {
            RectangleYio p = buttons.get(i).deltaPos;
            p.width = width;
            p.height = width;
            p.x = i * width + padding;
            p.y = position.height - padding - width;
            p.increase(-0.25 * padding);
        }
    }


    @Override
    public boolean touchDown() {
        // Returning true claims the touch for this panel; the touched button is only highlighted
        // here, and the action waits for release.
        touched = isTouched(currentTouch);

        if (touched) {
            checkToSelectButtons();
        }

        return touched;
    }


    private void checkToSelectButtons() {
        StormButton stormButton = getCurrentlyTouchedButton();
        if (stormButton == null) return;

        stormButton.selectionEngineYio.select();
    }


    private StormButton getCurrentlyTouchedButton() {
        for (StormButton stormButton : buttons) {
            if (stormButton.isTouchedBy(currentTouch)) {
                return stormButton;
            }
        }
        return null;
    }


    @Override
    public boolean touchDrag() {
        if (!touched) return false;

        return true;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;

        if (isClicked()) {
            onClick();
        }

        return true;
    }


    private void onClick() {
        // The button is looked up at the release point, so a release outside every button does
        // nothing.
        StormButton stormButton = getCurrentlyTouchedButton();
        if (stormButton == null) return;

        SoundManager.playSound(SoundType.button);

        if (stormButton.go) {
            onGoButtonClicked();
        } else {
            onNormalButtonClicked(stormButton);
        }
    }


    private void onNormalButtonClicked(StormButton stormButton) {
        // Taps are ignored while the panel is disappearing.
        if (getFactor().isInDestroyState()) return;

        // The manager is told before the slot changes, while the slot still holds its type and
        // cell.
        getStormManager().onStormCommandRemoved(stormButton.commandType, stormButton.argCell);
        if (isLastButtonWithCommand(stormButton)) {
            stormButton.setCommandType(null);
        } else {
            // Later commands shift one slot left and overwrite the removed one.
            moveCommandsToTheLeft(buttons.indexOf(stormButton) + 1);
        }
    }


    private boolean isLastButtonWithCommand(StormButton sb) {
        int n = buttons.size();
        for (int i = n - 1; i >= 0; i--) {
            StormButton stormButton = buttons.get(i);
            if (stormButton.go) continue;
            if (!stormButton.hasCommand()) continue;
            return stormButton == sb;
        }
        return false;
    }


    /**
     * Example: slots A, B, C, empty, empty, and the player taps B, so startIndex is 2. The first
     * loop copies C into slot 1, giving A, C, C; the second loop finds the rightmost filled slot
     * at index 2, which is at or past startIndex, and clears it, giving A, C, empty.
     */
    private void moveCommandsToTheLeft(int startIndex) {
        for (int i = startIndex; i < buttons.size(); i++) {
            StormButton stormButton = buttons.get(i);
            if (stormButton.go) continue;
            if (!stormButton.hasCommand()) continue;
            StormButton leftButton = buttons.get(i - 1);
            leftButton.setCommandType(stormButton.commandType);
            leftButton.setArgCell(stormButton.argCell);
            leftButton.setIconFromRight(true);
        }
        for (int i = buttons.size() - 1; i >= 0; i--) {
            StormButton stormButton = buttons.get(i);
            if (stormButton.go) continue;
            if (!stormButton.hasCommand()) continue;
            // If the rightmost filled slot lies left of startIndex, nothing was shifted, so
            // nothing is cleared.
            if (i >= startIndex) {
                stormButton.setCommandType(null);
                stormButton.setIconFromRight(true);
            }
            return;
        }
    }


    private boolean areAllButtonsEmpty() {
        for (StormButton stormButton : buttons) {
            if (stormButton.go) continue;
            if (!stormButton.hasCommand()) continue;
            return false;
        }
        return true;
    }


    private void onGoButtonClicked() {
        // An empty queue gets a default come_in command, so go always saves and activates at least
        // one command.
        if (areAllButtonsEmpty()) {
            addCommand(StormCommandType.come_in);
        }

        // Saving has to come first, because the batch that is activated is fetched from the
        // manager by door afterwards.
        getStormManager().saveBatch(doorInfo, buttons);
        Scenes.stormPanel.destroy();
        Scenes.stormPanel.restorePreviousSpeed();
        StormBatch b = getStormManager().getBatch(door);
        if (b == null) return;
        b.activate();
    }


    public void setDoor(Door door) {
        this.door = door;

        loadValues();
    }


    public void setDoorInfo(SelectedDoorInfo doorInfo) {
        this.doorInfo = doorInfo;
    }


    /**
     * Slots are cleared before refilling, so reopening the panel for a door shows only that door's
     * saved queue.
     */
    private void loadValues() {
        clearCommands();
        StormBatch b = getStormManager().getBatch(door);
        if (b == null) return;
        applyBatch(b);
    }


    private void applyBatch(StormBatch b) {
        for (StormCommand stormCommand : b.commands) {
            // Reaching a look_at_nearby_doors command stops filling, so neither it nor any command
            // after it is shown in the slots.
            if (stormCommand.type == StormCommandType.look_at_nearby_doors) return;
            StormButton stormButton = addCommand(stormCommand.type);
            stormButton.setArgCell(stormCommand.cell);
        }
    }


    private void clearCommands() {
        for (StormButton stormButton : buttons) {
            if (stormButton.go) continue;
            stormButton.setCommandType(null);
        }
    }


    @Override
    public PointYio getTagPosition(String tag) {
        StormButton goButton = getGoButton();

        // The "go" tag resolves to the centre of the go button; every other tag falls through to
        // the base class.
        if (tag.equals("go") && goButton != null) {
            tempPoint.set(goButton.position.x + goButton.position.width / 2, goButton.position.y + goButton.position.height / 2);
            return tempPoint;
        }

        return super.getTagPosition(tag);
    }


    @Override
    public boolean isTagTouched(String tag, PointYio touchPoint) {
        StormButton goButton = getGoButton();

        if (tag.equals("go") && goButton != null) {
            return goButton.position.isPointInside(touchPoint);
        }

        return super.isTagTouched(tag, touchPoint);
    }


    private StormButton getGoButton() {
        for (StormButton stormButton : buttons) {
            if (!stormButton.go) continue;
            return stormButton;
        }
        return null;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderStormPanel;
    }


    @Override
    public boolean checkToPerformAction() {
        return false;
    }


    @Override
    protected StormPanelElement getThis() {
        return this;
    }
}
