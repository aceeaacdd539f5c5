/*
 * Runs the default in-game touch mode, turning taps and long taps into player commands. A tap is
 * offered in turn to a touched non-SWAT unit, a window, a door, an interactive object and an
 * investigation suspect. If none of them claims it, the selected SWAT members are sent to walk to
 * the tapped cell. A long tap, found by a LongTapDetector fed from the touch callbacks and
 * advanced in move(), first tries a safe-mode door selection and otherwise hands the cell to the
 * units manager. The two-finger manager reports multi-touch through the listener methods, which
 * set tooManyFingersState so long taps are ignored, and startEffect records targetCell and
 * restarts iconAnimFactor for the tap marker.
 */
package yio.tro.vodobanka.game.touch_modes;

import java.util.ArrayList;

import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.RayCaster;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.SelectedDoorInfo;
import yio.tro.vodobanka.game.gameplay.base_layout.Window;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.goal.GoalManager;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.ArrestQueueManager;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitsManager;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.game.gameplay.units.tasks.TasksFactory;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.menu.elements.forefinger.ForefingerElement;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.menu.two_finger_touch.TwoFingerListener;
import yio.tro.vodobanka.menu.two_finger_touch.TwoFingerTouchManager;
import yio.tro.vodobanka.stuff.LongTapDetector;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class TmDefault extends TouchMode implements TwoFingerListener {


    /**
     * Cell most recently marked by startEffect; it is null after construction and after
     * onModeBegin until the next marked tap.
     */
    public Cell targetCell;
    public FactorYio iconAnimFactor;
    TwoFingerTouchManager twoFingerTouchManager;
    LongTapDetector longTapDetector;
    /**
     * A single reusable instance: getSelectedDoorInfo refills and returns this same object on
     * every door selection, so the context menu is always handed this one object.
     */
    SelectedDoorInfo selectedDoorInfo;
    /**
     * Scratch list the ray caster fills in isItSafeToArrestUnit; it is cleared before each cast,
     * and the contains check in applyCell keeps each cell in it only once.
     */
    private ArrayList<Cell> tempCellList;
    /**
     * True while the two-finger manager reports a multi-finger touch; onLongTapDetected returns
     * early while it is set.
     */
    boolean tooManyFingersState;
    /**
     * Created on first use by initRayCaster rather than in the constructor.
     */
    RayCaster rayCaster;


    public TmDefault(GameController gameController) {
        super(gameController);

        targetCell = null;
        iconAnimFactor = new FactorYio();
        twoFingerTouchManager = new TwoFingerTouchManager();
        twoFingerTouchManager.setListener(this);
        selectedDoorInfo = new SelectedDoorInfo();
        tempCellList = new ArrayList<>();
        rayCaster = null;

        initLongTapDetector();
    }


    private void initRayCaster() {
        // Guard so repeated safety checks reuse one caster instead of building a new one each
        // time.
        if (rayCaster != null) return;

        rayCaster = new RayCaster(gameController.objectsLayer) {
            @Override
            public void applyCell(Cell cell) {
                // Several rays can pass through the same cell, so duplicates are dropped here;
                // this is a linear scan over the list.
                if (tempCellList.contains(cell)) return;

                tempCellList.add(cell);
            }
        };
    }


    private void initLongTapDetector() {
        longTapDetector = new LongTapDetector() {
            @Override
            public void onLongTapDetected() {
                // Forwards to the outer class's private handler, which applies all the long-tap
                // guards.
                TmDefault.this.onLongTapDetected();
            }
        };
    }


    @Override
    public void onModeBegin() {
        // Clears the marker and multi-touch state left over from a previous session of this mode.
        iconAnimFactor.reset();
        targetCell = null;
        tooManyFingersState = false;
        twoFingerTouchManager.resetCounter();
    }


    @Override
    public void onModeEnd() {

    }


    @Override
    public void move() {
        // Must run every frame: the detector and the factor only advance their timing and
        // animation here.
        longTapDetector.move();
        iconAnimFactor.move();
        twoFingerTouchManager.move();
    }


    @Override
    public void onTouchDown() {
        // Each new touch starts out as single-finger; the two-finger manager may set the flag
        // again through onReachedTwoFingerState.
        tooManyFingersState = false;
        longTapDetector.onTouchDown(gameController.currentTouch);
        twoFingerTouchManager.onTouchDown(gameController.currentTouch);
    }


    @Override
    public void onTouchDrag() {
        longTapDetector.onTouchDrag(gameController.currentTouch);
        twoFingerTouchManager.onTouchDrag(gameController.currentTouch);
    }


    @Override
    public void onTouchUp() {
        longTapDetector.onTouchUp(gameController.currentTouch);
        twoFingerTouchManager.onTouchUp(gameController.currentTouch);
    }


    @Override
    public boolean onClick() {
        // Returning false leaves the click unhandled, both when scripts block control and when the
        // touch is outside the cell field.
        if (!isTouchAllowedByScripts()) return false;

        ObjectsLayer objectsLayer = gameController.objectsLayer;
        UnitsManager unitsManager = objectsLayer.unitsManager;
        Cell cell = objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        if (cell == null) return false;

        Unit touchedUnit = unitsManager.findTouchedUnit(getCurrentTouchConverted());
        if (touchedUnit != null) {
            // A unit tap ends handling only when onClickedOnUnit returns true; for example,
            // tapping a SWAT member falls through and can end as a walk command to that cell.
            if (onClickedOnUnit(touchedUnit)) return true;
        }

        // Checks run in a fixed priority: window, then door, then interactive object, then
        // suspect, then the walk fallback.
        if (checkToSelectWindow()) return true;

        if (checkToSelectDoor(cell, false)) return true;

        if (checkToSelectInteractiveObject(cell)) return true;

        if (checkForInvestigationSelection(cell)) return true;

        // Fallback walk command: the selected SWAT go to the cell, the marker is set there, and
        // the units, storm, arrest-queue, interactive-object and speed managers are each told a
        // walk command was given.
        SoundManager.playSound(SoundType.tick);
        objectsLayer.unitsManager.onWalkCommandGiven();
        unitsManager.teamPositionManager.sendAllSelectedSwatToCell(cell);
        startEffect(cell);
        objectsLayer.stormManager.onWalkCommandGiven();
        objectsLayer.unitsManager.arrestQueueManager.onWalkCommandGiven();
        objectsLayer.interactiveObjectsManager.onWalkCommandGiven();
        gameController.speedManager.onWalkCommandGiven();
        return true;
    }


    /**
     * Suspect selection needs two taps: the first shows the confirmation notification, and a tap
     * while that notification is still visible reports the suspect to the investigation manager.
     * Fogged cells, cells holding an evidence object and walking suspects are skipped, and only
     * the first standing suspect in the cell is handled.
     */
    private boolean checkForInvestigationSelection(Cell cell) {
        if (cell.isCoveredByFog()) return false;
        ObjectsLayer objectsLayer = this.gameController.objectsLayer;
        GoalManager goalManager = objectsLayer.goalManager;
        if (!isInInvestigationMode()) return false;
        InteractiveGameObject object = objectsLayer.interactiveObjectsManager.getObject(cell);
        if (object != null && object.type == InteractiveObjectType.evidence) return false;

        for (Unit unit : cell.units) {
            if (!unit.isSuspect()) continue;
            if (unit.isWalking()) continue;

            if (!Scenes.notification.isCurrentlyVisible()) {
                Scenes.notification.show("tap_again_to_confirm");
            } else {
                goalManager.investigationManager.onUnitSelectedByPlayer(unit);
            }
            unit.highlightComponent.apply();
            return true;
        }

        return false;
    }


    private boolean isInInvestigationMode() {
        ObjectsLayer objectsLayer = this.gameController.objectsLayer;
        if (objectsLayer.goalManager.goalType != GoalType.investigation) return false;
        // Investigation mode requires both the investigation goal type and every SWAT member being
        // undercover; window, door, unit and long-tap handling are all switched off while it
        // holds.
        if (!objectsLayer.unitsManager.areAllSwatMembersInUndercoverMode()) return false;

        return true;
    }


    private boolean checkToSelectInteractiveObject(Cell cell) {
        InteractiveGameObject object = gameController.objectsLayer.interactiveObjectsManager.getObject(cell);
        if (object == null) return false;

        // Objects that report themselves as not selectable leave the tap to the later checks.
        if (!object.isSelectable()) return false;

        object.onClicked();
        sendNearbySwatMemberToInteractWithObject(object);
        // A successful object selection forces game speed back to 1.
        resetSpeed();

        return true;
    }


    private void resetSpeed() {
        gameController.speedManager.setSpeed(1);
    }


    private void sendNearbySwatMemberToInteractWithObject(InteractiveGameObject object) {
        SwatMember swatMember = getClosestFreeSwatMember(object.viewPosition.center);

        // With no free selected SWAT member nobody can act on the object, so its selection is
        // dropped again right away.
        if (swatMember == null) {
            object.deselect();
            return;
        }

        swatMember.setTask(TasksFactory.getInstance().createTaskInteractWithObject(object));
    }


    /**
     * Taps pass when scripts allow direct control, or when the tutorial forefinger is almost fully
     * shown (alpha above 0.95); a null forefinger blocks them.
     */
    private boolean isTouchAllowedByScripts() {
        if (gameController.scriptManager.isDirectPlayerControlAllowed()) return true;

        ForefingerElement forefinger = Scenes.forefinger.forefinger;
        if (forefinger == null) return false;
        if (forefinger.getAlpha() > 0.95) return true;

        return false;
    }


    private boolean checkToSelectWindow() {
        if (isInInvestigationMode()) return false;

        for (Window window : gameController.objectsLayer.windowsManager.windows) {
            if (!window.isTouchedBy(getCurrentTouchConverted())) continue;
            // Only windows that are both under the touch and currently visible can be picked; the
            // first match wins.
            if (!window.isCurrentlyVisible()) continue;

            applyWindowSelection(window);
            return true;
        }

        return false;
    }


    private boolean checkToSelectDoor(Cell cell, boolean safeMode) {
        // Door selection is skipped while the storm panel is open.
        if (Scenes.stormPanel.isCurrentlyVisible()) return false;
        if (isInInvestigationMode()) return false;

        // A plain tap can still be upgraded to safe mode when the tapped room qualifies under
        // shouldEnableSafeMode.
        if (shouldEnableSafeMode(cell, safeMode)) {
            safeMode = true;
        }

        if (isCellInsideIgnoredRoom(cell, safeMode)) return false;

        UnitsManager unitsManager = gameController.objectsLayer.unitsManager;

        Cell targetCell = cell;
        // Furniture cells cannot be stood on, so a walkable neighbour becomes the target; the
        // plain-mode door search still uses the tapped cell itself.
        if (cell.hasFurniture()) {
            targetCell = unitsManager.getWalkableAdjacentCell(cell);
        }

        SelectedDoorInfo doorInfo;
        // Safe mode picks the door on the path from the nearest selected SWAT member to the
        // target; plain mode searches for a door near the tapped cell.
        if (safeMode) {
            doorInfo = getSelectedDoorInfoForSafeMode(targetCell);
        } else {
            doorInfo = getSelectedDoorInfo(cell, targetCell);
        }

        if (doorInfo == null) return false;

        applyDoorSelection(targetCell, doorInfo);

        // The nearest selected SWAT member turns to face the chosen door, if there is one.
        Unit swatMember = unitsManager.teamPositionManager.getClosestSelectedSwatMember(targetCell.center, true);
        if (swatMember != null) {
            swatMember.lookAt(doorInfo.door.lqPosition.center);
        }

        return true;
    }


    /**
     * Safe mode is switched on only for a fog-free, visited, danger-free room next to a blocked
     * room with SWAT in it; if it is already on, this returns false and the caller keeps it on.
     */
    private boolean shouldEnableSafeMode(Cell candidateCell, boolean oldSafeModeValue) {
        if (oldSafeModeValue) return false;
        if (!candidateCell.hasRoom()) return false;
        if (candidateCell.isCoveredByFog()) return false;
        Room room = candidateCell.room;
        if (!room.visited) return false;
        if (room.containsDanger()) return false;

        if (room.hasNearbyBlockedRoomWithSwat()) return true;

        return false;
    }


    /**
     * Rooms holding selected SWAT are always skipped, as are visited rooms in plain mode and
     * unvisited rooms in safe mode. For example, a visited room tapped in plain mode gives true !=
     * false, so it is skipped unless shouldEnableSafeMode switched safe mode on. Cells without a
     * room never count as ignored.
     */
    private boolean isCellInsideIgnoredRoom(Cell cell, boolean safeMode) {
        if (!cell.hasRoom()) return false;

        Room room = cell.room;
        return room.containsSelectedSwat() || room.visited != safeMode;
    }


    private SelectedDoorInfo getSelectedDoorInfo(Cell currentCell, Cell candidateCell) {
        Door door = gameController.objectsLayer.layoutManager.findDoorToSelect(currentCell);

        if (door == null) return null;

        // The cell on the door's near side is the one opposite its unvisited neighbour, and
        // direction points from that near cell toward the unvisited one.
        Cell notVisitedCellNearby = door.getNotVisitedCellNearby();
        Cell cellNearDoor = door.getOppositeCell(notVisitedCellNearby);
        int direction = cellNearDoor.directionTo(notVisitedCellNearby);

        // Needed because the same shared instance is reused, so earlier contents must be cleared
        // before refilling.
        selectedDoorInfo.reset();
        selectedDoorInfo.door = door;
        selectedDoorInfo.cellNearDoor = cellNearDoor;
        selectedDoorInfo.direction = direction;
        selectedDoorInfo.targetCell = candidateCell;

        return selectedDoorInfo;
    }


    private SelectedDoorInfo getSelectedDoorInfoForSafeMode(Cell cell) {
        Unit swatMember = gameController.objectsLayer.unitsManager.teamPositionManager.getClosestSelectedSwatMember(cell.center, false);
        // With no selected SWAT member there is no path to search, so safe mode finds no door.
        if (swatMember == null) return null;

        return gameController.objectsLayer.layoutManager.findDoorOnPath(swatMember.currentCell, cell);
    }


    private void applyDoorSelection(Cell cell, SelectedDoorInfo doorInfo) {
        // Opens the context menu for the door, marks the tapped cell, flashes the door and plays a
        // tick.
        Scenes.contextMenu.create();
        Scenes.contextMenu.contextMenuElement.setSelectedObject(doorInfo);

        startEffect(cell);
        gameController.objectsLayer.selectionsManager.launchEffect(doorInfo.door);
        SoundManager.playSound(SoundType.tick);
    }


    /**
     * Opens the context menu for the window, flashes it, notifies the units manager and plays a
     * tick.
     */
    private void applyWindowSelection(Window window) {
        Scenes.contextMenu.create();
        Scenes.contextMenu.contextMenuElement.setSelectedObject(window);

        gameController.objectsLayer.selectionsManager.launchEffect(window.lqPosition);
        gameController.objectsLayer.unitsManager.onWindowSelected(window);
        SoundManager.playSound(SoundType.tick);
    }


    private boolean onClickedOnUnit(Unit unit) {
        // SWAT taps are not consumed here, so a tap on one's own member falls through to the later
        // checks.
        if (unit.isSwatMember()) return false;
        if (isInInvestigationMode()) return false;

        // Called for every tapped non-SWAT unit outside investigation mode, before knowing whether
        // the tap ends up handled.
        unit.onTappedByPlayer();

        // An arrestable unit is arrested only if isItSafeToArrestUnit passes, and then a highlight
        // three times the unit's radius is launched around it.
        if (unit.canBeArrested() && isItSafeToArrestUnit(unit)) {
            sendSwatToArrest(unit);
            gameController.objectsLayer.selectionsManager.launchEffect(unit.viewPosition.center, 3 * unit.viewPosition.radius);
            return true;
        }

        if (unit.stateComponent.state == UnitStateType.stunned) {
            // A stunned unit in an unvisited room or outside any room leaves the tap unhandled, so
            // it becomes a walk command.
            if (unit.currentCell.room == null ||
                    !unit.currentCell.room.visited) return false;

            lookAtUnit(unit);
            return true;
        }

        return false;
    }


    /**
     * Safe at once when the unit has no cell or room, or its room holds no danger. Otherwise rays
     * cast from the unit collect the cells in view, and any dangerous unit on a non-furniture cell
     * among them makes the arrest unsafe.
     */
    private boolean isItSafeToArrestUnit(Unit unit) {
        if (unit.currentCell == null) return true;
        if (unit.currentCell.room == null) return true;
        if (!unit.currentCell.room.containsDanger()) return true;

        tempCellList.clear();
        initRayCaster();
        rayCaster.castRays(unit.viewPosition.center);

        for (Cell cell : tempCellList) {
            if (cell.hasFurniture()) continue;
            if (!cell.hasUnits()) continue;
            for (Unit unit2 : cell.units) {
                if (!unit2.isDangerous()) continue;
                return false;
            }
        }

        return true;
    }


    private void lookAtUnit(Unit unit) {
        SwatMember swatMember = getClosestFreeSwatMember(unit.viewPosition.center);

        if (swatMember == null) return;

        swatMember.lookAt(unit.viewPosition.center);
    }


    private void sendSwatToArrest(Unit unit) {
        SwatMember swatMember = getClosestFreeSwatMember(unit.viewPosition.center);

        // With no free member the unit waits in the arrest queue, and the queue's chosen SWAT list
        // is refreshed; otherwise the closest free member gets an arrest task at once.
        if (swatMember == null) {
            ArrestQueueManager arrestQueueManager = gameController.objectsLayer.unitsManager.arrestQueueManager;
            arrestQueueManager.addUnit(unit);
            arrestQueueManager.updateChosenSwatList();
        } else {
            swatMember.setTask(TasksFactory.getInstance().createTaskArrest(unit));
        }
    }


    /**
     * The cast assumes the team position manager only returns SwatMember instances here.
     */
    private SwatMember getClosestFreeSwatMember(PointYio point) {
        return (SwatMember) gameController.objectsLayer.unitsManager.teamPositionManager.getClosestSelectedSwatMember(point, true);
    }


    private void onLongTapDetected() {
        // Long taps do nothing in the editor, during multi-touch, when scripts block control, or
        // in investigation mode.
        if (gameController.gameMode == GameMode.editor) return;
        if (tooManyFingersState) return;
        if (!isTouchAllowedByScripts()) return;
        if (isInInvestigationMode()) return;

        UnitsManager unitsManager = gameController.objectsLayer.unitsManager;
        ObjectsLayer objectsLayer = gameController.objectsLayer;
        Cell cell = objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        if (cell == null) return;
        // Inactive cells are ignored unless they hold furniture.
        if ((!cell.active) && !cell.hasFurniture()) return;

        // Long tap always asks for safe mode; only when no door is found does the cell go to the
        // units manager and get the marker and selection flash.
        if (checkToSelectDoor(cell, true)) return;

        unitsManager.onLongTappedCell(cell);
        startEffect(cell);
        objectsLayer.selectionsManager.launchEffect(cell);
    }


    public void startEffect(Cell cell) {
        targetCell = cell;
        // Resetting first restarts the appear animation from the start even if a previous marker
        // was still animating.
        iconAnimFactor.reset();
        iconAnimFactor.appear(3, 1);
    }


    @Override
    public GameRender getRender() {
        return GameRendersList.getInstance().renderTmDefault;
    }


    /**
     * While two fingers are down, long taps are suppressed; onExitedTwoFingerState lifts this
     * again.
     */
    @Override
    public void onReachedTwoFingerState() {
        tooManyFingersState = true;
    }


    @Override
    public void onExitedTwoFingerState() {
        tooManyFingersState = false;
    }


    @Override
    public void onTwoFingerRotated(double angle) {

    }


    @Override
    public void onSecondFingerDragged() {

    }


    @Override
    public String getNameKey() {
        return null;
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return true;
    }


    @Override
    public boolean isDoubleClickDisabled() {
        return false;
    }
}
