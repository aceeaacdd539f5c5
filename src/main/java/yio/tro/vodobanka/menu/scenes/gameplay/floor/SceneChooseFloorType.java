/*
 * Modal chooser listing a quick-fill entry followed by rows of floor-type icons. Picking an icon
 * puts the game into the add-floors touch mode for that type and closes the scene. initialize
 * builds the label and list, creates the shared reaction, and only then fills the list.
 */
package yio.tro.vodobanka.menu.scenes.gameplay.floor;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.base_layout.FloorType;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

public class SceneChooseFloorType extends ModalSceneYio {

    private CustomizableListYio customizableListYio;
    private CFlorReaction cFlorReaction;


    @Override
    protected void initialize() {
        createCloseButton();
        closeButton.setReaction(getDestroyReaction());

        createDefaultLabel(0.41);
        createList();
        // Must run before loadValues, because loadValues hands cFlorReaction to every row; in the
        // opposite order the rows would get null.
        initReactions();
        loadValues();
    }


    private Reaction getDestroyReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                SceneChooseFloorType.this.destroy();
            }
        };
    }


    private void createList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.8, 0.4)
                .centerHorizontal()
                .alignBottom(0.01);
    }


    private void initReactions() {
        cFlorReaction = new CFlorReaction() {
            @Override
            public void perform(GameController gameController, FloorType floorType) {
                gameController.setTouchMode(TouchMode.tmAddFloors);
                // The floor type is stored on the shared tmAddFloors mode object, which the
                // controller has just made active.
                TouchMode.tmAddFloors.setFloorType(floorType);
                destroy();
            }
        };
    }


    private void loadValues() {
        customizableListYio.clearItems();

        // The quick-fill entry always sits at the top, above the icon rows.
        QuickFloorCustomItem quickItem = new QuickFloorCustomItem();
        customizableListYio.addItem(quickItem);

        CFlorCustomItem cFlorCustomItem = new CFlorCustomItem();
        int counter = 0;
        for (FloorType floorType : FloorType.values()) {
            // Starts a new row after every fifth type. Example: 12 floor types give rows of 5, 5
            // and 2.
            if (counter > 0 && counter % CFlorCustomItem.getRowQuantity() == 0) {
                cFlorCustomItem.setReaction(cFlorReaction);
                customizableListYio.addItem(cFlorCustomItem);

                cFlorCustomItem = new CFlorCustomItem();
            }

            cFlorCustomItem.addFloorType(floorType);

            counter++;
        }

        // Adds the last, possibly partial row; with no floor types at all, no icon row is added.
        if (cFlorCustomItem.icons.size() > 0) {
            cFlorCustomItem.setReaction(cFlorReaction);
            customizableListYio.addItem(cFlorCustomItem);
        }
    }
}
