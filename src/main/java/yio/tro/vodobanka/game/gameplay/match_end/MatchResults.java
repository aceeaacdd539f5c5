package yio.tro.vodobanka.game.gameplay.match_end;

import yio.tro.vodobanka.game.Difficulty;

/**
 * The outcome of one match. Also used as a stored high score entry: saveToString gives
 * "levelIndex difficulty score", which HighScoresManager parses back.
 */
public class MatchResults {

    public boolean success;
    public String levelIndex;
    public Difficulty difficulty;
    public int score;
    public boolean calendarMode;
    public int year;
    public int month;
    public int day;


    public MatchResults() {
        success = false;
        levelIndex = null;
        difficulty = null;
        score = 0;
        calendarMode = false;
        year = 0;
        month = 0;
        day = 0;
    }


    public void setCalendarMode(boolean calendarMode) {
        this.calendarMode = calendarMode;
    }


    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }


    /**
     * Strictly better: a higher score, or the same score on a harder difficulty.
     */
    public boolean isBetterThan(MatchResults other) {
        if (score != other.score) return score > other.score;
        if (difficulty == null || other.difficulty == null) return false;
        return difficulty.ordinal() > other.difficulty.ordinal();
    }


    public String saveToString() {
        return levelIndex + " " + difficulty + " " + score;
    }


    @Override
    public String toString() {
        return "[MatchResults: " + success + " " + saveToString() + "]";
    }
}
