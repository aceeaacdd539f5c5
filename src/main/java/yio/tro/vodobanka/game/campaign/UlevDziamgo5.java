/*
 * Supplies one user-made level as three overridden getters on AbstractUserLevel: a display name,
 * an author and a level code string holding the whole map. The class keeps no state and each
 * getter returns a constant, so the methods can be called in any order and any number of times.
 * Layout, actors, items and scripted messages all live in the string from getLevelCode.
 */
package yio.tro.vodobanka.game.campaign;

/**
 * Declares no fields or constructor, so construction is the inherited default and instances differ
 * only through the overridden getters.
 */
public class UlevDziamgo5 extends AbstractUserLevel{

    @Override
    public String getName() {
        // The display name is a fixed literal, separate from the map_name entry inside the level
        // code, so editing one leaves the other unchanged.
        return "Helpless";
    }


    @Override
    public String getAuthor() {
        // Returns null rather than a name, so any caller that shows or compares the author gets no
        // value for this level.
        return null;
    }


    @Override
    public String getLevelCode() {
        // The code is one '#'-separated record: after the leading tag come named sections such as
        // cells, walls, doors, furniture, humanoids, permissions, scripts and interactive_objects,
        // each written as "name:" followed by comma-separated entries with space-separated fields.
        // Humanoid entries may end with groups like "7>19>1.0!", and entries without them keep a
        // trailing space before the comma. Every piece is a literal, so the + joins fold into one
        // constant at compile time; splits fall at commas within a section, so pieces must join
        // with no added characters.
        return "vodobanka_level_code#map_name:'Helpless' -Velmorin#general:small#camera:0.74 1.03 1.17#cells:6 15 3 5 yellow,9 7 4 4 yellow,9 16 12 4 yellow,10 13 5 9 yellow,13 7 12 1 yellow,15 4 10 7 yellow,15 20 2 2 yellow,16 3 8 9 yellow,17 2 6 11 yellow,17 21 4 1 yellow,18 13 3 7 yellow,19 20 2 2 yellow,#walls:6 20 4 1,6 15 3 1,6 15 5 0,9 7 6 1,9 7 4 0,9 11 4 1,9 15 1 0,9 16 1 1,10 22 11 1,10 13 2 1,10 13 4 0,10 18 4 0,11 14 1 1,11 14 1 0,11 15 1 1,11 16 1 1,11 16 1 0,11 17 1 1,11 20 1 1,11 20 1 0,11 21 1 1,13 8 2 1,13 8 3 0,13 13 2 1,12 14 1 0,12 16 1 0,12 20 1 0,13 16 1 1,13 16 1 0,13 17 1 1,13 18 1 1,13 18 1 0,13 19 1 1,15 4 1 1,15 4 3 0,15 11 1 1,15 13 4 0,14 16 1 0,15 16 3 1,14 18 1 0,16 3 1 1,16 3 1 0,15 8 3 0,16 11 1 0,16 12 1 1,15 18 2 0,15 19 6 1,15 21 1 0,17 2 6 1,17 2 1 0,17 13 2 1,17 20 2 1,17 20 1 0,17 21 2 1,17 12 1 0,18 13 3 0,19 6 2 1,19 6 3 0,19 9 3 1,19 20 1 0,21 6 2 0,20 13 3 1,21 13 7 0,21 21 1 0,21 8 1 1,23 2 1 0,23 3 1 1,22 8 1 0,23 12 1 1,23 12 1 0,24 3 1 0,24 4 1 1,24 11 1 1,24 11 1 0,25 4 7 0,#doors:19 13 2,12 13 2,10 17 3,15 17 3,15 20 3,21 20 3,15 7 3,#furniture:bed_1 9 10 1,bed_2 9 9 1,box_3 9 7 1,pipe_straight 12 10 1,pipe_straight 12 9 1,pipe_corner 12 8 0,toilet_1 10 10 1," +
                "box_3 21 6 2,box_1 21 7 2,desk_3 24 10 3,desk_3 24 9 3,desk_3 24 8 1,desk_3 24 7 1,pipe_corner 23 11 0,pipe_straight 23 3 0,pipe_fork 22 2 0,pipe_corner 22 3 1," +
                "box_3 17 2 1,box_2 16 3 1,switch_box 16 11 0,switch_box 21 2 3,bench_3 19 2 3,bench_2 18 2 3,bench_1 20 2 3,desk_3 24 6 1,fridge_1 24 4 2,desk_5 24 5 1,chair_1 15 4 1," +
                "box_3 15 5 0,box_5 15 6 3,desk_16 7 15 1,desk_12 7 16 1,switch_box 8 19 1,pipe_straight 8 15 1,pipe_corner 8 16 1,pipe_fork 9 16 1,box_3 20 18 3,box_4 20 21 1," +
                "pipe_corner 15 16 2,training_apparatus_4 19 21 0,armchair_2 18 21 3,armchair_3 17 21 3,box_1 16 21 3,box_2 12 13 1,pipe_corner 13 13 1,pipe_straight 14 13 0,box_5 10 21 1,#humanoids:10 9 -0.17 spy yumpik,11 8 2.6 suspect fist ,6 15 0.0 vip vip_hands," +
                "6 19 -1.42 suspect shotgun 7>19>1.0!7>17>1.0!9>19>1.0!9>17>1.0!," +
                "9 19 3.95 suspect handgun 6>19>1.0!6>17>1.0!9>18>1.0!7>19>1.0!9>17>1.0!," +
                "8 17 3.74 suspect handgun 6>19>1.0!6>17>1.0!9>17>1.0!9>19>1.0!6>15>1.0!," +
                "7 18 -0.25 suspect shotgun 6>19>1.0!6>16>1.0!9>17>1.0!9>19>1.0!7>17>1.0!,12 14 1.18 suspect shotgun ,12 18 3.52 suspect shotgun ,10 19 4.47 suspect shotgun ," +
                "18 17 -1.21 suspect shotgun 16>17>1.0!19>17>1.0!19>14>1.0!17>16>1.0!20>18>1.0!,17 19 0.28 suspect handgun ,16 7 1.07 suspect handgun 17>9>1.0!22>10>1.0!23>7>1.0!19>11>1.0!,18 10 1.19 suspect shotgun 17>10>1.0!22>10>1.0!19>11>1.0!,21 10 3.57 suspect shotgun 17>10>1.0!21>10>1.0!," +
                "23 7 2.2 suspect machine_gun 17>8>1.0!20>9>1.0!22>10>1.0!18>10>1.0!,#light_sources:#marks:#windows:#permissions:scout 0,flash_grenade 0,mask_grenade 0,draft_grenade 0,wait -1,scarecrow_grenade 0,slime_grenade 0,feather_grenade 0,rocket_grenade 0,sho_grenade 0,blocker 0,smoke_grenade 0,lightning_grenade 0,stun_grenade 0," +
                "#scripts:focus_lock_camera=0.56 0.5 0.3,message=-'Helpless'                                  -By'Velmorin',message=-Hour: I lost track of time...        -Location: Some basement?          -Date: Meaby two weeks?,message=Brefing - I got kidnapped? I-I need to get out...,message=1-7 - 'I need to get out...'," +
                "focus_lock_camera=0.94 1.06 0.42,message=1-7 - 'But I for sure I will need a key...',focus_lock_camera=0.4 0.95 0.3,message=1-7 - 'I wonder where it is...',focus_lock_camera=0.55 0.52 0.3,unlock_camera=null," +
                "#interactive_objects:box 10 7 lightning>lightning>scout>,exit_point 20 20,box 19 18 flash>scout>," +
                "#signs:#goal_manager:null#game_rules:hard def#";
    }

}
