/*
 * Moves a pooled round obstacle in the rubber-band game: it scrolls down at the game's current
 * speed, grows in through an appear factor and pulses its radius by up to 10% through a looping
 * wave factor. isInCollisionWith tests a point against the inner 80% of the radius, and
 * isCurrentlyVisible reports whether any part lies within the screen height.
 */
package yio.tro.vodobanka.menu.elements.mini_games.rubber_band;

import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class MgRbObstacle implements ReusableYio{

    public CircleYio position;
    float maxRadius;
    MigaRubberBand migaRubberBand;
    public int color;
    FactorYio appearFactor;
    FactorYio waveFactor;


    public MgRbObstacle(MigaRubberBand migaRubberBand) {
        this.migaRubberBand = migaRubberBand;

        position = new CircleYio();
        color = -1;
        appearFactor = new FactorYio();
        waveFactor = new FactorYio();
    }


    void move() {
        appearFactor.move();
        moveWaveFactor();

        position.center.y -= migaRubberBand.currentSpeed;
        position.radius = appearFactor.get() * maxRadius;

        // Maps the wave from 0..1 to -0.1..+0.1 of maxRadius, so a fully grown obstacle with
        // radius 50 swings between 45 and 55.
        position.radius += (waveFactor.get() * 2 - 1) * 0.1f * maxRadius;
    }


    /**
     * Reverses the wave at each end, falling once it reaches 1 while rising and rising once it
     * reaches 0 while falling, so it loops without end.
     */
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


    public boolean isInCollisionWith(PointYio p) {
        if (Math.abs(position.center.x - p.x) > position.radius) {
            return false;
        }

        if (Math.abs(position.center.y - p.y) > position.radius) {
            return false;
        }

        return position.center.distanceTo(p) < 0.8d * position.radius;
    }


    public boolean isCurrentlyVisible() {
        if (position.center.y + position.radius < 0) return false;
        if (position.center.y - position.radius > GraphicsYio.height) return false;

        return true;
    }


    /**
     * Clears position and growth and picks a random colour; maxRadius is left as is and appear
     * must be called to grow the obstacle back in.
     */
    @Override
    public void reset() {
        position.reset();
        color = migaRubberBand.getRandomCircleColor();
        appearFactor.reset();

        waveFactor.appear(6, 1);
    }
}
