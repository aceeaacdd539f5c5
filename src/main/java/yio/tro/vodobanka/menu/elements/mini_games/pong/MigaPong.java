/*
 * Runs the pong mini game with a player hand near the bottom, an AI hand near the top and one
 * ball. Each frame the ball and both hands move, collisions are tested only against the hand on
 * the ball's half, and a repeat checks whether the ball has left the view. Touches in the bottom
 * third steer the player hand. Player hits and balls lost past the AI add score, while a ball lost
 * past the player marks the game ready to finish.
 */
package yio.tro.vodobanka.menu.elements.mini_games.pong;

import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.mini_games.AbstractMiniGameElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RepeatYio;

public class MigaPong extends AbstractMiniGameElement {

    public MgPoBall ball;
    public MgPoHand playerHand, enemyHand;
    boolean readyToFinish;
    RepeatYio<MigaPong> repeatCheckToLaunchBall;


    public MigaPong(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        initRepeats();
    }


    private void initRepeats() {
        // checkToLaunchBall runs through a RepeatYio built with 15, which is advanced once per
        // frame in moveMiniGame.
        repeatCheckToLaunchBall = new RepeatYio<MigaPong>(this, 15) {
            @Override
            public void performAction() {
                parent.checkToLaunchBall();
            }
        };
    }


    @Override
    protected void defaultValues() {
        ball = new MgPoBall(this);
        playerHand = new MgPoHand(this);
        enemyHand = new MgPoHand(this);
        enemyHand.aiControlled = true;
        readyToFinish = false;
    }


    @Override
    protected void start() {
        launchBall();
        placeHandsToDefaultPositions();
    }


    private void placeHandsToDefaultPositions() {
        playerHand.targetPosition.x = GraphicsYio.width / 2;
        playerHand.targetPosition.y = GraphicsYio.height * 0.15f;
        // Snapping the view onto the target makes each hand start at its place instead of easing
        // in from where it was.
        playerHand.viewPosition.center.setBy(playerHand.targetPosition);

        enemyHand.targetPosition.x = GraphicsYio.width / 2;
        enemyHand.targetPosition.y = GraphicsYio.height * 0.85f;
        enemyHand.viewPosition.center.setBy(enemyHand.targetPosition);
    }


    private void launchBall() {
        ball.launch();
    }


    void onHandCollidedWithBall(MgPoHand hand) {
        if (hand == playerHand) {
            score++;
        }
    }


    /**
     * Losing the ball in the upper half, past the AI, gives 10 points; losing it in the lower half
     * ends the game. Either way the ball is served again from the centre.
     */
    void checkToLaunchBall() {
        if (getViewPosition().isCircleInside(ball.position)) return;

        if (ball.position.center.y > GraphicsYio.height / 2) {
            score += 10;
        } else {
            readyToFinish = true;
        }

        launchBall();
    }


    @Override
    protected void moveMiniGame() {
        ball.move();
        playerHand.move();
        enemyHand.move();

        applyCollisions();

        repeatCheckToLaunchBall.move();
    }


    private void applyCollisions() {
        if (ball.position.center.y < GraphicsYio.height / 2) {
            playerHand.collideWithBall(ball);
        } else {
            enemyHand.collideWithBall(ball);
        }
    }


    @Override
    protected boolean isReadyToFinish() {
        return readyToFinish;
    }


    void applyCurrentTouch() {
        // Touches above the bottom third are ignored. The target is raised by the hand radius, so
        // the paddle sits above the finger.
        if (currentTouch.y > 0.33d * GraphicsYio.height) return;

        playerHand.targetPosition.setBy(currentTouch);
        playerHand.targetPosition.y += playerHand.viewPosition.radius;
    }


    @Override
    public boolean touchDown() {
        applyCurrentTouch();
        return false;
    }


    @Override
    public boolean touchDrag() {
        applyCurrentTouch();
        return false;
    }


    @Override
    public boolean touchUp() {
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        ball.destroy();
        playerHand.destroy();
        enemyHand.destroy();
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderMigaPong;
    }


    @Override
    protected String getGameKey() {
        return "pong";
    }
}
