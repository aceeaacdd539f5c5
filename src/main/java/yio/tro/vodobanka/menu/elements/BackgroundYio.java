/*
 * Lists background colour choices as plain constants with no attached data.
 */
package yio.tro.vodobanka.menu.elements;

public enum BackgroundYio {

    gray,
    yellow,
    blue,
    green,
    white,
    orange,
    black

}
