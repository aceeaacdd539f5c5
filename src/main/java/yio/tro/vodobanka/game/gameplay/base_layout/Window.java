/*
 * Models a window on the edge between two grid cells, pooled and reused through reset.
 * WindowsManager gives it the endpoints of the wall it replaces. Then setCellAndDirection stores
 * the edge in a canonical form and derives from it the hinge points, the adjacent cell, the
 * low-quality rectangles and a touch circle. Other code uses the visibility and touch checks, and
 * can ask which side is closer by path through scratch lists that the manager shares.
 */
package yio.tro.vodobanka.game.gameplay.base_layout;

import java.util.ArrayList;

import yio.tro.vodobanka.game.export_import.SavableYio;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.way_graph.PathFinder;
import yio.tro.vodobanka.game.gameplay.way_graph.WgPoint;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class Window
        implements AcceleratableYio, ReusableYio, SavableYio {

    WindowsManager windowsManager;
    /**
     * Endpoints of the replaced wall. Hinge positions are computed from them, so they must be set
     * before setCellAndDirection.
     */
    public PointYio one, two;
    public float glassThickness, hingeThickness;
    private float visibilityOffset;
    public Cell cell, adjacentCell;
    public int direction;
    public PointYio leftHinge, rightHinge;

    // low quality
    public RectangleYio lqGlass;
    public RectangleYio lqLeftHinge;
    public RectangleYio lqRightHinge;
    PointYio tempPoint;
    public CircleYio lqPosition;


    public Window(WindowsManager windowsManager) {
        this.windowsManager = windowsManager;
        leftHinge = new PointYio();
        rightHinge = new PointYio();
        lqGlass = new RectangleYio();
        lqLeftHinge = new RectangleYio();
        lqRightHinge = new RectangleYio();
        tempPoint = new PointYio();
        lqPosition = new CircleYio();
    }


    @Override
    public void reset() {
        one = null;
        two = null;
        // Thicknesses and the visibility margin are recomputed from the current screen metrics on
        // every reuse.
        glassThickness = 3 * GraphicsYio.borderThickness;
        hingeThickness = 4 * GraphicsYio.borderThickness;
        visibilityOffset = 0.03f * GraphicsYio.width;
        cell = null;
        adjacentCell = null;
        direction = -1;
        leftHinge.reset();
        rightHinge.reset();
        lqGlass.reset();
        lqLeftHinge.reset();
        lqRightHinge.reset();
        lqPosition.reset();
    }


    /**
     * Moves each hinge 15% of the wall length in from its own endpoint towards the other. For a
     * wall of length 100, leftHinge ends up 15 from one, and the negative distance puts rightHinge
     * 15 back from two along the one-to-two angle.
     */
    private void updateHingePositions() {
        float spaceLength = one.distanceTo(two);
        double angle = one.angleTo(two);

        leftHinge.setBy(one);
        leftHinge.relocateRadial(getGlassOffset() * spaceLength, angle);

        rightHinge.setBy(two);
        rightHinge.relocateRadial(-getGlassOffset() * spaceLength, angle);
    }


    @Override
    public void moveVisually() {

    }


    /**
     * Hidden when either cell is unset or both cells are fogged. Otherwise visible if either
     * endpoint lies in the camera frame widened by visibilityOffset, 3% of the screen width.
     */
    public boolean isCurrentlyVisible() {
        if (cell == null) return false;
        if (adjacentCell == null) return false;
        if (cell.isCoveredByFog() && adjacentCell.isCoveredByFog()) return false;
        ObjectsLayer objectsLayer = windowsManager.objectsLayer;
        if (objectsLayer.gameController.cameraController.isPointInViewFrame(one, visibilityOffset)) return true;
        if (objectsLayer.gameController.cameraController.isPointInViewFrame(two, visibilityOffset)) return true;
        return false;
    }


    public void setOne(PointYio one) {
        this.one = one;
    }


    public void setTwo(PointYio two) {
        this.two = two;
    }


    @Override
    public void moveActually() {

    }


    /**
     * Directions 0 and 1 are rewritten to the neighbour in that direction with 2 or 3, so the same
     * edge asked from either side matches the stored form. A missing neighbour reaches the null
     * check and gives false.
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
     * For directions 0 and 1 the neighbour in that direction must exist, since it becomes the
     * stored cell.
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

        // updateLqPosition reads lqGlass, so it must come after updateLowQualityPositions.
        updateHingePositions();
        updateAdjacentCell();
        updateLowQualityPositions();
        updateLqPosition();
    }


    private void updateLqPosition() {
        lqPosition.center.x = lqGlass.x + lqGlass.width / 2.0f;
        lqPosition.center.y = lqGlass.y + lqGlass.height / 2.0f;
        lqPosition.setRadius(cell.getSize() / 2.0f);
        lqPosition.setAngle(Direction.getAngle(direction));
    }


    public boolean isTouchedBy(PointYio touchPoint) {
        return touchPoint.distanceTo(lqPosition.center) < lqPosition.radius;
    }


    /**
     * Lays the rectangles along the cell edge at pos.y for direction 2, or at pos.x for direction
     * 3, each centred on that line by half its thickness. With a width of 100, the hinges cover x
     * to x+15 and x+85 to x+100, and the glass starts at x+15 and is 70 wide. Any other direction
     * only prints a message.
     */
    private void updateLowQualityPositions() {
        RectangleYio pos = cell.position;
        double offset = getGlassOffset();
        if (direction == 2) {
            lqLeftHinge.set(pos.x, pos.y - hingeThickness / 2, offset * pos.width, hingeThickness);
            lqRightHinge.set(pos.x + (1 - offset) * pos.width, pos.y - hingeThickness / 2, offset * pos.width, hingeThickness);
            lqGlass.set(pos.x + offset * pos.width, pos.y - glassThickness / 2, (1 - 2 * offset) * pos.width, glassThickness);
            return;
        }
        if (direction == 3) {
            lqLeftHinge.set(pos.x - hingeThickness / 2, pos.y, hingeThickness, offset * pos.height);
            lqRightHinge.set(pos.x - hingeThickness / 2, pos.y + (1 - offset) * pos.height, hingeThickness, offset * pos.height);
            lqGlass.set(pos.x - glassThickness / 2, pos.y + offset * pos.height, glassThickness, (1 - 2 * offset) * pos.height);
            return;
        }
        System.out.println("Window.updateLowQualityPositions(): problem");
    }


    /**
     * way2 receives the route to adjacentCell and way1 the route to cell. If adjacentCell is
     * unreachable, cell is returned without testing its own path, and equal lengths go to
     * adjacentCell. Both lists belong to the manager and are overwritten by the next query.
     */
    public Cell getCellWithShortestPathTo(PointYio fromPoint) {
        if (adjacentCell == null) return cell;
        if (cell == null) return adjacentCell;

        PathFinder pathFinder = windowsManager.objectsLayer.graphsManager.mainGraph.pathFinder;

        if (!pathFinder.findWay(windowsManager.way2, fromPoint, adjacentCell.center, true)) return cell;
        if (!pathFinder.findWay(windowsManager.way1, fromPoint, cell.center, true)) return adjacentCell;

        double l1 = getWayLength(windowsManager.way1);
        double l2 = getWayLength(windowsManager.way2);

        if (l1 < l2) return cell;
        return adjacentCell;
    }


    /**
     * Sums the distances between consecutive points, so a path with fewer than two points has
     * length 0.
     */
    private double getWayLength(ArrayList<WgPoint> way) {
        double length = 0;

        for (int i = 1; i < way.size(); i++) {
            WgPoint p1 = way.get(i - 1);
            WgPoint p2 = way.get(i);
            length += p1.position.fastDistanceTo(p2.position);
        }

        return length;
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
        // Saves the canonical cell and direction, so a window placed with direction 0 or 1 is
        // stored from the neighbouring cell.
        return "" + cell.x + " " + cell.y + " " + direction;
    }


    private void updateAdjacentCell() {
        adjacentCell = cell.getAdjacentCell(direction);
    }


    private double getGlassOffset() {
        return 0.15;
    }
}
