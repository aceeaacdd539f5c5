/*
 * A pooled decorative circle in the flappy mini-game that scrolls left with the game's current
 * speed. Its radius follows the appear animation plus a pulse worth up to a quarter of maxRadius,
 * so a fully shown particle swings between 1 and 1.25 times maxRadius. Visibility is judged only
 * against the left and right screen edges.
 */
package yio.tro.vodobanka.menu.elements.mini_games.flappy;

import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class MgFlParticle implements ReusableYio {


    MigaFlappy migaFlappy;
    public CircleYio position;
    float maxRadius;
    FactorYio appearFactor, waveFactor;


    public MgFlParticle(MigaFlappy migaFlappy) {
        this.migaFlappy = migaFlappy;
        position = new CircleYio();
        appearFactor = new FactorYio();
        waveFactor = new FactorYio();
    }


    @Override
    public void reset() {
        position.reset();
        appearFactor.reset();
        // Clears the old wave state before restarting the pulse, so a reused particle begins its
        // pulse again.
        waveFactor.reset();
        waveFactor.appear(6, 1);
    }


    void move() {
        appearFactor.move();
        moveWaveFactor();
        position.center.x -= migaFlappy.currentSpeed;
        // Unlike obstacles, the pulse only adds, so the size never falls below the appear value
        // times maxRadius.
        position.radius = (appearFactor.get() + 0.25f * waveFactor.get()) * maxRadius;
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
        if (position.center.x + position.radius < 0) return false;
        return !(position.center.x - position.radius > GraphicsYio.width);
    }
}
