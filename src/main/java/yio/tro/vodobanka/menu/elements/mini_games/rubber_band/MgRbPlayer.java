/*
 * Simulates the rubber-band player: a ball under gravity and friction that bounces off the side
 * walls and obstacles, plus a rope tip it fires toward a touch. A flying tip that is at least
 * cutOffRadius away and lands in an obstacle sticks there. The player is then pulled toward it
 * until within cutOffRadius. defaultValues must run before move, since every distance and force
 * derives from maxRadius.
 */
package yio.tro.vodobanka.menu.elements.mini_games.rubber_band;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class MgRbPlayer {

    MigaRubberBand migaRubberBand;
    public CircleYio position;
    FactorYio appearFactor;
    public PointYio speed;
    float maxRadius;
    private double gravity;
    public PointYio ropePosition;
    PointYio zeroPoint;
    PointYio ropeSpeed;
    private double cutOffRadius;
    public boolean stickMode;
    MgRbObstacle stickObstacle;
    double stickAngle;
    double stickRadiusValue;
    private double minPower;
    public boolean ropeEnabled;


    public MgRbPlayer(MigaRubberBand migaRubberBand) {
        this.migaRubberBand = migaRubberBand;

        position = new CircleYio();
        appearFactor = new FactorYio();
        speed = new PointYio();
        ropePosition = new PointYio();
        zeroPoint = new PointYio();
        ropeSpeed = new PointYio();
    }


    /**
     * All tuning scales with screen width: on a 1000 px screen maxRadius is 50, gravity 0.5,
     * cutOffRadius 250 and minPower 2.5.
     */
    void defaultValues() {
        maxRadius = GraphicsYio.width * 0.05f;
        gravity = maxRadius * 0.01d;
        cutOffRadius = maxRadius * 5;
        minPower = gravity * 5;
        ropeSpeed.reset();
        stickMode = false;
        stickObstacle = null;
        ropeEnabled = false;
    }


    public boolean isRopeVisibleCurrently() {
        if (stickMode) return true;
        if (ropeEnabled) return true;

        return false;
    }


    void spawn() {
        position.center.set(GraphicsYio.width / 2, GraphicsYio.height / 2);
        // Starts at the centre moving up by half a radius per frame, with a random sideways part
        // of up to 0.4 radius.
        speed.set(0.4 * (YioGdxGame.random.nextDouble() * 2 - 1) * maxRadius, 0.5 * maxRadius);
        appear();
    }


    void move() {
        appearFactor.move();
        updateRadius();

        applyFriction();

        applyGravity();
        applySpeed();
        applyLimits();

        moveRope();
        checkToStick();
        moveStickMode();
        checkToCollideWithObstacles();
    }


    private void checkToCollideWithObstacles() {
        for (MgRbObstacle obstacle : migaRubberBand.obstacles) {
            if (!isInCollisionWithObstacle(obstacle)) continue;

            applyObstacleCollision(obstacle);
            // Only the first colliding obstacle in the list is handled each frame.
            break;
        }
    }


    /**
     * Places the player at 85% of the summed radii, beyond the 80% collision threshold, so the
     * same contact does not fire again next frame. Rotating by -angle lines the normal up with x,
     * x is flipped and damped to 80%, and rotating back keeps the tangential part.
     */
    private void applyObstacleCollision(MgRbObstacle obstacle) {
        double angle = obstacle.position.center.angleTo(position.center);
        position.center.setBy(obstacle.position.center);
        position.center.relocateRadial(0.85d * (position.radius + obstacle.position.radius), angle);

        speed.rotate(zeroPoint, -angle);
        speed.x *= -0.8;
        speed.rotate(zeroPoint, angle);
    }


    private boolean isInCollisionWithObstacle(MgRbObstacle obstacle) {
        CircleYio c = obstacle.position;
        if (Math.abs(c.center.x - position.center.x) > position.radius + c.radius) return false;
        if (Math.abs(c.center.y - position.center.y) > position.radius + c.radius) return false;

        return c.center.distanceTo(position.center) <= 0.8d * (position.radius + c.radius);
    }


    /**
     * Releases the stick once the player is within cutOffRadius; otherwise the speed gets a push
     * toward the tip. With maxRadius 50 and the tip 450 px away, power is 500 / (450 - 62.5),
     * about 1.29, which is raised to the 2.5 floor.
     */
    private void moveStickMode() {
        if (!stickMode) return;

        ropePosition.y -= migaRubberBand.currentSpeed;
        double distanceToRope = position.center.distanceTo(ropePosition);

        if (distanceToRope < cutOffRadius) {
            stickMode = false;
            ropeSpeed.reset();
            ropeEnabled = false;
            return;
        }

        distanceToRope -= 0.25d * cutOffRadius;
        if (distanceToRope < 0) return;

        double power = (10f * maxRadius) / distanceToRope;
        if (power < minPower) power = minPower;

        speed.relocateRadial(power, position.center.angleTo(ropePosition));
    }


    /**
     * The tip's angle and distance from the obstacle centre are stored, with the distance as a
     * fraction of the radius, so moveRope can follow the obstacle as it scrolls and pulses.
     */
    private void checkToStick() {
        if (!ropeEnabled) return;
        if (stickMode) return;
        if (position.center.distanceTo(ropePosition) < cutOffRadius) return;

        MgRbObstacle obstacle = migaRubberBand.findCollidedObstacle(ropePosition);

        if (obstacle == null) return;
        stickMode = true;
        ropeEnabled = false;

        PointYio obstacleCenter = obstacle.position.center;
        stickAngle = obstacleCenter.angleTo(ropePosition);
        stickRadiusValue = obstacleCenter.distanceTo(ropePosition) / obstacle.position.radius;

        stickObstacle = obstacle;
    }


    /**
     * A flying tip falls at twice the player's gravity, is capped at 1.5 screen heights and
     * bounces off the side edges.
     */
    private void moveRope() {
        if (stickMode) {
            ropePosition.setBy(stickObstacle.position.center);
            ropePosition.relocateRadial(stickObstacle.position.radius * stickRadiusValue, stickAngle);
            return;
        }
        ropePosition.add(ropeSpeed);
        ropeSpeed.y -= gravity * 2;

        if (ropePosition.y > GraphicsYio.height * 1.5f) {
            ropePosition.y = GraphicsYio.height * 1.5f;
            ropeSpeed.y = -Math.abs(ropeSpeed.y);
        }

        if (ropePosition.x < 0) {
            ropePosition.x = 0;
            ropeSpeed.x = Math.abs(ropeSpeed.x);
        }

        if (ropePosition.x > GraphicsYio.width) {
            ropePosition.x = GraphicsYio.width;
            ropeSpeed.x = -Math.abs(ropeSpeed.x);
        }
    }


    public void launchRope(PointYio touchPosition) {
        ropeSpeed.reset();
        ropeSpeed.relocateRadial(1.2 * maxRadius, position.center.angleTo(touchPosition));
        ropeEnabled = true;
        ropePosition.setBy(position.center);
        stickMode = false;
    }


    /**
     * Keeps the direction and scales the magnitude by 0.99 each frame, so a speed of 10 becomes
     * 9.9.
     */
    private void applyFriction() {
        double angle = speed.getAngle();
        double power = speed.getDistance();

        speed.reset();
        speed.relocateRadial(0.99 * power, angle);
    }


    private void updateRadius() {
        position.radius = appearFactor.get() * maxRadius;
    }


    private void applyLimits() {
        if (position.center.x < position.radius) {
            position.center.x = position.radius;
            speed.x = Math.abs(speed.x);
        }

        if (position.center.x > GraphicsYio.width - position.radius) {
            position.center.x = GraphicsYio.width - position.radius;
            speed.x = -Math.abs(speed.x);
        }
    }


    void appear() {
        appearFactor.reset();
        appearFactor.appear(3, 0.8);
    }


    void destroy() {
        appearFactor.destroy(1, 2);
    }


    private void applySpeed() {
        position.center.add(speed);
    }


    private void applyGravity() {
        speed.y -= gravity;
    }
}
