/*
 * Holds the icon state for one furniture type: its circle on screen, its offset within the owning
 * item and its selection highlight.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import yio.tro.vodobanka.game.gameplay.furniture.FurnitureType;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;

/**
 * One furniture icon of a FurniGroupItem. delta is its center relative to the item's corner.
 */
public class FgiIcon {

    public FurnitureType furnitureType;
    public CircleYio viewPosition;
    public PointYio delta;
    public SelectionEngineYio selectionEngineYio;


    public FgiIcon(FurnitureType furnitureType) {
        this.furnitureType = furnitureType;
        viewPosition = new CircleYio();
        delta = new PointYio();
        selectionEngineYio = new SelectionEngineYio();
    }


    boolean isTouchedBy(PointYio touchPoint) {
        // Hit test with 10% slack around the drawn circle: with radius 20, touches closer than 22
        // count.
        return viewPosition.center.distanceTo(touchPoint) < 1.1f * viewPosition.radius;
    }
}
