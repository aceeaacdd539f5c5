/*
 * Keeps the camera's center and zoom and updates them each frame. move eases the zoom toward its
 * target, slides the center toward a focus target or lets it coast on the decaying drag speed,
 * clamps the center to the level bounds, and then rebuilds the visible frame and the orthographic
 * camera. GameController's touch handlers call in here: pointer 0 pans, and the camera pinches
 * whenever pointers 0 and 1 are both down. init has to run after GameController has set the level
 * bounds, because the zoom limits and the starting center come from them.
 */
package yio.tro.vodobanka.game;

import com.badlogic.gdx.graphics.OrthographicCamera;

import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;

/**
 * The game camera. Zoom level 1 shows one screen of game space; larger values show more. One
 * finger pans (with inertia), two fingers pinch-zoom. Positions in saved strings are counted in
 * screen widths: "x y zoom".
 */
public class CameraController {

    GameController gameController;
    public OrthographicCamera orthoCam;
    public RectangleYio frame; // the part of the game space that is currently visible
    public float viewZoomLevel;
    public float targetZoomLevel;
    /**
     * The upper zoom limit, recomputed from the level size in init.
     */
    public float zoomMaximum;
    public float zoomMinimum;
    /**
     * The zoom a double click moves to; it is at most 0.7 and never above zoomMaximum.
     */
    public float comfortableZoomLevel;
    public boolean locked; // set by scripts, blocks the player's camera input
    PointYio position; // center of the view
    PointYio targetPosition;
    /**
     * While this is true, movePosition eases toward targetPosition and ignores both dragging and
     * inertia.
     */
    boolean hasTargetPosition;
    PointYio lastTouch;
    /**
     * The drag step in game units per frame, which becomes the coasting velocity after the finger
     * lifts.
     */
    PointYio speed;
    boolean touched;
    boolean pinching;
    /**
     * Together with pinchStartZoom, these are captured when a pinch starts, and the new zoom
     * follows the ratio of the finger distances.
     */
    double pinchStartDistance;
    float pinchStartZoom;


    public CameraController(GameController gameController) {
        this.gameController = gameController;
        orthoCam = new OrthographicCamera(GraphicsYio.width, GraphicsYio.height);
        frame = new RectangleYio();
        position = new PointYio();
        targetPosition = new PointYio();
        lastTouch = new PointYio();
        speed = new PointYio();
        // This is set only here and not in init, so the same lower limit holds for every level.
        zoomMinimum = 0.3f;
        init();
    }


    /**
     * Prepares the camera for a new level: limits follow the level bounds, the view is centered.
     */
    public void init() {
        float boundWidth = gameController.boundWidth;
        float boundHeight = gameController.boundHeight;
        // The maximum shows the larger level dimension with a 10 percent margin. On a 540 by 960
        // screen with bounds of 1080 by 1620, the ratios are 2 and 1.69, so the maximum is 2.2.
        zoomMaximum = (float) (1.1 * Math.max(boundWidth / GraphicsYio.width, boundHeight / GraphicsYio.height));
        // Keeps at least 0.3 of zoom range on small levels: with the minimum at 0.3, a computed
        // maximum of 0.4 is raised to 0.6.
        if (zoomMaximum < zoomMinimum + 0.3f) {
            zoomMaximum = zoomMinimum + 0.3f;
        }
        comfortableZoomLevel = Math.min(0.7f, zoomMaximum);
        locked = false;
        touched = false;
        pinching = false;
        hasTargetPosition = false;
        speed.set(0, 0);
        position.set(boundWidth / 2, boundHeight / 2);
        // Starts by showing one screen of game space, or less when the zoom maximum is lower than
        // 1.
        viewZoomLevel = Math.min(1, zoomMaximum);
        targetZoomLevel = viewZoomLevel;
        updateFrame();
    }


    public void move() {
        moveZoom();
        movePosition();
        limitPosition();
        updateFrame();
    }


    private void moveZoom() {
        float delta = targetZoomLevel - viewZoomLevel;
        // Snaps to the target once the gap is under 0.001, so the zoom does not take endless tiny
        // steps.
        if (Math.abs(delta) < 0.001f) {
            viewZoomLevel = targetZoomLevel;
            return;
        }
        // Each frame covers a fifth of the remaining gap. Going from 1 toward 2, the zoom runs
        // 1.2, 1.36, 1.488 and so on.
        viewZoomLevel += 0.2f * delta;
    }


