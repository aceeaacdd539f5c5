/*
 * Moves a walker across the points of a GeGraph, lighting up the link ahead of it on each step and
 * now and then turning left or right. move() hands control to a RepeatYio built with 20, which
 * calls performStep. Each step checks for collision first, then highlights, jumps and maybe
 * rotates. spawn must set a point before stepping, and reset clears the walker for pool reuse.
 */
package yio.tro.vodobanka.menu.elements.ground;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class GeSnake implements ReusableYio{

    GeGraph graph;
    GePoint currentPoint;
    int direction;
    /**
     * Steps the counter must climb through after a turn before another turn may be rolled.
     */
    public static final int MIN_ROTATE_VALUE = 5;
    int rotations;
    boolean alive;


    RepeatYio<GeSnake> repeatPerformStep;


    public GeSnake(GeGraph graph) {
        this.graph = graph;

        initRepeats();
    }


    private void initRepeats() {
        repeatPerformStep = new RepeatYio<GeSnake>(this, 20) {
            @Override
            public void performAction() {
                parent.performStep();
            }
        };
    }


    void spawn(GePoint point, int direction) {
        this.currentPoint = point;
        this.direction = direction;
        this.alive = true;
        // Starting at 3 lets the counter reach 5 after two steps, so the first turn can be rolled
        // on the third step rather than the sixth.
        this.rotations = MIN_ROTATE_VALUE - 2;
    }


    void move() {
        repeatPerformStep.move();
    }


    void performStep() {
        checkForCollision();

        // Collision runs first so a walker that just died neither lights a link nor moves.
        if (!alive) return;

        applyHighlight();
        jumpToNextPoint();
        checkToRotate();
    }


    private void checkForCollision() {
        if (!alive) return;

        if (!isNearAnotherWall()) return;

        alive = false;
    }


    private boolean isNearAnotherWall() {
        // Only the two sides are tested, so a blocking link straight ahead does not kill the
        // walker.
        if (!isPathClear(Direction.rotate(direction, 1))) return true;
        return !isPathClear(Direction.rotate(direction, -1));
    }


    private boolean isPathClear(int direction) {
        // With no point the path counts as blocked, so a walker left null by reset dies on its
        // next step.
        if (currentPoint == null) return false;

        GeLink otherLink = currentPoint.getAdjoinedLink(direction);

        if (otherLink == null) {
            return true;
        } else {
            // A link blocks only when alive and fully appeared; a missing or still-fading link is
            // open.
            return !otherLink.alive || otherLink.appearFactor.get() != 1;
        }
    }


    private void checkToRotate() {
        if (rotations < MIN_ROTATE_VALUE) {
            rotations++;
            return;
        }
        // The turn happens only when the draw is at most 0.33, about one step in three once
        // eligible.
        if (YioGdxGame.random.nextDouble() > 0.33) return;

        if (YioGdxGame.random.nextBoolean()) {
            direction = Direction.rotate(direction, 1);
        } else {
            direction = Direction.rotate(direction, -1);
        }

        // Dropping from 5 back to 0 forces five more increments before the next roll.
        rotations -= MIN_ROTATE_VALUE;
    }


    private void jumpToNextPoint() {
        if (currentPoint == null) return;
        currentPoint = currentPoint.getAdjacentPoint(direction);
    }


    private void applyHighlight() {
        if (currentPoint == null) return;
        GeLink link = currentPoint.getAdjoinedLink(direction);
        if (link == null) return;
        graph.showLink(link);
    }


    @Override
    public void reset() {
        currentPoint = null;
        direction = 0;
        alive = false;
        rotations = 0;
    }
}
