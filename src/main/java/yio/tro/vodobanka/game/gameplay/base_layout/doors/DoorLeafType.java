package yio.tro.vodobanka.game.gameplay.base_layout.doors;

/**
 * def is forced at the lowest graphics quality.
 */
public enum DoorLeafType {

    def, // default, single solid door
    rotate, // 2 leaves rotate open
    train, // 2 leaves move apart

}
