/*
 * A keep-up mini-game. Holding the left or right half of the screen moves the figure, each hit on
 * the ball adds a point, and the game ends once the ball leaves the field. defaultValues rebuilds
 * the figure and ball on every appear, and start places them and launches the ball. Each frame
 * runs the figure, the floor, the ball and the collision, then a throttled finish check whose flag
 * the base class reads through isReadyToFinish.
 */
package yio.tro.vodobanka.menu.elements.mini_games.chekanka;

import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.mini_games.AbstractMiniGameElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class MigaChekanka extends AbstractMiniGameElement {

    public PointYio floorOne;
    public PointYio floorTwo;
    public FactorYio floorFactor;
    RectangleYio field;
    public MgCheHuman human;
    public MgCheBall ball;
    boolean leftPressed;
    boolean rightPressed;
    boolean readyToFinish;
    RepeatYio<MigaChekanka> repeatCheckToFinish;


    public MigaChekanka(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        field = new RectangleYio();
        // The field starts at floor height and reaches twice the screen height. Because the ball
        // is clamped to the screen sides, it leaves the field by falling below the floor or flying
        // past this high top.
        field.set(0, getFloorElevation(), GraphicsYio.width, 2 * GraphicsYio.height);
        floorOne = new PointYio();
        floorTwo = new PointYio();
        floorFactor = new FactorYio();
        initRepeats();
    }


    private void initRepeats() {
        // The exit check runs through a RepeatYio given a period of 15 rather than every frame.
        repeatCheckToFinish = new RepeatYio<MigaChekanka>(this, 15) {
            @Override
            public void performAction() {
                parent.checkToFinish();
            }
        };
    }


    private float getFloorElevation() {
        return GraphicsYio.height * 0.15f;
    }


    @Override
    protected void defaultValues() {
        human = new MgCheHuman(this);
        floorFactor.reset();
        floorOne.reset();
        floorTwo.reset();
        leftPressed = false;
        rightPressed = false;
        ball = new MgCheBall(this);
        readyToFinish = false;
    }


    @Override
    protected void start() {
        human.position.center.x = GraphicsYio.width / 2;
        human.position.center.y = GraphicsYio.height * 0.25f;
        human.target.setBy(human.position.center);
        floorFactor.appear(6, 1);

        ball.launch();
    }


    @Override
    protected void moveMiniGame() {
        // The figure moves before the ball, so the collision uses both updated positions.
        human.move();
        updateFloor();
        ball.move();
        human.collideWithBall(ball);
        repeatCheckToFinish.move();
    }


    void checkToFinish() {
        if (field.isCircleInside(ball.position)) return;

        // reached bottom
        readyToFinish = true;
    }


    private void updateFloor() {
        floorFactor.move();
        // The floor line grows outward from the center to 15%–85% of the width as floorFactor
        // rises. At 0.5 it spans 32.5% to 67.5%.
        floorOne.x = (0.5f - 0.35f * floorFactor.get()) * GraphicsYio.width;
        // The floor's y follows viewPosition, so it slides with the element's animation, unlike
        // the fixed field.y.
        floorOne.y = viewPosition.y + getFloorElevation();
        floorTwo.x = (0.5f + 0.35f * floorFactor.get()) * GraphicsYio.width;
        floorTwo.y = viewPosition.y + getFloorElevation();
    }


    @Override
    protected String getGameKey() {
        return "chekanka";
    }


    @Override
    protected boolean isReadyToFinish() {
        return readyToFinish;
    }


    @Override
    public boolean touchDown() {
        // A touch on the left half sets the left flag and any other touch sets the right one, so a
        // second touch can set both.
        if (currentTouch.x < GraphicsYio.width / 2) {
            leftPressed = true;
        } else {
            rightPressed = true;
        }

        return false;
    }


    @Override
    public boolean touchUp() {
        leftPressed = false;
        // Releasing any touch clears both directions.
        rightPressed = false;

        return false;
    }


    @Override
    public boolean touchDrag() {
        return false;
    }


    @Override
    public void onDestroy() {
        // Starts the shrink animations of the figure and the ball.
        super.onDestroy();
        human.destroy();
        ball.destroy();
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderMigaChekanka;
    }


}
