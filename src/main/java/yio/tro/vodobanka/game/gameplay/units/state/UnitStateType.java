/*
 * Unit conditions; once StateComponent applies arrested, no other state replaces it.
 */
package yio.tro.vodobanka.game.gameplay.units.state;

public enum UnitStateType {

    normal,
    stunned,
    surrendered,
    arrested

}
