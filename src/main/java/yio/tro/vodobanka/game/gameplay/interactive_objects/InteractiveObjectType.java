package yio.tro.vodobanka.game.gameplay.interactive_objects;

/**
 * Names are used in level codes ("interactive_objects" section) and as texture names.
 */
public enum InteractiveObjectType {

    box,
    evidence,
    exit_point,
    real_suitcase,
    fake_suitcase,

}
