/*
 * Defines another user-made level in the same shape, with constant overrides for the display name,
 * the serialized map and the author. No state is kept and no method depends on another. The order
 * of the getters in the class, with getName placed first, has no effect on behaviour.
 */
package yio.tro.vodobanka.game.campaign;

/**
 * Adds no fields or constructor, so instances are interchangeable and carry nothing beyond what
 * the constant getters return.
 */
public class UlevInternetCafe extends AbstractUserLevel{

    /**
     * Returns a fixed name. The map_name field inside the level code holds different, non-English
     * text, and this method does not consult it.
     */
    @Override
    public String getName() {
        return "Internet Cafe";
    }


    /**
     * As in the park level, the literal is split with + right after the #doors: label and folded
     * into one constant at compile time, so the join inserts nothing.
     */
    @Override
    public String getLevelCode() {
        // Sections follow the same label, colon and content layout separated by '#'. Here
        // goal_manager names interrogate_vip instead of null, and game_rules reads normal def.
        // interactive_objects lists boxes whose contents are '>'-terminated items, along with
        // fake_suitcase, evidence and exit_point entries. The humanoid roles include spy,
        // mafia_boss and vip beside suspects and civilians. Permissions pair each name with a
        // number, in a different order than the park level.
        return "vodobanka_level_code#map_name:игровой клуб#general:small#camera:0.58 0.9 0.99#cells:1 10 2 2 rhomb_1,1 12 1 4 yellow,1 16 4 2 diagonal_1,2 13 2 1 yellow,4 12 3 3 squares_2,4 19 3 3 red,7 2 9 9 tiles_1,7 11 8 13 tiles_1,12 24 3 7 tiles_1,15 21 3 1 ground_1,16 7 4 1 blue,18 5 2 5 blue,18 15 6 11 tiles_1,#walls:1 18 4 1,1 10 2 1,1 10 8 0,2 12 1 1,2 12 1 0,2 14 2 1,2 14 2 0,3 10 2 0,2 13 2 1,2 16 3 1,4 15 3 1,4 22 3 1,4 12 3 1,4 12 1 0,4 14 1 0,5 16 2 0,4 19 3 1,4 19 3 0,7 24 5 1,7 2 9 1,7 2 11 0,7 14 6 0,7 21 3 0,12 31 3 1,12 24 7 0,15 11 1 1,15 11 10 0,15 22 3 1,15 22 9 0,16 2 5 0,16 8 2 1,16 8 3 0,15 21 3 1,16 7 2 1,18 10 2 1,18 26 6 1,18 5 2 1,18 5 2 0,18 8 2 0,18 15 6 1,18 15 6 0,18 22 4 0,20 5 5 0,24 15 11 0,#doors:" +
                "7 13 3,13 24 2,14 24 2,12 24 2,7 20 3,4 13 3,1 16 2,1 12 2,15 21 3,18 21 3,16 7 3,#furniture:sofa_7 6 14 2,lamp_6 14 16 2,lamp_11 14 11 2,lamp_9 15 9 0,lamp_10 7 16 1,lamp_10 10 23 1,lamp_6 7 22 1,lamp_5 7 8 0,lamp_8 7 4 1,lamp_5 15 5 1,lamp_8 14 3 2,lamp_6 8 3 0,box_4 13 2 2,desk_comp_1 12 12 2,desk_comp_1 9 12 0,desk_comp_1 12 10 2,desk_comp_1 8 10 0,desk_comp_1 12 17 2,desk_comp_1 9 17 0,desk_comp_1 12 15 2,desk_comp_1 9 15 0,desk_comp_1 9 20 0,desk_comp_1 12 20 2,desk_comp_1 9 22 0,desk_comp_1 12 22 2,desk_comp_1 9 7 0,desk_comp_1 12 7 2,desk_comp_1 9 4 0,desk_comp_1 12 4 2,desk_9 14 22 3,desk_comp_1 11 2 3,sofa_6 4 20 0,desk_comp_1 5 20 2,box_4 23 25 2,box_4 23 24 1,box_4 23 21 3,box_4 23 20 1,box_4 23 19 0,box_4 23 18 3,box_4 23 17 1,box_4 23 16 3,box_4 23 15 0,box_2 21 18 0,box_2 19 16 3,box_1 20 22 3,box_1 19 17 3,box_5 21 15 1,box_2 21 17 1,box_3 22 17 1,box_1 21 19 3,bed_3 4 17 1,bed_2 4 16 1,sofa_6 3 17 1,tv_crt 3 16 3,box_4 23 23 3,box_4 23 22 2,box_2 21 21 1,box_5 22 23 2,box_2 20 17 3,box_1 20 20 1,desk_8 7 23 1,#humanoids:5 13 0.68 suspect machine_gun ,5 14 -0.91 suspect fist ,6 12 0.95 suspect fist ,5 12 1.0 suspect fist ,6 14 -1.66 suspect fist ,10 23 5.08 civilian civ_hands,11 23 0.62 civilian civ_hands,10 21 0.83 civilian civ_hands,11 20 3.71 civilian civ_hands,11 17 0.43 civilian civ_hands,10 14 4.13 civilian civ_hands,10 11 2.93 civilian civ_hands,10 8 1.79 civilian civ_hands,10 5 2.78 civilian civ_hands,12 6 1.75 civilian civ_hands,10 7 1.84 civilian civ_hands,9 7 1.75 civilian civ_hands,8 4 0.93 civilian civ_hands,9 10 1.53 civilian civ_hands,9 17 4.93 civilian civ_hands,9 20 0.39 civilian civ_hands,9 21 0.44 civilian civ_hands,8 22 4.24 civilian civ_hands,8 20 0.56 civilian civ_hands,8 18 1.57 civilian civ_hands,8 16 3.68 civilian civ_hands,8 13 1.09 civilian civ_hands,10 10 3.12 civilian civ_hands,12 7 3.09 civilian civ_hands,13 5 2.55 civilian civ_hands,13 4 2.37 civilian civ_hands,14 6 2.37 civilian civ_hands,13 9 0.98 civilian civ_hands,13 12 2.13 civilian civ_hands,13 14 1.74 civilian civ_hands,13 17 1.68 civilian civ_hands,13 20 2.27 civilian civ_hands,13 22 0.99 civilian civ_hands,9 18 0.36 civilian civ_hands,8 6 2.44 civilian civ_hands,9 4 1.76 civilian civ_hands,10 3 2.11 civilian civ_hands,14 4 2.41 civilian civ_hands,15 8 2.22 civilian civ_hands,14 10 2.02 civilian civ_hands,12 11 2.54 civilian civ_hands,11 14 3.17 civilian civ_hands,11 15 1.63 civilian civ_hands,13 25 4.54 spy yumpik,13 27 4.05 spy yumpik,13 29 3.6 spy yumpik,12 30 -0.54 spy yumpik,12 29 4.91 spy yumpik,14 29 4.54 spy yumpik,14 21 2.0 suspect fist ,4 20 -0.7 mafia_boss fist ,1 11 0.69 civilian civ_hands,2 11 2.2 civilian civ_hands,1 10 1.16 civilian civ_hands,2 10 3.07 suspect handgun ,7 19 -0.04 suspect handgun ,7 21 3.57 suspect handgun ,2 16 3.86 vip vip_hands,4 13 -0.04 suspect handgun ,18 9 4.76 civilian civ_hands,19 8 3.4 civilian civ_hands,19 9 3.24 civilian civ_hands,18 8 3.12 civilian civ_hands,18 7 3.35 civilian civ_hands,18 6 2.93 civilian civ_hands,18 5 3.33 civilian civ_hands,19 5 3.55 civilian civ_hands,19 7 3.91 civilian civ_hands,19 6 3.19 civilian civ_hands,17 7 2.72 civilian civ_hands,16 7 3.19 suspect machine_gun ,#light_sources:0 0 4,8 12 4,8 18 4,20 21 4,2 16 1,#marks:5 13 excl_2,7 2 excl,4 20 excl_2,1 10 question,14 13 question,#windows:1 18 2,4 21 3,4 19 3,4 20 3,#permissions:wait -1,stun_grenade 1,draft_grenade 10,mask_grenade 2,scout 10,rocket_grenade 3,lightning_grenade 1,flash_grenade 5,smoke_grenade 3,scarecrow_grenade 0,sho_grenade 5,feather_grenade 2,blocker 4,slime_grenade 5,#scripts:-#interactive_objects:box 14 13 suspect>suspect>suspect>suspect>suspect>swat>,fake_suitcase 7 2,box 18 25 flash>stun>sho>draft>,box 19 25 civilian>civilian>civilian>civilian>civilian>civilian>civilian>civilian>civilian>,box 18 24 swat>,evidence 18 20,exit_point 22 15,#signs:#goal_manager:interrogate_vip#game_rules:normal def#";
    }

    /**
     * Returns a constant. The level code carries no author field, so this value lives only here.
     */
    @Override
    public String getAuthor() {
        return "Tilesmith";
    }
}
