/*
 * Models a door on the edge between two cells, pooled and reused through reset. Placement works as
 * in Window: setCellAndDirection rewrites directions 0 and 1 to the neighbour with 2 or 3, then
 * derives the view rectangle, hinges, adjacent cell and touch circle in that order. Opening and
 * closing run through openFactor, which moveActually advances each tick, while the leaf and the
 * blocker overlay animate in moveVisually. Blocking closes the door, shows the overlay and makes
 * open calls do nothing until it is unblocked.
 */
package yio.tro.vodobanka.game.gameplay.base_layout.doors;

import yio.tro.vodobanka.game.export_import.SavableYio;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class Door
        implements AcceleratableYio, ReusableYio, SavableYio {

    public PointYio one, two;
    public RectangleYio viewPosition;
    public DoorLeafComponent leafComponent;
    public float thickness;
    private float visibilityOffset;
    public Cell cell, adjacentCell;
    public int direction;
    boolean blocked, visualUpdateNeeded;
    public PointYio leftHinge, rightHinge;
    ObjectsLayer objectsLayer;
    public CircleYio lqPosition; // low quality position
    /**
     * Opening progress. Its appear or destroy state tells whether the door is opening or closing,
     * and 0 outside the appear state means closed.
     */
    FactorYio openFactor;
    public FactorYio viewBlockerFactor; // can appear when door is blocked
    PointYio swapPoint;

    public boolean unwantedTag;


    public Door(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        openFactor = new FactorYio();
        viewPosition = new RectangleYio();
        leafComponent = new DoorLeafComponent(this);
        leftHinge = new PointYio();
        rightHinge = new PointYio();
        lqPosition = new CircleYio();
        viewBlockerFactor = new FactorYio();
        swapPoint = new PointYio();

        initRepeats();
    }


    @Override
    public void reset() {
        one = null;
        two = null;
        thickness = 4 * GraphicsYio.borderThickness;
        visibilityOffset = 0.03f * GraphicsYio.width;
        cell = null;
        direction = -1;
        blocked = false;
        unwantedTag = false;
        openFactor.reset();
        viewPosition.reset();
        leafComponent.reset();
        leftHinge.reset();
        rightHinge.reset();
        lqPosition.reset();
        viewBlockerFactor.reset();
    }


    public void open() {
        // Opens as if pushed from the touch-circle centre, which is the midpoint of the door's
        // edge.
        open(lqPosition.center);
    }


    /**
     * Ignored while blocked, and while already open unless it is closing, so a closing door can be
     * reopened midway. Lighting, fog of war and ghost info are told at once, before the factor has
     * moved. The leaf takes its angle from the opener's position.
     */
    public void open(PointYio opener) {
        if (isBlocked()) return;
        if (isOpened() && !isInProcessOfClosing()) return;
        openFactor.appear(6, 1.5);
        leafComponent.updateOpenAngle(opener);
        objectsLayer.lightingManager.onDoorChangedState(this);
        objectsLayer.fogOfWarManager.onDoorOpened();
        objectsLayer.ghostInfoManager.onDoorOpened(this);
        visualUpdateNeeded = true;
        leafComponent.move();
    }


    /**
     * Only lighting is notified here; fog of war and ghost info are told only about openings.
     */
    public void close() {
        if (isClosed()) return;
        openFactor.destroy(6, 1.5);
        objectsLayer.lightingManager.onDoorChangedState(this);
    }


    public boolean isOpened() {
        return !isClosed();
    }


    /**
     * A door just told to open counts as open while its factor is still 0. A closing door with a
     * factor above 0 also counts as open.
     */
    public boolean isClosed() {
        return openFactor.get() == 0 && !openFactor.isInAppearState();
    }


    public boolean isInProcessOfClosing() {
        return openFactor.get() > 0 && openFactor.isInDestroyState();
    }


    public FactorYio getFactor() {
        return openFactor;
    }


    @Override
    public void moveActually() {
        // Flags a visual update whenever the factor changed this tick.
        if (openFactor.move()) {
            visualUpdateNeeded = true;
        }
    }


    @Override
    public void moveVisually() {
        leafComponent.move();
        viewBlockerFactor.move();
    }


    public boolean isBlockerVisible() {
        return viewBlockerFactor.get() > 0;
    }


    /**
     * cell is preferred over adjacentCell; null when both rooms were visited.
     */
    public Cell getNotVisitedCellNearby() {
        if (!cell.room.visited) return cell;
        if (!adjacentCell.room.visited) return adjacentCell;
        return null;
    }


    /**
     * Needs viewPosition to be current. For a vertical direction the hinges are the left and right
     * midpoints of the rectangle; otherwise they are the bottom and top midpoints.
     */
    private void updateHingePositions() {
        if (Direction.isVertical(direction)) {
            leftHinge.set(viewPosition.x, viewPosition.y + viewPosition.height / 2);
            rightHinge.set(viewPosition.x + viewPosition.width, viewPosition.y + viewPosition.height / 2);
        } else {
            leftHinge.set(viewPosition.x + viewPosition.width / 2, viewPosition.y);
            rightHinge.set(viewPosition.x + viewPosition.width / 2, viewPosition.y + viewPosition.height);
        }
    }


    /**
     * Centres the rectangle on the point half a cell from the cell centre in the door's direction,
     * on the shared edge. It starts as a square one fifth of the cell, then the side along the
     * edge becomes 70% of the cell. For a cell of 100 and a vertical direction, the result is 70
     * wide and 20 high around that point.
     */
    private void updateViewPosition() {
        float size = cell.getSize() / 5;
        viewPosition.width = size;
        viewPosition.height = size;
        PointYio tempPoint = objectsLayer.tempPoint;
        tempPoint.set(cell.position.x + cell.position.width / 2, cell.position.y + cell.position.height / 2);
        double angle = Direction.getAngle(direction);
        tempPoint.relocateRadial(cell.getSize() / 2, angle);
        viewPosition.x = tempPoint.x - viewPosition.width / 2;
        viewPosition.y = tempPoint.y - viewPosition.height / 2;

        // update position & size
        float longSide = cell.getSize() * 0.7f;
        if (Direction.isVertical(direction)) {
            viewPosition.x = tempPoint.x - longSide / 2;
            viewPosition.width = longSide;
        } else {
            viewPosition.y = tempPoint.y - longSide / 2;
            viewPosition.height = longSide;
        }
    }


    /**
     * Requires both cells to be set. The door is visible when not fully fogged and either endpoint
     * lies in the camera frame widened by visibilityOffset.
     */
    public boolean isCurrentlyVisible() {
        if (isCoveredByFog()) return false;
        if (objectsLayer.gameController.cameraController.isPointInViewFrame(one, visibilityOffset)) return true;
        if (objectsLayer.gameController.cameraController.isPointInViewFrame(two, visibilityOffset)) return true;
        return false;
    }


    public boolean isCoveredByFog() {
        return cell.isCoveredByFog() && adjacentCell.isCoveredByFog();
    }


    public boolean hasUnitNearby() {
        return cell.hasUnits() || adjacentCell.hasUnits();
    }


    public boolean hasThisUnitNearby(UnitType type) {
        if (cell.hasUnitsOfThisType(type)) return true;
        if (adjacentCell.hasUnitsOfThisType(type)) return true;
        return false;
    }


    public void setOne(PointYio one) {
        this.one = one;
    }


    public void setTwo(PointYio two) {
        this.two = two;
    }


    private void initRepeats() {

    }


    /**
     * Matches against the canonical form, so the same edge asked from either cell matches. A
     * missing neighbour gives false.
     */
    public boolean equals(Cell cell, int direction) {
        if (cell == null) return false;

        if (direction == 0) {
            return equals(cell.getAdjacentCell(0), 2);
        }
        if (direction == 1) {
            return equals(cell.getAdjacentCell(1), 3);
        }

        return this.cell == cell && this.direction == direction;
    }


    /**
     * For directions 0 and 1 the neighbour must exist. updateHingePositions reads viewPosition, so
     * updateViewPosition must run first.
     */
    public void setCellAndDirection(Cell cell, int direction) {
        this.cell = cell;
        this.direction = direction;

        if (direction == 0) {
            this.cell = cell.getAdjacentCell(0);
            this.direction = 2;
        }

        if (direction == 1) {
            this.cell = cell.getAdjacentCell(1);
            this.direction = 3;
        }

        updateViewPosition();
        updateHingePositions();
        updateAdjacentCell();
        updateLqPosition();
    }


    public boolean isCellNearby(Cell cell) {
        return this.cell == cell || adjacentCell == cell;
    }


    public Cell getOppositeCell(Cell cell) {
        if (this.cell == cell) {
            return adjacentCell;
        }

        if (adjacentCell == cell) {
            return this.cell;
        }

        return null;
    }


    @Override
    public String saveToString() {
        return "" + cell.x + " " + cell.y + " " + direction;
    }


    /**
     * Puts the circle on the middle of the shared edge, half a cell out from the cell centre, with
     * a radius of half a cell.
     */
    private void updateLqPosition() {
        lqPosition.center.setBy(cell.center);
        lqPosition.center.relocateRadial(cell.getSize() / 2, Direction.getAngle(direction));
        lqPosition.setRadius(cell.getSize() / 2);
        lqPosition.setAngle(Direction.getAngle(direction));
    }


    private void updateAdjacentCell() {
        adjacentCell = cell.getAdjacentCell(direction);
    }


    public String getUniqueCode() {
        // super.toString() is Object's form, the class name followed by '@' and the hash code;
        // only the part from '@' on is kept.
        String str = super.toString();
        return str.substring(str.indexOf("@"));
    }


    @Override
    public String toString() {
        return "[Door: " + getUniqueCode() + "]";
    }


    public boolean isBlocked() {
        return blocked;
    }


    public void setBlocked(boolean blocked) {
        // Does nothing when the state is unchanged, so the overlay animation and the close run
        // once per change.
        if (this.blocked == blocked) return;
        this.blocked = blocked;

        if (blocked) {
            onBecameBlocked();
        } else {
            onStopBeingBlocked();
        }
    }


    private void onStopBeingBlocked() {
        viewBlockerFactor.destroy(1, 2);
    }


    public boolean hasSwatNearby() {
        if (cell.hasUnitsOfThisType(UnitType.swat)) return true;
        if (adjacentCell.hasUnitsOfThisType(UnitType.swat)) return true;
        return false;
    }


    public Cell getCellByRoom(Room room) {
        if (cell.room == room) return cell;
        if (adjacentCell.room == room) return adjacentCell;
        return null;
    }


    private void onBecameBlocked() {
        // Shows the blocker overlay and closes the door; while blocked, open returns early.
        viewBlockerFactor.appear(3, 0.5);
        close();
    }
}
