package yio.tro.vodobanka;

import com.badlogic.gdx.Gdx;

/**
 * The game moves once per frame. Speeds that should not depend on the display's refresh rate are
 * multiplied by multiplier: 1 at 60 Hz, 0.5 at 120 Hz.
 */
public class RefreshRateDetector {

    private static RefreshRateDetector instance;
    public float multiplier;


    private RefreshRateDetector() {
        multiplier = 60f / detectRefreshRate();
    }


    public static RefreshRateDetector getInstance() {
        if (instance == null) {
            instance = new RefreshRateDetector();
        }
        return instance;
    }


    private int detectRefreshRate() {
        int rate = 60;
        try {
            if (Gdx.graphics != null) {
                rate = Gdx.graphics.getDisplayMode().refreshRate;
            }
        } catch (Exception exception) {
            rate = 60;
        }
        if (rate < 30 || rate > 500) return 60;
        return rate;
    }
}
