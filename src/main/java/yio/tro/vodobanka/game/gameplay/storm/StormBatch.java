/*
 * Runs a queue of storm commands against one selected door. Activation picks the SWAT members to
 * use, fills in missing cells, turns check_spot commands into marks, appends a look-at-doors
 * command, drops duplicate unblock commands, sends members to the door when needed, unpauses the
 * game and makes wandering suspects in the target room hold still. After that, moveActually drives
 * two repeat timers. One applies only the head command, and only when its preconditions hold and
 * every blocking command already applied reports done; the command is then removed. The other
 * timer turns idle lookers toward the door. Commands live in a pool whose backing list is
 * commands, and the batch goes inactive when that list empties.
 */
package yio.tro.vodobanka.game.gameplay.storm;

import java.util.ArrayList;
import java.util.Iterator;

import yio.tro.vodobanka.game.SpeedManager;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.SelectedDoorInfo;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.marks.Mark;
import yio.tro.vodobanka.game.gameplay.marks.MarksManager;
import yio.tro.vodobanka.game.gameplay.marks.ThreatType;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.ArrestQueueManager;
import yio.tro.vodobanka.game.gameplay.units.Suspect;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.positioning.CaptureRoomManager;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.game.gameplay.units.tasks.AbstractTask;
import yio.tro.vodobanka.game.gameplay.units.tasks.TaskSuspectWalkAround;
import yio.tro.vodobanka.game.gameplay.units.tasks.TaskThrowGrenadeIntoRoom;
import yio.tro.vodobanka.game.gameplay.units.tasks.TaskToggleDoorBlocker;
import yio.tro.vodobanka.game.gameplay.units.tasks.TasksFactory;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class StormBatch implements ReusableYio, AcceleratableYio{

    /**
     * Gates both timed actions; set by activate, cleared by cancel, reset, or removal of the last
     * command.
     */
    boolean active;
    public Door door;
    public ArrayList<StormCommand> commands;
    /**
     * Pool backed by commands: getFreshObject appends to that list and removeFromExternalList
     * takes an entry out of it.
     */
    ObjectPoolYio<StormCommand> poolCommands;
    StormManager stormManager;
    /**
     * Door, the cell in front of it and the target cell; every door and room lookup in this class
     * goes through it.
     */
    SelectedDoorInfo doorInfo;
    /**
     * Entries are only cleared by reset, so each blocking command applied so far is rechecked
     * before every later command.
     */
    ArrayList<StormCommand> blockList; // commands that block batch processing, like throwing grenade
    RepeatYio<StormBatch> repeatApply;
    /**
     * Members that applyLookers turns toward the door; filled when the head command becomes
     * come_in.
     */
    ArrayList<SwatMember> lookers;
    RepeatYio<StormBatch> repeatLookers;
    ArrayList<SwatMember> chosenSwatList; // list of selected members at moment of activation, or everyone if no one selected
    /**
     * Ticks left for a wait command: set to 90, lowered by one per moveActually, and the wait
     * counts as done at zero.
     */
    int waitingCountDown;
    boolean waitingForSignal; // next command waits until signal button is pressed


    public StormBatch(StormManager stormManager) {
        this.stormManager = stormManager;
        commands = new ArrayList<>();
        blockList = new ArrayList<>();
        lookers = new ArrayList<>();
        chosenSwatList = new ArrayList<>();
        doorInfo = new SelectedDoorInfo();
        waitingCountDown = 0;
        waitingForSignal = false;
        initPool();
        initRepeats();
    }


    /**
     * Both timers call back into this batch through parent; they only tick while moveActually is
     * called.
     */
    private void initRepeats() {
        repeatApply = new RepeatYio<StormBatch>(this, 10) {
            @Override
            public void performAction() {
                parent.applyCommands();
            }
        };
        repeatLookers = new RepeatYio<StormBatch>(this, 30) {
            @Override
            public void performAction() {
                parent.applyLookers();
            }
        };
    }


    /**
     * After the command leaves the list, the next head is checked: if it is come_in, the chosen
     * members start facing the door while they wait for it.
     */
    public void removeCommand(StormCommand command) {
        poolCommands.removeFromExternalList(command);
        if (active && commands.size() == 0) {
            active = false;
        }

        checkToLookAtDoor();
    }


    private void checkToLookAtDoor() {
        if (commands.size() == 0) return;
        if (commands.get(0).type != StormCommandType.come_in) return;

        makeChosenSwatLookAtDoor();
    }


    private void makeChosenSwatLookAtDoor() {
        for (Unit unit : chosenSwatList) {
            // chosenSwatList only holds SwatMember entries, so this check is a guard before the
            // cast.
            if (!unit.isSwatMember()) continue;
            if (lookers.contains(unit)) continue;
            lookers.add((SwatMember) unit);
        }
    }


    /**
     * Only the head command is tried, so commands run strictly in list order and one that is not
     * ready stalls everything behind it.
     */
    void applyCommands() {
        if (!active) return;
        if (commands.size() == 0) return;
        checkToApplyCommand(commands.get(0));
    }


    private void checkToApplyCommand(StormCommand command) {
        if (!isReadyForApply(command)) return;
        if (!isBlockListReady()) return;

        // A grenade command is removed as soon as its throw task is handed out; its completion is
        // then tracked through blockList.
        if (command.isGrenadeCommand()) {
            applyThrowGrenade(command);
            removeCommand(command);
            return;
        }

        switch (command.type) {
            default:
                break;
            case come_in:
                applyComeIn();
                break;
            case arrest_everyone:
                applyArrestEveryone();
                break;
            case blocker:
                applyBlocker(command);
                break;
            case remove_blocker:
                applyRemoveBlocker(command);
                break;
            case look_at_nearby_doors:
                applyLookAtNearbyDoors();
                break;
            case wait:
                applyWaitCommand(command);
                break;
            case wait_for_signal:
                applyWaitForSignalCommand(command);
                break;
        }

        // Each non-grenade command leaves the queue once applied; blocking ones stay tracked in
        // blockList.
        removeCommand(command);
    }


    /**
     * Queues every surrendered unit in the target room for arrest, then lets the arrest manager
     * refresh its own member list.
     */
    private void applyArrestEveryone() {
        Room targetRoom = getTargetRoom();
        ArrestQueueManager arrestQueueManager = stormManager.objectsLayer.unitsManager.arrestQueueManager;
        Iterator<Cell> iterator = targetRoom.cells.iterator();
        while (iterator.hasNext()) {
            for (Unit unit : iterator.next().units) {
                if (unit.stateComponent.state != UnitStateType.surrendered) continue;
                arrestQueueManager.addUnit(unit);
            }
        }
        arrestQueueManager.updateChosenSwatList();
    }


    /**
     * Later commands stall until waitingForSignal is false, because isCommandReady reports this
     * command ready only then.
     */
    private void applyWaitForSignalCommand(StormCommand command) {
        waitingForSignal = true;
        Scenes.signalButton.create();
        onBlockingCommandApplied(command, null);
    }


    private void applyWaitCommand(StormCommand command) {
        waitingCountDown = 90;
        onBlockingCommandApplied(command, null);
    }


    /**
     * Handles each of the cell's four door slots. Example: a cell with two doors gives two toggle
     * tasks to two members; the command joins blockList twice and keeps the second member as
     * performer.
     */
    private void applyBlocker(StormCommand command) {
        for (int i = 0; i < 4; i++) {
            Door doorNearCell = command.cell.getDoor(i);
            if (doorNearCell == null) continue;
            applyBlocker(command, doorNearCell);
        }
    }


    private void applyBlocker(StormCommand command, Door doorNearCell) {
        SwatMember swatMemberToBlock = getClosestChosenSwatMember(doorNearCell.lqPosition.center);

        // No qualifying member means this door gets no blocker task.
        if (swatMemberToBlock == null) return;

        TaskToggleDoorBlocker task = TasksFactory.getInstance().createTaskToggleBlocker(doorNearCell, command.cell, true);
        swatMemberToBlock.setTask(task);
        onBlockingCommandApplied(command, swatMemberToBlock);
    }


    /**
     * Each chosen member turns toward the nearest door of the room it currently stands in.
     */
    private void applyLookAtNearbyDoors() {
        for (SwatMember swatMember : chosenSwatList) {
            PointYio nearestPoint = swatMember.currentCell.room.getNearestDoorPosition(swatMember.viewPosition.center);
            swatMember.lookAt(nearestPoint);
        }
    }


    private boolean isBlockListReady() {
        for (StormCommand blockCommand : blockList) {
            if (!isCommandReady(blockCommand)) return false;
        }
        return true;
    }


    /**
     * True if any member picked at activation is selected right now.
     */
    public boolean isChosenSwatCurrentlySelected() {
        for (SwatMember swatMember : chosenSwatList) {
            if (swatMember.isCurrentlySelected()) return true;
        }
        return false;
    }


    /**
     * Commands with no completion condition, such as come_in, count as done at once.
     */
    private boolean isCommandReady(StormCommand command) {
        if (command.isGrenadeCommand()) return isGrenadeCommandPerformed(command);

        switch (command.type) {
            default:
                return true;
            case blocker:
                return isPlaceBlockerCommandPerformed(command);
            case remove_blocker:
                return isRemoveBlockerCommandPerformed(command);
            case wait:
                return waitingCountDown == 0;
            case wait_for_signal:
                return !waitingForSignal;
        }
    }


    /**
     * If the performer no longer holds a toggle task, the blocker is taken as placed; otherwise
     * the door must be blocked and the task completed.
     */
    private boolean isPlaceBlockerCommandPerformed(StormCommand command) {
        Unit performer = command.performer;
        if (performer.hasTask() && performer.getTask() instanceof TaskToggleDoorBlocker) {
            TaskToggleDoorBlocker task = (TaskToggleDoorBlocker) performer.getTask();
            if (!task.door.isBlocked()) return false;
            if (!task.isCompleted()) return false;
        }
        return true;
    }


    /**
     * Mirror of the placement check: the door must be open again and the task completed.
     */
    private boolean isRemoveBlockerCommandPerformed(StormCommand command) {
        Unit performer = command.performer;
        if (performer.hasTask() && performer.getTask() instanceof TaskToggleDoorBlocker) {
            TaskToggleDoorBlocker task = (TaskToggleDoorBlocker) performer.getTask();
            if (task.door.isBlocked()) return false;
            if (!task.isCompleted()) return false;
        }
        return true;
    }


    /**
     * Beyond the throw task finishing, the game must also hold no sticky fake grenade.
     */
    private boolean isGrenadeCommandPerformed(StormCommand command) {
        Unit performer = command.performer;
        if (performer.hasTask() && performer.getTask() instanceof TaskThrowGrenadeIntoRoom) {
            TaskThrowGrenadeIntoRoom task = (TaskThrowGrenadeIntoRoom) performer.getTask();
            if (!task.isCompleted()) return false;
        }

        return !getObjectsLayer().grenadesManager.sfgManager.isThereAtLeastOneStickyFakeGrenade();
    }


    /**
     * Unblocks the selected door, not the command's cell; the closest chosen member to the cell in
     * front of the door does it.
     */
    private void applyRemoveBlocker(StormCommand command) {
        SwatMember swatMemberToUnblock = getClosestChosenSwatMember(doorInfo.cellNearDoor.center);

        if (swatMemberToUnblock == null) return;

        TaskToggleDoorBlocker task = TasksFactory.getInstance().createTaskToggleBlocker(doorInfo.door, doorInfo.cellNearDoor, false);
        swatMemberToUnblock.setTask(task);
        onBlockingCommandApplied(command, swatMemberToUnblock);
    }


    /**
     * Returns null when no member qualifies, which isThereAtLeastOneFreeSwatMember relies on.
     */
    private SwatMember getClosestChosenSwatMember(PointYio point) {
        return (SwatMember) getObjectsLayer().unitsManager.teamPositionManager.getClosestSelectedSwatMemberFromList(chosenSwatList, point, true);
    }


    private void applyThrowGrenade(StormCommand command) {
        GrenadeType grenadeType = GameTypesConverter.convertStormCommandToGrenade(command.type);
        // isReadyForApply required a non-null member near this same point, so unitToThrow is
        // expected to be set here.
        Unit unitToThrow = getClosestChosenSwatMember(doorInfo.door.cell.center);
        TaskThrowGrenadeIntoRoom task = TasksFactory.getInstance().createTaskThrowGrenadeIntoRoom(grenadeType, command.cell, doorInfo.door, doorInfo.cellNearDoor);
        unitToThrow.setTask(task);
        onBlockingCommandApplied(command, unitToThrow);
    }


    /**
     * Records which unit carries the command, so readiness can inspect that unit's current task;
     * null for waits.
     */
    private void onBlockingCommandApplied(StormCommand command, Unit unit) {
        blockList.add(command);
        command.setPerformer(unit);
    }


    /**
     * True when any queued command needs members standing at the door: grenades, blockers,
     * unblocking or a signal wait.
     */
    boolean hasToSendUnitsToDoor() {
        for (StormCommand command : commands) {
            if (command.isGrenadeCommand()) return true;
            if (command.type == StormCommandType.blocker) return true;
            if (command.type == StormCommandType.remove_blocker) return true;
            if (command.type == StormCommandType.wait_for_signal) return true;
        }
        return false;
    }


    /**
     * Sends every chosen member to capture the room behind the selected door.
     */
    private void applyComeIn() {
        CaptureRoomManager captureRoomManager = getObjectsLayer().unitsManager.captureRoomManager;
        Door doorToPass = doorInfo.door;
        Room roomToPass = getTargetRoom();
        captureRoomManager.applyCaptureRoomByList(chosenSwatList, roomToPass, doorToPass);
    }


    /**
     * The target room is the one on the far side of the door from the cell in front of it.
     */
    private Room getTargetRoom() {
        return doorInfo.door.getOppositeCell(doorInfo.cellNearDoor).room;
    }


    /**
     * Preconditions for starting the head command. Example for blocker: three free members, a cell
     * with two doors and nobody walking gives true; with one free member it waits.
     */
    private boolean isReadyForApply(StormCommand command) {
        if (command.isGrenadeCommand()) return isThereAtLeastOneFreeSwatMember();

        switch (command.type) {
            default:
                return true;
            case remove_blocker:
                return isThereAtLeastOneFreeSwatMember();
            case blocker:
                if (command.cell == null) return false;
                return countFreeSwatMembers() >= countDoorsNearCell(command.cell) && !swatIsWalking();
            case look_at_nearby_doors:
                return isComeInCommandFullyPerformed();
            case arrest_everyone:
                return isThreatInTargetRoomEliminated();
            case come_in:
                return !doorInfo.door.isBlocked() && isThereAtLeastOneFreeSwatMember();
        }
    }


    /**
     * Any dangerous unit left in the target room blocks arrest_everyone.
     */
    private boolean isThreatInTargetRoomEliminated() {
        for (Cell cell : getTargetRoom().cells) {
            if (!cell.hasUnits()) continue;
            for (Unit unit : cell.units) {
                if (unit.isDangerous()) return false;
            }
        }
        return true;
    }


    private boolean swatIsWalking() {
        for (SwatMember swatMember : chosenSwatList) {
            if (swatMember.isWalking()) return true;
        }
        return false;
    }


    /**
     * Counts the filled slots among the four door positions of the cell.
     */
    private int countDoorsNearCell(Cell cell) {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            Door doorNearCell = cell.getDoor(i);
            if (doorNearCell != null) result++;
        }
        return result;
    }


    /**
     * Free means a chosen SWAT member that is not busy.
     */
    private int countFreeSwatMembers() {
        int count = 0;
        for (Unit unit : chosenSwatList) {
            if (!unit.isSwatMember()) continue;
            if (unit.isBusy()) continue;
            count++;
        }
        return count;
    }


    /**
     * Every chosen member must have stopped inside the target room; one member left elsewhere
     * keeps look_at_nearby_doors waiting.
     */
    private boolean isComeInCommandFullyPerformed() {
        Room targetRoom = doorInfo.targetCell.room;
        for (SwatMember swatMember : chosenSwatList) {
            if (!swatMember.walkingComponent.hasReachedTargetAndStopped()) return false;
            if (swatMember.currentCell.room != targetRoom) return false;
        }
        return true;
    }


    /**
     * Stops processing and fades out the hints of queued commands; the commands stay in the list.
     */
    public void cancel() {
        active = false;
        for (StormCommand command : commands) {
            StormCellHint cellHint = stormManager.getCellHint(command.type, command.cell);
            if (cellHint == null) continue;
            cellHint.kill();
        }
    }


    private boolean isThereAtLeastOneFreeSwatMember() {
        return getClosestChosenSwatMember(doorInfo.door.cell.center) != null;
    }


    public void clear() {
        poolCommands.clearExternalList();
    }


    /**
     * Commands run in the order they are added here.
     */
    public void addCommand(StormCommandType type, Cell cell) {
        StormCommand command = poolCommands.getFreshObject();
        command.setType(type);
        command.setCell(cell);
    }


    private void initPool() {
        poolCommands = new ObjectPoolYio<StormCommand>(commands) {
            @Override
            public StormCommand makeNewObject() {
                return new StormCommand();
            }
        };
    }


    @Override
    public void moveVisually() {

    }


    @Override
    public void moveActually() {
        // Both timers plus the wait countdown advance once per game tick.
        repeatApply.move();
        repeatLookers.move();
        moveWaitingCountDown();
    }


    private void moveWaitingCountDown() {
        if (waitingCountDown <= 0) return;
        waitingCountDown--;
    }


    /**
     * Walks the list backwards and skips members that are walking, have a task, or already stand
     * in the target room.
     */
    private void applyLookers() {
        if (!active) return;
        if (lookers.size() == 0) return;

        for (int i = lookers.size() - 1; i >= 0; i--) {
            SwatMember swatMember = lookers.get(i);
            if (swatMember.isWalking()) continue;
            if (swatMember.hasTask()) continue;
            if (swatMember.currentCell.room == doorInfo.targetCell.room) continue;
            swatMember.lookAt(doorInfo.door.lqPosition.center);
        }
    }


    /**
     * Clears door, then marks the batch active before the setup steps run.
     */
    public void activate() {
        door = null;
        active = true;

        onActivated();
    }


    /**
     * Order matters: chosen members are picked first; check_spot commands are handled before the
     * look command is appended; duplicates are pruned before deciding whether to send units.
     */
    private void onActivated() {
        updateChosenSwatList();
        fixCommandsThatNeedCells();
        applyAllCheckSpotCommands();
        addHiddenLookAtDoorsCommand();
        removeRedundantCommands();
        checkToSendUnitsToDoor();
        checkToUnPauseGame();
        holdSuspectsForSomeTime();
        stormManager.onBatchActivated(this);
    }


    /**
     * Commands that need a cell but have none get a random active cell of the target room; with no
     * target room, they stay without a cell.
     */
    private void fixCommandsThatNeedCells() {
        if (doorInfo.targetCell == null) return;
        Room targetRoom = doorInfo.targetCell.room;
        if (targetRoom == null) return;

        for (StormCommand command : commands) {
            if (!stormManager.doesCommandRequireCell(command.type)) continue;
            if (command.cell != null) continue;
            command.cell = targetRoom.getRandomActiveCell();
        }
    }


    /**
     * Suspects in the target room that are walking around get holdOn(7) on that task.
     */
    private void holdSuspectsForSomeTime() {
        if (doorInfo.targetCell == null) return;
        Room targetRoom = doorInfo.targetCell.room;
        if (targetRoom == null) return;

        for (Cell cell : targetRoom.cells) {
            holdSuspectsOnCell(cell);
        }
    }


    private void holdSuspectsOnCell(Cell cell) {
        if (!cell.hasUnits()) return;

        for (Unit unit : cell.units) {
            if (!unit.isSuspect()) continue;
            Suspect suspect = (Suspect) unit;
            if (!suspect.hasTask()) continue;

            AbstractTask task = suspect.getTask();

            if (!(task instanceof TaskSuspectWalkAround)) continue;

            ((TaskSuspectWalkAround) task).holdOn(7);
        }
    }


    /**
     * Resumes play only when the game speed is zero.
     */
    private void checkToUnPauseGame() {
        SpeedManager sm = getObjectsLayer().gameController.speedManager;
        if (sm.getSpeed() != 0) return;
        sm.setPlayState(true);
    }


    /**
     * Iterates backwards so removals do not shift entries not yet visited.
     */
    private void removeRedundantCommands() {
        for (int i = commands.size() - 1; i >= 0; i--) {
            StormCommand command = commands.get(i);
            if (!isRedundant(command)) continue;
            commands.remove(command);
        }
    }


    /**
     * Only the first remove_blocker survives. Example: remove_blocker A, come_in, remove_blocker B
     * leaves A and come_in.
     */
    private boolean isRedundant(StormCommand command) {
        if (command.type == StormCommandType.remove_blocker) {
            if (getFirstRemoveBlockerCommand() != command) return true;
        }
        return false;
    }


    private StormCommand getFirstRemoveBlockerCommand() {
        for (StormCommand command : commands) {
            if (command.isNot(StormCommandType.remove_blocker)) continue;
            return command;
        }
        return null;
    }


    /**
     * True when the two batches share any chosen member.
     */
    boolean hasMutualSwatMembers(StormBatch batch) {
        for (SwatMember swatMember1 : batch.chosenSwatList) {
            if (chosenSwatList.contains(swatMember1)) return true;
        }
        return false;
    }


    private void addHiddenLookAtDoorsCommand() {
        addCommand(StormCommandType.look_at_nearby_doors, null);
    }


    /**
     * Uses the currently selected SWAT members; if none are selected, every SWAT member on the map
     * is used.
     */
    private void updateChosenSwatList() {
        chosenSwatList.clear();
        for (Unit unit : getObjectsLayer().unitsManager.units) {
            if (!unit.isSwatMember()) continue;
            SwatMember swatMember = (SwatMember) unit;
            if (!swatMember.isCurrentlySelected()) continue;
            chosenSwatList.add(swatMember);
        }

        if (chosenSwatList.size() > 0) return;

        for (Unit unit : getObjectsLayer().unitsManager.units) {
            if (!unit.isSwatMember()) continue;
            chosenSwatList.add((SwatMember) unit);
        }
    }


    /**
     * Sends all chosen members to the cell in front of the door.
     */
    private void checkToSendUnitsToDoor() {
        if (!hasToSendUnitsToDoor()) return;
        getObjectsLayer().unitsManager.teamPositionManager.sendSwatListToCell(chosenSwatList, doorInfo.cellNearDoor, true);
    }


    /**
     * Reverse loop because removeCommand shrinks the list. Each check_spot command with a cell
     * becomes a mark of type excl_2 instead of a queued step.
     */
    private void applyAllCheckSpotCommands() {
        for (int i = commands.size() - 1; i >= 0; i--) {
            StormCommand command = commands.get(i);
            if (command.isNot(StormCommandType.check_spot)) continue;
            if (command.cell == null) continue;

            MarksManager marksManager = getObjectsLayer().marksManager;
            Mark mark = marksManager.addMark(command.cell);
            marksManager.updateCellReferences();
            mark.setThreatType(ThreatType.excl_2);
            removeCommand(command);
        }
    }


    private ObjectsLayer getObjectsLayer() {
        return stormManager.objectsLayer;
    }


    /**
     * Returns all commands to the pool and empties every per-run list, so the batch can be reused.
     */
    @Override
    public void reset() {
        clear();
        door = null;
        active = false;
        blockList.clear();
        doorInfo.reset();
        lookers.clear();
        chosenSwatList.clear();
    }


    public void setDoor(Door door) {
        this.door = door;
    }


    /**
     * Goes through setBy, so later changes the caller makes to the passed object do not reach this
     * batch.
     */
    public void setDoorInfo(SelectedDoorInfo doorInfo) {
        this.doorInfo.setBy(doorInfo);
    }


    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (StormCommand command : commands) {
            result.append(command);
            result.append(" ");
        }
        return "[StormBatch: " + result.toString() + "]";
    }
}
