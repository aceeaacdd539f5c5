/*
 * Holds the settings of one path search. reset sets the positions and filter to null and turns
 * both checks off. copyFrom copies every field, sharing the position and filter objects instead of
 * duplicating them.
 */
package yio.tro.vodobanka.game.gameplay.way_graph;

import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class PfParameters implements ReusableYio {

    public PointYio startPosition, targetPosition;
    public IWayFilter iWayFilter;
    public boolean considerBlocks, considerUnwantedTag;


    void copyFrom(PfParameters src) {
        startPosition = src.startPosition;
        targetPosition = src.targetPosition;
        iWayFilter = src.iWayFilter;
        considerBlocks = src.considerBlocks;
        considerUnwantedTag = src.considerUnwantedTag;
    }


    @Override
    public void reset() {
        startPosition = null;
        targetPosition = null;
        iWayFilter = null;
        considerBlocks = false;
        considerUnwantedTag = false;
    }
}
