/*
 * Places threat marks in rooms based on the units standing in them.
 * performAutomaticDetectionForAllRooms clears the marks, then visits each room that holds no mark.
 * For each one it fills the shared unitsInsideRoom list from the room's cells and chooses mark
 * types from unit counts. Marks go through MarksManager.addMark on a random active cell of the
 * room.
 */
package yio.tro.vodobanka.game.gameplay.marks;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;

public class AutomaticMarkDetector {

    MarksManager marksManager;
    /**
     * Reused buffer that updateUnitsList refills before each room's counts, so it only reflects
     * the room scanned last.
     */
    ArrayList<Unit> unitsInsideRoom;


    public AutomaticMarkDetector(MarksManager marksManager) {
        this.marksManager = marksManager;
        unitsInsideRoom = new ArrayList<>();
    }


    public void performAutomaticDetectionForAllRooms() {
        marksManager.clearMarks();
        for (Room room : getObjectsLayer().layoutManager.roomsManager.rooms) {
            if (marksManager.doesRoomContainMark(room)) continue;
            performAutomaticDetection(room);
        }
    }


    private ObjectsLayer getObjectsLayer() {
        return marksManager.objectsLayer;
    }


    /**
     * A room holding any swat unit gets no mark. Civilians add a question mark, and suspects add a
     * second mark, so a room with both gets two marks, possibly on the same cell. One or two
     * suspects give excl; three or more give excl_2.
     */
    public void performAutomaticDetection(Room room) {
        updateUnitsList(room);
        if (countUnitsByType(UnitType.swat) > 0) return;
        if (unitsInsideRoom.size() == 0) {
            applyEmptyRoom(room);
            return;
        }
        if (countUnitsByType(UnitType.civilian) > 0) {
            placeMark(room, ThreatType.question);
        }
        int countOfSuspects = countUnitsByType(UnitType.suspect);
        if (countOfSuspects == 0) return;
        if (countOfSuspects < 3) {
            placeMark(room, ThreatType.excl);
        } else {
            placeMark(room, ThreatType.excl_2);
        }
    }


    private void applyEmptyRoom(Room room) {
        // About half of the empty rooms, decided by the shared predictable random source, get a
        // question mark; the rest stay unmarked.
        if (YioGdxGame.predictableRandom.nextDouble() < 0.5d) return;
        placeMark(room, ThreatType.question);
    }


    private void placeMark(Room room, ThreatType threatType) {
        Cell cell = room.getRandomActiveCell();
        // A room with no active cell is left without a mark.
        if (cell == null) return;
        marksManager.addMark(cell).setThreatType(threatType);
    }


    private int countUnitsByType(UnitType unitType) {
        int result = 0;
        for (Unit unit : unitsInsideRoom) {
            if (unit.type != unitType) continue;
            result++;
        }
        return result;
    }


    private void updateUnitsList(Room room) {
        unitsInsideRoom.clear();
        for (Cell cell : room.cells) {
            unitsInsideRoom.addAll(cell.units);
        }
    }
}
