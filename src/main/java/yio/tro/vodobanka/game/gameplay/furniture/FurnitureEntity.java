/*
 * Represents one placed piece of furniture: its type, the cell it sits on, a direction, and a view
 * circle derived from these for drawing. Objects are reused through reset, which clears the
 * fields. setDirection recomputes the view circle from the cell, so setCell has to come before it.
 * Visibility is computed by updateVisibilityStatus and cached for isCurrentlyVisible, and
 * saveToString writes the type, cell coordinates and direction as one line.
 */
package yio.tro.vodobanka.game.gameplay.furniture;

import yio.tro.vodobanka.game.export_import.SavableYio;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class FurnitureEntity implements ReusableYio, SavableYio {

    public FurnitureType type;
    public Cell cell;
    public int direction;
    public CircleYio viewPosition;
    FurnitureManager furnitureManager;
    /**
     * Cached result of the last updateVisibilityStatus call; reset does not clear it.
     */
    boolean visibilityStatus;

    // corruption offsets added on top of the view position
    PointYio corrDelta;
    double corrAngle;


    public FurnitureEntity(FurnitureManager furnitureManager) {
        this.furnitureManager = furnitureManager;

        viewPosition = new CircleYio();

        corrDelta = new PointYio();
    }


    @Override
    public void reset() {
        type = null;
        cell = null;
        // The direction stays -1 until setDirection is called.
        direction = -1;
        viewPosition.reset();
        corrDelta.reset();
        corrAngle = 0;
    }


    public void updateVisibilityStatus() {
        visibilityStatus = !cell.isCoveredByFog() &&
                furnitureManager.objectsLayer.gameController.cameraController.isCircleInViewFrame(viewPosition);
    }


    public boolean isCurrentlyVisible() {
        return visibilityStatus;
    }


    public void setType(FurnitureType type) {
        this.type = type;
    }


    public void setCell(Cell cell) {
        this.cell = cell;
    }


    public void setDirection(int direction) {
        this.direction = direction;
        updateViewPosition();
    }


    public void updateViewPosition() {
        viewPosition.center.setBy(cell.center);
        // The radius is 0.505 of the cell size, so for a cell of size 100 it is 50.5, just over
        // half the cell.
        viewPosition.setRadius(cell.getSize() * 0.505f);
        viewPosition.setAngle(Direction.getAngle(direction));
        // The corruption offsets are added after the base position and angle are set, so they
        // shift the result instead of being overwritten. With both at zero after reset, nothing
        // moves.
        applyCorruption();
    }


    private void applyCorruption() {
        viewPosition.center.add(corrDelta);
        viewPosition.angle += corrAngle;
    }


    public boolean isSolid() {
        return furnitureManager.isSolid(type);
    }


    @Override
    public String saveToString() {
        // The fields are separated by single spaces: type, cell x, cell y, direction. The cell
        // must be set before this is called.
        return type + " " + cell.x + " " + cell.y + " " + direction;
    }


    @Override
    public String toString() {
        return "[Furniture: " + type + "]";
    }
}
