/*
 * A pulsing circular obstacle in the flappy mini-game, pooled and reused. Each move() shifts it
 * left by the game's current speed and sets its radius from the appear animation plus a ±10%
 * pulse. The bird collides only while the obstacle is horizontally on screen and the two circles
 * overlap by at least a fifth of their radius sum.
 */
package yio.tro.vodobanka.menu.elements.mini_games.flappy;

import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class MgFlObstacle implements ReusableYio {


    MigaFlappy migaFlappy;
    public CircleYio position;
    public int color;
    FactorYio appearFactor, waveFactor;
    float maxRadius;


    public MgFlObstacle(MigaFlappy migaFlappy) {
        this.migaFlappy = migaFlappy;
        position = new CircleYio();
        // -1 until reset() picks a color from the game.
        color = -1;
        appearFactor = new FactorYio();
        waveFactor = new FactorYio();
    }


    void move() {
        appearFactor.move();
        moveWaveFactor();
        position.center.x -= migaFlappy.currentSpeed;
        position.radius = appearFactor.get() * maxRadius;
        // The pulse adds between -0.1 and +0.1 of maxRadius to the radius.
        position.radius += 0.1f * maxRadius * (2 * waveFactor.get() - 1);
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


    boolean isInCollision(MgFlBird bird) {
        // Off-screen obstacles never collide, whatever their positions.
        if (!isCurrentlyVisible()) return false;
        if (Math.abs(position.center.x - bird.position.center.x) > position.radius + bird.position.radius) return false;
        if (Math.abs(position.center.y - bird.position.center.y) > position.radius + bird.position.radius) return false;

        // Collides when the distance is at most 0.8 of the radius sum: radii 10 and 20 need
        // centers within 24.
        return !(position.center.distanceTo(bird.position.center) > 0.8 * (position.radius + bird.position.radius));
    }


    public boolean isCurrentlyVisible() {
        // Checks only the horizontal extent against the screen edges.
        if (position.center.x + position.radius < 0) return false;
        return !(position.center.x - position.radius > GraphicsYio.width);
    }


    @Override
    public void reset() {
        position.reset();
        color = migaFlappy.getRandomCircleColor();
        // The obstacle stays at zero size after reuse until appear() is called.
        appearFactor.reset();
        waveFactor.appear(6, 1);
    }
}
