/*
 * Sends a unit into a room through a chosen entry door and on to a cell inside it, in two steps
 * driven by operate. Step 0 collects every door on the room's border and marks all of them except
 * the entry door as unwanted. It then requests a path to the target cell and clears the marks
 * straight away, so they are set only while goTo runs. Step 1 waits for the unit to stop at the
 * target, and puts the owner in cautious mode once it stands inside the room. onEnd switches
 * cautious mode off again, and room, targetCell and entryDoor must be set before operate runs.
 */
package yio.tro.vodobanka.game.gameplay.units.tasks;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;

public class TaskCaptureRoom extends AbstractTask{

    Room room;
    Cell targetCell;
    /**
     * Doors on the room's border, collected again on each path search and reused as a list for
     * tagging and untagging.
     */
    ArrayList<Door> currentDoors;
    Door entryDoor;


    public TaskCaptureRoom() {
        currentDoors = new ArrayList<>();
    }


    @Override
    public TaskType getType() {
        return TaskType.capture_room;
    }


    private void setAttentionMode(boolean cautiousMode) {
        getOwner().setCautiousMode(cautiousMode);
    }


    @Override
    public void onBegin() {

    }


    @Override
    public void onEnd() {
        setAttentionMode(false);
    }


    @Override
    public void operate() {
        switch (currentStepIndex) {
            case 0:
                doFindWayToTargetCell();
                break;
            case 1:
                doMoveAlongWay();
                break;
        }
    }


    private void doMoveAlongWay() {
        checkToChangeAttentionMode();
        if (!unit.hasReachedTargetAndStopped()) return;
        applyCompleted();
    }


    private void checkToChangeAttentionMode() {
        SwatMember owner = getOwner();
        // Cautious mode is switched on at most once per pass, and only once the owner's current
        // cell belongs to the target room.
        if (owner.cautiousMode) return;
        if (owner.currentCell.room != room) return;
        setAttentionMode(true);
    }


    private void doFindWayToTargetCell() {
        updateCurrentDoors();
        // Tagging, goTo and reset must run in this order so the unwanted flags are present during
        // path search and never left on afterwards.
        applyUnwantedTagOnDoors();
        unit.goTo(targetCell);
        resetUnwantedTags();
        goToNextStep();
    }


    private void updateCurrentDoors() {
        currentDoors.clear();
        for (Cell cell : room.cells) {
            // Checks four neighbours per room cell; a door counts only when the neighbour lies
            // outside this room, so doors between two cells of the same room are skipped.
            for (int i = 0; i < 4; i++) {
                Cell adjacentCell = cell.getAdjacentCell(i);
                if (adjacentCell == null) continue;
                if (adjacentCell.hasRoom() && adjacentCell.room == room) continue;
                Door doorAt = cell.getDoor(i);
                if (doorAt == null) continue;
                currentDoors.add(doorAt);
            }
        }
    }


    private void applyUnwantedTagOnDoors() {
        for (Door currentDoor : currentDoors) {
            // The entry door stays untagged so the path can pass through it; if entryDoor is null,
            // every border door is tagged.
            if (currentDoor == entryDoor) continue;
            currentDoor.unwantedTag = true;
        }
    }


    private void resetUnwantedTags() {
        // Clears the flag on every collected door, including the entry door, which was never set.
        for (Door currentDoor : currentDoors) {
            currentDoor.unwantedTag = false;
        }
    }


    public void setRoom(Room room) {
        this.room = room;
    }


    public void setTargetCell(Cell targetCell) {
        this.targetCell = targetCell;
    }


    public void setEntryDoor(Door entryDoor) {
        this.entryDoor = entryDoor;
    }
}
