/*
 * Modal chooser of furniture groups. The list shows a debug entry, an auto-room entry, and then
 * one entry per group from the game's furniture manager, with shading alternating between entries.
 * Each entry leads elsewhere: internal names, area selection for automatic furnishing, or the
 * furniture-type chooser for the group.
 */
package yio.tro.vodobanka.menu.scenes.gameplay.furniture;

import yio.tro.vodobanka.game.gameplay.furniture.FurnitureGroup;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureManager;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SliReaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneChooseFurnitureGroup extends ModalSceneYio{

    private CustomizableListYio customizableListYio;


    @Override
    protected void initialize() {
        createCloseButton();

        customizableListYio = uiFactory.getCustomizableListYio()
                .setSize(0.8, 0.5)
                .centerHorizontal()
                .setAlphaEnabled(false)
                .setAnimation(AnimationYio.down)
                .alignBottom(0.1);
        loadValues();
    }


    private void loadValues() {
        FurnitureManager furnitureManager = menuControllerYio.yioGdxGame.gameController.objectsLayer.furnitureManager;
        // Toggled after each group, so the first group is shaded, the second plain, and so on.
        boolean darken = true;

        customizableListYio.clearItems();

        // The debug entry always sits first, above the auto-room entry.
        addDebugNamesItem();

        ScrollListItem autoRoomItem = new ScrollListItem();
        autoRoomItem.setTitle("Auto room");
        autoRoomItem.setClickReaction(getAutoRoomReaction());
        autoRoomItem.setHeight(0.07f * GraphicsYio.height);
        customizableListYio.addItem(autoRoomItem);

        for (FurnitureGroup group : furnitureManager.groups) {
            CfgCustomItem cfgCustomItem = new CfgCustomItem();
            cfgCustomItem.setFurnitureGroup(group);
            cfgCustomItem.setDarken(darken);
            customizableListYio.addItem(cfgCustomItem);

            darken = !darken;
        }
    }


    private void addDebugNamesItem() {
        ScrollListItem scrollListItem = new ScrollListItem();
        scrollListItem.setTitle("[Debug] Internal names");
        scrollListItem.setClickReaction(getDebugNamesReaction());
        scrollListItem.setHeight(0.07f * GraphicsYio.height);
        scrollListItem.setDarken(true);
        customizableListYio.addItem(scrollListItem);
    }


    private SliReaction getAutoRoomReaction() {
        return new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                // The touch mode is switched before the scene is destroyed, so the player is
                // selecting an area once the chooser closes.
                yioGdxGame.gameController.setTouchMode(TouchMode.tmChooseFurnishingArea);
                destroy();
            }
        };
    }


    private SliReaction getDebugNamesReaction() {
        return new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                // The names scene is opened before this one closes.
                Scenes.furnitureInternalNames.create();
                destroy();
            }
        };
    }
}
