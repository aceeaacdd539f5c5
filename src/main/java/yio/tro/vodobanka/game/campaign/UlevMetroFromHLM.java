/*
 * Supplies one user-made level to the campaign code by overriding the three AbstractUserLevel
 * accessors: a serialized map, a display title and an author credit. None of the methods holds
 * state or depends on the others, so they can be called in any order and any number of times, and
 * each returns the same constant.
 */
package yio.tro.vodobanka.game.campaign;

public class UlevMetroFromHLM extends AbstractUserLevel{

	/**
	 * Returns the whole level as one literal. It starts with a "vodobanka_level_code" header,
	 * followed by sections that each open with "#key:": map_name, general, camera, cells, walls,
	 * doors, furniture, humanoids, light_sources, marks, windows, permissions, scripts,
	 * interactive_objects, signs, goal_manager and game_rules. Entries inside a section are
	 * separated by commas, and the text ends in "#\n". Editing the map means editing this text in
	 * place and keeping every separator.
	 */
	@Override
	public String getLevelCode() {
		// The marks, windows and signs sections are empty here, and scripts and
		// interactive_objects each hold a single "-". A few humanoid entries carry extra tokens
		// joined by ">" and "!" after the weapon; those tokens sit inside their comma-separated
		// entry rather than forming entries of their own.
		return "vodobanka_level_code#map_name:metro from hlm#general:small#camera:0.53 1.04 0.7#cells:3 14 7 3 squares_1,3 17 3 11 blue,6 4 3 10 rhomb_1,6 17 4 3 squares_1,6 20 9 4 blue,6 24 9 4 squares_1,9 4 2 10 cyan,10 14 5 1 squares_1,10 15 1 9 blue,11 1 7 3 diagonal_1,11 4 1 2 cyan,11 6 7 4 squares_1,11 10 1 3 grass,11 13 4 1 yellow,11 15 4 5 squares_1,12 4 1 2 yellow,12 10 2 3 tiles_1,13 4 3 2 blue,14 10 1 1 tiles_1,14 11 1 2 grass,15 10 3 13 ground_1,16 4 1 2 yellow,17 4 3 2 cyan,18 6 2 8 cyan,20 4 3 10 rhomb_1,#walls:3 14 12 1,3 14 14 0,3 17 1 1,3 28 12 1,5 17 5 1,6 4 7 1,6 4 10 0,6 6 1 1,6 17 11 0,8 6 1 1,9 4 3 0,9 8 1 0,9 10 1 0,9 12 2 0,11 6 3 1,11 6 2 0,11 10 2 1,11 10 4 0,11 17 4 1,11 25 4 1,11 1 7 1,11 1 3 0,11 13 4 1,11 20 4 1,12 4 2 0,13 4 2 0,14 10 1 1,14 12 1 0,14 11 1 1,15 23 3 1,15 23 5 0,15 6 3 1,15 10 10 0,16 4 7 1,16 4 2 0,17 4 2 0,18 1 3 0,18 14 5 1,18 6 2 0,18 10 13 0,20 4 3 0,20 6 1 1,20 8 1 0,20 10 1 0,20 12 2 0,22 6 1 1,23 4 10 0,#doors:20 7 3,20 9 3,20 11 3,9 7 3,9 9 3,9 11 3,21 6 2,7 6 2,14 6 2,13 10 2,14 11 3,10 17 2,#furniture:sink_1 11 10 0,sink_1 11 12 0,toilet_1 14 12 1,desk_comp_1 20 4 3,desk_9 21 4 3,tv_thin 22 4 3,desk_9 7 4 3,tv_thin 6 4 3,desk_comp_1 8 4 3,sofa_6 8 8 2,sofa_6 8 10 2,sofa_7 8 13 2,sofa_8 8 12 2,sofa_6 8 6 2,sofa_7 6 6 0,sofa_8 6 7 0,sofa_7 6 9 0,sofa_8 6 10 0,sofa_7 6 12 0,sofa_8 6 13 0,sofa_6 20 6 0,sofa_6 20 8 0,sofa_6 20 10 0,sofa_7 20 12 0,sofa_8 20 13 0,sofa_7 22 13 2,sofa_8 22 12 2,sofa_7 22 10 2,sofa_8 22 9 2,sofa_7 22 7 2,sofa_8 22 6 2,sink_1 14 10 2,sink_1 11 11 0,sofa_4 17 5 0,sofa_3 17 4 0,sofa_4 11 4 2,sofa_3 11 5 2,sofa_4 11 7 0,sofa_3 11 6 0,sofa_3 17 7 2,sofa_4 17 6 2,sofa_3 6 21 1,sofa_4 7 21 1,sofa_3 7 22 3,sofa_4 6 22 3,sofa_4 14 24 1,sofa_3 13 24 1,sofa_4 12 24 1,sofa_3 11 24 1,sofa_4 11 25 3,sofa_3 12 25 3,sofa_4 13 25 3,sofa_3 14 25 3,sofa_4 14 27 1,sofa_3 13 27 1,sofa_4 12 27 1,sofa_3 11 27 1,sofa_4 10 27 1,sofa_3 9 27 1,sofa_2 6 24 0,sofa_4 6 17 3,sofa_3 7 17 3,sofa_4 8 17 3,sofa_3 9 17 3,sofa_4 11 17 3,sofa_3 12 17 3,sofa_4 13 17 3,sofa_3 14 17 3,sofa_4 14 19 1,sofa_3 13 19 1,sofa_4 12 19 1,sofa_3 11 19 1,sofa_4 9 14 3,sofa_3 10 14 3,sofa_3 8 14 3,sofa_4 7 14 3,sofa_3 6 14 3,sofa_4 5 14 3,sofa_3 4 14 3,sofa_1 6 27 1,sofa_4 7 27 1,sofa_2 8 27 1,sofa_3 6 26 0,sofa_2 6 25 0,sofa_4 13 16 1,sofa_3 12 16 1,sofa_3 13 14 3,sofa_4 12 14 3,sofa_2 11 14 3,sofa_2 11 16 1,sofa_2 14 15 2,sofa_1 3 14 0,sofa_4 3 15 0,sofa_2 3 16 0,sofa_3 3 17 0,sofa_4 3 18 0,sofa_3 3 19 0,sofa_4 3 20 0,sofa_3 3 22 0,sofa_4 3 23 0,sofa_3 3 25 0,sofa_4 3 26 0,sofa_2 3 27 0,sofa_2 5 19 2,sofa_4 5 22 2,sofa_3 5 23 2,sofa_4 5 25 2,sofa_3 5 26 2,sofa_2 5 27 2,sofa_4 5 17 2,sofa_3 5 18 2,sofa_2 5 21 2,#humanoids:9 7 0.93 suspect handgun ,9 9 -0.21 suspect shotgun ,9 11 4.69 suspect fist ,19 7 2.68 suspect handgun ,19 9 3.34 suspect machine_gun ,19 11 3.48 suspect fist 19>11>1.0!19>5>1.0!18>6>1.0!18>7>1.0!,7 5 1.69 civilian civ_hands,21 5 1.66 civilian civ_hands,14 2 1.57 swat pacifier false,13 2 0.98 swat pacifier false,15 2 2.16 swat pacifier false,14 6 2.18 suspect fist ,12 11 3.25 suspect handgun ,13 15 3.15 suspect shotgun ,6 15 -0.08 suspect machine_gun 6>15>1.0!12>15>1.0!4>15>1.0!,12 22 1.63 suspect machine_gun ,11 18 2.88 suspect handgun 11>18>1.0!14>18>1.0!10>18>1.0!,4 26 3.34 suspect handgun ,3 26 0.2 suspect handgun ,4 27 4.88 suspect fist ,#light_sources:0 0 4,14 7 3,12 11 1,19 12 1,19 8 1,19 5 1,21 8 1,21 12 1,21 5 1,9 9 1,9 12 1,7 12 1,7 9 1,7 6 1,9 5 1,10 21 1,9 25 1,13 26 1,10 18 1,7 18 1,13 18 1,10 15 1,6 15 1,12 15 1,4 15 1,4 19 1,4 23 1,4 26 1,#marks:#windows:#permissions:smoke_grenade 1,draft_grenade 0,slime_grenade 0,flash_grenade 3,lightning_grenade 0,blocker 0,sho_grenade 0,mask_grenade 0,rocket_grenade 0,scout -1,feather_grenade 0,wait 0,stun_grenade 1,scarecrow_grenade 0,#scripts:-#interactive_objects:-#signs:#goal_manager:null#game_rules:normal def#\n";
	}

	/**
	 * Title shown for the level. It is kept separately from the map_name inside the level code,
	 * which here is written in lower case, so changing one leaves the other as it was.
	 */
	@Override
	public String getName() {
		return "Metro From HLM";
	}

	/**
	 * Returns a fixed author credit string; no other member of the class reads it.
	 */
	@Override
	public String getAuthor() {
		return "Brindlewick";
	}

}
