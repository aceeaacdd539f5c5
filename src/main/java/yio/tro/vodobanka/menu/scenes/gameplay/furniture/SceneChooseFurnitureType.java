/*
 * Modal scene that shows furniture types as a list of rows, with a close button that swaps back to
 * the furniture group chooser. initialize builds the list, and loadValues clears it and refills
 * it. loadValues relies on the list created in initialize, so the scene must be initialized before
 * any values are loaded.
 */
package yio.tro.vodobanka.menu.scenes.gameplay.furniture;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.furniture.FurnitureGroup;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureType;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class SceneChooseFurnitureType extends ModalSceneYio {

    private CustomizableListYio customizableListYio;


    @Override
    protected void initialize() {
        createCloseButton();
        closeButton.setReaction(new Reaction() {
            @Override
            protected void reaction() {
                // The close reaction destroys this modal and then creates the group chooser, so
                // closing goes back one level instead of just hiding the modal.
                SceneChooseFurnitureType.this.destroy();
                Scenes.chooseFurnitureGroup.create();
            }
        });

        customizableListYio = uiFactory.getCustomizableListYio()
                .setSize(0.8, 0.5)
                .centerHorizontal()
                .setAlphaEnabled(false)
                .setAnimation(AnimationYio.down)
                .alignBottom(0.1);
    }


    public void loadValues(ArrayList<FurnitureType> furnitureTypes) {
        customizableListYio.clearItems();

        // types are grouped into rows, one list item per row
        CftCustomItem item = new CftCustomItem();
        int i = 0;
        for (FurnitureType furnitureType : furnitureTypes) {
            // A full row is added before the next type is placed, and i > 0 stops an empty first
            // item from being added. For example, with 10 types and a row quantity of 4, items are
            // added at i = 4 and i = 8, and the last 2 types are left for the check below.
            if (i > 0 && i % CftCustomItem.getRowQuantity() == 0) {
                customizableListYio.addItem(item);
                item = new CftCustomItem();
            }
            item.addFurnitureType(furnitureType);
            i++;
        }

        // Adds the partial last row. An empty input list adds nothing, so the list is left empty.
        if (item.icons.size() > 0) {
            customizableListYio.addItem(item);
        }
    }


    /**
     * Shows every type of one group by passing its types list to the overload above.
     */
    public void loadValues(FurnitureGroup furnitureGroup) {
        loadValues(furnitureGroup.types);
    }
}
