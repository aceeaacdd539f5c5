/*
 * One round object in the eater mini-game (the player, a friend to eat, or an enemy to avoid),
 * reused through an object pool. The owning game calls move() once per update, which grows the
 * radius in from the spawn animation, pulses enemies, advances the center by a fixed speed vector
 * and inflates dying friends. The accumulated path and the view check together decide when the
 * game may return the head to the pool.
 */
package yio.tro.vodobanka.menu.elements.mini_games.eater;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class MgEaHead implements ReusableYio{

    MigaEater migaEater;
    public CircleYio viewPosition;
    float maxRadius;
    PointYio speed;
    public boolean alive;
    public MgEaType type;
    FactorYio appearFactor, waveFactor;
    public FactorYio dyingFactor;
    private float step;
    /**
     * Total distance travelled, used by canBeRemoved so freshly spawned heads, which start outside
     * the view, are not removed at once.
     */
    public double path;


    public MgEaHead(MigaEater migaEater) {
        this.migaEater = migaEater;
        viewPosition = new CircleYio();
        speed = new PointYio();
        appearFactor = new FactorYio();
        waveFactor = new FactorYio();
        dyingFactor = new FactorYio();
    }


    @Override
    public void reset() {
        viewPosition.reset();
        speed.reset();
        appearFactor.reset();
        appearFactor.appear(3, 1);
        // Random size between 0.04 and 0.14 of screen width; friends and the player overwrite it
        // after spawning.
        maxRadius = (0.04f + 0.1f * YioGdxGame.random.nextFloat()) * GraphicsYio.width;
        type = null;
        alive = true;
        path = 0;
        waveFactor.appear(6, 1);
        dyingFactor.reset();
    }


    void move() {
        appearFactor.move();
        updateViewRadius();
        applySpeed();
        moveWaveFactor();
        moveDying();
    }


    private void moveDying() {
        // Only friends use the dying animation.
        if (type != MgEaType.friend) return;

        dyingFactor.move();
        // Safe to multiply each frame because updateViewRadius recomputed the radius earlier in
        // move(); at dyingFactor 1 the friend is drawn at four times its size.
        viewPosition.radius *= (1 + 3 * dyingFactor.get());
    }


    private void moveWaveFactor() {
        waveFactor.move();

        // Sends the wave factor back and forth forever: up to 1, then down to 0, then up again.
        if (waveFactor.get() == 1 && waveFactor.isInAppearState()) {
            waveFactor.destroy(6, 1);
        }

        if (waveFactor.get() == 0 && waveFactor.isInDestroyState()) {
            waveFactor.appear(6, 1);
        }
    }


    private void applySpeed() {
        viewPosition.center.add(speed);
        path += step;
    }


    /**
     * Caches the length of speed; must be called after speed changes, or path keeps growing by a
     * stale length.
     */
    void updateStep() {
        step = speed.getDistance();
    }


    private void updateViewRadius() {
        viewPosition.radius = appearFactor.get() * maxRadius;

        if (type == MgEaType.enemy) {
            // Enemies pulse by ±10% of maxRadius: wave 0 gives -0.1, wave 1 gives +0.1.
            viewPosition.radius += 0.1f * maxRadius * (2 * waveFactor.get() - 1);
        }
    }


    boolean isInCollisionWith(MgEaHead otherHead) {
        // Cheap bounding-box rejection on each axis before computing the real distance.
        if (Math.abs(viewPosition.center.x - otherHead.viewPosition.center.x) > viewPosition.radius + otherHead.viewPosition.radius) {
            return false;
        }

        if (Math.abs(viewPosition.center.y - otherHead.viewPosition.center.y) > viewPosition.radius + otherHead.viewPosition.radius) {
            return false;
        }

        // Requires real overlap, not just touching: with radii 10 and 20 the centers must be
        // closer than 26.1, not 30.
        return viewPosition.center.distanceTo(otherHead.viewPosition.center) < 0.87 * (viewPosition.radius + otherHead.viewPosition.radius);
    }


    boolean canBeRemoved() {
        if (path > 10 * maxRadius && !isCurrentlyVisible()) return true;
        // A dead head is removable once its shrink (enemy or player) or its growth (friend) has
        // finished.
        return !alive && (appearFactor.get() == 0 || dyingFactor.get() == 1);
    }


    public boolean isCurrentlyVisible() {
        return migaEater.getViewPosition().isPointInside(viewPosition.center, maxRadius);
    }


    void kill() {
        alive = false;

        if (type == MgEaType.friend) {
            // Friends die by swelling through dyingFactor; every other type shrinks away.
            dyingFactor.appear(6, 2);
        } else {
            appearFactor.destroy(1, 3);
        }
    }


    void destroy() {
        appearFactor.destroy(1, 3);
    }


    public void setType(MgEaType type) {
        this.type = type;
    }


    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
    }
}
