/*
 * Sixteen particle looks; Particle.checkForLine asks ParticlesManager which of them are drawn as
 * lines.
 */
package yio.tro.vodobanka.game.gameplay.particles;

/**
 * Names are particle texture names.
 */
public enum PaViewType {

    black,
    blue,
    cyan,
    green,
    red,
    yellow,
    line_black,
    line_blue,
    line_red,
    line_white,
    explosion1,
    explosion2,
    explosion3,
    explosion4,
    scout_main,
    scout_leg,

}
