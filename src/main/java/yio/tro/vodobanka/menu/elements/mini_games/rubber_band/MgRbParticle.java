/*
 * Moves a decorative particle in the rubber-band game, which scrolls down with the game speed like
 * the obstacles but takes no part in collisions. Its radius is the appear factor plus a quarter of
 * a looping wave factor, both scaled by maxRadius.
 */
package yio.tro.vodobanka.menu.elements.mini_games.rubber_band;

import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class MgRbParticle implements ReusableYio{

    public CircleYio position;
    float maxRadius;
    MigaRubberBand migaRubberBand;
    FactorYio appearFactor;
    FactorYio waveFactor;


    public MgRbParticle(MigaRubberBand migaRubberBand) {
        this.migaRubberBand = migaRubberBand;

        position = new CircleYio();
        appearFactor = new FactorYio();
        waveFactor = new FactorYio();
    }


    void move() {
        appearFactor.move();
        moveWaveFactor();

        position.center.y -= migaRubberBand.currentSpeed;
        // With the appear factor at 1, the radius ranges from 1.0 to 1.25 of maxRadius as the wave
        // runs from 0 to 1.
        position.radius = (appearFactor.get() + waveFactor.get() * 0.25f) * maxRadius;
    }


    private void moveWaveFactor() {
        waveFactor.move();

        if (waveFactor.get() == 1 && waveFactor.isInAppearState()) {
            waveFactor.destroy(6, 1);
        }

        if (waveFactor.get() == 0 && waveFactor.isInDestroyState()) {
            waveFactor.appear(6, 1);
        }
    }


    void appear() {
        appearFactor.reset();
        appearFactor.appear(3, 0.8);
    }


    void destroy() {
        appearFactor.destroy(1, 2);
    }


    public boolean isCurrentlyVisible() {
        if (position.center.y + position.radius < 0) return false;
        if (position.center.y - position.radius > GraphicsYio.height) return false;

        return true;
    }


    @Override
    public void reset() {
        position.reset();
        appearFactor.reset();

        // Resetting the wave before appear restarts each reused particle's pulse from a fresh
        // state.
        waveFactor.reset();
        waveFactor.appear(6, 1);
    }
}
