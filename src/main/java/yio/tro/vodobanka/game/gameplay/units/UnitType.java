package yio.tro.vodobanka.game.gameplay.units;

/**
 * Names are used in level codes ("humanoids" section) and in body texture names.
 */
public enum UnitType {

    swat,
    suspect,
    civilian,
    vip,
    mafia_boss,
    mimic,
    spy,

}
