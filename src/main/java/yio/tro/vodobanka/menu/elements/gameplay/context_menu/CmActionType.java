package yio.tro.vodobanka.menu.elements.gameplay.context_menu;

/**
 * Declaration order is the order of the context menu items. Names are language keys.
 */
public enum CmActionType {

    come_in,
    storm,
    express_storm,
    door_open,
    door_close,
    remove_blocker,
    remove_blocker_and_come_in,
    blocker,
    scout,
    check_spot,
    arrest,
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

}
