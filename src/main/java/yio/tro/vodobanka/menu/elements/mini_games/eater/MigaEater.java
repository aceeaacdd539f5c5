/*
 * Mini-game in which the player's head follows the touch point, eats friendly heads for score and
 * loses on touching an enemy. Each update, three repeaters remove finished heads and spawn friends
 * and enemies, then all heads move, the player is pulled toward the touch, and collisions are
 * checked. Every head, player included, lives in heads and is obtained from a pool built over that
 * list, and the player is found again each time by searching for its type. An enemy hit sets the
 * flag that isReadyToFinish reports.
 */
package yio.tro.vodobanka.menu.elements.mini_games.eater;

import java.util.ArrayList;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.mini_games.AbstractMiniGameElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class MigaEater extends AbstractMiniGameElement {


    public ArrayList<MgEaHead> heads;
    ObjectPoolYio<MgEaHead> poolHeads;
    RepeatYio<MigaEater> repeatRemoveHeads;
    RepeatYio<MigaEater> repeatSpawnFriends;
    RepeatYio<MigaEater> repeatSpawnEnemies;
    boolean wasCollisionWithEnemy; // you lose


    public MigaEater(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        heads = new ArrayList<>();

        initPools();
        initRepeats();
    }


    private void initRepeats() {
        // The second argument is the repeat interval: removal checks at 60, friends at 90, enemies
        // at 20.
        repeatRemoveHeads = new RepeatYio<MigaEater>(this, 60) {
            @Override
            public void performAction() {
                parent.checkToRemoveHeads();
            }
        };

        repeatSpawnFriends = new RepeatYio<MigaEater>(this, 90) {
            @Override
            public void performAction() {
                parent.spawnFriendlyHead();
            }
        };

        repeatSpawnEnemies = new RepeatYio<MigaEater>(this, 20) {
            @Override
            public void performAction() {
                parent.spawnEnemyHead();
            }
        };
    }


    private void initPools() {
        poolHeads = new ObjectPoolYio<MgEaHead>(heads) {
            @Override
            public MgEaHead makeNewObject() {
                return new MgEaHead(MigaEater.this);
            }
        };
    }


    @Override
    protected void defaultValues() {
        // Empties the head list, player included, so a new round starts from nothing until start()
        // spawns the player.
        poolHeads.clearExternalList();
        wasCollisionWithEnemy = false;
    }


    void spawnFriendlyHead() {
        MgEaHead head = spawnFlyingHead(MgEaType.friend);
        // The speed in spawnFlyingHead was already computed from the random radius set by reset(),
        // so this only changes the friend's size, not its speed.
        head.setMaxRadius(0.033f * GraphicsYio.width);
    }


    void spawnEnemyHead() {
        spawnFlyingHead(MgEaType.enemy);
    }


    MgEaHead spawnFlyingHead(MgEaType type) {
        MgEaHead head = poolHeads.getFreshObject();
        head.setType(type);
        // Starts at the screen center and is pushed outward in steps of r along initAngle until it
        // leaves the view, so each flying head enters from outside.
        head.viewPosition.center.set(GraphicsYio.width / 2, GraphicsYio.height / 2);

        double initAngle = getRandomAngleForNewHead();
        double r = 0.2f * GraphicsYio.width;

        do {
            head.viewPosition.center.relocateRadial(r, initAngle);
        } while (head.isCurrentlyVisible());

        // Heads fly back toward the center, offset by up to ±0.8 radians.
        double flyAngle = initAngle + Math.PI + 0.8 * (YioGdxGame.random.nextDouble() * 2 - 1); // add some variance
        // Speed is 0.04 to 0.1 of the head's maxRadius, so larger heads move faster.
        head.speed.relocateRadial((0.04 + YioGdxGame.random.nextDouble() * 0.06) * head.maxRadius, flyAngle);

        head.updateStep();

        return head;
    }


    private double getRandomAngleForNewHead() {
        double angle;
        do {
            angle = Yio.getRandomAngle();
        } while (Yio.distanceBetweenAngles(angle, -Math.PI * 0.3) < Math.PI * 0.25);
        return angle;
    }


    @Override
    protected void start() {
        spawnPlayerHead();
        // Sets the touch target to the player's own center so the player does not drift at the
        // start.
        currentTouch.setBy(getPlayerHead().viewPosition.center);
    }


    void spawnPlayerHead() {
        MgEaHead head = poolHeads.getFreshObject();
        head.setType(MgEaType.player);
        head.viewPosition.center.set(GraphicsYio.width / 2, GraphicsYio.height / 2);
        head.setMaxRadius(0.06f * GraphicsYio.width);
    }


    @Override
    protected void moveMiniGame() {
        repeatRemoveHeads.move();
        repeatSpawnFriends.move();
        repeatSpawnEnemies.move();
        moveHeads();
        applyCurrentTouch();
        checkForCollisions();
    }


    private void checkForCollisions() {
        MgEaHead player = getPlayerHead();

        for (MgEaHead scanningHead : heads) {
            // Dead heads are skipped so a friend being eaten scores only once.
            if (scanningHead.type == MgEaType.player) continue;
            if (!scanningHead.alive) continue;

            if (player.isInCollisionWith(scanningHead)) onCollisionDetected(scanningHead);
        }
    }


    private void onCollisionDetected(MgEaHead collidedHead) {
        switch (collidedHead.type) {
            default:
            case player:
                break;
            case enemy:
                // Touching an enemy kills the player and raises the flag that isReadyToFinish
                // returns.
                getPlayerHead().kill();
                wasCollisionWithEnemy = true; // can't eat enemy, you loose immediately
                break;
            case friend:
                collidedHead.kill();
                score++;
                break;
        }
    }


    void checkToRemoveHeads() {
        // Walks backwards so removing an element does not shift the heads still to be visited; the
        // player is never removed here.
        for (int i = heads.size() - 1; i >= 0; i--) {
            MgEaHead scanningHead = heads.get(i);
            if (scanningHead.type == MgEaType.player) continue;
            if (!scanningHead.canBeRemoved()) continue;

            poolHeads.removeFromExternalList(scanningHead);
        }
    }


    private void moveHeads() {
        for (MgEaHead head : heads) {
            head.move();
        }
    }


    @Override
    protected boolean isReadyToFinish() {
        return wasCollisionWithEnemy;
    }


    public MgEaHead getPlayerHead() {
        for (MgEaHead head : heads) {
            if (head.type != MgEaType.player) continue;
            return head;
        }
        return null;
    }


    void applyCurrentTouch() {
        MgEaHead playerHead = getPlayerHead();
        if (playerHead == null) return;

        // Covers 20% of the remaining gap each update: with the touch 100 units away the head
        // moves 20, then 16, then 12.8, easing in.
        playerHead.viewPosition.center.x += 0.2 * (currentTouch.x - playerHead.viewPosition.center.x);
        // The vertical target is one radius above the touch point.
        playerHead.viewPosition.center.y += 0.2 * (currentTouch.y + playerHead.viewPosition.radius - playerHead.viewPosition.center.y);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        for (MgEaHead head : heads) {
            // Starts the shrink animation on every head when the element is destroyed.
            head.destroy();
        }
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderMigaEater;
    }


    @Override
    protected String getGameKey() {
        return "eater";
    }


    @Override
    public boolean touchDown() {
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
}
