/*
 * Lazily creates one shared instance whose methods read the preferences store afresh from Gdx.app
 * on each call, so Gdx.app must be set before any of them runs. onCalendarDayCompleted writes a
 * completion flag and a score under the same day key and flushes at once, and isDayCompleted reads
 * only the flag back.
 */
package yio.tro.vodobanka.stuff.calendar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import yio.tro.vodobanka.game.gameplay.match_end.MatchResults;

/**
 * Remembers which calendar days were completed, and with which score, in libGDX preferences.
 * A day's key is "year_month_day" (month 1..12).
 */
public class CalendarManager {

    private static final String PREFS = "yio.tro.vodobanka.calendar";
    private static CalendarManager instance;


    public static CalendarManager getInstance() {
        if (instance == null) {
            instance = new CalendarManager();
        }
        return instance;
    }


    public void onCalendarDayCompleted(MatchResults matchResults) {
        String key = getKey(matchResults.year, matchResults.month, matchResults.day);
        Preferences prefs = getPreferences();
        prefs.putBoolean("completed_" + key, true);
        // The score only grows: a replay scoring 5 after an earlier 8 keeps 8, and a day never
        // saved reads as 0 here.
        int previousScore = prefs.getInteger("score_" + key, 0);
        prefs.putInteger("score_" + key, Math.max(previousScore, matchResults.score));
        // flush persists the puts; without it they may stay in memory only.
        prefs.flush();
    }


    public boolean isDayCompleted(int year, int month, int day) {
        return getPreferences().getBoolean("completed_" + getKey(year, month, day), false);
    }


    private String getKey(int year, int month, int day) {
        return year + "_" + month + "_" + day;
    }


    private Preferences getPreferences() {
        return Gdx.app.getPreferences(PREFS);
    }

}