    private void movePosition() {
        if (hasTargetPosition) {
            // Covers 12 percent of the remaining distance each frame and snaps to the target once
            // it is closer than half a unit.
            position.x += 0.12f * (targetPosition.x - position.x);
            position.y += 0.12f * (targetPosition.y - position.y);
            if (position.distanceTo(targetPosition) < 0.5f) {
                position.setBy(targetPosition);
                hasTargetPosition = false;
            }
            return;
        }
        // While a finger is down, the drag sets the position directly, so inertia waits.
        if (touched) return;

        // inertia after a drag
        position.x += speed.x;
        position.y += speed.y;
        // Speed loses 12 percent per frame and stops once both parts are below 0.1; for example,
        // 10 becomes 8.8 and then 7.74.
        speed.x *= 0.88f;
        speed.y *= 0.88f;
        if (Math.abs(speed.x) < 0.1f && Math.abs(speed.y) < 0.1f) {
            speed.set(0, 0);
        }
    }


    /**
     * Only the center is clamped, so the visible frame can reach past the bounds by up to half its
     * size.
     */
    private void limitPosition() {
        if (position.x < 0) position.x = 0;
        if (position.y < 0) position.y = 0;
        if (position.x > gameController.boundWidth) position.x = gameController.boundWidth;
        if (position.y > gameController.boundHeight) position.y = gameController.boundHeight;
    }


    /**
     * The frame is the screen size times the zoom, centered on position. This matches the
     * orthographic camera, whose viewport is the screen size scaled by the same zoom, so
     * GameController's screen-to-game conversion agrees with what is drawn.
     */
    public void updateFrame() {
        frame.width = viewZoomLevel * GraphicsYio.width;
        frame.height = viewZoomLevel * GraphicsYio.height;
        frame.x = position.x - frame.width / 2;
        frame.y = position.y - frame.height / 2;

        orthoCam.position.set(position.x, position.y, 0);
        orthoCam.zoom = viewZoomLevel;
        orthoCam.update();
    }


    public void onTouchDown(PointYio touchPoint) {
        if (locked) return;

        // Any touch that leaves pointers 0 and 1 both down starts a pinch, whichever pointer
        // caused it.
        if (gameController.isPointerDown(0) && gameController.isPointerDown(1)) {
            beginPinch();
            return;
        }
        // Pointers other than 0 never start panning.
        if (gameController.currentPointer != 0) return;

        touched = true;
        hasTargetPosition = false;
        speed.set(0, 0);
        lastTouch.setBy(touchPoint);
    }


    public void onTouchDrag(PointYio touchPoint) {
        if (locked) return;

        if (pinching) {
            applyPinch();
            return;
        }
        if (!touched) return;
        if (gameController.currentPointer != 0) return;

        // The finger's movement on screen is scaled to game units, so 100 pixels at zoom 2 moves
        // the view by 200. Subtracting it makes the world follow the finger.
        float dx = (touchPoint.x - lastTouch.x) * viewZoomLevel;
        float dy = (touchPoint.y - lastTouch.y) * viewZoomLevel;
        position.x -= dx;
        position.y -= dy;
        // The movement of the last drag step becomes the inertia velocity.
        speed.set(-dx, -dy);
        lastTouch.setBy(touchPoint);
        limitPosition();
        updateFrame();
    }


    public void onTouchUp(PointYio touchPoint) {
        if (pinching) {
            // The pinch goes on as long as pointers 0 and 1 are still both down, for example when
            // some other finger lifts.
            if (gameController.isPointerDown(0) && gameController.isPointerDown(1)) return;
            pinching = false;
            speed.set(0, 0);
            // the finger that stays continues the panning from where it is now
            touched = gameController.isPointerDown(0);
            // Taking pointer 0's current position as the last touch keeps the next drag from
            // jumping by the distance it moved during the pinch.
            lastTouch.setBy(gameController.getPointerPosition(0));
            return;
        }
        // Only the release of pointer 0 ends a pan.
        if (gameController.currentPointer != 0) return;

        touched = false;
    }


    public void onAllPointersReleased() {
        touched = false;
        pinching = false;
        speed.set(0, 0);
    }


    private void beginPinch() {
        pinching = true;
        touched = false;
        hasTargetPosition = false;
        speed.set(0, 0);
        // Flooring the distance at 1 keeps the later division finite when both fingers are at the
        // same point.
        pinchStartDistance = Math.max(1, getPointersDistance());
        pinchStartZoom = viewZoomLevel;
    }


    private void applyPinch() {
        // Does nothing once either of the two pinch pointers has lifted.
        if (!gameController.isPointerDown(0) || !gameController.isPointerDown(1)) return;

        double distance = Math.max(1, getPointersDistance());
        // Zoom changes inversely with finger spread. Starting at zoom 1 with fingers 200 apart,
        // spreading them to 400 gives 0.5, a closer view, before the limits are applied.
        float zoom = (float) (pinchStartZoom * pinchStartDistance / distance);
        zoom = limitZoom(zoom);
        viewZoomLevel = zoom;
        // Setting the target as well as the view keeps moveZoom from easing back toward an old
        // target.
        targetZoomLevel = zoom;
        updateFrame();
    }


