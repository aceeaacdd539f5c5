/*
 * Modal picker for the floor type used to paint a whole room. The caller supplies a cell through
 * setCell, and clicking an icon in any of the five-per-row lines paints that cell's room with the
 * chosen type and closes the scene.
 */
package yio.tro.vodobanka.menu.scenes.gameplay.floor;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.FloorType;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

public class SceneFinishFloorFill extends ModalSceneYio {

    private CustomizableListYio customizableListYio;
    private CFlorReaction cFlorReaction;
    /**
     * Read only at click time, so setCell may be called after the scene is created, but it must be
     * set before an icon is clicked.
     */
    Cell cell;


    @Override
    protected void initialize() {
        createCloseButton();
        closeButton.setReaction(new Reaction() {
            @Override
            protected void reaction() {
                SceneFinishFloorFill.this.destroy();
            }
        });

        customizableListYio = uiFactory.getCustomizableListYio()
                .setSize(0.8, 0.3)
                .centerHorizontal()
                .setAlphaEnabled(false)
                .setAnimation(AnimationYio.down)
                .alignBottom(0.1);

        // Creates the reaction first, since loadValues gives it to every row.
        initReactions();
        loadValues();
    }


    private void initReactions() {
        cFlorReaction = new CFlorReaction() {
            @Override
            public void perform(GameController gameController, FloorType floorType) {
                gameController.objectsLayer.layoutManager.floorManager.paintWholeRoom(cell.room, floorType);
                destroy();
            }
        };
    }


    private void loadValues() {
        customizableListYio.clearItems();

        CFlorCustomItem cFlorCustomItem = new CFlorCustomItem();
        int counter = 0;
        for (FloorType floorType : FloorType.values()) {
            // Groups the types five to a row, the same chunking the floor-type chooser uses.
            if (counter > 0 && counter % CFlorCustomItem.getRowQuantity() == 0) {
                cFlorCustomItem.setReaction(cFlorReaction);
                customizableListYio.addItem(cFlorCustomItem);

                cFlorCustomItem = new CFlorCustomItem();
            }

            cFlorCustomItem.addFloorType(floorType);

            counter++;
        }

        // Adds the final partial row; it is skipped when no floor types exist.
        if (cFlorCustomItem.icons.size() > 0) {
            cFlorCustomItem.setReaction(cFlorReaction);
            customizableListYio.addItem(cFlorCustomItem);
        }
    }


    public void setCell(Cell cell) {
        this.cell = cell;
    }
}
