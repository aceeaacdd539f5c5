package yio.tro.vodobanka.menu.elements.mini_games.knifes;

import yio.tro.vodobanka.stuff.CircleYio;

/**
 * A decoration drawn over a roller. Its position follows the roller (centre, radius and angle)
 * and index picks one of the decoration textures.
 */
public class MgKnDecor {

    public CircleYio position;
    public int index;


    public MgKnDecor() {
        position = new CircleYio();
        index = 0;
    }

}
