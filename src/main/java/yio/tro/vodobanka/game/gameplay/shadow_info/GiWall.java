/*
 * Stands in for a wall as a ghost marker. setWall stores the wall and the two cells on either side
 * of it, then fixes the view once. The view is centred at the wall's midpoint, its radius is half
 * the wall's length, and it is turned to the wall's direction.
 */
package yio.tro.vodobanka.game.gameplay.shadow_info;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;

public class GiWall extends AbstractGhostObject{

    public Wall wall;
    Cell a, b;


    public GiWall(GhostInfoManager ghostInfoManager) {
        super(ghostInfoManager);
    }


    @Override
    public void reset() {
        super.reset();
        wall = null;
        a = null;
        b = null;
    }


    @Override
    public boolean isCoveredByFog() {
        return a.isCoveredByFog() && b.isCoveredByFog();
    }


    @Override
    public void moveActually() {
    }


    private void updateViewPosition() {
        viewPosition.center.set((wall.one.x + wall.two.x) / 2, (wall.one.y + wall.two.y) / 2);
        viewPosition.setRadius(wall.length * 0.5);
        viewPosition.setAngle(wall.one.angleTo(wall.two));
    }


    public void setWall(Wall wall, Cell a, Cell b) {
        this.wall = wall;
        this.a = a;
        this.b = b;

        updateViewPosition();
    }
}
