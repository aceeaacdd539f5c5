package yio.tro.vodobanka.game.gameplay.grenades;

/**
 * The eleven grenade kinds. GameTypesConverter maps them to weapons, permissions, storm commands,
 * context menu actions and box contents. Names are also texture names.
 */
public enum GrenadeType {

    flash,
    smoke,
    stun,
    sho,
    feather,
    slime,
    lightning,
    draft,
    mask,
    scarecrow,
    rocket,

}
