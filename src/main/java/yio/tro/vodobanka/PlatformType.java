/*
 * The platform the game runs on; the desktop launcher sets pc.
 */
package yio.tro.vodobanka;

public enum PlatformType {

    pc,

    android,

    ios,

}
