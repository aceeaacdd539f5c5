/*
 * Describes one fixed user level by returning constant strings: a display name, an author label,
 * and a single long level code that packs the whole map into tagged text. The class keeps no
 * state, so every call on any instance yields the same values, and the calls can be made in any
 * order. The class parses nothing itself; it only supplies text, and all of the map's layout,
 * characters, lighting, scripted camera steps and rules live inside the level-code literal.
 * Changing the level means editing that literal while keeping its section tags and separators
 * exactly as they are laid out.
 */
package yio.tro.vodobanka.game.campaign;

/**
 * Subclass of AbstractUserLevel that overrides three accessors and declares no fields or
 * constructor, so it relies on the implicit no-argument constructor and any two instances behave
 * identically.
 */
public class UlevTheStore extends AbstractUserLevel{
    /**
     * Returns the title for the level. The level code below carries its own map_name value in its
     * header, and nothing ties the two together, so editing one leaves the other unchanged.
     */
    @Override
    public String getName() {
        // String literals are interned by the language, so repeated calls return the same String
        // object rather than building a new one each time.
        return "The Store";
    }


    /**
     * Level code packs the map into one string of sections, each opened by "#", a section name and
     * a colon. After the leading tag come map_name, general and camera, then cells, walls, doors,
     * furniture, humanoids, light_sources, marks, windows, permissions, scripts,
     * interactive_objects, signs, goal_manager and game_rules, and a lone "#" closes it.
     * Permissions pair a name with an integer, such as "scout 5" or "wait -1". Scripts are
     * key=value steps like "focus_lock_camera=0.48 0.39 0.56", "message=..." or
     * "unlock_camera=null". Interactive objects give a kind and two integers, and box entries add
     * items that are each followed by ">", as in "scout>scout>suspect>".
     */
    @Override
    public String getLevelCode() {
        // Every piece is a literal joined with +, so the whole expression is a compile-time
        // constant and each call returns the same string. The empty "" pieces add nothing. Cells
        // take four integers and a name, walls four integers, doors, windows and light sources
        // three, furniture a name plus three integers, and marks two integers plus a name.
        // Humanoids take two integers, a decimal and two words, then an optional chain of groups
        // like "4>21>1.0!", each ending in "!". List entries end with a comma even before the next
        // "#". By contrast, goal_manager and game_rules hold bare values with no comma.
        return "vodobanka_level_code#map_name:first level#general:tiny#camera:0.52 0.22 0.3#cells:" +
                "0 0 20 1 rhomb_1," +
                "0 1 20 1 grass," +

                "0 2 6 13 diagonal_1," +
                "0 15 6 8 yellow," +
                "0 23 6 3 grass," +

                "6 2 8 7 grass," +
                "6 9 7 6 squares_3," +
                "6 15 9 8 tiles_1," +

                "13 9 1 6 grass," +
                "14 2 6 12 yellow," +
                "14 14 2 1 grass," +

                "15 21 3 3 grass," +
                "18 14 2 1 yellow," +

                "" +
                "#walls:" +

                "0 2 6 1," +
                "0 2 21 0," +

                "0 15 4 1," +
                "0 23 15 1," +

                "3 15 6 0," +
                "3 22 1 0," +

                "6 2 15 0," +
                "6 9 3 1," +
                "5 15 4 1," +
                "6 17 3 1," +

                "6 18 5 0," +

                "8 16 1 0," +
                "9 16 3 1," +
                "9 16 1 0," +
                "10 9 3 1," +

                "10 15 3 1," +
                "13 16 1 1," +
                "13 9 6 0," +




                "14 2 2 1," +

                "14 2 12 0," +

                "14 14 4 1," +
                "14 15 1 1," +

                "15 15 8 0," +

                "14 16 7 0," +

                "17 2 3 1," +
                "18 11 1 1," +
                "18 11 4 0," +

                "18 15 2 1," +

                "" +

                "#doors:" +
                "12 16 2," +
                "14 15 3," +
                "14 18 2," +
                "13 15 2," +

                "9 15 2," +
                "9 9 2," +

                "4 15 2," +
                "6 17 3," +

                "3 21 3," +
                "19 11 2," +
                "16 2 2," +
                "8 15 3," +

                "" +

                "#furniture:" +
                "switch_box 11 14 1," +

                "tree_5 6 8 0," +
                "tree_5 6 7 0," +
                "tree_5 6 6 0," +
                "tree_5 6 5 0," +
                "tree_5 6 4 0," +
                "tree_5 6 3 0," +
                "tree_5 6 2 0," +
                "tree_5 6 1 0," +

                "tree_5 12 7 2," +
                "tree_5 12 6 2," +
                "tree_5 12 5 2," +
                "tree_5 12 4 2," +
                "tree_5 12 3 2," +
                "tree_5 12 2 2," +
                "tree_5 12 1 2," +
                "tree_5 12 8 2," +

                "plant_7 11 8 0," +
                "plant_6 11 7 3," +
                "plant_7 11 6 1," +
                "plant_6 11 5 1," +
                "plant_7 11 4 0," +
                "plant_6 11 3 0," +
                "plant_7 11 2 1," +
                "plant_6 11 1 0," +

                "plant_7 7 8 1," +
                "plant_6 7 7 2," +
                "plant_7 7 6 0," +
                "plant_6 7 5 1," +
                "plant_7 7 4 0," +
                "plant_6 7 3 0," +
                "plant_7 7 2 1," +
                "plant_6 7 1 3," +

                "tree_2 10 8 3," +
                "tree_2 8 8 0," +
                "plant_1 6 9 1," +

                "box_4 6 14 1," +
                "turnstile 6 10 0," +
                "turnstile 6 12 0," +
                "box_2 6 13 0," +

                "" +
                "box_2 13 16 3," +
                "box_4 13 17 0," +
                "box_3 13 18 0," +
                "box_3 13 19 0," +

                "box_1 8 22 3," +
                "box_1 7 22 1," +
                "box_4 6 22 3," +
                "box_1 6 21 1," +

                "box_5 7 21 0," +
                "box_5 13 21 3," +
                "box_2 13 22 0," +
                "box_1 12 22 3," +

                "box_3 8 21 0," +
                "box_5 11 21 2," +
                "box_2 10 20 1," +
                "box_1 11 20 2," +

                "box_4 12 20 2," +
                "box_5 12 21 0," +
                "box_5 9 21 1," +
                "box_2 10 21 1," +

                "box_2 11 22 2," +
                "box_3 10 22 0," +
                "box_5 9 22 2," +
                "box_2 13 20 2," +
                "" +

                "desk_comp_1 2 5 1," +
                "desk_3 2 7 1," +
                "desk_14 2 6 1," +
                "armchair_1 2 9 1," +
                "desk_13 2 8 3," +
                "armchair_1 2 4 3," +
                "" +
                "board_3 5 8 2," +
                "board_2 5 9 2," +
                "board_3 5 6 2," +
                "board_2 5 7 2," +
                "switch_box 5 5 2," +
                "" +
                "store_shelf_2 0 9 1," +
                "store_shelf_2 0 8 1," +
                "" +
                "store_shelf_1 0 10 1," +
                "store_shelf_1 0 7 3," +
                "" +
                "plant_1 12 9 2," +
                "plant_1 12 14 1," +
                "toilet_1 6 16 0," +
                "sink_1 7 16 2," +
                "switch_box 14 22 1," +
                "" +
                "fridge_1 0 20 0," +
                "fridge_1 0 18 0," +
                "stove_1 0 19 2," +
                "stove_1 0 21 2," +
                "fridge_1 0 17 0," +
                "" +
                "desk_12 1 22 0," +
                "desk_11 2 22 2," +
                "desk_16 1 15 2," +
                "desk_11 2 15 2," +
                "desk_11 0 15 0," +
                "desk_9 0 11 0," +
                "armchair_2 1 12 0," +
                "armchair_3 1 13 0," +
                "tv_thin 2 13 2," +
                "nightstand_2 2 12 0," +
                "rubbish_bin_1 0 22 1," +

                "rubbish_bin_3 0 16 2," +
                "rubbish_bin_1 6 15 0," +
                // top part of map

                "bench_4 14 1 3," +
                "bench_4 18 1 3," +

                "desk_16 16 5 0," +
                "desk_16 17 5 0," +
                "desk_12 15 5 0," +
                "desk_12 18 5 2," +

                "sofa_3 15 6 1," +
                "sofa_8 18 6 1," +
                "sofa_8 16 6 1," +
                "sofa_3 17 6 1," +

                "tv_thin 18 4 3," +
                "tv_thin 15 4 3," +

                "store_shelf_1 11 12 1," +
                "store_shelf_1 11 11 3," +
                "store_shelf_1 10 12 1," +
                "store_shelf_1 10 11 3," +
                "store_shelf_1 9 12 1," +
                "store_shelf_1 9 11 3," +
                "store_shelf_1 8 12 1," +
                "store_shelf_1 8 11 3," +

                "tree_3 16 22 1," +
                "tree_1 15 21 0," +
                "plant_7 15 23 0," +

                "tree_4 5 25 2," +
                "tree_3 4 25 1," +
                "tree_5 5 24 2," +
                "plant_5 3 24 2," +
                "plant_6 1 23 0," +
                "tree_5 1 24 3," +
                "tree_4 2 25 1," +
                "tree_4 0 23 0," +
                "tree_4 0 25 0," +

                "box_5 7 14 2," +

                "billiard_board_4 17 4 2," +
                "billiard_board_5 16 4 0," +

                "plant_1 14 13 0," +
                "plant_1 17 13 1," +
                "stove_1 15 13 1," +
                "stove_1 16 13 1," +
                "toilet_1 19 14 1," +
                "desk_9 18 13 0," +
                "rubbish_bin_1 18 14 1," +
                "sink_1 18 12 0," +
                "board_1 18 11 0," +


                "bench_4 1 1 3," +
                "bench_4 5 1 3," +
                "" +

                "#humanoids:" +
                "6 10 -0.51 civilian civ_hands," +
                "6 12 0.0 civilian civ_hands," +

                "12 13 4.61 civilian civ_hands," +
                "12 12 1.51 civilian civ_hands," +
                "12 11 4.74 civilian civ_hands," +
                "12 10 1.63 civilian civ_hands," +
                "11 9 0.0 civilian civ_hands," +
                "7 9 2.59 civilian civ_hands," +

                "2 4 1.53 mafia_boss fist 1>4>1.0!1>10>1.0!1>8>1.0!1>6>1.0!2>10>1.0!3>10>1.0!3>9>1.0!3>8>1.0!," +
                "2 9 4.6 mafia_boss fist 2>9>1.0!4>9>1.0!4>8>1.0!," +

                "1 21 0.0 suspect machine_gun 4>21>1.0!4>17>1.0!1>21>1.0!," +
                "1 20 0.68 suspect machine_gun 2>20>1.0!2>19>1.0!1>20>1.0!," +
                "1 18 3.01 suspect shotgun 2>20>1.0!1>18>1.0!2>18>1.0!," +
                "1 17 3.41 suspect shotgun 1>19>1.0!1>17>1.0!1>18>1.0!2>20>1.0!," +
                "1 16 4.46 suspect fist 1>16>1.0!2>16>1.0!," +
                "2 16 -1.42 suspect fist 2>16>1.0!1>16>1.0!," +


                "2 17 1.73 suspect handgun 2>19>1.0!2>17>1.0!1>19>1.0!," +


                "2 21 1.73 suspect fist 2>21>1.0!1>21>1.0!1>20>1.0!," +

                "5 21 -0.94 suspect shotgun 4>20>1.0!5>21>1.0!4>21>1.0!," +
                "4 20 -0.49 suspect shotgun 4>18>1.0!5>19>1.0!3>19>1.0!4>20>1.0!," +
                "4 18 1.76 suspect machine_gun 4>17>1.0!5>17>1.0!3>17>1.0!4>18>1.0!," +

                "3 16 0.09 suspect machine_gun 3>22>1.0!5>22>1.0!3>16>1.0!5>16>1.0!5>15>1.0!3>15>1.0!4>17>1.0!4>18>1.0!," +

                "4 21 -0.94 suspect machine_gun 5>21>1.0!4>20>1.0!4>21>1.0!," +
                "3 18 1.38 suspect machine_gun 3>21>1.0!5>20>1.0!4>19>1.0!3>19>1.0!3>18>1.0!," +
                "3 19 1.87 suspect shotgun 3>19>1.0!4>20>1.0!5>19>1.0!4>18>1.0!," +
                "5 19 -0.84 suspect machine_gun 4>20>1.0!3>19>1.0!4>18>1.0!5>19>1.0!," +

                "3 4 1.45 suspect handgun 3>4>1.0!," +
                "1 4 1.87 suspect handgun 1>4>1.0!," +
                "3 9 -1.4 suspect handgun 3>9>1.0!," +
                "1 9 4.76 suspect handgun 1>9>1.0!," +


                "" +
                "10 18 -0.12 suspect shotgun 8>17>1.0!6>17>1.0!8>18>1.0!6>20>1.0!10>18>1.0!12>16>1.0!12>15>1.0!5>17>1.0!," +
                "7 18 -0.12 suspect handgun 12>16>1.0!8>18>1.0!7>18>1.0!," +
                "9 17 -0.45 suspect shotgun 12>17>1.0!11>16>1.0!9>17>1.0!," +
                "11 19 -0.9 suspect shotgun 14>18>1.0!14>17>1.0!14>15>1.0!13>15>1.0!12>15>1.0!12>17>1.0!11>18>1.0!11>19>1.0!5>18>1.0!5>17>1.0!," +
                "7 19 0.3 suspect machine_gun 6>17>1.0!6>19>1.0!6>20>1.0!7>20>1.0!7>19>1.0!9>18>1.0!10>16>1.0!8>17>1.0!11>18>1.0!10>19>1.0!," +
                "9 18 -0.58 suspect machine_gun ," +
                "8 20 1.99 suspect fist 10>19>1.0!8>20>1.0!12>19>1.0!," +
                "9 20 1.23 suspect fist 9>20>1.0!8>20>1.0!6>20>1.0!," +
                "6 19 0.35 suspect machine_gun 6>20>1.0!9>19>1.0!6>18>1.0!6>17>1.0!8>17>1.0!," +

                "19 13 4.81 suspect shotgun ," +
                "19 12 4.42 suspect machine_gun ," +
                "19 11 4.91 suspect shotgun ," +

                "16 12 5.0 civilian civ_hands," +
                "15 7 -1.36 civilian civ_hands," +
                "16 10 4.43 civilian civ_hands," +
                "14 9 -0.78 civilian civ_hands," +
                "17 7 1.2 civilian civ_hands," +
                "14 10 -1.35 civilian civ_hands," +
                "18 8 1.31 civilian civ_hands," +
                "18 9 4.17 civilian civ_hands," +
                "15 8 -0.82 civilian civ_hands," +
                "16 9 4.52 civilian civ_hands," +

                "" +
                "19 3 3.94 suspect handgun 16>3>1.0!18>3>1.0!19>3>1.0!," +
                "19 5 4.36 suspect handgun 15>2>1.0!18>2>1.0!19>5>1.0!," +


                "14 5 -0.47 suspect handgun 19>5>1.0!16>7>1.0!14>5>1.0!," +
                "17 8 0.65 suspect handgun ," +



                "15 11 -0.98 suspect fist 17>11>1.0!14>6>1.0!15>11>1.0!," +

                "14 21 4.53 suspect machine_gun ," +
                "14 20 4.92 suspect machine_gun ," +

                "" +


                "10 10 3.19 civilian civ_hands," +
                "9 10 0.04 civilian civ_hands," +


                "7 12 3.04 civilian civ_hands," +
                "5 14 2.68 suspect shotgun ," +
                "3 14 0.46 suspect machine_gun ," +
                "12 15 3.12 suspect machine_gun ," +

                "" +

                "10 7 -0.7 spy yumpik," +
                "9 7 -0.63 spy yumpik," +
                "8 7 0.98 spy yumpik," +
                "8 6 1.19 spy yumpik," +
                "9 6 -0.53 spy yumpik," +
                "10 6 1.95 spy yumpik," +
                "8 5 -0.37 spy yumpik," +
                "10 5 -0.49 spy yumpik," +
                "9 5 -0.42 spy yumpik," +


                "" +

                "#light_sources:" +
                "12 14 2," +
                "14 9 3," +
                "16 8 3," +
                "2 0 3," +

                "3 12 3," +
                "3 3 3," +
                "3 12 3," +
                "2 16 3," +
                "0 18 3," +
                "1 22 3," +
                "4 20 3," +
                "4 18 3," +
                "4 16 3," +

                "8 11 3," +
                "11 14 3," +
                "8 14 3," +

                "9 14 3," +
                "12 13 3," +
                "12 12 3," +
                "12 12 3," +
                "11 15 3," +


                "7 15 3," +
                "10 15 3," +
                "6 16 3," +
                "6 16 3," +
                "6 16 3," +
                "8 19 3," +
                "8 21 3," +

                "14 15 3," +
                "14 17 3," +
                "14 16 3," +
                "14 21 3," +
                "" +
                "14 18 3," +
                "14 18 3," +

                "#marks:" +
                "4 19 excl_2," +
                "14 17 question," +
                "8 20 excl_2," +
                "2 4 excl," +

                "19 13 excl_2," +
                "7 11 question," +
                "12 11 question," +
                "9 13 question," +
                "11 13 question," +
                "14 20 excl," +
                "12 19 question," +
                "9 19 question," +
                "12 18 question," +
                "11 17 excl_2," +
                "7 15 question," +
                "4 17 question," +

                "2 9 excl," +
                "2 7 question," +
                "2 6 question," +
                "2 8 question," +
                "0 7 question," +
                "0 8 question," +
                "0 9 question," +
                "0 10 question," +
                "0 11 question," +

                "3 9 excl," +
                "1 9 excl," +
                "3 4 excl," +
                "1 4 excl," +
                "2 13 question," +

                "2 18 excl_2," +
                "1 19 excl_2," +
                "2 22 question," +
                "1 22 question," +
                "2 15 question," +
                "1 15 question," +
                "12 15 excl," +
                "" +

                "#windows:" +
                "15 15 3," +
                "15 16 3," +
                "15 22 3," +
                "5 2 2," +
                "0 2 2," +
                "19 2 2," +
                "4 23 2," +
                "1 23 2," +
                "6 9 2," +
                "12 9 2," +
                "" +

                "#permissions:" +
                "smoke_grenade 3," +
                "rocket_grenade 0," +
                "slime_grenade 0," +
                "draft_grenade 0," +
                "scout 5," +
                "mask_grenade 0," +
                "flash_grenade 2," +
                "sho_grenade 0," +
                "scarecrow_grenade 0," +
                "feather_grenade 0," +
                "lightning_grenade 0," +
                "blocker 4," +
                "stun_grenade 0," +
                "wait -1," +
                "#scripts:" +
                "focus_lock_camera=0.48 0.39 0.56," +
                "message=colete evidencias dessa loja suspeita," +
                "focus_lock_camera=0.53 0.14 0.3," +
                "message=colete os suprimentos antes de começar a busca," +
                "focus_lock_camera=0.83 0.19 0.3," +
                "message=após limpar a primeira loja veja esta casa de festa corrupta," +
                "focus_lock_camera=0.84 0.19 0.3," +
                "focus_lock_camera=0.47 0.39 0.3," +
                "message=que comece sua missão para seu chefe," +
                "unlock_camera=null," +
                "" +
                "#interactive_objects:" +
                "evidence 9 19," +
                "evidence 4 17," +
                "evidence 14 19," +
                "evidence 14 16," +

                "box 18 14 scout>scout>suspect>," +
                "evidence 6 12," +
                "evidence 6 10," +
                "evidence 12 19," +
                "evidence 12 18," +
                "evidence 2 8," +
                "evidence 2 6," +
                "evidence 2 7," +
                "evidence 0 11," +
                "evidence 0 7," +
                "evidence 0 8," +
                "evidence 0 9," +
                "evidence 0 10," +
                "evidence 2 15," +
                "evidence 1 15," +
                "evidence 2 22," +
                "evidence 1 22," +
                "box 10 2 scout>scout>stun>stun>flash>," +
                "evidence 6 15," +
                "#signs:" +
                "#goal_manager:def" +
                "#game_rules:expert def" +
                "#";
    }


    /**
     * Returns the author label for the level. Like the other accessors, it is a constant literal
     * independent of the level code, and the level code has no author section of its own.
     */
    @Override
    public String getAuthor() {
        // Fixed literal, so every instance reports the same author, and changing it touches only
        // this method.
        return "Sample Author";
    }
}
