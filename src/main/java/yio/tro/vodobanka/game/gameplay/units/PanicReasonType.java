/*
 * Four reasons for panic, given only as names with no data.
 */
package yio.tro.vodobanka.game.gameplay.units;

public enum PanicReasonType {

    enemies_detected,
    grenade,
    boss,
    something_strange,

}
