/*
 * Stands in for a unit as a ghost marker. On each moveActually it follows the unit's centre. The
 * radius stays at 0.3 of the field's cell size, so every unit ghost is the same size. Fog comes
 * from the unit's current cell, but a dead unit never counts as fogged.
 */
package yio.tro.vodobanka.game.gameplay.shadow_info;

import yio.tro.vodobanka.game.gameplay.units.Unit;

public class GiUnit extends AbstractGhostObject{

    public Unit unit;


    public GiUnit(GhostInfoManager ghostInfoManager) {
        super(ghostInfoManager);
    }


    @Override
    public void reset() {
        super.reset();
        unit = null;
    }


    @Override
    public boolean isCoveredByFog() {
        if (!unit.alive) return false;
        return unit.currentCell.isCoveredByFog();
    }


    @Override
    public void moveActually() {
        updateViewPosition();
    }


    private void updateViewPosition() {
        viewPosition.center.setBy(unit.viewPosition.center);
        float cellSize = ghostInfoManager.objectsLayer.cellField.cellSize;
        viewPosition.setRadius(cellSize * 0.3);
    }


    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
