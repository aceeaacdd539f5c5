package yio.tro.vodobanka;

/**
 * Each sound is the file "sound/<name>.ogg".
 */
public enum SoundType {

    arrest,

    attack1,

    attack2,

    button,

    explosion,

    score,

    tick,

}
