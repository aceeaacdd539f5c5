/*
 * Animates one puff of smoke: appear fixes an anchor circle and scatters a larger view circle near
 * it, then each moveActually pulls the view back with a weak spring, moves it by its speed and, on
 * two repeat timers, jitters the speed and clamps the view inside the anchor's square. A life
 * counter runs down, after which appearFactor is told to fade out; once the factor reaches zero
 * isValid fails and SmokeManager's cleanup returns the point to its pool.
 */
package yio.tro.vodobanka.game.gameplay.smoke;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class SmokePoint implements AcceleratableYio, ReusableYio {

    SmokeManager smokeManager;
    public CircleYio viewPosition;
    CircleYio position;
    PointYio speed;
    public FactorYio appearFactor;
    RepeatYio<SmokePoint> repeatApplyRandomize;
    public int lifeCounter;
    RepeatYio<SmokePoint> repeatApplyLimit;


    public SmokePoint(SmokeManager smokeManager) {
        this.smokeManager = smokeManager;
        viewPosition = new CircleYio();
        position = new CircleYio();
        appearFactor = new FactorYio();
        speed = new PointYio();

        initRepeats();
    }


    private void initRepeats() {
        repeatApplyRandomize = new RepeatYio<SmokePoint>(this, 10) {
            @Override
            public void performAction() {
                parent.applyRandomization();
            }
        };

        repeatApplyLimit = new RepeatYio<SmokePoint>(this, 5) {
            @Override
            public void performAction() {
                parent.applyLimit();
            }
        };
    }


    @Override
    public void reset() {
        viewPosition.reset();
        position.reset();
        appearFactor.reset();
        speed.reset();
        lifeCounter = -1;
    }


    public boolean isCurrentlyVisible() {
        return smokeManager.objectsLayer.gameController.cameraController.isCircleInViewFrame(viewPosition);
    }


    public void appear(CircleYio position, int airborneLife) {
        this.position.setBy(position);
        appearFactor.reset();
        appearFactor.appear(3, 1);

        viewPosition.center.setBy(position.center);
        // Starts at a random offset of up to the anchor radius in a random direction, while the
        // speed below is tiny, at most 0.001 of the radius per tick.
        viewPosition.center.relocateRadial(YioGdxGame.random.nextDouble() * position.radius, Yio.getRandomAngle());

        speed.relocateRadial(0.001 * YioGdxGame.random.nextDouble() * position.radius, Yio.getRandomAngle());
        updateViewRadius();

        // pre-simulate a random number of steps so points don't all start in sync
        int count = YioGdxGame.random.nextInt(150);
        for (int i = 0; i < count; i++) {
            applyGravity();
            applySpeed();
        }

        // Outlives the given airborne life by 20 to 59 ticks, so with the 300 used by SmokeManager
        // a point starts fading after 320 to 359 ticks and puffs do not vanish together.
        lifeCounter = airborneLife + (20 + YioGdxGame.random.nextInt(40));
    }


    boolean isValid() {
        return appearFactor.get() > 0;
    }


    @Override
    public void moveVisually() {

    }


    @Override
    public void moveActually() {
        appearFactor.move();
        applyGravity();
        applySpeed();
        repeatApplyRandomize.move();
        repeatApplyLimit.move();
        moveLifeCounter();
    }


    private void moveLifeCounter() {
        // Once fading has begun, destroy is not called again and the counter stops.
        if (appearFactor.isInDestroyState()) return;

        if (lifeCounter <= 0) {
            appearFactor.destroy(1, 1.2);
        } else {
            lifeCounter--;
        }
    }


    private void applyLimit() {
        // Clamps each axis on its own, keeping the view centre inside the square whose side is
        // twice the radius around the anchor, not inside the circle.
        if (viewPosition.center.x > position.center.x + position.radius) {
            viewPosition.center.x = position.center.x + position.radius;
        }

        if (viewPosition.center.x < position.center.x - position.radius) {
            viewPosition.center.x = position.center.x - position.radius;
        }

        if (viewPosition.center.y > position.center.y + position.radius) {
            viewPosition.center.y = position.center.y + position.radius;
        }

        if (viewPosition.center.y < position.center.y - position.radius) {
            viewPosition.center.y = position.center.y - position.radius;
        }
    }


    private void applyRandomization() {
        // Each component changes by up to half its own size either way, so 0.02 becomes something
        // between 0.01 and 0.03, and a component that is exactly zero stays zero.
        speed.x += ((YioGdxGame.random.nextDouble() * 2 - 1) * 0.5) * Math.abs(speed.x);
        speed.y += ((YioGdxGame.random.nextDouble() * 2 - 1) * 0.5) * Math.abs(speed.y);
    }


    private void applySpeed() {
        viewPosition.center.add(speed);
    }


    // pulls the view position back towards the original position
    private void applyGravity() {
        // The pull is proportional to the offset at 0.0005 per unit, so an offset of 10 adds 0.005
        // to the speed each tick.
        speed.x += 0.0005 * (position.center.x - viewPosition.center.x);
        speed.y += 0.0005 * (position.center.y - viewPosition.center.y);
    }


    private void updateViewRadius() {
        // The drawn circle has twice the anchor radius, which at launch makes it as wide as the
        // whole cell size.
        viewPosition.radius = 2 * position.radius;
    }
}
