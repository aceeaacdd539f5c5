/*
 * A tap adds or removes a window on the side of the touched cell nearest the touch, but only where
 * that side has an active wall. The side is chosen from the angle between the cell center and the
 * touch. An existing window there is removed; otherwise a new one is added. The reset-touch-mode
 * scene stays up while the mode is active. No layout update follows a change.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.base_layout.Window;
import yio.tro.vodobanka.game.gameplay.base_layout.WindowsManager;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class TmEditWindows extends TouchMode{


    public TmEditWindows(GameController gameController) {
        super(gameController);
    }


    @Override
    public void onModeBegin() {
        Scenes.resetTouchMode.create();
    }


    @Override
    public void onModeEnd() {
        Scenes.resetTouchMode.destroy();
    }


    @Override
    public String getNameKey() {
        return "windows";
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
        // The tap is reported as handled even when apply returned early.
        return true;
    }


    private void apply() {
        ObjectsLayer objectsLayer = gameController.objectsLayer;
        Cell cell = objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        if (cell == null) return;
        int direction = Direction.getNearestDirection(cell.center.angleTo(getCurrentTouchConverted()));
        WindowsManager windowsManager = objectsLayer.windowsManager;
        Wall wall = objectsLayer.wallsManager.getWall(cell, direction);
        if (wall == null) return;
        // A window can be neither added to nor removed from an inactive wall.
        if (!wall.active) return;
        Window window = windowsManager.getWindow(cell, direction);
        if (window == null) {
            windowsManager.addWindow(cell, direction);
        } else {
            windowsManager.removeWindow(window);
        }
    }
}
