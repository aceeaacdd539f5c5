/*
 * Runs a side-scrolling dodge game: a bird is moved by MgFlBird and given a jump on each touch,
 * while particles and obstacles are spawned past the right edge and moved by their own classes.
 * One scroll speed drives everything: each tick it is added to two distance counters, and each
 * fixed stretch of distance spawns one particle or obstacle. Both kinds live in lists that are
 * filled and emptied through object pools and are pruned from time to time once they are off
 * screen. The run ends when the bird's circle crosses the top or bottom edge or touches an
 * obstacle. The score grows through a RepeatYio with period 30, so it counts time survived.
 */
package yio.tro.vodobanka.menu.elements.mini_games.flappy;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.mini_games.AbstractMiniGameElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class MigaFlappy extends AbstractMiniGameElement {

    public MgFlBird bird;
    public ArrayList<MgFlParticle> particles;
    public ArrayList<MgFlObstacle> obstacles;
    /**
     * Total distance scrolled, added to in moveMiniGame.
     */
    float path;
    /**
     * Distance covered since the last particle spawn; each spawn subtracts one spawn interval, so
     * the remainder carries into the next tick.
     */
    float pathToNextParticle;
    float pathToNextObstacle;
    float maxSpeed;
    float currentSpeed;
    /**
     * Amount added to currentSpeed each tick until maxSpeed caps it.
     */
    float speedDelta;
    RepeatYio<MigaFlappy> repeatRemoveDeadParticles;
    ObjectPoolYio<MgFlParticle> poolParticles;
    ObjectPoolYio<MgFlObstacle> poolObstacles;
    RepeatYio<MigaFlappy> repeatIncreaseScore;
    RepeatYio<MigaFlappy> repeatRemoveDeadObstacles;


    public MigaFlappy(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        particles = new ArrayList<>();
        obstacles = new ArrayList<>();
        initPools();
        initRepeats();
    }


    private void initRepeats() {
        // Pruning runs only once per 300-period rather than every tick; each repeat calls back
        // into this element through parent.
        repeatRemoveDeadParticles = new RepeatYio<MigaFlappy>(this, 300) {
            @Override
            public void performAction() {
                parent.removeDeadParticles();
            }
        };

        // Points come from this repeat, not from passing obstacles.
        repeatIncreaseScore = new RepeatYio<MigaFlappy>(this, 30) {
            @Override
            public void performAction() {
                parent.increaseScore();
            }
        };

        repeatRemoveDeadObstacles = new RepeatYio<MigaFlappy>(this, 300) {
            @Override
            public void performAction() {
                parent.removeDeadObstacles();
            }
        };
    }


    private void initPools() {
        // Each pool is built over the list the game iterates, and pruning removes objects from
        // that list through removeFromExternalList.
        poolParticles = new ObjectPoolYio<MgFlParticle>(particles) {
            @Override
            public MgFlParticle makeNewObject() {
                return new MgFlParticle(MigaFlappy.this);
            }
        };

        poolObstacles = new ObjectPoolYio<MgFlObstacle>(obstacles) {
            @Override
            public MgFlObstacle makeNewObject() {
                return new MgFlObstacle(MigaFlappy.this);
            }
        };
    }


    void increaseScore() {
        score++;
    }


    @Override
    protected void start() {
        // A new bird each run, placed a quarter of the way across at mid height, with a starting
        // vertical velocity of 0.008 of the screen height.
        bird = new MgFlBird(this);
        bird.position.center.set(GraphicsYio.width * 0.25, GraphicsYio.height / 2);
        bird.dy = GraphicsYio.height * 0.008f;
        // Prewarms the scene. moveSpeed is not called here, so at 0.006 of the width per step,
        // 2000 particle steps cover 12 widths and spawn about 120 particles, and 100 obstacle
        // steps cover 0.6 widths and spawn two obstacles.
        for (int i = 0; i < 2000; i++) {
            moveSpawnParticles();
            moveParticles();
        }
        for (int i = 0; i < 100; i++) {
            moveSpawnObstacles();
            moveObstacles();
        }
        // appear() is called again after the prewarm so all pre-spawned objects restart their
        // appear animation together.
        for (MgFlParticle particle : particles) {
            particle.appear();
        }
        for (MgFlObstacle obstacle : obstacles) {
            obstacle.appear();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        for (MgFlParticle particle : particles) {
            particle.destroy();
        }
        for (MgFlObstacle obstacle : obstacles) {
            obstacle.destroy();
        }
    }


    boolean isBirdInCollision() {
        for (MgFlObstacle obstacle : obstacles) {
            if (obstacle.isInCollision(bird)) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean isReadyToFinish() {
        // Both edge tests include the radius, so touching the border ends the run before the
        // center leaves the screen.
        if (bird.position.center.y - bird.position.radius < 0) return true;
        if (bird.position.center.y + bird.position.radius > GraphicsYio.height) return true;
        if (isBirdInCollision()) return true;

        return false;
    }


    @Override
    protected void moveMiniGame() {
        // Existing objects are moved before new ones spawn, so a freshly spawned object keeps its
        // spawn position until the next tick.
        bird.move();
        moveParticles();
        moveSpeed();
        moveObstacles();
        repeatIncreaseScore.move();
        path += currentSpeed;
        moveSpawnObstacles();
        moveSpawnParticles();
    }


    private void moveSpawnParticles() {
        pathToNextParticle += currentSpeed;
        // A while loop rather than an if, so a tick that covers more than one 0.1-width interval
        // spawns one particle for each interval.
        while (pathToNextParticle > GraphicsYio.width * 0.1f) {
            pathToNextParticle -= GraphicsYio.width * 0.1f;
            spawnParticle();
        }
    }


    private void moveSpawnObstacles() {
        pathToNextObstacle += currentSpeed;
        while (pathToNextObstacle > GraphicsYio.width * 0.25f) {
            pathToNextObstacle -= GraphicsYio.width * 0.25f;
            spawnObstacle();
        }
    }


    private void moveObstacles() {
        repeatRemoveDeadObstacles.move();
        for (MgFlObstacle obstacle : obstacles) {
            obstacle.move();
        }
    }


    void spawnObstacle() {
        MgFlObstacle obstacle = poolObstacles.getFreshObject();
        // Spawned past the right edge at 1.2 widths, at a random height, with a max radius between
        // 0.05 and 0.08 of the screen height.
        obstacle.position.center.x = GraphicsYio.width * 1.2f;
        obstacle.position.center.y = YioGdxGame.random.nextFloat() * GraphicsYio.height;
        obstacle.maxRadius = (float) (GraphicsYio.height * (0.05 + 0.03 * YioGdxGame.random.nextFloat()));
        obstacle.appear();
    }


    void removeDeadObstacles() {
        // Walks backwards so removals do not shift indices still to be visited; an obstacle is
        // kept while it is visible or its center is still right of x = 0.
        for (int i = obstacles.size() - 1; i >= 0; i--) {
            MgFlObstacle obstacle = obstacles.get(i);
            if (obstacle.isCurrentlyVisible() || obstacle.position.center.x > 0) continue;
            poolObstacles.removeFromExternalList(obstacle);
        }
    }


    private void moveSpeed() {
        // Linear ramp: speedDelta is 0.016 / 2000 = 0.000008 of the width, so going from 0.006 to
        // 0.016 of the width takes 1250 ticks.
        currentSpeed += speedDelta;
        if (currentSpeed > maxSpeed) {
            currentSpeed = maxSpeed;
        }
    }


    private void spawnParticle() {
        MgFlParticle particle = poolParticles.getFreshObject();
        particle.position.center.x = GraphicsYio.width * 1.2f;
        particle.position.center.y = YioGdxGame.random.nextFloat() * GraphicsYio.height;
        // Particle radii range from 0.01 to 0.04 of the screen height.
        particle.maxRadius = (float) (GraphicsYio.height * (0.01 + 0.03 * YioGdxGame.random.nextFloat()));
        particle.appear();
    }


    private void removeDeadParticles() {
        for (int i = particles.size() - 1; i >= 0; i--) {
            MgFlParticle particle = particles.get(i);
            if (particle.isCurrentlyVisible() || particle.position.center.x > 0) continue;
            poolParticles.removeFromExternalList(particle);
        }
    }


    private void moveParticles() {
        repeatRemoveDeadParticles.move();
        for (MgFlParticle particle : particles) {
            particle.move();
        }
    }


    @Override
    protected void defaultValues() {
        bird = null;
        path = 0;
        pathToNextParticle = 0;
        pathToNextObstacle = 0;
        currentSpeed = GraphicsYio.width * 0.006f;
        maxSpeed = GraphicsYio.width * 0.016f;
        // Derived from maxSpeed, so it must be assigned after maxSpeed.
        speedDelta = maxSpeed / 2000;

        // Empties both pooled lists so no object from a previous run remains.
        poolParticles.clearExternalList();
        poolObstacles.clearExternalList();
    }


    @Override
    public boolean touchDown() {
        // bird is null from defaultValues until start creates it, so touches in that gap are
        // ignored.
        if (bird != null) {
            bird.jump();
        }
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
        return MenuRenders.renderMigaFlappy;
    }


    @Override
    protected String getGameKey() {
        return "flappy";
    }
}
