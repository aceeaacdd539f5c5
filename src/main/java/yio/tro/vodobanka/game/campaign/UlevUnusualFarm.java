/*
 * Defines another packaged user level as constant data: a display name, an author label and a
 * serialized level string, each exposed through an AbstractUserLevel override. The string uses the
 * same header, key:value sections, '#' section ends and ',' entry separators as the other level.
 * It is returned as is, without any parsing in this class.
 */
package yio.tro.vodobanka.game.campaign;

/**
 * Holds only the code field, so all instances behave the same unless that field is reassigned.
 */
public class UlevUnusualFarm extends AbstractUserLevel{

    /**
     * Independent of the embedded level data: the code's map_name section reads Autosave. A reader
     * that takes its title from the string would show that instead of this name.
     */
    @Override
    public String getName() {
        return "Unusual Farm";
    }

    /**
     * Returns the field's current value on each call. The field is package-private and not final,
     * so other classes in this package could reassign it and change what later calls return. The
     * scripts section mixes message entries with keyed commands such as reveal_room (two
     * integers), focus_lock_camera (three decimals, the same shape as the camera section) and
     * unlock_camera (one integer).
     */
    @Override
    public String getLevelCode() {
        // As with the other level, a call from the superclass constructor would get null, since
        // this field is assigned only after super() returns.
        return code;
    }

    /**
     * Plain constant label, not read from the level code.
     */
    @Override
    public String getAuthor() {
        return "Demo Maker";
    }

