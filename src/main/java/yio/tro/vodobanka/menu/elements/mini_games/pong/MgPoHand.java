/*
 * Models a pong paddle as a circle that eases toward a target point, which is set by touch input
 * in MigaPong or by a simple AI that follows the ball. Each frame move grows the radius, eases the
 * centre, updates the AI target and then subtracts a short shrink pulse. That pulse starts when
 * collideWithBall pushes the ball out of the paddle and sends it away from the paddle centre.
 */
package yio.tro.vodobanka.menu.elements.mini_games.pong;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class MgPoHand {

    MigaPong migaPong;
    FactorYio appearFactor;
    float maxRadius;
    public CircleYio viewPosition;
    PointYio targetPosition;
    boolean aiControlled;
    FactorYio bobFactor;


    public MgPoHand(MigaPong migaPong) {
        this.migaPong = migaPong;

        appearFactor = new FactorYio();
        maxRadius = GraphicsYio.width * 0.1f;
        viewPosition = new CircleYio();
        targetPosition = new PointYio();
        appearFactor.appear(3, 1);
        aiControlled = false;

        bobFactor = new FactorYio();
    }


    void move() {
        appearFactor.move();
        updateViewRadius();

        moveToTarget();
        applyAiControl();
        bobFactor.move();
        applyBobFactor();
    }


    private void applyBobFactor() {
        viewPosition.radius -= 0.5 * maxRadius * bobFactor.get();
    }


    /**
     * While the ball is in the lower half, the target jitters by up to 0.1 radius per axis each
     * frame. The AI only tracks the ball once the ball is above 0.66 of the height and moving
     * upward, aiming half a ball radius plus its own radius above the ball.
     */
    private void applyAiControl() {
        if (!aiControlled) return;

        MgPoBall ball = migaPong.ball;

        if (ball.position.center.y < 0.5 * GraphicsYio.height) {
            targetPosition.x += 0.1 * maxRadius * (YioGdxGame.random.nextDouble() * 2 - 1);
            targetPosition.y += 0.1 * maxRadius * (YioGdxGame.random.nextDouble() * 2 - 1);
        }

        if (ball.position.center.y < 0.66 * GraphicsYio.height) {
            return;
        }

        if (ball.speed.y < 0) {
            return;
        }

        targetPosition.setBy(ball.position.center);
        targetPosition.y += 0.5f * ball.position.radius + viewPosition.radius;
    }


    /**
     * Covers 30% of the remaining gap each frame, so a 100 px gap becomes 70, then 49.
     */
    private void moveToTarget() {
        double k = 0.3;
        viewPosition.center.x += k * (targetPosition.x - viewPosition.center.x);
        viewPosition.center.y += k * (targetPosition.y - viewPosition.center.y);
    }


    void collideWithBall(MgPoBall b) {
        if (Math.abs(b.position.center.x - viewPosition.center.x) > b.position.radius + viewPosition.radius) {
            return;
        }

        if (Math.abs(b.position.center.y - viewPosition.center.y) > b.position.radius + viewPosition.radius) {
            return;
        }

        float distance = b.position.center.distanceTo(viewPosition.center);
        // A hit needs the centres closer than 86% of the summed radii; the two axis checks above
        // only skip the distance calculation for far-off balls.
        double allowedRadius = 0.86 * (b.position.radius + viewPosition.radius);
        if (distance > allowedRadius) {
            return;
        }

        // collide

        double angle = viewPosition.center.angleTo(b.position.center);

        // Pushes the ball along the paddle-to-ball direction by the overlap plus one pixel, then
        // replaces its speed with 1.2 ball radii in that direction.
        b.position.center.relocateRadial(allowedRadius - distance + 1, angle);
        b.speed.reset();
        b.speed.relocateRadial(1.2d * b.maxRadius, angle);
        bobFactor.reset();
        bobFactor.appear(7, 7);
        bobFactor.setValues(0, 0.24);
        migaPong.onHandCollidedWithBall(this);
    }


    void destroy() {
        appearFactor.destroy(1, 3);
    }


    private void updateViewRadius() {
        viewPosition.radius = appearFactor.get() * maxRadius;
    }
}
