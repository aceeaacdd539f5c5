/*
 * The bird of the flappy mini-game: a circle whose vertical speed is lowered by constant gravity
 * every update and reset upward by jump(). move() applies gravity before moving the center, then
 * recomputes the radius from the appear animation, flaps the wing and tilts the body. The wing
 * rectangle hangs from a hook point that follows the body, so it must be updated after the center
 * and radius.
 */
package yio.tro.vodobanka.menu.elements.mini_games.flappy;

import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class MgFlBird {


    MigaFlappy migaFlappy;
    public CircleYio position;
    double dy;
    public FactorYio appearFactor, wingFactor;
    double gravity;
    PointYio wingHook;
    public RectangleYio wingPosition;


    public MgFlBird(MigaFlappy migaFlappy) {
        this.migaFlappy = migaFlappy;
        position = new CircleYio();
        appearFactor = new FactorYio();
        appearFactor.appear(3, 2);

        wingFactor = new FactorYio();
        launchWingFactor();
        wingPosition = new RectangleYio();
        wingHook = new PointYio();

        // Gravity is 0.0005 of screen height subtracted from dy every update.
        gravity = 0.0005f * GraphicsYio.height;
    }


    void move() {
        appearFactor.move();
        applyGravity();
        applyDy();
        updateRadius();
        moveWing();
        updateViewAngle();
    }


    private void updateViewAngle() {
        // Tilt follows vertical speed: right after a jump, dy = 0.35r, so the angle is 0.35 / 0.3
        // / 5 ≈ 0.23 radians.
        position.angle = dy / (position.radius * 0.3);
        position.angle /= 5;
    }


    private void applyDy() {
        position.center.y += dy;
    }


    private void applyGravity() {
        dy -= gravity;
    }


    public void jump() {
        // Replaces the vertical speed rather than adding to it, so a jump always gives the same
        // lift.
        dy = 0.35 * position.radius;
    }


    private void moveWing() {
        moveWingFactor();
        updateWingHook();
        updateWingPosition();
    }


    private void updateWingHook() {
        // The hook sits behind and slightly above the body center.
        wingHook.x = position.center.x - 0.8f * position.radius;
        wingHook.y = position.center.y + 0.1f * position.radius;
    }


    private void updateWingPosition() {
        wingPosition.x = wingHook.x;
        wingPosition.width = position.radius;
        // The wing extends 1.1r × (wing + 0.15) below the hook: from 0.165r at wing 0 to 1.265r at
        // wing 1.
        float y = wingHook.y + (float) (-1.1 * position.radius * (wingFactor.get() + 0.15));

        // Keeps the height non-negative whichever side of the hook the wing tip lands on.
        if (y > wingHook.y) {
            wingPosition.y = wingHook.y;
            wingPosition.height = y - wingHook.y;
        } else {
            wingPosition.y = y;
            wingPosition.height = wingHook.y - y;
        }

        if (appearFactor.get() < 1) {
            // The wing grows with the body while the bird is appearing.
            wingPosition.height *= appearFactor.get();
        }
    }


    private void moveWingFactor() {
        wingFactor.move();

        if (wingFactor.get() == 0 && wingFactor.isInDestroyState()) {
            launchWingFactor();
        }

        if (wingFactor.get() == 1 && wingFactor.isInAppearState()) {
            // Climbs with appear(6, 3) and falls with destroy(0, 1.6), then restarts the climb,
            // giving a continuous flap.
            wingFactor.destroy(0, 1.6);
        }
    }


    private void launchWingFactor() {
        wingFactor.appear(6, 3);
    }


    private void updateRadius() {
        position.radius = 0.04f * GraphicsYio.height * appearFactor.get();
    }
}
