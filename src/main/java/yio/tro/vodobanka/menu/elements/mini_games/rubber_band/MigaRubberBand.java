/*
 * Runs a falling-field mini-game in which particles and obstacles are spawned above the screen and
 * moved every tick, then recycled through object pools once they are gone. Spawning is tied to a
 * speed that ramps up over time. moveMiniGame drives each tick in a fixed order: move existing
 * objects, ramp the speed, count score, spawn new objects, then move the player. Touches launch
 * the player's rope, and findCollidedObstacle tells which visible obstacle covers a point. The
 * game is ready to finish once the player has dropped below y = 0.
 */
package yio.tro.vodobanka.menu.elements.mini_games.rubber_band;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.mini_games.AbstractMiniGameElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class MigaRubberBand extends AbstractMiniGameElement{


    public MgRbPlayer player;
    public ArrayList<MgRbParticle> particles;
    public ArrayList<MgRbObstacle> obstacles;
    ObjectPoolYio<MgRbParticle> poolParticles;
    ObjectPoolYio<MgRbObstacle> poolObstacles;
    /**
     * Distance added each tick to path and to both spawn counters; it starts at 0.005 of the
     * screen width and grows by speedDelta up to maxSpeed.
     */
    float currentSpeed;
    float speedDelta;
    float maxSpeed;
    /**
     * Distance accumulated since the last spawn; each time it passes its threshold, one object is
     * spawned and the threshold is subtracted, so the remainder carries over.
     */
    float pathToNextParticle;
    float pathToNextObstacle;
    float path;
    /**
     * Each repeat wraps one method of this element, reached through parent from performAction, and
     * is advanced by a move() call inside the tick.
     */
    RepeatYio<MigaRubberBand> repeatRemoveDeadParticles;
    RepeatYio<MigaRubberBand> repeatIncreaseScore;
    RepeatYio<MigaRubberBand> repeatRemoveDeadObstacles;


    public MigaRubberBand(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        particles = new ArrayList<>();
        obstacles = new ArrayList<>();
        player = new MgRbPlayer(this);

        // The pools are built over the lists created above, so the lists must exist first.
        initPools();
        initRepeats();
    }


    private void initRepeats() {
        repeatRemoveDeadParticles = new RepeatYio<MigaRubberBand>(this, 300) {
            @Override
            public void performAction() {
                parent.removeDeadParticles();
            }
        };

        repeatIncreaseScore = new RepeatYio<MigaRubberBand>(this, 30) {
            @Override
            public void performAction() {
                parent.increaseScore();
            }
        };

        repeatRemoveDeadObstacles = new RepeatYio<MigaRubberBand>(this, 300) {
            @Override
            public void performAction() {
                parent.removeDeadObstacles();
            }
        };
    }


    private void initPools() {
        poolParticles = new ObjectPoolYio<MgRbParticle>(particles) {
            @Override
            public MgRbParticle makeNewObject() {
                return new MgRbParticle(MigaRubberBand.this);
            }
        };

        poolObstacles = new ObjectPoolYio<MgRbObstacle>(obstacles) {
            @Override
            public MgRbObstacle makeNewObject() {
                return new MgRbObstacle(MigaRubberBand.this);
            }
        };
    }


    void increaseScore() {
        score ++;
    }


    @Override
    protected void defaultValues() {
        path = 0;
        pathToNextObstacle = 0;
        pathToNextParticle = 0;
        currentSpeed = GraphicsYio.width * 0.005f;
        maxSpeed = GraphicsYio.width * 0.012f;
        // With a delta of max/2000, climbing from 0.005w to 0.012w takes about 0.007/0.000006 ≈
        // 1167 ticks.
        speedDelta = maxSpeed / 2000;

        // Empties both live lists through their pools, so a restarted game has no leftover
        // objects.
        poolParticles.clearExternalList();
        poolObstacles.clearExternalList();
        player.defaultValues();
    }


    @Override
    protected void start() {
        // Pre-simulates spawning and motion so the field is populated before play begins. The
        // speed stays at its start value because moveSpeed is not called, so 2000 steps cover
        // about 10 widths of path (roughly 100 particle spawns) and 200 steps cover about one
        // width (roughly 4 obstacles).
        for (int i = 0; i < 2000; i++) {
            moveSpawnParticles();
            moveParticles();
        }
        for (int i = 0; i < 200; i++) {
            moveSpawnObstacles();
            moveObstacles();
        }
        for (MgRbParticle particle : particles) {
            particle.appear();
        }
        for (MgRbObstacle obstacle : obstacles) {
            obstacle.appear();
        }
        player.spawn();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        for (MgRbParticle particle : particles) {
            particle.destroy();
        }
        for (MgRbObstacle obstacle : obstacles) {
            obstacle.destroy();
        }
        player.destroy();
    }


    /**
     * Existing objects move before new ones spawn, so an object spawned this tick first moves on
     * the next tick.
     */
    @Override
    protected void moveMiniGame() {
        moveParticles();
        moveSpeed();
        moveObstacles();
        repeatIncreaseScore.move();
        path += currentSpeed;
        moveSpawnObstacles();
        moveSpawnParticles();
        movePlayer();
    }


    private void movePlayer() {
        player.move();
    }


    private void moveSpawnParticles() {
        pathToNextParticle += currentSpeed;
        // A while loop, not an if, so a step longer than the gap still spawns every object owed.
        // The 0.1w gap is crossed about every 20 ticks at the start speed and about every 8 at top
        // speed.
        while (pathToNextParticle > GraphicsYio.width * 0.1f) {
            pathToNextParticle -= GraphicsYio.width * 0.1f;
            spawnParticle();
        }
    }


    private void moveSpawnObstacles() {
        pathToNextObstacle += currentSpeed;
        // The 0.25w gap gives an obstacle about every 50 ticks at the start speed and about every
        // 21 at top speed.
        while (pathToNextObstacle > GraphicsYio.width * 0.25f) {
            pathToNextObstacle -= GraphicsYio.width * 0.25f;
            spawnObstacle();
        }
    }


    private void moveObstacles() {
        repeatRemoveDeadObstacles.move();
        for (MgRbObstacle obstacle : obstacles) {
            obstacle.move();
        }
    }


    void spawnObstacle() {
        MgRbObstacle obstacle = poolObstacles.getFreshObject();
        // Starts at a random x and 1.2 times the screen height, with a radius from 0.05 to 0.08 of
        // the height.
        obstacle.position.center.x = YioGdxGame.random.nextFloat() * GraphicsYio.width;
        obstacle.position.center.y = GraphicsYio.height * 1.2f;
        obstacle.maxRadius = (float) ((0.05 + 0.03 * YioGdxGame.random.nextFloat()) * GraphicsYio.height);
        obstacle.appear();
    }


    void removeDeadObstacles() {
        // Walks backwards so a removal does not shift items still to be checked. An object is
        // dropped only if it is both invisible and at or below y = 0, which keeps fresh, still
        // invisible objects above the screen.
        for (int i = obstacles.size() - 1; i >= 0; i--) {
            MgRbObstacle obstacle = obstacles.get(i);
            if (!obstacle.isCurrentlyVisible() && !(obstacle.position.center.y > 0)) {
                poolObstacles.removeFromExternalList(obstacle);
            }
        }
    }


    private void moveSpeed() {
        currentSpeed += speedDelta;
        if (currentSpeed > maxSpeed) {
            currentSpeed = maxSpeed;
        }
    }


    private void spawnParticle() {
        MgRbParticle particle = poolParticles.getFreshObject();
        particle.position.center.x = YioGdxGame.random.nextFloat() * GraphicsYio.width;
        particle.position.center.y = GraphicsYio.height * 1.2f;
        // Particles get a radius from 0.01 to 0.04 of the height, smaller than obstacles.
        particle.maxRadius = (float) ((0.01 + 0.03 * YioGdxGame.random.nextFloat()) * GraphicsYio.height);
        particle.appear();
    }


    private void removeDeadParticles() {
        for (int i = particles.size() - 1; i >= 0; i--) {
            MgRbParticle particle = particles.get(i);
            if (!particle.isCurrentlyVisible() && !(particle.position.center.y > 0)) {
                poolParticles.removeFromExternalList(particle);
            }
        }
    }


    private void moveParticles() {
        repeatRemoveDeadParticles.move();
        for (MgRbParticle particle : particles) {
            particle.move();
        }
    }


    /**
     * Returns the first visible obstacle in collision with the point, or null; invisible obstacles
     * never count.
     */
    MgRbObstacle findCollidedObstacle(PointYio point) {
        for (MgRbObstacle obstacle : obstacles) {
            if (!obstacle.isCurrentlyVisible()) continue;
            if (!obstacle.isInCollisionWith(point)) continue;
            return obstacle;
        }
        return null;
    }


    @Override
    protected String getGameKey() {
        return "rubber_band";
    }


    @Override
    protected boolean isReadyToFinish() {
        // True once the center is more than two radii below zero, so the whole circle plus one
        // radius of margin lies under y = 0.
        return player.position.center.y + player.position.radius * 2 < 0;
    }


    @Override
    public boolean touchDown() {
        // Every press launches the rope with the current touch point; drag and release do nothing.
        player.launchRope(currentTouch);
        return false;
    }


    @Override
    public boolean touchDrag() {
        return false;
    }


    @Override
    public boolean touchUp() {
        return false;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderMigaRubberBand;
    }
}
