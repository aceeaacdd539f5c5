/*
 * Integer codes for ground styles, where some names share a value: MAIN_MENU and MAGENTA are both
 * 1, and BUTTON_WHITE equals CAMPAIGN_DARK, 5.
 */
package yio.tro.vodobanka.menu.elements.ground;

public class GroundIndex {

    public static final int MAIN_MENU = 1;
    public static final int CAMPAIGN_DARK = 5;
    public static final int BUTTON_WHITE = CAMPAIGN_DARK;
    public static final int CYAN = 0;
    public static final int MAGENTA = 1;
    public static final int GREEN = 2;
    public static final int YELLOW = 3;
    public static final int RED = 4;
    public static final int WHITE = 6;
    public static final int BLACK = 25;

}
