package yio.tro.vodobanka.game.gameplay.base_layout;

/**
 * Plain floor colors used instead of the floor textures at low graphics quality.
 */
public enum FlLowType {

    yellow,
    red,
    light_green,
    dark_green,
    cyan,
    blue,
    brown,

}
