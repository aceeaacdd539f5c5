package yio.tro.vodobanka.game.gameplay.goal;

/**
 * def means: neutralize every suspect. microcontrol is never offered in the choice lists.
 */
public enum GoalType {

    def,
    interrogate_vip,
    vip_rescue,
    defuse_suitcase,
    investigation,
    microcontrol,

}
