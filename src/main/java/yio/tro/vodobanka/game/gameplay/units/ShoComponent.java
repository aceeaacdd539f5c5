/*
 * Shows a sign above its owner unit for 200 moveActually ticks, then fades it out. A countDown of
 * 0 means idle; show restarts it at 200, so calling show again extends the display.
 */
package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class ShoComponent implements AcceleratableYio{

    Unit owner;
    public FactorYio appearFactor;
    public CircleYio viewPosition;
    int countDown;


    public ShoComponent(Unit owner) {
        this.owner = owner;
        viewPosition = new CircleYio();
        appearFactor = new FactorYio();
        countDown = 0;
    }


    @Override
    public void moveActually() {
        if (countDown == 0) return;
        countDown--;
        // Hides only on the tick the count reaches zero, so the fade is not restarted on every
        // later tick.
        if (countDown == 0) {
            applyHide();
        }
    }


    private void applyHide() {
        appearFactor.destroy(1, 1);
    }


    public boolean isCurrentlyVisible() {
        return appearFactor.isInAppearState() || appearFactor.get() > 0;
    }


    @Override
    public void moveVisually() {
        appearFactor.move();
        updateViewPosition();
    }


    private void updateViewPosition() {
        CircleYio generalViewPosition = owner.viewPosition;
        viewPosition.center.setBy(generalViewPosition.center);
        viewPosition.setRadius(generalViewPosition.radius * 1.5f);
        // The sign is 1.5 times the owner's radius and sits one radius above the owner's center,
        // rising another half radius as it appears.
        viewPosition.center.y += generalViewPosition.radius + generalViewPosition.radius * 0.5f * appearFactor.get();
    }


    public void show() {
        appearFactor.appear(3, 1);
        viewPosition.angle = 0;
        countDown = 200;
    }


}
