/*
 * A rectangle of grid cells (x, y is the bottom-left cell; width and height are in cells) with a
 * facing direction. It also keeps a world-space shape derived from the grid data, plus a smoothed
 * view shape that trails it for display. After the grid fields or direction change, updatePosData
 * must be called to refresh bounds, position and the view sizes. Per frame, updateViewPosition and
 * updateViewAngle move viewPosition toward position, unless forceViewPosition snaps it. reset
 * returns every field to zero so a pooled instance can be reused.
 */
package yio.tro.vodobanka.game.gameplay.base_layout;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class CfRect implements ReusableYio {

    public int x, y;
    public int width, height;
    public int direction;
    public float viewVerSize; // vertical size
    public float viewHorSize; // horizontal size
    public CircleYio position;
    public RectangleYio bounds;
    public CircleYio viewPosition;
    CellField cellField; // parent

    float cutAngle; // when angle is close enough, snap
    /**
     * Both distances scale with screen width; catchDistance is one fifth of magnetDistance.
     */
    float magnetDistance;
    float catchDistance;
    private float tempDistance;


    public CfRect(CellField cellField) {
        this.cellField = cellField;
        position = new CircleYio();
        bounds = new RectangleYio();
        viewPosition = new CircleYio();
        cutAngle = 0.01f;
        magnetDistance = 0.01f * GraphicsYio.width;
        catchDistance = magnetDistance / 5;
        reset();
    }


    @Override
    public void reset() {
        x = 0;
        y = 0;
        width = 0;
        height = 0;
        direction = 0;
        viewVerSize = 0;
        viewHorSize = 0;
        position.reset();
        bounds.reset();
        viewPosition.reset();
    }


    public boolean isCellInside(Cell cell) {
        if (cell == null) return false;
        // The ranges are inclusive: x = 2 with width 3 covers columns 2, 3 and 4.
        if (cell.x < x || cell.x > (x + width - 1)) return false;
        if (cell.y < y || cell.y > (y + height - 1)) return false;

        return true;
    }


    public void set(int x, int y, int width, int height) {
        setPosition(x, y);
        setSize(width, height);
    }


    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }


    public void forceViewPosition() {
        // Jumps the view straight to the logical shape, skipping the eased transition.
        viewPosition.setBy(position);
    }


    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }


    public void rotateAligned(int amount) {
        // Only odd quarter-turns swap the sides; x and y stay put, so the rectangle pivots on its
        // bottom-left cell. For example, 2x3 turned once becomes 3x2, and turned twice stays 2x3.
        if (amount % 2 == 0) return;
        int n = width;
        width = height;
        height = n;
    }


    public void setBy(CfRect cfRect) {
        // Copies only the grid data and direction; bounds and both circles need updatePosData
        // afterwards.
        x = cfRect.x;
        y = cfRect.y;
        width = cfRect.width;
        height = cfRect.height;
        direction = cfRect.direction;
    }


    public void setDirection(int direction) {
        this.direction = direction;
    }


    public void updatePosData() {
        // update bounds and center
        Cell bottomLeftCell = getBottomLeftCell();
        // Both corner cells must lie on the grid. If either is off the field, nothing is updated
        // and the old bounds remain.
        if (bottomLeftCell == null) return;
        Cell topRightCell = getTopRightCell();
        if (topRightCell == null) return;

        RectangleYio b1 = bottomLeftCell.position;
        RectangleYio b2 = topRightCell.position;
        // The bounds run from the bottom-left cell's corner to the far edges of the top-right
        // cell, so they cover every cell in the rectangle.
        bounds.set(
                b1.x,
                b1.y,
                b2.x + b2.width - b1.x,
                b2.y + b2.height - b1.y
        );
        position.center.set(
                bounds.x + bounds.width / 2,
                bounds.y + bounds.height / 2
        );

        // update angle
        position.setAngle(convertDirectionToAngle(direction));

        // adjust view angle
        adjustViewAngle();

        // update view size
        if (Direction.isVertical(direction)) {
            viewHorSize = 0.5f * width * cellField.cellSize;
            viewVerSize = 0.5f * height * cellField.cellSize;
        } else {
            viewHorSize = 0.5f * height * cellField.cellSize;
            viewVerSize = 0.5f * width * cellField.cellSize;
        }
    }


    public double convertDirectionToAngle(int direction) {
        // The direction's angle is shifted by a quarter turn; convertAngleToDirection undoes the
        // shift before rounding to the nearest direction.
        return Direction.getAngle(direction) - 0.5f * Math.PI;
    }


    public int convertAngleToDirection(double angle) {
        angle += 0.5f * Math.PI;
        return Direction.getNearestDirection(angle);
    }


    public void updateViewAngle() {
        if (position.angle == viewPosition.angle) return;

        // Closes 20% of the remaining gap each call, then snaps once the gap is under cutAngle.
        // For example, a gap of 1.0 becomes 0.8.
        viewPosition.angle += 0.2f * (position.angle - viewPosition.angle);
        if (Math.abs(position.angle - viewPosition.angle) < cutAngle) {
            viewPosition.angle = position.angle;
        }
    }


    public void updateViewPosition() {
        if (viewPosition.center.equals(position.center)) return;

        tempDistance = viewPosition.center.distanceTo(position.center);
        // There are three regimes. Beyond magnetDistance, the view moves 20% of the distance.
        // Between catchDistance and magnetDistance, it moves a fixed catchDistance. Closer than
        // that, it snaps. For example, with magnet 10 and catch 2, distance 50 moves 10, distance
        // 5 moves 2, and 1.5 snaps.
        if (tempDistance > magnetDistance) {
            viewPosition.center.relocateRadial(
                    0.2 * tempDistance,
                    viewPosition.center.angleTo(position.center)
            );
        } else if (tempDistance > catchDistance) { // catch up
            viewPosition.center.relocateRadial(
                    catchDistance,
                    viewPosition.center.angleTo(position.center)
            );
        } else {
            viewPosition.center.setBy(position.center);
        }
    }


    public void adjustViewAngle() {
        // Leaves the view angle within π of the target angle.
        while (viewPosition.angle > position.angle + Math.PI) {
            viewPosition.angle -= 2 * Math.PI;
        }
        while (viewPosition.angle < position.angle - Math.PI) {
            viewPosition.angle += 2 * Math.PI;
        }
    }


    public boolean intersects(CfRect cfRect) {
        // The overlap test uses inclusive cell ranges. Rectangles sharing a column overlap, while
        // ones that only border each other, such as x + width == cfRect.x, do not.
        if (x > cfRect.x + cfRect.width - 1) return false;
        if (x + width - 1 < cfRect.x) return false;
        if (y > cfRect.y + cfRect.height - 1) return false;
        if (y + height - 1 < cfRect.y) return false;

        return true;
    }


    public void increase(int i) {
        // Grows the rectangle by i cells on every side. For example, 2x2 at (5, 5) with i = 1
        // becomes 4x4 at (4, 4); a negative i shrinks it.
        x -= i;
        y -= i;
        width += 2*i;
        height += 2*i;
    }


    // directions: 0 - up, 1 - right, 2 - down, 3 - left
    public void inflate(int amount, int direction) {
        // Growing up or right keeps the origin. Growing down or left moves the origin so the
        // opposite edge stays fixed. Any other direction changes nothing.
        switch (direction) {
            case 0:
                height += amount;
                break;
            case 1:
                width += amount;
                break;
            case 2:
                y -= amount;
                height += amount;
                break;
            case 3:
                x -= amount;
                width += amount;
                break;
        }
    }


    public Cell getBottomLeftCell() {
        return cellField.getCell(x, y);
    }


    public float getDiagonalDistance() {
        // Measured on the world bounds, so it is only current after updatePosData.
        return (float) Yio.distance(
                0, 0,
                bounds.width, bounds.height
        );
    }


    public Cell getTopRightCell() {
        return cellField.getCell(
                x + width - 1,
                y + height - 1
        );
    }


    public int getArea() {
        return width * height;
    }


    @Override
    public String toString() {
        return "[CfRect: " + x + " " + y + " " + width + " " + height + " " + Direction.getName(direction) + "]";
    }
}
