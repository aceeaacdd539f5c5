/*
 * Supplies one fixed user level as three constant strings: a display name, a serialized level
 * record and an author label. Each getter overrides a method of AbstractUserLevel and returns a
 * literal, so the class keeps no state. Its methods may be called in any order and any number of
 * times with the same result. The level record is built only from string literals joined with +,
 * which Java folds into a single compile-time constant, so no text is assembled at run time.
 */
package yio.tro.vodobanka.game.campaign;

/**
 * Declares no fields or constructors; all level content lives in the literals returned by the
 * three overrides below.
 */
public class UlevBlueSpice extends AbstractUserLevel {
    /**
     * The name returned here is separate from the map_name entry inside the level code, which
     * holds different text; editing one leaves the other unchanged.
     */
    @Override
    public String getName() {
        return "Blue Spice";
    }

    /**
     * Returns the whole level as one text record. After the vodobanka_level_code header, each
     * section opens with '#name:' and holds entries split by commas, with fields split by spaces.
     * Most entries are plain number groups, sometimes with a name: cells give four numbers and a
     * tile name (0 7 6 11 grass), walls four numbers, doors and windows three, furniture a name
     * and three numbers, light sources three, and marks two numbers and a name. The signs section
     * is empty, and the record ends with '#' followed by a newline.
     */
    @Override
    public String getLevelCode() {
        // The literal pieces break at arbitrary points, even inside a number: "15>1" joined with
        // "1>1.0!" reads 15>11>1.0!, so re-join neighbouring pieces before reading or editing a
        // token. Humanoid entries hold five space-separated fields, optionally followed by a list
        // of a>b>c items, each closed by '!'; "15 16 2.58 suspect fist ," ends with an empty list.
        // Each permission name is paired with one number, one of them -1. Box objects carry
        // '>'-terminated lists, so "stun>stun>stun>stun>" gives four items. The escaped quotes
        // around copy that become real quote characters in the message.
        return "vodobanka_level_code#map_name:blue spies#general:tiny#camera:0.65 0.65 0.86#cells:0 7 6 11" +
                " grass,0 18 4 14 grass,1 2 10 3 grass,1 6 5 12 grass,2 1 3 17 grass,4 18 8 5 diagonal_2,4 23 8" +
                " 3 tiles_1,4 26 8 2 yellow,4 28 16 4 grass,5 5 3 3 grass,6 1 5 6 grass,6 8 2 10 squares_2,7 0" +
                " 4 7 grass,8 7 8 3 diagonal_1,8 10 8 4 squares_3,8 14 3 4 rhomb_1,11 0 2 7" +
                " ground_1,11 14 2 6 diagonal_2,12 20 4 3 yellow,12 23 8 9 grass,13 0 7 7" +
                " grass,13 14 3 4 squares_2,13 18 3 2 diagonal_2,16 7 4 5 rhomb_1,16 12 4 5" +
                " squares_3,16 17 4 4 tiles_1,16 21 4 11 grass,#walls:0 0 7 1,0 0 7 0,1 2 1 1,1 2 3 0,1 5 1" +
                " 1,0 7 1 1,0 18 6 1,0 18 5 0,0 23 4 1,2 1 3 1,2 1 1 0,1 6 1 1,1 6 1 0,2 5 1 0,5 1 1 0,4 18 1" +
                " 0,4 20 8 0,4 28 6 1,5 2 1 1,5 23 11 1,5 26 7 1,6 1 1 1,6 1 1 0,6 8 11 0,6 20 1 1,6 20 4 0,7" +
                " 23 1 0,7 0 1 0,8 7 3 1,8 7 4 0,8 14 3 1,8 23 1 0,8 12 6 0,8 18 3 1,8 20 7 1,9 23 1 0,9 10 6" +
                " 1,10 23 1 0,10 17 1 1,11 23 1 0,11 14 3 0,11 28 1 1,13 7 7 1,12 20 8 0,13 14 3 1,13 14 3 0,13" +
                " 17 1 1,13 18 3 1,16 20 3 0,16 21 4 1,16 7 3 0,16 11 1 0,16 12 4 1,16 13 5 0,16 17 1 1,18 17" +
                " 2 1,#doors:15 10 2,8 10 2,6 8 2,7 8 2,8 11 3,6 18 2,7 18 2,11 17 3,13 17" +
                " 3,11 14 2,12 14 2,11 18 2,12 18 2,11 18 3,11 19 3,15 20 2,7 20 2,14 17 3,10 17 3,11 7 2,12" +
                " 7 2,6 19 3,6 24 2,7 24 2,8 24 2,9 24 2,10 24 2,11 24 2,4 23 2,17 17 2,16 18 3,16 19 3,16 12" +
                " 3,4 26 2,10 28 2,16 10 3,4 19 3,#furniture:armchair_5 8 7 3,armchair_5 9 7 3,armchair_5 10" +
                " 7 3,armchair_5 13 7 3,armchair_5 14 7 3,armchair_5 15 7 3,desk_3 12 10 0,tree_3 8 6 3,tree_2" +
                " 15 6 1,bush_1 15 5 2,plant_3 14 2 0,plant_4 9 0 3,plant_1 15 0 2,desk_5 13 10 0,desk_5 10 10 2," +
                "desk_3 11 10 2,armchair_3 6 11 0,sofa_7 6 14 0,sofa_8 6 15 0,chair_2 11 11 1,chair_2 12 11 1," +
                "plant_3 15 13 1,plant_4 8 13 0,plant_5 10 13 0,plant_7 13 13 1,plant_1 9 9 0,plant_1 14 9 1," +
                "plant_2 15 17 1,switch_box 12 22 0,box_4 11 22 1,box_2 10 22 1,box_1 11 21 2,armchair_2 6 10 " +
                "0,bed_1 10 14 3,bed_1 8 14 3,bed_2 8 15 3,bed_2 10 15 3,tv_crt 8 17 1,weighing_machine 10 16" +
                " 1,pipe_straight 19 22 0,pipe_corner 13 22 0,pipe_straight 15 22 0,pipe_straight 13 24 3," +
                "pipe_intersection 13 23 0,pipe_corner 14 23 2,pipe_intersection 14 22 1,pipe_corner 14 21 " +
                "0,pipe_straight 15 21 0,pipe_straight 19 21 0,sink_1 11 25 1,sink_1 10 25 1,sink_1 9 25 1," +
                "sink_1 8 25 1,sink_1 7 25 1,sink_1 6 25 1,toilet_2 11 23 3,toilet_2 10 23 3,toilet_2 9 23 " +
                "3,toilet_2 8 23 3,toilet_2 7 23 3,toilet_1 6 23 3,pipe_straight 12 23 2,stove_1 16 20 1,stove_1" +
                " 17 20 1,pipe_straight 19 23 2,pipe_straight 18 23 2,pipe_fork 17 23 1,pipe_corner 16 23 1," +
                "pipe_intersection 17 22 1,pipe_intersection 17 21 1,pipe_intersection 16 22 1,pipe_intersection" +
                " 16 21 1,fridge_1 19 20 1,sink_1 18 20 1,pipe_fork 18 22 1,pipe_intersection 18 21 1,stove_1" +
                " 17 18 1,stove_1 18 18 1,armchair_4 19 16 2,armchair_2 18 16 1,armchair_3 19 15 2,armchair_3" +
                " 17 14 0,armchair_2 17 13 0,desk_11 18 15 1,desk_16 18 14 1,desk_11 18 13 3,pipe_straight 13" +
                " 25 1,pipe_corner 13 26 2,pipe_straight 12 26 2,pipe_fork 11 26 1,pipe_fork 10 26 1,pipe_fork" +
                " 9 26 1,pipe_fork 8 26 1,pipe_fork 7 26 1,pipe_corner 6 26 1,bed_pink_4 19 9 2,bed_pink_3 18" +
                " 9 0,training_apparatus_3 19 11 1,training_apparatus_4 18 11 1,billiard_board_2 17 9" +
                " 1,billiard_board_3 17 8 3,armchair_5 19 8 1,nightstand_2 19 7 1,desk_4 14 15" +
                " 1,armchair_1 14 14 3,tree_2 18 6 1,plant_6 19 6 0,plant_2 1 2 3,tree_3 1 3 0,plant_5 2 2 0," +
                "tree_4 1 4 0,tree_4 4 1 3,tree_3 0 22 0,plant_5 1 22 0,plant_7 2 21 0,tree_4 0 18 0,plant_7 1" +
                " 18 0,plant_3 2 18 0,tree_4 3 22 0,bush_1 0 21 1,tree_1 1 19 0,bush_1 3 18 0,plant_7 8 0" +
                " 0,plant_2 2 1 3,#humanoids:13 8 4.06 suspect fist 15>8>1.0!8>8>1.0!13>8>1.0!8>10>1.0!7>11>1.0!" +
                "7>8>1.0!8>11>1.0!12>15>1.0!10>12>1.0!12>17>1.0!11>14>1.0!11>13>1.0!11>12>1.0!12>19>1.0!15>" +
                "19>1.0!15>20>1.0!12>20>1.0!13>21>1.0!14>20>1.0!12>21>1.0!8>20>1.0!9>21>1.0!7>15>1.0!7>18>1.0!," +
                "10 8 -0.67 suspect shotgun 10>8>1.0!8>8>1.0!8>12>1.0!15>12>1.0!" +
                "15>8>1.0!,12 8 -1.29 suspect handgun 12>8>1.0!8>8>1.0!8>11>1.0!9>11>1.0!10>11>1.0!13>11>1.0!15>1" +
                "1>1.0!15>10>1.0!14>10>1.0!15>8>1.0!13>9>1.0!10>9>1.0!9>10>1.0!9>13>1.0!12>12>1.0!11>12>1.0!11>1" +
                "3>1.0!12>13>1.0!9>8>1.0!,11 8 -1.29 suspect machine_gun 11>8>1.0!" +
                "15>8>1.0!15>12>1.0!19>12>1.0!16>16>1.0!17>16>1.0!17>19>1.0!19>17>1.0!,15 16 2.58 suspect fist ," +
                "13 15 1.1 suspect machine_gun 13>15>1.0!14>16>1.0!,7 21 4.71 suspect handgun 9>1" +
                "1>1.0!11>12>1.0!14>11>1.0!14>17>1.0!14>19>1.0!14>12>1.0!15>18>1.0!13>19>1.0!12>18>1.0!15>19>1" +
                ".0!15>22>1.0!,8 21 4.12 suspect handgun 7>12>1.0!6>8>1.0!10>18>1.0!7>" +
                "15>1.0!11>16>1.0!7>17>1.0!9>18>1.0!7>18>1.0!14>16>1.0!9>16>1.0!9>17>1.0!10>17>1.0!11>17>1.0!11" +
                ">18>1.0!,7 10 1.7 suspect handgun 7>8>1.0!7>10>1.0!7>12>1.0!7>1" +
                "4>1.0!7>16>1.0!9>11>1.0!9>12>1.0!9>10>1.0!9>13>1.0!8>11>1.0!7>11>1.0!6>17>1.0!,6 12 1.39 suspect" +
                " handgun 3>18>1.0!3>19>1.0!3>20>1.0!3>21>1.0!3>22>1.0!5>18>1.0!5>22>1.0!4>18>1.0!2>18>1.0!4>22>" +
                "1.0!4>24>1.0!11>24>1.0!4>26>1.0!4>27>1.0!9>27>1.0!11>27>1.0!,7 16 4.59 suspect handgun ," +
                "9 14 1.41 suspect handgun 9>17>1.0!9>14>1.0!12>17>1.0!14>17>1.0!1" +
                "2>19>1.0!6>19>1.0!15>19>1.0!,9 15 1.33 suspect shotgun 9>17>1.0!11>17>1.0!" +
                "9>14>1.0!11>9>1.0!7>15>1.0!7>9>1.0!,8 16 0.59 suspect handgun 9" +
                ">17>1.0!8>16>1.0!11>17>1.0!11>13>1.0!11>19>1.0!15>19>1.0!8>19>1.0!13>17>1.0!14>17>1.0!13>14>1" +
                ".0!6>16>1.0!7>12>1.0!13>22>1.0!12>21>1.0!15>22>1.0!10>21>1.0!7>19>1.0!7>22>1.0!," +
                "9 16 1.11 suspect machine_gun 9>16>1.0!9>17>1.0!11>16>1.0!12>1" +
                "9>1.0!9>19>1.0!11>18>1.0!10>17>1.0!11>17>1.0!10>21>1.0!,11 21 0.0 mimic " +
                "fist,15 14 2.03 vip vip_hands,19 10 3.1 mafia_boss fist 19>" +
                "10>1.0!16>10>1.0!16>7>1.0!18>7>1.0!18>8>1.0!17>10>1.0!18>10>1.0!16>9>1.0!16>8>1.0!17>7>1.0!18>" +
                "12>1.0!19>12>1.0!17>12>1.0!16>12>1.0!19>14>1.0!19>13>1.0!16>11>1.0!17>11>1.0!15>10>1.0!15>12>1" +
                ".0!,3 1 0.6 spy yumpik,2 3 0.84 spy yumpik,3 2 0.94 spy " +
                "yumpik,2 4 0.72 spy yumpik,6 23 1.63 suspect fist ,7 23 1.55" +
                " suspect fist ,8 23 1.89 suspect fist ,9 23 1.34 suspect fist ,10 23 1.67 suspect" +
                " fist ,11 23 1.58 suspect fist ,#light_sources:8 17 2,8 6 3,4 6 3,1 6 3,0 19 3,2 19 3,1 " +
                "18 3,6 30 3,5 30 3,0 30 3,2 22 3,2 22 3,5 21 3,5 18 3,5 19 3,10 18 3,7 19 3,8 22 3,11 21 3,6 21" +
                " 3,12 18 3,11 18 3,11 24 3,9 25 3,10 26 3,10 26 3,6 17 3,6 9 3,7 15 3,9 7 3,13 9 3,11 7 3,12 " +
                "13 3,14 10 3,15 12 3,9 17 3,9 14 3,10 17 3,10 17 3,11 17 3,11 14 3,14 20 3,15 21 3,12 24 3,12" +
                " 24 3,12 24 3,14 16 3,15 15 3,13 17 3,13 17 3,17 10 3,17 10 3,17 12 3,18 12 3,16 14 3,19 19 " +
                "3,16 17 3,18 19 3,#marks:7 12 excl_2,7 18 question,8 20 excl,13 8" +
                " excl_2,11 12 question,8 16 excl_2,10 17 question,12 14 question,15 20 question,13 15 excl" +
                ",13 17 question,14 17 excl,4 19 question,4 24 question,19 19 question,#windows:12 10 2,13 10 2," +
                "10 10 2,11 10 2,4 21 3,4 20 3,4 22 3,3 23 2,2 23 2,1 18 2,2 18 2,3 18 2,16 12 2,17 12 2,18 12" +
                " 2,19 12 2,8 12 3,8 8 3,16 17 2,18 17 2,0 18 2,0 18 3,0 19 3,0 20 3,0 22 3,0 21 3,0 23 " +
                "2,1 23 2,16 7 2,17 7 2,4 18 3,#permissions:stun_grenade 3,scout 10,blocker 25,mask_grenade 0," +
                "rocket_grenade 4,sho_grenade 3,scarecrow_grenade 0,flash_grenade 2,slime_grenade 2,feather_grenade" +
                " 0,lightning_grenade 0,draft_grenade 0,smoke_grenade 0,wait -1,#scripts:message=mission briefing: " +
                "get in there and interogate the vip and then get out,message=\"copy that\",#interactive_objects:evi" +
                "dence 14 15,box 11 22 stun>stun>stun>stun>,box 11 21 smoke>smoke>smoke>smoke>,box " +
                "10 22 flash>flash>flash>flash>,box 6 22 r" +
                "ocket>rocket>,box 7 22 flash>,box 8 22 scout>scout>scout>,exit_point 11 31,#signs:#goal_manager:i" +
                "nterrogate_vip#game_rules:hard train#\n";
    }

    /**
     * Author label; like the name, it is a plain literal returned unchanged on every call.
     */
    @Override
    public String getAuthor() {
        return "level_maker";
    }
}
