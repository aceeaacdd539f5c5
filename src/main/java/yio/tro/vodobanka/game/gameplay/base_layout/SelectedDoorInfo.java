package yio.tro.vodobanka.game.gameplay.base_layout;

import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;

/**
 * A door chosen for an action: the door, the cell on the near side, the direction from that cell
 * through the door and the cell that was tapped.
 */
public class SelectedDoorInfo {

    public Door door;
    public Cell cellNearDoor;
    public int direction;
    public Cell targetCell;


    public SelectedDoorInfo() {
        reset();
    }


    public void reset() {
        door = null;
        cellNearDoor = null;
        direction = -1;
        targetCell = null;
    }


    public void setBy(SelectedDoorInfo src) {
        door = src.door;
        cellNearDoor = src.cellNearDoor;
        direction = src.direction;
        targetCell = src.targetCell;
    }


    @Override
    public String toString() {
        return "[SelectedDoorInfo: " + door + " " + cellNearDoor + " " + direction + "]";
    }
}
