/*
 * Lazily created singleton that counts swat, suspect and civilian deaths in the current match.
 * reset zeroes the counters and restarts the match clock. onUnitDied counts a death only after
 * START_DELAY has passed and while no script is alive. initialize drops the instance, so the next
 * getInstance builds a fresh one with a new start time.
 */
package yio.tro.vodobanka.game.gameplay;

import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class MatchStatistics implements ReusableYio {

    private static MatchStatistics instance;
    /**
     * Milliseconds after reset, so 6000 is six seconds.
     */
    public static final int START_DELAY = 6000;
    public int swatDeaths, suspectDeaths, civilianDeaths;
    long matchStartTime;


    public MatchStatistics() {
        reset();
    }


    @Override
    public void reset() {
        swatDeaths = 0;
        suspectDeaths = 0;
        civilianDeaths = 0;
        matchStartTime = System.currentTimeMillis();
    }


    public void onUnitDied(Unit unit) {
        if (System.currentTimeMillis() - matchStartTime < START_DELAY) return; // kills before @START_DELAY are ignored
        if (unit.unitsManager.objectsLayer.gameController.scriptManager.hasSomeAliveScripts()) return; // ignore while some scripts are alive

        switch (unit.type) {
            // Units of any other type are not counted.
            default:

                break;
            case suspect:
                suspectDeaths++;
                break;
            case swat:
                swatDeaths++;
                break;
            case civilian:
                civilianDeaths++;
                break;
        }
    }


    public static void initialize() {
        instance = null;
    }


    public static MatchStatistics getInstance() {
        if (instance == null) {
            instance = new MatchStatistics();
        }
        return instance;
    }
}
