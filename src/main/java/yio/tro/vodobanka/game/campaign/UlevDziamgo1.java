/*
 * Supplies one user level as fixed data: a display name, a level-code string and an author value,
 * each returned by an override of AbstractUserLevel. Nothing is computed or stored in fields, so
 * every call returns the same literal, and changing the level means editing that string.
 */
package yio.tro.vodobanka.game.campaign;

public class UlevDziamgo1 extends AbstractUserLevel{


    @Override
    public String getName() {
        // Display name only; the map_name section inside the level code carries its own longer
        // title, so the two must be edited separately if they should match.
        return "Small house Raid";
    }


    @Override
    public String getLevelCode() {
        // The code begins with a format tag, then named sections such as cells, walls, doors,
        // furniture, humanoids, permissions and scripts, each opened by '#' and holding
        // comma-separated entries; straight double quotes in script messages must stay escaped as
        // \" in Java.
        return "vodobanka_level_code#map_name:Small house Raid -Kestrel#general:tiny#camera:0.27 0.54 0.3#cells:3 10 3 5 diagonal_2,6 7 6 2 yellow,6 10 1 2 diagonal_2,6 13 1 3 squares_2,7 9 1 5 squares_1,7 14 1 2 squares_2,8 10 5 2 tiles_1,8 12 4 2 squares_3,#walls:3 13 2 1,3 15 3 1,3 10 4 1,3 10 5 0,5 14 1 0,6 9 1 1,6 12 1 1,6 12 4 0,6 16 2 1,6 7 6 1,6 7 2 0,6 13 1 1,7 9 1 0,8 9 4 1,8 9 1 0,7 12 1 0,8 13 3 0,7 14 2 0,8 14 4 1,8 10 5 1,8 12 5 1,12 12 2 0,13 10 2 0,#doors:8 12 3,7 14 2,7 13 3,5 13 2,7 9 2,12 7 3,12 8 3,5 14 2,#furniture:shower_1 6 15 1,sink_1 6 14 0,armchair_3 11 12 2,armchair_2 11 13 2,tv_thin 8 13 0,nightstand_2 9 13 2,nightstand_2 10 13 0,stove_1 8 11 1,desk_2 10 11 2,desk_2 9 11 0,fridge_1 11 11 1,bed_pink_3 4 14 2,bed_pink_1 3 14 0,box_3 5 14 2,desk_comp_1 3 13 3,switch_box 6 8 0,pulpit 12 11 2,pulpit 12 10 2,toilet_1 7 15 1,armchair_2 3 12 1,armchair_3 4 12 1,#humanoids:4 14 -0.74 civilian civ_hands,11 12 3.12 civilian civ_hands,11 13 3.56 civilian civ_hands,6 15 -1.42 civilian civ_hands,4 13 1.51 suspect shotgun ,10 10 0.0 suspect handgun ,8 13 4.36 suspect machine_gun ,6 14 -0.94 suspect shotgun ,7 15 5.01 suspect fist ,8 8 2.68 swat pacifier false,9 8 3.05 swat pacifier false,10 8 -0.62 swat pacifier false,4 10 0.19 suspect machine_gun 5>11>1.0!4>11>1.0!3>10>1.0!5>10>1.0!,3 11 0.82 civilian civ_hands,#light_sources:9 10 1,8 13 1,6 8 2,#marks:#windows:3 10 3,3 11 3,13 10 3,13 11 3,12 13 3,12 12 3,3 14 3,#permissions:scout 1,flash_grenade 1,feather_grenade 0,slime_grenade 0,blocker 2,rocket_grenade 0,scarecrow_grenade 0,smoke_grenade 0,stun_grenade 3,mask_grenade 0,sho_grenade 0,lightning_grenade 0,wait -1,draft_grenade 0,#scripts:message=\"Alpha. This is HQ.\",message=\"A family has been taken hostage. Your mission is to secure the house.\",message=\"Remeber your ROE\",message=1-1 \"Moving in.\",focus_lock_camera=0.43 0.44 0.3,focus_lock_camera=0.5 0.44 0.3,message=\"With you 1-1.\",unlock_camera=null,#interactive_objects:evidence 9 11,#signs:#goal_manager:def#game_rules:hard train#\n";
    }


    @Override
    public String getAuthor() {
        // Returns null rather than a name, so code reading the author has to allow for null.
        return null;
    }
}
