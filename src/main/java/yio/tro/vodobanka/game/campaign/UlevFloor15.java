/*
 * Defines a second user level in the same way, through fixed strings for name, level code and
 * author, with no fields or shared state. Its level code fills in more sections than a plain
 * layout. Cells use several floor types, and the light sources, marks and windows sections have
 * entries. Some humanoid entries also carry extra segments joined by '>' and '!'.
 */
package yio.tro.vodobanka.game.campaign;

public class UlevFloor15 extends AbstractUserLevel {

    /**
     * Display name only; the level code's map_name field reads empty, so the two are not tied
     * together.
     */
    @Override
    public String getName() {
        return "Floor 1.5";
    }


    /**
     * Returns the layout as one '#'-separated literal. The humanoids section mixes three spy
     * entries at 7 1, 8 1 and 9 1 with civilians and suspects. Five suspect entries end in runs
     * such as 10>22>1.0!12>24>1.0!, where each run is a group of three '>'-joined values closed by
     * '!'. The one other suspect entry, at 14 15, has only a space after its weapon. The goal
     * section names defuse_suitcase, and the interactive objects section lists a real_suitcase at
     * 10 27. The game_rules section reads expert train, not the normal def used by the other
     * level.
     */
    @Override
    public String getLevelCode() {
        return "vodobanka_level_code#map_name:empty#general:tiny#camera:0.45 0.37 0.43#cells:3 13 3 5 green,3 18 3 11 yellow,4 1 10 8 blue,6 9 6 4 blue,6 13 6 6 red,6 19 4 3 red,6 22 2 4 ground_1,6 26 3 3 yellow,8 22 5 3 green,9 26 2 3 rhomb_1,10 20 2 2 red,11 19 1 3 red,12 13 5 9 yellow,13 22 4 4 ground_1,#walls:3 26 2 1,3 29 8 1,4 9 2 1,3 13 4 1,3 13 16 0,4 1 3 1,4 1 8 0,4 18 2 1,6 22 3 1,6 9 4 0,6 14 5 0,6 20 6 0,6 26 5 1,8 13 9 1,8 25 5 1,8 22 1 0,8 24 1 0,10 19 1 1,10 19 1 0,10 20 1 1,9 26 1 0,9 28 1 0,10 1 4 1,10 10 1 0,10 22 2 1,11 26 3 0,12 9 2 1,12 9 9 0,11 10 1 0,11 19 1 0,12 19 3 0,14 1 8 0,13 22 4 1,13 22 3 0,17 13 9 0,#doors:6 19 3,5 26 2,6 13 3,12 18 3,9 22 2,3 18 2,12 22 2,8 1 2,9 1 2,7 1 2,8 23 3,10 11 2,9 27 3,7 13 2,#furniture:chair_1 3 20 0,plant_1 3 22 3,plant_7 5 21 2,nightstand_2 5 22 2,chair_4 3 25 1,chair_2 5 23 2,chair_3 3 26 3,armchair_1 3 27 0,plant_3 5 28 3,plant_7 7 28 0,nightstand_1 8 13 3,desk_5 10 13 3,sofa_2 11 13 3,sofa_2 11 14 2,armchair_1 11 16 2,plant_1 7 21 2,armchair_1 10 20 3,sofa_6 11 21 2,bush_1 3 14 1,desk_5 3 15 0,plant_5 5 15 3,nightstand_3 5 17 1,desk_1 9 24 2,chair_2 10 24 1,stove_1 11 24 1,bed_pink_2 12 13 0,bed_pink_3 13 13 2,shelves_1 12 14 0,bed_pink_1 16 17 3,bed_pink_3 16 18 1,bed_pink_4 14 21 0,bed_pink_3 15 21 2,plant_6 6 22 0,plant_4 6 25 3,tree_4 13 23 2,tree_1 14 23 0,bush_1 14 24 0,tree_1 14 25 3,tree_1 15 22 1,bush_1 15 25 1,tree_1 16 25 2,lamp_11 9 12 1,lamp_10 13 4 2,lamp_10 5 1 3,desk_14 11 9 0,desk_5 9 9 2,desk_3 10 9 0,desk_9 11 11 2,desk_16 14 19 1,desk_16 14 18 1,desk_16 14 17 1,desk_11 14 20 1,desk_11 14 16 3,chair_3 15 20 2,chair_3 15 19 2,chair_3 15 18 2,chair_3 15 17 2,chair_3 15 16 2,chair_3 13 20 0,chair_3 13 19 0,chair_3 13 18 0,chair_3 13 17 0,chair_3 13 16 0,armchair_5 14 15 3,#humanoids:4 20 1.55 civilian civ_hands,4 15 1.69 civilian civ_hands,12 20 4.16 civilian civ_hands,12 23 3.8 suspect shotgun 10>22>1.0!12>24>1.0!8>24>1.0!8>22>1.0!,9 20 3.07 suspect handgun 6>20>1.0!8>19>1.0!10>13>1.0!11>18>1.0!,4 13 0.0 suspect machine_gun 5>15>1.0!3>14>1.0!3>16>1.0!,9 14 2.11 suspect handgun 7>18>1.0!8>15>1.0!6>21>1.0!16>16>1.0!,10 14 2.47 suspect handgun 8>19>1.0!9>16>1.0!10>16>1.0!8>24>1.0!,13 20 1.89 civilian civ_hands,13 19 1.73 civilian civ_hands,13 18 2.93 civilian civ_hands,13 17 2.8 civilian civ_hands,13 16 2.14 civilian civ_hands,15 20 3.65 civilian civ_hands,15 19 3.31 civilian civ_hands,15 18 2.17 civilian civ_hands,15 17 2.52 civilian civ_hands,15 16 2.35 civilian civ_hands,14 15 1.83 suspect shotgun ,10 10 4.62 civilian civ_hands,10 8 1.26 civilian civ_hands,10 7 1.68 civilian civ_hands,10 6 1.33 civilian civ_hands,7 1 4.71 spy yumpik,8 1 -0.42 spy yumpik,9 1 1.47 spy yumpik,#light_sources:4 21 3,3 19 3,5 18 3,3 26 3,8 28 3,10 20 3,6 20 3,5 16 3,5 14 3,11 22 3,10 22 3,16 21 3,15 17 3,#marks:4 19 question,4 17 question,5 14 excl,10 23 excl,14 15 excl_2,8 28 question,8 26 question,#windows:4 29 2,4 13 2,14 22 2,#permissions:stun_grenade 0,scarecrow_grenade 0,feather_grenade 0,draft_grenade 0,scout 2,sho_grenade 0,blocker 2,lightning_grenade 0,smoke_grenade 0,slime_grenade 1,mask_grenade 0,rocket_grenade 0,wait -1,flash_grenade 0,#scripts:message=floor 1,focus_lock_camera=0.47 0.46 0.52,trigger_message=8 27 elevator,unlock_camera=null,#interactive_objects:real_suitcase 10 27,#signs:#goal_manager:defuse_suitcase#game_rules:expert train#";
    }


    /**
     * Author credit is a plain constant and plays no part in the level code.
     */
    @Override
    public String getAuthor() {
        return "Player Three";
    }
}
