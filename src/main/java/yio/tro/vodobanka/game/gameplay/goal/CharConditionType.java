package yio.tro.vodobanka.game.gameplay.goal;

/**
 * How an evidence compares a suspect's data with its value.
 */
public enum CharConditionType {

    equals,
    not,
    less,
    more,

}
