/*
 * Runs a game where the head circles a spinning roller and must jump over obstacles that ride
 * around it in the other direction. Each tick moves the roller, then the head, then the obstacles,
 * so the head and obstacles place themselves from the roller's updated state. The roller's
 * rotation also drives spawning: each 2.7 radians of turn adds one obstacle on the far side of the
 * roller from the head. Each jump scores a point, and the run ends when the head touches an alive
 * obstacle.
 */
package yio.tro.vodobanka.menu.elements.mini_games.jumper;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.mini_games.AbstractMiniGameElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class MigaJumper extends AbstractMiniGameElement{

    public MgJuRoller roller;
    public MgJuHead head;
    public ArrayList<MgJuObstacle> obstacles;
    RepeatYio<MigaJumper> repeatRemoveDeadObstacles;
    ObjectPoolYio<MgJuObstacle> poolObstacles;
    /**
     * Roller rotation in radians since the last spawn.
     */
    double pathToChange;


    public MigaJumper(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        obstacles = new ArrayList<>();
        initPools();
        initRepeats();
    }


    private void initRepeats() {
        repeatRemoveDeadObstacles = new RepeatYio<MigaJumper>(this, 300) {
            @Override
            public void performAction() {
                parent.removeDeadObstacles();
            }
        };
    }


    private void initPools() {
        poolObstacles = new ObjectPoolYio<MgJuObstacle>(obstacles) {
            @Override
            public MgJuObstacle makeNewObject() {
                return new MgJuObstacle(MigaJumper.this);
            }
        };
    }


    @Override
    protected void defaultValues() {
        // A fresh roller and head each run reset speeds, angles and jump state; the obstacle list
        // is emptied through its pool.
        roller = new MgJuRoller(this);
        head = new MgJuHead(this);
        poolObstacles.clearExternalList();
        pathToChange = 0;
    }


    @Override
    protected boolean isReadyToFinish() {
        // While the roller is shrinking, a collision no longer ends the run.
        if (roller.appearFactor.isInDestroyState()) return false;
        return head.isInCollision();
    }


    @Override
    protected void moveMiniGame() {
        roller.move();
        head.move();
        moveObstacles();
        repeatRemoveDeadObstacles.move();
    }


    private void moveObstacles() {
        checkToChangeObstacles();

        for (MgJuObstacle obstacle : obstacles) {
            obstacle.move();
        }
    }


    private void checkToChangeObstacles() {
        // At the starting 0.02 radians per tick a spawn comes about every 135 ticks, and at the
        // 0.06 cap about every 45.
        pathToChange += roller.deltaAngle;
        while (pathToChange > 2.7) {
            pathToChange -= 2.7;
            spawnObstacle();
            // Killing one obstacle whenever the count passes three keeps at most three obstacles
            // alive after each spawn.
            if (countAliveObstacles() > 3) {
                killRandomObstacle();
            }
        }
    }


    void removeDeadObstacles() {
        for (int i = obstacles.size() - 1; i >= 0; i--) {
            MgJuObstacle obstacle = obstacles.get(i);
            // Dead obstacles stay in the list until their shrink animation reaches zero, so they
            // can still be drawn while they disappear.
            if (obstacle.isAlive() || obstacle.appearFactor.get() > 0) continue;
            poolObstacles.removeFromExternalList(obstacle);
        }
    }


    private void killRandomObstacle() {
        getRandomAliveObstacle().kill();
    }


    private MgJuObstacle getRandomAliveObstacle() {
        MgJuObstacle obstacle;

        while (true) {
            // Called only after countAliveObstacles exceeded 3, so an alive obstacle exists and
            // the random picks stop once one is hit.
            int index = YioGdxGame.random.nextInt(obstacles.size());
            obstacle = obstacles.get(index);
            if (obstacle.isAlive()) return obstacle;
        }
    }


    private int countAliveObstacles() {
        int counter = 0;
        for (MgJuObstacle obstacle : obstacles) {
            if (!obstacle.isAlive()) continue;

            counter++;
        }
        return counter;
    }


    private void spawnObstacle() {
        MgJuObstacle obstacle = poolObstacles.getFreshObject();
        // The angle is the head's angle minus pi to minus 1.5 pi, which is on the far side of the
        // roller; shiftToNotCollide then moves it off nearby obstacles.
        obstacle.posAngle = head.posAngle - Math.PI - YioGdxGame.random.nextDouble() * Math.PI / 2;
        obstacle.shiftToNotCollide();

        // One move right away sets the view position and radius, so they are not left at the
        // values reset() gave them.
        obstacle.move();
    }


    @Override
    protected void start() {
        roller.onStart();
        // The first obstacle appears at start; later ones come from checkToChangeObstacles.
        spawnObstacle();
    }


    @Override
    public boolean touchDown() {
        // head is created in defaultValues, so jump is called without a null check.
        head.jump();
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
    public void onDestroy() {
        super.onDestroy();

        roller.destroy();
        head.destroy();
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderMigaJumper;
    }


    @Override
    protected String getGameKey() {
        return "jumper";
    }
}
