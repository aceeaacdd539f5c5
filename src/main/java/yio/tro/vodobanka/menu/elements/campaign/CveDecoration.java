/*
 * An animated decorative circle in the campaign view. Each move() first rebuilds the circle from
 * the scrolled view position, the offset and the appear-scaled radius. It then layers optional
 * effects in a fixed order: parent placement, rotation, breathing, flying away from the parent,
 * horizontal slide and vertical wobble. Fly-away overwrites both the parent placement and the
 * radius. A child reads its parent's viewPosition, so the parent has to be moved first or the
 * child follows the previous frame. Configuration is done through chained setters that return
 * this.
 */
package yio.tro.vodobanka.menu.elements.campaign;

import yio.tro.vodobanka.RefreshRateDetector;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class CveDecoration {

    CampaignViewElement campaignViewElement;
    public CircleYio viewPosition;
    PointYio delta;
    /**
     * The configured radius from setRadius; the drawn radius in viewPosition is derived from it
     * again on every move.
     */
    float realRadius;
    public FactorYio appearFactor;
    public CveDecType type;
    CveDecoration parent;
    /**
     * x is the distance from the parent as a multiple of the parent's radius; y is added to the
     * parent's angle to give the direction.
     */
    PointYio radialParentDelta;
    double angleFromParent;
    boolean rotationEnabled;
    double rotationSpeed;
    boolean breathingEnabled;
    FactorYio breathingFactor;
    /**
     * Fraction of the radius removed at the breathing peak. For example, 0.2 shrinks the circle to
     * 80% when breathingFactor reaches 1.
     */
    float breathingDelta;
    boolean flyingAwayFromParentEnabled;
    /**
     * Multiple of the parent's real radius that the decoration reaches when flyAwayFactor hits 1.
     */
    float flyAwayDelta;
    FactorYio flyAwayFactor;
    boolean horizontalSlideEnabled;
    float horizontalSlideSpeed;
    boolean verticalWobbleEnabled;
    float verticalWobbleDelta;
    float verticalWobbleSpeed;
    FactorYio verticalWobbleFactor;


    public CveDecoration(CampaignViewElement campaignViewElement) {
        this.campaignViewElement = campaignViewElement;
        viewPosition = new CircleYio();
        delta = new PointYio();
        realRadius = 0;
        appearFactor = new FactorYio();
        type = CveDecType.green_circle;
        parent = null;
        radialParentDelta = new PointYio();
        angleFromParent = 0;
        rotationEnabled = false;
        rotationSpeed = 0.01;
        breathingEnabled = false;
        breathingFactor = new FactorYio();
        breathingDelta = 0;
        breathingFactor.appear(6, 0.5);
        flyingAwayFromParentEnabled = false;
        flyAwayDelta = 0;
        flyAwayFactor = new FactorYio();
        horizontalSlideEnabled = false;
        horizontalSlideSpeed = 0;
        verticalWobbleEnabled = false;
        verticalWobbleDelta = 0;
        verticalWobbleSpeed = 0;
        verticalWobbleFactor = new FactorYio();

        prepareForAppear();
    }


    /**
     * updateViewPosition and updateRadius rebuild the centre and radius on every call. Because of
     * that, the += and *= effects below do not pile up across frames. The exception is the
     * horizontal slide, which changes delta itself.
     */
    void move() {
        appearFactor.move();
        updateViewPosition();
        updateRadius();
        applyParent();
        applyRotation();
        applyBreathing();
        applyFlyAwayFromParent();
        applyHorizontalSlide();
        applyVerticalWobble();
    }


    private void applyVerticalWobble() {
        if (!verticalWobbleEnabled) return;

        verticalWobbleFactor.move();

        // Switching direction at each end makes the factor swing back and forth between 0 and 1.
        if (verticalWobbleFactor.isInAppearState() && verticalWobbleFactor.get() == 1) {
            verticalWobbleFactor.destroy(2, verticalWobbleSpeed);
        }

        if (verticalWobbleFactor.isInDestroyState() && verticalWobbleFactor.get() == 0) {
            verticalWobbleFactor.appear(2, verticalWobbleSpeed);
        }

        // Maps the factor from 0..1 to -1..1, so the centre moves between minus and plus
        // verticalWobbleDelta. For example, a delta of 10 with a factor of 0.25 shifts it by -5.
        viewPosition.center.y += verticalWobbleDelta * (2 * verticalWobbleFactor.get() - 1);
    }


    private void applyHorizontalSlide() {
        if (!horizontalSlideEnabled) return;

        // This is the only effect that changes delta permanently, so the drift builds up over
        // frames. The step is scaled by the refresh-rate multiplier.
        delta.x += horizontalSlideSpeed * RefreshRateDetector.getInstance().multiplier;

        if (horizontalSlideSpeed > 0) {
            // Wraps around: once delta.x passes the screen width by a full radius, the decoration
            // restarts one radius left of zero. The negative branch below mirrors this.
            if (delta.x > GraphicsYio.width + viewPosition.radius) {
                delta.x = -viewPosition.radius;
            }
        }

        if (horizontalSlideSpeed < 0) {
            if (delta.x < -viewPosition.radius) {
                delta.x = GraphicsYio.width + viewPosition.radius;
            }
        }
    }


    private void applyFlyAwayFromParent() {
        if (!flyingAwayFromParentEnabled) return;
        if (parent == null) return;

        flyAwayFactor.move();

        // A finished flight restarts at 0.4, so each new flight starts partway out rather than at
        // the parent's centre.
        if (flyAwayFactor.get() == 1) {
            launchFlyAwayFactor();
        }

        // The circle shrinks as it flies out: at a factor of 0.4 the radius is 60% of realRadius,
        // and at 1 it is 0.
        viewPosition.radius = realRadius * (1 - flyAwayFactor.get());

        viewPosition.center.setBy(parent.viewPosition.center);
        // The distance uses the parent's realRadius, not its animated radius, so the parent's
        // breathing or appear animation does not change the path.
        viewPosition.center.relocateRadial(parent.realRadius * flyAwayDelta * flyAwayFactor.get(), parent.viewPosition.angle + radialParentDelta.y);
    }


    private void launchFlyAwayFactor() {
        flyAwayFactor.reset();
        flyAwayFactor.appear(0, 0.015);
        // The value is set after appear(), so the new run starts from 0.4 instead of from the
        // start.
        flyAwayFactor.setValue(0.4);
    }


    private void prepareForAppear() {
        appearFactor.reset();
        appearFactor.appear(6, 1.5);
    }


    private void applyBreathing() {
        if (!breathingEnabled) return;

        breathingFactor.move();

        // Unlike the wobble, breathing uses fixed speeds and flips on the value alone.
        if (breathingFactor.get() == 1) {
            breathingFactor.destroy(6, 0.2);
        }

        if (breathingFactor.get() == 0) {
            breathingFactor.appear(6, 0.2);
        }

        // This multiplies the radius that updateRadius has already scaled by the appear factor.
        viewPosition.radius *= 1 - breathingDelta * breathingFactor.get();
    }


    private void applyRotation() {
        if (!rotationEnabled) return;

        viewPosition.angle += rotationSpeed * RefreshRateDetector.getInstance().multiplier;
    }


    private void applyParent() {
        if (parent == null) return;

        viewPosition.center.setBy(parent.viewPosition.center);
        // The child sits radialParentDelta.x times the parent's current radius away from the
        // parent's centre, so it orbits when the parent rotates. For example, 1.5 with a radius of
        // 20 places it 30 away.
        viewPosition.center.relocateRadial(parent.viewPosition.radius * radialParentDelta.x, parent.viewPosition.angle + radialParentDelta.y);

        viewPosition.angle = parent.viewPosition.angle + angleFromParent;
    }


    private void updateViewPosition() {
        viewPosition.center.x = campaignViewElement.getViewPosition().x + delta.x;
        viewPosition.center.y = (float) (campaignViewElement.getViewPosition().y + delta.y - campaignViewElement.scrollEngineYio.getSlider().a);
    }


    private void updateRadius() {
        viewPosition.setRadius(realRadius * appearFactor.get());
    }


    void onCampaignViewAppear() {

    }


    public void setRadius(float radius) {
        realRadius = radius;
    }


    public boolean isVisible() {
        // Each of the four edges has a margin of one radius, so a circle still counts as visible
        // while any part of it may be on screen.
        if (viewPosition.center.y < -viewPosition.radius) return false;
        if (viewPosition.center.y > GraphicsYio.height + viewPosition.radius) return false;
        if (viewPosition.center.x < -viewPosition.radius) return false;
        if (viewPosition.center.x > GraphicsYio.width + viewPosition.radius) return false;

        return true;
    }


    public void setType(CveDecType type) {
        this.type = type;
    }


    public CveDecoration setParent(CveDecoration parent, double radialDelta, double angleDelta) {
        this.parent = parent;
        radialParentDelta.set(radialDelta, angleDelta);

        return this;
    }


    public CveDecoration setAngleFromParent(double angleFromParent) {
        this.angleFromParent = angleFromParent;

        return this;
    }


    public CveDecoration setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;

        return this;
    }


    public CveDecoration setRotationSpeed(double rotationSpeed) {
        this.rotationSpeed = rotationSpeed;

        return this;
    }


    public CveDecoration setBreathingEnabled(boolean enabled) {
        breathingEnabled = enabled;

        // The extra calls advance the breathing phase by a random 0 to 199 steps. The radius
        // changes they make are overwritten by updateRadius on the next move.
        int k = YioGdxGame.random.nextInt(200);
        for (int i = 0; i < k; i++) {
            applyBreathing(); // just to randomize it
        }

        return this;
    }


    public CveDecoration setBreathingDelta(double breathingDelta) {
        this.breathingDelta = (float) breathingDelta;

        return this;
    }


    public CveDecoration setFlyingAwayFromParentEnabled(boolean enabled) {
        flyingAwayFromParentEnabled = enabled;

        if (flyingAwayFromParentEnabled) {
            launchFlyAwayFactor();
            // Each decoration starts at a random point between 0.4 and 1 of its flight, so its
            // siblings are out of step with it.
            flyAwayFactor.setValue(0.4 + 0.6 * YioGdxGame.random.nextDouble());
        }

        return this;
    }


    public CveDecoration setFlyAwayDelta(double flyAwayDelta) {
        this.flyAwayDelta = (float) flyAwayDelta;

        return this;
    }


    public CveDecoration setHorizontalSlideEnabled(boolean horizontalSlideEnabled) {
        this.horizontalSlideEnabled = horizontalSlideEnabled;

        return this;
    }


    public CveDecoration setHorizontalSlideSpeed(double horizontalSlideSpeed) {
        this.horizontalSlideSpeed = (float) horizontalSlideSpeed;

        return this;
    }


    public CveDecoration setVerticalWobbleEnabled(boolean verticalWobbleEnabled) {
        this.verticalWobbleEnabled = verticalWobbleEnabled;

        // Starting at 0.5 means no offset at first (2*0.5-1 = 0), with the factor rising.
        verticalWobbleFactor.setValue(0.5);
        verticalWobbleFactor.appear(2, 1);

        return this;
    }


    public CveDecoration setVerticalWobbleSpeed(float verticalWobbleSpeed) {
        this.verticalWobbleSpeed = verticalWobbleSpeed;

        return this;
    }


    public CveDecoration setVerticalWobbleDelta(double verticalWobbleDelta) {
        this.verticalWobbleDelta = (float) verticalWobbleDelta;

        return this;
    }


    /**
     * Steps the wobble forward to shift its phase. This only works after
     * setVerticalWobbleEnabled(true), because applyVerticalWobble returns immediately otherwise,
     * and the wobble speed should be set beforehand.
     */
    public CveDecoration forceWobble(int progress) {
        for (int i = 0; i < progress; i++) {
            applyVerticalWobble();
        }

        return this;
    }
}
