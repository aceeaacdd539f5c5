/*
 * Graph node bound to one cell and placed at that cell's centre, holding its neighbour list plus
 * scratch fields for path search. Instances are pooled: reset clears all per-use state, and
 * setCell must follow to give the point a position.
 */
package yio.tro.vodobanka.game.gameplay.way_graph;

import java.util.ArrayList;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class WgPoint implements ReusableYio {

    WayGraph wayGraph;
    public Cell cell;
    public PointYio position;
    /**
     * Kept symmetric by WayGraph.linkPoints and untiePoints; these methods never touch it
     * directly.
     */
    public ArrayList<WgPoint> linkedPoints;


    // temporary stuff
    public WgPoint wayPointer;
    /**
     * Reset to zero along with the other scratch fields; toString prints it rounded to two places.
     */
    public float algoSumDistance;
    public int algoTag;


    public WgPoint(WayGraph wayGraph) {
        this.wayGraph = wayGraph;
        position = new PointYio();
        linkedPoints = new ArrayList<>();
        reset();
    }


    /**
     * Clears per-use state but keeps the graph binding and reuses the same position object.
     */
    @Override
    public void reset() {
        position.reset();
        cell = null;
        linkedPoints.clear();
        // temporary stuff
        wayPointer = null;
        algoSumDistance = 0;
        algoTag = 0;
    }


    public void setCell(Cell cell) {
        this.cell = cell;
        onCellSet();
    }


    public void addLink(WgPoint wgPoint) {
        linkedPoints.add(wgPoint);
    }


    public void removeLink(WgPoint wgPoint) {
        linkedPoints.remove(wgPoint);
    }


    /**
     * Compares by identity with a linear scan over the neighbours.
     */
    public boolean isLinkedTo(WgPoint wgPoint) {
        for (WgPoint linkedPoint : linkedPoints) {
            if (linkedPoint == wgPoint) return true;
        }
        return false;
    }


    /**
     * Centre of the cell rectangle: a cell at x=80 with width 40 gives position.x=100.
     */
    private void onCellSet() {
        position.x = cell.position.x + cell.position.width / 2;
        position.y = cell.position.y + cell.position.height / 2;
    }


    @Override
    public String toString() {
        return "[WgPoint: " + cell + " " + Yio.roundUp(algoSumDistance, 2) + "]";
    }

}
