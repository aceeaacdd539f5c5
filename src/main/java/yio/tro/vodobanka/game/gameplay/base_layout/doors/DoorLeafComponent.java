/*
 * Works out where a door's leaves are drawn each time the door asks for a visual refresh, using
 * one of three layouts picked by type: two rectangles that shrink towards the frame ends, two
 * circles that swing about the hinges, or two circles that slide along a bent path. move only does
 * work when door.visualUpdateNeeded is set, and it clears that flag itself. It reads
 * door.openFactor, where a larger value means a wider opening. updateOpenAngle must run first: it
 * picks the side the door opens towards and sets the block flags that shorten or redirect a leaf's
 * motion.
 */
package yio.tro.vodobanka.game.gameplay.base_layout.doors;

import yio.tro.vodobanka.SettingsManager;
import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.CellField;
import yio.tro.vodobanka.game.gameplay.base_layout.Wall;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class DoorLeafComponent implements ReusableYio{

    /**
     * Owning door, which supplies the hinges, direction, viewPosition, openFactor and the refresh
     * flag.
     */
    Door door;
    public RectangleYio leftPart, rightPart;
    public CircleYio leftLeaf, rightLeaf;
    /**
     * Set by updateWallValues when a wall or closed door lies beside the swing; rotate mode then
     * halves that leaf's range, and train mode uses blockRight to pick the other path.
     */
    boolean blockLeft, blockRight;
    public DoorLeafType type;
    /**
     * Radians, set by updateOpenAngle to one of π/2, -π/2, π or 0; reset leaves it at 0.
     */
    double openAngle;
    /**
     * Goes from 1 with the door closed down to 0.7 with the door fully open, read from outside
     * this class.
     */
    public double visualHorRatio;
    /**
     * Scratch points reused on every refresh so that moving the leaves creates no new objects.
     */
    PointYio tempPoint;
    PointYio tempStart;
    PointYio tempFinish;
    PointYio tempMiddle;


    public DoorLeafComponent(Door door) {
        this.door = door;
        leftPart = new RectangleYio();
        rightPart = new RectangleYio();
        leftLeaf = new CircleYio();
        rightLeaf = new CircleYio();
        tempPoint = new PointYio();
        tempStart = new PointYio();
        tempFinish = new PointYio();
        tempMiddle = new PointYio();
    }


    @Override
    public void reset() {
        // Takes the type straight from GameRules, so the low-quality fallback in setType is not
        // applied here.
        type = GameRules.doorLeafType;
        leftPart.reset();
        rightPart.reset();
        leftLeaf.reset();
        rightLeaf.reset();
        blockLeft = false;
        blockRight = false;
        openAngle = 0;
        visualHorRatio = 1;
    }


    void move() {
        if (!door.visualUpdateNeeded) return;
        door.visualUpdateNeeded = false;

        // def and any type not listed fall through to the rectangle layout.
        switch (type) {
            default:
                moveParts();
                break;
            case rotate:
                moveInRotateMode();
                break;
            case train:
                moveInTrainMode();
                break;
        }
    }


    private void moveInTrainMode() {
        float openFactorValue = getOpenFactorValue();

        rightLeaf.setRadius(getDoorLength() * 0.7);
        // A quarter turn clockwise from the opening direction, which is along the wall, so the
        // start point 0.8 radii back sits inside it.
        double rightHiddenFinishAngle = getOpenAngle() - Math.PI / 2; // inside of wall

        tempStart.setBy(getRightHook());
        tempStart.relocateRadial(rightLeaf.radius * (-0.8f), rightHiddenFinishAngle);
        tempMiddle.setBy(getRightHook());
        tempFinish.setBy(getRightHook());
        double angleOffset_B = -Math.PI / 2;
        double rightFinishAngle;
        // With no block the rotation angle stays at the hidden angle, since the offset is 0; the
        // leaf slides out 0.4 door lengths, then 0.8 radii along the wall.
        if (!blockRight) {
            angleOffset_B = 0; // internally

            rightFinishAngle = rightHiddenFinishAngle - angleOffset_B;

            tempMiddle.relocateRadial(getDoorLength() * 0.4, getOpenAngle());
            tempFinish.setBy(tempMiddle);
            tempFinish.relocateRadial(rightLeaf.radius * 0.8f, rightHiddenFinishAngle);
        } else {
            // With the offset at -π/2, rightFinishAngle equals openAngle: the middle step goes 0.1
            // door lengths along the wall and the finish 0.9 radii outward, so the leaf turns a
            // quarter.
            rightFinishAngle = rightHiddenFinishAngle - angleOffset_B;

            tempMiddle.relocateRadial(getDoorLength() * 0.1, rightFinishAngle + angleOffset_B);
            tempFinish.setBy(tempMiddle);
            tempFinish.relocateRadial(rightLeaf.radius * 0.9f, rightFinishAngle);
        }
        // first half of the opening moves towards the middle point, second half away from it
        float factor;
        // For example, openFactor 0.25 gives factor 0.5, halfway from start to middle; 0.75 also
        // gives 0.5, but halfway from middle to finish.
        if (openFactorValue < 0.5f) {
            tempFinish.setBy(tempMiddle);
            factor = 2 * openFactorValue;
        } else {
            tempStart.setBy(tempMiddle);
            factor = 2 * (openFactorValue - 0.5f);
        }
        rightLeaf.center.x = tempStart.x + factor * (tempFinish.x - tempStart.x);
        rightLeaf.center.y = tempStart.y + factor * (tempFinish.y - tempStart.y);

        rightLeaf.setAngle(rightHiddenFinishAngle + openFactorValue * (rightFinishAngle - rightHiddenFinishAngle));

        leftLeaf.setBy(rightLeaf);
        // Pushes the left leaf back along its angle by (1 − f)·1.2 radii, so at f = 1 the two
        // leaves share a centre.
        leftLeaf.center.relocateRadial((1.0f - openFactorValue) * -1.2 * leftLeaf.radius, leftLeaf.angle);

        updateVisualHorRatio();
    }


    private void moveInRotateMode() {
        leftLeaf.setRadius(getDoorLength() * 0.7);
        leftLeaf.center.setBy(getLeftHook());

        double leftHiddenFinishAngle = getOpenAngle() - Math.PI / 2; // inside of wall

        // For example, openAngle π/2, no block and factor 1 give 0 + 0.9π; the right leaf gets π −
        // 0.9π = 0.1π, so the leaves turn in opposite directions.
        double leftAngle = leftHiddenFinishAngle + getOpenFactorValue() * getLeftRange() * Math.PI;
        leftLeaf.setAngle(leftAngle);
        leftLeaf.center.relocateRadial(leftLeaf.radius * 0.8, leftAngle);

        rightLeaf.setRadius(getDoorLength() * 0.7);
        rightLeaf.center.setBy(getRightHook());

        double rightHiddenFinishAngle = getOpenAngle() + Math.PI / 2; // inside of wall

        double rightAngle = rightHiddenFinishAngle - getOpenFactorValue() * getRightRange() * Math.PI;
        rightLeaf.setAngle(rightAngle);
        rightLeaf.center.relocateRadial(rightLeaf.radius * 0.8, rightAngle);

        updateVisualHorRatio();
    }


    private void updateVisualHorRatio() {
        visualHorRatio = 0.7 + 0.3 * (1 - getOpenFactorValue());
    }


    private float getOpenFactorValue() {
        return door.openFactor.get();
    }


    private double getRightRange() {
        if (blockRight) return 0.45;
        return 0.9;
    }


    private double getLeftRange() {
        if (blockLeft) return 0.45;
        return 0.9;
    }


    private PointYio getLeftHook() {
        // getRightHook mirrors this test, so the two hooks always return different hinges.
        int directionDecoded = Direction.getNearestDirection(openAngle);
        if (Direction.isVertical(door.direction)) {
            if (directionDecoded == 0) return door.leftHinge;
            return door.rightHinge;
        }
        if (directionDecoded == 3) return door.leftHinge;
        return door.rightHinge;
    }


    private PointYio getRightHook() {
        int directionDecoded = Direction.getNearestDirection(openAngle);
        if (Direction.isVertical(door.direction)) {
            if (directionDecoded == 0) return door.rightHinge;
            return door.leftHinge;
        }
        if (directionDecoded == 3) return door.rightHinge;
        return door.leftHinge;
    }


    private double getOpenAngle() {
        return openAngle;
    }


    void updateOpenAngle(PointYio touchPoint) {
        double touchAngle = touchPoint.angleTo(door.lqPosition.center);
        double closedAngle;
        // This local shadows the field; the field is only written through this.openAngle below.
        double openAngle;
        if (Direction.isVertical(door.direction)) {
            openAngle = Math.PI / 2; // up
            closedAngle = -Math.PI / 2; // down
        } else {
            openAngle = Math.PI; // left
            closedAngle = 0; // right
        }

        double closedDist = Yio.distanceBetweenAngles(touchAngle, closedAngle);
        double openDist = Yio.distanceBetweenAngles(touchAngle, openAngle);

        // A tie goes to the closed side.
        if (openDist < closedDist) {
            this.openAngle = openAngle;
        } else {
            this.openAngle = closedAngle;
        }

        // Must come after the field is set, because it probes along openAngle.
        updateWallValues();
    }


    private void updateWallValues() {
        CellField cellField = door.objectsLayer.cellField;
        tempPoint.setBy(door.lqPosition.center);
        // A point half a cell out in the opening direction picks the cell the leaves swing into;
        // if it is off the field, the flags keep their old values.
        tempPoint.relocateRadial(cellField.cellSize / 2f, openAngle);
        Cell cell = cellField.getCellByPoint(tempPoint);
        if (cell == null) return;
        int directionDecoded = Direction.getNearestDirection(openAngle);
        // The sides are the directions one step either way from the opening direction.
        blockLeft = isBlockThere(cell, Direction.rotate(directionDecoded, -1));
        blockRight = isBlockThere(cell, Direction.rotate(directionDecoded, 1));
    }


    private boolean isBlockThere(Cell cell, int direction) {
        Wall wall = cell.getWall(direction);
        // A missing wall counts as a block, the same as an active one.
        if (wall == null || wall.active) return true;
        Door door = cell.getDoor(direction);
        if (door != null && door.isClosed()) return true;
        return false;
    }


    private float getDoorLength() {
        // Half the longer side of the door, so each leaf spans half the doorway.
        return 0.5f * Math.max(door.viewPosition.width, door.viewPosition.height);
    }


    private void moveParts() {
        // both parts by default
        RectangleYio wholePos = door.viewPosition;
        leftPart.setBy(wholePos);
        rightPart.setBy(wholePos);

        // For example, width 100 and height 10 give 50 per part when closed and 50 × 0.1 = 5 when
        // fully open.
        float length = 0.5f * Math.max(wholePos.width, wholePos.height) * (1 - 0.9f * getOpenFactorValue());
        if (Direction.isVertical(door.direction)) {
            leftPart.width = length;
            rightPart.width = length;
            // Pins the right part to the far end so that it shrinks towards that end.
            rightPart.x = wholePos.x + wholePos.width - length;
        } else {
            leftPart.height = length;
            rightPart.height = length;
            rightPart.y = wholePos.y + wholePos.height - length;
        }
    }


    public void setType(DoorLeafType type) {
        this.type = type;
        // Quality 0 forces the plain layout whatever type is passed in.
        if (SettingsManager.getInstance().graphicsQuality == 0) {
            this.type = DoorLeafType.def;
        }
    }
}
