package yio.tro.vodobanka.menu.elements.ground;

/**
 * Three link kinds: wall, door and window.
 */
public enum GeLinkType {

    wall,
    door,
    window,

}
