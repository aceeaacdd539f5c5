/*
 * The knife-throwing mini game element. It owns one roller and a pooled list of knives, moves them
 * every frame and reacts to touches. A touch launches a knife that is ready to fly, and each
 * landing spawns the next knife; the game finishes once a landing sets the collision flag. As the
 * disc turns, random sitting knives are killed while 25 or more knives are alive, and dead knives
 * go back to the pool through a RepeatYio.
 */
package yio.tro.vodobanka.menu.elements.mini_games.knifes;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.mini_games.AbstractMiniGameElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class MigaKnives extends AbstractMiniGameElement {

    public MgKnRoller roller;
    public ArrayList<MgKnife> knives = new ArrayList<MgKnife>();
    ObjectPoolYio<MgKnife> poolKnives;
    boolean detectedKnivesCollision;
    RepeatYio<MigaKnives> repeatRemoveDeadKnives;
    double pathToNextRemoval;


    public MigaKnives(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        initPools();
        initRepeats();
    }


    private void initRepeats() {
        // RepeatYio calls performAction on the schedule it keeps for 300, which returns dead
        // knives to the pool.
        repeatRemoveDeadKnives = new RepeatYio<MigaKnives>(this, 300) {
            @Override
            public void performAction() {
                parent.removeDeadKnives();
            }
        };
    }


    private void initPools() {
        poolKnives = new ObjectPoolYio<MgKnife>(knives) {
            @Override
            public MgKnife makeNewObject() {
                return new MgKnife(MigaKnives.this);
            }
        };
    }


    void removeDeadKnives() {
        // The loop counts down, so removing a knife does not shift the indices still to be
        // visited.
        for (int i = knives.size() - 1; i >= 0; i--) {
            MgKnife knife = knives.get(i);
            if (knife.isAlive()) continue;
            poolKnives.removeFromExternalList(knife);
        }
    }


    @Override
    protected void defaultValues() {
        // A new roller per game gives fresh random decorations and resets the speed to 0.02.
        roller = new MgKnRoller(this);
        poolKnives.clearExternalList();
        detectedKnivesCollision = false;
        pathToNextRemoval = 0;
    }


    @Override
    protected void start() {
        roller.onStart();

        // spawnKnife moves the fresh knife once, so its position is set in the same frame it
        // appears.
        spawnKnife();
    }


    public void spawnKnife() {
        poolKnives.getFreshObject().move();
    }


    @Override
    protected void moveMiniGame() {
        roller.move();
        moveKnives();
        moveKilling();
        repeatRemoveDeadKnives.move();
    }


    private void moveKilling() {
        // pathToNextRemoval adds up radians turned. At the 0.06 cap, 1.1 is passed about every 19
        // moves, and each pass tries one kill.
        pathToNextRemoval += roller.deltaAngle;

        while (pathToNextRemoval > 1.1) {
            pathToNextRemoval -= 1.1;
            killRandomSittingKnife();
        }
    }


    private void killRandomSittingKnife() {
        // With fewer than 25 alive knives nothing is killed, but the accumulated path is still
        // used up.
        if (countAliveKnives() < 25) return;

        MgKnife knife = getRandomSittingKnife();
        if (knife == null) return;

        knife.kill();
    }


    private int countAliveKnives() {
        int count = 0;
        for (MgKnife knife : knives) {
            if (!knife.isAlive()) continue;
            count++;
        }

        return count;
    }


    private MgKnife getRandomSittingKnife() {
        // This check stops the random search below from looping forever when no knife is sitting.
        if (!isThereAtLeastOneSittingKnife()) return null;

        MgKnife knife;
        while (true) {
            int index = YioGdxGame.random.nextInt(knives.size());
            knife = knives.get(index);

            if (knife.isSitting()) break;
        }

        return knife;
    }


    private boolean isThereAtLeastOneSittingKnife() {
        for (MgKnife knife : knives) {
            if (!knife.isSitting()) continue;

            return true;
        }

        return false;
    }


    private void moveKnives() {
        // The loop counts down from the starting size, so a knife appended by spawnKnife during
        // the loop is not moved a second time.
        for (int i = knives.size() - 1; i >= 0; i--) {
            MgKnife knife = knives.get(i);
            knife.move();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        roller.destroy();
        for (MgKnife knife : knives) {
            knife.destroy();
        }
    }


    @Override
    protected boolean isReadyToFinish() {
        // The game is ready to finish as soon as any landing has hit another sitting knife.
        return detectedKnivesCollision;
    }


    @Override
    public boolean touchDown() {
        MgKnife knife = getReadyToFlyKnife();
        if (knife != null) {
            knife.applyFly();
        }
        // The touch is reported as unhandled even when a knife is launched.
        return false;
    }


    private MgKnife getReadyToFlyKnife() {
        for (MgKnife knife : knives) {
            // The first phase-0 knife in list order is the one launched.
            if (!knife.isReadyToFly()) continue;
            return knife;
        }
        return null;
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
        return MenuRenders.renderMigaKnives;
    }


    @Override
    protected String getGameKey() {
        return "knifes";
    }

}
