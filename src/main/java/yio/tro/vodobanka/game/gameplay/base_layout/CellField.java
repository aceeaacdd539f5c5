/*
 * Builds the grid of cells from the game bounds and centers it inside them. It keeps activeCells
 * in step with Cell.setActive through onCellActivated and onCellDeactivated. It answers lookups by
 * index or by world point, picks random cells, and derives centers for the camera. The constructor
 * must size the field before placing it, and place it before creating the matrix, because
 * createMatrix uses width, height, position and cellSize.
 */
package yio.tro.vodobanka.game.gameplay.base_layout;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;

public class CellField {

    public Cell[][] matrix;
    /**
     * Each cell's side is 5% of the screen width.
     */
    public float cellSize;
    public int width;
    public int height;
    public RectangleYio position;
    public ObjectsLayer objectsLayer;
    public ArrayList<Cell> activeCells;
    private GameController gameController;
    PointYio tempPoint;
    public PointYio geometricalCenter;


    public CellField(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        gameController = objectsLayer.gameController;
        cellSize = 0.05f * GraphicsYio.width;
        activeCells = new ArrayList<>();
        tempPoint = new PointYio();
        geometricalCenter = new PointYio();
        initSize();
        initPosition();
        createMatrix();
    }


    /**
     * Each count is the floor of (bound + 1) / cellSize, lowered to an even number. For example,
     * boundWidth 109 with cellSize 10 gives 11, which becomes 10.
     */
    private void initSize() {
        // field dimensions are kept even
        width = (int) ((gameController.boundWidth + 1) / cellSize);
        while (width % 2 != 0) {
            width--;
        }
        height = (int) ((gameController.boundHeight + 1) / cellSize);
        while (height % 2 != 0) {
            height--;
        }
    }


    /**
     * Centers the grid in the bounds by splitting the leftover space equally. For example,
     * boundWidth 105 with a grid 100 wide gives x = 2.5.
     */
    private void initPosition() {
        position = new RectangleYio();
        position.width = width * cellSize;
        position.height = height * cellSize;

        position.x = 0.5f * (gameController.boundWidth - position.width);
        position.y = 0.5f * (gameController.boundHeight - position.height);
    }


    /**
     * Two passes are needed: updateNearbyCells reads neighbouring matrix entries, so every cell
     * must exist before any links are set.
     */
    public void createMatrix() {
        matrix = new Cell[width][height];
        int x,y;

        // this loop is required to set positions
        for (x=0; x<width; x++) {
            for (y=0; y<height; y++) {

                matrix[x][y] = new Cell(this, x, y);
                matrix[x][y].setPosition(
                        position.x + x*cellSize,
                        position.y + y*cellSize
                );

            }
        }


        // this loop is required to adjust links
        for (x=0; x<width; x++) {
            for (y = 0; y < height; y++)
                matrix[x][y].updateNearbyCells();
        }
    }


    public Cell getCell(int i, int j) {
        // Indices outside the grid give null instead of an exception.
        if (i < 0 || j < 0 || i >= width || j >= height) return null;
        return matrix[i][j];
    }


    /**
     * Converts a world point into a grid index relative to the field's origin. For example, with
     * origin x 2.5, cellSize 10 and point x 37.5, dx is 35 and the column is 3.
     */
    public Cell getCellByPoint(PointYio point) {
        float dx = point.x - position.x;
        float dy = point.y - position.y;
        return getCell(
                (int) (dx / cellSize),
                (int) (dy / cellSize)
        );
    }


    /**
     * The result is the center of the bounding box of the active cell centers, not their mean.
     * With no active cells, the previous value is returned unchanged.
     */
    public PointYio updateGeometricalCenter() {
        if (activeCells.size() == 0) return geometricalCenter;
        Cell leftmost = null;
        Cell rightmost = null;
        Cell bottommost = null;
        Cell uppermost = null;
        for (Cell cell : activeCells) {
            if (leftmost == null || cell.x < leftmost.x) leftmost = cell;
            if (rightmost == null || cell.x > rightmost.x) rightmost = cell;
            if (bottommost == null || cell.y < bottommost.y) bottommost = cell;
            if (uppermost == null || cell.y > uppermost.y) uppermost = cell;
        }
        geometricalCenter.x = (leftmost.center.x + rightmost.center.x) / 2;
        geometricalCenter.y = (bottommost.center.y + uppermost.center.y) / 2;

        return geometricalCenter;
    }


