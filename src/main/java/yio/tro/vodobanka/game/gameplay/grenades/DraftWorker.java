/*
 * Finds the doors a draft grenade acts on. These are the doors of the room holding the grenade's
 * center, counted only when the door's cell on the room side has a clear shot from that center.
 * update clears affectedDoors, looks up the start cell and its room, then scans every room cell's
 * four door slots. affectedDoors is reused, so it holds results only until the next update.
 */
package yio.tro.vodobanka.game.gameplay.grenades;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.shots.ShotsManager;
import yio.tro.vodobanka.stuff.PointYio;

public class DraftWorker {

    ObjectsLayer objectsLayer;
    public ArrayList<Door> affectedDoors;
    public Grenade grenade;
    private Cell startCell;
    private Room room;


    public DraftWorker(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;

        affectedDoors = new ArrayList<>();
    }


    public void update(Grenade grenade) {
        this.grenade = grenade;

        affectedDoors.clear();
        updateStartCell();
        updateRoom();
        applyCells();
    }


    private void applyCells() {
        if (room == null) return;
        if (room.cells == null) return;
        ShotsManager shotsManager = objectsLayer.shotsManager;
        PointYio startPoint = grenade.viewPosition.center;
        for (Cell cell : room.cells) {
            for (int i = 0; i < 4; i++) {
                Door door = cell.getDoor(i);
                if (door == null) continue;
                // The segment ends at the door's cell inside this room, so a door counts only when
                // that side of it is in line of fire from the grenade.
                if (!shotsManager.isSegmentShootable(startPoint, door.getCellByRoom(room).center)) continue;
                if (affectedDoors.contains(door)) continue;

                affectedDoors.add(door);
            }
        }
    }


    private void updateRoom() {
        room = startCell.room;
    }


    private void updateStartCell() {
        startCell = objectsLayer.cellField.getCellByPoint(grenade.viewPosition.center);
    }

}
