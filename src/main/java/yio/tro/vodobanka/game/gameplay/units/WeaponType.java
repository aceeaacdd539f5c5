package yio.tro.vodobanka.game.gameplay.units;

/**
 * Names are used in level codes ("humanoids" section) and in weapon texture names. The ordinal is
 * stored as the argument of a dropped weapon, so new values go to the end.
 */
public enum WeaponType {

    fist,
    handgun,
    shotgun,
    machine_gun,
    pacifier,
    yumpik,
    civ_hands,
    vip_hands,
    handcuffed,
    scout,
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
