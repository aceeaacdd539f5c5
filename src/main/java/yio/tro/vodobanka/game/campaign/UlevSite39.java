/*
 * Defines the Site 39 user level as three constant overrides of AbstractUserLevel. The layout,
 * cast, script and rules are all packed into the single string that getLevelCode returns. getName
 * and getAuthor return plain literals and share no state with it. The level code's map_name field
 * matches the title from getName, so renaming the level means editing both places.
 */
package yio.tro.vodobanka.game.campaign;

/**
 * Stateless: each call yields identical strings, so nothing needs resetting between uses.
 */
public class UlevSite39 extends AbstractUserLevel{


    @Override
    public String getName() {
        return "Site 39";
    }


    /**
     * Difficulty fields here are general:normal and game_rules:hard. The permissions list pairs
     * each name with an integer, for example smoke_grenade 8 and scout 8, with wait at -1. The two
     * spy entries sit at 21 12 and 20 12, inside the rhomb_1 cell block that starts at 18 12 and
     * spans 4 by 3. The suspect at 25 16 carries a nine-item 'x>y>1.0!' tail, the longest in the
     * list. The light_sources section repeats some entries verbatim and is returned as written: 11
     * 15 3 appears twice, and 15 9 3, 19 18 3, 23 18 3 and 15 28 3 each appear three times.
     */
    @Override
    public String getLevelCode() {
        // Sections follow the same "name:value#" layout, with entries split by commas. The scripts
        // section is an ordered list of "kind=argument" entries. It starts with messages, locks
        // the camera twice with focus_lock_camera (a third entry, 000000, is no position, so the
        // script manager skips it), and ends with unlock_camera=null. One message
        // says two of you were sneaked in, and the humanoids include two spy entries. Changing the
        // spy count leaves that text out of step. Message text must contain no comma or '#',
        // because those split entries and sections. The only interactive object is the exit point.
        // The goal is interrogate_vip, with a single vip humanoid.
        return "vodobanka_level_code#map_name:Site 39#general:normal#camera:0.94 1.53 0.44#cells:9 17 2 4 squares_2,10 15 18 2 squares_2,11 19 4 5 squares_2,12 9 5 5 squares_1,12 14 1 10 squares_2,14 14 1 4 squares_2,15 17 10 1 squares_2,15 23 10 1 squares_2,15 24 5 7 grass,18 12 4 3 rhomb_1,18 19 3 3 squares_2,19 18 1 4 squares_2,20 29 5 2 squares_2,22 19 3 3 squares_2,22 24 3 3 squares_2,23 18 1 4 squares_2,23 27 1 4 squares_2,25 24 3 1 squares_2,26 17 2 8 squares_2,#walls:9 17 3 1,9 17 4 0,9 21 2 1,10 15 2 1,10 15 2 0,11 17 2 0,11 24 5 1,12 9 5 1,12 9 6 0,11 19 1 1,11 20 4 0,13 14 1 1,13 14 1 0,12 17 2 0,13 17 1 1,13 17 2 0,13 15 1 1,14 18 5 1,13 19 2 1,14 14 4 0,15 14 2 1,15 14 2 0,15 19 4 0,15 24 7 0,15 31 10 1,15 15 4 1,15 17 1 0,15 23 10 1,17 9 5 0,18 19 1 1,18 19 3 0,18 22 3 1,17 24 2 1,18 12 4 1,18 12 3 0,18 23 1 0,19 18 1 0,20 18 3 1,20 18 1 0,20 24 2 1,20 24 5 0,20 15 6 1,20 19 1 1,21 19 3 0,20 29 3 1,20 30 1 0,22 12 3 0,22 19 1 1,22 19 3 0,22 22 3 1,22 27 1 1,22 24 3 0,23 18 1 0,24 18 1 1,24 18 1 0,23 27 2 0,24 27 1 1,24 27 2 0,25 17 1 1,24 19 1 1,25 19 3 0,25 23 1 0,25 25 3 1,25 25 2 0,24 29 1 1,25 29 2 0,25 15 3 0,25 24 1 1,26 17 7 0,27 15 1 1,28 15 10 0,27 17 1 1,#doors:19 15 2,14 14 2,15 16 3,12 17 2,12 19 2,11 19 3,19 18 2,19 19 2,23 18 2,23 19 2,26 17 2,26 24 3,25 24 3,22 23 3,16 24 2,19 24 2,26 15 2,20 29 3,23 27 2,23 29 2,15 23 3,12 14 2,12 15 2,#furniture:desk_comp_1 24 30 2,pulpit 23 30 0,lamp_11 21 30 0,billiard_board_4 14 11 1,billiard_board 14 10 3,pipe_corner 16 9 1,training_apparatus_3 15 13 1,training_apparatus_3 16 13 1,training_apparatus_4 16 12 2,training_apparatus_2 16 11 0,box_2 12 9 0,box_3 13 9 1,box_1 12 10 1,rubbish_bin_3 15 10 2,tv_thin 14 9 3,sofa_5 12 11 0,sofa_7 13 11 3,sofa_8 12 12 0,desk_4 13 12 1,box_4 21 13 1,box_4 20 13 3,box_3 21 14 0,box_1 20 14 1,bed_1 18 21 1,bed_2 18 20 1,shower_1 20 21 1,toilet_2 20 20 2,weighing_machine 18 19 3,shower_1 24 21 1,bed_1 22 21 1,bed_2 22 20 1,weighing_machine 22 19 1,toilet_1 24 20 2,stove_1 9 20 0,stove_1 9 19 0,fridge_1 10 17 3,rubbish_bin_1 9 17 0,desk_2 12 22 1,desk_3 12 21 1,desk_5 12 20 1,desk_1 13 20 1,desk_1 13 22 1,desk_1 13 21 1,store_shelf_2 10 16 0,store_shelf_1 11 16 2,turnstile 11 15 0,tree_5 15 24 0,plant_2 19 30 1,plant_7 15 27 0,tree_4 16 28 1,tree_5 15 29 1,plant_3 15 26 1,plant_3 15 25 0,tree_3 17 30 0,plant_7 19 27 1,plant_3 18 26 1,plant_4 18 25 1,tree_5 17 26 1,#humanoids:12 12 0.0 suspect handgun ,12 11 1.08 suspect machine_gun ,13 11 -0.83 suspect shotgun ,13 10 0.19 suspect shotgun ,15 12 0.0 suspect handgun ,14 9 1.43 suspect shotgun ,15 11 3.7 suspect shotgun ,13 13 4.54 suspect handgun ,18 17 0.0 suspect handgun ,19 17 0.0 suspect machine_gun ,22 17 4.83 suspect handgun 15>16>1.0!19>12>1.0!,24 17 4.61 suspect shotgun ,26 24 0.0 suspect handgun ,22 26 0.0 suspect machine_gun ,24 26 0.0 suspect machine_gun ,24 23 0.0 suspect shotgun ,22 23 0.0 suspect machine_gun ,16 17 0.0 suspect shotgun ,14 17 0.0 suspect shotgun ,10 15 0.0 suspect shotgun ,11 23 0.0 suspect shotgun ,14 23 0.0 suspect machine_gun ,11 22 0.0 suspect shotgun ,12 23 0.0 suspect handgun ,11 20 0.0 suspect shotgun ,27 17 0.0 suspect machine_gun ,20 29 0.0 suspect machine_gun ,16 10 3.68 suspect machine_gun ,23 30 0.0 vip vip_hands,19 21 4.59 civilian civ_hands,23 21 4.73 civilian civ_hands,20 19 3.95 suspect shotgun ,24 19 3.7 suspect machine_gun ,21 12 3.05 spy yumpik,15 23 0.4 suspect shotgun ,17 23 3.03 suspect shotgun ,10 20 -1.23 suspect handgun ,10 19 0.08 suspect handgun ,10 18 0.89 suspect machine_gun ,9 18 0.82 suspect machine_gun ,26 17 4.57 suspect shotgun ,27 18 1.87 suspect machine_gun ,26 18 1.94 suspect machine_gun ,27 19 1.92 suspect shotgun ,26 19 1.78 suspect handgun ,26 20 2.01 suspect shotgun ,27 20 2.07 suspect handgun ,25 16 -1.15 suspect shotgun 26>19>1.0!25>16>1.0!26>22>1.0!22>24>1.0!20>23>1.0!23>24>1.0!25>24>1.0!26>23>1.0!26>24>1.0!,27 16 4.03 suspect handgun ,27 15 3.28 suspect shotgun ,25 15 1.3 suspect handgun ,26 16 1.44 suspect shotgun ,26 15 4.57 suspect handgun ,19 20 4.41 suspect machine_gun ,19 19 4.8 suspect shotgun ,23 20 4.35 suspect shotgun ,23 19 4.63 suspect handgun ,20 12 2.15 spy yumpik,#light_sources:21 30 2,14 9 2,9 20 3,10 17 3,11 15 3,11 15 3,10 16 3,13 16 3,12 16 3,13 16 3,14 17 3,14 17 3,14 15 3,21 15 3,19 16 3,15 15 3,26 15 3,27 15 3,26 16 3,12 22 3,13 20 3,12 11 3,13 11 3,15 10 3,16 12 3,15 13 3,16 12 3,15 9 3,15 9 3,15 9 3,16 10 3,16 10 3,12 17 3,12 17 3,12 18 3,15 23 3,17 23 3,18 23 3,19 23 3,24 25 3,23 25 3,23 23 3,21 12 3,21 14 3,19 20 3,18 20 3,18 19 3,19 18 3,19 18 3,19 18 3,23 29 3,24 29 3,20 30 3,22 20 3,24 20 3,23 18 3,23 18 3,23 18 3,23 27 3,23 28 3,25 24 3,25 24 3,27 19 3,26 23 3,20 26 3,20 25 3,17 27 3,19 26 3,15 28 3,15 28 3,15 28 3,#marks:14 13 excl_2,19 15 excl,26 16 question,19 19 question,12 19 excl_2,23 26 excl,#windows:15 28 3,20 26 3,#permissions:slime_grenade 1,draft_grenade 0,wait -1,lightning_grenade 0,smoke_grenade 8,sho_grenade 0,scarecrow_grenade 1,scout 8,flash_grenade 4,feather_grenade 0,stun_grenade 4,blocker 5,rocket_grenade 0,mask_grenade 0,#scripts:message=This is Site 39.,message=We were able to sneak in two of you. Make it count.,focus_lock_camera=000000,focus_lock_camera=1.17 1.6 0.3,message=This is your target.,focus_lock_camera=1.0 0.76 0.3,unlock_camera=null,#interactive_objects:exit_point 26 15,#signs:#goal_manager:interrogate_vip#game_rules:hard def#\n";
    }


    /**
     * Returns a constant author string kept outside the level code, which carries no author field
     * of its own. Changing it leaves getLevelCode untouched.
     */
    @Override
    public String getAuthor() {
        return "Place Holder";
    }

}
