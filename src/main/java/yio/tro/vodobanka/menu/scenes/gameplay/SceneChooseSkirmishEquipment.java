/*
 * Modal list from which the player picks an equipment type for a skirmish. initialize builds one
 * list item per EquipmentType constant, and each item's click reaction forwards its type to
 * onListItemClicked. Each time the scene appears, loadValues marks as active the item that matches
 * the "equipment_type" preference of the skirmish menu. A click hands the type to the listener set
 * from outside, refreshes the highlights and closes the scene.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.game.gameplay.permissions.EquipmentType;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.EquipmentListItem;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class SceneChooseSkirmishEquipment extends ModalSceneYio {

    private CustomizableListYio customizableListYio;
    /**
     * Must be set through setEquipmentChoiceListener before any item is clicked, because
     * onListItemClicked calls it without a null check.
     */
    EquipmentChoiceListener equipmentChoiceListener;


    @Override
    protected void initialize() {
        createCloseButton();
        initList();
    }


    private void initList() {
        customizableListYio = uiFactory
                .getCustomizableListYio()
                .setSize(0.9, 0.5)
                .centerHorizontal()
                .alignBottom(0.05)
                .setAnimation(AnimationYio.down);
        // Items appear in the declaration order of EquipmentType.
        for (EquipmentType et: EquipmentType.values()) {
            EquipmentListItem item = new EquipmentListItem();
            item.setEquipmentType(et);
            item.setClickReaction(getListItemReaction(et));
            customizableListYio.addItem(item);
        }
    }


    private Reaction getListItemReaction(final EquipmentType equipmentType) {
        return new Reaction() {
            @Override
            protected void reaction() {
                onListItemClicked(equipmentType);
            }
        };
    }


    void onListItemClicked(EquipmentType equipmentType) {
        equipmentChoiceListener.onEquipmentTypeChosen(equipmentType);
        // The listener runs before loadValues re-reads the preference, so the highlights pick up
        // anything the listener may have stored before the scene is destroyed.
        loadValues();
        destroy();
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        loadValues();
    }


    private void loadValues() {
        // When nothing is stored, "random" is used; valueOf throws unless the string is exactly
        // the name of an EquipmentType constant.
        EquipmentType type = EquipmentType.valueOf(Scenes.skirmishMenu.getPreferences().getString("equipment_type", "random"));
        for (AbstractCustomListItem item : customizableListYio.items) {
            EquipmentListItem listItem = (EquipmentListItem) item;
            listItem.setActive(type == listItem.equipmentType);
        }
    }


    public void setEquipmentChoiceListener(EquipmentChoiceListener equipmentChoiceListener) {
        this.equipmentChoiceListener = equipmentChoiceListener;
    }
}
