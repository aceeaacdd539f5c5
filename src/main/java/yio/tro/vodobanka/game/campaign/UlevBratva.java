/*
 * Holds one hand-built level as constant data. The three overridden getters each return a literal,
 * so the class keeps no state and needs no setup. They can be called in any order, or repeatedly,
 * with the same result. The real content is the text returned by getLevelCode: one string split
 * into '#'-closed named sections. Those sections list the map's cells, walls, doors, furniture,
 * characters, windows, tool permissions, interactive objects, goal and rules. Nothing here parses
 * or checks that text; reading it is left to whatever code takes the level from AbstractUserLevel.
 */
package yio.tro.vodobanka.game.campaign;

/**
 * Subclass of AbstractUserLevel that fills in its hooks with literal values and declares no
 * fields, so any two instances are interchangeable. Changing the level means editing the strings
 * below, not setting data at runtime. Each getter builds nothing and reads nothing, so none of
 * them depends on an earlier call.
 */
public class UlevBratva extends AbstractUserLevel {

    /**
     * Overrides the base-class name hook and supplies the label this level is known by through the
     * AbstractUserLevel type.
     */
    @Override
    public String getName() {
        // This label is separate from the map_name field inside the level code, which holds a
        // different string. Changing one leaves the other as it was, so if both should agree they
        // have to be edited by hand together.
        return "Bratva";
    }


