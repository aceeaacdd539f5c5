/*
 * Owns the list of marks and their pool, advances the marks each tick, and keeps the rooms' mark
 * references in step. Marks are added through the pool and removed back into it. After a removal,
 * updateCellReferences runs so that Room.marksInside matches the list. A repeating check sweeps
 * out dead marks once they have faded, and automatic detection rebuilds the marks from unit
 * positions.
 */
package yio.tro.vodobanka.game.gameplay.marks;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class MarksManager implements AcceleratableYio {

    ObjectsLayer objectsLayer;
    public ArrayList<Mark> marks;
    /**
     * Built over the marks list itself; addMark, removeMark and clearMarks all change marks
     * through it.
     */
    ObjectPoolYio<Mark> poolMarks;
    AutomaticMarkDetector automaticMarkDetector;
    public MarkReferencesUpdater referencesUpdater;
    public boolean visibilityMode;
    RepeatYio<MarksManager> repeatCheckToRemoveMarks;


    public MarksManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        marks = new ArrayList<>();
        automaticMarkDetector = new AutomaticMarkDetector(this);
        referencesUpdater = new MarkReferencesUpdater(this);
        visibilityMode = false;
        initPools();
        initRepeats();
    }


    private void initRepeats() {
        // Runs checkToRemoveDeadMarks through a RepeatYio built with 60, which moveActually
        // advances.
        repeatCheckToRemoveMarks = new RepeatYio<MarksManager>(this, 60) {
            @Override
            public void performAction() {
                parent.checkToRemoveDeadMarks();
            }
        };
    }


    private void initPools() {
        poolMarks = new ObjectPoolYio<Mark>(marks) {
            @Override
            public Mark makeNewObject() {
                return new Mark(MarksManager.this);
            }
        };
    }


    private void checkToRemoveDeadMarks() {
        // Walks backwards so that removing an entry does not shift marks not yet visited. A mark
        // goes only after kill has cleared alive and its appear factor has reached zero, so its
        // fade finishes first.
        for (int i = marks.size()-1; i >= 0; i--) {
            Mark mark = marks.get(i);
            if (mark.alive) continue;
            if (mark.appearFactor.get() > 0) continue;
            removeMark(mark);
            updateCellReferences();
        }
    }


    @Override
    public void moveActually() {
        moveMarksActually();
        repeatCheckToRemoveMarks.move();
    }


    private void moveMarksActually() {
        for (Mark mark : marks) {
            mark.moveActually();
        }
    }


    @Override
    public void moveVisually() {
        moveMarksVisually();
    }


    private void moveMarksVisually() {
        for (Mark mark : marks) {
            mark.moveVisually();
        }
    }


    public void onEndCreation() {
        // References are rebuilt before the swat check; marks in rooms that hold a swat member are
        // then removed.
        updateCellReferences();
        removeMarksFromRoomsWithSwat();
    }


    private void removeMarksFromRoomsWithSwat() {
        for (Room room : objectsLayer.layoutManager.roomsManager.rooms) {
            if (!doesRoomContainSwatMembers(room)) continue;
            removeMarksInRoom(room);
        }
    }


    private void removeMarksInRoom(Room room) {
        for (int i = marks.size()-1; i >= 0; i--) {
            Mark mark = marks.get(i);
            // Reads every mark's cell, so each mark in the list must have a cell.
            if (mark.cell.room != room) continue;
            removeMark(mark);
        }
        updateCellReferences();
    }


    private boolean doesRoomContainSwatMembers(Room room) {
        for (Cell cell : room.cells) {
            if (!cell.hasUnits()) continue;
            for (Unit unit : cell.units) {
                if (!unit.isSwatMember()) continue;
                return true;
            }
        }
        return false;
    }


    public void performAutomaticDetection() {
        // Order matters: empty marks are dropped first, detection then places new ones, and
        // finally the rooms' mark lists are rebuilt to match.
        removeAllEmptyMarks();
        automaticMarkDetector.performAutomaticDetectionForAllRooms();
        referencesUpdater.performUpdate();
    }


    private void removeAllEmptyMarks() {
        for (int i = marks.size()-1; i >= 0; i--) {
            Mark mark = marks.get(i);
            if (mark.threatType == ThreatType.empty) {
                removeMark(mark);
            }
        }
        updateCellReferences();
    }


    public void clearMarks() {
        poolMarks.clearExternalList();
    }


    public boolean isCellOwned(Cell cell) {
        // Counts dead marks too, unlike getMark, which returns only a living mark on the cell, or
        // null.
        for (Mark mark : marks) {
            if (mark.cell == cell) return true;
        }
        return false;
    }


    public Mark getMark(Cell cell) {
        for (Mark mark : marks) {
            if (mark.cell != cell) continue;
            if (!mark.alive) continue;
            return mark;
        }
        return null;
    }


    public Mark addMark(Cell cell) {
        Mark mark = poolMarks.getFreshObject();
        mark.setCell(cell);
        return mark;
    }


    public void updateCellReferences() {
        referencesUpdater.performUpdate();
    }


    public void removeMark(Mark mark) {
        if (mark == null) return;
        // A mark the pool already holds is left alone, so removing the same mark twice has no
        // further effect.
        if (poolMarks.contains(mark)) return;
        poolMarks.removeFromExternalList(mark);
    }


    public boolean doesRoomContainMark(Room room) {
        for (Mark mark : marks) {
            Cell cell = mark.cell;
            if (!cell.hasRoom()) continue;
            if (cell.room == room) return true;
        }
        return false;
    }


    public void setVisibilityMode(boolean visibilityMode) {
        this.visibilityMode = visibilityMode;
    }
}
