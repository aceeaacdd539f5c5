/*
 * Defines one fixed, hand-built level by overriding three accessors inherited from
 * AbstractUserLevel, each returning a constant: a display name, an author label and one long level
 * description. The description is a single string of sections placed back to back, each opening
 * with '#', a key and a colon, with the whole text closed by a bare '#'. Layout, characters,
 * equipment and rules all sit in that string as literal data, and none of it is computed. With no
 * fields, the methods share no state and can be called in any order, any number of times, with
 * identical results.
 */
package yio.tro.vodobanka.game.campaign;

/**
 * Declares no fields and no constructor, so Java supplies an implicit no-argument constructor that
 * only invokes the superclass's no-argument constructor. Every instance answers the three
 * overridden methods the same way, so any two instances are interchangeable.
 */
public class UlevMantul extends AbstractUserLevel{
    @Override
    public String getName() {
        // The name is a plain literal and is not taken from the level string, whose #map_name
        // section holds empty. The two values are independent, so changing one leaves the other as
        // it is.
        return "Mantul";
    }


    /**
     * Each of the three overrides carries the same annotation, which keeps all of them tied to the
     * superclass signatures.
     */
    @Override
    public String getAuthor() {
        // Returns a fixed label rather than anything derived from stored data. Because Java
        // interns string literals, the same String object comes back on every call.
        return "Level Maker";
    }


