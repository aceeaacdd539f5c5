/*
 * Supplies one user-made level as fixed strings by overriding AbstractUserLevel: a title, a level
 * code and an author credit. The class keeps no fields and does no work beyond returning literals,
 * so the methods are independent and the order of calls does not matter. The map_name inside the
 * level code reads empty, so within this class the title returned by getName is the only place
 * that carries the level's name.
 */
package yio.tro.vodobanka.game.campaign;

public class UlevKorupsi extends AbstractUserLevel{

    @Override
    public String getName() {
        return "Korupsi";
    }


    /**
     * Returns the layout and rules as one concatenated literal whose sections run from cells
     * through game_rules, each closed by '#', with commas between entries. Some breaks between
     * pieces fall in the middle of an entry, such as between a chair_3 name and its numbers, so
     * splitting or joining pieces must keep every character, spaces included.
     */
    @Override
    public String getLevelCode() {
        // Several humanoid entries end with a space before the comma, and the box entry in
        // interactive_objects lists five smoke items, each followed by '>'. The scripts section
        // holds six message entries, the goal_manager value is interrogate_vip and the rules value
        // is hard def. Unlike the other two levels, this literal ends at the final '#' with no
        // newline.
        return "vodobanka_level_code#map_name:empty#general:tiny#camera:0.43 0.54 0.5#cells:0 0 7 6 grass,0 6 1 26" +
                " grass,1 6 2 4 yellow,1 10 3 22 grass,3 6 4 4 grass,4 10 2 3 grass,4 13 2 6 yellow,4 19 15 13 " +
                "grass,6 10 3 3 cyan,6 13 6 6 squares_3,7 0 3 4 grass,7 4 1 6 yellow,8 4 6 2 squares_1,8 6 11 4 " +
                "grass,9 10 3 3 purple,10 0 9 2 grass,10 2 2 2 red,12 2 7 2 grass,12 10 7 22 grass,14 4 5 28 " +
                "grass,#walls:1 6 3 0,1 9 2 1,1 10 2 1,3 6 3 0,4 13 3 1,4 13 6 0,4 14 1 1,4 15 1 1,4 16 1 1,4 17 1 " +
                "1,4 18 1 1,4 19 8 1,6 10 1 1,6 10 8 0,7 4 3 1,7 4 6 0,8 10 4 1,8 6 6 1,8 6 4 0,8 13 2 1,10 2 2 1," +
                "10 2 2 0,9 10 3 0,11 4 3 1,11 13 1 1,12 2 2 0,12 10 9 0,#doors:6 18 3,14 5 3,14 4 3,10 4 2,8 5 3," +
                "8 4 3,7 10 2,10 13 2,7 13 2,1 6 2,2 6 2,3 9 3,1 9 3,#furniture:box_2 10 2 1,sofa_3 10 5 1,sofa_4 11 " +
                "5 1,nightstand_1 12 5 1,nightstand_1 9 5 1,desk_comp_1 6 12 1,chair_1 6 11 3,chair_3 8 12 2,chair_3 " +
                "8 11 2,chair_3 8 10 2,desk_comp_1 8 18 2,desk_comp_1 8 17 2,desk_comp_1 8 16 2,desk_comp_1 8 15 2," +
                "desk_comp_1 8 14 2,desk_comp_1 9 18 0,desk_comp_1 9 17 0,desk_comp_1 9 16 0,desk_comp_1 9 15 0," +
                "desk_comp_1 9 14 0,chair_2 7 18 0,chair_2 7 17 0,chair_2 7 16 0,chair_2 7 15 0,chair_2 7 14 0," +
                "chair_2 10 18 2,chair_2 10 17 2,chair_2 10 16 2,chair_2 10 15 2,chair_2 10 14 2,switch_box 11 " +
                "2 3,desk_comp_1 10 11 1,nightstand_2 11 12 2,toilet_1 4 18 0,toilet_1 4 17 0,toilet_1 4 16 0," +
                "toilet_1 4 15 0,toilet_1 4 14 0,toilet_1 4 13 0,chair_1 10 10 3,#humanoids:6 13 -0.41 suspect " +
                "machine_gun ,11 13 2.4 suspect handgun ,6 18 -0.89 suspect handgun ,11 18 4.08 suspect handgun ," +
                "13 5 3.6 suspect shotgun ,9 5 3.14 suspect shotgun ,8 5 0.0 suspect machine_gun ,7 9 1.57 suspect " +
                "handgun ,6 10 1.19 suspect machine_gun ,9 10 0.0 suspect shotgun ,11 10 0.0 suspect shotgun " +
                ",10 14 0.0 mimic fist,11 14 0.0 mimic fist,9 13 3.39 civilian civ_hands,10 18 4.21 civilian " +
                "civ_hands,10 17 4.71 civilian civ_hands,10 16 4.71 civilian civ_hands,10 15 4.71 civilian " +
                "civ_hands,7 14 -0.41 civilian civ_hands,7 15 4.71 civilian civ_hands,7 16 -0.81 civilian " +
                "civ_hands,7 17 2.55 civilian civ_hands,7 18 3.14 civilian civ_hands,8 11 2.16 civilian civ_hands," +
                "4 13 1.28 civilian civ_hands,10 10 0.0 vip vip_hands,10 3 1.77 spy yumpik,11 12 2.37 mafia_boss fist " +
                ",10 12 1.84 mafia_boss fist ,#light_sources:9 12 2,8 7 3,15 12 3,1 6 3,2 8 3,2 7 3,1 9 3,1 9 3," +
                "1 9 3,4 18 3,5 14 3,4 18 3,6 10 3,6 11 3,7 10 3,11 18 3,7 17 3,8 18 3,7 8 3,7 6 3,7 6 3,8 5 3,9 5 " +
                "3,8 4 3,9 10 3,9 10 3,10 12 3,11 12 3,10 12 3,11 11 3,11 11 3,10 3 3,11 3 3,13 2 1,#marks:13 31 " +
                "question,4 26 excl,2 7 question,7 10 question,13 4 question,9 10 question,7 14 excl,5 14 excl_2," +
                "#windows:8 7 3,10 6 2,13 6 2,13 4 2,8 4 2,12 11 3,6 19 2,11 19 2,12 17 3,12 15 3,1 10 2,2 10 2,3 8 " +
                "3,3 7 3,1 8 3,1 7 3,8 8 3,6 10 2,#permissions:slime_grenade 0,draft_grenade 0,rocket_grenade 0," +
                "scout -1,flash_grenade -1,stun_grenade -1,lightning_grenade 0,smoke_grenade -1,scarecrow_grenade 0," +
                "feather_grenade 0,mask_grenade 0,wait -1,sho_grenade 0,blocker -1,#scripts:message=kasus korupsi ," +
                "message=kamu harus bunuh pelaku korupsi vip,message=kamu harus mencari 3 kertas bukti,message=dan " +
                "koper itu isinya 30 juta rupiah,message=dan kamu bunuh semua karyawan dan pelaku,message=tapi kamu " +
                "semangat ya,#interactive_objects:evidence 10 2,evidence 10 11,evidence 4 14,fake_suitcase 11 11," +
                "exit_point 2 7,box 11 3 smoke>smoke>smoke>smoke>smoke>,#signs:#goal_manager:interrogate_vip#game_rules:" +
                "hard def#";
    }


    /**
     * The credit string is independent of the title and of every section in the level code, so
     * changing it affects nothing else returned here.
     */
    @Override
    public String getAuthor() {
        return "Brenwick";
    }

}
