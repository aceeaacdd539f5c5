/*
 * Defines a user-made campaign level by overriding three accessors of AbstractUserLevel: a display
 * name, an author label and one long level code. The level code is a single string of
 * '#'-separated sections, each a key and a colon followed by comma-separated entries, covering
 * layout, characters, items, scripted messages, goal and rules. The methods keep no state and
 * return the same literal on every call, so every caller gets identical level data.
 */
package yio.tro.vodobanka.game.campaign;

/**
 * Holds no fields; every value it supplies is a string literal inside its overrides, so changing
 * the level means editing those literals directly.
 */
public class UlevBombFrenzy extends AbstractUserLevel {


    /**
     * The returned name matches the map_name value embedded in the level code, but they are two
     * separate literals, so renaming the level takes a change in both places or the two will
     * disagree.
     */
    @Override
    public String getName() {
        return "Bomb Frenzy";
    }


    /**
     * The code opens with a header token and then lists its sections in this order: map_name,
     * general, camera, cells, walls, doors, furniture, humanoids, light_sources, marks, windows,
     * permissions, scripts, interactive_objects, signs, goal_manager and game_rules. Most sections
     * end with a trailing comma before the next '#', and signs is present but empty. Keep both
     * patterns when adding entries so new data stays consistent with the rest.
     */
    @Override
    public String getLevelCode() {
        // The literal is split into many pieces joined with +, and the breaks fall mid-entry, for
        // example inside a suspect route, so piece boundaries carry no meaning. In humanoids, each
        // entry starts with two integers, a decimal, a role and a weapon. Suspect entries add a
        // route of '>'-joined triples separated by '!', such as 4>27>0.05!. Interactive box
        // entries list '>'-joined item names. Exactly one real_suitcase entry sits among many
        // fake_suitcase entries, alongside the defuse_suitcase goal. The string ends with a
        // newline after the final '#'.
        return "vodobanka_level_code#map_name:Bomb Frenzy#general:tiny#camera:0.45 0.89 0.65" +
                "#cells:1 0 3 31 red,4 0 4 6 cyan,4 6 4 25 red,8 1 1 4 red,8 5 1 6 cyan," +
                "8 11 11 20 red,9 1 3 4 blue,9 5 10 1 red,9 6 1 4 cyan,9 10 10 21 red," +
                "10 6 9 25 red,12 1 1 3 blue,12 4 7 27 red,13 1 6 30 red," +
                "#walls:0 0 6 1,0 0 1 0,1 1 18 1,1 1 30 0,1 31 18 1,1 5 3 1,1 6 3 1," +
                "1 10 3 1,1 11 1 1,1 16 1 1,1 17 1 1,1 21 1 1,1 22 3 1,1 25 3 1,1 26 3 1," +
                "1 27 3 1,1 28 1 1,3 11 1 1,3 16 1 1,3 17 1 1,3 21 1 1,3 28 1 1,4 1 1 0," +
                "5 1 1 0,4 3 2 0,4 6 1 0,4 9 1 0,4 11 1 0,4 13 3 0,4 17 2 0,4 20 1 0," +
                "4 22 1 0,4 24 1 0,4 28 3 0,5 3 2 0,5 5 3 1,5 6 1 1,5 6 1 0,5 8 2 0," +
                "5 10 1 1,5 11 1 1,5 11 5 0,5 16 1 1,5 17 1 1,5 17 4 0,5 21 1 1,5 22 1 1," +
                "5 22 5 0,5 27 1 1,5 28 1 1,5 28 3 0,7 6 1 1,7 10 1 1,7 11 1 1,7 16 1 1," +
                "7 17 1 1,7 21 1 1,7 22 1 1,7 27 1 1,7 28 1 1,8 1 4 0,8 6 2 0,8 9 1 0," +
                "8 11 2 0,8 14 2 0,8 17 4 0,8 22 5 0,8 28 3 0,9 1 4 0,9 5 2 1," +
                "9 6 1 1,9 6 4 0,9 10 1 1,9 11 2 1,9 11 1 0,9 13 4 0,9 17 2 1," +
                "9 18 2 1,9 18 3 0,9 21 2 1,9 22 5 0,9 27 1 1,9 28 2 1,9 28 1 0," +
                "9 30 1 0,10 22 1 1,11 6 2 1,11 11 4 0,11 16 1 0,11 18 1 0,11 20 1 0," +
                "11 22 5 0,11 28 3 0,12 5 1 1,12 10 1 1,12 11 3 1,12 11 2 0,12 14 1 0," +
                "12 16 1 0,12 17 3 1,12 18 1 1,12 18 2 0,12 21 1 0,12 22 1 1,12 24 1 1," +
                "12 24 2 0,12 27 1 0,12 28 1 1,12 29 2 0,13 1 4 0,13 6 2 0,13 9 1 0," +
                "13 29 2 1,14 1 3 0,14 18 1 1,14 22 1 1,14 24 1 1,14 28 1 1,15 1 3 0,16 1 1 0," +
                "15 11 6 0,15 18 2 0,15 21 1 0,15 24 2 0,15 27 1 0,15 29 2 0,16 29 1 1," +
                "16 29 2 0,16 3 1 0,16 4 1 1,16 6 1 1,16 6 2 0,16 9 2 0,16 11 1 1," +
                "16 12 1 1,16 12 2 0,16 15 2 0,16 17 1 1,16 18 1 1,16 18 2 0,16 21 1 0," +
                "16 22 1 1,16 24 3 1,16 24 2 0,16 27 1 0,16 28 3 1,19 1 29 0,18 4 1 1," +
                "18 6 1 1,18 11 1 1,18 12 1 1,18 17 1 1,18 18 1 1,18 22 1 1,18 29 1 1," +
                "#doors:4 2 3,17 29 2,5 2 3,4 8 3,4 7 3,8 8 3,6 10 2,6 6 2,5 7 3,2 16 2," +
                "4 12 3,2 11 2,6 16 2,6 11 2,8 13 3,11 15 3,9 12 3,6 17 2,6 21 2,11 19 3," +
                "12 13 3,12 15 3,10 6 2,11 10 2,11 5 2,13 8 3,10 10 2,14 4 2,16 2 3,17 4 2," +
                "13 28 2,12 26 3,13 24 2,15 26 3,16 26 3,13 22 2,13 18 2,12 20 3,15 20 3," +
                "17 22 2,17 18 2,16 20 3,17 17 2,16 14 3,17 12 2,17 11 2,16 8 3,17 6 2," +
                "2 21 2,2 17 2,4 19 3,2 28 2,6 27 2,4 23 3,6 22 2,10 27 2,6 28 2,9 22 2," +
                "9 29 3,12 29 2,4 26 3,19 30 3," +
                "#furniture:desk_2 1 2 0,desk_2 2 2 2,desk_2 1 3 0,box_4 5 4 0,box_4 7 1 2," +
                "box_4 6 1 0,box_4 5 1 0,box_4 6 4 3,box_4 7 4 2,armchair_1 2 1 3," +
                "armchair_1 1 4 1,armchair_1 2 4 1,armchair_1 1 1 3,box_2 16 1 1,box_2 17 1 2," +
                "box_2 18 1 3,box_3 18 2 2,box_3 18 3 2,bed_pink_1 14 16 1,bed_pink_3 14 15 3," +
                "tv_thin 14 11 3,armchair_1 14 12 1,desk_2 2 3 2,box_2 16 30 2,box_2 16 29 2," +
                "lamp_3 14 7 3," +
                "#humanoids:18 30 3.77 swat pacifier false,17 29 0.0 civilian civ_hands,1 4 4.78 mafia_boss fist ," +
                "2 4 4.36 mafia_boss fist ,1 1 1.49 mafia_boss fist ,2 1 1.67 mafia_boss fist ,1 9 -0.44 civilian civ_hands," +
                "3 6 1.09 civilian civ_hands,3 9 -1.33 civilian civ_hands,1 6 0.76 civilian civ_hands,2 8 0.06 civilian civ_hands," +
                "4 27 4.9 suspect machine_gun 4>27>0.05!4>21>0.05!4>16>0.05!4>10>0.05!4>5>0.05!8>5>0.05!8>10>0.05!8>16>0.05!" +
                "8>21>0.05!8>27>0.05!,8 10 1.52 suspect shotgun 8>10>0.05!8>16>0.05!8>21>0.05!8>27>0.05!11>27>0.05!11>21>0.05!" +
                "11>16>0.05!11>10>0.05!,3 13 2.2 civilian civ_hands,1 23 0.33 civilian civ_hands,3 19 2.34 civilian civ_hands," +
                "6 15 1.7 civilian civ_hands,7 15 4.78 civilian civ_hands,5 14 -1.3 civilian civ_hands,7 20 4.24 civilian civ_hands," +
                "10 20 -0.84 civilian civ_hands,10 15 -0.1 civilian civ_hands,11 3 1.8 civilian civ_hands,17 9 4.39 civilian civ_hands," +
                "17 7 4.65 civilian civ_hands,18 14 4.15 civilian civ_hands,18 18 3.54 civilian civ_hands,13 20 4.47 civilian civ_hands," +
                "18 21 3.18 civilian civ_hands,14 18 3.59 civilian civ_hands,10 18 0.86 civilian civ_hands,14 12 2.1 civilian civ_hands," +
                "10 23 1.82 civilian civ_hands,6 24 1.43 civilian civ_hands,14 25 3.89 civilian civ_hands,17 25 2.91 civilian civ_hands," +
                "6 29 4.66 civilian civ_hands,10 29 3.29 civilian civ_hands,13 30 4.08 civilian civ_hands,6 23 1.52 civilian civ_hands," +
                "10 25 1.64 civilian civ_hands,13 25 2.84 civilian civ_hands,10 30 3.7 civilian civ_hands,5 25 -1.35 civilian civ_hands," +
                "10 8 1.0 civilian civ_hands,11 6 0.62 civilian civ_hands,12 9 -1.16 civilian civ_hands,10 7 1.55 civilian civ_hands," +
                "7 8 2.18 civilian civ_hands,5 6 2.16 civilian civ_hands,14 3 1.29 civilian civ_hands,1 26 0.13 civilian civ_hands," +
                "4 5 0.25 suspect fist 4>5>0.05!15>5>0.05!15>10>0.05!4>10>0.05!,15 10 1.42 suspect handgun 15>10>0.05!15>28>0.05!" +
                "11>28>0.05!11>10>0.05!," +
                "#light_sources:4 10 2,8 21 1,14 6 4,2 3 4,15 23 4,9 19 4,14 7 4," +
                "#marks:1 1 excl_2,2 1 excl_2,1 4 excl_2,2 4 excl_2,7 3 excl_2,6 2 excl_2," +
                "#windows:1 8 3,1 6 3,1 3 3,1 2 3," +
                "#permissions:smoke_grenade 0,scout 0,slime_grenade 0,wait 0,sho_grenade 0,lightning_grenade 0," +
                "scarecrow_grenade 0,blocker 0,rocket_grenade 0,stun_grenade 0,draft_grenade 0,flash_grenade 0,feather_grenade 0," +
                "mask_grenade 0,#scripts:message=E : We have a intel of Suitcase bomb," +
                "message=E : Unfortunately they made a fake too,message=E : So.. You need to Arrest suspect and ask to," +
                "message=E : Whereabout the real suitcase bomb,message=E : Well. Good luck!," +
                "message=4 : .....,trigger_message=5 2 4 : I retrieve the stolen police goods over.,trigger_message=3 2 4 : i arrest four Syndicate boss over.," +
                "trigger_message=17 28 E : oh. and Collect evidence too.," +
                "trigger_message=2 28 4 : I felt something off that box..." +
                ",#interactive_objects:evidence 1 3,evidence 2 3,evidence 1 2,evidence 2 2," +
                "box 6 3 draft>lightning>lightning>sho>rocket>stun>flash>feather>feather>slime>stun>," +
                "box 6 2 lightning>mask>draft>sho>scarecrow>stun>scarecrow>mask>flash>mask>stun>mask>feather>stun>rocket>stun>stun>," +
                "box 7 3 feather>sho>lightning>smoke>stun>feather>slime>lightning>stun>scarecrow>feather>," +
                "box 7 2 slime>lightning>draft>slime>mask>rocket>smoke>slime>slime>flash>lightning>draft>rocket>," +
                "fake_suitcase 2 7,fake_suitcase 2 13,evidence 5 8,evidence 7 9,fake_suitcase 6 19,fake_suitcase 2 23," +
                "fake_suitcase 9 19,fake_suitcase 9 14,fake_suitcase 1 19,evidence 7 7,evidence 6 13,evidence 2 14," +
                "evidence 7 18,evidence 10 12,fake_suitcase 17 15,fake_suitcase 13 19,fake_suitcase 17 20," +
                "fake_suitcase 16 9,fake_suitcase 17 2,real_suitcase 6 12,fake_suitcase 11 2,fake_suitcase 13 14," +
                "fake_suitcase 11 8,fake_suitcase 6 7,fake_suitcase 6 17,fake_suitcase 9 24,fake_suitcase 5 26," +
                "fake_suitcase 13 25,fake_suitcase 6 30,fake_suitcase 18 25,fake_suitcase 9 29,fake_suitcase 14 30," +
                "box 1 30 civilian>civilian>civilian>civilian>civilian>civilian>civilian>," +
                "box 3 22 swat>swat>scout>scout>," +
                "#signs:#goal_manager:defuse_suitcase#game_rules:normal train#\n";
    }


    /**
     * Returns a fixed author label, like the other accessors. The level code has no author section
     * of its own, so this override is the only place the level names its author.
     */
    @Override
    public String getAuthor() {
        return "LevelMaker";
    }
}
