/*
 * A short-lived visual effect that is reused through its pool and linked to a ParticlesManager.
 * After the setters and onSpawned(), moveActually() shifts the center by the speed on each logic
 * tick and damps the speed, while moveVisually() advances the appear factor once a frame. When the
 * speed drops below the cut-off, the factor switches to destroy mode and motion stops.
 * isReadyToBeRemoved() turns true once the factor reaches zero, and reset() then readies the
 * object for its next use.
 */
package yio.tro.vodobanka.game.gameplay.particles;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

/**
 * Pooled visual particle. It flies by its speed, loses a friction share of the speed each tick and
 * fades out once it has almost stopped. The setters return this so spawners can chain them, and
 * onSpawned() must come last.
 */
public class Particle implements ReusableYio, AcceleratableYio {

    ParticlesManager particlesManager;
    public CircleYio viewPosition;
    public PaViewType viewType;
    public FactorYio appearFactor;
    public int id;
    public boolean hasAngle;
    PointYio speed;
    float friction;
    boolean line;


    public Particle(ParticlesManager particlesManager) {
        this.particlesManager = particlesManager;
        viewPosition = new CircleYio();
        appearFactor = new FactorYio();
        speed = new PointYio();
    }


    @Override
    public void reset() {
        // Keeps the manager link and the owned objects in place and clears only their values, so a
        // pooled particle starts fresh.
        viewPosition.reset();
        viewType = null;
        appearFactor.reset();
        id = 0;
        hasAngle = false;
        speed.reset();
        friction = 0;
        line = false;
    }


    public Particle onSpawned() {
        appearFactor.appear(3, 2);
        particlesManager.objectsLayer.ghostInfoManager.onParticleSpawned(this);
        return this;
    }


    @Override
    public void moveActually() {
        // After the fade begins the particle no longer moves, and destroy() is not called a second
        // time.
        if (isInDestroyMode()) return;

        viewPosition.center.add(speed);
        // With friction 0.1, a speed of 10 becomes 9 and then 8.1; with friction 0 the particle
        // never slows down.
        speed.x *= 1 - friction;
        speed.y *= 1 - friction;

        // On a screen 1000 pixels wide, the cut-off is a speed of 0.2 per tick.
        if (speed.getDistance() < 0.0002f * GraphicsYio.width) {
            appearFactor.destroy(1, 0.5);
        }
    }


    @Override
    public void moveVisually() {
        appearFactor.move();
    }


    public boolean isInDestroyMode() {
        return appearFactor.isInDestroyState();
    }


    public boolean isReadyToBeRemoved() {
        return isInDestroyMode() && appearFactor.get() == 0;
    }


    public Cell getCurrentCell() {
        return particlesManager.objectsLayer.cellField.getCellByPoint(viewPosition.center);
    }


    public boolean isLine() {
        return line;
    }


    public Particle checkForLine() {
        // Reads the current viewType, so call it after setViewType.
        line = particlesManager.isLine(viewType);
        return this;
    }


    public Particle setViewType(PaViewType viewType) {
        this.viewType = viewType;
        return this;
    }


    public Particle setViewCenter(PointYio point) {
        viewPosition.center.setBy(point);
        return this;
    }


    public Particle relocateViewCenter(double distance, double angle) {
        viewPosition.center.relocateRadial(distance, angle);
        return this;
    }


    public Particle setViewRadius(double radius) {
        viewPosition.setRadius(radius);
        return this;
    }


    public Particle setFriction(double friction) {
        this.friction = (float) friction;
        return this;
    }


    /**
     * The view angle follows the direction of flight, so lines are drawn along it.
     */
    public Particle setSpeed(double value, double angle) {
        // Cleared first because relocateRadial offsets the point, as in relocateViewCenter, so the
        // old speed would otherwise be added in.
        speed.reset();
        speed.relocateRadial(value, angle);
        viewPosition.setAngle(angle);
        return this;
    }


    public Particle setHasAngle(boolean hasAngle) {
        this.hasAngle = hasAngle;
        return this;
    }


    public void setId(int id) {
        this.id = id;
    }


    @Override
    public String toString() {
        return "[Particle: " + viewType + " " + viewPosition + "]";
    }
}
