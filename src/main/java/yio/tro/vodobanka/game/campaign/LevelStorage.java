/*
 * Builds the game's fixed tables of campaign levels, user-made levels and mini-game scenes, and
 * answers lookups into them by string key. The constructor fills all three in a fixed order: the
 * campaign array, then the mini-game map, then the user-level array. getInstance creates the
 * single shared object on its first call. initialize drops that object, so the next getInstance
 * rebuilds every table from scratch. This includes reading the Scenes fields again at that moment.
 * Lookups scan or hash on the key, the first match wins, and a miss returns null.
 */
package yio.tro.vodobanka.game.campaign;

import java.util.HashMap;

import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class LevelStorage {


    /**
     * User levels in declaration order, public so callers can read or replace entries directly;
     * getUserLevel tolerates null slots here. The array type means every entry, including the
     * MiniSeriesNeotokyo package at the end, is an AbstractUserLevel.
     */
    public AbstractUserLevel[] userLevels;
    /**
     * Campaign levels in the order listed by createCampaign; getAllLevels hands out this same
     * array object.
     */
    private AbstractCampaignLevel[] levels;
    /**
     * Shared object behind getInstance; null until the first call and again after initialize.
     */
    private static LevelStorage instance;
    /**
     * Maps a level-index-style string to the scene that runs the mini-game for it; filled only by
     * createMiniGames.
     */
    private HashMap<String, SceneYio> miniGameReferences;


    public LevelStorage() {
        miniGameReferences = new HashMap<>();
        loadValues();
    }


    /**
     * Each step replaces one collection. createMiniGames copies whatever the Scenes fields hold
     * right now, so a Scenes field that is still null gets stored as null for its key.
     */
    private void loadValues() {
        createCampaign();
        createMiniGames();
        createUserLevels();
    }


    /**
     * Position in this array decides which entry getUserLevel finds when two levels share a key:
     * the earlier one wins.
     */
    private void createUserLevels() {
        userLevels = new AbstractUserLevel[]{
                new UlevBankRobbery(), // 0
                new UlevDesertHouse(), // 1
                new UlevZonaH09(),
                new UlevZekron(),
                new UlevEscapeDeathRow(),
                new Ulev911EmergencyPlane(),
                new UlevBlindMouseFacility(),
                new UlevBlueSpice(),
                new UlevBombFrenzy(),
                new UlevBratva(),
                new UlevBratvaRaid(),
                new UlevBrokenTowerRescue(),
                new UlevClubRaid(),
                new UlevCultRing(),
                new UlevDepotRaid(),
                new UlevDragBoss3(),
                new UlevDrugShipArrestProject(),
                new UlevDziamgo1(),
                new UlevDziamgo2(),
                new UlevDziamgo3(),
                new UlevDziamgo4(),
                new UlevDziamgo5(),
                new UlevEntityOfNoshoki(),
                new UlevEstaElDinero(),
                new UlevExplosivePackage(),
                new UlevFactoryRaidDuo(),
                new UlevFinally(),
                new UlevFloor15(),
                new UlevHeavensGate(),
                new UlevHotelEvgeniy(),
                new UlevInnocentPark(),
                new UlevInternetCafe(),
                new UlevJeffersonMotel(),
                new UlevKillLeMagorP1(),
                new UlevKorupsi(),
                new UlevKurmashovOffice(),
                new UlevLabClosure(),
                new UlevLaboratory(),
                new UlevLethalCompany(),
                new UlevLorraine(),
                new UlevMantul(),
                new UlevMessyBar(),
                new UlevMetroFromHLM(),
                new UlevMeuPrimeiroLevel(),
                new UlevNpoPrison(),
                new UlevNyPenthouse(),
                new UlevOblicovegor(),
                new UlevOperationGamma4(),
                new UlevOperationGenerations(),
                new UlevOperationZakhvat(),
                new UlevRoomsAndVip(),
                new UlevScpSite64(),
                new UlevSigMafiaRaid(),
                new UlevSite39(),
                new UlevSuspectLine(),
                new UlevTheCompoundChapter1(),
                new UlevTheExperiment(),
                new UlevTheInterrogation(),
                new UlevTheRougeGorge(),
                new UlevTheStore(),
                new UlevTheVip2Original(),
                new UlevTheVipMission1(),
                new UlevTheVipMission2(),
                new UlevTrainIsArriving(),
                new UlevTrainTakeoverPart1(),
                new UlevTrainTakeoverPart2(),
                new UlevTrenchesPushTowardsLille1(),
                new UlevTrueFuneral(),
                new UlevUnusualFarm(),
                new MiniSeriesNeotokyo(),
        };
    }


    /**
     * getLevel returns the first entry whose index matches, so this order also settles which of
     * two levels with the same index is found.
     */
    private void createCampaign() {
        levels = new AbstractCampaignLevel[]{
                new Clev1(),
                new Clev2(),
                new Clev3(),
                new Clev4(),
                new Clev5(),
                new Clev6(),
                new Clev7(),
                new Clev8(),
                new Clev8b(),
                new Clev9(),
                new Clev10(),
                new Clev11(),
                new Clev12(),
                new Clev13(),
                new Clev14(),
                new Clev15(),
                new Clev16(),
                new Clev16b(),
                new Clev17(),
                new Clev18(),
                new Clev19(),
                new Clev20(),
                new Clev20b(),
                new Clev21(),
                new Clev21b(),
                new Clev22(),
                new Clev23(),
                new Clev24(),
                new Clev24b(),
                new Clev25(),
                new Clev26(),
                new Clev27(),
                new Clev28(),
                new Clev29(),
                new Clev30(),
                new Clev31(),
                new Clev32(),
                new Clev33(),
                new Clev34(),
                new Clev35(),
                new Clev36(),
                new Clev37(),
                new Clev38(),
                new Clev39(),
                new Clev40(),
                new Clev41(),
                new Clev42(),
                new Clev43(),
                new Clev44(),
                new Clev45(),
                new Clev46(),
                new Clev47(),
                new Clev48(),
                new Clev49(),
                new Clev50(),
                new Clev51(),
                new Clev52(),
                new Clev52b(),
                new Clev53(),
                new Clev54(),
                new Clev55(),
                new Clev56(),
                new Clev57(),
                new Clev58(),
                new Clev59(),
                new Clev59b(),
                new Clev59c(),
                new Clev60(),
                new Clev60b(),
                new Clev61(),
                new Clev62(),
                new Clev63(),
                new Clev64(),
                new Clev65(),
                new Clev66(),
                new Clev67(),
                new Clev68(),
                new Clev68b(),
                new Clev68c(),
                new Clev68d(),
                new Clev69(),
                new Clev70(),
                new Clev71(),
                new Clev71b(),
                new Clev72(),
                new Clev72b(),
                new Clev73(),
                new Clev74(),
                new Clev75(),
                new Clev75b(),
                new Clev75c(),
                new Clev75d(),
                new Clev76(),
                new Clev77(),
                new Clev77b(),
                new Clev77c(),
                new Clev78(),
                new Clev79(),
                new Clev80(),
                new Clev81(),
                new Clev82(),
                new Clev83(),
                new Clev84(),
                new Clev85(),
                new Clev86(),
                new Clev87(),
                new Clev88(),
                new Clev89(),
                new Clev90(),
                new Clev91(),
                new Clev92(),
        };
    }


    private void createMiniGames() {
        // The map is new and empty when called from the constructor, so this clear only matters if
        // the method runs again on a live object.
        miniGameReferences.clear();

        // Keys are compared with String equals through the hash map, so "8c" matches exactly and
        // "8C" or " 8c" do not.
        miniGameReferences.put(
                "8c",
                Scenes.migaFlappy
        );
        miniGameReferences.put(
                "16c",
                Scenes.migaJumper
        );
        miniGameReferences.put(
                "24c",
                Scenes.migaWalker
        );
        miniGameReferences.put(
                "52c",
                Scenes.migaPong
        );
        miniGameReferences.put(
                "59d",
                Scenes.migaKnifes
        );
        miniGameReferences.put(
                "60c",
                Scenes.migaEater
        );
        miniGameReferences.put(
                "71c",
                Scenes.migaChekanka
        );
        miniGameReferences.put(
                "72c",
                Scenes.migaRubberBand
        );
    }


    /**
     * Linear scan that skips null slots. A null key matches nothing, because equals(null) is
     * false, so the loop ends and null is returned.
     */
    public AbstractUserLevel getUserLevel(String key) {
        for (AbstractUserLevel userLevel : userLevels) {
            if (userLevel == null) continue;
            if (!userLevel.key.equals(key)) continue;
            return userLevel;
        }

        return null;
    }


    /**
     * Returns at once on a null index. Otherwise it checks every campaign level in array order and
     * gives back the first whose index string equals the argument.
     */
    public AbstractCampaignLevel getLevel(String index) {
        if (index == null) return null;
        for (AbstractCampaignLevel level : levels) {
            if (level.index.equals(index)) return level;
        }
        return null;
    }


    /**
     * Null is returned both for an unknown key and for a key mapped to a null scene. HashMap
     * accepts a null key, so getMiniGame(null) also returns null rather than throwing.
     */
    public SceneYio getMiniGame(String key) {
        if (!miniGameReferences.containsKey(key)) return null;
        return miniGameReferences.get(key);
    }


    /**
     * Returns the internal array itself, so a caller that writes into it changes what getLevel
     * searches.
     */
    public AbstractCampaignLevel[] getAllLevels() {
        return levels;
    }


    /**
     * Builds nothing itself. The rebuild happens on the next getInstance call, after which earlier
     * references to the old object stay separate from the new one.
     */
    public static void initialize() {
        instance = null;
    }


    /**
     * Creates the storage on demand, so the first caller pays for constructing every level and the
     * map.
     */
    public static LevelStorage getInstance() {
        if (instance == null) {
            instance = new LevelStorage();
        }
        return instance;
    }

}
