/*
 * Stands in for a particle as a ghost marker. Unlike the cell-fixed ghosts, it copies the
 * particle's view position on every moveActually call, so it follows the particle as it moves.
 * Line particles get a slightly larger radius.
 */
package yio.tro.vodobanka.game.gameplay.shadow_info;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.particles.Particle;

public class GiParticle extends AbstractGhostObject{

    public Particle particle;


    public GiParticle(GhostInfoManager ghostInfoManager) {
        super(ghostInfoManager);
    }


    @Override
    public void reset() {
        super.reset();
        particle = null;
    }


    @Override
    public boolean isCoveredByFog() {
        Cell currentCell = particle.getCurrentCell();
        if (currentCell == null) return false;
        if (particle.isInDestroyMode()) return false;
        return currentCell.isCoveredByFog();
    }


    @Override
    public boolean isReadyToDie() {
        return appearFactor.get() == 1;
    }


    @Override
    public void moveActually() {
        updateViewPosition();
    }


    private void updateViewPosition() {
        viewPosition.setBy(particle.viewPosition);

        if (particle.isLine()) {
            // For line particles the radius is 1.2 times the particle's, so a radius of 10 becomes
            // 12.
            viewPosition.radius *= 1.2;
        }
    }


    public void setParticle(Particle particle) {
        this.particle = particle;
    }
}
