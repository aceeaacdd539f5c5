/*
 * Defines one fixed, hand-built level as constant data: a display name, an author credit and a
 * single serialized level code that holds the whole map. The class has no fields and no state, and
 * each of its three overridden accessors returns a literal, so calls may come in any order and any
 * number of times with identical results. Everything about the map lives inside the level code
 * string, split into named sections marked by '#': floor cells, walls, doors, furniture,
 * humanoids, light sources, marks, windows, permissions, scripts and interactive objects.
 */
package yio.tro.vodobanka.game.campaign;

/**
 * Declares no constructor, so the implicit no-argument one is used, and since there are no fields
 * every instance answers the three accessors the same way.
 */
public class UlevDepotRaid extends AbstractUserLevel{
    /**
     * Overrides the base type's name accessor with a constant, so nothing is computed and no state
     * is read.
     */
    @Override
    public String getName() {
        // The same text appears after map_name: inside getLevelCode, so a rename needs both edits
        // to keep the shown name and the encoded map name in step.
        return "Depot Raid";
    }


    /**
     * Returns one long constant. Each operand of the + chain is a string literal, so Java treats
     * the whole expression as a constant, and every call yields the same interned String with no
     * work at run time. In humanoids, an entry's space-separated fields may end in a chain of
     * items, each closed by '!' and holding three '>'-separated values, as in
     * "1>32>1.0!1>37>5.0!". Entries without a chain end in a space before the comma. Box entries
     * in interactive_objects list names joined by '>' with a trailing '>'.
     */
    @Override
    public String getLevelCode() {
        // After the leading vodobanka_level_code marker, sections follow in the order map_name,
        // general, camera, cells, walls, doors, furniture, humanoids, light_sources, marks,
        // windows, permissions, scripts, interactive_objects, signs, goal_manager and game_rules.
        // Entries are split by commas and their fields by spaces. Literal breaks often fall
        // mid-entry: "0 19 " + "1 1 green" gives "0 19 1 1 green", so the space at each join must
        // stay or two numbers merge. The tail spans literals too: "#game_rules:expert" + " def"
        // gives "game_rules:expert def", signs is empty, and the string closes with '#' and a
        // newline.
        return "vodobanka_level_code#map_name:Depot Raid#general:small#camera:0.42 1.07 1.06#cells:0 0 2 3 " +
                "squares_1,0 3 7 1 diagonal_2,0 4 2 2 grass,0 6 2 2 rhomb_1,0 8 1 8 cyan,0 17 1 1 green,0 18 1 1 yellow,0 19 " +
                "1 1 green,0 20 1 1 yellow,0 21 1 1 green,0 22 1 1 yellow,0 23 1 1 green,0 27 1 6 squares_2,0 33 1 4 rhomb_1," +
                "1 8 9 1 cyan,1 9 8 4 red,1 13 9 3 cyan,1 17 1 1 yellow,1 18 1 1 green,1 19 1 1 yellow,1 20 1 1 green,1 21 1 " +
                "1 yellow,1 22 1 1 green,1 23 1 1 yellow,1 25 1 4 purple,1 29 2 1 rhomb_1,1 30 1 9 squares_2,1 39 25 1 grass," +
                "2 0 4 1 squares_1,2 1 4 2 tiles_1,2 4 2 4 diagonal_2,2 17 1 1 green,2 18 1 1 yellow,2 19 1 1 green,2 20 1 1 " +
                "yellow,2 21 1 1 green,2 22 1 1 yellow,2 23 1 1 green,2 25 1 4 blue,2 30 1 1 rhomb_1,2 31 1 4 squares_2," +
                "2 38 1 1 squares_2,3 17 1 1 yellow,3 18 1 1 green,3 19 1 1 yellow,3 20 1 1 green,3 21 1 1 yellow,3 22 1 1 " +
                "green,3 23 1 1 yellow,3 24 3 1 tiles_1,3 25 1 7 purple,3 32 2 5 squares_1,3 37 4 2 red,4 4 6 4 grass,4 17 1 1" +
                " green,4 18 1 1 yellow,4 19 1 1 green,4 20 1 1 yellow,4 21 1 1 green,4 22 1 1 yellow,4 23 1 1 green,4 25 1 7 " +
                "blue,5 17 1 1 yellow,5 18 1 1 green,5 19 1 1 yellow,5 20 1 1 green,5 21 1 1 yellow,5 22 1 1 green,5 23 1 1 " +
                "yellow,5 25 1 7 purple,5 32 5 2 squares_3,5 34 2 3 squares_1,6 0 1 4 diagonal_2,6 17 1 1 green,6 18 1 1 yellow,6 19 " +
                "1 1 green,6 20 1 1 yellow,6 21 1 1 green,6 22 1 1 yellow,6 23 1 1 green,6 25 1 7 blue,7 0 3 8 grass,7 16 3 16 " +
                "cyan,7 38 5 1 red,8 34 2 3 squares_3,9 9 1 23 cyan,10 0 16 2 grass,10 2 1 4 diagonal_1,10 6 4 4 squares_2,10 10 4 " +
                "4 red,10 14 8 8 tiles_1,10 22 3 3 squares_2,10 25 4 8 tiles_1,10 33 1 4 blue,10 37 2 2 red,11 2 3 1 diagonal_1," +
                "11 3 2 2 grass,11 5 3 1 diagonal_1,11 33 6 1 blue,11 34 5 2 green,11 36 6 1 blue,12 37 5 1 blue,12 38 14 2 grass," +
                "13 3 1 3 diagonal_1,13 22 2 2 squares_2,13 24 4 1 squares_3,14 2 4 20 tiles_1,14 25 3 1 squares_3,14 26 4 3 cyan," +
                "14 29 4 4 tiles_1,15 22 2 2 tiles_1,16 34 1 4 blue,17 22 3 1 tiles_1,17 23 6 3 red,17 33 6 4 red,17 37 9 3 grass," +
                "18 2 5 2 tiles_1,18 4 5 2 cyan,18 6 5 4 tiles_1,18 10 5 2 cyan,18 12 5 4 tiles_1,18 16 5 2 cyan,18 18 2 5 tiles_1," +
                "18 26 5 7 squares_3,20 18 3 2 tiles_1,20 20 3 3 squares_3,23 2 3 2 squares_1,23 4 2 2 yellow,23 6 3 4 squares_1," +
                "23 10 2 2 blue,23 12 3 4 squares_1,23 16 2 2 red,23 18 3 2 squares_1,23 20 3 20 grass,25 4 1 16 squares_1,#walls:0 6 2 1,0 6 10 0,0 16 8 1,0 17 8 1," +
                "0 17 7 0,0 24 4 1,0 25 12 0,1 25 6 1,1 25 2 0,0 27 1 1,1 28 2 0,1 29 2 1,1 30 1 1,0 37 1 1,2 1 2 0,2 30 1 0," +
                "2 31 1 1,1 33 3 0,2 35 1 1,2 35 3 0,1 37 2 0,1 39 11 1,3 1 3 1,3 1 2 0,2 8 8 1,3 24 1 0,3 32 5 1,3 37 8 1,2 38 " +
                "1 1,3 3 3 1,3 30 8 0,5 24 2 1,5 27 4 0,5 33 1 0,5 34 3 1,6 24 1 0,7 16 4 0,7 37 1 0,7 21 5 0,7 28 4 0,7 38 3 1," +
                "8 15 1 0,9 16 1 1,9 32 1 1,10 6 4 1,9 17 1 1,10 22 5 1,10 24 2 0,10 25 4 1,10 28 6 0,10 29 2 1,10 33 4 1,10 2 13 " +
                "1,10 2 21 0,11 3 2 1,11 4 1 0,10 10 4 1,10 14 4 1,10 35 3 0,11 5 2 1,12 37 2 0,12 38 5 1,14 2 1 0,13 3 2 0,14 5 2 " +
                "0,14 9 2 0,14 13 1 0,13 24 2 1,14 30 2 0,14 31 3 1,14 26 9 1,14 26 3 0,14 29 2 1,15 22 2 0,16 33 7 1,17 33 2 0,17 " +
                "36 2 0,18 6 5 1,18 12 5 1,17 23 3 0,17 29 1 1,17 30 2 0,17 37 2 1,18 4 5 1,18 10 5 1,18 16 5 1,18 18 5 1,18 23 3 1," +
                "18 26 4 0,18 32 1 0,20 5 1 1,20 5 1 0,20 20 3 1,20 20 3 0,20 37 3 1,20 27 4 0,20 31 1 1,21 31 5 0,22 2 1 0,22 4 1 " +
                "0,22 7 1 1,22 7 2 0,22 13 1 1,22 13 2 0,22 19 1 1,22 19 1 0,22 23 1 1,21 24 2 0,22 3 1 1,22 9 1 1,22 15 1 1,23 27 " +
                "4 0,23 2 1 0,23 4 2 0,24 4 1 1,23 7 2 0,23 10 2 0,24 10 1 1,23 13 2 0,23 16 2 0,24 16 1 1,23 19 7 0,23 32 5 0,25 4 " +
                "2 0,24 6 1 1,25 10 2 0,24 12 1 1,25 16 2 0,24 18 1 1,#doors:2 1 2,2 3 2,6 2 3,6 1 3,2 6 3,2 7 3,0 8 2,1 8 2,7 20 " +
                "3,4 24 2,1 27 3,3 38 3,7 26 3,7 27 3,8 32 2,10 27 3,10 26 3,3 29 3,10 34 3,7 38 3,5 32 3,11 37 2,8 17 " +
                "2,17 35 3,19 37 2,14 33 2,15 33 2,23 31 3,23 26 3,16 29 2,18 30 3,18 31 3,0 33 2,1 36 " +
                "3,14 25 3,15 24 2,16 24 2,13 24 3,10 23 3,18 11 3,18 10 3,18 17 3,18 16 3,23 16 2,23 18 " +
                "2,23 12 2,23 10 2,18 3 3,23 6 2,23 4 2,17 6 2,14 8 3,14 7 3,14 3 3,14 4 3,11 3 3,14 12 " +
                "3,14 11 3,17 23 2,21 23 3,21 23 2,#furniture:lamp_9 3 1 0,chair_1 2 2 2,chair_1 2 1 2,lamp_10 1 2 2,lamp_10 1 1 2,sofa_3 8 10 2,sofa_4 7 9 3,sofa_1 6 11 1,sofa_4 7 11 1," +
                "desk_4 7 10 2,desk_3 0 14 0,desk_3 4 14 0,desk_3 3 14 0,desk_2 5 14 2,plant_5 8 6 1,tree_3 6 5 3,tree_5 9 1 2,plant_2 9 7 1," +
                "plant_1 5 7 1,tree_1 1 4 1,plant_4 0 5 0,bush_1 7 0 3,plant_6 7 1 0,tree_4 9 4 1,tree_5 4 4 1,chair_1 0 15 1," +
                "desk_3 1 14 0,desk_3 2 14 0,chair_1 2 15 1,chair_1 4 15 1,pipe_straight 21 1 1,pipe_straight 21 0 1,pipe_straight 20 " +
                "37 3,pipe_straight 20 39 1,sofa_3 6 10 0,sofa_1 8 9 3,sofa_8 2 11 0,sofa_8 4 10 2,sofa_7 2 10 0,sofa_7 4 11 2," +
                "desk_11 3 11 1,desk_12 3 10 3,sofa_6 3 12 1,sofa_6 3 9 3,board_2 0 10 0,board_3 0 11 0,tv_thin 9 9 2," +
                "rubbish_bin_2 9 8 3,sink_1 5 24 1,desk_comp_1 1 23 2,nightstand_2 1 22 2,armchair_1 0 23 0," +
                "armchair_4 0 17 0,armchair_4 2 19 2,armchair_2 1 17 3,armchair_2 1 19 1,armchair_3 2 18 2," +
                "armchair_3 0 18 0,desk_10 1 18 1,billiard_board_4 4 22 1,billiard_board_5 4 21 3,board_1 4 17 3," +
                "tv_thin 2 17 3,rubbish_bin_2 0 21 0,toilet_2 3 24 0,desk_comp_1 4 30 2,desk_comp_1 5 30 0," +
                "desk_comp_1 5 29 0,desk_comp_1 4 29 2,desk_comp_1 5 28 0,desk_comp_1 5 27 0,desk_comp_1 4 28 2," +
                "desk_comp_1 4 27 2,desk_2 2 28 1,desk_5 2 27 1,armchair_1 1 28 0,pipe_fork 2 32 0,pipe_straight 2 33 3," +
                "pipe_corner 2 34 1,pipe_straight 2 31 1,box_4 1 30 1,box_1 1 31 1,board_1 10 26 0,store_shelf_1 1 29 2," +
                "store_shelf_1 2 30 3,chair_3 4 25 3,chair_3 3 25 3,chair_3 5 25 3,rubbish_bin_2 1 25 0,bed_4 3 37 0," +
                "bed_2 4 37 0,desk_3 7 35 1,desk_3 7 34 1,desk_3 7 36 1,stove_1 3 34 0,stove_1 3 33 0,fridge_1 5 34 3," +
                "rubbish_bin_3 6 36 1,desk_2 3 35 3,desk_3 3 36 1,sink_1 3 32 0,chair_1 9 33 1,chair_1 9 36 1," +
                "desk_1 9 32 0,desk_1 9 35 1,board_1 8 32 3,shelves_1 5 36 1,shelves_1 4 36 1,desk_9 6 34 3," +
                "tv_thin 6 37 2,nightstand_2 5 37 3,lamp_10 10 37 0,lamp_12 9 16 1,lamp_12 7 16 1,training_apparatus_4 21 35 0," +
                "training_apparatus_1 21 33 0,training_apparatus_1 21 34 0,training_apparatus_4 20 34 2,training_apparatus_1 20 35 2," +
                "training_apparatus_1 20 33 2,training_apparatus_3 18 33 3,training_apparatus_3 17 33 3,training_apparatus_2 18 36 3," +
                "board_1 17 36 0,training_apparatus_2 17 34 0,training_apparatus_2 22 33 2,desk_8 14 34 1,desk_8 13 35 3,switch_box 10 36 0," +
                "desk_7 13 34 2,desk_15 14 35 0,armchair_1 13 33 3,armchair_1 14 36 1,store_shelf_2 10 33 0,store_shelf_2 16 33 1," +
                "store_shelf_1 16 34 1,desk_comp_1 16 37 1,chair_2 16 36 3,desk_7 12 37 1,store_shelf_1 11 33 2,board_1 10 27 0,board_1 14 32 1,board_1 15 32 1,pipe_straight 23 27 0," +
                "pipe_straight 24 27 0,pipe_straight 25 27 0,board_1 23 26 0,desk_6 16 27 0," +
                "desk_6 14 27 2,desk_3 15 27 0,armchair_5 15 26 3,desk_9 17 26 3,box_4 22 27 3,box_4 19 27 0," +
                "box_4 21 32 1,box_2 21 31 1,box_3 21 30 0,box_4 20 30 0,box_5 21 29 1," +
                "box_1 20 29 1,box_4 20 28 0,store_shelf_1 19 30 1,store_shelf_1 19 28 3,store_shelf_2 19 29 1," +
                "box_4 19 31 1,pipe_straight 2 39 1,lamp_10 9 29 2,lamp_10 9 24 2,lamp_10 9 20 2,lamp_10 9 18 2,lamp_10 9 31 2," +
                "board_1 8 31 1,desk_6 6 33 0,desk_6 5 33 2,board_1 9 27 2,board_1 9 26 2,board_1 14 33 3," +
                "board_1 15 33 3,tree_2 23 25 1,plant_6 24 24 1,plant_7 24 26 1,plant_2 23 22 3,plant_2 23 21 0," +
                "board_1 9 23 2,board_1 10 23 0,armchair_5 11 30 2,desk_comp_1 10 30 0,desk_comp_1 10 29 0,armchair_5 11 29 2," +
                "desk_comp_1 10 31 0,desk_comp_1 10 32 0,armchair_5 11 31 2,armchair_5 11 32 2,tv_crt 10 28 0," +
                "desk_8 12 27 0,desk_8 11 27 3,desk_8 12 26 1,desk_8 11 26 2,desk_11 14 30 0,desk_16 15 30 0,desk_12 16 30 2," +
                "desk_16 15 31 0,desk_11 16 31 2,desk_12 14 31 0,shower_1 14 23 1,rubbish_bin_2 12 22 3,lamp_10 9 22 2," +
                "store_shelf_2 10 24 0,store_shelf_1 11 24 2,box_3 13 22 1,box_5 14 22 3,pipe_corner 10 22 1,pipe_corner 11 22 2," +
                "desk_1 22 8 1,desk_1 22 7 3,desk_1 22 2 0,desk_1 22 14 1,desk_1 22 13 1,desk_1 22 19 1," +
                "armchair_5 24 17 0,armchair_5 24 16 0,armchair_5 24 11 0,armchair_5 24 10 0,lamp_10 25 11 0,lamp_10 25 10 0,lamp_10 25 17 0," +
                "lamp_10 25 16 0,box_4 22 17 1,box_4 22 16 1,box_4 21 17 1,box_2 21 16 1,box_5 20 17 0,box_3 19 17 0,store_shelf_1 22 11 1," +
                "store_shelf_1 22 10 3,store_shelf_1 20 11 0,store_shelf_1 21 11 2,box_4 21 10 1,lamp_9 19 11 1," +
                "armchair_5 24 5 0,armchair_5 24 4 0,lamp_10 25 5 0,lamp_10 25 4 0,lamp_12 15 25 1,box_4 10 25 0,box_1 11 25 1," +
                "tree_5 12 4 2,plant_3 12 3 0,plant_6 11 4 0,fridge_1 10 9 1,fridge_1 11 9 1,fridge_1 12 9 1,fridge_1 13 9 1,fridge_1 13 6 3," +
                "fridge_1 12 6 3,fridge_1 11 6 3,fridge_1 10 6 3,lamp_11 14 9 0,lamp_11 14 6 0,lamp_11 14 5 0,lamp_11 14 2 0," +
                "lamp_9 14 10 0,lamp_9 14 13 0,switch_box 12 13 1,lamp_9 10 11 0,lamp_11 10 8 0,lamp_11 11 3 3,box_5 12 17 1," +
                "box_2 13 16 1,box_4 12 15 3,box_4 12 16 1,box_4 11 16 1,box_2 13 15 1,box_1 13 19 0,box_4 12 19 1,box_1 11 18 1," +
                "box_4 13 20 0,box_4 13 17 3,box_4 14 18 1,box_1 14 17 1,box_5 14 15 0,box_2 14 16 1," +
                "box_4 15 20 2,box_5 14 20 0,box_1 14 19 1,box_3 12 18 1,box_4 13 18 2,store_shelf_1 17 25 0," +
                "store_shelf_2 19 25 0,store_shelf_2 18 25 0,desk_comp_1 22 23 3,chair_1 22 24 1,store_shelf_1 20 25 2," +
                "desk_15 22 20 3,desk_14 22 21 2,desk_13 22 22 2,pulpit 20 20 0,armchair_5 21 20 2,box_4 15 15 1," +
                "box_5 16 14 1,box_4 16 13 1,box_2 17 13 3,box_5 18 12 2,box_4 16 12 0,box_5 17 12 0,box_2 18 13 1," +
                "box_4 18 7 2,box_4 17 7 1,box_5 18 6 0,box_2 17 6 0,box_3 18 8 0,box_2 16 7 1,box_5 16 8 0,box_4 15 2 0," +
                "box_4 16 2 1,box_5 22 5 1,box_2 22 4 3,box_4 20 5 0,desk_13 18 5 1,desk_9 19 5 0,#humanoids:2 2 3.01 swat pacifier false," +
                "2 1 3.21 swat pacifier false,0 15 -1.01 civilian civ_hands,2 15 4.52 civilian civ_hands,4 15 4.57 " +
                "civilian civ_hands,7 11 4.6 civilian civ_hands,7 9 2.58 civilian civ_hands," +
                "6 10 -0.24 suspect fist ,3 9 2.1 suspect fist ,4 11 3.28 suspect fist ,2 11 -0.35 civilian civ_hands," +
                "2 10 -0.16 civilian civ_hands,3 12 4.4 civilian civ_hands,4 10 2.76 civilian civ_hands,8 9 1.94 civilian civ_hands," +
                "0 31 -1.23 suspect shotgun ,1 36 4.62 suspect handgun 1>32>1.0!1>37>5.0!,1 31 0.07 civilian civ_hands," +
                "0 23 0.0 civilian civ_hands,3 22 -0.49 civilian civ_hands,0 17 0.6 civilian civ_hands,1 19 -1.25 civilian civ_hands," +
                "2 18 3.04 suspect fist ,1 17 1.31 suspect fist ,4 19 0.75 suspect handgun 2>20>1.0!4>23>1.0!6>21>1.0!4>19>1.0!4>18>1.0!," +
                "5 21 3.07 suspect shotgun 5>22>1.0!5>21>1.0!,1 28 -0.41 suspect handgun ," +
                "4 31 3.41 civilian civ_hands,2 25 1.07 civilian civ_hands,2 29 2.98 civilian civ_hands," +
                "5 26 2.34 suspect machine_gun 5>26>1.5!6>27>1.0!7>27>5.0!7>22>1.0!," +
                "3 32 3.01 civilian civ_hands,6 36 -0.36 civilian civ_hands,4 35 2.67 " +
                "civilian civ_hands,7 32 1.71 suspect shotgun ,8 35 -0.34 suspect handgun ," +
                "9 33 4.19 civilian civ_hands,3 37 0.28 civilian civ_hands,11 38 3.14 " +
                "suspect fist 11>36>1.0!9>38>1.0!11>38>1.0!6>38>0.2!,14 36 4.37 " +
                "suspect fist ,11 35 1.76 suspect handgun 12>36>5.0!14>33>1.0!11>34>1.0!13>36>1.0!14>37>1.0!," +
                "13 37 -0.4 suspect machine_gun 12>35>1.0!14>37>1.0!12>36>1.0!," +
                "13 33 2.09 civilian civ_hands,18 35 3.14 suspect handgun 16>35>1.0!17>35>2.0!," +
                "22 34 2.96 suspect handgun 22>35>1.0!22>34>1.0!,19 34 3.17 civilian civ_hands," +
                "22 36 4.13 civilian civ_hands,18 33 4.63 civilian civ_hands,21 35 0.14 suspect fist ," +
                "20 33 3.3 suspect fist ,23 37 -0.48 suspect handgun 22>37>1.0!24>37>1.0!23>37>1.0!," +
                "24 33 2.8 suspect machine_gun 24>35>1.0!23>36>1.0!23>33>1.0!24>33>1.0!,11 39 -0.18 suspect shotgun " +
                "13>38>1.0!19>38>1.0!11>39>1.0!,22 26 3.13 suspect machine_gun 18>26>1.0!22>26>5.0!,20 31 1.92 suspect " +
                "handgun ,22 28 1.62 suspect shotgun 22>30>1.0!22>28>5.0!21>28>1.0!,18 27 1.69 civilian civ_hands," +
                "8 21 4.61 suspect handgun " +
                "7>21>1.0!9>21>1.0!8>18>1.0!8>21>2.0!,4 2 0.05 spy yumpik,5 2 0.1 spy yumpik,4 1 0.08 spy yumpik,5 1 0.03 " +
                "spy yumpik,0 34 4.71 civilian civ_hands,15 34 1.67 suspect handgun 15>34>1.0!15>36>1.0!14>37>1.0!16>35>1.0!," +
                "15 26 1.48 mafia_boss fist ,17 28 2.84 suspect machine_gun 17>27>1.0!17>28>1.0!,14 28 0.25 suspect machine_gun 14>28>1.0!," +
                "11 32 3.44 civilian civ_hands,11 30 2.91 civilian civ_hands,11 31 3.11 suspect fist ,14 29 1.15 suspect shotgun 14>29>1.0!," +
                "11 29 3.11 civilian civ_hands,12 25 0.83 civilian civ_hands,12 28 3.52 suspect fist 14>32>5.0!15>32>5.0!,16 25 3.11 suspect handgun ," +
                "14 24 1.99 civilian civ_hands,12 23 -0.52 civilian civ_hands,10 22 0.67 civilian civ_hands,20 16 2.96 " +
                "suspect machine_gun ,24 17 0.18 civilian civ_hands,24 11 0.12 civilian civ_hands," +
                "24 10 0.0 civilian civ_hands,24 16 -0.14 suspect fist ," +
                "19 10 2.71 suspect shotgun ,24 4 -0.24 suspect fist ,12 5 -0.55 suspect machine_gun ,11 2 0.67 " +
                "suspect handgun 11>2>2.0!13>3>1.0!15>3>1.0!15>5>2.0!,22 24 3.22 suspect machine_gun ,21 9 3.18 " +
                "suspect shotgun 17>9>1.0!16>10>2.0!21>9>5.0!,18 24 1.91 civilian civ_hands,19 24 3.76 civilian civ_hands," +
                "21 20 3.15 suspect fist ,21 22 1.57 civilian civ_hands,17 21 2.48 " +
                "civilian civ_hands,14 14 0.52 civilian civ_hands,21 14 -1.45 " +
                "civilian civ_hands,12 17 0.07 civilian civ_hands,17 13 3.16 civilian civ_hands,11 20 0.29 suspect handgun 15>21>1.0!13>21>1.0!12>21>1.0!11>19>1.0!," +
                "18 16 3.14 suspect machine_gun ,12 13 -0.55 suspect shotgun ,16 10 2.47 suspect " +
                "handgun ,10 15 1.37 suspect shotgun 16>11>1.0!17>4>1.0!20>10>1.0!10>15>10.0!,19 20 2.42 suspect shotgun ," +
                "13 15 3.95 suspect shotgun ,11 8 1.35 civilian civ_hands,11 6 -1.31 civilian civ_hands,13 6 1.53 suspect " +
                "handgun ,19 4 1.3 civilian civ_hands,22 1 3.27 suspect machine_gun 23>1>1.0!23>2>1.0!22>1>5.0!," +
                "22 0 3.08 suspect machine_gun ,24 20 3.85 suspect machine_gun 24>18>1.0!25>18>1.0!20>18>1.0!24>20>5.0!17>19>1.0!," +
                "15 3 1.59 suspect handgun ,21 3 3.36 suspect shotgun ,24 15 4.08 civilian civ_hands,25 2 2.09 " +
                "civilian civ_hands,25 8 3.23 civilian civ_hands,4 12 3.99 suspect handgun 2>12>1.0!4>8>1.0!5>10>1.0!4>12>5.0!," +
                "#light_sources:3 1 2,1 2 2,1 1 2,9 9 2,2 17 2,6 34 2,6 37 2,10 37 2,9 16 2,7 16 2,17 26 2,9 29 2,9 24 2,9 20 " +
                "2,9 18 2,9 31 2,10 28 2,9 22 2,25 11 2,25 10 2,25 17 2,25 16 2,19 11 2,25 5 2,25 4 2,15 25 2,14 9 2,14 6 2," +
                "14 5 2,14 2 2,14 10 2,14 13 2,10 11 2,10 8 2,11 3 2,19 5 2,7 4 3,1 4 3,1 6 3,1 7 3,3 10 3,7 11 3,3 14 3,4 21 3,3 21 " +
                "3,6 17 3,0 22 3,0 22 3,0 22 3,1 38 3,0 29 3,0 34 3,0 33 3,1 15 3,1 15 3,3 15 3,3 15 3,3 15 3,5 30 3,3 26 3," +
                "5 27 3,2 30 3,1 29 3,1 39 3,1 39 3,24 29 3,23 37 3,4 2 3,5 2 3,5 24 3,4 24 3,5 24 3,5 34 3,7 35 3,4 35 3,4 38 " +
                "3,3 37 3,5 37 3,8 35 3,9 34 3,8 35 3,7 19 3,8 20 3,8 38 3,8 38 3,12 21 3,24 24 3,12 5 3,10 2 3,13 5 3,11 9 3,13 9 3,10 13 3,12 13 " +
                "3,13 11 3,12 24 3,12 24 3,14 23 3,16 29 3,10 27 3,11 25 3,13 33 3,16 37 3,14 25 " +
                "3,15 25 3,16 25 3,15 27 3,15 27 3,17 28 3,17 26 3,14 28 3,16 26 3,16 26 3,16 26 3,19 23 3,18 25 3,17 23 3,22 24 " +
                "3,22 25 3,17 35 3,20 33 3,21 34 3,21 11 3,21 10 3,18 11 3,22 16 3,18 16 3,19 16 3,20 31 3,19 32 3,21 30 3,20 20 " +
                "3,20 22 3,20 21 3,23 5 3,24 5 3,24 11 3,23 11 3,24 10 3,23 17 3,23 17 3,24 17 3,#marks:3 3 question,1 7 question," +
                "5 11 question,1 21 question,6 22 excl_2,0 32 question,1 37 excl,0 36 question,5 26 question,6 26 excl," +
                "2 29 question,13 38 excl_2,4 34 question,4 38 question,8 35 question,7 33 excl,7 28 excl,10 38 excl," +
                "21 4 question,19 18 excl_2,10 4 excl,12 8 question,11 7 excl,12 11 excl,12 23 question,13 31 question,13 30 excl_2,15 34 question,11 34 excl_2," +
                "16 24 question,16 25 excl,17 27 excl,16 26 question,20 24 question,21 24 excl," +
                "20 36 question,19 35 excl_2,18 10 excl,18 16 excl,18 32 question," +
                "21 28 excl_2,20 21 question,20 21 excl,23 5 excl,23 10 question,23 16 question,23 17 excl," +
                "18 7 excl_2,4 24 question,24 34 excl,24 21 question,22 0 excl,5 12 excl,14 0 question,#windows:2 1 3,2 2 3,0 6 2,1 6 2," +
                "0 7 3,0 6 3,8 15 3,7 16 2,9 16 2,5 33 3,22 37 2,21 37 2,23 36 3,23 35 3,23 34 3,23 33 3,14 38 2,15 38 2," +
                "13 38 2,11 39 2,12 38 3,10 39 2,4 39 2,5 39 2,14 28 3,14 27 3,14 26 3,14 31 2,15 31 2,16 31 2,24 " +
                "18 2,25 17 3,25 16 3,24 16 2,24 12 2,25 11 3,25 10 3,24 10 2,24 6 2,25 5 3,25 4 3,24 4 2,11 4 3," +
                "11 5 2,12 5 2,13 4 3,13 3 3,12 3 2,11 3 2,21 25 3,21 24 3,20 5 2,22 4 3,#permissions:flash_grenade 0," +
                "blocker -1,lightning_grenade 0,slime_grenade 0,draft_grenade 0,smoke_grenade 0,stun_grenade 0,feather_grenade 0," +
                "wait -1,rocket_grenade 0,mask_grenade 0,scout 0,scarecrow_grenade 0,sho_grenade 0,#scripts:wait=5000000086325678," +
                "message=Combatents,focus_lock_camera=delete,focus_lock_camera=delete,focus_lock_camera=0.29 1.39 0.72," +
                "focus_lock_camera=0.12 1.62 0.3,message=Youll have to go through the maintenance shaft," +
                "unlock_camera=null,focus_lock_camera=0.81 1.5 0.3,reveal_room=16 27," +
                "message=And please take out their boss," +
                "unlock_camera=null,message=Good luck agents.," +
                "#interactive_objects:box 3 2 flash>flash>flash>flash>smoke>smoke>scout>scout>flash>flash>flash>flash>stun>stun>scout>smoke>feather>feather>," +
                "box 20 27 scout>scout>stun>smoke>stun>feather>feather>stun>," +
                "fake_suitcase 10 13,fake_suitcase 11 12,fake_suitcase 13 10,fake_suitcase 11 10,fake_suitcase 13 13," +
                "box 21 5 suspect>suspect>suspect>suspect>suspect>civilian>," +
                "#signs:#goal_manager:null" +
                "#game_rules:expert" +
                " def" +
                "#\n";
    }


    /**
     * Overrides the base type's author accessor, and like the other two overrides it reads no
     * state and can be called at any time.
     */
    @Override
    public String getAuthor() {
        // Returns a fixed credit string, which unlike the name has no counterpart inside the level
        // code, so it can change without touching getLevelCode.
        return "K. Painter";
    }
}
