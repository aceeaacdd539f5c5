/*
 * Three constants: player, friend and enemy.
 */
package yio.tro.vodobanka.menu.elements.mini_games.eater;

public enum MgEaType {

    player,
    friend,
    enemy,

}
