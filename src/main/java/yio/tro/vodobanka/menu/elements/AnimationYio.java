/*
 * Enumerates animation styles for menu elements as plain constants without data.
 */
package yio.tro.vodobanka.menu.elements;

public enum AnimationYio {

    def,
    none,
    up,
    down,
    center,
    down_short,
    right,
    vertical_directed,
    left,
    up_then_fade,

}
