/*
 * Choice item that holds an EquipmentType and shows its localized name as the title.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import yio.tro.vodobanka.game.gameplay.permissions.EquipmentType;
import yio.tro.vodobanka.menu.LanguagesManager;

public class EquipmentListItem extends AbstractChoiceItem {

    public EquipmentType equipmentType;


    public void setEquipmentType(EquipmentType equipmentType) {
        this.equipmentType = equipmentType;
        String key = "" + equipmentType;
        // The def value reads the "default" language key, and the rest use their enum name.
        if (equipmentType == EquipmentType.def) key = "default";
        setTitle(LanguagesManager.getInstance().getString(key));
    }


    @Override
    public String getKey() {
        // The key stays the enum name, def included.
        return "" + equipmentType;
    }
}
