/*
 * The player figure: a circle that eases sideways toward a target driven by the left and right
 * press flags, with two legs and a bob when it heads the ball from below. Each move updates the
 * radius, moves x toward the target, shifts the target by input, moves the legs, and then sets y
 * from the target minus the bob. The legs therefore see this frame's x but the previous frame's y.
 * collideWithBall pushes the ball out, gives it a new velocity along the line between the centers,
 * and adds a point to the score.
 */
package yio.tro.vodobanka.menu.elements.mini_games.chekanka;

import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class MgCheHuman {
    MigaChekanka migaChekanka;
    public CircleYio position;
    FactorYio appearFactor;
    float maxRadius;
    public MgCheLeg leftLeg;
    public MgCheLeg rightLeg;
    boolean raiseLeftLegNext;
    RepeatYio<MgCheHuman> repeatRaiseLegs;
    FactorYio bobFactor;
    /**
     * Holds the desired x and the base y. start copies it from the body position.
     */
    PointYio target;


    public MgCheHuman(MigaChekanka migaChekanka) {
        this.migaChekanka = migaChekanka;
        position = new CircleYio();
        appearFactor = new FactorYio();
        maxRadius = GraphicsYio.width * 0.11f;

        appearFactor.appear(3, 1);

        leftLeg = new MgCheLeg(this);
        // The leftLeg offset points down-right (-60°) and the rightLeg offset down-left (-120°),
        // both at 0.8 of the full radius.
        leftLeg.delta.relocateRadial(maxRadius * 0.8, -Math.PI / 3);

        rightLeg = new MgCheLeg(this);
        rightLeg.delta.relocateRadial(maxRadius * 0.8, -2 * Math.PI / 3);

        raiseLeftLegNext = false;

        bobFactor = new FactorYio();
        target = new PointYio();

        initRepeats();
    }


    private void initRepeats() {
        repeatRaiseLegs = new RepeatYio<MgCheHuman>(this, 6) {
            @Override
            public void performAction() {
                parent.raiseLeg();
            }
        };
    }


    void move() {
        appearFactor.move();
        updateViewRadius();
        // The body closes 40% of the remaining gap each frame, for example a gap of 100 becomes
        // 60, then 36.
        moveToTarget();
        relocateTarget();
        moveLegs();
        bobFactor.move();
        applyBobFactor();
    }


    private void applyBobFactor() {
        // The bob lowers the body below target.y by the bob factor times the full radius.
        position.center.y = target.y - bobFactor.get() * maxRadius;
    }


    private void moveLegs() {
        leftLeg.move();
        rightLeg.move();

        // Legs are raised in turn only while either side is held.
        if (!migaChekanka.leftPressed && !migaChekanka.rightPressed) return;

        repeatRaiseLegs.move();
    }


    void raiseLeg() {
        MgCheLeg leg;
        // raiseLeftLegNext starts false, so the right leg rises first, then the legs alternate.
        if (raiseLeftLegNext) {
            leg = leftLeg;
        } else {
            leg = rightLeg;
        }
        raiseLeftLegNext = !raiseLeftLegNext;

        leg.raise();
    }


    void collideWithBall(MgCheBall ball) {
        // A cheap bounding-box check rejects far balls before the square-root distance is
        // computed.
        if (Math.abs(ball.position.center.x - position.center.x) > ball.position.radius + position.radius) return;
        if (Math.abs(ball.position.center.y - position.center.y) > ball.position.radius + position.radius) return;

        float distance = ball.position.center.distanceTo(position.center);

        // Contact counts at 88% of the summed radii, so the circles overlap a little visually. For
        // radii 10 and 40, contact starts at 44.
        double touchDistance = 0.88d * (ball.position.radius + position.radius);
        if (distance > touchDistance) return;

        double angleTo = position.center.angleTo(ball.position.center);

        // Pushes the ball along the center line by the overlap plus 1. This leaves it at
        // touchDistance + 1, so the same contact is not counted again next frame.
        ball.position.center.relocateRadial(touchDistance - distance + 1, angleTo);

        ball.speed.reset();
        // The old velocity is thrown away, and the new speed equals the ball's full radius,
        // pointing away from the body center.
        ball.speed.relocateRadial(ball.maxRadius, angleTo);

        // The bob plays only when the ball is above the body center.
        if (ball.position.center.y > position.center.y) {
            bobFactor.reset();
            bobFactor.appear(7, 10);
            bobFactor.setValues(0, 0.3);
        }

        migaChekanka.score++;
    }


    private void relocateTarget() {
        if (migaChekanka.leftPressed) {
            // The target moves a quarter radius per frame and is clamped so the body stays on
            // screen. If both sides are held, the two shifts cancel out.
            target.x = (float) (target.x - maxRadius * 0.25);
            if (target.x < maxRadius) {
                target.x = maxRadius;
            }
        }

        if (migaChekanka.rightPressed) {
            target.x = (float) (target.x + maxRadius * 0.25);
            if (target.x > GraphicsYio.width - maxRadius) {
                target.x = GraphicsYio.width - maxRadius;
            }
        }
    }


    private void moveToTarget() {
        position.center.x = (float) (position.center.x + 0.4 * (target.x - position.center.x));
    }


    private void updateViewRadius() {
        position.radius = appearFactor.get() * maxRadius;
    }


    void destroy() {
        appearFactor.destroy(1, 3);
    }
}
