/*
 * Undirected, pooled edge between two graph points that caches the door it crosses. Endpoint order
 * never matters for contains or equals. Door lookup applies only to straight links and walks the
 * cells from one toward two.
 */
package yio.tro.vodobanka.game.gameplay.way_graph;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class WgLink implements ReusableYio {

    public WgPoint one, two;
    /**
     * Set only by updateDoorReference; goesThroughDoor and goesThroughClosedDoor read it.
     */
    public Door door;


    public WgLink() {
        reset();
    }


    @Override
    public void reset() {
        one = null;
        two = null;
        door = null;
    }


    public void setOne(WgPoint one) {
        this.one = one;
    }


    public void setTwo(WgPoint two) {
        this.two = two;
    }


    public boolean contains(WgPoint wgPoint) {
        return one == wgPoint || two == wgPoint;
    }


    /**
     * True when both points are endpoints, whatever their order.
     */
    public boolean equals(WgPoint aWgPoint, WgPoint bWgPoint) {
        return contains(aWgPoint) && contains(bWgPoint);
    }


    /**
     * Diagonal links return at once and keep their current door value. Otherwise it checks each
     * cell's door on the side facing two, from one up to but not including two. For example, one
     * (2,3) and two (2,6) in direction 0 check (2,3), (2,4) and (2,5). The first door found is
     * stored.
     */
    public void updateDoorReference() {
        if (one.cell.x != two.cell.x && one.cell.y != two.cell.y) return;
        door = null;
        Cell currentCell = one.cell;
        int nDir = one.cell.directionTo(two.cell);
        while (currentCell != two.cell) {
            Door d = currentCell.getDoor(nDir);
            if (d != null) {
                door = d;
                break;
            }
            currentCell = currentCell.getAdjacentCell(nDir);
        }
    }


    public boolean goesThroughDoor() {
        return door != null;
    }


    /**
     * True only when a door is cached and that door reports itself closed.
     */
    public boolean goesThroughClosedDoor() {
        return door != null && door.isClosed();
    }


    public boolean equals(WgLink link) {
        return equals(link.one, link.two);
    }

}
