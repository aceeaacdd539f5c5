/*
 * Stands in for a window as a ghost marker. setWindow fixes the view once: the midpoint of the
 * window's ends, turned to the line between them. The window counts as fogged only when both its
 * own cell and the adjacent cell are fogged.
 */
package yio.tro.vodobanka.game.gameplay.shadow_info;

import yio.tro.vodobanka.game.gameplay.base_layout.Window;

public class GiWindow extends AbstractGhostObject{

    Window window;


    public GiWindow(GhostInfoManager ghostInfoManager) {
        super(ghostInfoManager);
    }


    @Override
    public void reset() {
        super.reset();
        window = null;
    }


    @Override
    public boolean isCoveredByFog() {
        return window.cell.isCoveredByFog() && window.adjacentCell.isCoveredByFog();
    }


    @Override
    public void moveActually() {
    }


    private void updateViewPosition() {
        viewPosition.center.set((window.one.x + window.two.x) / 2, (window.one.y + window.two.y) / 2);
        double size = window.cell.getSize();
        // The radius is half the size of the window's cell, not half the distance between the
        // window's ends.
        viewPosition.setRadius(size * 0.5);
        viewPosition.setAngle(window.one.angleTo(window.two));
    }


    public void setWindow(Window window) {
        this.window = window;

        updateViewPosition();
    }
}
