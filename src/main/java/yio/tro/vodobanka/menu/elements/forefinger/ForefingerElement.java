package yio.tro.vodobanka.menu.elements.forefinger;

import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;

/**
 * A pointing hint for scripts and tutorials. It points at a tagged part of another element (see
 * InterfaceElement.getTagPosition) and lets only touches on that part through. Once the target
 * is tapped, the forefinger scene closes.
 */
public class ForefingerElement extends InterfaceElement<ForefingerElement> {

    public CircleYio pointPosition; // the spot pointed at, its radius pulses
    public PointYio fingerBase; // the far end of the finger, the tip is at pointPosition
    InterfaceElement target;
    String tag;
    boolean touched;
    boolean targetTouched;
    boolean readyToClose;
    double time;


    public ForefingerElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        pointPosition = new CircleYio();
        fingerBase = new PointYio();
        target = null;
        tag = "";
        time = 0;
    }


    @Override
    protected ForefingerElement getThis() {
        return this;
    }


    @Override
    public void move() {
        updateViewPosition();
        time += 0.06;
        updatePointPosition();
    }


    private void updatePointPosition() {
        if (!hasTarget()) return;

        PointYio tagPosition = target.getTagPosition(tag);
        pointPosition.center.setBy(tagPosition);
        float baseRadius = 0.04f * GraphicsYio.width;
        pointPosition.setRadius(baseRadius * (1 + 0.15 * Math.sin(time)));

        // The finger comes from below and a little to the right, bouncing towards the spot.
        double distance = (2.5 + 0.3 * Math.sin(time)) * baseRadius;
        double angle = -0.35 * Math.PI;
        if (pointPosition.center.y < 0.2f * GraphicsYio.height) {
            angle = 0.35 * Math.PI; // no room below, so it comes from above
        }
        fingerBase.setBy(pointPosition.center);
        fingerBase.relocateRadial(distance * getFactor().get(), angle);
    }


    public boolean hasTarget() {
        return target != null && target.isVisible();
    }


    @Override
    public void onAppear() {
        touched = false;
        targetTouched = false;
        readyToClose = false;
        time = 0;
    }


    @Override
    public void onDestroy() {
        touched = false;
    }


    /**
     * A touch on the target passes through to it. While a target is set, other touches are
     * swallowed.
     */
    @Override
    public boolean touchDown() {
        if (!hasTarget()) return false;

        targetTouched = target.isTagTouched(tag, currentTouch);
        if (targetTouched) return false;

        touched = true;
        return true;
    }


    @Override
    public boolean touchDrag() {
        return touched;
    }


    @Override
    public boolean touchUp() {
        if (targetTouched) {
            targetTouched = false;
            if (hasTarget() && target.isTagTouched(tag, currentTouch)) {
                readyToClose = true;
            }
            return false;
        }

        if (!touched) return false;
        touched = false;
        return true;
    }


    @Override
    public boolean checkToPerformAction() {
        if (!readyToClose) return false;

        readyToClose = false;
        target = null;
        Scenes.forefinger.destroy();
        // Lets the target element perform its own action in this frame too.
        return false;
    }


    public void setTarget(InterfaceElement target, String tag) {
        this.target = target;
        this.tag = tag;
        updatePointPosition();
    }


    public InterfaceElement getTarget() {
        return target;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderForefinger;
    }
}