    public void onDestroy() {
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                matrix[i][j].onDestroy();
            }
        }
    }


    /**
     * In these four helpers, a tie on the compared coordinate returns cell2.
     */
    public Cell getLeftCell(Cell cell1, Cell cell2) {
        if (cell1.x < cell2.x) return cell1;
        return cell2;
    }


    public Cell getRightCell(Cell cell1, Cell cell2) {
        if (cell1.x > cell2.x) return cell1;
        return cell2;
    }


    public Cell getTopCell(Cell cell1, Cell cell2) {
        if (cell1.y > cell2.y) return cell1;
        return cell2;
    }


    public Cell getBottomCell(Cell cell1, Cell cell2) {
        if (cell1.y < cell2.y) return cell1;
        return cell2;
    }


    public boolean onClick(PointYio touchPoint) {
        return false;
    }


    /**
     * A newly activated cell gets a yellow floor only if it has no floor yet. Deactivation always
     * clears the floor.
     */
    public void onCellActivated(Cell cell) {
        activeCells.add(cell);

        if (cell.floorType == null) {
            cell.setFloorType(FloorType.yellow);
        }
    }


    public void onCellDeactivated(Cell cell) {
        activeCells.remove(cell);
        cell.setFloorType(null);
    }


    /**
     * Picks a random point in the camera frame. If that point lies off the grid, it falls back to
     * a random active cell. A cell found from the point is not checked for being active.
     */
    public Cell getRandomCellInsideFrame() {
        RectangleYio frame = objectsLayer.gameController.cameraController.frame;
        tempPoint.x = frame.x + YioGdxGame.random.nextFloat() * frame.width;
        tempPoint.y = frame.y + YioGdxGame.random.nextFloat() * frame.height;

        Cell res = getCellByPoint(tempPoint);
        if (res == null) {
            res = getRandomActiveCell();
        }

        return res;
    }


    public Cell getRandomNotFoggedCell() {
        // If every reachable cell is fogged, any reachable cell is returned, or null if none is reachable.
        if (!isAtLeastOneReachableCellNotCoveredByFog()) return getRandomReachableCell();

        Cell tempCell;
        // Rejection sampling: the check above guarantees that a reachable cell outside the fog
        // exists, so this loop ends.
        while (true) {
            tempCell = getRandomReachableCell();
            if (!tempCell.isCoveredByFog()) break;
        }
        return tempCell;
    }


    public boolean isAtLeastOneReachableCellNotCoveredByFog() {
        for (Cell cell : activeCells) {
            if (!cell.reachable || cell.isCoveredByFog()) continue;

            return true;
        }
        return false;
    }


    /**
     * Uses predictableRandom and redraws until it hits a reachable active cell. The precheck
     * ensures the loop can end.
     */
    public Cell getRandomReachableCell() {
        if (!isThereAtLeastOneActiveReachableCell()) return null;

        Cell tempCell;
        int index;
        while (true) {
            index = YioGdxGame.predictableRandom.nextInt(activeCells.size());
            tempCell = activeCells.get(index);
            if (tempCell.reachable) break;
        }
        return tempCell;
    }


    public Cell getRandomActiveCell() {
        if (activeCells.size() == 0) return null;
        int index = YioGdxGame.predictableRandom.nextInt(activeCells.size());
        return activeCells.get(index);
    }


    private boolean isThereAtLeastOneActiveReachableCell() {
        for (Cell cell : activeCells) {
            if (!cell.reachable) continue;

            return true;
        }

        return false;
    }


    /**
     * Focuses the camera on the mean of all active cell centers, which can differ from the
     * bounding-box center computed by updateGeometricalCenter.
     */
    public void doCenterCamera() {
        tempPoint.reset();
        for (Cell cell : activeCells) {
            tempPoint.x += cell.center.x;
            tempPoint.y += cell.center.y;
        }
        tempPoint.x /= activeCells.size();
        tempPoint.y /= activeCells.size();

        objectsLayer.gameController.cameraController.focusOnPoint(tempPoint);
    }
}
