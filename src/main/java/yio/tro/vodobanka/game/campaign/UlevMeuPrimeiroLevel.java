/*
 * Provides a small user level by overriding the AbstractUserLevel accessors for title, author
 * credit and serialized map. Each accessor returns a constant, with no shared state and no
 * required call order.
 */
package yio.tro.vodobanka.game.campaign;

public class UlevMeuPrimeiroLevel extends AbstractUserLevel {

	/**
	 * The returned title differs in capitalization from the map_name stored in the level code, so
	 * changing one does not change the other.
	 */
	@Override
	public String getName() {
		return "Meu Primeiro Level";
	}

	/**
	 * Fixed author credit; no other member refers to it.
	 */
	@Override
	public String getAuthor() {
		return "Tamsin Q";
	}

	/**
	 * Uses the same "#key:" section layout as UlevMetroFromHLM, but here the walls section is
	 * empty. The scripts section carries a "message=" entry whose text is part of the literal, and
	 * marks lists entries such as "excl" and "question". Any edit must keep the "#" and ","
	 * separators and the closing "#\n".
	 */
	@Override
	public String getLevelCode() {
		return "vodobanka_level_code#map_name:Meu primeiro level#general:small#camera:0.59 1.25 0.41#cells:8 15 1 6 squares_3,8 21 6 6 squares_1,8 27 2 9 squares_1,9 15 4 1 squares_3,9 18 1 3 squares_3,10 18 3 1 squares_3,10 35 5 1 squares_1,11 16 2 3 squares_3,11 32 4 4 squares_1,14 21 6 1 diagonal_2,18 18 2 12 diagonal_2,#walls:#doors:10 35 3,8 21 2,9 21 2,14 21 3,18 21 3,#furniture:armchair_2 10 26 1,armchair_3 11 26 1,desk_4 10 25 0,armchair_2 11 24 3,armchair_3 10 24 3,billiard_board 12 25 3,billiard_board_2 12 26 1,desk_4 11 25 0,rubbish_bin_1 13 26 0,box_1 12 15 1,box_3 12 17 0,pulpit 12 18 1,sofa_8 14 32 2,sofa_7 14 33 2,desk_8 13 33 0,desk_8 12 33 3,fridge_1 14 34 2,plant_1 13 35 3,desk_8 12 32 2,stove_1 14 35 2,desk_11 18 29 1,desk_11 18 28 3,box_3 18 27 1,box_1 18 26 1,training_apparatus_1 18 24 1,training_apparatus_3 18 23 1,armchair_5 19 28 2,armchair_5 19 29 2,armchair_4 18 18 0,armchair_2 19 18 3,armchair_3 18 19 0,desk_4 19 19 1,plant_2 12 24 2,plant_2 13 23 0,plant_2 12 23 1,plant_1 13 25 1,plant_2 13 24 3,desk_8 13 32 1,#humanoids:10 22 0.0 swat pacifier false,19 27 0.0 suspect shotgun ,19 21 0.0 suspect shotgun ,18 25 0.0 suspect machine_gun ,19 24 0.0 suspect handgun ,18 21 0.0 suspect shotgun ,19 25 0.0 suspect machine_gun ,11 18 0.0 civilian civ_hands,8 15 0.0 civilian civ_hands,9 15 0.0 civilian civ_hands,11 15 0.0 suspect machine_gun ,8 18 0.0 suspect shotgun ,15 21 2.88 civilian civ_hands,16 21 0.34 civilian civ_hands,11 32 1.71 suspect machine_gun ,12 35 3.13 suspect handgun ,12 33 2.47 suspect handgun ,13 34 2.65 suspect handgun ,19 22 4.01 suspect machine_gun ,11 22 3.6 swat pacifier false,11 34 2.56 civilian civ_hands,#light_sources:8 20 3,12 17 3,8 17 3,8 34 3,9 24 3,14 32 3,14 35 3,14 21 3,14 21 3,18 19 3,18 25 3,19 25 3,#marks:9 18 excl,8 15 question,16 21 question,19 22 excl_2,12 33 excl,#windows:#permissions:sho_grenade 0,mask_grenade 0,stun_grenade 2,rocket_grenade 0,scout 1,feather_grenade 0,scarecrow_grenade 0,wait -1,slime_grenade 0,lightning_grenade 0,flash_grenade 0,smoke_grenade 2,draft_grenade 0,blocker 3,#scripts:message=Salve os refens,#interactive_objects:-#signs:#goal_manager:def#game_rules:hard def#\n";
	}

}
