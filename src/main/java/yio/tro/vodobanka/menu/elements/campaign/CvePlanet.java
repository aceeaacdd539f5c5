/*
 * A level node on the campaign map that follows the scrolled view and adds small idle animations.
 * Each move() places the circle at the view position plus its offset minus the scroll value. It
 * then applies a short pulse from the enlargement factor and lets the two repeats start new pulses
 * and pick new wander targets. The centre drifts by an easing wander offset, and the index label
 * is placed under the result with padded bounds. Selection is advanced separately through
 * moveSelection.
 */
package yio.tro.vodobanka.menu.elements.campaign;

import java.util.ArrayList;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class CvePlanet {

    RepeatYio<CvePlanet> repeatEnlarge;
    RepeatYio<CvePlanet> repeatWanderAround;
    public int score;


    CampaignViewElement campaignViewElement;
    public CircleYio viewPosition;
    PointYio delta;
    public FactorYio selectionFactor;
    public FactorYio enlargementFactor;
    float realRadius;
    PointYio waDelta; // wander around
    PointYio waTarget;
    public CampaignLevelStatus state;
    public RenderableTextYio title;
    private float boundsOffset;
    public RectangleYio increasedBounds;
    public ArrayList<CveLink> adjacentLinks;


    public CvePlanet(CampaignViewElement campaignViewElement) {
        this.campaignViewElement = campaignViewElement;
        viewPosition = new CircleYio();
        delta = new PointYio();
        selectionFactor = new FactorYio();
        enlargementFactor = new FactorYio();
        realRadius = 0;
        waDelta = new PointYio();
        waTarget = new PointYio();
        state = CampaignLevelStatus.locked;
        title = new RenderableTextYio();
        title.setFont(campaignViewElement.indexFont);
        boundsOffset = GraphicsYio.width * 0.01f;
        increasedBounds = new RectangleYio();
        adjacentLinks = new ArrayList<>();

        initRepeats();
    }


    private void initRepeats() {
        // Each repeat gets a random count, 480 to 659 here and 120 to 179 below, so that planets
        // do not pulse or drift in unison.
        repeatEnlarge = new RepeatYio<CvePlanet>(this, 480 + YioGdxGame.random.nextInt(180)) {
            @Override
            public void performAction() {
                parent.enlarge();
            }
        };

        repeatWanderAround = new RepeatYio<CvePlanet>(this, 120 + YioGdxGame.random.nextInt(60)) {
            @Override
            public void performAction() {
                parent.updateWaTarget();
            }
        };
    }


    void updateWaTarget() {
        waTarget.reset();
        // Chooses a point in a random direction at up to half the real radius from the origin;
        // waDelta then eases toward it.
        waTarget.relocateRadial(YioGdxGame.random.nextDouble() * realRadius * 0.5, Yio.getRandomAngle());
    }


    void addAdjacentLink(CveLink link) {
        // Because contains relies on identity here, only the same link object is skipped.
        if (adjacentLinks.contains(link)) return;

        adjacentLinks.add(link);
    }


    void moveSelection() {
        selectionFactor.move();
    }


    void move() {
        updateViewPosition();
        enlargementFactor.move();
        updateRadius();
        repeatEnlarge.move();
        // The wander runs after the radius update and before the text update, so the label follows
        // the drifted centre.
        applyWanderAround();
        updateTextPosition();
        updateIncreasedBounds();
    }


    private void updateIncreasedBounds() {
        increasedBounds.setBy(title.bounds);
        increasedBounds.increase(boundsOffset);
    }


    private void updateTextPosition() {
        if (!isIndexVisible()) return;

        title.position.x = viewPosition.center.x - title.width / 2;
        title.position.y = viewPosition.center.y - viewPosition.radius - boundsOffset;
        title.updateBounds();
    }


    private void applyWanderAround() {
        // The offset applied here is last frame's waDelta, which then moves 1% of the way toward
        // the target. For example, with a target x of 10 starting from 0, it becomes 0.1 and then
        // 0.199.
        viewPosition.center.x += waDelta.x;
        viewPosition.center.y += waDelta.y;

        waDelta.x += 0.01 * (waTarget.x - waDelta.x);
        waDelta.y += 0.01 * (waTarget.y - waDelta.y);

        repeatWanderAround.move();
    }


    private void updateRadius() {
        viewPosition.setRadius(realRadius);

        if (enlargementFactor.get() > 0 && enlargementFactor.get() < 1) {
            // A triangular pulse: the bonus is largest at a factor of 0.5, giving 1 + 0.4*0.5 =
            // 1.2 times the radius. It fades to 1 times toward both ends, and the values 0 and 1
            // get no bonus.
            viewPosition.radius *= 1 + 0.4 * (0.5 - Math.abs(enlargementFactor.get() - 0.5));
        }
    }


    public void enlarge() {
        enlargementFactor.reset();
        // Resetting before appear() restarts the pulse from its beginning, even if a pulse is
        // still running.
        enlargementFactor.appear(2, 0.15);
    }


    public boolean isVisible() {
        if (viewPosition.center.y < -viewPosition.radius) return false;
        // The margin is uneven: a planet stays visible up to three radii past the top edge but
        // only one radius past the bottom.
        if (viewPosition.center.y > GraphicsYio.height + 3 * viewPosition.radius) return false;

        return true;
    }


    public boolean isTouched(PointYio touchPoint) {
        // The hit test compares against delta, the offset inside the view, not the on-screen
        // centre. The touch point must therefore be in view-relative coordinates, and the hit
        // radius is 1.5 times the drawn radius.
        return delta.distanceTo(touchPoint) < 1.5 * viewPosition.radius;
    }


    public boolean isSelected() {
        return selectionFactor.get() > 0;
    }


    public void setRadius(float radius) {
        this.realRadius = radius;

        // The wander range scales with the radius, so the target is picked again whenever the
        // radius changes.
        updateWaTarget();
    }


    void select() {
        // The factor jumps to 1 and then decays, so isSelected stays true until it returns to 0.
        selectionFactor.setValues(1, 0);
        selectionFactor.destroy(1, 2);
    }


    private void updateViewPosition() {
        viewPosition.center.x = campaignViewElement.getViewPosition().x + delta.x;
        viewPosition.center.y = (float) (campaignViewElement.getViewPosition().y + delta.y - campaignViewElement.scrollEngineYio.getSlider().a);
    }


    public void setState(CampaignLevelStatus state) {
        this.state = state;
    }


    public boolean isIndexVisible() {
        // The layout-editing debug flag shows every index, even empty or locked ones.
        if (DebugFlags.editCampaignLayout) return true;

        if (title.string.length() == 0) return false;
        if (state != CampaignLevelStatus.unlocked) return false;
        return true;
    }


    public void setIndex(String name) {
        title.setString(name);
        title.updateMetrics();
    }


    public String getIndex() {
        return title.string;
    }
}
