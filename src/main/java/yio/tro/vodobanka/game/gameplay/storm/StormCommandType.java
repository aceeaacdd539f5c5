package yio.tro.vodobanka.game.gameplay.storm;

/**
 * Names are also icon names (menu/storm_panel/storm_NAME.png), except look_at_nearby_doors,
 * which is only added automatically.
 */
public enum StormCommandType {

    come_in,
    check_spot,
    blocker,
    remove_blocker,
    wait,
    wait_for_signal,
    arrest_everyone,
    flash_grenade,
    smoke_grenade,
    stun_grenade,
    sho_grenade,
    feather_grenade,
    slime_grenade,
    lightning_grenade,
    draft_grenade,
    mask_grenade,
    scarecrow_grenade,
    rocket_grenade,
    look_at_nearby_doors,

}
