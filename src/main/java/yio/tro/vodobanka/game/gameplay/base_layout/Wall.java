/*
 * Models one wall segment between two grid points. It caches the segment's length and its angle in
 * radians and degrees whenever an endpoint changes. It treats the wall as visible when either
 * endpoint falls within the camera frame widened by a small margin. Turning the wall on or off
 * also adds it to or removes it from the walls manager's active list.
 */
package yio.tro.vodobanka.game.gameplay.base_layout;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;

public class Wall {

    ObjectsLayer objectsLayer;
    public PointYio one, two;
    public float thickness;
    public float length;
    public float angle; // in radians
    public float renderAngle; // in degrees
    public boolean active;
    public boolean flag;
    public boolean hidden;
    private float visibilityOffset;


    public Wall(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        one = null;
        two = null;
        // Thickness and the visibility margin are scaled from screen metrics read once at
        // construction.
        thickness = GraphicsYio.borderThickness * 4;
        length = 0;
        angle = 0;
        renderAngle = 0;
        active = false;
        flag = false;
        hidden = false;
        visibilityOffset = GraphicsYio.width * 0.03f;
    }


    public boolean isCurrentlyVisible() {
        if (hidden) return false;
        if (objectsLayer.gameController.cameraController.isPointInViewFrame(one, visibilityOffset)) return true;
        if (objectsLayer.gameController.cameraController.isPointInViewFrame(two, visibilityOffset)) return true;
        return false;
    }


    public void setThickness(float thickness) {
        this.thickness = thickness;
    }


    /**
     * The given point object is stored as is, not copied, so walls built from grid points share
     * them with the grid.
     */
    public void setOne(PointYio one) {
        this.one = one;
        updateMetrics();
    }


    public void setTwo(PointYio two) {
        this.two = two;
        updateMetrics();
    }


    public void updateMetrics() {
        if (one == null) return;
        if (two == null) return;
        // Half a border thickness is added to the endpoint distance: points at (0,0) and (3,4)
        // give a length of 5 plus that half.
        length = one.distanceTo(two) + GraphicsYio.borderThickness / 2;
        angle = one.angleTo(two);
        renderAngle = Yio.radianToDegree(angle);
    }


    public void setActive(boolean active) {
        // Returning early on an unchanged state keeps the active list free of duplicates and
        // avoids removing a wall that is not in it.
        if (this.active == active) return;
        this.active = active;
        if (active) {
            objectsLayer.wallsManager.activeWalls.add(this);
        } else {
            objectsLayer.wallsManager.activeWalls.remove(this);
        }
    }


    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

}
