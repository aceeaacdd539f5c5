/*
 * Owns the wall grid of the map and turns its active walls into merged segments. The constructor
 * sizes a grid of wall pairs one larger than the cell field on each axis, gives each pair's left
 * and bottom wall its grid endpoints, then gives every cell its four edge walls. The steps run in
 * that order because each one reads the array the step before it built. performUpdate clears the
 * merged list, resets the active walls' flags, and scans every cell. From each straight run of
 * adjacent active walls it makes a single pooled SimplifiedWall spanning the run.
 */
package yio.tro.vodobanka.game.gameplay.base_layout;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class WallsManager {

    ObjectsLayer objectsLayer;
    public WallPair[][] wallPairs;
    public int width, height;
    public ArrayList<Wall> activeWalls;
    public ArrayList<SimplifiedWall> simplifiedWalls;
    private final ArrayList<Wall> adjList;
    private final ArrayList<Wall> propagationList;
    PointYio tempPoint;
    ObjectPoolYio<SimplifiedWall> poolSimplifiedWalls;


    public WallsManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        activeWalls = new ArrayList<>();
        simplifiedWalls = new ArrayList<>();
        adjList = new ArrayList<>();
        propagationList = new ArrayList<>();
        tempPoint = new PointYio();

        initSize();
        createWallPairs();
        linkWallsToGrid();
        linkWallsToCells();
        initPools();
    }


    private void initPools() {
        poolSimplifiedWalls = new ObjectPoolYio<SimplifiedWall>() {
            @Override
            public SimplifiedWall makeNewObject() {
                return new SimplifiedWall(objectsLayer);
            }
        };
    }


    public void performUpdate() {
        clearSimplifiedWalls();
        prepareActiveWallsFlags();

        CellField cellField = objectsLayer.cellField;
        Cell cell;
        Cell adjCell;
        for (int i = 0; i < cellField.width; i++) {
            for (int j = 0; j < cellField.height; j++) {
                cell = cellField.getCell(i, j);
                // Each cell is checked, and so are its right and upper neighbours when those are
                // inactive; flags set on run-starting walls stop a run from being emitted twice.
                checkToCreateSimplifiedWall(cell);

                adjCell = cell.getAdjacentCell(1);
                if (adjCell != null && !adjCell.active) {
                    checkToCreateSimplifiedWall(adjCell);
                }

                adjCell = cell.getAdjacentCell(0);
                if (adjCell != null && !adjCell.active) {
                    checkToCreateSimplifiedWall(adjCell);
                }
            }
        }
    }


    private void checkToCreateSimplifiedWall(Cell cell) {
        checkToCreateSimplifiedHorizontalWall(cell);
        checkToCreateSimplifiedVerticalWall(cell);
    }


    /**
     * Direction 3 is the cell's left edge. A vertical run starts only at a cell whose lower
     * neighbour has no active left wall, so later walls in the run never start a second segment.
     */
    private void checkToCreateSimplifiedVerticalWall(Cell cell) {
        Wall wall = getWall(cell, 3);
        if (!wall.active) return; // check it's active
        if (wall.flag) return; // check it's flag
        Cell cell1 = cell.getAdjacentCell(2);
        if (cell1 != null) {
            if (getWall(cell1, 3).active) return;
        }
        Cell cell2 = cell;
        // Walks upward and steps back one cell on reaching an inactive wall: left walls active at
        // y = 2, 3, 4 but not 5 end the walk at y = 4, giving a segment from grid point (x, 2) to
        // (x, 5).
        while (cell2.getAdjacentCell(0) != null) {
            cell2 = cell2.getAdjacentCell(0);
            if (!getWall(cell2, 3).active) {
                cell2 = cell2.getAdjacentCell(2);
                break;
            }
        }
        wall.flag = true;
        SimplifiedWall simplifiedWall = poolSimplifiedWalls.getNext();
        PointYio[][] grid = objectsLayer.gridManager.grid;
        simplifiedWall.one.setBy(grid[cell.x][cell.y]);
        simplifiedWall.two.setBy(grid[cell2.x][cell2.y + 1]);
        simplifiedWall.updateMetrics();
        simplifiedWalls.add(simplifiedWall);
    }


    /**
     * Mirrors the vertical case with the bottom edge (direction 2): a run starts where the left
     * neighbour has no active bottom wall and extends rightward, ending at grid point (cell2.x +
     * 1, y).
     */
    private void checkToCreateSimplifiedHorizontalWall(Cell cell) {
        Wall wall = getWall(cell, 2);
        if (!wall.active) return; // check it's active
        if (wall.flag) return; // check it's flag
        Cell cell1 = cell.getAdjacentCell(3);
        if (cell1 != null) {
            if (getWall(cell1, 2).active) return;
        }
        Cell cell2 = cell;
        while (cell2.getAdjacentCell(1) != null) {
            cell2 = cell2.getAdjacentCell(1);
            if (!getWall(cell2, 2).active) {
                cell2 = cell2.getAdjacentCell(3);
                break;
            }
        }
        wall.flag = true;
        SimplifiedWall simplifiedWall = poolSimplifiedWalls.getNext();
        PointYio[][] grid = objectsLayer.gridManager.grid;
        simplifiedWall.one.setBy(grid[cell.x][cell.y]);
        simplifiedWall.two.setBy(grid[cell2.x + 1][cell2.y]);
        simplifiedWall.updateMetrics();
        simplifiedWalls.add(simplifiedWall);
    }


    private void prepareActiveWallsFlags() {
        for (Wall wall : activeWalls) {
            wall.flag = false;
        }
    }


    private void clearSimplifiedWalls() {
        // Segments go back to the pool before the list is cleared, so they are reused instead of
        // reallocated.
        for (SimplifiedWall simplifiedWall : simplifiedWalls) {
            poolSimplifiedWalls.add(simplifiedWall);
        }
        simplifiedWalls.clear();
    }


    private void linkWallsToCells() {
        CellField cellField = objectsLayer.cellField;
        Cell cell;
        for (int i = 0; i < cellField.width; i++) {
            for (int j = 0; j < cellField.height; j++) {
                cell = cellField.matrix[i][j];
                // Index 0 is the edge at j + 1, 1 the edge at i + 1, 2 the cell's own bottom and 3
                // its own left; the pair array's extra row and column keep j + 1 and i + 1 in
                // range.
                cell.nearbyWalls[0] = wallPairs[i][j + 1].bottom;
                cell.nearbyWalls[1] = wallPairs[i + 1][j].left;
                cell.nearbyWalls[2] = wallPairs[i][j].bottom;
                cell.nearbyWalls[3] = wallPairs[i][j].left;
            }
        }
    }


    private void linkWallsToGrid() {
        PointYio[][] grid = objectsLayer.gridManager.grid;
        Wall wall;
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                WallPair wallPair = wallPairs[i][j];
                wall = wallPair.left;
                // Pair (i, j) reads grid[i][j + 1] and grid[i + 1][j], so the grid must extend one
                // point past the pair array on each axis.
                wall.setOne(grid[i][j]);
                wall.setTwo(grid[i][j + 1]);
                wall = wallPair.bottom;
                wall.setOne(grid[i][j]);
                wall.setTwo(grid[i + 1][j]);
            }
        }
    }


    public void enableWall(Cell cell, int direction) {
        enableWall(getWall(cell, direction));
    }


    public void enableWall(Wall wall) {
        if (wall.active) return;
        wall.setActive(true);
    }


    public void disableWall(Cell cell, int direction) {
        disableWall(getWall(cell, direction));
    }


    public void disableWall(Wall wall) {
        if (!wall.active) return;
        wall.setActive(false);
    }


    public void disableAllWalls() {
        // Iterating backwards is needed because each disable removes the wall from activeWalls
        // during the loop.
        for (int i = activeWalls.size() - 1; i >= 0; i--) {
            objectsLayer.wallsManager.disableWall(activeWalls.get(i));
        }
    }


    public Wall getWall(Door door) {
        return getWall(door.cell, door.direction);
    }


    public Wall getWall(Cell cell, int direction) {
        return cell.getWall(direction);
    }


    private void createWallPairs() {
        wallPairs = new WallPair[width][height];
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                wallPairs[i][j] = new WallPair(objectsLayer);
            }
        }
    }


    private void initSize() {
        width = objectsLayer.cellField.width + 1;
        height = objectsLayer.cellField.height + 1;
    }


    public ArrayList<Wall> getActiveWalls() {
        return activeWalls;
    }

}
