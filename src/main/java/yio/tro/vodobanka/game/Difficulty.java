package yio.tro.vodobanka.game;

/**
 * def means "the level's own difficulty" and is only a choice, never a rule in play.
 */
public enum Difficulty {

    def,

    easy,

    normal,

    hard,

    expert,

}
