/*
 * Shows a gameplay context menu for whatever the player selected (a cell, a door given as
 * SelectedDoorInfo, a window or a unit) and turns a tapped entry into a game command.
 * setSelectedObject sets the title, rebuilds the entries from the CmActionType values that pass
 * isActionAvailable, and lays them out. A tap is handled in two steps: touchUp only records the
 * tapped entry, and a later checkToPerformAction call runs the matching handler and destroys the
 * menu scene. Most handlers give a task to a SWAT member picked by teamPositionManager, while
 * others go to storm, capture-room or arrest managers. onAppear clears selectedObject, so
 * setSelectedObject has to be called after the menu appears.
 */
package yio.tro.vodobanka.menu.elements.gameplay.context_menu;

import java.util.ArrayList;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.SelectedDoorInfo;
import yio.tro.vodobanka.game.gameplay.base_layout.Window;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.storm.StormCommandType;
import yio.tro.vodobanka.game.gameplay.storm.StormManager;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.positioning.CaptureRoomManager;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.game.gameplay.units.tasks.TasksFactory;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class ContextMenuElement extends InterfaceElement<ContextMenuElement> {


    public RenderableTextYio title;
    public ArrayList<CmItem> items;
    public Object selectedObject;
    public CircleYio iconPosition;
    /**
     * Recycles CmItem objects so that rebuilding the list on each new selection does not allocate
     * new items.
     */
    ObjectPoolYio<CmItem> poolItems;
    /**
     * True while a touch that began inside the menu is in progress; moveItems reads it to pause
     * selection animations.
     */
    boolean touched;
    /**
     * Set by onClick and cleared by checkToPerformAction, so each tap runs its action at most
     * once.
     */
    boolean readyToProcessItem;
    CmItem targetItem;
    ArrayList<Unit> tempUnitList;
    /**
     * Scratch list that the storm helpers refill on every call before turning it into an array.
     */
    private ArrayList<StormCommandType> tempCommandsList;


    public ContextMenuElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        selectedObject = null;

        iconPosition = new CircleYio();
        // The icon radius scales with screen width, and the icon, title and item spacing are all
        // derived from it.
        iconPosition.setRadius(0.035f * GraphicsYio.width);

        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);

        items = new ArrayList<>();
        tempUnitList = new ArrayList<>();
        tempCommandsList = new ArrayList<>();

        initPools();

        enableFaDecorator();
    }


    private void initPools() {
        poolItems = new ObjectPoolYio<CmItem>() {
            @Override
            public CmItem makeNewObject() {
                return new CmItem(ContextMenuElement.this);
            }
        };
    }


    /**
     * Returns the item to the pool before dropping it from the visible list, so it can be reused
     * by getFreshItem.
     */
    void removeItem(CmItem item) {
        poolItems.add(item);
        items.remove(item);
    }


    void clearItems() {
        // Always removes index 0 until the list is empty, so removing during iteration is never an
        // issue.
        while (items.size() > 0) {
            removeItem(items.get(0));
        }
    }


    /**
     * Items are appended in the order they are requested, and that order is the top-to-bottom
     * layout order used by updateItemDeltas.
     */
    CmItem getFreshItem() {
        CmItem cmItem = poolItems.getNext();
        items.add(cmItem);
        return cmItem;
    }


    @Override
    public void move() {
        updateViewPosition();
        updateIconPosition();
        updateTitlePosition();
        moveItems();
    }


    private void moveItems() {
        for (CmItem item : items) {
            item.move();

            // While a touch is held, selection engines are not advanced, which keeps the highlight
            // set in checkToSelectItems visible until release.
            if (touched) continue;

            item.selectionEngineYio.move();
        }
    }


    private void updateTitlePosition() {
        title.position.x = iconPosition.center.x;
        // Raises the title by half its height above the icon centre.
        title.position.y = iconPosition.center.y + title.height / 2;
        title.updateBounds();
    }


    private void updateIconPosition() {
        // Puts the icon 1.5 radii in from the left and top edges; with a radius of 21 px its
        // centre sits 31.5 px from each edge.
        iconPosition.center.x = viewPosition.x + 1.5f * iconPosition.radius;
        iconPosition.center.y = viewPosition.y + viewPosition.height - 1.5f * iconPosition.radius;
    }


    @Override
    public void onAppear() {
        // Clears all touch and selection state so nothing from a previous showing gets applied.
        touched = false;
        selectedObject = null;
        readyToProcessItem = false;
        targetItem = null;
    }


    @Override
    public boolean checkToPerformAction() {
        // Returns false until onClick has marked an item, so the action runs outside the touch
        // handler.
        if (!readyToProcessItem) return false;

        // The flag is cleared before the action runs because applyTargetItem destroys the scene.
        readyToProcessItem = false;
        applyTargetItem();

        return true;
    }


    private void applyTargetItem() {
        // grenade actions are handled separately from the rest
        GrenadeType grenadeType = GameTypesConverter.convertCmActionToGrenade(targetItem.actionType);
        if (grenadeType != null) {
            applyThrowGrenade();

            // Destroys here as well because this branch returns before the shared destroy at the
            // end.
            Scenes.contextMenu.destroy();
            return;
        }

        switch (targetItem.actionType) {
            case come_in:
                applyComeIn();
                break;
            case door_open:
                applyDoorOpen();
                break;
            case door_close:
                applyDoorClose();
                break;
            case arrest:
            // Both arrest types share one handler, but isActionAvailable never offers plain
            // arrest, so only arrest_everyone reaches it in practice.
            case arrest_everyone:
                applyArrestEveryone();
                break;
            case scout:
                applyScout();
                break;
            case storm:
                applyStorm();
                break;
            case blocker:
                applyPlaceBlocker();
                break;
            case remove_blocker:
                applyRemoveBlocker();
                break;
            case express_storm:
                applyExpressStorm();
                break;
            case remove_blocker_and_come_in:
                applyRemoveBlockerAndComeIn();
                break;
            case check_spot:
                applyCheckSpot();
                break;
        }

        // The menu closes after any handled action, including handlers that returned early because
        // no unit was found.
        Scenes.contextMenu.destroy();
    }


    private void applyCheckSpot() {
        Cell cell = getSelectedCell();
        if (cell == null) return;

        // The unit only turns to face the cell; it is not sent there.
        Unit targetUnit = getClosestFreeSwatMember(cell.center);
        if (targetUnit == null) return;

        targetUnit.lookAt(cell.center);
    }


    private void applyRemoveBlockerAndComeIn() {
        // Fixed order, remove the blocker first and then enter. This menu only offers the action
        // when the selected door is blocked.
        tempCommandsList.clear();
        tempCommandsList.add(StormCommandType.remove_blocker);
        tempCommandsList.add(StormCommandType.come_in);
        applyStormBatchByTempCommandsList();
    }


    private void applyExpressStorm() {
        Door door = getSelectedDoor();

        tempCommandsList.clear();
        // The blocker step is added only when it is needed, for example a blocked door gives
        // [remove_blocker, flash_grenade, come_in] and an unblocked one gives [flash_grenade,
        // come_in].
        if (door.isBlocked()) {
            tempCommandsList.add(StormCommandType.remove_blocker);
        }
        tempCommandsList.add(StormCommandType.flash_grenade);
        tempCommandsList.add(StormCommandType.come_in);
        applyStormBatchByTempCommandsList();
    }


    /**
     * Requires selectedObject to be a SelectedDoorInfo and tempCommandsList to be filled. The
     * batch is saved under the door info and then looked up by its door to be activated.
     */
    private void applyStormBatchByTempCommandsList() {
        Door door = getSelectedDoor();
        SelectedDoorInfo info = (SelectedDoorInfo) selectedObject;
        StormManager stormManager = menuControllerYio.yioGdxGame.gameController.objectsLayer.stormManager;

        // Copies the reused list into a fresh array because saveBatch takes an array.
        StormCommandType[] commands = new StormCommandType[tempCommandsList.size()];
        for (int i = 0; i < tempCommandsList.size(); i++) {
            commands[i] = tempCommandsList.get(i);
        }

        stormManager.saveBatch(info, commands);
        stormManager.getBatch(door).activate();
    }


    private void applyRemoveBlocker() {
        // The two checks are independent, and each one matches the runtime type of selectedObject
        // to the matching blocker task.
        if (isWindowSelected()) {
            assignTaskToggleWindowBlocker(false);
        }

        if (isDoorSelected()) {
            assignTaskToggleDoorBlocker(false);
        }
    }


    private void applyPlaceBlocker() {
        if (isWindowSelected()) {
            assignTaskToggleWindowBlocker(true);
        }

        if (isDoorSelected()) {
            assignTaskToggleDoorBlocker(true);
        }
    }


    /**
     * The window case picks the unit nearest the window's lqPosition centre, while the door case
     * uses the cell next to the door.
     */
    private void assignTaskToggleWindowBlocker(boolean value) {
        Window window = getSelectedWindow();
        SwatMember targetUnit = getClosestFreeSwatMember(window.lqPosition.center);
        if (targetUnit == null) return;

        targetUnit.setTask(TasksFactory.getInstance().createTaskToggleWindowBlocker(window, value));
    }


    private void assignTaskToggleDoorBlocker(boolean value) {
        SelectedDoorInfo doorInfo = (SelectedDoorInfo) selectedObject;
        // If no unit is returned, no task is given and the menu still closes.
        Unit targetUnit = getClosestFreeSwatMember(doorInfo.cellNearDoor.center);
        if (targetUnit == null) return;

        targetUnit.setTask(TasksFactory.getInstance().createTaskToggleBlocker(doorInfo.door, doorInfo.cellNearDoor, value));
    }


    /**
     * Every task-giving handler gets its unit here, with true passed as the second argument, and
     * must deal with a null result.
     */
    private SwatMember getClosestFreeSwatMember(PointYio touchPosition) {
        return (SwatMember) getObjectsLayer().unitsManager.teamPositionManager.getClosestSelectedSwatMember(touchPosition, true);
    }


    /**
     * Opens the storm panel for the selected door, applies a tactical pause, then aims the camera
     * search at the room on the far side of the door.
     */
    private void applyStorm() {
        Scenes.stormPanel.create();

        SelectedDoorInfo doorInfo = (SelectedDoorInfo) selectedObject;
        Scenes.stormPanel.setDoorInfo(doorInfo);

        Scenes.stormPanel.applyTacticalPause();

        Door door = doorInfo.door;
        // getOppositeCell is given the cell the team stands in, so the room found is the one
        // beyond the door.
        Room targetRoom = door.getOppositeCell(doorInfo.cellNearDoor).room;

        getObjectsLayer().stormManager.bestCameraPlaceFinder.perform(door, targetRoom);
    }


    private void applyScout() {
        SelectedDoorInfo doorInfo = (SelectedDoorInfo) selectedObject;
        Door door = doorInfo.door;
        Room targetRoom = door.getOppositeCell(doorInfo.cellNearDoor).room;

        // Unlike the door toggles, the scout picks the unit nearest the door's own cell rather
        // than the cell next to it.
        Unit targetUnit = getClosestFreeSwatMember(door.cell.center);
        if (targetUnit == null) return;

        targetUnit.setTask(TasksFactory.getInstance().createTaskScoutRoom(doorInfo.cellNearDoor, door, targetRoom));
    }


    private void applyArrestEveryone() {
        getGameController().objectsLayer.unitsManager.arrestQueueManager.applyArrestEveryone();
    }


    private void applyThrowGrenade() {
        GrenadeType grenadeType = GameTypesConverter.convertCmActionToGrenade(targetItem.actionType);
        Cell cell = (Cell) selectedObject;

        Unit targetUnit = getClosestFreeSwatMember(cell.center);
        if (targetUnit == null) return;

        targetUnit.setTask(TasksFactory.getInstance().createTaskThrowGrenadeDirectly(grenadeType, cell));
    }


    private void applyComeIn() {
        SelectedDoorInfo doorInfo = (SelectedDoorInfo) selectedObject;
        CaptureRoomManager captureRoomManager = getObjectsLayer().unitsManager.captureRoomManager;
        Door door = doorInfo.door;
        // Capture targets the room opposite cellNearDoor and passes the door as the way in.
        captureRoomManager.applyCaptureRoom(door.getOppositeCell(doorInfo.cellNearDoor).room, door);
    }


    private ObjectsLayer getObjectsLayer() {
        return getGameController().objectsLayer;
    }


    private void applyDoorClose() {
        assignTaskToggleDoor(false);
    }


    private void applyDoorOpen() {
        assignTaskToggleDoor(true);
    }


    /**
     * A true value opens the door and false closes it; the task is given to the unit picked near
     * cellNearDoor.
     */
    private void assignTaskToggleDoor(boolean value) {
        SelectedDoorInfo doorInfo = (SelectedDoorInfo) selectedObject;
        Unit targetUnit = getClosestFreeSwatMember(doorInfo.cellNearDoor.center);
        if (targetUnit == null) return;
        targetUnit.setTask(TasksFactory.getInstance().createTaskToggleDoor(doorInfo.door, doorInfo.cellNearDoor, value));
    }


    private void sendSwatToCell(Cell cell) {
        getObjectsLayer().unitsManager.teamPositionManager.sendAllSelectedSwatToCell(cell);
    }


    @Override
    public boolean touchDown() {
        // A touch outside the menu closes it and is still consumed (returns true), so the tap does
        // not pass through to the game field.
        touched = isTouched(currentTouch);

        if (!touched) {
            Scenes.contextMenu.destroy();
            return true;
        }

        checkToSelectItems();
        return true;
    }


    private void checkToSelectItems() {
        // Highlights every item under the finger; the actual choice is made later in onClick.
        for (CmItem item : items) {
            if (!isTouchInsideRectangle(currentTouch, item.position)) continue;

            item.selectionEngineYio.select();
        }
    }


    @Override
    public boolean touchDrag() {
        // Drags are consumed only when the gesture started inside the menu.
        return touched;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;

        touched = false;

        // Only a gesture that isClicked accepts counts as a tap; other releases just end the
        // touch.
        if (isClicked()) {
            onClick();
        }

        return true;
    }


    private void onClick() {
        // Takes the first item under the touch point, plays the button sound, and defers the
        // action to checkToPerformAction.
        for (CmItem item : items) {
            if (!isTouchInsideRectangle(currentTouch, item.position)) continue;

            readyToProcessItem = true;
            targetItem = item;
            SoundManager.playSound(SoundType.button);

            return;
        }
    }


    /**
     * Order matters: the title needs the new object for its name, loadValues needs it to filter
     * actions, and the vertical position depends on the height that loadValues computes.
     */
    public void setSelectedObject(Object object) {
        selectedObject = object;

        title.setString(getSelectedObjectName());
        title.updateMetrics();

        loadValues();
        updateVerticalPosition();
    }


    private void updateVerticalPosition() {
        // Sets the bottom at 20% of screen height, lowered by a quarter of the menu height; with H
        // = 1000 and a height of 270 this gives y = 200 − 67.5 = 132.5.
        position.y = GraphicsYio.height * 0.2f - position.height / 4;

        onPositionChanged();
    }


    private void updateItemDeltas() {
        // Starts the stack four icon radii from the edge. For example, with r = 21 and an item
        // height of 60 (0.06 × 1000), item one gets delta.y = 60 + 84 = 144 and the running offset
        // becomes 84 + 72 = 156. Item two gets delta.y = 216, the offset ends at 228, and the
        // final height is 228 + 42 = 270.
        float currentDy = 4 * iconPosition.radius;

        for (CmItem item : items) {
            item.position.width = 0.9f * position.width;
            item.position.height = 0.06f * GraphicsYio.height;

            // Centres each item horizontally, since the item is 90% of the menu width.
            item.delta.x = position.width / 2 - item.position.width / 2;

            item.delta.y = item.position.height + currentDy;

            currentDy += 1.2f * item.position.height;
        }

        position.height = currentDy + 2 * iconPosition.radius;

        // The height is calculated from the items, so the menu grows with the number of available
        // actions.
        onSizeChanged();
    }


    private void loadValues() {
        clearItems();

        // Items follow the declaration order of CmActionType, filtered by permission and by the
        // current selection.
        for (CmActionType actionType : CmActionType.values()) {
            if (!isActionAvailable(actionType)) continue;

            getFreshItem().setActionType(actionType);
        }

        updateItemDeltas();
    }


    private boolean isActionAvailable(CmActionType actionType) {
        // A permission value of zero hides the action whatever is selected.
        if (getPermissionValue(actionType) == 0) return false;

        GrenadeType grenadeType = GameTypesConverter.convertCmActionToGrenade(actionType);
        if (grenadeType != null) {
            // All grenade actions are offered only when a cell is selected.
            return isCellSelected();
        }

        switch (actionType) {
            case arrest:
                return false;
            case come_in:
                if (!isDoorSelected()) return false;
                if (getSelectedDoor().isBlocked()) return false;
                return true;
            case scout:
                return isDoorSelected();
            case door_close:
                if (!isDoorSelected()) return false;
                if (!getSelectedDoor().isOpened()) return false;
                return true;
            case arrest_everyone:
                if (!isCellSelected()) return false;
                if (!isThereAtLeastOneSurrenderedUnit()) return false;
                return true;
            case door_open:
                if (!isDoorSelected()) return false;
                if (!getSelectedDoor().isClosed()) return false;
                if (getSelectedDoor().isBlocked()) return false;
                return true;
            case storm:
                return isDoorSelected();
            case blocker:
                // Offered for any selected window, or for a selected door that is not already
                // blocked.
                if (!isWindowSelected() && (!isDoorSelected() || getSelectedDoor().isBlocked())) return false;
                return true;
            case remove_blocker:
                if (!isDoorSelected()) return false;
                if (!getSelectedDoor().isBlocked()) return false;
                return true;
            case express_storm:
                // Express storm appears only when DebugFlags.superUserEnabled is set.
                if (!DebugFlags.superUserEnabled) return false;
                if (!isDoorSelected()) return false;
                return true;
            case remove_blocker_and_come_in:
                if (!isDoorSelected()) return false;
                if (!getSelectedDoor().isBlocked()) return false;
                return true;
            case check_spot:
                return isCellSelected();
        }

        // Any action type not listed above is never offered.
        return false;
    }


    int getPermissionValue(CmActionType actionType) {
        PermissionType permissionType = GameTypesConverter.convertCmActionToPermission(actionType);

        return getObjectsLayer().permissionsManager.getPermission(permissionType);
    }


    private boolean isThereAtLeastOneSurrenderedUnit() {
        // Scans all units and stops at the first one in the surrendered state; an empty unit list
        // gives false.
        for (Unit unit : getObjectsLayer().unitsManager.units) {
            if (unit.stateComponent.state != UnitStateType.surrendered) continue;

            return true;
        }

        return false;
    }


    private Door getSelectedDoor() {
        // Casts without checking, so callers must already know a door is selected.
        return ((SelectedDoorInfo) selectedObject).door;
    }


    public Unit getSelectedUnit() {
        return (Unit) selectedObject;
    }


    public boolean isArrestableUnitSelected() {
        if (!isUnitSelected()) return false;

        return getSelectedUnit().stateComponent.state == UnitStateType.surrendered;
    }


    public boolean isUnitSelected() {
        if (selectedObject == null) return false;

        return selectedObject instanceof Unit;
    }


    private boolean isDoorSelected() {
        if (selectedObject == null) return false;

        return selectedObject instanceof SelectedDoorInfo;
    }


    public Cell getSelectedCell() {
        return (Cell) selectedObject;
    }


    private boolean isCellSelected() {
        if (selectedObject == null) return false;

        return selectedObject instanceof Cell;
    }


    private Window getSelectedWindow() {
        return (Window) selectedObject;
    }


    private boolean isWindowSelected() {
        if (selectedObject == null) return false;

        return selectedObject instanceof Window;
    }


    /**
     * The type checks run in a fixed order: cell, door, window, unit. "-" is returned for no
     * selection or for a unit type without a name string.
     */
    private String getSelectedObjectName() {
        if (selectedObject == null) return "-";

        LanguagesManager languagesManager = LanguagesManager.getInstance();

        if (isCellSelected()) return languagesManager.getString("cell");
        if (isDoorSelected()) return languagesManager.getString("door");
        if (isWindowSelected()) return languagesManager.getString("window");
        if (isUnitSelected()) {
            switch (getSelectedUnit().type) {
                case suspect:
                    return languagesManager.getString("suspect");
                case civilian:
                    return languagesManager.getString("civilian");
                case swat:
                    return languagesManager.getString("swat");
            }
        }

        return "-";
    }

    private CmItem getItem(String tag) {
        for (CmItem item : items) {
            // Matches the tag against the string form of each item's action type, so tags are
            // action type names.
            if (!tag.equals("" + item.actionType)) continue;

            return item;
        }

        return null;
    }


    @Override
    public PointYio getTagPosition(String tag) {
        CmItem item = getItem(tag);
        if (item != null) {
            // Returns the centre of the item's label bounds in the shared tempPoint, which is
            // overwritten on the next call.
            tempPoint.set(item.name.bounds.x + item.name.bounds.width / 2, item.name.bounds.y + item.name.bounds.height / 2);
            return tempPoint;
        } else {
            return super.getTagPosition(tag);
        }
    }


    @Override
    public boolean isTagTouched(String tag, PointYio touchPoint) {
        CmItem item = getItem(tag);
        if (item != null) {
            // Falls back to the base class when the tag does not name a current item.
            return item.position.isPointInside(touchPoint);
        } else {
            return super.isTagTouched(tag, touchPoint);
        }
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderContextMenu;
    }


    @Override
    protected ContextMenuElement getThis() {
        return this;
    }


    @Override
    public void onDestroy() {

    }

}
