/*
 * Dragging a finger across the grid turns walls on or off along the path. Touch down records the
 * starting cell. Each drag step moves the current cell into previousCell, looks up the new cell
 * and toggles the wall between the two when the cell has changed. The wall is always addressed as
 * side 2 or 3 of one of the two cells. Turning a wall on removes a door on that side, and any
 * toggle removes a window there. Camera movement and clicks are off so that the drag draws walls,
 * and the full layout update is run once, when the mode ends.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.LayoutManager;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.base_layout.WallsManager;
import yio.tro.vodobanka.game.gameplay.base_layout.Window;
import yio.tro.vodobanka.game.gameplay.base_layout.WindowsManager;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.PointYio;

public class TmEditWalls extends TouchMode{

    /**
     * Cell under the finger after the latest touch event, found by updateCurrentCell.
     */
    public Cell currentCell;
    /**
     * Cell from the previous event; null after a touch down so the first lookup toggles nothing.
     */
    public Cell previousCell;
    PointYio tempPoint;


    public TmEditWalls(GameController gameController) {
        super(gameController);
        tempPoint = new PointYio();
    }


    @Override
    public void onModeBegin() {
        currentCell = null;
        previousCell = null;

        Scenes.resetTouchMode.create();
    }


    @Override
    public void onModeEnd() {
        gameController.objectsLayer.layoutManager.performFullUpdate();

        Scenes.resetTouchMode.destroy();
    }


    @Override
    public void onTouchDown() {
        // Clearing previousCell makes applyCurrentCell return at once, so touch down only records
        // the starting cell.
        previousCell = null;
        updateCurrentCell();
        applyCurrentCell();
        // The first drag step then compares against the cell where the touch began.
        previousCell = currentCell;
    }


    @Override
    public void move() {

    }


    private void updateCurrentCell() {
        tempPoint.setBy(getCurrentTouchConverted());
        CellField cellField = gameController.objectsLayer.cellField;
        // The lookup point is shifted by half a cell on each axis; with cellSize 10, a touch at
        // (14, 3) is looked up at (19, 8).
        tempPoint.x += cellField.cellSize/2;
        tempPoint.y += cellField.cellSize/2;
        currentCell = cellField.getCellByPoint(tempPoint);
    }


    private void applyCurrentCell() {
        // Moving inside one cell's region toggles nothing, so a wall flips only once per crossing.
        if (previousCell == currentCell) return;
        if (previousCell == null) return;
        if (currentCell == null) return;

        int direction = previousCell.directionTo(currentCell);
        WallsManager wallsManager = gameController.objectsLayer.wallsManager;

        // pick the cell and side that hold the wall crossed by the drag
        Cell finalCell;
        int finalDirection;
        // Directions 0 and 1 use side 3 or 2 of the previous cell, and directions 2 and 3 use the
        // same sides of the current cell, so each wall has a single cell and side.
        switch (direction) {
            case 0:
                finalCell = previousCell;
                finalDirection = 3;
                break;
            case 1:
                finalCell = previousCell;
                finalDirection = 2;
                break;
            case 2:
                finalCell = currentCell;
                finalDirection = 3;
                break;
            case 3:
                finalCell = currentCell;
                finalDirection = 2;
                break;
            // Any other value from directionTo leaves this step without effect.
            default:
                finalCell = null;
                finalDirection = -1;
                break;
        }

        if (finalCell == null) return;

        Wall wall = wallsManager.getWall(finalCell, finalDirection);
        if (wall == null) return;
        applyWall(wallsManager, wall, finalCell, finalDirection);
    }


    private void applyWall(WallsManager wallsManager, Wall wall, Cell cell, int direction) {
        if (cell == null) return;
        // Cells in row 0 or column 0 are never edited, so their walls cannot be toggled.
        if (cell.x == 0 || cell.y == 0) return;

        wall.setActive(!wall.active);

        // Only the walls are updated here; the layout's full update waits for onModeEnd.
        wallsManager.performUpdate();

        LayoutManager layoutManager = gameController.objectsLayer.layoutManager;
        Door door = cell.getDoor(direction);
        // A door is dropped only when the wall has just become active.
        if (wall.active && door != null) {
            layoutManager.removeDoor(door);
        }

        WindowsManager windowsManager = gameController.objectsLayer.windowsManager;
        Window window = windowsManager.getWindow(cell, direction);
        // A window on that side is removed on every toggle, whichever way the wall went.
        if (window != null) {
            windowsManager.removeWindow(window);
        }
    }


    @Override
    public void onTouchDrag() {
        // The old current cell becomes previousCell before the lookup so that the pair spans
        // exactly one drag step.
        previousCell = currentCell;
        updateCurrentCell();
        applyCurrentCell();
    }


    @Override
    public void onTouchUp() {

    }


    @Override
    public GameRender getRender() {
        return GameRendersList.getInstance().renderTmAddWalls;
    }


    @Override
    public String getNameKey() {
        return "walls";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return false;
    }


    @Override
    public boolean onClick() {
        // Taps are not handled here; walls change only through touch down and drag.
        return false;
    }
}
