/*
 * Walks straight rays across the cell grid from a point and passes each cell reached to a subclass
 * through applyCell(). castRays() fans rays around a full circle, and castRay() steps along one of
 * them. A ray stops at the grid edge, at a cell that may not propagate, or at a wall or closed
 * door between cells. setPenetrateWindows() and setRcCellFilter() change which walls and cells let
 * a ray through, so they should be set before casting.
 */
package yio.tro.vodobanka.game.gameplay;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.stuff.PointYio;

public abstract class RayCaster {

    ObjectsLayer objectsLayer;
    boolean penetrateWindows;
    /**
     * Optional extra veto on cells; null means no filtering.
     */
    RcCellFilter rcCellFilter;
    /**
     * tempPoint is the current position on the ray and stepPoint is the offset added at each step.
     * Every castRay() call reuses both.
     */
    PointYio tempPoint;
    PointYio stepPoint;


    public RayCaster(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        tempPoint = new PointYio();
        penetrateWindows = false;
        rcCellFilter = null;
        stepPoint = new PointYio();
    }


    /**
     * Receives every cell a ray reaches, including the starting cell and the side cell crossed on
     * a diagonal step. The same cell may arrive many times across rays.
     */
    public abstract void applyCell(Cell cell);


    public void castRays(PointYio fp) {
        // The default reach is 25 cell sizes.
        castRays(fp, getCellField().cellSize * 25);
    }


    public void castRays(PointYio fp, double radius) {
        // Angles run from 2π down in steps of 0.1 while they stay above zero, which gives 63 rays
        // about 5.7 degrees apart.
        for (double a = 2 * Math.PI; a > 0; a -= 0.1) {
            castRay(fp, radius, a);
        }
    }


    public void castRay(PointYio fp, double radius, double a) {
        tempPoint.setBy(fp);

        // Each step is three quarters of a cell, shorter than a cell. For a radius of 25 cells, 25
        // / 0.75 = 33.3 is truncated to 33, plus one, giving 34 steps.
        double delta = getCellField().cellSize * 0.75;
        int steps = (int) (radius / delta) + 1;
        stepPoint.reset();
        stepPoint.relocateRadial(delta, a);
        Cell lastCell = null;

        for (int i = 0; i < steps; i++) {
            Cell cell = getCellField().getCellByPoint(tempPoint);
            if (cell == null) return;
            if (!isCellValidForPropagation(cell)) {
                return;
            }

            if (lastCell == null) {
                applyCell(cell);
                tempPoint.add(stepPoint);
                lastCell = cell;
                continue;
            }

            // Several steps can land in the same cell; the cell is not applied again while the ray
            // stays in it.
            if (lastCell == cell) {
                tempPoint.add(stepPoint);
                continue;
            }

            if (lastCell.isAdjacentTo(cell)) {
                if (!isPathClearBetweenAdjacentCells(lastCell, cell)) return;
                applyCell(cell);
                tempPoint.add(stepPoint);
                lastCell = cell;
                continue;
            }

            // diagonal step: pass through one of the two shared neighbours
            Cell c1 = getCellField().getCell(lastCell.x, cell.y);
            Cell c2 = getCellField().getCell(cell.x, lastCell.y);
            // The shared neighbour whose centre is nearer the current point counts as the cell the
            // ray passed through, and both crossings must be clear.
            Cell support = getValidSupport(tempPoint, a, c1, c2);
            if (!isPathClearBetweenAdjacentCells(lastCell, support)) return;
            if (!isPathClearBetweenAdjacentCells(support, cell)) return;
            applyCell(support);
            applyCell(cell);

            tempPoint.add(stepPoint);
            lastCell = cell;
        }
    }


    private Cell getValidSupport(PointYio tempPoint, double a, Cell c1, Cell c2) {
        // On equal distances c2 is chosen.
        if (tempPoint.fastDistanceTo(c1.center) < tempPoint.fastDistanceTo(c2.center)) return c1;
        return c2;
    }


    /**
     * Checks the boundary from c1 towards c2. A missing wall record blocks, and so does an active
     * wall unless it can be penetrated. The neighbour in that direction must be c2 and able to
     * propagate, and a closed door blocks.
     */
    public boolean isPathClearBetweenAdjacentCells(Cell c1, Cell c2) {
        int direction = c1.directionTo(c2);
        Wall wall = c1.getWall(direction);
        if (wall == null) return false;
        if (wall.active && !canPenetrateWall(wall, c1, direction)) return false;
        Cell c3 = c1.getAdjacentCell(direction);
        if (c3 == null) return false;
        if (c3 != c2) {
            System.out.println("RayCaster.isPathClearBetweenAdjacentCells: problem");
            return false;
        }
        if (!isCellValidForPropagation(c3)) return false;
        Door door = c1.getDoor(direction);
        if (door != null && door.isClosed()) return false;
        return true;
    }


    /**
     * The filter can only refuse a cell. Past it, active cells and cells with furniture pass, and
     * outside cells pass only when windows are penetrable.
     */
    private boolean isCellValidForPropagation(Cell cell) {
        if (rcCellFilter != null && !rcCellFilter.isCellValidForPropagation(cell)) return false;
        if (cell.active) return true;
        if (cell.hasFurniture()) return true;
        if (penetrateWindows && cell.isOutside()) return true;
        return false;
    }


    /**
     * A wall lets a ray through only if it is hidden, windows are penetrable, and a window exists
     * on that side of the cell.
     */
    private boolean canPenetrateWall(Wall wall, Cell c, int direction) {
        if (!wall.hidden) return false;
        if (!penetrateWindows) return false;
        return objectsLayer.windowsManager.getWindow(c, direction) != null;
    }


    private CellField getCellField() {
        return objectsLayer.cellField;
    }


    public void setPenetrateWindows(boolean penetrateWindows) {
        this.penetrateWindows = penetrateWindows;
    }


    public void setObjectsLayer(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
    }


    public void setRcCellFilter(RcCellFilter rcCellFilter) {
        this.rcCellFilter = rcCellFilter;
    }
}
