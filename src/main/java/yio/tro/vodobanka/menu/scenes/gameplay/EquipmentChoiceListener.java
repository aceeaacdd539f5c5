package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.game.gameplay.permissions.EquipmentType;

/**
 * Callback for when an equipment type is picked from the skirmish equipment list.
 */
public interface EquipmentChoiceListener {
    void onEquipmentTypeChosen(EquipmentType equipmentType);
}
