/*
 * Holds the geometry of one stick: a base circle at a fixed offset from the owning element's view
 * position, and a thumb circle placed radially from the base center. move() updates the base first
 * because the thumb copies the base's freshly computed center.
 */
package yio.tro.vodobanka.menu.elements.gameplay.manual_controls;

import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;

public class MceStick {


    ManualControlsElement manualControlsElement;
    public CircleYio position;
    /**
     * Offset of the base center from the owner's view position, filled in by the owner's layout.
     */
    PointYio delta;
    public CircleYio thumbPosition;
    /**
     * These are the two arguments handed to relocateRadial when moving the thumb out from the base
     * center.
     */
    PointYio thumbRadialDelta;


    public MceStick(ManualControlsElement manualControlsElement) {
        this.manualControlsElement = manualControlsElement;

        position = new CircleYio();
        delta = new PointYio();
        thumbPosition = new CircleYio();
        thumbRadialDelta = new PointYio();
    }


    void move() {
        updatePosition();
        updateThumbPosition();
    }


    private void updateThumbPosition() {
        thumbPosition.center.setBy(position.center);
        thumbPosition.center.relocateRadial(thumbRadialDelta.x, thumbRadialDelta.y);
    }


    private void updatePosition() {
        position.center.x = manualControlsElement.getViewPosition().x + delta.x;
        position.center.y = manualControlsElement.getViewPosition().y + delta.y;
    }
}
