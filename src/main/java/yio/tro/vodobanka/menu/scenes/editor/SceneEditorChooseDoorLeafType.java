/*
 * Shows a non-scrolling list with one DoorLeafTypeItem per DoorLeafType. Choosing an item writes
 * it to the static GameRules.doorLeafType and closes the scene. loadValues marks the item matching
 * the current rule as active, both when the scene appears and after a choice.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.DoorLeafType;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.DoorLeafTypeItem;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

public class SceneEditorChooseDoorLeafType extends ModalSceneYio{

    private CustomizableListYio customizableListYio;


    @Override
    protected void initialize() {
        createCloseButton();
        // The label is 0.29 high and the 0.28 list sits 0.01 above its bottom, so all door leaf
        // types must fit without scrolling.
        createDefaultLabel(0.29);
        initList();
    }


    private void initList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.8, 0.28)
                .centerHorizontal()
                .alignBottom(0.01)
                .setScrollingEnabled(false);

        DoorLeafType[] values = DoorLeafType.values();
        // doorLeafType is final so each anonymous reaction captures its own loop value.
        for (final DoorLeafType doorLeafType : values) {
            DoorLeafTypeItem item = new DoorLeafTypeItem();
            item.setLeafType(doorLeafType);
            item.setClickReaction(new Reaction() {
                @Override
                protected void reaction() {
                    onListItemClicked(doorLeafType);
                }
            });
            customizableListYio.addItem(item);
        }
    }


    void onListItemClicked(DoorLeafType doorLeafType) {
        GameRules.doorLeafType = doorLeafType;
        // Refreshes the active marks to the new choice before the scene is destroyed.
        loadValues();
        destroy();
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        loadValues();
    }


    private void loadValues() {
        DoorLeafType currentDoorLeafType = GameRules.doorLeafType;
        DoorLeafTypeItem doorLeafTypeItem;
        for (AbstractCustomListItem item : customizableListYio.items) {
            // The cast holds because initList adds only DoorLeafTypeItem objects to this list.
            doorLeafTypeItem = (DoorLeafTypeItem) item;
            // Enum identity is compared, so exactly one item is active when the rule holds one of
            // the listed values, and none is active when the rule is null.
            doorLeafTypeItem.setActive(doorLeafTypeItem.leafType == currentDoorLeafType);
        }
    }
}
