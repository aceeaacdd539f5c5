/*
 * Shows a modal list for editing the permission of each PermissionType, topped by a bracketed
 * "auto" row that opens the auto equipment scene. The rows are built once in initialize with a
 * placeholder value of 0. updateValues then copies each type's current value from the permissions
 * manager into its row. updateValues runs again on every appearance, so the list shows values that
 * were changed elsewhere.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionsManager;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.PermissionsListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SliReaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneEditorPermissions extends ModalSceneYio{

    private CustomizableListYio customizableListYio;
    private SliReaction sliAuto;


    @Override
    protected void initialize() {
        initReactions();
        createCloseButton();
        createDefaultLabel(0.61);
        createList();
        loadValues();
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        updateValues();
    }


    private void loadValues() {
        customizableListYio.clearItems();
        ScrollListItem item = new ScrollListItem();
        item.setHeight(GraphicsYio.height * 0.08f);
        item.setClickReaction(sliAuto);
        // The localized "auto" text is put in square brackets to set it apart from the permission
        // rows.
        item.setTitle("[" + LanguagesManager.getInstance().getString("auto") + "]");
        item.setDarken(true);
        item.setDarkValue(0.04f);
        customizableListYio.addItem(item);
        PermissionType[] array = PermissionType.values();
        boolean darken = true;
        for (PermissionType permissionType : array) {
            // Shading flips before it is used, so the first permission row is not darkened, which
            // sets it apart from the darkened auto row above it; after that the rows alternate.
            darken = !darken;
            PermissionsListItem permissionsListItem = new PermissionsListItem();
            permissionsListItem.setDarken(darken);
            // The 0 is only a placeholder; updateValues at the end of this method replaces it with
            // the manager's value.
            permissionsListItem.set(permissionType, 0);
            customizableListYio.addItem(permissionsListItem);
        }
        updateValues();
    }


    private void updateValues() {
        PermissionsManager manager = getObjectsLayer().permissionsManager;
        for (AbstractCustomListItem listItem : customizableListYio.items) {
            // The auto row is a plain ScrollListItem and has no permission, so it is skipped.
            if (!(listItem instanceof PermissionsListItem)) continue;
            PermissionsListItem permissionsListItem = (PermissionsListItem) listItem;
            PermissionType permissionType = permissionsListItem.permissionType;
            // The row keeps its own type, and only its value is replaced with the manager's
            // current setting.
            permissionsListItem.set(permissionType, manager.getPermission(permissionType));
        }
    }


    private void initReactions() {
        sliAuto = new SliReaction() {
            @Override
            public void apply(ScrollListItem listItem) {
                // The panel is destroyed before the auto equipment scene is created.
                destroy();
                Scenes.editorAutoEquipment.create();
            }
        };
    }


    private void createList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.9, 0.6)
                .centerHorizontal()
                .alignBottom(0.01);
    }

}
