/*
 * Supplies one user-made level by overriding the name, author and level-code accessors of
 * AbstractUserLevel, each returning constant text. The class holds no state, and its constructor
 * is empty. The level string is long, so it is written as a chain of literals joined with +. Those
 * literals together still form one '#'-sectioned description of cells, walls, doors, furniture,
 * people, lights, marks, permissions, scripts, objects and the goal.
 */
package yio.tro.vodobanka.game.campaign;

public class UlevBrokenTowerRescue extends AbstractUserLevel{

    /**
     * Nothing to initialise, because every value comes from the constant strings returned below.
     */
    public UlevBrokenTowerRescue() {
    }


    /**
     * Display title. The map_name entry inside the level code has extra words after this same
     * text, so the two strings differ and should not be used interchangeably.
     */
    @Override
    public String getName() {
        return "Broken Tower Rescue";
    }


    /**
     * The level code uses the same '#'-section layout as other user levels but is split across
     * several literals. The seams fall in the middle of sections (furniture, humanoids, marks,
     * permissions, interactive objects), so no single piece is a complete section. Each piece ends
     * exactly on a separator, such as a comma, a '!' or a section start, and the join adds no
     * characters. Keep a separator at every seam when editing, or two entries run together.
     */
    @Override
    public String getLevelCode() {
        // Unlike the plain humanoid entries, most suspect entries here carry a run of
        // 'x>y>number!' groups after the weapon. For example, the handgun suspect at 9 12 has
        // eighteen such groups. The box object at 11 19 lists eight suspect tokens joined by '>'.
        // The trigger_message script is anchored at 7 15, which is also the position of the door
        // entry "7 15 2". The defuse_suitcase goal sits alongside one fake_suitcase at 9 14 and
        // one real_suitcase at 10 44.
        return "vodobanka_level_code#map_name:Broken Tower Rescue FIXED#general:giant#camera:0.5 1.23 0.3#cells:0 6 12 2 yellow,0 12 2 3 tiles_1,1 5 11 3 yellow,2 8 6 14 rhomb_1,2 22 8 5 tiles_1,4 4 1 4 yellow,6 4 6 4 yellow,8 10 4 5 squares_1,8 21 2 6 tiles_1,8 35 5 6 yellow,8 44 5 1 yellow,8 48 5 1 yellow,9 15 3 2 squares_2,9 41 4 9 yellow,10 17 1 4 diagonal_2,10 21 2 2 tiles_1,10 25 1 2 tiles_1,10 50 3 1 yellow,11 3 1 5 yellow,11 18 1 2 yellow,11 23 2 1 tiles_1,11 25 1 1 squares_3,11 51 2 1 yellow,12 24 5 3 tiles_1,12 29 4 1 yellow,12 31 1 2 yellow,12 34 1 19 yellow,13 31 6 1 yellow,13 32 1 3 squares_3,13 35 7 1 yellow,13 40 6 1 yellow,14 21 3 6 tiles_1,14 28 2 2 yellow,14 32 5 1 yellow,14 34 6 2 yellow,15 27 1 15 yellow,16 28 2 2 green,16 37 3 5 yellow,18 28 2 2 rhomb_1,18 30 1 1 rhomb_1,18 33 1 9 yellow,20 29 1 2 rhomb_1,21 29 1 1 rhomb_1,#walls:0 0 12 1,0 0 8 0,0 8 3 1,0 12 2 1,0 12 3 0,0 15 3 1,0 35 20 0,2 27 9 1,2 8 5 0,2 14 13 0,3 14 1 1,3 14 1 0,2 22 2 1,3 16 1 1,4 14 1 0,4 15 3 1,5 22 3 1,7 8 5 1,8 8 4 0,8 10 4 1,8 13 9 0,8 15 1 1,8 21 2 1,8 35 4 1,9 17 1 1,9 15 2 0,10 15 2 1,10 17 4 0,11 17 1 1,11 17 1 0,11 20 1 1,11 21 1 1,12 3 5 0,12 10 7 0,11 18 1 1,12 18 2 0,11 19 2 0,12 27 3 1,12 30 3 1,12 33 1 1,12 31 3 1,12 31 2 0,12 34 1 1,12 34 2 0,12 36 3 1,13 36 4 0,13 41 2 1,13 41 12 0,14 21 3 1,14 33 1 1,13 40 2 1,14 28 1 1,14 34 1 1,15 42 4 1,15 27 2 0,16 27 1 1,16 27 2 0,16 28 4 1,15 30 1 0,16 30 2 1,16 30 1 0,15 32 3 0,16 33 2 1,15 36 4 0,16 36 2 1,16 36 1 0,15 41 1 0,17 21 6 0,16 31 3 1,16 32 3 0,16 34 2 1,16 37 2 1,17 29 1 1,18 30 1 0,19 30 1 1,19 30 4 0,18 33 1 0,18 36 4 0,19 36 1 1,19 36 6 0,20 28 1 0,20 31 1 1,19 34 1 1,20 34 2 0,20 29 2 1,20 30 1 0,22 29 1 0,#doors:5 8 2,4 8 2,6 8 2,3 8 2,2 13 3,7 15 2,8 12 3,4 22 2,10 17 2,10 18 2,10 20 2,10 21 2,3 15 3,4 15 3,11 18 3,9 15 2,15 27 2,16 29 3,15 29 3,15 31 3,16 31 3,16 35 3,15 35 3,18 29 3,18 33 2,18 34 2,18 36 2,15 37 2,18 40 3,18 41 2,13 40 3,15 40 3,#furniture:"+
                "desk_2 2 6 0,shower_1 7 7 3,desk_2 5 6 0,desk_2 3 6 2,desk_3 6 6 2,desk_2 7 6 2,pulpit 4 4 0,"+
                "pipe_straight 0 6 3,pipe_corner 0 7 1,pipe_corner 2 7 3,pipe_straight 1 7 2,pipe_straight 1 5 0,"+
                "pipe_corner 3 5 1,pipe_straight 2 5 2,lamp_9 11 4 2,lamp_9 11 6 2,lamp_6 10 7 1,pipe_corner 0 14 0,"+
                "pipe_corner 1 14 2,pipe_corner 1 12 3,pulpit 0 13 0,"+
                "bed_1 8 14 1,bed_2 8 13 1,desk_comp_1 3 14 3,pulpit 3 15 1,armchair_2 4 21 1,armchair_3 5 21 1,armchair_4 6 21 1,armchair_2 6 20 0,armchair_3 7 21 1,"+
                "sofa_3 7 19 0,sofa_4 7 20 0,sofa_4 11 22 1,sofa_3 10 22 1,desk_9 10 14 1,tv_thin 8 10 3,fridge_1 9 10 3,stove_1 10 10 3,plant_1 11 10 1,plant_2 11 14 1,"+
                "desk_3 17 28 2,desk_3 18 28 2,desk_13 16 28 2,desk_14 19 28 0,desk_9 18 30 1,bed_2 12 23 1,bed_1 12 24 1,desk_1 11 23 1,chair_3 13 26 1,chair_3 12 26 1,chair_3 14 26 1,chair_3 14 21 3,chair_3 11 21 3,desk_3 8 36 1,desk_3 8 37 1,desk_2 8 35 3,desk_5 8 38 3,desk_6 8 39 0,"+
                "chair_3 8 21 3,#humanoids:3 9 1.29 swat pacifier false,4 9 0.79 swat pacifier false,5 9 1.47 swat pacifier false,6 9 2.64 swat pacifier false,3 10 0.0 swat pacifier false,4 10 3.44 swat pacifier false,5 10 1.74 swat pacifier false,6 10 0.4 swat pacifier false,"+
                "0 13 0.0 civilian civ_hands,8 14 4.28 mafia_boss fist ,9 12 3.07 suspect handgun 9>12>10.0!8>12>1.0!9>13>1.0!10>13>1.0!10>14>1.0!9>14>1.0!9>11>1.0!"+
                "9>10>1.0!8>11>1.0!8>10>1.0!10>11>1.0!10>12>1.0!10>10>1.0!11>10>1.0!11>11>1.0!11>12>1.0!11>13>1.0!"+
                "11>14>1.0!,10 13 3.8 suspect shotgun 9>13>1.0!9>14>1.0!10>11>1.0!11>12>1.0!,9 13 3.93 suspect handgun 10>10>1.0!11>13>1.0!8>12>1.0!10>11>1.0!11>11>1.0!9>10>1.0!,"+
                "3 15 4.87 vip vip_hands,12 29 4.24 suspect fist 12>29>10.0!13>29>1.0!14>29>1.0!14>28>10.0!,20 30 3.31 suspect shotgun 18>29>1.0!21>29>1.0!20>30>10.0!20>29>1.0!,20 29 3.41 suspect fist 20>30>1.0!21>29>1.0!20>29>1.0!19>29>1.0!18>29>1.0!,"+
                "21 29 3.48 suspect handgun 20>30>1.0!20>29>1.0!21>29>1.0!,10 45 -0.73 suspect machine_gun 9>44>1.0!10>45>1.0!11>44>1.0!10>43>1.0!10>44>1.0!,9 44 -0.8 suspect machine_gun 9>44>1.0!10>45>1.0!11>44>1.0!10>43>1.0!10>44>1.0!,10 43 -0.94 suspect handgun 10>43>1.0!11>44>1.0!10>45>1.0!9>44>1.0!10>44>1.0!,"+
                "11 44 -1.55 suspect shotgun 10>44>1.0!9>44>1.0!10>45>1.0!11>44>1.0!10>43>1.0!,#light_sources:11 4 4,11 6 4,10 7 4,3 14 4,3 14 3,3 14 2,3 14 2,3 14 3,3 14 2,3 14 2,10 16 3,10 15 2,10 16 3,10 16 3,12 29 4,13 29 3,20 30 3,20 29 3,10 26 4,10 26 4,12 25 3,12 25 4,9 23 3,10 23 3,12 23 3,13 24 4,13 22 2,12 23 3,13 23 3,14 23 4,14 22 4,14 21 2,13 33 3,13 33 3,13 33 3,11 51 4,9 48 4,9 46 4,10 44 4,11 44 3,8 40 4,8 37 4,8 36 4,#marks:1 6 question,6 4 question,0 12 question,11 14 excl_2,9 16 excl_2,10 20 excl,3 15 excl_2,11 19 excl,"+
                "10 16 excl_2,11 16 excl_2,9 15 excl_2,10 15 excl_2,11 15 excl_2,10 18 question,10 17 question,"+
                "10 19 question,10 23 excl_2,11 24 excl_2,10 24 excl_2,"+
                "11 26 excl_2,10 22 excl,11 22 excl,12 21 excl_2,12 22 excl_2,13 21 excl_2,13 22 excl_2,13 23 excl_2,"+
                "12 24 excl,12 23 excl,11 23 excl,11 25 question,#windows:3 14 2,4 27 2,6 27 2,"+
                "#permissions:rocket_grenade 10,slime_grenade 3,lightning_grenade 4,wait 20,scarecrow_grenade 12,stun_grenade 5,draft_grenade 25,flash_grenade 3,sho_grenade 5,feather_grenade 25,blocker 3,scout 7,mask_grenade 7,smoke_grenade 7,#scripts:message=[2-2] We gotta go! This rescue is gonna be hard.,message=[2-3] Affirmative! We gotta go! Go Go Go!!!,trigger_message=7 15 [MACHINE] Access Confirmed. You can pass.,#interactive_objects:fake_suitcase 9 14,box 11 19 suspect>suspect>suspect>suspect>suspect>suspect>suspect>suspect>,"+
                "real_suitcase 10 44,#signs:#goal_manager:defuse_suitcase#game_rules:easy def#\n";
    }


    /**
     * Credit label only. It does not appear anywhere in the level code string.
     */
    @Override
    public String getAuthor() {
        return "MapBuilder";
    }
}
