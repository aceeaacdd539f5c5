/*
 * Ghost copy of a door: setDoor stores the door and places the view circle at the midpoint of its
 * two end points, with half a cell size as radius and the angle from one end to the other.
 */
package yio.tro.vodobanka.game.gameplay.shadow_info;

import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;

public class GiDoor extends AbstractGhostObject{

    Door door;

    public GiDoor(GhostInfoManager ghostInfoManager) {
        super(ghostInfoManager);
    }


    @Override
    public void reset() {
        super.reset();

        door = null;
    }


    /**
     * The ghost counts as hidden only while the cells on both sides of the door are fogged.
     */
    @Override
    public boolean isCoveredByFog() {
        return door.cell.isCoveredByFog() && door.adjacentCell.isCoveredByFog();
    }


    private void updateViewPosition() {
        viewPosition.center.set((door.one.x + door.two.x) / 2, (door.one.y + door.two.y) / 2);
        viewPosition.setRadius(door.cell.getSize() * 0.5);
        viewPosition.setAngle(door.one.angleTo(door.two));
    }


    public void setDoor(Door door) {
        this.door = door;

        updateViewPosition();
    }


    @Override
    public void moveActually() {

    }

}
