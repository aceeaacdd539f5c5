/*
 * Decides when a suspect panics and animates a panic sign above it. moveActually moves
 * repeatCheckToPanic, which calls checkToPanic to look for anything strange in the suspect's
 * sight. moveVisually grows the sign and keeps it over the suspect. Once set, panicMode is never
 * cleared here.
 */
package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class PanicComponent implements AcceleratableYio{

    public boolean panicMode;
    RepeatYio<PanicComponent> repeatCheckToPanic;
    public FactorYio appearFactor;
    public CircleYio viewPosition;
    Suspect suspect;
    PanicReasonType panicReasonType;


    public PanicComponent(Suspect suspect) {
        this.suspect = suspect;
        viewPosition = new CircleYio();
        appearFactor = new FactorYio();
        panicMode = false;
        panicReasonType = null;
        initRepeats();
    }


    private void initRepeats() {
        repeatCheckToPanic = new RepeatYio<PanicComponent>(this, 60) {
            @Override
            public void performAction() {
                parent.checkToPanic();
            }
        };
    }


    @Override
    public void moveActually() {
        repeatCheckToPanic.move();
    }


    @Override
    public void moveVisually() {
        appearFactor.move();
        updateViewPosition();
    }


    private void updateViewPosition() {
        CircleYio generalViewPosition = suspect.viewPosition;
        viewPosition.center.setBy(generalViewPosition.center);
        viewPosition.setRadius(generalViewPosition.radius * 0.75f);
        // The sign's radius is 0.75 of the suspect's, and it rises by up to 1.75 radii as it
        // appears; with a radius of 20, it has radius 15 and ends 35 above the center.
        viewPosition.center.y += generalViewPosition.radius * 1.75f * appearFactor.get();
    }


    public void showSign() {
        appearFactor.appear(3, 1);
        viewPosition.angle = 0;
    }


    void checkToPanic() {
        if (panicMode) return;
        if (!suspect.sightComponent.isAnythingStrangeInSight()) return;
        applyPanicMode(PanicReasonType.something_strange);
    }


    public void applyPanicMode(PanicReasonType panicReasonType) {
        if (panicMode) return;
        if (GameRules.difficulty == Difficulty.easy) return;
        // Easy never panics. Normal panics on about one call in five, because a random value below
        // 0.8 returns, so a refused call from checkToPanic can succeed on a later check. Any other
        // difficulty always panics.
        if (GameRules.difficulty == Difficulty.normal && YioGdxGame.random.nextDouble() < 0.8) return;
        panicMode = true;
        this.panicReasonType = panicReasonType;
        onPanicked();
    }


    public boolean isCurrentlyVisible() {
        return appearFactor.isInAppearState() || appearFactor.get() > 0;
    }


    private void onPanicked() {
        // Two random destinations in a linked room are added when panic starts.
        suspect.destinationsComponent.addRandomDestinationInLinkedRoom();
        suspect.destinationsComponent.addRandomDestinationInLinkedRoom();
        showSign();
    }
}
