/*
 * Chooses the door a SWAT team should use to move toward a target cell. perform narrows the choice
 * in stages. First it keeps the unvisited rooms that touch a visited room through a clear path,
 * and takes the one whose nearest cell is closest to the target. Next it collects that room's
 * doors leading into visited rooms. With two or more such doors, it prefers doors beside the
 * target cell, then picks the one closest to the average SWAT position. The lists and points are
 * fields reused between calls, and each is rebuilt in order on every perform.
 */
package yio.tro.vodobanka.game.gameplay.base_layout;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.stuff.PointYio;

public class SmartDoorSelectionWorker {

    LayoutManager layoutManager;
    ArrayList<Room> validRooms;
    Room selectedRoom;
    PointYio geometricalSwatCenter;
    ArrayList<Door> validDoors;
    private final ObjectsLayer objectsLayer;
    private Cell targetCell;
    ArrayList<Door> earlyReturnDoors;


    public SmartDoorSelectionWorker(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        objectsLayer = layoutManager.objectsLayer;
        validRooms = new ArrayList<>();
        geometricalSwatCenter = new PointYio();
        validDoors = new ArrayList<>();
        earlyReturnDoors = new ArrayList<>();
    }


    public Door perform(Cell targetCell) {
        this.targetCell = targetCell;
        updateValidRooms();
        updateSelectedRoom();
        // No unvisited room borders explored space through a clear path, so no door qualifies.
        if (selectedRoom == null) return null;
        updateValidDoors();
        if (validDoors.size() == 0) return null;
        // A single candidate is returned without working out the squad centre.
        if (validDoors.size() == 1) return validDoors.get(0);
        updateGeometricalSwatCenter();
        updateEarlyReturnDoors();
        // Doors beside the target cell take priority; the squad centre only breaks ties among
        // them, or among all valid doors when none is beside the target.
        if (earlyReturnDoors.size() > 0) return getClosestEarlyDoor();
        return getClosestValidDoor();
    }


    private Door getClosestValidDoor() {
        Door closestDoor = null;
        double minDistance = 0;
        for (Door door : validDoors) {
            double distance = door.lqPosition.center.distanceTo(geometricalSwatCenter);
            // Skipping unless strictly closer keeps the first of equally distant doors.
            if (closestDoor != null && !(distance < minDistance)) continue;
            closestDoor = door;
            minDistance = distance;
        }
        return closestDoor;
    }


    private Door getClosestEarlyDoor() {
        if (earlyReturnDoors.size() == 1) return earlyReturnDoors.get(0);
        Door closestDoor = null;
        double minDistance = 0;
        for (Door door : earlyReturnDoors) {
            double distance = door.lqPosition.center.distanceTo(geometricalSwatCenter);
            if (closestDoor != null && !(distance < minDistance)) continue;
            closestDoor = door;
            minDistance = distance;
        }
        return closestDoor;
    }


    private void updateEarlyReturnDoors() {
        earlyReturnDoors.clear();
        for (Door door : validDoors) {
            // Only doors whose neighbouring cells include the target cell go into the list.
            if (!door.isCellNearby(targetCell)) continue;
            earlyReturnDoors.add(door);
        }
    }


    private void updateValidDoors() {
        validDoors.clear();
        Door door;
        // Each boundary cell is checked in all four directions; a door qualifies only if the
        // adjacent cell belongs to another room, that room is visited, and the door is not already
        // listed.
        for (Cell cell : selectedRoom.cells) {
            for (int i = 0; i < 4; i++) {
                Cell adjCell = cell.getAdjacentCell(i);
                if (adjCell == null) continue;
                Room r = adjCell.room;
                if (r == null) continue;
                if (r == selectedRoom) continue;
                door = cell.getDoor(i);
                if (door == null) continue;
                if (validDoors.contains(door)) continue;
                if (!r.visited) continue;
                validDoors.add(door);
            }
        }
    }


    private void updateGeometricalSwatCenter() {
        geometricalSwatCenter.reset();
        Cell cell;
        ArrayList<SwatMember> swatList = objectsLayer.unitsManager.swatList;
        for (SwatMember swatMember : swatList) {
            // A member holding a cell counts at that cell's centre; otherwise its drawn position
            // is used.
            cell = swatMember.getOwnedCell();
            if (cell != null) {
                geometricalSwatCenter.add(cell.center);
            } else {
                geometricalSwatCenter.add(swatMember.viewPosition.center);
            }
        }
        // The summed coordinates are divided by the member count, so four members at x = 0, 2, 4,
        // 6 give a centre x of 3.
        geometricalSwatCenter.x /= 1f * swatList.size();
        geometricalSwatCenter.y /= 1f * swatList.size();
    }


    private void updateSelectedRoom() {
        selectedRoom = findClosestValidRoom();
    }


    private Room findClosestValidRoom() {
        Room closestRoom = null;
        double minDistance = 0;
        for (Room r : validRooms) {
            double distance = distanceFromRoomToPoint(r, targetCell.center);
            if (closestRoom != null && !(distance < minDistance)) continue;
            closestRoom = r;
            minDistance = distance;
        }
        return closestRoom;
    }


    private void updateValidRooms() {
        validRooms.clear();
        ArrayList<Room> rooms = layoutManager.roomsManager.rooms;
        for (Room room : rooms) {
            if (!isRoomValidForSelection(room)) continue;
            validRooms.add(room);
        }
    }


    private double distanceFromRoomToPoint(Room room, PointYio point) {
        // Seeding with the first cell relies on isRoomValidForSelection having rejected rooms with
        // no cells.
        double minDist = point.fastDistanceTo(room.cells.get(0).center);
        for (Cell cell : room.cells) {
            double dist = cell.center.fastDistanceTo(point);
            if (dist < minDist) {
                minDist = dist;
            }
        }
        return minDist;
    }


    /**
     * A room qualifies if it is unvisited, has cells, and at least one of its cells has a clear
     * path into a neighbouring cell of a visited room.
     */
    private boolean isRoomValidForSelection(Room room) {
        if (room.visited) return false;
        if (room.cells.size() == 0) return false;
        Cell adj;
        for (Cell cell : room.cells) {
            for (int i = 0; i < 4; i++) {
                adj = cell.getAdjacentCell(i);
                if (adj == null) continue;
                if (adj.room == room) continue;
                if (!cell.isPathClear(i)) continue;
                if (adj.room.visited) return true;
            }
        }
        return false;
    }

}
