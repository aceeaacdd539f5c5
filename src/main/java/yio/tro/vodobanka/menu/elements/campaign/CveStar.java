/*
 * A pooled twinkling star in the campaign view. spawn activates it with an offset, a random
 * maximum radius and a life of 240 to 359 moves. Each move grows the star with the appear factor
 * and counts its life down. When the life runs out, the star shrinks and is marked dead once the
 * factor reaches 0. reset returns it to the inactive state for reuse by the pool.
 */
package yio.tro.vodobanka.menu.elements.campaign;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class CveStar implements ReusableYio {

    boolean alive;
    int lifeCounter;
    float maxRadius;

    CampaignViewElement campaignViewElement;
    public CircleYio viewPosition;
    PointYio delta;
    public FactorYio appearFactor;

    public CveStar(CampaignViewElement campaignViewElement) {
        this.campaignViewElement = campaignViewElement;
        viewPosition = new CircleYio();
        delta = new PointYio();
        appearFactor = new FactorYio();
    }


    @Override
    public void reset() {
        viewPosition.reset();
        delta.reset();
        appearFactor.reset();
        alive = false;
        lifeCounter = -1;
    }


    void move() {
        if (!alive) return;

        appearFactor.move();

        updateViewPosition();
        checkToBeginDying();
        checkToDie();
    }


    private void checkToDie() {
        if (!alive) return;
        if (!appearFactor.isInDestroyState()) return;
        if (appearFactor.get() > 0) return;

        alive = false;
    }


    private void checkToBeginDying() {
        if (!alive) return;
        // Once shrinking has started, the countdown stops.
        if (appearFactor.isInDestroyState()) return;

        if (lifeCounter > 0) {
            lifeCounter--;
            return;
        }

        appearFactor.destroy(6, 0.5);
    }


    private void updateViewPosition() {
        viewPosition.center.x = campaignViewElement.getViewPosition().x + delta.x;
        viewPosition.center.y = (float) (campaignViewElement.getViewPosition().y + delta.y - campaignViewElement.scrollEngineYio.getSlider().a);

        // The radius follows the appear factor, so the star grows in and shrinks out.
        viewPosition.radius = appearFactor.get() * maxRadius;
    }


    public boolean isCurrentlyVisible() {
        if (!alive) return false;

        // Only stars whose whole circle lies inside the view rectangle count as visible.
        return campaignViewElement.getViewPosition().isCircleInside(viewPosition);
    }


    void spawn(double x, double y) {
        alive = true;
        delta.set(x, y);
        appearFactor.appear(6, 0.5);
        // nextFloat gives a value in 0..1, so the radius lies between 0.7% and 1.5% of the screen
        // width. For example, a width of 1000 gives 7 to 15.
        maxRadius = (YioGdxGame.random.nextFloat() * 0.008f + 0.007f) * GraphicsYio.width;
        lifeCounter = 240 + YioGdxGame.random.nextInt(120);
    }
}
