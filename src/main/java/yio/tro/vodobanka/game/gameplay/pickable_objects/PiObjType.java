package yio.tro.vodobanka.game.gameplay.pickable_objects;

/**
 * What a pickable object holds. Its argument is the ordinal of the weapon or grenade type.
 */
public enum PiObjType {

    weapon,
    grenade,
    scout,

}
