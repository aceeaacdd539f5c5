package yio.tro.vodobanka.game.gameplay.units.micro_control;

/**
 * Names are language keys.
 */
public enum ControlActionType {

    open_door,
    throw_through_door,

}
