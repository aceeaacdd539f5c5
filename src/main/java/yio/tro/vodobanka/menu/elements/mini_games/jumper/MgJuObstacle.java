/*
 * Represents a pooled obstacle that sits on the roller at posAngle and is carried along by adding
 * the roller's deltaAngle each tick. Its radius follows appearFactor up to 0.05 of the screen
 * width. kill marks it not alive and starts its shrink, and MigaJumper returns it to the pool once
 * the factor reaches zero.
 */
package yio.tro.vodobanka.menu.elements.mini_games.jumper;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class MgJuObstacle implements ReusableYio{

    MigaJumper migaJumper;
    public CircleYio viewPosition;
    double posAngle;
    public FactorYio appearFactor;
    float maxRadius;
    boolean alive;

    public MgJuObstacle(MigaJumper migaJumper) {
        this.migaJumper = migaJumper;
        viewPosition = new CircleYio();
        appearFactor = new FactorYio();
        maxRadius = GraphicsYio.width * 0.05f;
    }


    @Override
    public void reset() {
        // The pool calls this when it reuses an obstacle: it becomes alive again and its appear
        // animation restarts.
        viewPosition.reset();
        appearFactor.reset();
        appearFactor.appear(3, 2);
        alive = true;
    }


    void move() {
        appearFactor.move();
        updateRadius();
        updateViewPosition();
        applySpeed();
    }


    private void updateViewPosition() {
        MgJuRoller roller = migaJumper.roller;
        viewPosition.center.setBy(roller.position.center);
        viewPosition.center.relocateRadial(0.75 * (roller.position.radius + viewPosition.radius), posAngle);
    }


    boolean isInCollisionWithOtherObstacles() {
        for (MgJuObstacle obstacle : migaJumper.obstacles) {
            if (obstacle == this) continue;
            if (!obstacle.isAlive()) continue;
            // Alive obstacles closer than 0.15 radians count as overlapping; dead, shrinking ones
            // are ignored, so they do not block a new spawn.
            if (Yio.distanceBetweenAngles(posAngle, obstacle.posAngle) <= 0.15) {
                return true;
            }
        }
        return false;
    }


    void shiftToNotCollide() {
        while (isInCollisionWithOtherObstacles()) {
            // Steps back 0.02 radians at a time until the obstacle is clear of every alive
            // obstacle.
            posAngle -= 0.02;
        }
    }


    void destroy() {
        appearFactor.destroy(1, 1);
    }


    boolean isInCollisionWithHead(MgJuHead mgJuHead) {
        // If all factors reach 1 (roller 0.3, head and obstacle 0.05 of the width), at equal
        // angles the head sits 0.0455 of the width farther out and the threshold is 0.08, so a
        // jump offset above about 0.0345 of the width clears the obstacle.
        return viewPosition.center.distanceTo(mgJuHead.viewPosition.center) <
                0.8 * (viewPosition.radius + mgJuHead.viewPosition.radius);
    }


    private void applySpeed() {
        posAngle += migaJumper.roller.deltaAngle;
    }


    public boolean isAlive() {
        return alive;
    }


    void kill() {
        alive = false;
        destroy();
    }


    private void updateRadius() {
        viewPosition.radius = appearFactor.get() * maxRadius;
    }
}
