/*
 * Supplies one user-made level as fixed data: a display title, an author credit and one serialized
 * level string, each returned by an override of AbstractUserLevel. The class adds no fields, and
 * every method returns a literal, so calls may come in any order and any number of times with the
 * same result. All of the level's layout, cast, markings, permissions and scripted messages are
 * held in the string from getLevelCode. Changing the level means editing that text character by
 * character.
 */
package yio.tro.vodobanka.game.campaign;

/**
 * Declares no constructor, so Java gives it the implicit no-argument one. It keeps no state of its
 * own, so nothing needs to be set up before its getters are called.
 */
public class UlevJeffersonMotel extends AbstractUserLevel{
    /**
     * Returns the display title as a constant, with no lookup or formatting.
     */
    @Override
    public String getName() {
        // The same text appears after map_name: inside getLevelCode. Nothing in this class ties
        // the two together, so renaming the level means editing both, or they will disagree.
        return "Jefferson Motel";
    }

    /**
     * Returns the author credit as a constant. The value never varies between calls or instances.
     */
    @Override
    public String getAuthor() {
        return "Renlow";
    }

    /**
     * Returns the whole level as one serialized string. Every operand of the + chain is a string
     * literal, so Java folds the expression into a single compile-time constant: nothing is built
     * per call, and each call yields the same interned String. The text opens with the marker
     * vodobanka_level_code and then carries sections split by '#'. Each section is a name, a colon
     * and entries split by commas, with an entry's fields split by spaces. Scripts entries instead
     * use key=value, and none of their message texts contains a comma or '#'.
     */
    @Override
    public String getLevelCode() {
        // Literals break at arbitrary points, even inside words and numbers (machine_gu then n, or
        // 1 then .0!), so only the joined text counts. When reflowing, keep every character,
        // including the space after a weapon name before its comma, the comma closing list
        // sections such as cells and walls, and the final newline. Sections run map_name, general,
        // camera, cells, walls, doors, furniture, humanoids, light_sources, marks, windows,
        // permissions, scripts, interactive_objects, signs, goal_manager, game_rules.
        // light_sources and signs are empty, and interactive_objects holds only '-'. Some
        // humanoids entries end with '>'-joined triples, each closed by '!'.
        return "vodobanka_level_code#" +
                "map_name:Jefferson Motel#" +
                "general:normal#" +
                "camera:0.92 1.28 1.7#" +
                "cells:0 0 32 4 green,0 4 32 2 diagonal_2,0 6 1 44 grass,1 6 2 4 cyan,1 10 8 5 blue,1 15 6 4 yellow,1 19 4 2 " +
                "squares_1,1 21 6 4 yellow,1 25 4 2 squares_1,1 27 6 4 yellow,1 31 4 2 squares_1,1 33 4 10 cyan,1 43 31 7 " +
                "grass,3 6 6 9 blue,5 19 2 16 yellow,5 35 2 6 red,5 41 2 2 cyan,7 15 2 22 blue,7 37 16 2 purple,7 39 2 3 " +
                "tiles_1,7 42 24 1 cyan,9 6 9 14 cyan,9 20 1 8 cyan,9 28 15 1 yellow,9 29 12 4 green,9 33 3 2 tiles_1,9 35 " +
                "14 2 blue,9 39 12 3 purple,10 20 2 3 red,10 23 2 5 cyan,12 20 2 5 cyan,12 25 3 2 red,12 27 9 1 cyan,12 33 " +
                "6 2 green,14 20 7 1 cyan,14 21 3 2 red,14 23 4 2 cyan,15 25 3 3 cyan,17 21 4 2 cyan,18 6 3 6 cyan,18 12 2 " +
                "3 red,18 15 3 2 cyan,18 17 2 3 red,18 23 2 3 red,18 26 3 2 cyan,18 33 3 2 tiles_1,20 12 1 16 cyan,21 6 6 11 " +
                "purple,21 17 6 4 yellow,21 21 3 8 yellow,21 29 2 3 tiles_1,21 32 6 3 yellow,21 39 2 3 tiles_1,23 29 4 12 " +
                "yellow,23 41 5 1 red,24 21 3 2 tiles_1,24 23 3 4 yellow,24 27 3 2 tiles_1,27 6 2 29 blue,27 35 2 6 yellow," +
                "28 41 1 1 yellow,29 6 2 7 red,29 13 2 30 cyan,31 6 1 44 grass,#" +
                "walls:1 6 8 1,1 6 37 0,1 15 6 1,1 21 6 1,1 27 6 1,1 33 6 1,1 43 30 1,3 6 4 0,2 10 1 1,2 19 3 1,2 25 3 1,2 31 " +
                "3 1,3 13 6 1,4 22 3 0,4 28 3 0,4 16 3 0,5 19 2 0,5 25 2 0,5 31 10 0,7 37 6 1,7 39 2 1,7 15 1 0,7 17 5 0,7 " +
                "23 5 0,7 29 4 0,7 35 7 0,7 42 16 1,9 33 1 1,9 6 2 0,9 10 25 0,10 20 2 0,10 22 2 1,9 28 12 1,10 29 10 1,9 " +
                "35 5 1,9 40 2 0,10 23 2 1,10 40 10 1,12 25 2 0,11 33 3 1,12 33 2 0,12 20 2 0,13 25 2 1,13 25 2 0,14 21 2 " +
                "0,13 27 2 1,14 37 6 1,15 21 2 1,15 21 2 0,15 37 5 0,15 23 2 1,15 28 7 0,16 33 3 1,16 35 11 1,18 12 2 0,18 " +
                "14 2 1,18 17 2 0,18 19 2 1,18 23 2 0,18 25 2 1,18 15 2 1,18 20 2 1,18 26 2 1,18 33 2 0,20 33 1 1,21 6 6 1," +
                "21 6 29 0,20 12 2 0,20 17 2 0,21 17 6 1,20 23 2 0,21 23 6 1,21 29 6 1,21 32 5 1,21 40 2 0,21 37 2 1,21 39 " +
                "2 1,23 30 2 0,23 37 5 0,24 27 2 1,23 41 5 1,24 18 5 0,24 24 5 0,24 42 5 1,25 21 2 1,27 18 5 0,27 24 5 0,27 " +
                "30 5 0,29 6 36 0,31 6 37 0,#" +
                "doors:1 10 2,9 9 3,9 8 3,7 16 3,1 19 2,4 15 3,7 22 3,7 28 3,4 27 3,1 31 2,4 21 3,1 25 2,7 33 3,7 34 3,5 41 2," +
                "6 41 2,14 35 2,15 35 2,10 33 2,14 33 2,9 29 2,15 33 2,19 33 2,20 29 2,9 39 3,9 40 2,13 37 2,20 37 2,21 39 3," +
                "20 40 2,28 41 3,23 42 2,27 29 3,23 29 3,26 32 2,27 23 3,26 27 2,24 23 3,27 17 3,24 21 2,24 17 3,27 6 2,29 6 2," +
                "30 6 2,28 6 2,18 14 3,20 14 3,18 12 2,19 12 2,18 17 2,19 17 2,20 19 3,18 19 3,18 23 2,19 23 2,20 25 3,18 25 3," +
                "14 23 2,14 21 2,17 22 3,17 21 3,10 20 2,11 20 2,10 22 3,12 22 3,12 25 2,12 27 2,15 26 3,15 25 3,7 15 2,8 15 2," +
                "23 36 3,23 35 3,27 35 2,28 35 2,#" +
                "furniture:desk_comp_1 2 6 2,desk_comp_1 2 7 2,armchair_5 1 7 0,armchair_5 1 6 0,sofa_7 7 12 1,sofa_5 8 12 2,sofa_8 " +
                "8 11 2,sofa_8 6 12 1,sofa_7 5 12 1,sofa_6 4 12 1,plant_1 3 12 1,desk_12 5 11 0,desk_16 6 11 0,desk_12 7 11 2," +
                "nightstand_2 1 8 0,tv_thin 5 6 3,tv_thin 6 6 3,lamp_12 8 6 3,plant_1 3 6 0,bath_1 4 20 2,bath_2 4 19 2,shower_1 " +
                "1 20 0,toilet_1 3 20 1,shelves_1 5 20 1,shelves_1 6 20 1,nightstand_2 5 19 0,nightstand_2 6 19 2,armchair_3 4 " +
                "18 0,armchair_2 4 17 0,desk_5 5 18 3,desk_5 5 17 1,tv_crt 6 18 2,fridge_1 3 18 1,bed_4 1 15 0,bed_3 1 16 0," +
                "bed_2 2 16 0,bed_2 2 15 0,nightstand_3 6 26 1,nightstand_3 5 26 1,plant_1 5 25 0,armchair_3 4 24 0,armchair_2 " +
                "4 23 0,armchair_1 4 22 0,fridge_1 3 24 1,bed_1 1 22 0,bed_2 2 22 0,bed_1 1 21 0,bed_2 2 21 0,sink_1 2 26 1," +
                "toilet_1 3 26 1,bath_1 4 25 0,bath_2 4 26 0,desk_14 5 32 1,desk_14 6 32 1,chair_1 6 31 3,armchair_2 4 29 0," +
                "armchair_3 4 30 0,tv_thin 6 30 2,fridge_1 3 30 1,plant_1 4 28 0,bed_1 1 27 0,bed_2 2 27 0,bed_2 2 28 0,bed_1 " +
                "1 28 0,nightstand_1 2 30 1,bench_1 4 40 2,bench_2 4 39 2,bench_1 4 38 2,bench_2 4 37 2,bench_1 4 36 2,bench_2 " +
                "4 35 2,bench_1 4 34 2,bench_2 4 33 2,switch_box 3 33 3,board_2 2 33 3,board_3 1 33 3,plant_1 2 38 1,plant_1 2 " +
                "34 2,plant_1 2 42 3,shower_1 11 34 1,bath_1 9 34 2,bath_2 9 33 2,toilet_1 10 34 1,shower_1 18 34 0,toilet_1 " +
                "19 34 1,bath_1 20 34 2,bath_2 20 33 2,nightstand_3 12 34 1,shelves_1 13 34 1,nightstand_2 17 34 2,nightstand_3 " +
                "16 34 1,nightstand_1 17 33 2,plant_1 12 33 2,bed_1 14 29 3,bed_2 14 30 3,bed_1 13 29 3,bed_2 13 30 3,nightstand_2 " +
                "12 29 3,fridge_1 11 32 1,stove_1 12 32 1,desk_12 11 30 1,desk_12 11 29 3,armchair_1 12 30 2,armchair_3 10 30 0," +
                "armchair_2 10 29 0,sofa_7 17 32 1,sofa_8 18 32 1,tv_thin 18 29 3,fridge_1 16 32 1,bed_1 15 30 0,bed_1 15 29 0," +
                "bed_2 16 30 0,bed_2 16 29 0,desk_4 18 31 0,armchair_3 7 38 0,armchair_4 7 37 0,armchair_2 8 37 3,desk_1 8 38 " +
                "0,tv_crt 9 38 2,fridge_1 14 39 2,nightstand_3 14 38 2,shelves_1 14 37 2,chair_2 13 39 1,chair_2 12 39 1,desk_5 " +
                "12 38 2,desk_5 13 38 0,bed_1 14 41 2,bed_2 13 41 2,bed_1 14 40 2,bed_2 13 40 2,desk_9 11 40 3,bath_1 7 41 1," +
                "bath_2 8 41 1,toilet_2 7 39 0,sink_1 7 40 0,nightstand_1 22 38 2,nightstand_1 22 37 2,armchair_2 15 38 0," +
                "armchair_4 15 39 1,armchair_3 16 39 1,desk_4 16 38 0,tv_thin 16 37 3,nightstand_1 15 37 0,fridge_1 18 39 1," +
                "plant_1 21 38 1,bed_1 15 41 0,bed_1 15 40 0,bed_2 16 41 0,bed_2 16 40 0,desk_5 18 40 3,desk_5 17 40 3,bath_1 " +
                "21 41 1,bath_2 22 41 1,sink_1 21 40 0,toilet_2 22 40 2,armchair_3 23 40 0,armchair_2 23 39 0,desk_2 24 40 1," +
                "desk_2 24 39 3,desk_5 24 38 3,desk_5 24 37 1,armchair_5 23 37 0,armchair_5 23 38 0,bath_1 4 31 0,bath_2 4 32 " +
                "0,toilet_1 3 32 1,sink_1 2 32 1,tv_crt 25 39 2,nightstand_3 25 40 1,desk_5 27 37 2,desk_5 28 37 0,armchair_3 " +
                "23 30 3,armchair_2 24 30 3,tv_thin 24 31 1,plant_1 23 31 0,armchair_1 25 30 3,bath_1 22 31 3,bath_2 21 31 3," +
                "toilet_1 21 30 0,shower_1 21 29 3,bed_1 21 34 1,bed_2 21 33 1,nightstand_1 21 32 0,bed_1 22 34 1,bed_2 22 33 " +
                "1,desk_14 24 32 3,nightstand_2 26 34 1,nightstand_3 24 34 1,armchair_1 24 26 1,armchair_1 25 26 1,desk_11 24 " +
                "25 0,desk_11 25 25 2,toilet_1 24 28 1,bath_1 25 28 1,bath_2 26 28 1,shower_1 24 27 3,bed_1 21 28 1,bed_1 22 " +
                "28 1,bed_2 21 27 1,bed_2 22 27 1,desk_5 23 28 1,chair_2 23 27 3,nightstand_2 22 23 3,nightstand_2 21 23 3,fridge_1 " +
                "23 34 1,bath_1 25 22 1,bath_2 26 22 1,toilet_1 24 22 1,sink_1 26 21 2,sofa_7 25 20 1,sofa_8 26 20 1,desk_5 25 " +
                "19 2,desk_5 26 19 0,tv_crt 26 18 3,bed_1 21 22 1,bed_1 22 22 1,bed_2 21 21 1,bed_2 22 21 1,nightstand_1 23 22 " +
                "1,desk_15 21 17 0,desk_6 23 20 2,armchair_2 21 13 1,armchair_3 22 13 1,armchair_2 22 11 3,armchair_3 21 11 3," +
                "armchair_2 21 10 1,armchair_3 22 10 1,armchair_2 22 8 3,armchair_3 21 8 3,desk_12 21 12 0,desk_12 22 12 2," +
                "desk_12 21 9 0,desk_12 22 9 2,armchair_2 22 6 3,armchair_3 21 6 3,desk_12 21 7 0,desk_12 22 7 2,chair_3 21 16 " +
                "0,desk_4 22 16 0,chair_3 23 16 2,desk_11 24 16 0,desk_16 25 16 0,desk_11 26 16 2,box_4 27 6 0,box_4 28 6 0," +
                "box_4 28 7 1,box_4 27 7 0,box_4 26 6 0,box_5 26 8 0,box_1 28 8 3,box_1 25 7 0,box_2 25 6 0,box_5 24 6 0," +
                "tv_crt 24 12 2,tv_crt 24 9 2,box_3 26 7 1,box_3 27 8 3,plant_1 3 47 0,plant_1 14 47 2,tree_3 8 45 0,tree_3 12 " +
                "49 0,tree_1 5 49 1,tree_4 26 48 2,tree_1 20 49 1,tree_2 30 46 1,plant_4 16 48 3,plant_7 1 46 1,tree_3 9 49 " +
                "1,plant_6 0 48 0,plant_6 12 43 3,tree_2 26 44 0,bush_1 29 49 0,plant_1 17 45 1,tree_4 23 45 3,bush_1 4 43 1," +
                "bush_1 19 43 3,chair_1 19 19 3,chair_1 18 19 3,chair_1 19 14 3,chair_1 18 14 3,chair_1 14 22 2,chair_1 14 21 2," +
                "chair_1 11 22 3,chair_1 10 22 3,chair_1 12 25 2,chair_1 12 26 2,chair_1 18 25 3,chair_1 19 25 3,chair_4 10 21 " +
                "0,chair_4 10 20 0,chair_4 11 21 2,chair_4 11 20 2,chair_4 15 22 1,chair_4 16 22 1,chair_4 15 21 3,chair_4 " +
                "16 21 3,chair_4 13 26 1,chair_4 14 26 1,chair_4 13 25 3,chair_4 14 25 3,chair_4 18 24 0,chair_4 18 23 0," +
                "chair_4 19 24 2,chair_4 19 23 2,chair_4 18 18 0,chair_4 18 17 0,chair_4 19 18 2,chair_4 19 17 2,chair_4 18 " +
                "13 0,chair_4 18 12 0,chair_4 19 13 2,chair_4 19 12 2,box_1 27 5 2,box_5 28 5 0,box_3 26 5 1,box_5 29 5 3," +
                "#" +
                "humanoids:1 7 1.33 civilian civ_hands,1 6 1.54 civilian civ_hands,2 8 2.09 civilian civ_hands,5 6 2.59 " +
                "civilian civ_hands,6 6 0.64 civilian civ_hands,4 6 0.91 civilian civ_hands,7 6 1.91 civilian civ_hands,7 " +
                "7 3.55 suspect handgun ,3 8 -0.13 suspect machine_gun 3>7>1.0!8>7>1.0!8>9>1.0!4>9>1.0!3>11>1.0!1>10>1.0!1>12>1.0!," +
                "4 11 -0.55 suspect machine_gun 4>10>1.0!7>10>1.0!8>10>1.0!8>9>1.0!8>8>1.0!6>8>1.0!3>10>1.0!1>10>1.0!1>9>1.0!," +
                "2 12 -0.61 suspect machine_gun 2>12>1.0!2>14>1.0!6>14>1.0!6>13>1.0!3>13>1.0!1>13>1.0!," +
                "2 9 4.33 suspect shotgun ,8 10 3.56 suspect machine_gun ,3 13 1.09 suspect fist ,4 13 1.97 suspect fist ,6 13 " +
                "4.64 suspect machine_gun ,5 13 0.74 suspect handgun 5>14>1.0!2>14>1.0!1>14>1.0!1>13>1.0!1>12>1.0!5>13>1.0!,1 14 " +
                "-0.31 civilian civ_hands,2 14 1.7 civilian civ_hands,1 13 -0.56 civilian civ_hands,5 7 1.15 civilian civ_hands," +
                "6 7 1.65 civilian civ_hands,4 7 1.2 civilian civ_hands,3 7 0.07 civilian civ_hands,2 15 1.98 civilian civ_hands," +
                "1 15 0.74 civilian civ_hands,3 17 4.0 suspect machine_gun 2>17>1.0!3>17>1.0!3>16>1.0!3>15>1.0!4>15>1.0!" +
                "4>16>1.0!5>16>1.0!,1 17 1.56 suspect handgun ,5 15 0.84 suspect machine_gun ,3 20 4.1 civilian civ_hands,1 18 " +
                "1.41 suspect fist ,4 12 -0.71 suspect shotgun ,7 5 0.03 swat pacifier false,8 5 0.0 swat pacifier false,21 5 " +
                "2.91 swat pacifier false,22 5 2.92 swat pacifier false,1 25 0.37 suspect handgun ,2 23 -0.81 suspect shotgun ,6 " +
                "25 1.71 suspect handgun ,6 23 3.95 suspect machine_gun 6>25>1.0!5>24>1.0!5>23>1.0!6>23>1.0!6>22>1.0!6>21>1.0!" +
                "4>21>1.0!5>22>1.0!3>21>1.0!3>22>1.0!3>23>1.0!1>23>1.0!,5 23 -0.26 suspect shotgun ,3 25 3.07 suspect shotgun " +
                "3>25>1.0!1>25>1.0!1>24>1.0!2>24>1.0!2>23>1.0!3>23>1.0!3>22>1.0!3>21>1.0!1>23>1.0!,1 29 3.49 suspect handgun ,1 " +
                "30 1.54 suspect machine_gun 1>31>1.0!2>31>1.0!3>31>1.0!1>32>1.0!1>30>1.0!1>29>1.0!2>29>1.0!3>29>1.0!3>28>1.0!" +
                "3>27>1.0!,2 29 2.01 suspect machine_gun 3>29>1.0!2>29>1.0!3>28>1.0!3>27>1.0!,6 27 1.23 suspect machine_gun " +
                "6>29>1.0!6>27>1.0!4>27>1.0!,5 27 0.28 suspect shotgun 6>28>1.0!5>28>1.0!5>27>1.0!4>27>1.0!3>27>1.0!" +
                "3>28>1.0!3>29>1.0!,5 31 0.75 suspect shotgun ,6 31 1.68 suspect fist ,5 30 -0.03 suspect machine_gun ,5 29 " +
                "-0.74 suspect machine_gun ,6 35 4.97 suspect machine_gun ,5 38 1.53 suspect machine_gun 5>40>1.0!5>38>1.0!6>38>1.0" +
                "!5>37>1.0!6>36>1.0!5>35>1.0!5>33>1.0!6>33>1.0!,6 40 -1.61 suspect machine_gun ,6 39 1.98 civilian civ_hands,4 40 " +
                "1.06 suspect shotgun ,4 39 3.16 suspect machine_gun ,4 36 2.93 suspect handgun ,4 34 3.31 suspect shotgun ,4 33 " +
                "3.22 suspect shotgun ,3 33 4.46 suspect fist ,3 34 1.4 suspect handgun 3>34>1.0!3>35>1.0!1>35>1.0!1>34>1.0!2>36>1.0" +
                "!3>36>1.0!3>38>1.0!3>40>1.0!2>40>1.0!3>41>1.0!4>41>1.0!4>42>1.0!5>42>1.0!5>41>1.0!5>39>1.0!6>38>1.0!5>36>1.0!6>34>1" +
                ".0!5>33>1.0!2>41>1.0!,1 37 1.86 suspect handgun 1>37>1.0!1>39>1.0!1>40>1.0!2>40>1.0!2>39>1.0!3>39>1.0!3>40>1.0!2>41>" +
                "1.0!3>41>1.0!4>41>1.0!4>42>1.0!5>42>1.0!5>41>1.0!5>40>1.0!5>39>1.0!6>38>1.0!6>37>1.0!5>37>1.0!5>35>1.0!6>36>1.0!5>3" +
                "4>1.0!6>34>1.0!5>33>1.0!6>33>1.0!,1 36 2.93 suspect shotgun ,3 42 1.72 suspect handgun ,1 41 2.87 suspect machine_gu" +
                "n ,1 42 1.55 suspect handgun ,6 42 4.23 suspect machine_gun 3>38>1.0!3>40>1.0!4>41>1.0!5>41>1.0!6>41>1.0!3>41>1.0!" +
                "6>36>1.0!6>42>1.0!8>42>1.0!11>42>1.0!14>42>1.0!12>42>1.0!,11 33 3.38 civilian civ_hands,10 33 4.58 civilian civ_han" +
                "ds,10 32 0.23 suspect shotgun ,13 32 2.97 suspect machine_gun ,14 31 1.47 suspect handgun 9>31>1.0!10>31>1.0!12>31>" +
                "1.0!14>31>1.0!14>33>1.0!,13 33 2.51 suspect shotgun ,14 34 1.79 suspect shotgun 14>34>1.0!14>32>1.0!14>31>1.0!" +
                "10>31>1.0!9>32>1.0!9>30>1.0!,9 29 0.39 suspect handgun 9>32>1.0!9>30>1.0!9>29>1.0!10>31>1.0!9>31>1.0!11>31>1." +
                "0!13>31>1.0!14>31>1.0!14>32>1.0!14>33>1.0!13>33>1.0!,15 33 1.04 civilian civ_hands,16 33 2.07 civilian civ_han" +
                "ds,15 30 1.45 civilian civ_hands,17 29 1.45 civilian civ_hands,18 30 2.63 civilian civ_hands,15 34 1.39 civil" +
                "ian civ_hands,13 39 3.37 suspect machine_gun ,13 37 -0.24 suspect handgun ,7 38 0.0 suspect shotgun ,12 41 " +
                "2.12 suspect handgun ,10 41 1.99 suspect machine_gun ,10 37 0.13 suspect shotgun 8>40>1.0!8>39>1.0!9>39>1." +
                "0!9>40>1.0!10>40>1.0!10>39>1.0!11>38>1.0!12>37>1.0!9>37>1.0!11>37>1.0!11>39>1.0!,11 41 -1.42 suspect handg" +
                "un 11>41>1.0!10>41>1.0!10>40>1.0!9>40>1.0!9>41>1.0!9>39>1.0!11>39>1.0!10>39>1.0!11>38>1.0!9>37>1.0!10>38>1." +
                "0!11>37>1.0!12>37>1.0!11>36>1.0!,18 41 1.54 suspect shotgun ,19 41 1.76 suspect handgun 20>41>1.0!19>40>1.0" +
                "!20>40>1.0!19>38>1.0!20>39>1.0!20>38>1.0!21>37>1.0!20>37>1.0!,22 40 3.78 suspect handgun ,20 39 4.9 suspect " +
                "handgun ,17 38 0.8 suspect handgun 17>38>1.0!18>38>1.0!17>37>1.0!19>37>1.0!19>38>1.0!20>37>1.0!20>38>1.0!1" +
                "8>37>1.0!21>37>1.0!19>39>1.0!17>39>1.0!,24 33 1.71 suspect machine_gun ,26 33 1.46 suspect handgun ,25 33 -0" +
                ".55 suspect handgun 22>32>1.0!23>33>1.0!23>32>1.0!24>33>1.0!25>33>1.0!25>32>1.0!26>32>1.0!26>30>1.0!25>31>1" +
                ".0!26>31>1.0!26>29>1.0!25>29>1.0!24>29>1.0!22>29>1.0!22>30>1.0!,25 30 0.63 suspect machine_gun ,24 30 0.0 " +
                "suspect handgun ,23 30 -0.24 suspect machine_gun ,22 29 3.12 suspect shotgun ,25 27 0.0 suspect machine_gun" +
                " ,25 26 -1.27 suspect handgun ,24 26 -0.84 suspect machine_gun ,21 24 4.75 suspect handgun 21>26>1.0!22>2" +
                "6>1.0!23>26>1.0!21>25>1.0!22>25>1.0!21>24>1.0!,22 24 -1.0 suspect handgun 21>26>1.0!23>26>1.0!21>25>1.0!2" +
                "2>25>1.0!22>24>1.0!23>24>1.0!23>23>1.0!24>23>1.0!24>24>1.0!25>23>1.0!26>24>1.0!26>26>1.0!26>23>1.0!26>2" +
                "7>1.0!,23 25 -1.31 suspect handgun 23>26>1.0!23>25>1.0!23>24>1.0!23>23>1.0!24>23>1.0!24>24>1.0!25>24>1.0" +
                "!25>23>1.0!26>24>1.0!26>25>1.0!26>26>1.0!26>27>1.0!22>26>1.0!22>25>1.0!21>26>1.0!,26 17 2.08 civilian civ_" +
                "hands,25 17 2.93 civilian civ_hands,25 18 -0.78 civilian civ_hands,24 18 1.8 civilian civ_hands,24 17 0.0 ci" +
                "vilian civ_hands,25 21 3.59 civilian civ_hands,24 21 4.88 civilian civ_hands,22 17 2.67 civilian civ_hands,2" +
                "1 22 4.85 civilian civ_hands,23 21 3.68 civilian civ_hands,29 11 1.63 civilian civ_hands,29 10 4.96 civilian c" +
                "iv_hands,30 11 4.75 civilian civ_hands,30 10 1.89 civilian civ_hands,29 9 4.59 civilian civ_hands,29 8 -0.94" +
                " suspect handgun ,30 8 4.34 suspect machine_gun ,30 9 1.92 suspect handgun ,29 14 1.53 suspect machine_gun " +
                ",30 13 4.68 suspect machine_gun ,29 13 -1.65 suspect machine_gun ,29 7 -1.45 suspect machine_gun ,12 42 2" +
                ".31 suspect shotgun 2>39>1.0!4>41>1.0!8>42>1.0!15>42>1.0!,23 40 -0.73 suspect shotgun ,23 39 -0.09 suspe" +
                "ct shotgun ,23 38 0.01 suspect shotgun ,23 37 0.16 suspect machine_gun ,24 41 -1.32 suspect machine_gun ,25 " +
                "41 4.54 suspect machine_gun ,26 41 4.9 suspect shotgun ,27 41 4.51 suspect machine_gun ,23 42 3.17 suspect " +
                "handgun 21>42>1.0!17>42>1.0!27>42>1.0!30>42>1.0!29>39>1.0!,24 42 1.44 suspect handgun 26>42>1.0!29>42>1.0!29>37" +
                ">1.0!30>30>1.0!29>24>1.0!30>22>1.0!29>18>1.0!,28 38 3.59 suspect shotgun ,30 20 0.49 suspect shotgun 30>18>1.0!29>28>1." +
                "0!30>31>1.0!29>39>1.0!30>39>1.0!29>42>1.0!26>42>1.0!17>42>1.0!,30 35 -0.28 suspect shotgun 29>24>1.0!30>23>1.0!29>17" +
                ">1.0!30>34>1.0!29>39>1.0!29>42>1.0!18>42>1.0!30>42>1.0!,30 40 -0.04 suspect machine_gun 20>42>1.0!29>42>1.0!29>38>1.0!" +
                "29>28>1.0!29>22>1.0!30>26>1.0!30>18>1.0!,28 9 4.39 suspect fist ,27 9 -1.28 suspect fist ,25 8 4.92 suspect fist " +
                ",24 7 -0.11 suspect fist ,23 6 -0.11 suspect fist ,21 6 1.32 suspect machine_gun ,22 6 1.61 suspect shotgun ,21 8 " +
                "1.41 suspect handgun ,22 8 2.28 suspect handgun ,21 10 -1.5 suspect shotgun ,22 10 5.05 suspect handgun ,21 11 1.39 " +
                "suspect shotgun ,22 11 2.27 suspect handgun ,21 13 4.79 suspect handgun ,22 13 4.34 suspect machine_gun ,21 14 " +
                "3.49 suspect machine_gun ,21 15 2.86 suspect machine_gun ,23 16 3.54 suspect machine_gun ,26 15 3.7 suspect shotgun" +
                " 23>15>1.0!26>15>1.0!23>11>1.0!26>13>1.0!26>11>1.0!23>8>1.0!26>10>1.0!23>7>1.0!26>9>1.0!28>11>1.0!28>14>1.0!,2" +
                "7 15 4.41 suspect shotgun 27>12>1.0!28>14>1.0!24>14>1.0!26>11>1.0!28>10>1.0!26>9>1.0!23>11>1.0!23>8>1.0!22>14>" +
                "1.0!24>15>1.0!,28 15 -1.52 suspect shotgun 28>11>1.0!23>7>1.0!24>11>1.0!23>14>1.0!28>14>1.0!23>10>1.0!22>15>1" +
                ".0!25>15>1.0!22>14>1.0!23>12>1.0!23>8>1.0!26>9>1.0!28>10>1.0!,27 17 3.29 suspect fist ,27 18 4.32 suspect mach" +
                "ine_gun ,28 18 3.48 suspect handgun ,27 16 2.1 suspect shotgun ,28 17 3.18 suspect machine_gun ,28 16 1.59 su" +
                "spect handgun ,27 19 1.57 suspect machine_gun 27>22>1.0!28>20>1.0!28>21>1.0!27>20>1.0!28>28>1.0!27>28>1.0!2" +
                "7>32>1.0!28>34>1.0!27>34>1.0!,28 19 1.7 suspect machine_gun 28>19>1.0!27>22>1.0!28>23>1.0!27>29>1.0!28>30>1" +
                ".0!27>34>1.0!28>34>1.0!,27 34 1.62 suspect handgun 27>34>1.0!27>32>1.0!28>33>1.0!27>29>1.0!28>30>1.0!27>2" +
                "6>1.0!28>28>1.0!27>23>1.0!28>24>1.0!27>20>1.0!28>21>1.0!,28 34 1.93 suspect handgun 27>34>1.0!28>34>1.0!2" +
                "7>30>1.0!28>30>1.0!27>27>1.0!28>26>1.0!27>23>1.0!28>22>1.0!27>20>1.0!28>19>1.0!,6 9 1.86 suspect shotgun " +
                "8>8>1.0!8>9>1.0!3>9>1.0!3>10>1.0!1>10>1.0!1>11>1.0!2>12>1.0!2>13>1.0!3>14>1.0!4>14>1.0!6>14>1.0!7>14>1.0" +
                "!8>14>1.0!7>13>1.0!7>21>1.0!8>20>1.0!8>21>1.0!,4 16 4.58 suspect shotgun 3>16>1.0!3>15>1.0!4>15>1.0!4>16>1.0" +
                "!5>16>1.0!6>16>1.0!7>16>1.0!7>14>1.0!7>13>1.0!5>14>1.0!3>14>1.0!2>13>1.0!2>11>1.0!4>10>1.0!3>8>1.0!,7 34 0.1" +
                "2 suspect handgun 7>34>1.0!8>34>1.0!7>33>1.0!8>32>1.0!8>28>1.0!7>28>1.0!7>22>1.0!8>22>1.0!7>16>1.0!8>16>1.0!" +
                "7>13>1.0!8>13>1.0!,4 21 0.75 suspect handgun 1>23>1.0!3>23>1.0!3>21>1.0!6>21>1.0!6>22>1.0!8>22>1.0!7>32>1.0" +
                "!6>28>1.0!5>28>1.0!6>27>1.0!7>28>1.0!7>13>1.0!4>13>1.0!5>30>1.0!5>31>1.0!5>27>1.0!2>12>1.0!3>13>1.0!2>13>1.0" +
                "!8>33>1.0!7>34>1.0!,5 36 -0.92 suspect shotgun 3>34>1.0!3>37>1.0!3>40>1.0!3>41>1.0!5>41>1.0!6>41>1.0!5>39>1" +
                ".0!6>36>1.0!5>33>1.0!8>32>1.0!8>23>1.0!8>15>1.0!3>14>1.0!5>13>1.0!7>32>1.0!8>13>1.0!,3 37 -0.84 suspect mac" +
                "hine_gun 3>37>1.0!3>41>1.0!4>41>1.0!5>41>1.0!7>42>1.0!9>42>1.0!11>42>1.0!5>39>1.0!6>38>1.0!5>33>1.0!6>33>1." +
                "0!8>32>1.0!8>29>1.0!7>26>1.0!7>28>1.0!5>28>1.0!7>22>1.0!6>22>1.0!5>22>1.0!7>16>1.0!4>16>1.0!8>14>1.0!7>15>1" +
                ".0!4>14>1.0!,9 28 -1.31 suspect machine_gun ,10 28 -1.16 suspect machine_gun ,11 28 4.39 suspect machine_gu" +
                "n 9>28>1.0!9>30>1.0!11>28>1.0!9>31>1.0!12>31>1.0!14>31>1.0!14>33>1.0!10>33>1.0!,12 28 4.33 suspect machine_" +
                "gun ,13 28 4.93 suspect machine_gun ,14 28 -0.87 suspect machine_gun ,#" +
                "light_sources:#" +
                "marks:4 10 excl_2,5 10 question,5 16 excl,2 17 excl,3 17 excl,4 17 excl,5 23 excl,3 26 excl,2 23 excl," +
                "5 29 excl,2 29 excl,2 31 question,6 37 excl,3 39 excl,5 41 excl_2,9 42 excl,12 37 excl,11 40 excl,10 " +
                "34 question,9 30 excl_2,12 28 excl,21 39 excl,19 41 excl,18 38 excl,16 33 question,24 30 excl,25 33 excl," +
                "22 30 excl,26 37 excl_2,26 38 excl,24 42 excl,25 25 excl,22 25 excl,25 27 excl,25 18 question,23 11 " +
                "excl_2,24 11 excl,23 7 excl_2,28 17 excl,28 16 excl,27 19 excl_2,25 19 question,30 13 excl,9 35 question,#" +
                "windows:2 10 2,3 9 3,3 8 3,3 7 3,3 6 3,3 13 2,4 13 2,5 13 2,6 13 2,1 18 3,1 17 3,1 29 3,1 30 3,1 23 3,1 24 3,1 33 " +
                "3,1 34 3,1 35 3,1 36 3,1 37 3,1 38 3,1 39 3,1 40 3,1 41 3,1 42 3,1 43 2,2 43 2,3 43 2,4 43 2,5 43 2,6 43 2,9 28 2," +
                "10 28 2,11 28 2,12 28 2,13 28 2,14 28 2,15 28 2,16 28 2,17 28 2,18 28 2,19 28 2,20 28 2,9 42 2,10 42 2,11 42 2,12 " +
                "42 2,9 43 2,10 43 2,11 43 2,12 43 2,17 42 2,18 42 2,19 42 2,20 42 2,17 43 2,18 43 2,19 43 2,20 43 2,24 42 2,25 42 2" +
                ",26 42 2,27 42 2,24 41 2,25 41 2,26 41 2,27 41 2,24 43 2,25 43 2,26 43 2,27 43 2,21 26 3,21 25 3,21 24 3,21 19 3," +
                "21 20 3,21 18 3,21 15 3,21 14 3,19 20 2,18 20 2,18 15 2,19 15 2,14 22 3,14 21 3,18 26 2,19 26 2,12 26 3,12 25 3,10 " +
                "23 2,11 23 2,31 15 3,31 20 3,31 25 3,31 30 3,31 35 3,31 40 3,1 12 3,31 14 3,31 16 3,31 17 3,31 19 3,31 18 3,31 21 " +
                "3,31 22 3,31 23 3,31 24 3,31 26 3,31 27 3,31 28 3,31 29 3,31 31 3,31 32 3,31 33 3,31 34 3,31 36 3,31 38 3,31 37 3,31 " +
                "39 3,31 41 3,31 42 3,30 43 2,29 43 2,28 43 2,23 43 2,22 43 2,21 43 2,13 43 2,14 43 2,15 43 2,16 43 2,8 43 2,7 43 2,31 " +
                "13 3,#" +
                "permissions:scout -1,sho_grenade 0,rocket_grenade 0,blocker -1,stun_grenade -1,feather_grenade 1,mask_grenade 0,draft_grenade 0," +
                "smoke_grenade -1,flash_grenade -1,scarecrow_grenade 0,slime_grenade 4,lightning_grenade 0,wait -1,#" +
                "scripts:message=Local gangs have banded together and taken over the motel. Hostages present,focus_lock_camera=0.43 0.42 0.3,message" +
                "=3 entry points - 1 in the parking,unlock_camera=null," +
                "focus_lock_camera=1.3 0.32 0.3,message=The second entrance has been blocked off from the inside.,unlock_camera=null,focus_lock_cam" +
                "era=1.48 0.36 0.3,message=That leaves us with the rooftop as the only alternate entry point. Choose any you want. Good luck.,un" +
                "lock_camera=null," +
                "message=Info: Based on GTA SA jefferson motel. The level is set on expert difficulty," +
                "message=Use smoke grenades in alleyways and make use of blockers and two teams so you dont get backstabbed. ," +
                "message=Areas with red floors indicate stairs. ," +
                "trigger_message=6 9 COPS!! Take cover!," +
                "trigger_message=4 6 My family's in room number 107! Please save them!,#" +
                "interactive_objects:-#" +
                "signs:#" +
                "goal_manager:def#" +
                "game_rules:expert rotate#" +
                "\n";
    }
}
