/*
 * A grid node stores its fixed offset from the graph origin and recomputes its screen position as
 * origin plus offset on each move; it finds a neighbour by direction and the link shared with that
 * neighbour.
 */
package yio.tro.vodobanka.menu.elements.ground;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.stuff.PointYio;

public class GePoint {

    GeGraph graph;
    public PointYio position;
    PointYio delta;
    public ArrayList<GeLink> adjoinedLinks;
    public int i;
    public int j;


    public GePoint(GeGraph graph) {
        this.graph = graph;
        position = new PointYio();
        delta = new PointYio();
        adjoinedLinks = new ArrayList<>();
    }


    void move() {
        updatePosition();
    }


    /**
     * After Direction.limit, 0 is j + 1, 1 is i + 1, 2 is j - 1 and 3 is i - 1; off-grid
     * neighbours come back null from getPoint.
     */
    public GePoint getAdjacentPoint(int n) {
        n = Direction.limit(n);

        switch (n) {
            default:
                return null;
            case 0:
                return graph.getPoint(i, j + 1);
            case 1:
                return graph.getPoint(i + 1, j);
            case 2:
                return graph.getPoint(i, j - 1);
            case 3:
                return graph.getPoint(i - 1, j);
        }
    }


    /**
     * Searches only this point's own links, so it returns null at grid edges or when no link joins
     * the pair.
     */
    public GeLink getAdjoinedLink(int n) {
        GePoint adjacentPoint = getAdjacentPoint(n);
        if (adjacentPoint == null) return null;
        for (GeLink geLink : adjoinedLinks) {
            if (!geLink.equals(this, adjacentPoint)) continue;
            return geLink;
        }
        return null;
    }


    /**
     * GeGraph updates its position before moving points, so this reads the current frame's origin.
     */
    private void updatePosition() {
        position.x = graph.position.x + delta.x;
        position.y = graph.position.y + delta.y;
    }
}
