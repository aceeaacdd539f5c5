/*
 * A fake grenade glides to a launch point, pauses, then throws a real grenade, while three hint
 * markers show its flight direction. moveMain runs a phase counter: phase 0 eases viewPosition
 * toward launchPosition and phase 1 waits out launchFactor. Phase 2 calls
 * grenadesManager.throwGrenade, clears alive and fades the hints, leaving phase 3, where nothing
 * happens. Hints keep updating after alive turns false. isReadyToBeRemoved reports true only once
 * every hint has faded out, and SfgManager polls it before pooling the object.
 */
package yio.tro.vodobanka.game.gameplay.grenades;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class StickyFakeGrenade implements ReusableYio, AcceleratableYio{

    public boolean alive;
    GrenadesManager grenadesManager;
    public CircleYio viewPosition;
    PointYio launchPosition, target;
    public GrenadeType grenadeType;
    FactorYio launchFactor;
    /**
     * 0 approaching, 1 waiting for launchFactor, 2 launching; it changes only through
     * goToNextPhase.
     */
    int phase;
    public ArrayList<SfgHint> hints;
    PointYio tempPoint;


    public StickyFakeGrenade(GrenadesManager grenadesManager) {
        this.grenadesManager = grenadesManager;

        viewPosition = new CircleYio();
        launchPosition = new PointYio();
        target = new PointYio();
        launchFactor = new FactorYio();

        tempPoint = new PointYio();

        initHints();
    }


    private void initHints() {
        hints = new ArrayList<>();

        int maxHints = 3;
        for (int i = 0; i < maxHints; i++) {
            hints.add(new SfgHint(this));
        }
    }


    @Override
    public void reset() {
        viewPosition.reset();
        launchPosition.reset();
        target.reset();
        launchFactor.reset();
        phase = 0;
        alive = true;
    }


    @Override
    public void moveActually() {
        // Hints move before the alive check in moveMain, so they can finish fading after the
        // launch clears alive.
        moveHintsActually();
        moveMain();
    }


    private void moveMain() {
        if (!alive) return;

        switch (phase) {
            case 0:
                moveToLaunchPosition();
                break;
            case 1:
                prepareToLaunch();
                break;
            case 2:
                applyLaunch();
                break;
        }
    }


    private void moveHintsActually() {
        for (SfgHint sfgHint : hints) {
            sfgHint.moveActually();
        }
    }


    boolean isReadyToBeRemoved() {
        if (alive) return false;

        for (SfgHint sfgHint : hints) {
            if (sfgHint.appearFactor.get() > 0) return false;
        }

        return true;
    }


    public boolean isCurrentlyVisible() {
        if (!alive) return false;

        return grenadesManager.objectsLayer.gameController.cameraController.isCircleInViewFrame(viewPosition);
    }


    private void applyLaunch() {
        alive = false;
        grenadesManager.throwGrenade(grenadeType, launchPosition, target);
        destroyHints();

        goToNextPhase();
    }


    private void destroyHints() {
        for (SfgHint sfgHint : hints) {
            sfgHint.appearFactor.destroy(1, 4);
            sfgHint.recoilFactor.appear(6, 4);
        }
    }


    private void prepareToLaunch() {
        // Stays in this phase while move() returns true and advances on the first tick it returns
        // false.
        if (launchFactor.move()) return;

        goToNextPhase();
    }


    private void moveToLaunchPosition() {
        // Covers a fifth of the remaining gap each tick, e.g. a gap of 100 shrinks to 80, then 64,
        // so the approach slows and never lands exactly; the border-thickness check below snaps it
        // into place.
        viewPosition.center.x += 0.2 * (launchPosition.x - viewPosition.center.x);
        viewPosition.center.y += 0.2 * (launchPosition.y - viewPosition.center.y);
        if (viewPosition.center.fastDistanceTo(launchPosition) < GraphicsYio.borderThickness) {
            viewPosition.center.setBy(launchPosition);
            launchFactor.appear(1, 0.3);
            goToNextPhase();
        }
    }


    private void goToNextPhase() {
        phase++;
    }


    @Override
    public void moveVisually() {
        moveHintsVisually();
    }


    public void launchHints() {
        tempPoint.setBy(launchPosition);
        double flyAngle = launchPosition.angleTo(target);
        float hintSize = 0.004f * GraphicsYio.width;
        // Hints start 3 hint sizes out along the flight angle and are spaced 2 sizes apart, so
        // they sit at 3, 5 and 7 sizes, with lFactor lengths of 3, 2.5 and 2.
        tempPoint.relocateRadial(3 * hintSize, flyAngle);
        double lFactorLength = 3;
        for (SfgHint sfgHint : hints) {
            sfgHint.position.center.setBy(tempPoint);
            sfgHint.position.setAngle(flyAngle);
            sfgHint.position.setRadius(hintSize);
            sfgHint.appearFactor.reset();
            sfgHint.lFactor.reset();
            sfgHint.lFactor.appear(1, lFactorLength);
            sfgHint.recoilFactor.reset();
            sfgHint.setAlive(true);
            sfgHint.moveVisually();
            lFactorLength -= 0.5;
            tempPoint.relocateRadial(2 * hintSize, flyAngle);
        }
    }


    private void moveHintsVisually() {
        for (SfgHint sfgHint : hints) {
            sfgHint.moveVisually();
        }
    }


    public void setViewPosition(PointYio position) {
        this.viewPosition.center.setBy(position);
        viewPosition.setRadius(GrenadesManager.getGrenadeRadius());
    }


    public void setLaunchPosition(PointYio launchPosition) {
        this.launchPosition.setBy(launchPosition);
    }


    public void setTarget(PointYio target) {
        this.target.setBy(target);
    }


    public void setGrenadeType(GrenadeType grenadeType) {
        this.grenadeType = grenadeType;
    }
}
