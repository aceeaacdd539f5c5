/*
 * Shows a modal list of weapon choices for one unit. setUnit has to be called before the scene
 * appears, because onAppear rebuilds the list every time and gives the current unit to each
 * WeaponListItem along with one of the allowed weapon types.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.gameplay.editor.WeaponListItem;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.WeaponType;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

public class SceneEditorChooseWeapon extends ModalSceneYio{

    private CustomizableListYio customizableListYio;
    Unit unit;
    /**
     * Only these four types are offered, in this order.
     */
    WeaponType[] allowedTypes;


    @Override
    protected void initialize() {
        initAllowedTypes();
        createCloseButton();
        createDefaultLabel(0.41);
        createList();
    }


    private void initAllowedTypes() {
        allowedTypes = new WeaponType[]{
                WeaponType.fist,
                WeaponType.handgun,
                WeaponType.shotgun,
                WeaponType.machine_gun
        };
    }


    /**
     * The list is created empty here; rows are added only when the scene appears.
     */
    private void createList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.8, 0.4)
                .centerHorizontal()
                .alignBottom(0.01);
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        // The list is cleared and rebuilt on every appearance, so the rows refer to the unit that
        // was set most recently and are never duplicated.
        customizableListYio.clearItems();
        for (WeaponType weaponType : allowedTypes) {
            WeaponListItem listItem = new WeaponListItem();
            listItem.set(unit, weaponType);
            customizableListYio.addItem(listItem);
        }
    }


    public void setUnit(Unit unit) {
        this.unit = unit;
    }

}
