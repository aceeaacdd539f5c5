/*
 * Moves the player's head around the rim of the roller. Each tick posAngle drops by speed, so the
 * head circles in the direction opposite to the obstacles, and a jump offset pushes it outward
 * along the same angle. Speed ramps from 0.01 to 0.025 radians per tick, and the radius follows
 * appearFactor up to 0.05 of the screen width. MigaJumper calls move each tick, jump on touch, and
 * isInCollision to end the run.
 */
package yio.tro.vodobanka.menu.elements.mini_games.jumper;

import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class MgJuHead {

    FactorYio appearFactor;
    MigaJumper migaJumper;
    public CircleYio viewPosition;
    double speed;
    double maxSpeed;
    double speedDelta;
    double posAngle;
    float maxRadius;
    double jPos;
    double jDy;
    double jGravity;


    public MgJuHead(MigaJumper migaJumper) {
        this.migaJumper = migaJumper;
        viewPosition = new CircleYio();
        posAngle = Math.PI * 0.8d;
        speed = getStartSpeed();
        maxSpeed = 0.025;
        speedDelta = maxSpeed / 1000;
        appearFactor = new FactorYio();
        maxRadius = GraphicsYio.width * 0.05f;
        appearFactor.appear(3, 1);
        jPos = 0;
        jDy = 0;
        // Gravity is fixed from maxRadius, while the launch speed in jump() scales with the
        // current radius.
        jGravity = -0.02 * maxRadius;
    }


    void move() {
        appearFactor.move();
        updateRadius();
        updateViewPosition();
        applyRotation();
        applySpeed();
        moveJumpStuff();
    }


    private void moveJumpStuff() {
        // Gravity is added after the clamp, so a resting head ends each tick with jDy equal to
        // jGravity, a negative value that lets jump() pass its jDy > 0 check.
        jPos += jDy;
        if (jPos < 0) {
            jPos = 0;
            jDy = 0;
        }
        jDy += jGravity;
    }


    void jump() {
        if (jDy > 0) return;
        if (jPos > viewPosition.radius / 3) return;
        jPos = 0;
        // The launch speed falls linearly with speed: 0.3 of the radius at the start speed and
        // 0.23 at max speed. With radius r and gravity 0.02 r, the head rises for about 15 ticks.
        jDy = (0.3 - ((speed - getStartSpeed()) / (maxSpeed - getStartSpeed())) * 0.07) * viewPosition.radius;
        migaJumper.score++;
    }


    boolean isInCollision() {
        for (MgJuObstacle obstacle : migaJumper.obstacles) {
            if (!obstacle.isAlive()) continue;
            if (obstacle.isInCollisionWithHead(this)) {
                return true;
            }
        }
        return false;
    }


    private void applySpeed() {
        posAngle -= speed;
        // At 0.025 / 1000 = 0.000025 per tick, the climb from 0.01 to 0.025 takes 600 ticks.
        speed += speedDelta;
        if (speed > maxSpeed) {
            speed = maxSpeed;
        }
    }


    private void applyRotation() {
        viewPosition.angle -= speed * 6.3;
    }


    private void updateViewPosition() {
        MgJuRoller roller = migaJumper.roller;
        viewPosition.center.setBy(roller.position.center);
        // The head rides at 0.88 of the summed radii from the roller center, farther out than
        // obstacles at 0.75.
        viewPosition.center.relocateRadial(getDistFromCenter() * (roller.position.radius + viewPosition.radius), posAngle);
        if (jPos > 0) {
            viewPosition.center.relocateRadial(jPos, posAngle);
        }
    }


    void destroy() {
        appearFactor.destroy(1, 3);
    }


    private void updateRadius() {
        viewPosition.radius = appearFactor.get() * maxRadius;
    }


    private double getDistFromCenter() {
        return 0.88;
    }


    private double getStartSpeed() {
        return 0.01;
    }
}
