/*
 * Holds one localized display name and an ordered list of furniture types, filled by set after the
 * constructor gives an empty name and list.
 */
package yio.tro.vodobanka.game.gameplay.furniture;

import java.util.ArrayList;
import java.util.Arrays;

import yio.tro.vodobanka.menu.LanguagesManager;

public class FurnitureGroup {

    public FurnitureManager furnitureManager;
    public ArrayList<FurnitureType> types;
    public String name;


    public FurnitureGroup(FurnitureManager furnitureManager) {
        this.furnitureManager = furnitureManager;
        name = "";
        types = new ArrayList<FurnitureType>();
    }


    /**
     * The key is resolved through LanguagesManager, and the array's types are appended in their
     * given order.
     */
    public void set(String string, FurnitureType[] array) {
        name = LanguagesManager.getInstance().getString(string);
        types.addAll(Arrays.asList(array));
    }

}