    /**
     * Every operand below is a string literal joined with '+', which makes the whole expression a
     * constant: the text exists once as one interned string, and each call returns it without any
     * concatenation at run time. The blank lines between parts are only whitespace inside the
     * expression and add nothing to the text. Entry shapes differ by section. In #walls each entry
     * has four numbers, the last being 0 or 1. In #doors each entry has three numbers, the last
     * being 2 or 3. In #permissions each entry is a name and an integer, and wait -1 is the only
     * negative one.
     */
    @Override
    public String getLevelCode() {
        // Because '+' inserts nothing between its operands, each literal must carry its own
        // separators. The text therefore begins
        // vodobanka_level_code#map_name:empty#general:tiny#camera:0.28 1.18 0.55#cells:0 0 1 32
        // grass, with no gap between sections. In every list section each entry, the last one
        // included, ends with a comma, and the fields inside an entry are split by spaces.
        // Dropping a comma or '#' while editing would fuse two entries or two sections. #signs:
        // appears with nothing after its colon, while #scripts, #goal_manager and #game_rules each
        // hold a single value (-, null and normal def).
        return "vodobanka_level_code" +
                "#map_name:empty" +
                "#general:tiny" +
                "#camera:0.28 1.18 0.55" +

                "#cells:" +
                "0 0 1 32 grass," +
                "1 0 19 1 grass," +
                "1 1 7 4 squares_1," +
                "1 5 3 3 grass," +
                "1 8 7 1 squares_1," +
                "1 9 3 3 tiles_1," +
                "1 12 19 4 grass," +
                "1 16 3 2 tiles_1," +
                "1 18 3 7 rhomb_1," +
                "1 25 2 3 grass," +
                "1 28 3 3 red," +
                "1 31 19 1 grass," +
                "3 25 4 2 diagonal_1," +
                "3 27 4 1 grass," +
                "4 5 1 3 diagonal_2," +
                "4 9 4 3 squares_1," +
                "4 16 6 4 rhomb_1," +
                "4 20 6 1 squares_3," +
                "4 21 10 2 grass," +
                "4 23 3 2 tiles_1," +
                "4 28 3 2 grass," +
                "4 30 3 1 squares_3," +
                "5 5 4 1 grass," +
                "5 6 4 1 diagonal_2," +
                "5 7 4 1 grass," +
                "7 23 3 8 squares_2," +
                "8 1 5 2 grass," +
                "8 3 5 1 diagonal_2," +
                "8 4 1 2 grass," +
                "8 8 5 1 grass," +
                "8 9 5 1 diagonal_2," +
                "8 10 11 2 squares_1," +
                "9 4 4 1 grass," +
                "9 5 3 3 squares_1," +
                "10 16 4 16 grass," +
                "12 5 4 1 grass," +
                "12 6 5 1 diagonal_2," +
                "12 7 1 2 grass," +
                "13 1 6 4 squares_1," +
                "13 7 3 1 grass," +
                "13 8 6 4 squares_1," +
                "14 16 5 15 squares_3," +
                "16 5 1 3 diagonal_2," +
                "17 5 3 3 grass," +
                "19 1 1 31 grass," +

                "#walls:1 1 18 1,1 1 30 0,1 9 3 1,1 13 1 1,1 16 9 1,1 18 3 1,0 22 2 0,1 25 6 1,1 28 3 1,1 4 3 1,2 5 2 1,1 12 7 1,1 31 18 1,2 8 2 1,3 13 5 1,4 1 1 0,4 3 1 0,4 9 1 0,4 11 1 0,4 21 6 1,4 21 3 0,4 23 6 1,3 26 1 0,3 27 4 1,4 28 2 0,4 5 3 0,4 17 3 0,4 20 1 1,4 30 3 1,5 5 3 1,5 5 1 0,5 6 4 1,5 7 4 1,5 7 1 0,5 8 3 1,6 20 4 1,7 23 2 0,8 2 1 0,8 10 2 1,8 10 2 0,7 26 4 0,8 3 5 1,8 4 2 1,8 4 1 0,8 8 1 0,8 9 2 1,9 13 2 1,9 5 1 1,9 5 1 0,9 7 1 0,9 8 1 1,9 12 1 1,10 16 4 0,10 24 7 0,11 4 2 1,11 5 1 1,11 8 1 1,11 9 2 1,11 10 2 1,11 12 1 1,12 13 5 1,12 5 1 0,12 6 4 1,12 7 4 1,12 7 1 0,13 2 1 0,13 4 1 0,13 5 3 1,13 8 3 1,13 8 1 0,13 10 2 0,13 12 6 1,14 16 3 1,14 16 15 0,16 1 1 0,16 3 1 0,16 9 3 1,16 9 1 0,16 11 1 0,15 16 3 0,15 19 3 1,16 28 3 1,16 30 1 0,16 4 3 1,16 5 1 0,17 5 1 1,17 5 3 0,16 7 1 0,16 20 3 1,16 20 2 0,16 23 3 0,16 24 3 1,16 27 2 0,17 8 1 1,18 13 1 1,18 29 1 1,18 30 1 1,19 1 30 0," +


                "#doors:4 30 3,7 30 3,7 25 3,10 23 3,4 24 3,4 20 3,4 16 3,10 20 3,5 20 2,18 19 2,10 12 2,10 10 2,8 9 3,13 9 3,4 8 2,4 5 2,8 3 3,13 3 3,16 5 2,16 8 2,12 6 3,10 8 2,9 6 3,10 5 2,10 4 2,10 9 2,16 6 3,5 6 3,12 12 2,8 12 2,18 8 2,18 5 2,13 1 3,8 1 3,1 5 2,1 8 2,4 10 3,4 2 3,16 2 3,16 10 3," +


                "#furniture:" +
                "lamp_7 1 30 3," +
                "box_1 1 28 3," +
                "box_2 2 28 1," +
                "shelves_1 2 30 1," +
                "tree_3 4 28 3," +
                "tree_1 6 29 0," +
                "tree_4 6 27 0," +
                "armchair_3 1 26 0," +
                "armchair_2 1 25 0," +
                "plant_2 1 27 0," +
                "plant_2 4 29 0," +
                "training_apparatus_1 4 25 3," +
                "training_apparatus_4 5 25 3," +
                "store_shelf_2 7 29 0," +
                "store_shelf_1 8 29 2," +
                "store_shelf_2 9 27 0," +
                "store_shelf_1 8 27 0," +
                "box_2 9 25 0," +
                "box_3 8 25 0," +
                "shower_1 7 23 3," +
                "pulpit 8 23 3," +
                "toilet_1 6 24 2," +
                "shower_1 4 23 3," +
                "desk_10 6 23 2," +
                "bed_1 1 24 0," +
                "bed_2 2 24 0," +
                "bed_3 1 22 0," +
                "bed_2 2 22 0," +
                "bed_1 1 21 0," +
                "bed_2 2 21 0," +
                "bed_green_2 1 19 0," +
                "bed_green_3 2 19 2," +
                "chair_3 1 18 0," +
                "chair_3 1 20 0," +
                "chair_3 1 23 0," +
                "bath_1 1 17 2," +
                "bath_2 1 16 2," +
                "desk_10 2 17 1," +
                "armchair_3 4 19 0," +
                "armchair_2 4 18 0," +
                "bed_1 9 16 2," +
                "bed_2 8 16 2," +
                "bed_1 9 19 2," +
                "bed_2 8 19 2," +
                "bed_1 6 19 1," +
                "bed_2 6 18 1," +
                "nightstand_2 9 18 2," +
                "nightstand_2 9 17 2," +
                "chair_3 7 19 1," +
                "desk_comp_1 6 16 3," +
                "plant_1 5 16 0," +
                "plant_2 4 22 0," +
                "tree_1 4 21 0," +
                "tree_1 6 22 0," +
                "tree_1 8 21 0," +
                "box_1 14 30 0," +
                "box_1 14 27 0," +
                "box_5 14 28 0," +
                "box_3 14 25 1," +
                "box_2 14 24 0," +
                "box_4 14 22 0," +
                "box_5 14 23 0," +
                "box_3 14 21 3," +
                "box_1 14 20 0," +
                "box_1 14 19 1," +
                "box_5 14 18 3," +
                "box_4 14 16 3," +
                "box_1 14 17 3," +
                "box_5 14 26 3," +
                "box_5 14 29 0," +
                "sink_1 16 30 1," +
                "toilet_1 18 30 2," +
                "sink_1 17 30 1," +
                "toilet_1 18 28 2," +
                "toilet_1 18 29 2," +
                "sink_1 16 28 3," +
                "training_apparatus_4 18 26 2," +
                "training_apparatus_2 18 27 1," +
                "training_apparatus_2 17 27 0," +
                "training_apparatus_1 18 25 2," +
                "training_apparatus_4 18 24 2," +
                "training_apparatus_2 17 24 1," +
                "box_4 17 18 0," +
                "box_1 16 18 1," +
                "box_3 16 17 1," +
                "chair_3 18 16 2," +
                "billiard_board_4 17 22 1," +
                "billiard_board_5 17 21 3," +
                "tree_3 10 30 0," +
                "tree_3 12 29 0," +
                "plant_2 13 30 1," +
                "bush_1 13 26 1," +
                "tree_5 13 24 1," +
                "bush_1 12 24 1," +
                "tree_4 13 21 0," +
                "tree_4 12 21 0," +
                "tree_1 13 18 0," +
                "tree_2 13 16 0," +
                "bush_1 11 27 0," +
                "tree_3 11 18 3," +
                "tree_1 10 16 1," +
                "plant_7 10 25 2," +
                "plant_1 10 24 2," +
                "tree_5 10 21 1," +
                "plant_2 1 15 0," +
                "plant_2 1 13 3," +
                "tree_5 3 13 0," +
                "tree_5 4 13 1," +
                "tree_5 16 13 1," +
                "tree_5 15 13 1," +
                "tree_5 7 13 1," +
                "tree_5 6 13 1," +
                "tree_5 9 13 1," +
                "tree_5 10 13 1," +
                "tree_5 12 13 1," +
                "tree_5 13 13 1," +
                "plant_2 18 13 2," +
                "plant_1 4 15 2," +
                "plant_1 9 15 1," +
                "plant_1 7 15 2," +
                "plant_1 13 15 0," +
                "plant_1 15 15 3," +
                "nightstand_2 12 10 2," +
                "nightstand_2 8 10 0," +
                "bed_1 4 11 0," +
                "bed_2 5 11 0," +
                "bed_1 4 9 0," +
                "bed_2 5 9 0," +
                "tv_thin 7 10 2," +
                "nightstand_2 7 11 2," +
                "box_1 7 8 1," +
                "nightstand_2 6 11 1," +
                "plant_2 3 7 1," +
                "plant_2 3 5 2," +
                "plant_7 2 5 1," +
                "plant_7 2 7 1," +
                "bath_1 1 11 2," +
                "bath_2 1 10 2," +
                "shower_1 3 11 1," +
                "toilet_2 1 9 0," +
                "desk_10 3 9 2," +
                "shower_1 3 1 2," +
                "desk_10 3 3 2," +
                "toilet_1 1 3 0," +
                "bath_1 1 1 0," +
                "bath_2 1 2 0," +
                "bed_1 4 1 0," +
                "bed_2 5 1 0," +
                "bed_pink_1 4 3 0," +
                "bed_pink_3 5 3 2," +
                "nightstand_2 6 1 3," +
                "tv_thin 7 4 2," +
                "box_1 9 2 0," +
                "plant_2 8 2 0," +
                "tree_3 12 2 1," +
                "box_5 11 2 0," +
                "bed_1 15 1 2," +
                "bed_green_4 15 3 2," +
                "bed_2 14 1 2," +
                "bed_green_3 14 3 0," +
                "shower_1 16 1 3," +
                "bath_1 18 1 0," +
                "bath_2 18 2 0," +
                "toilet_2 18 3 2," +
                "desk_10 16 3 0," +
                "shower_1 16 11 0," +
                "desk_10 16 9 0," +
                "toilet_1 18 9 2," +
                "bath_1 18 11 2," +
                "bath_2 18 10 2," +
                "bed_pink_4 15 11 2," +
                "bed_pink_3 14 11 0," +
                "bed_green_4 15 9 2," +
                "bed_green_3 14 9 0," +
                "plant_2 17 7 0," +
                "plant_2 17 5 3," +
                "tree_3 17 6 0," +


                "#humanoids:" +
                "11 4 2.66 civilian civ_hands," +
                "13 25 4.45 civilian civ_hands," +
                "13 11 -0.42 civilian civ_hands," +
                "6 17 3.27 civilian civ_hands," +
                "5 2 0.21 civilian civ_hands," +
                "8 22 -1.19 civilian civ_hands," +
                "2 23 0.52 suspect shotgun 2>20>1.0!3>24>1.0!3>22>1.0!," +
                "14 8 0.62 suspect shotgun 13>10>1.0!13>8>1.0!18>8>1.0!14>8>1.0!17>9>1.0!," +
                "11 21 4.02 suspect handgun 11>13>1.0!2>12>1.0!1>14>1.0!7>21>1.0!9>20>1.0!," +
                "3 15 -0.33 suspect shotgun 10>12>1.0!10>27>1.0!13>12>1.0!11>16>1.0!8>20>1.0!," +
                "6 2 0.35 suspect machine_gun 4>2>1.0!7>1>1.0!3>4>1.0!1>5>1.0!," +
                "18 22 4.6 suspect shotgun 18>22>1.0!15>25>1.0!," +
                "8 26 2.22 suspect machine_gun 7>30>1.0!7>26>1.0!," +
                "6 9 3.03 suspect handgun 2>8>1.0!4>8>1.0!4>6>1.0!1>5>1.0!," +
                "3 4 0.0 suspect shotgun 6>3>1.0!5>2>1.0!2>2>1.0!," +
                "2 11 -0.12 suspect shotgun 2>11>1.0!2>10>1.0!6>9>1.0!6>10>1.0!," +
                "5 17 3.87 suspect shotgun 5>17>1.0!4>17>1.0!5>19>1.0!3>17>1.0!," +
                "8 28 2.55 suspect machine_gun 9>24>1.0!9>28>1.0!7>26>1.0!9>29>1.0!," +
                "11 10 3.97 suspect machine_gun 10>11>1.0!9>10>1.0!," +
                "11 16 2.41 suspect shotgun 17>13>1.0!6>12>1.0!10>11>1.0!," +
                "3 19 1.26 suspect machine_gun 3>19>1.0!3>23>1.0!3>20>1.0!3>22>1.0!," +
                "16 16 -0.41 suspect shotgun 12>26>1.0!6>12>1.0!13>22>1.0!9>11>1.0!8>26>1.0!," +
                "3 29 1.57 swat pacifier false," +
                "2 29 0.98 swat pacifier false," +
                "10 6 5.07 mafia_boss fist 10>6>1.0!," +
                "11 19 2.56 suspect handgun 10>26>1.0!3>15>1.0!15>17>1.0!13>14>1.0!," +
                "4 24 3.5 suspect handgun 5>23>1.0!4>24>1.0!," +
                "3 16 -0.14 suspect shotgun 3>16>1.0!2>16>1.0!5>18>10.0!5>20>1.0!4>17>1.0!," +
                "3 2 0.12 suspect handgun 3>2>1.0!2>2>1.0!," +
                "11 7 4.4 suspect shotgun 11>5>1.0!11>7>1.0!9>7>1.0!," +
                "9 7 4.37 suspect machine_gun 9>7>1.0!10>6>1.0!," +
                "17 3 3.43 suspect shotgun 17>1>1.0!17>2>1.0!14>2>1.0!," +
                "14 2 0.18 suspect machine_gun 18>4>1.0!17>4>1.0!16>4>1.0!," +
                "17 10 2.81 suspect shotgun 17>11>1.0!16>10>1.0!," +
                "12 5 3.75 suspect shotgun 5>5>1.0!15>5>1.0!12>4>1.0!8>3>1.0!," +
                "8 8 0.01 suspect machine_gun 6>7>1.0!12>8>1.0!15>7>1.0!11>9>1.0!," +
                "16 26 -1.12 suspect machine_gun 17>19>1.0!16>20>1.0!7>21>1.0!," +
                "16 25 -1.29 suspect shotgun 15>20>1.0!15>21>1.0!17>23>1.0!15>26>1.0!2>15>1.0!," +
                "17 28 -1.15 suspect machine_gun 16>29>1.0!15>25>1.0!15>21>1.0!15>20>1.0!11>20>1.0!," +
                "15 27 -1.34 suspect shotgun 18>19>1.0!15>20>1.0!15>21>1.0!12>28>1.0!," +
                "15 28 -1.42 suspect machine_gun 17>20>1.0!18>21>1.0!," +
                "15 24 -1.16 suspect shotgun 16>24>1.0!16>21>1.0!," +
                "15 21 -0.67 suspect machine_gun 17>28>1.0!16>23>1.0!12>26>1.0!," +
                "15 20 -0.45 suspect machine_gun 17>23>1.0!17>28>1.0!11>26>1.0!," +
                "17 17 -0.94 suspect machine_gun 12>18>1.0!18>12>1.0!11>19>1.0!15>14>1.0!5>20>1.0!," +
                "17 14 3.65 suspect handgun 17>16>1.0!6>14>1.0!," +
                "17 12 2.64 suspect handgun 12>30>1.0!8>13>1.0!," +
                "15 12 2.4 suspect shotgun 2>13>1.0!10>29>1.0!12>26>1.0!10>23>1.0!," +
                "12 12 3.45 suspect machine_gun 5>15>1.0!13>25>1.0!4>14>1.0!," +
                "10 12 1.81 suspect shotgun 15>16>1.0!18>18>1.0!12>11>1.0!," +
                "6 12 0.11 suspect machine_gun 12>16>1.0!13>28>1.0!12>14>1.0!11>25>1.0!18>23>1.0!," +
                "3 12 0.13 suspect shotgun 12>27>1.0!10>15>1.0!2>12>1.0!10>27>1.0!," +
                "1 29 0.64 swat pacifier false," +
                "7 18 2.84 suspect shotgun 5>17>1.0!8>18>1.0!7>18>1.0!," +
                "2 8 3.58 suspect shotgun 1>8>1.0!7>9>1.0!5>8>1.0!," +
                "3 6 2.65 suspect shotgun 3>6>1.0!1>6>1.0!7>9>1.0!," +
                "7 6 3.24 suspect shotgun 5>6>1.0!8>6>1.0!6>6>1.0!9>5>1.0!," +
                "13 8 0.67 suspect handgun 15>10>1.0!13>9>1.0!14>8>1.0!17>9>1.0!," +
                "11 5 1.59 suspect machine_gun 9>6>1.0!11>5>1.0!10>5>1.0!," +
                "9 5 0.99 suspect machine_gun 10>6>1.0!9>7>1.0!," +
                "2 27 0.0 suspect handgun 4>26>1.0!3>27>1.0!," +
                "5 22 0.0 suspect shotgun 11>17>1.0!18>12>1.0!12>28>1.0!15>14>1.0!6>20>1.0!9>26>1.0!," +
                "11 30 -1.66 suspect shotgun 10>27>1.0!12>28>1.0!18>17>1.0!13>14>1.0!," +
                "12 30 4.14 suspect shotgun 3>14>1.0!14>12>1.0!7>14>1.0!," +
                "10 1 2.95 suspect machine_gun 10>1>1.0!12>1>1.0!10>2>1.0!10>3>1.0!7>2>1.0!," +
                "11 3 3.38 suspect handgun 8>3>1.0!9>3>1.0!10>3>1.0!," +
                "18 6 5.02 suspect handgun 18>5>1.0!18>6>1.0!14>2>1.0!," +
                "16 4 4.3 suspect shotgun 16>4>1.0!14>4>1.0!13>1>1.0!," +
                "6 14 1.06 suspect shotgun 6>15>1.0!11>24>1.0!12>11>1.0!," +
                "8 14 -0.84 suspect machine_gun 17>12>1.0!12>14>1.0!18>22>1.0!18>20>1.0!," +
                "11 14 1.97 suspect machine_gun 1>14>1.0!5>22>1.0!12>16>1.0!12>14>1.0!," +
                "13 14 3.45 suspect machine_gun 11>24>1.0!10>22>1.0!2>13>1.0!10>17>1.0!," +
                "14 14 3.81 suspect handgun 17>13>1.0!11>22>1.0!12>23>1.0!," +
                "10 28 4.37 suspect handgun 17>12>1.0!17>15>1.0!10>28>1.0!," +
                "12 28 4.95 suspect shotgun 13>17>1.0!11>16>1.0!10>18>1.0!8>11>1.0!10>10>1.0!," +
                "12 26 4.13 suspect handgun 2>15>1.0!2>14>1.0!," +
                "10 26 -0.66 suspect shotgun 3>14>1.0!5>21>1.0!17>15>1.0!9>30>1.0!18>20>1.0!," +
                "11 27 4.41 suspect shotgun 13>27>1.0!12>28>1.0!14>15>1.0!4>20>1.0!," +
                "11 23 -0.47 suspect handgun 18>14>1.0!13>14>1.0!," +
                "12 23 4.56 suspect machine_gun 9>14>1.0!7>12>1.0!7>22>1.0!," +
                "11 22 4.3 suspect handgun 18>18>1.0!10>15>1.0!11>24>1.0!8>12>1.0!," +
                "13 22 3.4 suspect machine_gun 11>20>1.0!6>15>1.0!5>12>1.0!14>13>1.0!8>28>1.0!9>24>1.0!," +
                "13 19 1.99 suspect shotgun 10>12>1.0!15>17>1.0!," +
                "12 17 1.59 suspect machine_gun 12>20>1.0!12>25>1.0!10>26>1.0!," +
                "2 14 -0.43 suspect handgun 18>12>1.0!14>12>1.0!12>14>1.0!15>24>1.0!," +
                "1 14 0.43 suspect shotgun 13>29>1.0!6>14>1.0!10>12>1.0!7>30>1.0!," +

                "#light_sources:" +
                "1 30 1," +

                "#marks:" +
                "7 3 question," +
                "7 3 excl," +
                "2 3 question," +
                "6 8 excl," +
                "2 10 excl," +
                "11 30 question," +
                "10 26 excl_2," +
                "3 16 question," +
                "3 23 excl," +
                "2 27 question," +
                "7 18 question," +
                "4 17 excl," +
                "5 20 question," +
                "4 30 question," +
                "6 5 question," +
                "13 7 question," +
                "7 24 excl," +
                "10 3 question," +
                "11 9 question," +
                "9 10 excl," +
                "14 10 question," +
                "14 8 excl," +
                "17 11 question," +
                "13 1 question," +
                "17 1 question," +
                "16 23 excl," +

                "#windows:" +
                "1 28 2," +
                "14 13 2," +
                "5 13 2," +
                "3 8 2," +
                "3 5 2," +
                "17 5 2," +
                "17 8 2," +

                "#permissions:" +
                "rocket_grenade 2," +
                "scout 10," +
                "lightning_grenade 3," +
                "scarecrow_grenade 2," +
                "mask_grenade 2," +
                "blocker 7," +
                "slime_grenade 2," +
                "sho_grenade 3," +
                "draft_grenade 2," +
                "stun_grenade 5," +
                "smoke_grenade 5," +
                "flash_grenade 7," +
                "feather_grenade 2," +
                "wait -1," +

                "#scripts:-" +

                "#interactive_objects:" +
                "box 5 10 slime>smoke>mask>," +
                "box 16 24 slime>," +
                "box 7 16 rocket>smoke>," +

                "#signs:" +

                "#goal_manager:null" +

                "#game_rules:normal def" +

                "#";
    }
}
