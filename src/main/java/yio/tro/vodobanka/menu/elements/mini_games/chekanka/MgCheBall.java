/*
 * The ball in the keep-up mini-game. It grows in through its appear factor, moves by its velocity
 * each frame with gravity added, and bounces off the left and right screen edges but not the top
 * or bottom. Sizes scale with screen width, and MigaChekanka detects the ball falling out of the
 * field.
 */
package yio.tro.vodobanka.menu.elements.mini_games.chekanka;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class MgCheBall {
    MigaChekanka migaChekanka;
    public CircleYio position;
    PointYio speed;
    FactorYio appearFactor;
    float maxRadius;
    float gravity;


    public MgCheBall(MigaChekanka migaChekanka) {
        this.migaChekanka = migaChekanka;
        position = new CircleYio();
        speed = new PointYio();
        appearFactor = new FactorYio();
        maxRadius = GraphicsYio.width * 0.05f;
        appearFactor.appear(3, 1);
        // Each frame, gravity takes 3% of the full radius off the vertical speed.
        gravity = maxRadius * 0.03f;
    }


    void move() {
        appearFactor.move();
        updateViewRadius();
        applySpeed();
        // Speed is applied first, then the position is clamped, then gravity changes the speed for
        // the next frame.
        limitByScreen();
        applyGravity();
    }


    private void applyGravity() {
        speed.y -= gravity;
    }


    void launch() {
        position.center.set(GraphicsYio.width / 2, GraphicsYio.height / 2);
        speed.reset();
        // Launches from the screen center with a speed of 0.6 of the full radius.
        speed.relocateRadial(maxRadius * 0.6, getAngleToLaunch());
    }


    private void limitByScreen() {
        if (position.center.x - position.radius < 0) {
            position.center.x = position.radius;
            // Taking abs makes the velocity point inward even if it already did, so the ball
            // cannot stick on the wall.
            speed.x = Math.abs(speed.x);
        }

        if (position.center.x + position.radius > GraphicsYio.width) {
            position.center.x = GraphicsYio.width - position.radius;
            speed.x = -Math.abs(speed.x);
        }
    }


    private void applySpeed() {
        position.center.add(speed);
    }


    void destroy() {
        appearFactor.destroy(1, 3);
    }


    private void updateViewRadius() {
        position.radius = appearFactor.get() * maxRadius;
    }


    private double getAngleToLaunch() {
        double basicAngle;

        while (true) {
            basicAngle = Yio.getRandomAngle();
            // Rejection sampling: random angles are drawn until one lies within π/4 of straight up
            // (π/2), giving a launch inside the upward 90° cone.
            if (Yio.distanceBetweenAngles(basicAngle, Math.PI / 2) > Math.PI / 4) continue;
            break;
        }

        return basicAngle;
    }
}
