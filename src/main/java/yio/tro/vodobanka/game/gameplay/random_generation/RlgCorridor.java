/*
 * Builds a random corridor as a short chain of grid points and then paints it onto the cell field.
 * generate picks a start cell inside the generator's bounds and adds a second point 5 to 7 cells
 * away in a random direction. It may then add a third point that turns at a right angle.
 * turnIntoRealRoom turns each pair of consecutive points into a rectangle, widens it sideways by a
 * random thickness and activates its cells. Those cells get whatever floorType holds at that
 * moment, which is null unless setFloorType was called first.
 */
package yio.tro.vodobanka.game.gameplay.random_generation;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.CfRect;
import yio.tro.vodobanka.game.gameplay.base_layout.FloorType;

public class RlgCorridor {

    /**
     * Width in cells of the segment currently being painted; updateThickness rerolls it for every
     * segment.
     */
    public int thickness;
    RandomLayoutGenerator randomLayoutGenerator;
    /**
     * Corner points in order; consecutive points always share a row or a column, because each
     * point is reached by walking in a single direction.
     */
    public ArrayList<Cell> chain;
    private CfRect cfRect;
    FloorType floorType;


    public RlgCorridor(RandomLayoutGenerator randomLayoutGenerator) {
        this.randomLayoutGenerator = randomLayoutGenerator;
        chain = new ArrayList<>();
        cfRect = new CfRect(randomLayoutGenerator.layoutManager.objectsLayer.cellField);
        floorType = null;
    }


    /**
     * Fewer than two points give nothing to draw. With three or more points, the first segment
     * widens toward the side of the following point, and each later segment widens back toward the
     * previous point. This puts the thickening on the inside of each turn. With exactly two points
     * there is no neighbour to copy, so a random perpendicular side is used.
     */
    void turnIntoRealRoom() {
        if (chain.size() < 2) return;
        if (chain.size() == 2) {
            turnSingleSegmentIntoRoom(chain.get(0), chain.get(1));
            return;
        }

        for (int i = 0; i < chain.size() - 1; i++) {
            Cell cellA = chain.get(i);
            Cell cellB = chain.get(i + 1);
            int directionUsed;
            if (i == 0) {
                directionUsed = cellB.directionTo(chain.get(i + 2));
            } else {
                directionUsed = cellA.directionTo(chain.get(i - 1));
            }
            turnSegmentIntoRoom(cellA, cellB, directionUsed);
        }
    }


    void turnSingleSegmentIntoRoom(Cell a, Cell b) {
        if (Direction.isVertical(a.directionTo(b))) {
            turnSegmentIntoRoom(a, b, getRandomHorizontalDirection());
        } else {
            turnSegmentIntoRoom(a, b, getRandomVerticalDirection());
        }
    }


    /**
     * Segments in direction 2 or 3 have their endpoints swapped, so the rectangle is anchored at a
     * and its width or height is b minus a plus one. Example: a vertical segment (4,2)-(4,8) gives
     * a 1 by 7 rectangle at (4,2); with thickness 3 it is inflated by 2 more cells toward
     * usedDirection.
     */
    void turnSegmentIntoRoom(Cell a, Cell b, int usedDirection) {
        updateThickness();
        int directionAtoB = a.directionTo(b);
        if (directionAtoB == 2 || directionAtoB == 3) {
            directionAtoB = Direction.rotate(directionAtoB, 2);
            Cell ti = a;
            a = b;
            b = ti;
        }

        cfRect.x = a.x;
        cfRect.y = a.y;
        cfRect.width = 1;
        cfRect.height = 1;
        if (Direction.isVertical(directionAtoB)) {
            cfRect.height = b.y - a.y + 1;
        } else {
            cfRect.width = b.x - a.x + 1;
        }
        cfRect.inflate(thickness - 1, usedDirection);
        activateCells(cfRect);
    }


