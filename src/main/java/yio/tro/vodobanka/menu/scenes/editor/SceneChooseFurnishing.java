/*
 * Modal picker that lists every furnishing known to the automatic furnishing manager and applies
 * the tapped one to cells chosen beforehand. The list is built once in initialize, with each entry
 * titled by its furnishing type. The shared click reaction turns that title back into a
 * FurnishingType, gets the matching furnishing from the manager, runs it on the chosen cells and
 * closes the scene.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.furniture.AutomaticFurnishingManager;
import yio.tro.vodobanka.game.gameplay.furniture.Furnishing;
import yio.tro.vodobanka.game.gameplay.furniture.FurnishingType;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SliReaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneChooseFurnishing extends ModalSceneYio{

    private CustomizableListYio customizableListYio;
    /**
     * These cells are set by setChosenCells and must be assigned before an entry is tapped,
     * because the click reaction passes them to perform.
     */
    ArrayList<Cell> chosenCells;
    private SliReaction clickReaction;


    @Override
    protected void initialize() {
        createCloseButton();
        // initReactions has to run before createList, because every list item is given
        // clickReaction.
        initReactions();
        createDefaultLabel(0.71);
        createList();
    }


    private void initReactions() {
        clickReaction = new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                AutomaticFurnishingManager manager = getAutomaticFurnishingManager();
                // valueOf parses the title that createList built from the enum's string form, so
                // it depends on FurnishingType's toString matching its constant names.
                Furnishing furnishing = manager.getFurnishing(FurnishingType.valueOf(item.title.string));
                manager.perform(chosenCells, furnishing);
                destroy();
            }
        };
    }


    private void createList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.9, 0.7)
                .centerHorizontal()
                .alignBottom(0.01);
        for (Furnishing furnishing : getAutomaticFurnishingManager().furnishings) {
            ScrollListItem item = new ScrollListItem();
            item.setTitle("" + furnishing.type);
            item.setClickReaction(clickReaction);
            item.setHeight(GraphicsYio.height * 0.065f);
            customizableListYio.addItem(item);
        }
    }


    private AutomaticFurnishingManager getAutomaticFurnishingManager() {
        return yioGdxGame.gameController.objectsLayer.furnitureManager.automaticFurnishingManager;
    }


    public void setChosenCells(ArrayList<Cell> chosenCells) {
        this.chosenCells = chosenCells;
    }
}
