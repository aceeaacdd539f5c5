/*
 * Draws a small marker ahead of a sticky fake grenade along its flight line.
 * StickyFakeGrenade.launchHints places it and starts lFactor, and moveActually turns on
 * appearFactor once lFactor completes. Later, destroyHints fades the marker and starts
 * recoilFactor, and checkToDie clears alive when the fade reaches zero. moveVisually derives
 * viewPosition from position, pushed back and shrunk by recoil.
 */
package yio.tro.vodobanka.game.gameplay.grenades;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class SfgHint implements AcceleratableYio{


    StickyFakeGrenade stickyFakeGrenade;
    public boolean alive;
    public CircleYio viewPosition;
    CircleYio position;
    public FactorYio appearFactor;
    FactorYio lFactor, recoilFactor;


    public SfgHint(StickyFakeGrenade stickyFakeGrenade) {
        this.stickyFakeGrenade = stickyFakeGrenade;

        viewPosition = new CircleYio();
        position = new CircleYio();
        appearFactor = new FactorYio();
        lFactor = new FactorYio();
        recoilFactor = new FactorYio();

        alive = false;
    }


    @Override
    public void moveActually() {
        if (!alive) return;

        moveLaunchFactor();
        appearFactor.move();
        recoilFactor.move();
        checkToDie();
    }


    private void moveLaunchFactor() {
        // Acts only on a tick where lFactor.move() returns true and its value has reached 1; the
        // different lFactor lengths set per hint stagger when each hint appears.
        if (!lFactor.move()) return;
        if (lFactor.get() < 1) return;

        appearFactor.appear(3, 1.5);
    }


    private void checkToDie() {
        // A hint dies only after a destroy was started and has played out, so a hint that simply
        // has not appeared yet (value 0, not destroying) stays alive.
        if (!appearFactor.isInDestroyState()) return;
        if (appearFactor.get() > 0) return;

        setAlive(false);
    }


    @Override
    public void moveVisually() {
        if (!alive) return;
        viewPosition.setBy(position);

        // Recoil moves the center backwards along the hint's angle and shrinks it: at recoil 1 the
        // offset is 0.7 radius and the radius becomes 0.7 of the original.
        if (recoilFactor.get() > 0){
            viewPosition.center.relocateRadial(-0.7 * position.radius * recoilFactor.get(), position.angle);
            viewPosition.setRadius(position.radius * (1.0 - 0.3 * recoilFactor.get()));
        }
    }


    public boolean isAlive() {
        return alive;
    }


    public void setAlive(boolean alive) {
        this.alive = alive;
    }
}
