/*
 * Keeps the best match result per level index in two lists, one for campaign levels and one for
 * user levels, as one shared instance stored in libGDX Preferences. Each list is saved under its
 * own key as comma-terminated entries and reloaded on construction. A completion adds a result for
 * a new index, or replaces the stored one unless the stored one isBetterThan it, and any change
 * rewrites both keys.
 */
package yio.tro.vodobanka.game.campaign;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.gameplay.match_end.MatchResults;

public class HighScoresManager {

    private static final String PREFS = "yio.tro.vodobanka.high_scores";
    private static HighScoresManager instance;
    public ArrayList<MatchResults> campaignResults;
    public ArrayList<MatchResults> userLevelsResults;


    public HighScoresManager() {
        campaignResults = new ArrayList<>();
        userLevelsResults = new ArrayList<>();
        loadValues();
    }


    private void loadValues() {
        loadResults(campaignResults, "high_scores");
        loadResults(userLevelsResults, "ul_scores");
    }


    /**
     * Entries split on commas, then spaces; fields 0 to 2 are read as index, Difficulty name and
     * integer score, and entries with fewer fields, such as the empty string of an empty store,
     * are skipped. An unknown difficulty name or a non-integer score throws.
     */
    private void loadResults(ArrayList<MatchResults> list, String key) {
        list.clear();
        Preferences preferences = getPreferences();
        String stored = preferences.getString(key);
        String[] splitComa = stored.split(",");
        for (String entry : splitComa){
            String[] split = entry.split(" ");
            if (split.length < 3) continue;
            String levelIndex = split[0];
            Difficulty difficulty = Difficulty.valueOf(split[1]);
            int score = Integer.valueOf(split[2]);
            MatchResults matchResults = new MatchResults();
            matchResults.success = true;
            matchResults.levelIndex = levelIndex;
            matchResults.difficulty = difficulty;
            matchResults.score = score;
            list.add(matchResults);
        }
    }


    public static void initialize(){
        instance = null;
    }


    public static HighScoresManager getInstance() {
        if (instance == null){
            instance = new HighScoresManager();
        }
        return instance;
    }


    /**
     * Level "1" always reports 10, whatever is stored; an index with no result reports 0.
     */
    public int getCampaignScore(String levelIndex) {
        if (levelIndex.equals("1")) return 10;
        MatchResults results = getCampaignResults(levelIndex);
        if (results == null) return 0;
        return results.score;
    }


    public int getUserLevelScore(String levelIndex) {
        MatchResults values = getUserLevelsResults(levelIndex);
        if (values == null) return 0;
        return values.score;
    }


    /**
     * This keeps one result per index: the new result replaces the stored one unless the stored
     * one isBetterThan it, and a save happens only when the list changed.
     */
    public void onUserLevelCompleted(MatchResults results){
        MatchResults values = getUserLevelsResults(results.levelIndex);
        if (values == null){
            userLevelsResults.add(results);
            saveValues();
        }else{
            if (values.isBetterThan(results)) return;
            userLevelsResults.remove(values);
            userLevelsResults.add(results);
            saveValues();
        }
    }


    /**
     * Same rule as onUserLevelCompleted, applied to the campaign list.
     */
    public void onCampaignLevelCompleted(MatchResults results){
        MatchResults values = getCampaignResults(results.levelIndex);
        if (values == null){
            campaignResults.add(results);
            saveValues();
        }else{
            if (values.isBetterThan(results)) return;
            campaignResults.remove(values);
            campaignResults.add(results);
            saveValues();
        }
    }


    /**
     * Linear scan returning the first result whose levelIndex equals the argument, or null.
     */
    MatchResults getCampaignResults(String levelIndex) {
        for (MatchResults results : campaignResults){
            if (!results.levelIndex.equals(levelIndex)) continue;
            return results;
        }
        return null;
    }


    MatchResults getUserLevelsResults(String levelIndex){
        for (MatchResults results : userLevelsResults){
            if (!results.levelIndex.equals(levelIndex)) continue;
            return results;
        }
        return null;
    }


    /**
     * Both keys are rewritten on every save and committed together by one flush.
     */
    private void saveValues(){
        Preferences preferences = getPreferences();
        saveResults(preferences, "high_scores", campaignResults);
        saveResults(preferences, "ul_scores", userLevelsResults);
        preferences.flush();
    }


    /**
     * Every entry ends with a comma; split in loadResults drops the trailing empty part this
     * leaves.
     */
    private void saveResults(Preferences preferences, String key, ArrayList<MatchResults> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (MatchResults results : list){
            stringBuilder.append(results.saveToString());
            stringBuilder.append(",");
        }
        preferences.putString(key, stringBuilder.toString());
    }


    private Preferences getPreferences() {
        return Gdx.app.getPreferences(HighScoresManager.PREFS);
    }

}
