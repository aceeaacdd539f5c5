/*
 * Modal scene, centered and nearly full screen, that lists every FurnitureType constant as one
 * item. Items follow enum declaration order.
 */
package yio.tro.vodobanka.menu.scenes.gameplay.furniture;

import yio.tro.vodobanka.game.gameplay.furniture.FurnitureType;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

public class SceneFurnitureInternalNames extends ModalSceneYio {

    private CustomizableListYio customizableListYio;


    @Override
    protected void initialize() {
        createCloseButton();

        createList();
    }


    private void createList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setSize(0.9, 0.9)
                .centerHorizontal()
                .centerVertical()
                .setAnimation(AnimationYio.down);

        // The list is filled once, here in initialize. No other method in this class adds or
        // removes items.
        for (FurnitureType furnitureType : FurnitureType.values()) {
            FinCustomItem item = new FinCustomItem();
            item.setFurnitureType(furnitureType);
            customizableListYio.addItem(item);
        }
    }
}