    private double getPointersDistance() {
        return gameController.getPointerPosition(0).distanceTo(gameController.getPointerPosition(1));
    }


    /**
     * Zooms in towards the point when the view is farther out than the comfortable level.
     */
    public void onDoubleClick(PointYio gamePoint) {
        // Does nothing when the view is already within 0.05 of the comfortable level or closer in.
        if (viewZoomLevel <= comfortableZoomLevel + 0.05f) return;

        setTargetZoomLevel(comfortableZoomLevel);
        focusOnPoint(gamePoint);
    }


    private float limitZoom(double zoom) {
        if (zoom < zoomMinimum) zoom = zoomMinimum;
        if (zoom > zoomMaximum) zoom = zoomMaximum;
        return (float) zoom;
    }


    public void setTargetZoomLevel(double zoom) {
        targetZoomLevel = limitZoom(zoom);
    }


    public void changeZoomLevel(double delta) {
        // Adds to the target rather than to the current zoom, so quick wheel steps add up before
        // the easing catches up.
        setTargetZoomLevel(targetZoomLevel + delta);
    }


    public float getZoomMaximum() {
        return zoomMaximum;
    }


    public void focusOnPoint(PointYio point) {
        focusOnPoint(point.x, point.y);
    }


    public void focusOnPoint(double x, double y) {
        targetPosition.set(x, y);
        hasTargetPosition = true;
        speed.set(0, 0);
    }


    /**
     * Jumps with no easing. The zoom is clamped to its limits and the center to the bounds.
     */
    public void focusImmediately(PointYio point, double zoom) {
        position.setBy(point);
        hasTargetPosition = false;
        speed.set(0, 0);
        viewZoomLevel = limitZoom(zoom);
        targetZoomLevel = viewZoomLevel;
        limitPosition();
        updateFrame();
    }


    public boolean isPositionReached() {
        // True only after the focus target has been reached and the zoom is within 0.01 of its
        // target.
        return !hasTargetPosition && Math.abs(targetZoomLevel - viewZoomLevel) < 0.01f;
    }


    /**
     * The offset widens the frame on every side, so points up to that distance outside the edge
     * still count as visible.
     */
    public boolean isPointInViewFrame(PointYio point, double offset) {
        if (point.x < frame.x - offset) return false;
        if (point.x > frame.x + frame.width + offset) return false;
        if (point.y < frame.y - offset) return false;
        if (point.y > frame.y + frame.height + offset) return false;
        return true;
    }


    public boolean isCircleInViewFrame(CircleYio circle) {
        return isPointInViewFrame(circle.center, circle.radius);
    }


    /**
     * The given offset is used in place of the circle's radius.
     */
    public boolean isCircleInViewFrame(CircleYio circle, double offset) {
        return isPointInViewFrame(circle.center, offset);
    }


    /**
     * Reads "x y zoom" (x and y in screen widths) and jumps there. A string that does not parse
     * leaves the camera as it is.
     */
    public void loadFromString(String source) {
        float[] values = parseValues(source);
        if (values == null) return;

        PointYio point = new PointYio();
        // Both coordinates are multiplied by the screen width, just as initLevelSize counts height
        // in screen widths. On a 540-wide screen, "0.5 1.2 0.8" puts the center at 270, 648 with
        // zoom 0.8, which is then clamped.
        point.set(values[0] * GraphicsYio.width, values[1] * GraphicsYio.width);
        focusImmediately(point, values[2]);
    }


    /**
     * Returns {x, y, zoom} in game units, or null when the string is not "x y zoom".
     */
    public static float[] parseValues(String source) {
        if (source == null) return null;
        String[] split = source.trim().split("\\s+");
        // Tokens after the third are ignored, and surrounding whitespace is trimmed before
        // splitting.
        if (split.length < 3) return null;
        try {
            return new float[]{
                    Float.parseFloat(split[0]),
                    Float.parseFloat(split[1]),
                    Float.parseFloat(split[2])
            };
        } catch (NumberFormatException e) {
            return null;
        }
    }


    public String saveToString() {
        return getValuesAsString();
    }


    public String getValuesAsString() {
        // Both coordinates are divided by the width, the inverse of loadFromString. Because of the
        // rounding, a reloaded position can be off by up to half a hundredth of a screen width.
        return round(position.x / GraphicsYio.width) + " " + round(position.y / GraphicsYio.width) + " " + round(viewZoomLevel);
    }


    private double round(double value) {
        // Rounds to two decimals, so 1.23456 becomes 1.23.
        return Math.round(value * 100) / 100d;
    }


    @Override
    public String toString() {
        return getValuesAsString();
    }

}
