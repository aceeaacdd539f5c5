/*
 * Holds one furnishing kind and the list of furniture types it may place, and draws one of them at
 * random.
 */
package yio.tro.vodobanka.game.gameplay.furniture;

import java.util.ArrayList;
import java.util.Arrays;

import yio.tro.vodobanka.YioGdxGame;

public class Furnishing {

    public FurnishingType type;
    public ArrayList<FurnitureType> furnitureTypes;


    public Furnishing() {
        type = null;
        furnitureTypes = new ArrayList<>();
    }


    void init(FurnishingType type, FurnitureType[] furnitureTypes) {
        this.type = type;
        this.furnitureTypes.addAll(Arrays.asList(furnitureTypes));
    }


    /**
     * Picks by uniform index over the list, so a type listed twice is drawn twice as often; init
     * must have added at least one type first.
     */
    public FurnitureType getRandomType() {
        int index = YioGdxGame.predictableRandom.nextInt(furnitureTypes.size());
        return furnitureTypes.get(index);
    }
}
