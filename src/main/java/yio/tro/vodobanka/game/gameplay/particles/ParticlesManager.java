/*
 * Creates short-lived visual particles for game events such as explosions, shots, lightning,
 * grenades and dead units, and keeps them in one live list that it advances each frame. Every
 * spawn method takes particles from getFreshParticle, which pulls one from a pool, gives it the
 * default friction and a cycling id, and appends it to the list. The caller then configures it
 * through chained setters and finishes with onSpawned. moveActually steps every particle and ticks
 * a repeat that periodically returns particles that report themselves ready for removal to the
 * pool. Sizes and speeds scale with GraphicsYio.width, so effects keep the same proportions on any
 * screen width.
 */
package yio.tro.vodobanka.game.gameplay.particles;

import java.util.ArrayList;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.grenades.Grenade;
import yio.tro.vodobanka.game.gameplay.grenades.LightningWorker;
import yio.tro.vodobanka.game.gameplay.shots.Shot;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.scout.ScLeg;
import yio.tro.vodobanka.game.gameplay.units.scout.Scout;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class ParticlesManager implements AcceleratableYio{

    /**
     * Live particles. getFreshParticle appends to it, and particles leave it only through
     * removeParticle, which also hands them back to the pool.
     */
    public ArrayList<Particle> particles;
    /**
     * Default friction applied by getFreshParticle; every spawn method here then overrides it with
     * its own setFriction call.
     */
    float friction;
    ObjectPoolYio<Particle> poolParticles;
    ObjectsLayer objectsLayer;
    RepeatYio<ParticlesManager> repeatRemoveParticles;
    /**
     * Id given to the next fresh particle; increaseCurrentId cycles it from 0 up to maxId and back
     * to 0.
     */
    int currentId;
    int maxId;
    /**
     * Scratch point reused by the spawn methods that place particles along a segment or inside a
     * cell, so no new PointYio is made per particle.
     */
    PointYio tempPoint;


    public ParticlesManager(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        particles = new ArrayList<>();
        friction = 0.05f;
        currentId = 0;
        maxId = 2;
        tempPoint = new PointYio();
        initPools();
        initRepeats();
    }


    private void initRepeats() {
        // The sweep of dead particles runs periodically, at the rate set by the 120 passed to
        // RepeatYio, rather than on every step; the anonymous subclass reaches back through
        // parent.
        repeatRemoveParticles = new RepeatYio<ParticlesManager>(this, 120) {
            @Override
            public void performAction() {
                parent.removeDeadParticles();
            }
        };
    }


    private void initPools() {
        // When the pool is empty it builds a new particle bound to this manager.
        poolParticles = new ObjectPoolYio<Particle>() {
            @Override
            public Particle makeNewObject() {
                return new Particle(ParticlesManager.this);
            }
        };
    }


    private void removeDeadParticles() {
        // Iterates from the end so that removing an element does not shift the indices still to be
        // visited.
        for (int i = particles.size() - 1; i >= 0; i--) {
            Particle particle = particles.get(i);
            if (particle.isReadyToBeRemoved()) {
                removeParticle(particle);
            }
        }
    }


    /**
     * Fifty particles burst from one point, each with its own random type, radius, speed and
     * direction.
     */
    public void spawnPositiveDecorativeExplosion(PointYio position) {
        for (int i = 0; i < 50; i++) {
            getFreshParticle()
                    .setViewType(getDecorativeViewType())
                    .setViewCenter(position)
                    .setViewRadius(getParticleRadius(1))
                    .setFriction(getStandardFriction())
                    .setSpeed(getStandardSpeedValue(1), Yio.getRandomAngle())
                    .checkForLine()
                    .onSpawned();
        }
    }


    private PaViewType getDecorativeViewType() {
        // About one particle in five becomes a white line; for example v = 0.1 gives line_white
        // and v = 0.5 gives green.
        double v = YioGdxGame.random.nextFloat();
        if (v < 0.20f) return PaViewType.line_white;
        else return PaViewType.green;
    }


    /**
     * Twenty small red particles (radius factor 0.6) scatter in random directions.
     */
    public void spawnUnitDeathExplosion(PointYio position) {
        for (int i = 0; i < 20; i++) {
            getFreshParticle()
                    .setViewType(PaViewType.red)
                    .setViewCenter(position)
                    .setViewRadius(getParticleRadius(0.6f))
                    .setFriction(getStandardFriction())
                    .setSpeed(getStandardSpeedValue(1), Yio.getRandomAngle())
                    .checkForLine()
                    .onSpawned();
        }
    }


    /**
     * Speed is width * 0.00875 * random * multiplier; with width 1000 and multiplier 1 it falls
     * between 0 and 8.75.
     */
    private float getStandardSpeedValue(double multiplier) {
        return GraphicsYio.width * 0.00875f * YioGdxGame.random.nextFloat() * (float) multiplier;
    }


    /**
     * Gives a friction in the range 0.26 up to, but not including, 0.36.
     */
    private float getStandardFriction() {
        return 0.26f + YioGdxGame.random.nextFloat() * 0.1f;
    }


    /**
     * sizeValue scales both the radius and the speed of all 80 particles, so a bigger explosion is
     * both wider and faster.
     */
    public void spawnExplosion(PointYio position, float sizeValue) {
        for (int i = 0; i < 80; i++) {
            getFreshParticle()
                    .setViewType(getRandomExplosionViewType())
                    .setViewCenter(position)
                    .setViewRadius(getParticleRadius(sizeValue))
                    .setSpeed(getStandardSpeedValue(sizeValue), Yio.getRandomAngle())
                    .setFriction(getStandardFriction())
                    .checkForLine()
                    .onSpawned();
        }
    }


    public void spawnSomeParticlesByShot(Shot shot) {
        // The particle count is 10 per cell of shot length: a shot 3.5 cells long gives 35, and
        // one shorter than a tenth of a cell gives none.
        float distance = shot.start.distanceTo(shot.collisionPoint);
        double angle = shot.start.angleTo(shot.collisionPoint);
        int numberOfParticles = (int) (10 * distance / objectsLayer.cellField.cellSize);
        for (int i = 0; i < numberOfParticles; i++) {
            Particle particle = getFreshParticle();
            tempPoint.setBy(shot.start);
            // Places the particle at a uniformly random point on the segment from the shot start
            // to the collision point.
            tempPoint.relocateRadial(distance * YioGdxGame.random.nextDouble(), angle);
            // The speed follows the shot direction with a deviation of up to 0.2 radians either
            // way.
            particle
                    .setViewType(getRandomTypeForShotEffect(shot))
                    .setViewCenter(tempPoint)
                    .setViewRadius(getParticleRadius(0.6f))
                    .setSpeed(getStandardSpeedValue(0.15), angle + 0.2 * (YioGdxGame.random.nextDouble() * 2 - 1))
                    .setFriction(getStandardFriction())
                    .checkForLine();
            // Line particles get three times the radius after checkForLine has classified them,
            // which makes the streaks longer.
            if (particle.isLine()) {
                particle.viewPosition.radius *= 3;
            }
            // About 15% of the particles are moved to the collision point instead and thrown back
            // toward the shooter, 0.8 radians either way, and faster (multiplier 0.6).
            if (YioGdxGame.random.nextDouble() < 0.15) {
                particle.setViewCenter(shot.collisionPoint);
                particle.setSpeed(getStandardSpeedValue(0.6), Math.PI + angle + 0.8 * (YioGdxGame.random.nextDouble() * 2 - 1));
            }
            // onSpawned comes last, after every override above has been applied.
            particle.onSpawned();
        }
    }


    private PaViewType getRandomTypeForShotEffect(Shot shot) {
        // Bullet and yum shots have their own palettes; every other shot type falls to the blue
        // pacify palette.
        switch (shot.shotType) {
            default:
                return getRandomPacifyViewType();
            case bullet:
                return getRandomBulletViewType();
            case yum:
                return getRandomYumViewType();
        }
    }


    private PaViewType getRandomYumViewType() {
        // One particle in three is a black line, and the rest are cyan.
        if (YioGdxGame.random.nextFloat() < 0.33f) {
            return PaViewType.line_black;
        } else {
            return PaViewType.cyan;
        }
    }


    private PaViewType getRandomBulletViewType() {
        if (YioGdxGame.random.nextFloat() < 0.33f) {
            return PaViewType.line_black;
        } else {
            return PaViewType.black;
        }
    }


    /**
     * Only the four line_* view types count as lines.
     */
    public boolean isLine(PaViewType viewType) {
        switch (viewType) {
            default:
                return false;
            case line_red:
            case line_white:
            case line_black:
            case line_blue:
                return true;
        }
    }


    private PaViewType getRandomPacifyViewType() {
        if (YioGdxGame.random.nextFloat() < 0.33f) {
            return PaViewType.line_blue;
        } else {
            return PaViewType.blue;
        }
    }


    public void spawnLightningExplosion(LightningWorker lightningWorker) {
        // Walks each unordered pair of affected units once (j starts after i) and draws a beam
        // only between pairs the worker reports as chained.
        ArrayList<Unit> affectedUnits = lightningWorker.affectedUnits;
        for (int i = 0, affectedUnitsSize = affectedUnits.size(); i < affectedUnitsSize; i++) {
            Unit unit = affectedUnits.get(i);
            for (int j = i + 1; j < affectedUnits.size(); j++) {
                Unit unit2 = affectedUnits.get(j);
                if (!lightningWorker.areChained(unit, unit2)) continue;
                spawnLightningBeam(unit.viewPosition.center, unit2.viewPosition.center);
            }
        }
        // Also links each affected unit to the grenade when that segment is chainable.
        PointYio grenadePosition = lightningWorker.grenade.viewPosition.center;
        for (Unit affectedUnit : affectedUnits) {
            if (!lightningWorker.isSegmentChainable(affectedUnit.viewPosition.center, grenadePosition)) continue;
            spawnLightningBeam(affectedUnit.viewPosition.center, grenadePosition);
        }
        // Finishes with twenty white sparks at the grenade itself.
        for (int i = 0; i < 20; i++) {
            getFreshParticle()
                    .setViewType(PaViewType.line_white)
                    .setViewCenter(lightningWorker.grenade.viewPosition.center)
                    .setViewRadius(getParticleRadius(0.5f))
                    .setSpeed(getStandardSpeedValue(1), Yio.getRandomAngle())
                    .setFriction(getStandardFriction())
                    .checkForLine()
                    .onSpawned();
        }
    }


    private void spawnLightningBeam(PointYio p1, PointYio p2) {
        float distance = p1.distanceTo(p2);
        double angle = p1.angleTo(p2);
        // Beam density is 15 particles per cell of length; two units 2 cells apart get 30.
        int amt = (int) (15 * distance / objectsLayer.cellField.cellSize);
        for (int i = 0; i < amt; i++) {
            tempPoint.setBy(p1);
            tempPoint.relocateRadial(distance * YioGdxGame.random.nextDouble(), angle);
            // Each particle is shifted by width * 0.005 in a random direction, so the beam does
            // not sit on a perfect line.
            getFreshParticle()
                    .setViewType(PaViewType.line_white)
                    .setViewCenter(tempPoint)
                    .relocateViewCenter(GraphicsYio.width * 0.005f, Yio.getRandomAngle())
                    .setViewRadius(getParticleRadius(0.95f))
                    .setSpeed(getStandardSpeedValue(0.15), angle + 0.2 * (YioGdxGame.random.nextDouble() * 2 - 1))
                    .setFriction(getStandardFriction())
                    .checkForLine()
                    .onSpawned();
        }
    }


    public void spawnRocketExplosion(Grenade grenade, ArrayList<Cell> involvedCells) {
        // Four particles go to random points inside each involved cell. Each moves in the
        // direction from the grenade to that cell's center and has half the usual friction.
        for (Cell cell : involvedCells) {
            for (int i = 0; i < 4; i++) {
                RectangleYio pos = cell.position;
                tempPoint.x = (float) (pos.x + YioGdxGame.random.nextDouble() * pos.width);
                tempPoint.y = (float) (pos.y + YioGdxGame.random.nextDouble() * pos.height);
                double angle = grenade.viewPosition.center.angleTo(cell.center);
                PaViewType viewType = PaViewType.line_white;
                // Points beyond the rocket action radius are drawn red and points within it white.
                if (grenade.viewPosition.center.distanceTo(tempPoint) > objectsLayer.grenadesManager.getRocketActionRadius()) {
                    viewType = PaViewType.red;
                }
                getFreshParticle()
                        .setViewType(viewType)
                        .setViewCenter(tempPoint)
                        .setViewRadius(getParticleRadius(1))
                        .setSpeed(getStandardSpeedValue(1), angle)
                        .setFriction(0.5f * getStandardFriction())
                        .checkForLine()
                        .onSpawned();
            }
        }
    }


    public void spawnScarecrowExplosion(Grenade grenade) {
        // 120 red lines start up to one cell from the grenade and leave with five times the
        // standard speed and a tenth of the friction, so they travel far.
        for (int i = 0; i < 120; i++) {
            getFreshParticle()
                    .setViewType(PaViewType.line_red)
                    .setViewCenter(grenade.viewPosition.center)
                    .relocateViewCenter(YioGdxGame.random.nextDouble() * objectsLayer.cellField.cellSize, Yio.getRandomAngle())
                    .setViewRadius(getParticleRadius(1))
                    .setSpeed(getStandardSpeedValue(5), Yio.getRandomAngle())
                    .setFriction(0.1f * getStandardFriction())
                    .checkForLine()
                    .onSpawned();
        }
    }


    /**
     * Same spread and motion as the scarecrow burst, but white.
     */
    public void spawnMaskExplosion(Grenade grenade) {
        for (int i = 0; i < 120; i++) {
            getFreshParticle()
                    .setViewType(PaViewType.line_white)
                    .setViewCenter(grenade.viewPosition.center)
                    .relocateViewCenter(YioGdxGame.random.nextDouble() * objectsLayer.cellField.cellSize, Yio.getRandomAngle())
                    .setViewRadius(getParticleRadius(1))
                    .setSpeed(getStandardSpeedValue(5), Yio.getRandomAngle())
                    .setFriction(0.1f * getStandardFriction())
                    .checkForLine()
                    .onSpawned();
        }
    }


    /**
     * All particles start exactly at the grenade center, with a speed multiplier of 3 and standard
     * friction.
     */
    public void spawnFlashExplosion(Grenade grenade) {
        for (int i = 0; i < 120; i++) {
            getFreshParticle()
                    .setViewType(PaViewType.line_white)
                    .setViewCenter(grenade.viewPosition.center)
                    .setViewRadius(getParticleRadius(1))
                    .setSpeed(getStandardSpeedValue(3), Yio.getRandomAngle())
                    .setFriction(getStandardFriction())
                    .checkForLine()
                    .onSpawned();
        }
    }


    public void spawnFeatherExplosion(Grenade grenade, Unit unit) {
        PointYio p1 = grenade.viewPosition.center;
        PointYio p2 = unit.viewPosition.center;
        float distance = p1.distanceTo(p2);
        double angle = p1.angleTo(p2);
        // A sparse trail of 2 particles per cell of distance between the grenade and the unit,
        // drifting along that line.
        int amt = (int) (2 * distance / objectsLayer.cellField.cellSize);
        for (int i = 0; i < amt; i++) {
            tempPoint.setBy(p1);
            tempPoint.relocateRadial(distance * YioGdxGame.random.nextDouble(), angle);
            getFreshParticle()
                    .setViewType(PaViewType.line_white)
                    .setViewCenter(tempPoint)
                    .setViewRadius(getParticleRadius(1))
                    .setSpeed(getStandardSpeedValue(0.15), angle + 0.2 * (YioGdxGame.random.nextDouble() * 2 - 1))
                    .setFriction(getStandardFriction())
                    .checkForLine()
                    .onSpawned();
        }
    }


    public void spawnShoExplosion(Grenade grenade) {
        // A small puff of only ten white particles.
        for (int i = 0; i < 10; i++) {
            getFreshParticle()
                    .setViewType(PaViewType.line_white)
                    .setViewCenter(grenade.viewPosition.center)
                    .setViewRadius(getParticleRadius(1))
                    .setSpeed(getStandardSpeedValue(3), Yio.getRandomAngle())
                    .setFriction(getStandardFriction())
                    .checkForLine()
                    .onSpawned();
        }
    }


    /**
     * Large particles (radius factor 2) at six times the standard speed; about a fifth of them are
     * white lines and the rest green.
     */
    public void spawnSlimeExplosion(Grenade grenade) {
        for (int i = 0; i < 90; i++) {
            getFreshParticle()
                    .setViewType(getRandomTypeForSlimeExplosion())
                    .setViewCenter(grenade.viewPosition.center)
                    .setViewRadius(getParticleRadius(2))
                    .setSpeed(getStandardSpeedValue(6), Yio.getRandomAngle())
                    .setFriction(getStandardFriction())
                    .checkForLine()
                    .onSpawned();
        }
    }


    public PaViewType getRandomTypeForSlimeExplosion() {
        float r = YioGdxGame.random.nextFloat();
        if (r < 0.2f) return PaViewType.line_white;
        else return PaViewType.green;
    }


    /**
     * 120 particles of radius factor 2 whose colours come from getRandomTypeForStunExplosion.
     */
    public void spawnStunExplosion(Grenade grenade) {
        for (int i = 0; i < 120; i++) {
            getFreshParticle()
                    .setViewType(getRandomTypeForStunExplosion())
                    .setViewCenter(grenade.viewPosition.center)
                    .setViewRadius(getParticleRadius(2))
                    .setSpeed(getStandardSpeedValue(3), Yio.getRandomAngle())
                    .setFriction(getStandardFriction())
                    .checkForLine()
                    .onSpawned();
        }
    }


    /**
     * Radius is width * rFactor * 0.045 * (0.05 to 0.15); with width 1000 and rFactor 1 it lies
     * between 2.25 and 6.75.
     */
    private float getParticleRadius(float rFactor) {
        return GraphicsYio.width * rFactor * 0.045f * (0.05f + 0.1f * YioGdxGame.random.nextFloat());
    }


    public PaViewType getRandomTypeForStunExplosion() {
        // A 20% chance gives a red line; otherwise one of four colours is chosen with equal odds.
        // The switch covers every value nextInt(4) can return.
        if (YioGdxGame.random.nextFloat() < 0.2f){
            return PaViewType.line_red;
        }
        switch (YioGdxGame.random.nextInt(4)) {
            case 0:
                return PaViewType.green;
            case 1:
                return PaViewType.red;
            case 2:
                return PaViewType.blue;
            case 3:
                return PaViewType.yellow;
        }
        return null;
    }


    public PaViewType getRandomExplosionViewType() {
        // Same split as the stun palette: 20% red lines, otherwise one of four explosion types.
        if (YioGdxGame.random.nextFloat() < 0.2f){
            return PaViewType.line_red;
        }
        switch (YioGdxGame.random.nextInt(4)) {
            case 0:
                return PaViewType.explosion1;
            case 1:
                return PaViewType.explosion2;
            case 2:
                return PaViewType.explosion3;
            case 3:
                return PaViewType.explosion4;
        }
        return null;
    }


    public void spawnSomeParticlesByDeadScout(Scout scout) {
        // The body particle copies the scout's view position and radius. No speed is set for it
        // here, and checkForLine is not called.
        Particle mainParticle = getFreshParticle();
        mainParticle
                .setViewType(PaViewType.scout_main)
                .setViewCenter(scout.viewPosition)
                .setViewRadius(scout.viewRadius)
                .setFriction(0.3f)
                .onSpawned();

        // Each leg becomes its own particle with a negative speed value along the angle from the
        // body to that leg, and with setHasAngle enabled.
        for (ScLeg leg : scout.legs) {
            double angle = mainParticle.viewPosition.center.angleTo(leg.viewCenterPosition);
            getFreshParticle()
                    .setViewType(PaViewType.scout_leg)
                    .setViewCenter(leg.viewCenterPosition)
                    .setViewRadius(leg.viewRadius)
                    .setSpeed(-0.001f * GraphicsYio.width, angle)
                    .setHasAngle(true)
                    .setFriction(0.3f)
                    .onSpawned();
        }
    }


    private PaViewType getRandomViewType() {
        int random = YioGdxGame.random.nextInt(PaViewType.values().length);
        return PaViewType.values()[random];
    }


    private Particle getFreshParticle() {
        // Returns a particle that is already registered in the live list, so callers only
        // configure it. The default friction and a new id are set each time, because a reused
        // particle comes back from the pool.
        Particle particle = poolParticles.getNext();
        particle.setFriction(friction);
        particle.setId(currentId);
        increaseCurrentId();
        particles.add(particle);
        return particle;
    }


    private void increaseCurrentId() {
        // With maxId 2, successive particles get ids 0, 1, 2, 0, 1 and so on.
        currentId++;
        if (currentId > maxId) {
            currentId = 0;
        }
    }


    public void clear() {
        // Keeps removing the head of the list until it is empty, so every live particle goes back
        // to the pool.
        while (particles.size() > 0) {
            removeParticle(particles.get(0));
        }
    }


    private void removeParticle(Particle particle) {
        // The particle goes back to the pool and is then taken out of the live list;
        // remove(Object) takes out the first matching entry.
        poolParticles.add(particle);
        particles.remove(particle);
    }


    @Override
    public void moveActually() {
        moveParticlesActually();
        repeatRemoveParticles.move();
    }


    private void moveParticlesActually() {
        for (Particle particle : particles) {
            particle.moveActually();
        }
    }


    @Override
    public void moveVisually() {
        moveParticlesVisually();
    }


    private void moveParticlesVisually() {
        for (Particle particle : particles) {
            particle.moveVisually();
        }
    }


}