    /**
     * Outside floor types get wider corridors: 2 cells with probability 0.3, otherwise 3. Other
     * floor types get 1 cell with probability 0.25, otherwise 2.
     */
    private void updateThickness() {
        double r = YioGdxGame.predictableRandom.nextDouble();
        if (randomLayoutGenerator.isOutsideFloorType(floorType)) {
            if (r < 0.3) {
                thickness = 2;
            } else {
                thickness = 3;
            }
        } else {
            if (r < 0.25) {
                thickness = 1;
            } else {
                thickness = 2;
            }
        }
    }


    /**
     * Cells that are off the field, already active or outside the generator bounds are skipped, so
     * where the corridor overlaps earlier rooms those cells keep their floor type.
     */
    private void activateCells(CfRect cfRect) {
        CellField cellField = randomLayoutGenerator.layoutManager.objectsLayer.cellField;

        for (int dx = 0; dx < cfRect.width; dx++) {
            for (int dy = 0; dy < cfRect.height; dy++) {
                Cell cell = cellField.getCell(cfRect.x + dx, cfRect.y + dy);
                if (cell == null) continue;
                if (cell.active) continue;
                if (!randomLayoutGenerator.isCellInsideBounds(cell)) continue;
                cell.setActive(true);
                cell.setFloorType(floorType);
            }
        }
    }


    public void setFloorType(FloorType floorType) {
        this.floorType = floorType;
    }


    public void generate() {
        // Yields 2 or 3 points. If adding the second point fails, the chain still holds one point
        // on the next pass, so the second-point step is retried instead of adding a turn.
        int pointsCount = (YioGdxGame.predictableRandom.nextInt(2) + 1) + 1;
        addFirstPoint();
        for (int i = 0; i < pointsCount - 1; i++) {
            if (chain.size() == 1) {
                addSecondPoint();
            } else {
                addRandomPoint();
            }
        }
    }


    /**
     * A walk blocked on its very first step returns the start cell itself, which is not added.
     */
    private void addSecondPoint() {
        Cell cell = chain.get(0);
        int direction = getRandomDirection();
        Cell relocatedCell = getRelocatedCell(cell, getRandomLength(), direction);
        if (relocatedCell == cell) return;
        chain.add(relocatedCell);
    }


    /**
     * Walks up to length cells in one direction. The first step that leaves the generator bounds
     * is undone and the walk stops, so the result is the last in-bounds cell reached.
     */
    private Cell getRelocatedCell(Cell initialCell, int length, int direction) {
        Cell cell2 = initialCell;
        for (int i = 0; i < length; i++) {
            cell2 = cell2.getAdjacentCell(direction);
            if (!randomLayoutGenerator.isCellInsideBounds(cell2)) {
                cell2 = cell2.getAdjacentCell(Direction.rotate(direction, 2));
                break;
            }
        }
        return cell2;
    }


    private void addFirstPoint() {
        Cell cell = randomLayoutGenerator.getRandomCellInsideBounds();
        chain.add(cell);
    }


    private void addRandomPoint() {
        // this method is used for 3rd+ points

        Cell pointA = chain.get(chain.size() - 1);
        Cell pointB = chain.get(chain.size() - 2);
        // The new leg is perpendicular to the previous one, which keeps every segment axis-aligned
        // for turnSegmentIntoRoom.
        boolean deltaIsVertical = Direction.isVertical(pointB.directionTo(pointA));
        int usedDirection;
        if (deltaIsVertical) {
            usedDirection = getRandomHorizontalDirection();
        } else {
            usedDirection = getRandomVerticalDirection();
        }

        Cell relocatedCell = getRelocatedCell(pointA, getRandomLength(), usedDirection);
        if (relocatedCell == pointA) return;
        chain.add(relocatedCell);
    }


    int getRandomVerticalDirection() {
        return randomLayoutGenerator.getRandomVerticalDirection();
    }


    int getRandomHorizontalDirection() {
        return randomLayoutGenerator.getRandomHorizontalDirection();
    }


    /**
     * Gives 5, 6 or 7.
     */
    private int getRandomLength() {
        return 5 + YioGdxGame.predictableRandom.nextInt(3);
    }


    private int getRandomDirection() {
        return YioGdxGame.predictableRandom.nextInt(4);
    }

}
