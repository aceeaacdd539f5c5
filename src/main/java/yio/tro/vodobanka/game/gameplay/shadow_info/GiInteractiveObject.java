/*
 * Stands in for an interactive object as a ghost marker. setObject must run before any fog check,
 * because it stores the object and fixes the position once: centred on the object's cell, with a
 * radius of half the cell size. moveActually never moves the ghost, so only the spin in
 * moveVisually changes it afterwards.
 */
package yio.tro.vodobanka.game.gameplay.shadow_info;

import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;

public class GiInteractiveObject extends AbstractGhostObject{

    public InteractiveGameObject object;


    public GiInteractiveObject(GhostInfoManager ghostInfoManager) {
        super(ghostInfoManager);
    }


    @Override
    public void reset() {
        super.reset();
        object = null;
    }


    @Override
    public boolean isCoveredByFog() {
        return object.cell.isCoveredByFog();
    }


    @Override
    public void moveVisually() {
        super.moveVisually();

        checkToRotate();
    }


    /**
     * Only objects with rotation enabled spin. The angle drops by 0.01 radians on every visual
     * frame, so the rate depends on frame rate rather than game time.
     */
    private void checkToRotate() {
        if (!object.isRotationEnabled()) return;

        viewPosition.angle -= 0.01;
    }


    private void updateViewPosition() {
        viewPosition.center.setBy(object.cell.center);
        double size = object.cell.getSize();
        viewPosition.setRadius(size * 0.5);
    }


    public void setObject(InteractiveGameObject object) {
        this.object = object;

        updateViewPosition();
    }


    @Override
    public void moveActually() {
    }
}
