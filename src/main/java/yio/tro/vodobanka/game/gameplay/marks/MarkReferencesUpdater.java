/*
 * Rebuilds each room's marksInside list from the manager's marks. Every room list is cleared
 * first, so removed marks leave no stale entries. Then each mark is added to the room of its cell.
 */
package yio.tro.vodobanka.game.gameplay.marks;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.rooms.Room;

public class MarkReferencesUpdater {

    MarksManager marksManager;


    public MarkReferencesUpdater(MarksManager marksManager) {
        this.marksManager = marksManager;
    }


    public void performUpdate() {
        prepareRooms();
        for (Mark mark : getObjectsLayer().marksManager.marks) {
            Room room = mark.cell.room;
            // Marks on cells outside any room are skipped.
            if (room == null) continue;
            room.marksInside.add(mark);
        }
    }


    private void prepareRooms() {
        for (Room room : getObjectsLayer().getRoomsManager().rooms) {
            room.marksInside.clear();
        }
    }


    private ObjectsLayer getObjectsLayer() {
        return marksManager.objectsLayer;
    }
}
