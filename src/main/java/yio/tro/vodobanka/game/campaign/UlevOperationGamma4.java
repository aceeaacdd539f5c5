/*
 * Supplies one fixed user level through three overrides: a display title, a level code string and
 * an author credit. Each method returns a constant and keeps no state, so calls can come in any
 * order and any number of times. The level code is a single '#'-delimited text built from literal
 * pieces. Its sections name the map and give the general and camera settings, then list cells,
 * walls, doors, furniture, humanoids, marks, windows, permissions and the remaining rule sections.
 */
package yio.tro.vodobanka.game.campaign;

/**
 * Holds no fields, so the level exists only as the strings its overrides return. Editing the level
 * means editing those literals, and a change to the code string needs no change to any other
 * member.
 */
public class UlevOperationGamma4 extends AbstractUserLevel {

    /**
     * The title here is a separate literal from the map_name section inside the level code. Both
     * read the same text now, but changing one leaves the other as it was.
     */
    @Override
    public String getName() {
        return "Operation 'Gamma 4'";
    }


    /**
     * Every operand of the + chain is a string literal, so Java treats the whole expression as one
     * compile-time constant and nothing is joined at run time. The line breaks fall inside
     * entries: for example, "14 18 " followed by "7 9 yellow" joins to "14 18 7 9 yellow". The
     * trailing space of a piece is therefore part of the data, and dropping it would fuse two
     * numbers.
     */
    @Override
    public String getLevelCode() {
        // Each section starts with '#', its name and ':', and the final lone '#' closes the last
        // one. Sections are joined with no other separator, so a missing '#' merges a section into
        // the previous one. Inside a section every entry ends with ',', the last one included, and
        // an empty section such as light_sources or signs is just its header. Suspect entries with
        // no tail end in a space before the comma, swat entries carry two more words, and some
        // suspect entries carry a tail of values split by '>' and '!' before the comma.
        return "vodobanka_level_code" +
                "#map_name:Operation 'Gamma 4'" +
                "#general:normal" +
                "#camera:1.01 1.23 0.72" +
                "#cells:6 15 5 5 yellow,9 20 2 12 yellow,9 34 6 4 yellow,11 24 10 2 yellow,11 28 3 4 yellow,14 18 " +
                "7 9 yellow,14 30 15 1 yellow,15 34 14 1 yellow,16 6 7 5 yellow,16 11 1 2 tiles_1,16 13 3 3 " +
                "squares_1,16 16 1 2 tiles_1,17 12 9 1 tiles_1,17 16 6 1 tiles_1,17 27 10 2 yellow,17 31 4 3 " +
                "squares_1,19 13 1 4 tiles_1,20 13 3 3 squares_1,21 18 2 4 yellow,21 22 4 2 squares_1,22 11 1 2 " +
                "tiles_1,22 17 1 1 tiles_1,22 24 5 5 yellow,23 6 2 1 tiles_1,23 10 2 1 tiles_1,23 19 3 1 " +
                "yellow,23 31 6 7 yellow,24 7 1 4 tiles_1,25 20 1 9 yellow,26 11 3 3 yellow," +
                "#walls:6 20 3 1,6 15 5 1,6 15 5 0,9 32 5 1,9 38 6 1,9 19 13 0,9 34 14 1,9 34 4 0,11 15 9 0,10 18 1 1,11 24 " +
                "3 1,11 26 3 1,11 26 2 0,11 28 3 1,14 18 2 1,14 18 6 0,14 27 3 1,14 28 2 0,14 31 9 1,14 31 1 " +
                "0,14 23 5 1,14 26 1 0,14 30 15 1,15 35 8 1,15 35 3 0,16 6 9 1,16 6 7 0,17 11 5 1,17 11 1 " +
                "0,16 13 3 1,16 16 3 1,16 16 2 0,17 17 5 1,17 17 1 0,17 18 5 1,17 29 10 1,17 12 5 1,17 27 2 " +
                "0,19 18 2 0,18 27 6 1,19 13 3 0,19 21 4 0,19 26 1 0,20 13 6 1,20 13 3 0,20 16 3 1,21 18 2 " +
                "0,21 21 6 0,21 22 2 1,22 24 3 1,22 24 3 0,23 7 1 1,23 7 3 0,22 11 1 0,23 11 2 1,23 11 1 0,23 " +
                "16 3 0,22 17 1 0,23 20 2 1,23 20 2 0,23 35 3 0,23 38 6 1,23 10 1 1,23 12 3 1,23 19 3 1,23 31 " +
                "3 0,25 6 5 0,24 7 3 0,24 26 1 0,25 26 2 0,26 14 3 1,26 19 5 0,25 20 4 0,25 27 2 1,26 11 3 1," +
                "26 11 1 0,26 13 1 0,26 24 1 1,27 24 5 0,29 11 3 0,29 30 8 0," +
                "#doors:19 25 3,17 27 2,21 20 3,24 27 2,24 26 2,23 19 3,25 24 2,10 28 2,9 28 2,14 24 3,14 25 3,25 28 " +
                "3,19 20 3,23 30 3,9 18 2,9 18 3,16 18 2,22 18 2,22 11 2,16 11 2,26 12 3,23 6 3,23 10 3,23 34 " +
                "3,14 30 3," +
                "#furniture:" +
                "nightstand_2 15 26 1," +
                "sofa_2 19 18 3,plant_5 20 18 3,plant_1 19 22 0,plant_3 21 18 1,chair_1 22 21 2,bed_green_1 19 27 0," +
                "bed_green_3 20 27 2,desk_15 22 24 0,shelves_1 25 26 1,nightstand_2 26 25 2,chair_4 26 26 2,plant_3 " +
                "9 30 2,plant_1 9 31 3,chair_2 12 28 3,desk_15 13 28 3,desk_5 12 31 1,sofa_6 13 31 2,chair_2 12 30 " +
                "3,plant_5 11 24 2,plant_1 9 25 3,plant_3 23 32 2,nightstand_3 25 30 3,desk_10 27 30 0,desk_10 23 " +
                "35 2,nightstand_1 28 30 2,desk_10 25 37 3,nightstand_3 28 34 2,desk_comp_1 27 37 1,plant_1 28 37 " +
                "3,armchair_5 27 31 1,armchair_5 24 35 2,nightstand_1 26 27 2,box_1 14 37 1,box_4 13 37 2,box_5 12 " +
                "37 0,box_5 11 37 0,box_4 9 35 0,box_1 9 36 2,bed_pink_1 14 18 0,bed_pink_3 15 18 2,bed_pink_1 14 " +
                "21 3,bed_pink_3 14 22 1,nightstand_1 17 18 3,nightstand_2 18 18 3,desk_9 16 22 1,lamp_10 17 23 " +
                "3,pipe_straight 16 8 0,pipe_straight 17 8 0,pipe_straight 18 8 0,pipe_straight 19 8 0,pipe_straight " +
                "20 8 0,pipe_straight 21 8 0,pipe_straight 22 8 0,armchair_1 7 19 0,armchair_5 7 15 0," +
                "#humanoids:21 21 4.37 suspect handgun ,24 27 3.3 suspect shotgun ,24 28 3.08 suspect handgun ,19 28 " +
                "3.88 suspect shotgun ,22 26 0.06 suspect machine_gun ,23 26 -0.77 suspect shotgun ,26 24 2.25 " +
                "suspect shotgun ,24 19 2.83 suspect handgun ,25 20 1.23 suspect machine_gun ,22 20 -1.35 suspect " +
                "shotgun 22>19>1.0!25>19>1.0!25>23>1.0!24>25>1.0!,25 22 -0.09 suspect handgun ,15 24 3.14 swat " +
                "pacifier false,17 24 2.86 swat pacifier false,15 25 3.14 swat pacifier false,9 26 -0.37 suspect " +
                "handgun ,10 26 -0.47 suspect handgun ,13 29 3.5 suspect shotgun ,10 31 4.71 suspect handgun ,17 34 " +
                "4.7 suspect shotgun ,18 34 4.71 suspect handgun ,19 34 -1.48 suspect machine_gun ,20 34 4.7 " +
                "suspect shotgun ,10 34 0.0 suspect machine_gun ,11 34 0.0 suspect shotgun ,12 34 0.0 suspect " +
                "shotgun ,13 34 0.0 suspect machine_gun ,10 35 0.0 suspect shotgun ,13 35 0.0 suspect shotgun ,12 " +
                "36 0.0 suspect machine_gun ,12 35 0.0 suspect shotgun ,11 36 0.0 suspect machine_gun ,11 35 0.0 " +
                "suspect handgun ,18 22 -1.28 suspect handgun ,17 22 -0.88 suspect shotgun ,9 21 1.57 suspect " +
                "shotgun ,10 21 0.85 suspect shotgun ,16 20 0.0 suspect machine_gun 17>20>1.0!20>20>1.0!20>24>1.0!," +
                "17 16 3.02 suspect handgun ,21 16 0.0 suspect handgun ,17 30 3.21 civilian civ_hands,19 30 0.0 " +
                "civilian civ_hands,17 20 0.0 civilian civ_hands,18 21 4.19 civilian civ_hands,24 32 4.07 civilian " +
                "civ_hands,26 31 3.42 civilian civ_hands,24 33 4.25 civilian civ_hands,25 33 4.02 civilian " +
                "civ_hands,27 32 3.56 civilian civ_hands,25 35 4.25 suspect handgun ,27 34 3.87 suspect machine_gun " +
                ",27 35 3.98 suspect handgun ,28 32 3.49 suspect shotgun ,6 19 -0.41 suspect shotgun ,10 15 1.95 " +
                "suspect handgun ,6 15 0.88 suspect handgun ,28 13 3.52 suspect shotgun ,28 11 2.76 suspect " +
                "machine_gun ,17 12 1.57 suspect shotgun ,21 12 1.39 suspect handgun ,16 16 -0.35 suspect handgun " +
                "22>16>1.0!16>16>1.0!,23 12 0.0 suspect machine_gun 16>12>1.0!23>12>1.0!,17 6 1.42 suspect handgun " +
                ",18 7 1.58 suspect handgun ,21 7 1.39 suspect machine_gun ,21 6 1.32 suspect shotgun " +
                ",20 7 2.56 suspect shotgun ,16 7 1.55 suspect shotgun ,19 6 0.87 suspect shotgun ,16 9 1.57 " +
                "civilian civ_hands,18 10 2.9 civilian civ_hands,21 9 2.85 civilian civ_hands,22 9 1.57 civilian " +
                "civ_hands,18 9 2.5 civilian civ_hands,20 10 0.24 civilian civ_hands,16 10 0.08 civilian " +
                "civ_hands,22 10 3.06 civilian civ_hands,24 6 1.93 suspect shotgun ," +
                "#light_sources:" +
                "#marks:22 21 excl,18 28 question," +
                "#windows:25 22 3,25 23 3,21 22 3,21 23 3,19 31 2,20 31 2,18 31 2,17 31 2,17 34 2,18 34 2,19 34 2,20 34 " +
                "2,26 11 2,27 11 2,28 11 2,29 11 3,29 12 3,29 13 3,28 14 2,27 14 2,26 14 2,21 16 2,21 13 2,17 16 " +
                "2,17 13 2," +
                "#permissions:rocket_grenade 0,flash_grenade 2,wait -1,scarecrow_grenade 0,feather_grenade 0,scout " +
                "3,slime_grenade 0,draft_grenade 0,blocker 4,sho_grenade 0,stun_grenade 7,lightning_grenade 0," +
                "mask_grenade 0,smoke_grenade 3," +
                "#scripts:-" +
                "#interactive_objects:box 26 28 suspect>suspect>," +
                "#signs:" +
                "#goal_manager:def" +
                "#game_rules:hard def" +
                "#";
    }


    /**
     * The credit is held only here, and the level code string has no author section. Changing the
     * author therefore needs no edit to getLevelCode, and editing the level code leaves the credit
     * untouched.
     */
    @Override
    public String getAuthor() {
        return "Map_Maker_One";
    }
}
