package yio.tro.vodobanka.game.gameplay.base_layout;

/**
 * Names are used in level codes ("cells" section) and as texture file names.
 */
public enum FloorType {

    yellow,
    red,
    green,
    cyan,
    blue,
    purple,
    squares_1,
    squares_2,
    diagonal_1,
    diagonal_2,
    ground_1,
    grass,
    rhomb_1,
    tiles_1,
    squares_3,

}
