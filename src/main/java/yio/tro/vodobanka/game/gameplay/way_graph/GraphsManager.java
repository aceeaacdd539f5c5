/*
 * Owns the objects layer's main way graph and a reusable linked-status checker, and forwards a
 * full update to the graph.
 */
package yio.tro.vodobanka.game.gameplay.way_graph;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;

public class GraphsManager {

    public ObjectsLayer objectsLayer;
    public WayGraph mainGraph;
    public GraphLinkedStatusChecker linkedStatusChecker;


    public GraphsManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;

        // The graph gets this manager, through which PathFinder later reaches the objects layer.
        mainGraph = new WayGraph(this);
        linkedStatusChecker = new GraphLinkedStatusChecker();
    }


    public void performFullUpdate() {
        mainGraph.performFullUpdate();
    }


    public void onWgPointDeleted(WgPoint wgPoint) {

    }
}
