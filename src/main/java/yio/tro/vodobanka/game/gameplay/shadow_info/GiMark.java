/*
 * Stands in for a mark as a ghost marker. The position is fixed once by setMark: the mark's cell
 * centre, with a radius of 0.3 cell sizes. Fog is read from the mark's cell, so setMark must come
 * before any fog check.
 */
package yio.tro.vodobanka.game.gameplay.shadow_info;

import yio.tro.vodobanka.game.gameplay.marks.Mark;
import yio.tro.vodobanka.game.gameplay.marks.ThreatType;

public class GiMark extends AbstractGhostObject {

    public Mark mark;


    public GiMark(GhostInfoManager ghostInfoManager) {
        super(ghostInfoManager);
    }


    @Override
    public void reset() {
        super.reset();
        mark = null;
    }


    @Override
    public boolean isCoveredByFog() {
        return mark.cell.isCoveredByFog();
    }


    @Override
    public boolean isCurrentlyVisible() {
        if (mark.threatType == ThreatType.empty) return false;
        return super.isCurrentlyVisible();
    }


    private void updateViewPosition() {
        viewPosition.center.setBy(mark.cell.center);
        double size = mark.cell.getSize();
        viewPosition.setRadius(size * 0.3);
    }


    public void setMark(Mark mark) {
        this.mark = mark;

        updateViewPosition();
    }


    @Override
    public void moveActually() {
    }
}
