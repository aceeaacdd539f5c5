/*
 * A tap adds or removes a door on the side of the touched cell that lies nearest the touch, and
 * the edit-doors overlay is shown for as long as the mode is active. Every tap goes through apply,
 * which finds the cell under the touch and picks a side from the angle between the cell center and
 * the touch. It then gives up if that side has no wall, no neighbouring cell, or a window. An
 * existing door is removed, and a new door is added only on an active wall. Once those checks
 * pass, the layout always gets a full update.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.LayoutManager;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class TmEditDoors extends TouchMode{


    public TmEditDoors(GameController gameController) {
        super(gameController);
    }


    @Override
    public void onModeBegin() {
        Scenes.editDoorsOverlay.create();
    }


    @Override
    public void onModeEnd() {
        Scenes.editDoorsOverlay.destroy();
    }


    @Override
    public String getNameKey() {
        return "doors";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return true;
    }


    @Override
    public void onTouchDown() {

    }


    @Override
    public void move() {

    }


    @Override
    public void onTouchDrag() {

    }


    @Override
    public void onTouchUp() {

    }


    @Override
    public boolean onClick() {
        apply();
        // The tap counts as handled even when apply returned early and changed nothing.
        return true;
    }


    private void apply() {
        ObjectsLayer objectsLayer = gameController.objectsLayer;
        Cell cell = objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        if (cell == null) return;
        // Only the angle from the cell center matters, not the distance, so a touch anywhere in
        // the cell selects one of its sides.
        int direction = Direction.getNearestDirection(cell.center.angleTo(getCurrentTouchConverted()));
        LayoutManager layoutManager = objectsLayer.layoutManager;
        Wall wall = objectsLayer.wallsManager.getWall(cell, direction);
        if (wall == null) return;
        Cell adjacentCell = cell.getAdjacentCell(direction);
        if (adjacentCell == null) return;
        // A window on that side blocks both adding and removing a door there.
        if (objectsLayer.windowsManager.getWindow(cell, direction) != null) return;
        Door door = cell.getDoor(direction);
        if (door == null) {
            if (wall.active) {
                layoutManager.addDoor(cell, direction);
            }
        } else {
            layoutManager.removeDoor(door);
        }
        // Runs whenever the checks above pass, including when the wall was inactive and nothing
        // was changed.
        layoutManager.performFullUpdate();
    }
}
