/*
 * Describes one ready-made user level as constants: a display name, an author label and the whole
 * level serialized into one string. Each of these is handed out through an AbstractUserLevel
 * override. The string is assembled once per instance from section literals and is only returned,
 * never parsed or changed here. Whatever reads getLevelCode therefore depends on the section order
 * and separators exactly as written.
 */
package yio.tro.vodobanka.game.campaign;

/**
 * Carries no state except the code field, so every instance returns equal values from all three
 * getters and instances are interchangeable.
 */
public class UlevTrueFuneral extends AbstractUserLevel{

    /**
     * The display name is its own literal. It equals the map_name section inside the code only
     * because both are spelled the same, so renaming the level means editing both places.
     */
    @Override
    public String getName() {
        return "True Funeral";
    }

    /**
     * Returns the serialized level unchanged. Besides the grid sections, the string carries a
     * scripts section of key=value entries such as message=... and trigger_message=..., the latter
     * with three integers before the colon. None of the message texts contains ',' or '#', the
     * characters that split entries and sections everywhere else in this string, so edited texts
     * must keep it that way to stay one entry.
     */
    @Override
    public String getLevelCode() {
        // Hands back the same String reference on every call. A call made from the superclass
        // constructor would see null, because the field initializer runs only after super()
        // returns.
        return code;
    }

    /**
     * Fixed label with no link to any section of the level code.
     */
    @Override
    public String getAuthor() {
        return "Sample Author";
    }

