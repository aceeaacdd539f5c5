/*
 * Stands in for a smoke point as a ghost marker. It copies the point's view position on every
 * moveActually call and shrinks the radius to a tenth. Fog is looked up from the cell under the
 * point's centre rather than from a stored cell.
 */
package yio.tro.vodobanka.game.gameplay.shadow_info;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.smoke.SmokePoint;

public class GiSmoke extends AbstractGhostObject{

    SmokePoint smokePoint;


    public GiSmoke(GhostInfoManager ghostInfoManager) {
        super(ghostInfoManager);
    }


    @Override
    public void reset() {
        super.reset();
        smokePoint = null;
    }


    @Override
    public boolean isCoveredByFog() {
        if (smokePoint.appearFactor.isInDestroyState()) return false;
        Cell cellByPoint = ghostInfoManager.objectsLayer.cellField.getCellByPoint(smokePoint.viewPosition.center);
        return cellByPoint != null && cellByPoint.isCoveredByFog();
    }


    @Override
    public void moveActually() {
        updateViewPosition();
    }


    private void updateViewPosition() {
        viewPosition.setBy(smokePoint.viewPosition);
        // The radius becomes one tenth of the smoke point's radius, so 40 becomes 4.
        viewPosition.radius *= 0.1;
    }


    public void setSmokePoint(SmokePoint smokePoint) {
        this.smokePoint = smokePoint;
    }

}
