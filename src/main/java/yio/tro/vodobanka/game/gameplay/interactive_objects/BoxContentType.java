package yio.tro.vodobanka.game.gameplay.interactive_objects;

/**
 * What a box releases when opened: a unit, a scout or a grenade. Names are used in the box
 * argument of level codes, e.g. "civilian>flash>".
 */
public enum BoxContentType {

    swat,
    civilian,
    suspect,
    scout,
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
