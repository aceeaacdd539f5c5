package yio.tro.vodobanka.game.gameplay.marks;

/**
 * Names are used in level codes ("marks" section) and as texture names.
 */
public enum ThreatType {

    empty,
    question,
    excl,
    excl_2,

}
