package yio.tro.vodobanka.game.gameplay.goal;

/**
 * One kind of data in a suspect's characterization.
 */
public enum CharDataType {

    sex,
    height,
    weight,
    weapon,

}
