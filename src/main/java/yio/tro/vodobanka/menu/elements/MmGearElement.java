/*
 * Draws a rotating gear as a circle that fits the element's view position. Each time onApplyParent
 * runs, the circle is rebuilt from the view position and its angle is advanced by rotateDelta,
 * scaled by the refresh-rate multiplier. Chained setters configure the start angle, rotation speed
 * and mask flag, and the element is not touchable.
 */
package yio.tro.vodobanka.menu.elements;

import yio.tro.vodobanka.RefreshRateDetector;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.CircleYio;

public class MmGearElement extends InterfaceElement<MmGearElement> {

    /**
     * Center, radius and angle used by the gear renderer.
     */
    public CircleYio viewCircle;
    /**
     * Angle change per call, scaled by the refresh-rate multiplier; it defaults to -0.002.
     */
    double rotateDelta;
    /**
     * Only stored here; nothing in this class reads it.
     */
    public boolean cutByMaskMode;


    public MmGearElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        viewCircle = new CircleYio();
        rotateDelta = -0.002;
        cutByMaskMode = false;
    }

    @Override
    protected MmGearElement getThis() {
        return this;
    }


    @Override
    public boolean checkToPerformAction() {
        return false;
    }


    @Override
    public void move() {
        updateViewPosition();
    }


    @Override
    protected void onApplyParent() {
        // The circle is rebuilt before rotating, so the angle keeps accumulating while the
        // position follows the view.
        updateViewCircle();
        applyRotate();
    }


    private void applyRotate() {
        // With the default delta and a multiplier of 2, the angle drops by 0.004 per call.
        viewCircle.angle += rotateDelta * RefreshRateDetector.getInstance().multiplier;
    }


    private void updateViewCircle() {
        // The radius uses the width only. For example, x=100, y=200, width 60, height 40 gives
        // radius 30 and center (130, 220).
        viewCircle.radius = viewPosition.width / 2;
        viewCircle.center.x = viewPosition.x + viewPosition.width / 2;
        viewCircle.center.y = viewPosition.y + viewPosition.height / 2;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderMmGear;
    }


    @Override
    public void onDestroy() {

    }


    @Override
    public void onAppear() {

    }


    @Override
    public boolean isTouchable() {
        return false;
    }


    @Override
    public boolean touchDown() {
        return false;
    }

    @Override
    public boolean touchDrag() {
        return false;
    }

    @Override
    public boolean touchUp() {
        return false;
    }


    /**
     * Setters return this so they can be chained.
     */
    public MmGearElement setAngle(double angle) {
        viewCircle.angle = angle;
        return this;
    }


    public MmGearElement setCutByMaskMode(boolean cutByMaskMode) {
        this.cutByMaskMode = cutByMaskMode;
        return this;
    }


    public MmGearElement setRotateDelta(double rotateDelta) {
        this.rotateDelta = rotateDelta;
        return this;
    }
}
