/*
 * Editor touch mode for marking cells to furnish. Each touch down, and each drag into a new cell,
 * toggles that cell in chosenCells. A long tap instead replaces the whole selection with a random
 * pick from the tapped cell's room, pruned by TmcfaRemover. The apply button passes the list to
 * the furnishing chooser scene. The overlay scene exists only while the mode is active, and camera
 * movement is off.
 */
package yio.tro.vodobanka.game.touch_modes;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.LongTapDetector;

public class TmChooseFurnishingArea extends TouchMode{

    /**
     * The same list object is given to the chooser scene on apply, and a long tap clears and
     * refills it in place.
     */
    public ArrayList<Cell> chosenCells;
    public Cell currentCell;
    /**
     * Last cell handled in the current gesture, so a drag that stays inside one cell toggles it
     * only once.
     */
    public Cell previousCell;
    LongTapDetector longTapDetector;
    TmcfaRemover remover;

    public TmChooseFurnishingArea(GameController gameController) {
        super(gameController);
        chosenCells = new ArrayList<>();
        remover = new TmcfaRemover(this);
        initLongTapDetector();
    }


    private void initLongTapDetector() {
        longTapDetector = new LongTapDetector() {
            @Override
            public void onLongTapDetected() {
                TmChooseFurnishingArea.this.onLongTapDetected();
            }
        };
    }


    @Override
    public void onModeBegin() {
        currentCell = null;
        previousCell = null;
        chosenCells.clear();

        Scenes.editorTmFurnishingOverlay.create();
    }


    @Override
    public void onModeEnd() {
        Scenes.editorTmFurnishingOverlay.destroy();
    }


    public void onApplyButtonPressed() {
        Scenes.chooseFurnishing.create();
        Scenes.chooseFurnishing.setChosenCells(chosenCells);
    }


    @Override
    public void onTouchDown() {
        // Cleared first so that a new touch on the cell that ended the last gesture still toggles
        // it.
        previousCell = null;
        currentCell = gameController.objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        applyCurrentCell();
        longTapDetector.onTouchDown(getCurrentTouchConverted());
        previousCell = currentCell;
    }


    private void applyCurrentCell() {
        // Dragging A, A, B toggles A once and then B; dragging back onto A toggles A again.
        if (currentCell == null || currentCell == previousCell) return;
        if (!isCellChosen(currentCell)) {
            chosenCells.add(currentCell);
        } else {
            chosenCells.remove(currentCell);
        }
    }


    private boolean isCellChosen(Cell cell) {
        return chosenCells.contains(cell);
    }


    @Override
    public void onTouchDrag() {
        currentCell = gameController.objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        applyCurrentCell();
        longTapDetector.onTouchDrag(getCurrentTouchConverted());
        previousCell = currentCell;
    }


    @Override
    public boolean onClick() {
        // Selection happens on touch down and drag, so clicks are not handled here.
        return false;
    }


    @Override
    public void onTouchUp() {
        longTapDetector.onTouchUp(getCurrentTouchConverted());
    }


    @Override
    public void move() {
        longTapDetector.move();
    }


    private void onLongTapDetected() {
        Cell cell = gameController.objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        if (cell == null) return;
        if (!cell.hasRoom()) return;
        // The long tap discards any cells toggled during the press, because performCellSelection
        // clears the list first.
        performCellSelection(chosenCells, cell.room, 0.7);
    }


    /**
     * Each valid room cell is kept when the random draw is at most probability, so 0.7 keeps about
     * 70 percent of them. The draw uses the game's predictable random source, and the remover then
     * prunes the result.
     */
    public void performCellSelection(ArrayList<Cell> chosenCells, Room room, double probability) {
        chosenCells.clear();
        for (Cell cell : room.cells) {
            if (!isCellValidForAutomaticSelection(cell)) continue;
            if (YioGdxGame.predictableRandom.nextDouble() > probability) continue;

            chosenCells.add(cell);
        }

        makeSureThatSelectedCellsWontSplitRoom(chosenCells, room);
    }


    private void makeSureThatSelectedCellsWontSplitRoom(ArrayList<Cell> chosenCells, Room room) {
        remover.perform(chosenCells, room);
    }


    /**
     * Only cells next to an active wall qualify, and not cells wedged between opposite walls. A
     * cell next to a door is excluded, and so is one whose same-room neighbour is next to a door.
     */
    private boolean isCellValidForAutomaticSelection(Cell cell) {
        if (!cell.hasActiveWallNearby()) return false;
        if (hasWallsInOppositeDirections(cell)) return false;
        if (cell.hasDoorNearby()) return false;

        for (int i = 0; i < 4; i++) {
            Cell adjacentCell = cell.getAdjacentCell(i);
            if (adjacentCell == null) continue;
            if (adjacentCell.room != cell.room) continue;
            if (!adjacentCell.hasDoorNearby()) continue;
            return false;
        }

        return true;
    }


    /**
     * Pairs direction 0 with 2 and direction 1 with 3; active walls on both sides of either pair
     * reject the cell.
     */
    private boolean hasWallsInOppositeDirections(Cell cell) {
        if (hasWallInDirection(cell, 0) && hasWallInDirection(cell, 2)) return true;
        if (hasWallInDirection(cell, 1) && hasWallInDirection(cell, 3)) return true;
        return false;
    }


    private boolean hasWallInDirection(Cell cell, int dir) {
        Wall wall = cell.getWall(dir);
        // A missing wall and an inactive wall both count as no wall.
        if (wall == null) return false;
        if (!wall.active) return false;
        return true;
    }


    @Override
    public GameRender getRender() {
        return GameRendersList.getInstance().renderTmChooseFurnishingArea;
    }


    @Override
    public String getNameKey() {
        return "choose_area";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return false;
    }

}
