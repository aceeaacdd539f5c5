/*
 * Kinds of level load; each one selects its own loading process.
 */
package yio.tro.vodobanka.game.loading;

public enum LoadingType {
    skirmish_create,
    campaign_create,
    editor_create,
    test_create,
    editor_load,
    editor_play,
    user_level,
    calendar
}
