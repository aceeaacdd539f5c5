/*
 * Turns match statistics into a score for a won match, between 1 and 10 when not forced, and picks
 * the formula by goal type. A failed match scores 0, and a null result is scored as a win.
 */
package yio.tro.vodobanka.game.gameplay.match_end;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.MatchStatistics;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.goal.InvestigationManager;

public class ScoreCalculator {

    GameController gameController;


    public ScoreCalculator(GameController gameController) {
        this.gameController = gameController;
    }


    public int perform(MatchResults matchResults) {
        if (matchResults != null && !matchResults.success) return 0;
        GoalType goalType = gameController.objectsLayer.goalManager.goalType;
        switch (goalType) {
            default:
                return getDefaultScore();
            case interrogate_vip:
                return getInterrogationScore();
            case investigation:
                return getInvestigationScore();
        }
    }


    private int getInvestigationScore() {
        InvestigationManager im = gameController.objectsLayer.goalManager.investigationManager;
        MatchStatistics stats = MatchStatistics.getInstance();
        // Subtracts 3 per swat death, 2 per civilian death, 1 per suspect death and 1 per mistake,
        // with a floor of 1: one death of each kind plus 2 mistakes gives 10-3-2-1-2=2.
        return Math.max(1, 10 - stats.swatDeaths*3 - stats.civilianDeaths*2 - stats.suspectDeaths - im.mistakes);
    }


    private int getInterrogationScore() {
        MatchStatistics stats = MatchStatistics.getInstance();
        return Math.max(1, 10 - stats.swatDeaths*3);
    }


    private int getDefaultScore() {
        MatchStatistics stats = MatchStatistics.getInstance();
        // One swat death, two civilian deaths and one suspect death give 10-3-4-1=2; when swat
        // members act as spies, only swat deaths count, so the same match scores 7. forceMaxScore
        // replaces the result with 10 after the floor.
        int score = 10 - stats.swatDeaths*3;
        if (!gameController.objectsLayer.unitsManager.containsSwatAsSpies()) {
            score -= stats.civilianDeaths*2;
            score -= stats.suspectDeaths;
        }
        score = Math.max(1, score);
        return GameRules.forceMaxScore ? 10 : score;
    }
}