    /**
     * Returns the whole level description as one string made only of concatenated literals.
     * Because every part is a compile-time constant, Java folds the concatenation into a single
     * constant, and each call returns that same string. The text opens with the tag
     * vodobanka_level_code. It then runs through its sections in this order: map_name, general,
     * camera, cells, walls, doors, furniture, humanoids, light_sources, marks, windows,
     * permissions, scripts, interactive_objects, signs, goal_manager, game_rules. Each section is
     * a name, a colon and a body, closed by '#'. The whole string ends with a newline after the
     * last '#'.
     */
    @Override
    public String getLevelCode() {
        // List bodies hold comma-terminated entries, the last one included, with space-separated
        // fields. Cells carry four integers and a surface name, for example 0 0 3 40 cyan. Walls
        // carry four integers, doors and windows three, furniture a piece name plus three
        // integers, and permissions a tool name with 0 or -1. Humanoids give two integers, a
        // decimal, a role and an item; some add a route of steps such as 21>31>1.0!, each joined
        // by '>' and ended by '!'. Swat entries end with false. Interactive boxes list their
        // contents joined by '>'. The light_sources, marks and signs sections keep their headers
        // with nothing before '#'.
        return "vodobanka_level_code#map_name:сходка братвы#" +
                "general:small#" +
                "camera:0.74 0.89 1.39#" +
                "cells:" +
                "0 0 3 40 cyan," +
                "3 0 8 6 grass," +
                "3 6 4 3 grass," +
                "3 9 2 3 grass," +
                "3 12 9 1 yellow," +
                "3 13 3 12 grass," +
                "3 25 8 1 squares_3," +
                "3 26 4 8 grass," +
                "3 34 19 2 cyan," +
                "3 36 23 4 grass," +
                "5 9 3 2 rhomb_1," +
                "5 11 3 1 grass," +
                "6 13 5 1 grass," +
                "6 14 5 5 tiles_1," +
                "6 19 1 6 grass," +
                "7 6 3 2 squares_1," +
                "7 8 2 1 ground_1," +
                "7 19 4 1 grass," +
                "7 20 4 8 squares_3," +
                "7 28 2 6 grass," +
                "8 9 1 1 ground_1," +
                "8 10 3 2 cyan," +
                "9 8 1 2 squares_1," +
                "9 28 1 1 cyan," +
                "9 29 8 1 yellow," +
                "9 30 9 4 grass," +
                "10 6 1 4 grass," +
                "10 28 7 2 yellow," +
                "11 0 15 2 grass," +
                "11 2 9 10 diagonal_2," +
                "11 13 1 8 yellow," +
                "11 21 2 5 ground_1," +
                "11 26 6 4 yellow," +
                "12 12 10 1 diagonal_2," +
                "12 13 14 3 grass," +
                "12 16 1 4 grass," +
                "12 20 1 1 yellow," +
                "13 16 9 10 tiles_1," +
                "17 26 1 8 grass," +
                "18 26 4 10 cyan," +
                "20 2 2 3 diagonal_2," +
                "20 5 1 2 yellow," +
                "20 7 2 6 diagonal_2," +
                "21 5 1 8 diagonal_2," +
                "22 2 4 19 grass," +
                "22 21 2 8 ground_1," +
                "22 29 4 11 grass," +
                "24 21 2 19 grass,#" +
                "walls:" +
                "1 35 2 1," +
                "1 36 3 0," +
                "3 12 5 1," +
                "3 12 1 0," +
                "3 13 8 1," +
                "3 36 3 0," +
                "5 9 2 0," +
                "6 14 5 1," +
                "6 14 5 0," +
                "6 9 2 0," +
                "6 19 5 1," +
                "7 20 4 1," +
                "7 20 5 0," +
                "7 26 2 0," +
                "7 6 3 1," +
                "7 6 2 0," +
                "7 8 1 1," +
                "7 9 1 1," +
                "7 9 2 0," +
                "7 11 1 1," +
                "7 28 4 1," +
                "8 7 1 1," +
                "8 10 1 1," +
                "8 10 2 0," +
                "9 28 2 0," +
                "9 7 3 0," +
                "10 10 1 1," +
                "9 12 2 1," +
                "9 30 8 1," +
                "11 2 11 1," +
                "11 2 10 0," +
                "10 6 4 0," +
                "11 7 6 1," +
                "11 13 3 0," +
                "11 17 3 0," +
                "11 21 7 0," +
                "11 26 3 1," +
                "12 12 8 0," +
                "12 13 10 1," +
                "13 16 9 1," +
                "13 16 4 0," +
                "12 20 1 1," +
                "12 21 1 1," +
                "13 21 5 0," +
                "14 24 3 1," +
                "14 24 1 0," +
                "15 8 3 0," +
                "15 11 3 1," +
                "15 26 7 1," +
                "16 8 2 1," +
                "17 2 2 0," +
                "17 5 1 1," +
                "17 5 2 0," +
                "18 8 3 0," +
                "17 22 4 1," +
                "17 22 2 0," +
                "17 26 4 0," +
                "18 3 2 1," +
                "18 3 2 0," +
                "18 4 1 1," +
                "19 4 1 0," +
                "19 28 2 1," +
                "19 28 3 0," +
                "20 21 1 1," +
                "20 21 1 0," +
                "21 2 3 0," +
                "21 28 3 0," +
                "22 2 11 0," +
                "22 16 8 0," +
                "22 25 1 0,#" +
                "doors:" +
                "11 12 3," +
                "11 12 2," +
                "11 16 3," +
                "13 20 3," +
                "11 20 2," +
                "11 20 3," +
                "14 26 2," +
                "7 25 3," +
                "11 21 2," +
                "22 24 3," +
                "8 12 2," +
                "8 8 2," +
                "5 11 2," +
                "6 11 2," +
                "5 9 2," +
                "6 9 2," +
                "8 9 3," +
                "9 10 2," +
                "17 4 3," +
                "15 8 2," +
                "3 35 3," +
                "1 35 3," +
                "1 39 2," +
                "2 39 2,#" +
                "furniture:" +
                "bath_2 6 14 2," +
                "bath_1 6 15 2," +
                "shower_1 10 18 1," +
                "toilet_2 6 17 0," +
                "board_1 7 18 1," +
                "board_1 7 20 0," +
                "board_1 13 16 3," +
                "board_1 13 12 1," +
                "billiard_board_2 13 10 1," +
                "billiard_board_3 13 9 3," +
                "training_apparatus_3 11 8 0," +
                "training_apparatus_4 11 7 0," +
                "box_4 10 28 0," +
                "box_4 9 28 0," +
                "box_3 9 29 1," +
                "store_shelf_1 13 29 3," +
                "store_shelf_1 12 29 3," +
                "store_shelf_1 14 29 3," +
                "box_2 11 27 0," +
                "box_3 12 27 0," +
                "box_1 13 27 2," +
                "box_1 12 26 0," +
                "fridge_1 16 23 2," +
                "stove_1 14 23 1," +
                "bed_green_1 16 9 2," +
                "bed_green_3 15 9 0," +
                "weighing_machine 14 9 3," +
                "nightstand_2 15 12 1," +
                "shelves_1 16 12 1," +
                "tv_thin 11 9 0," +
                "nightstand_3 16 22 2," +
                "weighing_machine 15 23 2," +
                "tv_thin 14 16 3," +
                "desk_2 17 19 2," +
                "desk_3 16 19 2," +
                "desk_3 15 19 2," +
                "desk_2 14 19 0," +
                "armchair_2 14 20 1," +
                "armchair_3 14 18 3," +
                "armchair_3 17 20 1," +
                "armchair_1 13 19 0," +
                "armchair_2 17 18 3," +
                "armchair_1 15 18 3," +
                "armchair_1 16 18 3," +
                "armchair_1 15 20 1," +
                "armchair_1 16 20 1," +
                "desk_14 15 6 2," +
                "desk_14 16 6 0," +
                "chair_2 16 5 3," +
                "rubbish_bin_2 14 12 2," +
                "box_4 10 10 2," +
                "armchair_5 18 19 2," +
                "tv_thin 21 19 2," +
                "tv_thin 17 25 0," +
                "armchair_5 18 25 2," +
                "nightstand_2 19 21 1," +
                "shelves_1 18 21 1," +
                "sofa_5 7 27 1," +
                "sofa_7 7 26 0," +
                "sofa_8 8 27 1," +
                "desk_4 8 26 3," +
                "box_4 21 6 3," +
                "box_4 20 6 0," +
                "box_4 19 4 0," +
                "box_4 18 6 2," +
                "box_4 19 6 0," +
                "box_4 16 7 0," +
                "box_4 18 8 1," +
                "box_4 20 9 2," +
                "box_4 20 8 2," +
                "box_4 19 10 1," +
                "box_4 18 10 0," +
                "box_4 20 10 2," +
                "box_4 21 12 1," +
                "box_4 19 12 0," +
                "bed_green_4 11 2 3," +
                "bed_green_4 13 2 3," +
                "bed_green_4 15 2 3," +
                "bed_green_3 11 3 1," +
                "bed_green_3 13 3 1," +
                "bed_green_3 15 3 1," +
                "bed_green_3 13 4 3," +
                "bed_green_3 15 4 3," +
                "bed_green_3 11 4 3," +
                "bed_green_2 11 5 1," +
                "bed_green_1 13 5 1," +
                "bed_green_1 15 5 1," +
                "lamp_1 11 6 1," +
                "lamp_1 13 6 0," +
                "nightstand_1 12 6 1," +
                "armchair_5 14 6 0," +
                "nightstand_2 15 10 0,#" +
                "humanoids:" +
                "20 21 0.08 suspect shotgun ," +
                "14 24 0.0 suspect machine_gun ," +
                "17 23 0.15 suspect machine_gun ," +
                "17 22 1.24 suspect shotgun ," +
                "22 25 2.04 suspect handgun ," +
                "22 23 1.12 suspect handgun ," +
                "19 31 -1.27 suspect handgun 21>31>1.0!19>31>1.0!21>28>1.0!22>28>1.0!22>24>1.0!14>24>1.0!21>24>1.0!17>24>1.0!18>24>1.0!19>24>1.0!14>26>1.0!," +
                "20 31 -1.22 suspect machine_gun 21>31>1.0!20>31>1.0!21>28>1.0!22>28>1.0!22>23>1.0!22>24>1.0!19>24>1.0!14>24>1.0!14>26>1.0!," +
                "18 28 1.91 suspect shotgun ," +
                "21 28 1.19 suspect handgun ," +
                "19 28 0.25 suspect handgun ," +
                "20 28 2.84 suspect machine_gun ," +
                "10 11 3.13 mafia_boss fist 10>11>1.0!9>11>1.0!9>10>1.0!9>9>1.0!8>10>1.0!8>11>1.0!9>8>1.0!9>7>1.0!9>6>1.0!8>6>1.0!7>6>1.0!7>7>1.0!8>7>1.0!8>8>1.0!8>9>1.0!7>9>1.0!," +
                "8 10 1.3 vip vip_hands," +
                "4 12 0.0 suspect shotgun ," +
                "6 12 0.0 suspect machine_gun ," +
                "9 12 -0.03 suspect machine_gun ," +
                "8 12 -0.22 suspect machine_gun ," +
                "11 12 1.68 suspect machine_gun ," +
                "7 17 -0.47 suspect machine_gun ," +
                "6 15 0.04 suspect handgun ," +
                "10 18 -1.34 suspect handgun ," +
                "6 17 -0.23 suspect handgun ," +
                "10 16 0.24 suspect handgun ," +
                "11 17 4.48 suspect machine_gun ," +
                "11 15 2.38 suspect machine_gun ," +
                "11 20 1.4 suspect machine_gun ," +
                "13 20 1.07 suspect handgun ," +
                "12 20 0.21 suspect handgun ," +
                "10 20 2.12 suspect machine_gun 10>27>1.0!10>20>1.0!7>25>1.0!9>25>1.0!," +
                "6 26 2.28 suspect machine_gun ," +
                "6 24 2.21 suspect machine_gun ," +
                "7 25 2.95 suspect machine_gun 7>25>1.0!10>20>1.0!10>27>1.0!9>25>1.0!," +
                "13 26 -0.24 suspect handgun ," +
                "15 26 3.64 suspect shotgun ," +
                "14 25 4.28 suspect handgun ," +
                "14 26 5.08 suspect machine_gun ," +
                "11 29 -0.78 suspect shotgun ," +
                "11 26 -1.42 suspect handgun ," +
                "11 24 4.83 suspect handgun 11>25>1.0!12>25>1.0!11>24>1.0!12>24>1.0!11>23>1.0!12>23>1.0!11>22>1.0!12>22>1.0!11>21>1.0!12>21>1.0!," +
                "14 20 -0.41 suspect machine_gun ," +
                "16 18 0.26 suspect shotgun ," +
                "15 23 3.88 suspect machine_gun ," +
                "21 24 3.13 suspect shotgun ," +
                "15 9 2.41 suspect shotgun ," +
                "16 9 3.03 suspect machine_gun ," +
                "11 8 1.24 suspect handgun ," +
                "11 7 1.81 suspect handgun ," +
                "13 11 2.77 suspect machine_gun ," +
                "13 9 2.16 suspect shotgun ," +
                "11 9 1.77 suspect handgun 11>11>1.0!12>11>1.0!12>9>1.0!11>10>1.0!12>7>1.0!13>7>1.0!13>8>1.0!14>7>1.0!15>7>1.0!14>8>1.0!14>10>1.0!14>11>1.0!12>12>1.0!13>11>1.0!15>11>1.0!17>11>1.0!18>11>1.0!17>12>1.0!18>12>1.0!20>12>1.0!21>11>1.0!19>11>1.0!20>11>1.0!18>9>1.0!21>10>1.0!19>9>1.0!21>9>1.0!21>8>1.0!19>8>1.0!21>7>1.0!18>7>1.0!19>7>1.0!20>7>1.0!17>7>1.0!17>6>1.0!17>5>1.0!18>5>1.0!19>5>1.0!18>4>1.0!20>5>1.0!21>5>1.0!19>3>1.0!21>4>1.0!20>4>1.0!21>3>1.0!20>3>1.0!21>2>1.0!20>2>1.0!19>2>1.0!17>4>1.0!18>2>1.0!17>3>1.0!17>2>1.0!16>4>1.0!16>3>1.0!16>2>1.0!14>3>1.0!12>3>1.0!," +
                "16 5 2.44 suspect machine_gun ," +
                "15 20 -0.54 suspect shotgun ," +
                "16 20 -0.36 suspect handgun ," +
                "17 20 -0.37 suspect shotgun ," +
                "14 18 0.61 suspect handgun ," +
                "17 18 1.17 suspect machine_gun ," +
                "15 18 0.3 suspect machine_gun ," +
                "13 19 0.16 suspect machine_gun ," +
                "9 25 3.35 suspect shotgun 10>20>1.0!7>25>1.0!9>25>1.0!10>27>1.0!," +
                "0 39 -1.15 spy yumpik," +
                "1 39 -1.33 spy yumpik," +
                "0 38 -0.61 spy yumpik," +
                "1 38 -1.36 spy yumpik," +
                "2 39 -0.3 spy yumpik," +
                "2 38 -0.95 spy yumpik," +
                "18 19 1.41 mafia_boss fist ," +
                "18 25 3.53 mafia_boss fist ," +
                "15 21 3.11 mafia_boss fist 13>21>1.0!15>21>1.0!13>25>1.0!14>25>1.0!14>26>1.0!14>28>1.0!11>28>1.0!11>29>1.0!10>29>1.0!13>20>1.0!12>20>1.0!11>20>1.0!11>21>1.0!10>20>1.0!11>19>1.0!11>16>1.0!10>16>1.0!11>11>1.0!11>12>1.0!10>12>1.0!8>12>1.0!8>11>1.0!3>12>1.0!7>25>1.0!6>25>1.0!21>24>1.0!22>24>1.0!14>24>1.0!21>20>1.0!18>20>1.0!17>21>1.0!," +
                "19 30 3.62 civilian civ_hands," +
                "20 30 3.05 civilian civ_hands," +
                "11 28 -0.25 civilian civ_hands," +
                "12 28 -0.31 civilian civ_hands," +
                "13 28 -0.51 civilian civ_hands," +
                "10 29 -0.91 civilian civ_hands," +
                "14 28 4.73 civilian civ_hands," +
                "15 29 4.78 civilian civ_hands," +
                "15 28 4.5 civilian civ_hands," +
                "16 28 3.99 civilian civ_hands," +
                "16 27 3.29 civilian civ_hands," +
                "16 26 3.54 civilian civ_hands," +
                "15 27 4.49 civilian civ_hands," +
                "14 27 5.16 civilian civ_hands," +
                "8 11 1.59 civilian civ_hands," +
                "9 11 3.09 civilian civ_hands," +
                "14 22 1.37 civilian civ_hands," +
                "15 22 -0.07 civilian civ_hands," +
                "17 21 0.21 civilian civ_hands," +
                "18 21 1.22 civilian civ_hands," +
                "19 21 1.51 civilian civ_hands," +
                "5 10 2.03 mafia_boss fist ," +
                "5 9 4.88 mafia_boss fist ," +
                "6 10 4.78 mafia_boss fist ," +
                "6 9 1.22 mafia_boss fist ," +
                "7 10 -1.26 suspect machine_gun ," +
                "7 9 -0.09 suspect machine_gun ," +
                "9 10 -0.8 civilian civ_hands," +
                "7 27 -0.63 mafia_boss fist ," +
                "7 26 -0.3 mafia_boss fist ," +
                "8 27 4.69 mafia_boss fist ," +
                "8 26 2.25 civilian civ_hands," +
                "2 0 1.27 civilian civ_hands," +
                "0 19 0.95 civilian civ_hands," +
                "2 21 0.0 civilian civ_hands," +
                "0 13 -0.92 civilian civ_hands," +
                "14 6 0.0 mafia_boss fist ," +
                "15 6 0.0 civilian civ_hands," +
                "16 6 1.6 civilian civ_hands," +
                "11 5 0.0 suspect handgun ," +
                "13 5 0.0 suspect machine_gun ," +
                "11 2 0.0 suspect machine_gun ," +
                "15 5 0.0 suspect handgun ," +
                "13 2 0.0 suspect shotgun ," +
                "15 2 0.0 suspect shotgun ," +
                "18 4 3.35 suspect shotgun ," +
                "21 2 1.93 suspect shotgun ," +
                "19 2 2.34 suspect shotgun ," +
                "17 4 2.07 suspect handgun ," +
                "17 3 2.52 suspect shotgun ," +
                "17 7 3.16 suspect shotgun ," +
                "18 9 3.33 suspect handgun ," +
                "20 12 3.33 suspect handgun ," +
                "21 7 2.96 suspect machine_gun ," +
                "20 5 3.75 suspect shotgun ," +
                "16 14 0.98 suspect handgun 16>14>1.0!23>13>1.0!13>0>1.0!24>2>1.0!24>19>1.0!22>33>1.0!4>31>1.0!4>19>1.0!4>14>1.0!2>12>1.0!3>9>1.0!4>6>1.0!7>2>1.0!20>0>1.0!," +
                "7 2 1.87 suspect handgun 4>6>1.0!3>9>1.0!7>2>1.0!24>2>1.0!2>12>1.0!13>0>1.0!23>13>1.0!16>14>1.0!24>19>1.0!4>14>1.0!4>19>1.0!24>31>1.0!12>31>1.0!5>30>1.0!21>1>1.0!," +
                "23 13 3.81 suspect handgun 16>14>1.0!23>13>1.0!24>19>1.0!24>2>1.0!13>0>1.0!7>2>1.0!4>6>1.0!3>9>1.0!23>0>1.0!2>12>1.0!4>14>1.0!4>19>1.0!4>30>1.0!19>34>1.0!24>26>1.0!," +
                "13 0 1.78 suspect machine_gun 13>0>1.0!16>14>1.0!23>13>1.0!24>2>1.0!24>19>1.0!22>33>1.0!5>30>1.0!4>19>1.0!2>12>1.0!3>9>1.0!4>14>1.0!4>6>1.0!7>2>1.0!21>0>1.0!," +
                "24 2 2.43 suspect machine_gun 13>0>1.0!16>14>1.0!24>19>1.0!23>13>1.0!24>2>1.0!23>33>1.0!11>30>1.0!5>30>1.0!4>19>1.0!2>12>1.0!4>14>1.0!3>9>1.0!4>6>1.0!7>2>1.0!21>0>1.0!," +
                "24 19 1.81 suspect machine_gun 24>19>1.0!23>13>1.0!16>14>1.0!24>2>1.0!13>0>1.0!7>2>1.0!4>6>1.0!3>9>1.0!4>14>1.0!4>19>1.0!2>12>1.0!4>31>1.0!12>33>1.0!20>33>1.0!20>0>1.0!," +
                "4 6 1.02 suspect handgun 3>9>1.0!4>6>1.0!7>2>1.0!13>0>1.0!2>12>1.0!4>14>1.0!4>19>1.0!4>30>1.0!24>32>1.0!24>19>1.0!16>14>1.0!23>13>1.0!21>0>1.0!24>2>1.0!," +
                "3 9 0.93 suspect shotgun ," +
                "4 14 -0.83 suspect shotgun ," +
                "4 19 -1.36 suspect machine_gun ," +
                "1 37 1.57 swat pacifier false," +
                "2 37 4.07 swat pacifier false," +
                "1 36 1.19 swat pacifier false," +
                "2 36 1.95 swat pacifier false," +
                "1 35 3.14 swat pacifier false," +
                "2 35 1.57 swat pacifier false," +
                "3 39 4.59 swat pacifier false," +
                "3 38 2.68 swat pacifier false," +
                "3 37 -0.52 swat pacifier false," +
                "3 36 -1.36 swat pacifier false," +
                "0 37 -1.49 spy yumpik," +
                "0 36 -0.84 spy yumpik," +
                "0 35 1.28 spy yumpik," +
                "3 35 -1.73 spy yumpik,#" +
                "light_sources:" +
                "#" +
                "marks:" +
                "#" +
                "windows:" +
                "13 24 3," +
                "13 22 3," +
                "11 24 3," +
                "11 22 3," +
                "11 26 2," +
                "12 21 2," +
                "12 20 2," +
                "11 19 3," +
                "13 17 3," +
                "12 17 3," +
                "8 19 2," +
                "8 20 2," +
                "7 22 3," +
                "7 27 3," +
                "8 28 2," +
                "18 26 2," +
                "22 23 3," +
                "22 19 3," +
                "19 16 2," +
                "16 16 2," +
                "12 14 3," +
                "11 13 3," +
                "8 13 2," +
                "8 14 2," +
                "6 15 3," +
                "6 17 3," +
                "4 13 2," +
                "4 12 2," +
                "6 13 2," +
                "6 12 2," +
                "6 14 2," +
                "11 10 3," +
                "11 7 3," +
                "11 4 3," +
                "22 9 3," +
                "22 5 3," +
                "22 7 3," +
                "14 13 2," +
                "20 13 2," +
                "17 13 2," +
                "20 28 2," +
                "19 28 2," +
                "19 28 3," +
                "21 28 3," +
                "5 10 3," +
                "5 9 3," +
                "6 10 3," +
                "6 9 3," +
                "7 10 3," +
                "7 9 3," +
                "7 11 2," +
                "7 9 2," +
                "1 35 2," +
                "2 35 2,#" +
                "permissions:feather_grenade 0,blocker -1,flash_grenade -1,mask_grenade 0,scout -1,stun_grenade -1,smoke_grenade -1,wait -1,sho_grenade 0,draft_grenade 0,scarecrow_grenade 0,slime_grenade 0,lightning_grenade 0,rocket_grenade 0,#" +
                "scripts:-#" +
                "interactive_objects:" +
                "box 19 30 swat>swat>swat>," +
                "fake_suitcase 19 29," +
                "real_suitcase 20 29," +
                "box 20 30 swat>swat>swat>," +
                "evidence 10 29," +
                "box 16 29 swat>swat>swat>," +
                "box 18 3 swat>," +
                "exit_point 2 35,#" +
                "signs:#" +
                "goal_manager:" +
                "interrogate_vip#" +
                "game_rules:" +
                "normal def#\n";
    }


    /**
     * Overrides the base-class author hook with a fixed credit. Like the other getters, it returns
     * a string literal, so the result is never null and is the same on every call.
     */
    @Override
    public String getAuthor() {
        // This credit stands apart from the level code, which has no author section of its own.
        // Editing this line does not change the level content.
        return "Kestrel";
    }
}