    /**
     * The string opens with a fixed header, then sections of the form key:value, each closed by
     * '#'. Inside a section, entries are separated by ',' (most lists also end with a ',' just
     * before the '#'), and the fields of an entry by spaces. Empty sections such as light_sources
     * and signs are still written as the key followed directly by '#'. Example: the segment
     * "general:small#" gives key general and value small, and the cells entry "1 33 1 3 cyan"
     * splits into four integers and a texture name.
     */
    private String code =   "vodobanka_level_code#map_name:True Funeral#" +
            "general:small#" +
            "camera:0.52 0.9 0.7#" +
            "cells:1 33 1 3 cyan,2 16 4 5 yellow,2 22 4 7 yellow,2 33 4 3 tiles_1,3 21 3 1 cyan,3 29 3 3 yellow,3 32 4 1 cyan,6 3 1 5 squares_1,6 10 5 5 yellow,6 16 1 3 cyan,6 29 1 8 cyan,7 2 3 1 cyan,7 3 3 6 yellow,7 9 3 1 cyan,7 15 3 1 cyan,7 16 3 5 yellow,7 24 4 4 yellow,7 36 8 1 cyan,8 22 3 10 yellow,8 32 13 1 cyan,8 33 4 3 squares_1,10 2 1 6 tiles_1,11 10 6 4 yellow,11 17 6 4 yellow,11 21 5 1 cyan,11 22 6 3 yellow,11 25 1 8 cyan,12 8 1 2 cyan,12 14 5 1 yellow,12 16 5 5 yellow,12 25 6 1 cyan,12 29 9 3 yellow,13 6 5 3 squares_1,13 9 5 1 cyan,13 15 3 1 cyan,13 33 8 3 yellow,17 10 1 3 cyan,17 22 1 4 cyan,17 36 4 1 yellow,18 10 3 8 yellow,18 18 4 1 cyan,18 19 3 9 yellow,18 28 4 1 cyan,21 19 1 10 cyan,#" +
            "walls:2 16 4 1,2 16 5 0,2 18 1 1,2 21 1 1,2 22 1 1,2 22 7 0,2 29 1 1,2 33 4 1,2 33 1 0,2 36 4 1,3 32 3 1,2 35 1 0,3 29 3 0,6 3 1 1,6 3 5 0,6 8 1 1,6 10 1 1,6 10 5 0,6 15 1 1,6 18 3 0,6 22 8 0,7 7 2 0,6 16 1 0,7 16 1 0,7 19 1 1,7 21 3 1,7 24 1 1,7 24 4 0,7 28 1 1,6 31 1 0,6 33 1 0,6 35 1 0,7 3 3 0,8 3 2 1,7 9 2 1,7 18 3 0,8 28 4 0,8 33 2 1,8 33 3 0,9 19 1 1,8 22 9 1,8 22 2 0,8 32 1 1,8 36 4 1,10 3 3 0,10 5 1 1,10 7 2 0,10 8 1 1,10 10 7 1,10 15 1 1,10 16 5 0,10 2 1 1,11 2 6 0,11 10 2 0,11 14 1 1,11 17 1 1,11 17 4 0,10 32 1 1,11 13 2 0,12 14 1 0,12 15 1 1,12 16 1 1,12 16 1 0,11 21 6 1,11 25 1 1,11 25 7 0,12 29 7 1,12 29 3 0,11 33 1 1,12 33 3 0,13 6 5 1,13 6 3 0,13 9 3 1,12 32 1 1,13 33 6 1,13 33 3 0,13 25 4 1,13 36 1 1,14 32 5 1,15 36 2 1,16 15 1 1,16 16 1 1,17 16 5 0,17 36 1 0,17 37 4 1,18 6 3 0,17 9 1 1,17 10 1 0,17 12 3 0,18 19 1 1,18 19 4 0,17 22 3 0,18 10 3 1,18 10 1 0,18 12 6 0,18 18 1 1,18 24 4 0,18 28 1 1,20 19 1 1,19 23 2 1,20 29 1 1,21 10 8 0,20 18 1 1,20 28 1 1,21 29 3 0,20 32 1 1,20 33 1 1,21 33 4 0,21 19 9 0,#" +
            "doors:11 12 3,17 11 3,18 11 3,19 18 2,19 19 2,19 28 2,19 29 2,12 25 2,9 32 2,10 33 2,19 32 2,19 33 2,14 36 2,6 30 3,6 17 3,16 9 2,7 17 3,8 19 2,2 34 3,6 34 3,13 32 2,7 3 2,7 6 3,10 6 3,9 9 2,10 2 3,18 23 3,18 23 2,#" +
            "furniture:desk_3 11 29 0,desk_3 11 31 0,desk_3 11 30 0,tv_crt 8 35 1,tv_crt 9 35 1,chair_1 9 33 3,desk_1 8 33 2,desk_9 11 35 1,box_2 7 16 0,box_4 19 29 0,box_5 20 29 1,box_1 20 30 0,box_4 18 29 0,box_2 6 18 2,box_2 12 9 1,box_3 13 9 1,box_4 14 9 1,box_2 15 9 0,tv_crt 13 6 3,tv_crt 14 6 3,switch_box 15 6 3,board_2 17 6 3,board_3 16 6 3,chair_1 13 8 1,chair_3 14 8 1,lamp_12 17 7 2,shelves_1 9 19 2,shelves_1 9 20 2,desk_3 5 32 1,desk_3 4 32 1,desk_3 3 32 1,bed_1 9 18 1,bed_2 9 17 1,shelves_1 11 10 3,bed_1 12 10 0,bed_2 13 10 0,tv_crt 12 14 0,bed_3 14 10 0,bed_2 15 10 0,shelves_1 12 16 3,shelves_1 11 17 0,bed_4 11 18 3,bed_2 11 19 3,bed_1 16 17 3,bed_2 16 18 3,nightstand_2 14 20 1,desk_9 16 19 2,desk_9 16 20 2,nightstand_3 10 25 2,desk_13 8 28 0,armchair_5 8 29 0,desk_9 12 29 3,desk_9 12 30 0,nightstand_1 13 29 3,desk_9 14 29 3,bed_green_2 16 29 0,bed_green_3 17 29 2,bed_green_1 15 31 0,bed_green_3 16 31 2,desk_3 15 32 1,desk_3 16 32 1,desk_3 17 32 1,bed_pink_1 18 20 3,bed_pink_3 18 21 1,shelves_1 20 22 2,bed_pink_4 20 23 3,bed_pink_3 20 24 1,shelves_1 20 25 2,nightstand_1 20 26 2,box_3 18 19 1,box_5 19 19 0,box_4 20 19 3,box_4 20 20 3,box_3 19 20 3,sofa_4 19 10 3,sofa_3 20 10 3,sofa_6 20 11 2,sofa_2 18 15 0,armchair_3 20 14 2,armchair_2 20 15 2,sofa_6 20 16 2,box_4 9 16 2,box_1 9 15 0,box_3 7 15 2,tv_crt 10 11 2,bed_1 10 13 3,bed_2 10 14 3,tv_thin 6 12 0,bed_2 6 14 2,bed_1 7 14 2,desk_9 6 11 0,desk_9 6 10 0,bed_2 10 10 0,bed_1 9 10 0,desk_1 15 33 1,desk_12 16 33 0,desk_11 17 33 2,board_1 16 35 1,desk_10 20 34 2,bath_2 3 33 1,bath_1 2 33 1,sink_1 4 33 3,toilet_2 4 35 1,box_4 6 3 1,sink_1 10 7 1,box_1 6 4 1,bed_3 16 14 2,bed_2 15 14 2,nightstand_2 16 13 2,nightstand_2 16 16 3,toilet_1 10 5 3,bath_1 10 4 2,bath_2 10 3 2,bed_1 7 8 1,bed_2 7 7 1,bed_3 8 8 1,bed_2 8 7 1,bed_4 9 3 2,bed_2 8 3 2,tv_crt 9 5 2,desk_9 9 4 2,armchair_5 7 5 0,switch_box 6 7 1,tv_thin 9 22 3,bed_2 7 25 3,bed_3 10 22 0,bed_2 11 22 0,nightstand_1 7 26 0,shelves_1 10 26 2,nightstand_3 12 22 3,desk_9 10 28 2,bed_1 10 29 3,bed_2 10 30 3,nightstand_2 15 22 3,desk_9 8 30 0,desk_9 16 22 3,bed_1 7 24 3,desk_3 12 21 1,desk_3 13 21 1,desk_3 14 21 1,desk_12 2 23 3,desk_11 2 24 1,nightstand_3 5 22 2,desk_10 5 23 0,desk_comp_1 5 25 2,desk_13 2 27 0,nightstand_1 2 28 0,board_2 3 30 0,board_3 3 31 0,armchair_5 5 28 2,armchair_3 2 19 0,armchair_2 2 18 0,tv_crt 2 17 0,tv_thin 2 22 0,shelves_1 5 24 2,bed_green_3 5 27 1,bed_green_1 5 26 3,bed_green_1 2 26 1,bed_green_3 2 25 3,nightstand_3 5 31 1,nightstand_2 2 20 0,bed_pink_2 17 36 0,bed_pink_3 18 36 2,bed_pink_3 20 35 3,bed_pink_1 20 36 1,desk_9 13 33 0,nightstand_3 14 33 3,bed_pink_4 13 34 3,bed_pink_3 13 35 1,tv_crt 19 36 1,desk_10 4 26 3,desk_10 5 20 0,desk_4 4 20 3,sofa_2 2 16 0,sofa_6 3 16 3,sofa_4 4 16 3,sofa_3 5 16 3,bed_2 18 14 3,bed_1 18 13 3,shelves_1 18 16 0,box_5 8 16 0,box_2 8 15 1,desk_9 20 21 2,desk_9 18 26 0,tv_crt 7 19 0,billiard_board_4 13 18 0,billiard_board_5 14 18 2,#" +
            "humanoids:7 6 1.62 spy yumpik,8 6 1.51 spy yumpik,8 5 1.9 spy yumpik,7 20 -0.4 suspect handgun ,13 11 0.36 suspect handgun ,14 13 2.05 suspect machine_gun ,13 17 -0.7 suspect handgun ,15 17 -0.71 suspect shotgun ,20 12 1.91 suspect shotgun ,19 14 1.4 suspect shotgun ,20 27 2.51 suspect handgun ,14 30 0.0 suspect handgun ,19 31 1.83 suspect machine_gun ,15 34 -0.17 suspect machine_gun ,19 34 2.99 suspect machine_gun ,9 26 -0.4 suspect machine_gun ,9 30 -0.96 suspect machine_gun ,19 23 1.66 suspect machine_gun ,14 22 2.09 suspect handgun ,12 23 1.86 suspect shotgun ,3 26 1.01 suspect shotgun ,3 25 0.93 suspect shotgun ,3 24 -1.16 suspect handgun ,3 17 0.0 suspect handgun ,4 19 -0.89 suspect machine_gun ,4 18 -0.65 suspect handgun ,14 15 -0.87 suspect handgun ,8 34 -0.62 suspect handgun ,10 35 4.9 suspect handgun ,#" +
            "light_sources:#" +
            "marks:14 12 excl_2,19 11 excl,20 13 question,16 10 question,7 20 excl,4 27 excl_2,5 25 question,3 34 question,9 34 question,15 23 question,16 30 excl,13 30 question,17 34 excl,18 33 question,20 23 question,16 7 question,9 23 excl_2,8 12 question,11 34 excl,19 26 excl,#" +
            "windows:12 10 2,13 10 2,14 10 2,21 20 3,8 3 2,9 3 2,8 9 2,7 9 2,12 21 2,13 21 2,14 21 2,#" +
            "permissions:lightning_grenade 2,wait -1,scarecrow_grenade 0,slime_grenade 0,blocker 0,sho_grenade 2,feather_grenade 0,rocket_grenade 0,mask_grenade 0,flash_grenade 4,scout 3,smoke_grenade 0,draft_grenade 0,stun_grenade 3,#" +
            "scripts:message=1: Alright. We finally made it to the Karsonative Section 65 claim.,message=2: Cool. Are we collecting supplies or what?,message=1: We're collecting supplies. So you're correct.,message=3: Any enemies to fight?,message=2: It's Karsonative territory so yes.,message=3: Alright...,trigger_message=11 36 2: Oh hey! We're actually pretty close to taking the leader of this claim down! A few more enemies and we can be done.,trigger_message=8 18 1: He's in here. Blast him in the face.,trigger_message=8 14 1: We can't get to him due to these boxes. I suppose we can go all the way around.,trigger_message=10 33 3: It's a Ulovative maintence room. Ever since the grand war 60 years ago we had to stay on these shuffling rooms that are... Somewhere in this universe.,trigger_message=1 34 2: Lovely view. Mostly of more rooms but its the only thing we see anyways.,trigger_message=16 8 2: Woah... Survalence room! All the cameras are turned off though...,message=1: We should have enough grenades to rid of the enemies in this claim. Let's move!,#" +
            "interactive_objects:box 8 23 sho>stun>sho>lightning>lightning>,#" +
            "signs:#" +
            "goal_manager:null#" +
            "game_rules:normal def#";
}
