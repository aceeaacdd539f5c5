/*
 * Moves the pong ball: a circle that grows in through an appear factor, moves each frame by its
 * speed and bounces off the left and right screen edges. Nothing here stops it at the top or
 * bottom, so a ball leaving vertically is left for MigaPong to detect.
 */
package yio.tro.vodobanka.menu.elements.mini_games.pong;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class MgPoBall {

    MigaPong migaPong;
    public CircleYio position;
    PointYio speed;
    FactorYio appearFactor;
    float maxRadius;


    public MgPoBall(MigaPong migaPong) {
        this.migaPong = migaPong;

        position = new CircleYio();
        speed = new PointYio();
        appearFactor = new FactorYio();
        maxRadius = GraphicsYio.width * 0.03f;

        appearFactor.appear(3, 1);
    }


    void move() {
        appearFactor.move();
        updateViewRadius();

        applySpeed();
        limitByScreen();
    }


    void launch() {
        position.center.set(GraphicsYio.width / 2, GraphicsYio.height / 2);
        speed.reset();

        // The serve speed is half the full radius, so with maxRadius at 0.03 of the width the ball
        // covers 0.015 of the width per frame.
        speed.relocateRadial(maxRadius / 2, getAngleToLaunch());
    }


    /**
     * Redraws until the angle is at least 30 degrees from both horizontal directions, so every
     * serve heads toward one of the hands.
     */
    private double getAngleToLaunch() {
        double angle;
        do {
            angle = Yio.getRandomAngle();
        } while (Yio.distanceBetweenAngles(angle, 0) < Math.PI / 6 ||
            Yio.distanceBetweenAngles(angle, Math.PI) < Math.PI / 6);

        return angle;
    }


    private void limitByScreen() {
        if (position.center.x - position.radius < 0) {
            position.center.x = position.radius;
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
}
