/*
 * Modal panel that shows every furniture group from the game's furniture manager as an item in a
 * horizontal list. The items are created once while the scene initializes, and the list is set not
 * to reset when the scene appears.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.gameplay.furniture.FurnitureGroup;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureManager;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.FurniGroupItem;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneEditorAddFurniture extends ModalSceneYio{

    private CustomizableListYio customizableListYio;
    private double height;


    @Override
    protected void initialize() {
        createCloseButton();
        // The 0.75 fraction is converted to a height and shared by the label and the list, so the
        // list fills the label vertically.
        height = GraphicsYio.convertToHeight(0.75);
        createDefaultLabel(height);
        createList();
    }


    private void createList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(1, height)
                .setResetOnAppear(false)
                .setHorizontalMode(true);
        loadValues();
    }


    private void loadValues() {
        FurnitureManager furnitureManager = menuControllerYio.yioGdxGame.gameController.objectsLayer.furnitureManager;
        customizableListYio.clearItems();
        for (FurnitureGroup furnitureGroup : furnitureManager.groups) {
            FurniGroupItem furniGroupItem = new FurniGroupItem();
            furniGroupItem.setGroup(furnitureGroup);
            customizableListYio.addItem(furniGroupItem);
        }
    }
}
