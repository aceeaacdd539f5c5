/*
 * Keeps one shared list of completed campaign level indices and stores it in libGDX Preferences as
 * a space-separated string under "progress". A new completion is appended and saved at once. Level
 * status and the next level are read from the campaign scene's planet graph: updateTempPlanetList
 * fills a scratch list with linked planets of one relation, which getLevelStatus or
 * getNextLevelIndex then inspect. launchLevel loads a stored level, or opens a mini game scene, or
 * falls back to the campaign scene.
 */
package yio.tro.vodobanka.game.campaign;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.CampaignDifficultyManager;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.menu.elements.campaign.CampaignLevelStatus;
import yio.tro.vodobanka.menu.elements.campaign.CampaignViewElement;
import yio.tro.vodobanka.menu.elements.campaign.CveLink;
import yio.tro.vodobanka.menu.elements.campaign.CvePlanet;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class CampaignManager {

    private static final String PREFS = "yio.tro.vodobanka.campaign";
    private static CampaignManager instance;
    /**
     * Completed level indices in the order they were added; onLevelCompleted never adds one twice.
     */
    ArrayList<String> keys;
    /**
     * Scratch list shared by getNextLevelIndex and getLevelStatus; each updateTempPlanetList call
     * clears and refills it.
     */
    ArrayList<CvePlanet> tempPlanetList;
    /**
     * The digit characters '0' to '9', scanned by isNumber.
     */
    char[] numbersArray;


    public CampaignManager() {
        keys = new ArrayList<>();
        tempPlanetList = new ArrayList<>();
        initNumbersArray();
        loadValues();
    }


    private void initNumbersArray() {
        numbersArray = new char[10];
        numbersArray[0] = '0';
        numbersArray[1] = '1';
        numbersArray[2] = '2';
        numbersArray[3] = '3';
        numbersArray[4] = '4';
        numbersArray[5] = '5';
        numbersArray[6] = '6';
        numbersArray[7] = '7';
        numbersArray[8] = '8';
        numbersArray[9] = '9';
    }


    /**
     * Dropping the instance makes the next getInstance build a new one, which rereads progress
     * from preferences.
     */
    public static void initialize(){
        instance = null;
    }


    public static CampaignManager getInstance() {
        if (instance == null){
            instance = new CampaignManager();
        }
        return instance;
    }


    /**
     * A missing entry reads as an empty string whose split gives one empty token; empty tokens,
     * also from doubled spaces, are skipped.
     */
    public void loadValues(){
        String values = getPreferences().getString("progress");
        keys.clear();
        String[] split = values.split(" ");
        for (String key : split){
            if (key.length() == 0) continue;
            keys.add(key);
        }
    }


    /**
     * A repeat completion only notifies the scene; a new one is appended, announced and saved at
     * once.
     */
    public void onLevelCompleted(String levelIndex){
        if (isLevelCompleted(levelIndex)){
            Scenes.campaign.onReCompletedCampaignLevel();
            return;
        }
        keys.add(levelIndex);
        Scenes.campaign.onLevelMarkedAsCompleted();
        saveValues();
    }


    /**
     * Returns the first forward neighbour whose index Yio.isNumeric accepts, else the first
     * forward neighbour, else levelIndex itself when nothing follows it.
     */
    public String getNextLevelIndex(String levelIndex) {
        updateTempPlanetList(Scenes.campaign.campaignViewElement.getPlanet(levelIndex), 1); // 1 for level ---> level
        if (tempPlanetList.size() == 0) return levelIndex;
        for (CvePlanet cvePlanet : tempPlanetList){
            if (!Yio.isNumeric(cvePlanet.getIndex())) continue;
            return cvePlanet.getIndex();
        }
        return tempPlanetList.get(0).getIndex();
    }


    /**
     * Keeps linked planets whose relation from cvePlanet equals relation: 1 for levels after it,
     * -1 for levels before it.
     */
    private void updateTempPlanetList(CvePlanet cvePlanet, int relation) {
        tempPlanetList.clear();
        CampaignViewElement cve = Scenes.campaign.campaignViewElement;
        for (CveLink cveLink : cvePlanet.adjacentLinks){
            CvePlanet adjacentPlanet = cveLink.getOpposite(cvePlanet);
            if (cve.getRelation(cvePlanet, adjacentPlanet) != relation) continue;
            tempPlanetList.add(adjacentPlanet);
        }
    }


    /**
     * Null or empty indices count as not completed; otherwise a linear scan for an equal key.
     */
    public boolean isLevelCompleted(String levelIndex) {
        if (levelIndex == null) return false;
        if (levelIndex.length() == 0) return false;
        for (String key : keys){
            if (key.equals(levelIndex)) return true;
        }
        return false;
    }


    /**
     * Marks "1" to topLevelIndex in order and stops at the first index LevelStorage has no level
     * for; each newly marked level triggers its own save.
     */
    public void markManyLevelsAsCompleted(int topLevelIndex){
        for (int i = 1; i <= topLevelIndex; i++) {
            String levelIndex = "" + i;
            AbstractCampaignLevel level = LevelStorage.getInstance().getLevel(levelIndex);
            if (level == null) return;
            if (!isLevelCompleted(levelIndex)) {
                onLevelCompleted(levelIndex);
            }
        }
    }


    /**
     * Every key gets a trailing space; split in loadValues drops the resulting trailing empty
     * string.
     */
    public void saveValues(){
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : keys) {
            stringBuilder.append(key);
            stringBuilder.append(" ");
        }
        Preferences preferences = getPreferences();
        preferences.putString("progress", stringBuilder.toString());
        preferences.flush();
    }


    private Preferences getPreferences() {
        return Gdx.app.getPreferences(CampaignManager.PREFS);
    }


    /**
     * Unlocked when any level leading into this one is completed, or when none leads into it, as
     * for the first level; otherwise locked.
     */
    public CampaignLevelStatus getLevelStatus(String levelIndex) {
        if (isLevelCompleted(levelIndex)) return CampaignLevelStatus.completed;
        updateTempPlanetList(Scenes.campaign.campaignViewElement.getPlanet(levelIndex), -1); // -1 for level <--- level
        if (tempPlanetList.size() == 0) return CampaignLevelStatus.unlocked; // level 1 case
        for (CvePlanet cvePlanet : tempPlanetList) {
            if (isLevelCompleted(cvePlanet.getIndex())) return CampaignLevelStatus.unlocked;
        }
        return CampaignLevelStatus.locked;
    }


    private boolean isNumber(char c) {
        for (int i = 0; i < numbersArray.length; i++){
            if (numbersArray[i] == c) return true;
        }
        return false;
    }


    public void launchLevel(String levelIndex, YioGdxGame yioGdxGame) {
        AbstractCampaignLevel level = LevelStorage.getInstance().getLevel(levelIndex);

        // Not a campaign level: try it as a mini game, else reopen the campaign scene.
        if (level == null){
            // we can be here if we launched mini game
            if (!tryToLaunchMiniGame(levelIndex)){
                // not a minigame
                Scenes.campaign.create();
            }
            return;
        }


        if (!CampaignManager.getInstance().isLevelAvailable(levelIndex)){
            Scenes.aboutProVersion.create();
            return;
        }

        LoadingParameters loadingParameters = new LoadingParameters();
        loadingParameters.addParameter("level_code", level.getLevelCode());
        loadingParameters.addParameter("index", level.getIndex());
        loadingParameters.addParameter("difficulty", CampaignDifficultyManager.getInstance().getChosenDifficulty());
        yioGdxGame.loadingManager.startInstantly(LoadingType.campaign_create, loadingParameters);
    }


    /**
     * The list is emptied and saved before the campaign view reloads progress, so the view reads
     * the cleared state.
     */
    public void applyClearProgress(){
        Scenes.chooseGameMode.create();
        keys.clear();
        saveValues();
        Scenes.campaign.campaignViewElement.loadCampaignProgress();
    }


    private boolean tryToLaunchMiniGame(String levelIndex) {
        SceneYio miniGame = LevelStorage.getInstance().getMiniGame(levelIndex);
        if (miniGame == null) return false;
        miniGame.create();
        return true;
    }


    /**
     * Numeric indices above 34 are unavailable, so "34" is available and "35" is not; other
     * indices are unavailable when getFirstNumeral gives 3 or more.
     */
    public boolean isLevelAvailable(String index){
        if (Yio.isNumeric(index)){
            if (Integer.valueOf(index) > 34) return false;
        } else {
            int firstNumeral = getFirstNumeral(index);
            if (firstNumeral >= 3) return false;
        }
        return true;
    }


    /**
     * Gives -1 below two characters, 1 when Yio.isNumeric rejects the second character, otherwise
     * the first character's value.
     */
    private int getFirstNumeral(String str) {
        if (str.length() < 2) return -1;
        String substring = str.substring(1, 2);
        if (!Yio.isNumeric(substring)) return 1;
        return Integer.valueOf(str.substring(0, 1));
    }


    /**
     * Counts every stored index, whatever its form.
     */
    public int getNumberOfCompletedLevels(){
        return keys.size();
    }


    public boolean isProgressEmpty() {
        return keys.size() == 0;
    }

}
