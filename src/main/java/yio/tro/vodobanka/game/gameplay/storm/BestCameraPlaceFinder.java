/*
 * Picks a camera center that shows the most cells of a given room, then focuses the camera there.
 * perform stores the door and room, refreshes references through StormManager, reads the current
 * view center, aims a scan circle at the door, walks two axis directions from that center scoring
 * sample points, and focuses on the best one. The fields are shared scratch state between these
 * steps, so the steps must run in that order.
 */
package yio.tro.vodobanka.game.gameplay.storm;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.game.CameraController;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.rooms.Room;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;

public class BestCameraPlaceFinder {

    StormManager stormManager;
    private GameController gameController;
    private ObjectsLayer objectsLayer;
    private CameraController cameraController;
    private Door door;
    /**
     * Its center is the moving sample point, its angle points at the door, and its radius limits
     * how far each scan walks.
     */
    CircleYio tempCircle;
    PointYio currentCameraCenter;
    private Room room;
    double dynA;
    PointYio result;
    RectangleYio tempBounds;


    public BestCameraPlaceFinder(StormManager stormManager) {
        this.stormManager = stormManager;

        tempCircle = new CircleYio();
        currentCameraCenter = new PointYio();
        result = new PointYio();
        tempBounds = new RectangleYio();
    }


    public void perform(Door door, Room room) {
        this.door = door;
        this.room = room;

        // Must come first, because every later step reads objectsLayer or cameraController.
        updateReferences();
        updateCurrentCameraCenter();
        prepareTempCircle();
        applyScan();
        applyCamera();
    }


    private void applyCamera() {
        cameraController.focusOnPoint(result);
    }


    /**
     * The main direction is the axis direction nearest the door angle; the secondary is the
     * closest of the remaining three, with ties kept by the lower index because the comparison is
     * strict.
     */
    private void applyScan() {
        int mainIndex = Direction.getNearestDirection(tempCircle.angle);
        double minValue = 0;
        int secondaryIndex = -1;

        for (int i = 0; i < 4; i++) {
            if (i == mainIndex) continue;

            double currentValue = Yio.distanceBetweenAngles(tempCircle.angle, Direction.getAngle(i));

            if (secondaryIndex == -1 || currentValue < minValue) {
                minValue = currentValue;
                secondaryIndex = i;
            }
        }

        applyDirectionalScan(mainIndex, secondaryIndex);
    }


    private void applyDirectionalScan(int mainIndex, int secondaryIndex) {
        boolean firstLoop;
        firstLoop = true;
        int bestValue = 0;
        int currentValue;
        int stepsCount;
        // Samples are a third of a cell apart: with a radius of 6 cells this gives 18 steps
        // covering 6 cells.
        double edgeDiscriminator = objectsLayer.cellField.cellSize / 3.0f;
        stepsCount = (int) (tempCircle.radius / edgeDiscriminator);
        // Starting from the current center keeps the camera in place when stepsCount is zero.
        result.setBy(currentCameraCenter);
        double angle = Direction.getAngle(mainIndex);
        for (int i = 0; i < stepsCount; i++) {
            currentValue = getPointScore(tempCircle.center);
            // The first sample always sets the baseline; after that only strict gains win, so the
            // point nearer the start wins a tie.
            if (firstLoop || currentValue > bestValue) {
                result.setBy(tempCircle.center); // save best result
                bestValue = currentValue;
                firstLoop = false;
            }
            tempCircle.center.relocateRadial(edgeDiscriminator, angle);
        }

        angle = Direction.getAngle(secondaryIndex);
        // The second walk restarts at the view center, and its strict comparison keeps results
        // from the main direction on ties.
        tempCircle.center.setBy(currentCameraCenter);
        for (int i = 0; i < stepsCount; i++) {
            currentValue = getPointScore(tempCircle.center);
            if (currentValue > bestValue) {
                result.setBy(tempCircle.center); // save best result
                bestValue = currentValue;
            }
            tempCircle.center.relocateRadial(edgeDiscriminator, angle);
        }
    }


    private void prepareTempCircle() {
        tempCircle.center.setBy(currentCameraCenter);
        tempCircle.setAngle(currentCameraCenter.angleTo(door.lqPosition.center));
        // Two extra cells let the scan reach past the door.
        tempCircle.setRadius(currentCameraCenter.distanceTo(door.lqPosition.center) + objectsLayer.cellField.cellSize * 2);
    }


    private void updateReferences() {
        objectsLayer = stormManager.objectsLayer;
        gameController = objectsLayer.gameController;
        cameraController = gameController.cameraController;
    }


    private void updateCurrentCameraCenter() {
        RectangleYio frame = cameraController.frame;
        currentCameraCenter.x = frame.x + frame.width / 2;
        currentCameraCenter.y = frame.y + frame.height / 2;
    }


    /**
     * Counts room cells whose centers lie inside a view-sized rectangle centered on the point.
     */
    private int getPointScore(PointYio center) {
        updateTempBounds(center);

        int score = 0;
        for (Cell cell : room.cells) {
            if (!isCellInsideTempBounds(cell)) continue;
            score++;
        }

        return score;
    }


    private boolean isCellInsideTempBounds(Cell cell) {
        return tempBounds.isPointInside(cell.center);
    }


    private void updateTempBounds(PointYio center) {
        // Copying the frame keeps the view's width and height; only the position is then moved
        // onto the point.
        tempBounds.setBy(cameraController.frame);
        tempBounds.x = center.x - tempBounds.width / 2;
        tempBounds.y = center.y - tempBounds.height / 2;
    }


}
