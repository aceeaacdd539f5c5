/*
 * Tracks how ready a unit is to shoot as an aggression counter that climbs toward a ceiling when
 * enemies are detected and drains by one on each moveActually tick. The ceiling comes from
 * setMaxValue, and isReadyToShoot compares the counter against it. Suspects also drop three points
 * per shot fired. A "closed eyes" mode, set by applyCloseEyes with a tick duration, blocks
 * detection entirely until moveActually counts it down to zero.
 */
package yio.tro.vodobanka.game.gameplay.units;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;

public class AggressionComponent implements AcceleratableYio {

    Unit unit;
    public int aggression, maxValue;


    public AggressionComponent(Unit unit) {
        this.unit = unit;
        aggression = 0;
        // The ceiling starts at -1 until setMaxValue supplies a real one.
        maxValue = -1;

        closedEyesMode = false;
    }


    public boolean isReadyToShoot() {
        return aggression >= maxValue;
    }


    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        // Resetting here means a unit handed a new ceiling starts calm again rather than carrying
        // old aggression over.
        aggression = 0; // just reset
    }


    public void onEnemiesDetected(boolean isFullDetection) {
        // While the eyes are closed, detection does nothing at all: no panic and no aggression
        // gain.
        if (closedEyesMode) return;

        if (unit.isSuspect()) {
            Suspect suspect = (Suspect) unit;
            suspect.panicComponent.applyPanicMode(PanicReasonType.enemies_detected);
        }

        increaseAggression(isFullDetection);
        // The clamp keeps aggression at most maxValue, so draining back below the shooting
        // threshold takes a bounded number of ticks.
        if (aggression > maxValue) {
            aggression = maxValue;
        }
    }


    public void increaseAggression(boolean isFullDetection) {
        // Partial detection adds half the delta, but never less than 2. For example, on normal
        // difficulty the delta is 5, so a partial detection adds max(2, 2) = 2.
        if (!isFullDetection) {
            aggression += Math.max(2, getIncreaseDelta() / 2);
            return;
        }

        aggression += Math.max(2, getIncreaseDelta());
    }


    private int getIncreaseDelta() {
        if (unit.isSwatMember()) return 3;

        int multiplier = 1;
        if (unit instanceof Suspect) {
            Suspect suspect = (Suspect) unit;
            if (suspect.isInPanicMode() && suspect.panicComponent.appearFactor.get() == 1) {
                multiplier = 2;
            }
        }

        switch (GameRules.difficulty) {
            case normal:
                return multiplier * 5;
            case hard:
            case expert:
                // On hard and expert the delta is one below the ceiling. With maxValue 10, a full
                // detection adds 9 and a partial one adds max(2, 4) = 4.
                return maxValue - 1;
            default:
                return multiplier * 3;
        }
    }


    void onShotFired() {
        if (!unit.isSuspect()) return;

        // Three single-step decrements, each floored at zero, so a suspect loses up to 3 points
        // per shot.
        decreaseAggression();
        decreaseAggression();
        decreaseAggression();
    }


    @Override
    public void moveVisually() {

    }


    @Override
    public void moveActually() {
        decreaseAggression();
        moveClosedEyesMode();
    }


    private void moveClosedEyesMode() {
        if (!closedEyesMode) return;
        // With a duration of zero or less, the counter is never decremented to zero, so the mode
        // stays on.
        if (cemCounter <= 0) return;

        cemCounter--;

        if (cemCounter == 0) {
            closedEyesMode = false;
        }
    }


    private void decreaseAggression() {
        if (aggression <= 0) return;

        aggression--;
    }


    boolean closedEyesMode;
    int cemCounter;


    public void applyCloseEyes(int duration) {
        if (unit.isSwatMember()) {
            System.out.println("AggressionComponent.applyCloseEyes(): problem");
        }

        closedEyesMode = true;
        cemCounter = duration;
    }


    @Override
    public String toString() {
        return "[" + aggression + "/" + maxValue + " " + closedEyesMode + "]";
    }


    public boolean isInClosedEyesMode() {
        return closedEyesMode;
    }
}
