package yio.tro.vodobanka.game;

import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.scenes.Scenes;

/**
 * Speed is the number of logic ticks per frame: 0 is the tactical pause, 1 is normal.
 */
public class SpeedManager {

    private static final int FAST_SPEED = 3;

    GameController gameController;
    private int speed;


    public SpeedManager(GameController gameController) {
        this.gameController = gameController;
        speed = 1;
    }


    public void defaultValues() {
        setSpeed(1);
    }


    public int getSpeed() {
        return speed;
    }


    public void setSpeed(int speed) {
        if (speed < 0) speed = 0;
        this.speed = speed;
        onSpeedStateChanged();
    }


    public void setPlayState(boolean play) {
        setSpeed(play ? 1 : 0);
    }


    public boolean isSpeedNormal() {
        return speed == 1;
    }


    /**
     * At normal speed this pauses; from the pause or from fast forward it returns to normal.
     */
    public void onPlayPauseButtonPressed() {
        if (isSpeedNormal()) {
            setSpeed(0);
        } else {
            setSpeed(1);
        }
    }


    public void onFastForwardButtonPressed() {
        if (speed > 1) {
            setSpeed(1);
        } else {
            setSpeed(FAST_SPEED);
        }
    }


    /**
     * A fresh order slows fast forward down to normal, so the player sees it carried out.
     */
    public void onWalkCommandGiven() {
        if (speed <= 1) return;
        setSpeed(1);
    }


    private void onSpeedStateChanged() {
        if (gameController.touchMode != null && gameController.touchMode == TouchMode.tmMicroControl) {
            TouchMode.tmMicroControl.onSpeedChanged();
        }
        if (Scenes.mechanicsOverlay == null) return;
        Scenes.mechanicsOverlay.onSpeedStateChanged();
    }

}
