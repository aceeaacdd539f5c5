/*
 * Three selection modes, given only as names with no data.
 */
package yio.tro.vodobanka.game.gameplay.selection;

public enum SelectionType {

    normal,
    noticeable,
    high_res,

}
