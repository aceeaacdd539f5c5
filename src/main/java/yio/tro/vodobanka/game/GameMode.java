/*
 * Lists the five kinds of session the game can start.
 */
package yio.tro.vodobanka.game;

public enum GameMode {

    campaign,

    skirmish,

    custom,

    editor,

    calendar,

}
