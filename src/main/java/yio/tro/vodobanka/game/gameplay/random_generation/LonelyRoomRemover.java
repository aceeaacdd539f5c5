/*
 * Finds the connected pieces of the main way graph by breadth-first flood fill and clears the
 * rooms of every piece that holds less than half of all graph points. Each point's algoTag records
 * the piece it belongs to, with -1 meaning not yet visited; tags are numbered 0, 1, 2 in the order
 * pieces are found. Each pass starts a new fill from the first untagged point, measures the piece
 * and removes it if it is too small, until no point is left untagged.
 */
package yio.tro.vodobanka.game.gameplay.random_generation;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.LayoutManager;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.way_graph.WayGraph;
import yio.tro.vodobanka.game.gameplay.way_graph.WgPoint;

public class LonelyRoomRemover {

    RandomLayoutGenerator randomLayoutGenerator;
    private LayoutManager layoutManager;
    private ObjectsLayer objectsLayer;
    private WayGraph mainGraph;
    ArrayList<WgPoint> propagationList;
    int currentTag;
    ArrayList<Room> roomList;


    public LonelyRoomRemover(RandomLayoutGenerator randomLayoutGenerator) {
        this.randomLayoutGenerator = randomLayoutGenerator;
        propagationList = new ArrayList<>();
        roomList = new ArrayList<>();
    }


    public void perform() {
        updateReferences();
        prepare();
        // Ends because each pass tags at least its start point; with no points the loop never
        // runs.
        while (!areAllPointsTagged()) {
            applyCurrentTag();
            currentTag++;
        }
    }


    private void applyCurrentTag() {
        propagationList.clear();
        WgPoint point = findNotTaggedPoint();
        addToPropagationList(point);
        while (propagationList.size() > 0) {
            iterate();
        }
        // Keeps a piece that holds at least half the points. With 100 points, a piece of 50 stays
        // (100 >= 100) and a piece of 49 is removed (98 < 100).
        if (countCurrentScore() * 2 >= getPoints().size()) return;
        applyRemoval();
    }


    private void applyRemoval() {
        updateRoomList();
        // Blocks layout updates while cells are emptied, then runs a single full update at the
        // end.
        layoutManager.setUpdateAllowed(false);
        for (Room room : roomList) {
            for (Cell cell : room.cells) {
                layoutManager.removeEverythingFromCell(cell);
            }
        }
        layoutManager.setUpdateAllowed(true);
        layoutManager.performFullUpdate();
    }


    private void updateRoomList() {
        roomList.clear();
        Room room;
        for (WgPoint wgPoint : getPoints()) {
            if (wgPoint.algoTag != currentTag) continue;
            room = wgPoint.cell.room;
            // Points whose cell has no room are skipped, so only room cells get cleared.
            if (room == null) continue;
            if (roomList.contains(room)) continue;
            roomList.add(room);
        }
    }


    private int countCurrentScore() {
        int count = 0;
        for (WgPoint wgPoint : getPoints()) {
            if (wgPoint.algoTag != currentTag) continue;
            count++;
        }
        return count;
    }


    private void iterate() {
        WgPoint point = propagationList.get(0);
        // Taking from the front makes the list a FIFO queue, so the fill is breadth-first.
        propagationList.remove(0);
        propagate(point);
    }


    private void propagate(WgPoint point) {
        for (WgPoint linkedPoint : point.linkedPoints) {
            if (linkedPoint.algoTag != -1) continue;
            addToPropagationList(linkedPoint);
        }
    }


    private WgPoint findNotTaggedPoint() {
        for (WgPoint wgPoint : getPoints()) {
            if (wgPoint.algoTag != -1) continue;
            return wgPoint;
        }
        return null;
    }


    private boolean areAllPointsTagged() {
        for (WgPoint wgPoint : getPoints()) {
            if (wgPoint.algoTag == -1) return false;
        }
        return true;
    }


    private void addToPropagationList(WgPoint point) {
        // Tagging on enqueue rather than on dequeue keeps a point from entering the queue twice.
        point.algoTag = currentTag;
        propagationList.add(point);
    }


    private void prepare() {
        currentTag = 0;
        resetAlgoTags();
    }


    private void resetAlgoTags() {
        for (WgPoint wgPoint : getPoints()) {
            wgPoint.algoTag = -1;
        }
    }


    private ArrayList<WgPoint> getPoints() {
        return mainGraph.points;
    }


    private void updateReferences() {
        // Read anew on each run so the remover works on the generator's current layout manager and
        // graph.
        layoutManager = randomLayoutGenerator.layoutManager;
        objectsLayer = layoutManager.objectsLayer;
        mainGraph = objectsLayer.graphsManager.mainGraph;
    }
}
