/*
 * A check that PathFinder runs on each neighbouring point; it skips every point the check rejects.
 */
package yio.tro.vodobanka.game.gameplay.way_graph;

public interface IWayFilter {
    boolean isWgPointAllowed(WgPoint wgPoint);
}
