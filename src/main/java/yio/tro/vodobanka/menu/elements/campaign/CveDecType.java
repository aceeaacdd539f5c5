/*
 * Six decoration kinds, each pairing a colour with a shape.
 */
package yio.tro.vodobanka.menu.elements.campaign;

public enum CveDecType {

    green_circle,
    green_square,
    cyan_circle,
    cyan_square,
    red_circle,
    red_circle_low,

}
