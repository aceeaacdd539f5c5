/*
 * Shows a modal list with one row per EquipmentType. Tapping a row runs automatic permission
 * detection, either for that type or, for the random type, the no-argument detection. It then
 * swaps this scene for the permissions editor. The list is filled once in initialize, and each
 * item's key is the enum constant's name, which the click handler turns back into the type with
 * valueOf.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.gameplay.permissions.EquipmentType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionsManager;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SliReaction;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneEditorAutoEquipment extends ModalSceneYio{

    /**
     * Shared by every list item and created in initReactions, which must run before loadValues
     * attaches it.
     */
    private SliReaction itemReaction;
    private CustomizableListYio customizableListYio;


    @Override
    protected void initialize() {
        createCloseButton();
        initReactions();
        createDefaultLabel(0.61);
        createList();

        // Runs once during initialization only, because the set of enum values does not change
        // while the scene exists.
        loadValues();
    }


    private void loadValues() {
        customizableListYio.clearItems();
        EquipmentType[] values = EquipmentType.values();
        boolean darken = true;
        for (EquipmentType type : values) {
            ScrollListItem item = new ScrollListItem();
            // The item key keeps the raw enum name even when the title key is replaced below. This
            // lets valueOf in onItemClicked always find the constant.
            String key = "" + type;
            item.setKey(key);
            // The def constant gets its title from the "default" string. Every other constant uses
            // its own name as the translation key.
            if (type == EquipmentType.def) key = "default";
            item.setTitle(LanguagesManager.getInstance().getString(key));
            item.setClickReaction(itemReaction);
            item.setHeight(GraphicsYio.height * 0.07f);
            item.setDarken(darken);
            customizableListYio.addItem(item);
            // Flipping darken shades every other row, starting with the first.
            darken = !darken;
        }
    }


    private void initReactions() {
        itemReaction = new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                onItemClicked(item);
            }
        };
    }


    private void onItemClicked(ScrollListItem item) {
        final PermissionsManager permissionsManager = getObjectsLayer().permissionsManager;
        EquipmentType type = EquipmentType.valueOf(item.key);
        getObjectsLayer().layoutManager.forceFullUpdate();
        // The random type maps to the no-argument detection. Every other type is passed to the
        // typed overload.
        if (type != EquipmentType.random) {
            permissionsManager.applyAutomaticDetection(type);
        }else {
            permissionsManager.applyAutomaticDetection();
        }
        // Both this path and the close button destroy this scene and then create
        // editorPermissions, so both return to the same scene.
        destroy();
        Scenes.editorPermissions.create();
    }


    private void createList() {
        // The list fills 0.6 of the 0.61 label, and alignBottom leaves a 0.01 gap beneath it.
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.8, 0.6)
                .centerHorizontal()
                .alignBottom(0.01);
    }


    @Override
    protected Reaction getCloseReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                destroy();
                Scenes.editorPermissions.create();
            }
        };
    }
}