    /**
     * Unlike the other level's code, this string ends with a newline after the final '#'. In the
     * humanoids section, suspect entries end with a space after the weapon. Two of them fill that
     * slot with a sequence of points joined by '!', each point made of three '>'-separated
     * numbers, e.g. "3>12>1.0!". Swat entries carry an extra false token. Box entries list their
     * contents as names joined by '>', while evidence and fake_suitcase entries hold only two
     * integers. The light_sources list repeats some entries, such as 10 22 4, as separate items.
     */
    String code =  "vodobanka_level_code#" +
            "map_name:Autosave#" +
            "general:normal#" +
            "camera:0.68 1.27 1.7#" +
            "cells:0 0 4 6 grass,0 6 2 5 grass,0 11 1 17 grass,1 11 2 1 squares_3,1 12 1 16 grass,2 6 1 1 grass,2 7 6 1 ground_1,2 8 1 6 squares_3,2 14 6 6 grass,2 20 1 8 grass,3 6 3 3 ground_1,3 9 2 3 rhomb_1,3 12 2 1 ground_1,3 13 3 1 squares_3,3 20 7 3 yellow,3 23 8 5 grass,4 0 2 1 grass,4 1 2 5 rhomb_1,5 9 1 3 ground_1,5 12 1 2 squares_3,6 0 3 2 ground_1,6 2 1 2 grass,6 4 5 3 ground_1,6 8 1 5 squares_3,6 13 6 4 grass,7 2 3 5 ground_1,7 8 1 1 ground_1,7 9 1 2 squares_3,7 11 5 6 grass,8 7 1 10 grass,9 0 10 1 grass,9 1 1 7 ground_1,9 8 1 12 grass,10 1 9 2 grass,10 3 1 7 ground_1,10 10 1 9 grass,10 19 7 4 diagonal_1,11 3 8 3 grass,11 6 1 5 ground_1,11 17 1 2 grass,11 23 5 2 diagonal_1,11 25 1 3 grass,12 6 7 1 grass,12 7 1 12 ground_1,12 25 2 1 diagonal_1,12 26 7 2 grass,13 7 6 4 grass,13 11 1 8 ground_1,14 11 5 3 grass,14 14 1 2 ground_1,14 16 5 3 grass,14 25 5 3 grass,15 14 4 5 grass,16 23 3 5 grass,17 19 2 9 grass,#" +
            "walls:0 0 17 1,0 0 20 0,1 11 1 1,1 11 1 0,1 12 1 1,1 19 4 0,1 23 10 1,2 8 1 1,2 8 3 0,3 10 2 1,3 11 2 1,2 12 2 0,2 14 4 1,4 5 2 1,3 9 1 0,3 12 2 1,3 19 4 0,4 20 5 1,4 1 2 0,4 4 1 0,4 6 2 1,5 20 1 0,5 22 1 1,5 22 1 0,5 9 1 0,5 21 1 1,6 1 2 0,6 4 1 0,6 8 1 1,7 9 1 1,6 13 1 1,6 13 1 0,7 20 1 0,7 22 1 1,7 22 1 0,7 8 1 0,7 11 1 1,7 11 2 0,8 17 1 1,8 17 3 0,7 21 1 1,8 9 2 0,9 22 1 0,9 17 4 0,10 19 3 1,10 19 4 0,11 23 2 0,11 25 1 1,12 25 1 0,12 26 2 1,14 19 3 1,14 25 2 1,14 25 1 0,16 23 1 1,16 23 2 0,17 0 23 0,#" +
            "doors:13 19 2,3 8 2,4 8 2,5 8 2,3 11 3,5 11 3,3 10 3,5 10 3,3 9 2,4 9 2,4 5 3,6 5 3,4 3 3,6 3 3,4 1 2,5 1 2,3 20 2,9 20 2,6 21 2,6 22 2,8 22 2,8 21 2,1 19 2,2 19 2,#" +
            "furniture:desk_9 10 22 1,armchair_5 3 11 3,armchair_5 4 11 3,armchair_5 3 10 3,armchair_5 4 10 3,desk_2 7 10 1,desk_2 7 9 3,desk_5 6 10 1,desk_3 6 11 1,desk_2 6 12 1,desk_1 5 13 1,desk_2 4 13 2,desk_2 3 13 0,desk_1 2 13 0,armchair_5 4 5 3,armchair_5 5 5 3,box_4 1 22 0,box_2 2 22 1,box_5 1 21 0,box_1 2 21 3,box_2 2 20 0,box_3 1 20 0,toilet_1 7 22 1,toilet_2 7 20 3,toilet_2 5 20 3,toilet_1 5 22 1,shower_1 9 22 1,shower_1 3 22 0,sink_1 4 22 1,sink_1 3 21 0,shower_1 4 20 2,pipe_straight 4 19 1,pipe_corner 4 18 0,pipe_straight 5 19 1,pipe_fork 5 18 3,pipe_straight 6 18 2,pipe_fork 7 18 3,pipe_straight 7 19 1,pipe_corner 3 23 1,pipe_fork 4 23 1,pipe_fork 5 23 1,pipe_straight 6 23 2,pipe_fork 7 23 1,pipe_straight 8 23 2,pipe_fork 9 23 1,pipe_straight 10 23 2,pipe_corner 11 23 3,pipe_straight 11 24 1,desk_16 13 22 1,desk_11 13 23 1,desk_16 13 21 1,desk_11 13 20 3,sofa_3 14 23 2,sofa_4 14 22 2,board_1 11 25 3,lamp_1 10 19 0,lamp_1 11 19 0,lamp_1 12 19 0,#" +
            "humanoids:3 11 1.77 suspect handgun ,4 11 1.28 suspect fist ,3 10 2.96 suspect fist ,4 10 0.14 suspect fist ,6 1 2.01 spy yumpik,6 2 1.82 spy yumpik,6 3 1.52 spy yumpik,7 1 2.33 spy yumpik,7 2 2.39 spy yumpik,7 3 2.07 spy yumpik,8 1 2.23 swat pacifier false,8 2 2.31 swat pacifier false,8 3 2.3 swat pacifier false,9 3 2.41 swat pacifier false,9 2 1.33 swat pacifier false,9 1 2.23 swat pacifier false,4 1 0.85 spy yumpik,4 2 0.56 spy yumpik,4 3 -0.09 spy yumpik,4 4 -1.04 spy yumpik,5 4 4.71 swat pacifier false,5 3 4.71 swat pacifier false,5 2 4.71 swat pacifier false,5 1 3.6 swat pacifier false,4 5 1.45 vip vip_hands,5 5 1.78 vip vip_hands,1 21 -1.38 suspect fist ,12 22 -1.43 suspect handgun ,12 23 -1.28 suspect machine_gun ,12 21 -0.87 suspect shotgun ,12 20 -1.07 suspect shotgun ,14 23 4.45 suspect shotgun ,14 22 4.55 suspect shotgun ,14 21 4.19 suspect shotgun ,14 20 4.41 suspect handgun ,15 20 3.96 suspect machine_gun ,15 21 3.7 suspect machine_gun ,15 22 3.91 suspect shotgun ,15 23 3.93 suspect shotgun ,15 24 4.27 suspect shotgun ,14 24 4.21 suspect shotgun ,13 24 4.77 suspect handgun ,12 24 -1.24 suspect shotgun ,11 22 -1.33 suspect machine_gun ,11 21 -0.75 suspect shotgun ,11 20 -0.48 suspect handgun ,10 22 -0.68 suspect handgun ,10 21 -0.31 suspect shotgun ,10 20 -0.52 suspect handgun ,14 19 3.68 suspect machine_gun ,15 19 3.28 suspect handgun ,16 19 3.6 suspect handgun ,16 20 3.93 suspect machine_gun ,16 21 4.05 suspect machine_gun ,16 22 4.06 suspect handgun ,13 25 4.92 suspect shotgun ,12 25 -1.75 suspect shotgun ,5 22 -0.1 suspect shotgun ,7 22 -0.15 suspect handgun ,5 20 0.11 suspect machine_gun ,7 20 0.54 suspect shotgun ,3 21 3.23 suspect fist ,3 12 -0.92 suspect handgun 3>12>1.0!4>12>1.0!5>12>1.0!5>8>1.0!6>8>1.0!6>9>1.0!5>9>1.0!4>8>1.0!3>8>1.0!2>8>1.0!2>9>1.0!2>10>1.0!2>11>1.0!1>11>1.0!2>6>1.0!0>6>1.0!2>7>1.0!1>6>1.0!4>7>1.0!4>6>1.0!3>6>1.0!3>7>1.0!5>7>1.0!6>6>1.0!8>6>1.0!5>6>1.0!7>7>1.0!6>7>1.0!7>6>1.0!,4 12 -1.58 suspect machine_gun ,2 12 -0.97 suspect shotgun ,2 11 -0.38 suspect machine_gun 2>11>1.0!2>10>1.0!2>9>1.0!2>8>1.0!1>11>1.0!3>8>1.0!4>8>1.0!5>8>1.0!5>9>1.0!6>9>1.0!6>8>1.0!5>10>1.0!5>11>1.0!5>12>1.0!4>12>1.0!3>12>1.0!2>12>1.0!,5 8 2.29 suspect shotgun ,6 9 2.41 suspect shotgun ,#" +
            "light_sources:10 22 4,3 12 4,4 12 4,4 12 4,4 12 4,3 13 4,4 12 4,6 8 4,2 3 4,0 0 3,10 22 4,10 22 4,10 22 4,10 22 4,7 22 4,5 25 4,11 19 4,11 19 4,11 19 4,11 19 4,10 19 4,11 19 4,12 19 4,12 19 4,12 20 4,10 20 4,11 20 3,#" +
            "marks:2 19 excl,16 22 excl_2,3 20 question,8 21 question,6 22 question,8 20 question,6 20 question,12 21 excl_2,15 19 excl_2,12 25 excl_2,10 21 excl_2,13 24 excl_2,11 20 excl_2,15 21 excl_2,#" +
            "windows:3 12 2,4 12 2,3 9 3,5 9 3,3 10 2,4 10 2,4 6 2,5 6 2,#" +
            "permissions:mask_grenade 0,scarecrow_grenade -1,slime_grenade 0,flash_grenade -1,smoke_grenade -1,lightning_grenade 0,feather_grenade 0,stun_grenade -1,rocket_grenade -1,wait 5,blocker -1,scout -1,sho_grenade 0,draft_grenade 0,#" +
            "scripts:reveal_room=5 9,message=This is a farm,message=your mission is to kill or arrest the drug dealers.,message=The farm;,focus_lock_camera=0.19 0.51 0.47,message=is the principle,message=so... Go!,unlock_camera=6,message=and its unsanitary.,#" +
            "interactive_objects:box 3 9 civilian>civilian>civilian>civilian>civilian>civilian>civilian>civilian>civilian>civilian>,box 4 9 swat>swat>swat>swat>swat>swat>,evidence 2 13,evidence 4 13,evidence 5 13,evidence 6 12,evidence 6 11,box 3 13 flash>flash>flash>flash>scout>scout>,box 13 22 rocket>rocket>rocket>rocket>rocket>rocket>,fake_suitcase 17 14,fake_suitcase 18 14,fake_suitcase 17 13,fake_suitcase 18 13,fake_suitcase 17 12,#" +
            "signs:#" +
            "goal_manager:def#" +
            "game_rules:normal def#\n";
}
