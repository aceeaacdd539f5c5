package yio.tro.vodobanka.game.gameplay.base_layout;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;

/**
 * The left and bottom walls of one grid node.
 */
public class WallPair {

    public Wall left;
    public Wall bottom;


    public WallPair(ObjectsLayer objectsLayer) {
        left = new Wall(objectsLayer);
        bottom = new Wall(objectsLayer);
    }

}
