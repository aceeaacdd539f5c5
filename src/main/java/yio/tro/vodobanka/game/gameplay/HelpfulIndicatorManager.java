/*
 * Shows an on-screen pointer towards a target cell when that cell is out of view; by default the
 * target is the level's exit point. onEndCreation picks the target. Each visual frame then fades
 * the pointer in while the target is neither fog-covered nor currently visible. It recomputes an
 * inner frame a little inside the camera frame and places viewPosition on that frame's border, on
 * the line from the screen center to the target. The pointer fades out once the target's center
 * enters the inner frame. appearFactor drives both the fade and the pointer's radius.
 */
package yio.tro.vodobanka.game.gameplay;

import yio.tro.vodobanka.game.CameraController;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class HelpfulIndicatorManager implements IGameplayManager{

    ObjectsLayer objectsLayer;
    RectangleYio innerFrame;
    public FactorYio appearFactor;
    public CircleYio viewPosition;
    public Cell targetCell;


    public HelpfulIndicatorManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;

        appearFactor = new FactorYio();
        viewPosition = new CircleYio();
        innerFrame = new RectangleYio();
    }


    @Override
    public void defaultValues() {
        // Clears the target and the fade, so no pointer shows until a new target is set.
        targetCell = null;
        appearFactor.reset();
    }


    @Override
    public void moveActually() {

    }


    @Override
    public void moveVisually() {
        // Order matters: the fade state is decided and advanced first, then the frame and position
        // are computed from it, and the destroy check runs last against the freshly computed
        // frame.
        checkToAppear();
        appearFactor.move();
        updateInnerFrame();
        updateViewPosition();
        checkToDestroy();
    }


    private void checkToDestroy() {
        if (targetCell == null) return;
        // Once fading out has started it is not restarted every frame.
        if (appearFactor.isInDestroyState()) return;

        if (!innerFrame.isPointInside(targetCell.center)) return;
        appearFactor.destroy(1, 5);
    }


    private void updateInnerFrame() {
        innerFrame.setBy(getCameraController().frame);
        // Shrinks the camera frame by 4% of screen width, scaled by zoom, so the pointer keeps a
        // fixed on-screen margin from the visible edge at any zoom level.
        innerFrame.increase(GraphicsYio.width * -0.04f * getCameraController().viewZoomLevel);
    }


    private void updateViewPosition() {
        // Skipped while fully hidden, so no position work happens when nothing is drawn.
        if (appearFactor.get() == 0) return;
        CameraController cameraController = getCameraController();
        // The radius grows with the fade, up to 2% of screen width scaled by zoom.
        viewPosition.radius = appearFactor.get() * 0.02f * GraphicsYio.width * cameraController.viewZoomLevel;
        viewPosition.center.set(cameraController.frame.x + cameraController.frame.width / 2, cameraController.frame.y + cameraController.frame.height / 2);
        double angleToTarget = viewPosition.center.angleTo(targetCell.center);
        viewPosition.setAngle(angleToTarget);
        // The search starts with a step of one cell size and stops once the step is no larger than
        // the border thickness, leaving the point within about that distance of the border. For
        // example, cell size 40 and border 2 give steps of 40 until the first crossing, then 20,
        // 10, 5, 2.5 and 1.25.
        double dist = (double) objectsLayer.cellField.cellSize;
        // step towards the target, turning back with half the step each time the frame border is crossed
        while (dist > GraphicsYio.borderThickness) {
            boolean startState = innerFrame.isPointInside(viewPosition.center);
            viewPosition.center.relocateRadial(dist, angleToTarget);
            if (innerFrame.isPointInside(viewPosition.center) != startState) {
                angleToTarget += Math.PI;
                dist /= 2d;
            }
        }
        smoothOutViewCenter();
    }


    private void smoothOutViewCenter() {
        // Snaps any coordinate within two border thicknesses of an inner-frame edge exactly onto
        // that edge, removing the small error left by the search. Near a corner, both coordinates
        // snap.
        if (isViewCenterCloseToTopSide()) {
            viewPosition.center.y = innerFrame.y + innerFrame.height;
        }
        if (isViewCenterCloseToRightSide()) {
            viewPosition.center.x = innerFrame.x + innerFrame.width;
        }
        if (isViewCenterCloseToBottomSide()) {
            viewPosition.center.y = innerFrame.y;
        }
        if (isViewCenterCloseToLeftSide()) {
            viewPosition.center.x = innerFrame.x;
        }
    }


    private boolean isViewCenterCloseToTopSide() {
        float dist = innerFrame.y + innerFrame.height - viewPosition.center.y;
        dist = Math.abs(dist);
        return dist < 2 * GraphicsYio.borderThickness;
    }


    private boolean isViewCenterCloseToRightSide() {
        float dist = innerFrame.x + innerFrame.width - viewPosition.center.x;
        dist = Math.abs(dist);
        return dist < 2 * GraphicsYio.borderThickness;
    }


    private boolean isViewCenterCloseToBottomSide() {
        float dist = viewPosition.center.y - innerFrame.y;
        dist = Math.abs(dist);
        return dist < 2 * GraphicsYio.borderThickness;
    }


    private boolean isViewCenterCloseToLeftSide() {
        float dist = viewPosition.center.x - innerFrame.x;
        dist = Math.abs(dist);
        return dist < 2 * GraphicsYio.borderThickness;
    }


    private CameraController getCameraController() {
        return objectsLayer.gameController.cameraController;
    }


    /**
     * Fading in requires a target that is not under fog; an appear already in progress is not
     * restarted.
     */
    private void checkToAppear() {
        if (targetCell == null) return;
        if (targetCell.isCoveredByFog()) return;
        if (appearFactor.isInAppearState()) return;

        // A target that is already on screen needs no pointer.
        if (targetCell.isCurrentlyVisible()) return;

        appearFactor.appear(3, 1);
    }


    public void setTargetCell(Cell targetCell) {
        this.targetCell = targetCell;
    }


    @Override
    public void onEndCreation() {
        checkToPointAtExit();
    }


    private void checkToPointAtExit() {
        // Levels without an exit point leave the target null, so no pointer ever appears.
        InteractiveGameObject interactiveGameObject = objectsLayer.interactiveObjectsManager.getObject(InteractiveObjectType.exit_point);
        if (interactiveGameObject == null) return;

        setTargetCell(interactiveGameObject.cell);
    }
}
