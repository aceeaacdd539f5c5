package yio.tro.vodobanka.game.gameplay.permissions;

/**
 * The ordinal order is the order of PermissionsManager's short form, so new values go to the end.
 */
public enum PermissionType {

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
    blocker,
    scout,
    wait,

}
