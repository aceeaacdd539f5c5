/*
 * Choice item that holds a DoorLeafType and shows its localized name as the title.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import yio.tro.vodobanka.game.gameplay.base_layout.doors.DoorLeafType;
import yio.tro.vodobanka.menu.LanguagesManager;

public class DoorLeafTypeItem extends AbstractChoiceItem {

    public DoorLeafType leafType;


    public void setLeafType(DoorLeafType leafType) {
        this.leafType = leafType;
        // The title uses the prefixed language key, while getKey returns the unprefixed enum name.
        String key = "door_leaf_" + leafType;
        setTitle(LanguagesManager.getInstance().getString(key));
    }


    @Override
    public String getKey() {
        return "" + leafType;
    }
}
