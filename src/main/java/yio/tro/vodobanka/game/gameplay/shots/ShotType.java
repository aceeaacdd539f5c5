package yio.tro.vodobanka.game.gameplay.shots;

/**
 * bullet kills, pacify disarms, yum comes from the yumpik.
 */
public enum ShotType {

    bullet,
    pacify,
    yum,

}
