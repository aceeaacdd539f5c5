/*
 * In-game help menu listing topics for grenades and storm commands. initialize prepares the storm
 * command subset and the two click reactions, then builds the empty list under the default label.
 * Each appearance rebuilds the list with a centered header, one item per grenade that the
 * permissions manager allows, and one item per storm command in stormCommandTypes. Tapping an item
 * closes this menu and opens the short description scene for that grenade or command, with this
 * menu set as its parent scene.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.grenades.GrenadeType;
import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.game.gameplay.storm.StormCommandType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SliReaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneInGameHelpTopics extends ModalSceneYio {

    private CustomizableListYio customizableListYio;
    private SliReaction grenadeItemReaction;
    private SliReaction stormItemReaction;
    /**
     * Only these two storm commands are offered, in this order.
     */
    StormCommandType[] stormCommandTypes;


    @Override
    protected void initialize() {
        initStormCommandTypes();
        createCloseButton();
        // The reactions must exist before loadValues fills the list, since each item receives one
        // of these shared instances.
        initReactions();
        createDefaultLabel(0.51);
        createList();
    }


    private void initStormCommandTypes() {
        stormCommandTypes = new StormCommandType[]{
                StormCommandType.check_spot,
                StormCommandType.wait_for_signal,
        };
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        loadValues();
    }


    private void loadValues() {
        // The list is cleared and rebuilt on every appearance, so permission changes since the
        // last opening are reflected.
        customizableListYio.clearItems();
        ScrollListItem item = new ScrollListItem();
        item.setTitle(LanguagesManager.getInstance().getString("help"));
        item.setCentered(true);
        item.setDarken(true);
        item.setHeight(0.07f * GraphicsYio.height);
        customizableListYio.addItem(item);

        // Shading alternates across both loops, starting unshaded after the darkened header. For
        // example, with two permitted grenades the grenade items get false then true, and the
        // storm commands continue with false then true.
        boolean darken = false;
        for (GrenadeType type : GrenadeType.values()) {
            PermissionType permissionType = GameTypesConverter.convertGrenadeToPermission(type);
            // A grenade whose converted permission is not granted is skipped and does not flip the
            // shading.
            if (!getObjectsLayer().permissionsManager.isPermitted(permissionType)) continue;
            item = new ScrollListItem();
            // The key is the enum constant name, which the grenade reaction turns back into a
            // GrenadeType with valueOf.
            item.setKey("" + type);
            item.setTitle(LanguagesManager.getInstance().getString("" + permissionType));
            item.setClickReaction(grenadeItemReaction);
            item.setHeight(0.07f * GraphicsYio.height);
            item.setDarken(darken);
            customizableListYio.addItem(item);
            darken = !darken;
        }

        for (StormCommandType type : stormCommandTypes) {
            item = new ScrollListItem();
            item.setKey("" + type);
            item.setTitle(languagesManager.getString("" + type));
            item.setClickReaction(stormItemReaction);
            item.setHeight(0.07f * GraphicsYio.height);
            item.setDarken(darken);
            customizableListYio.addItem(item);
            darken = !darken;
        }
    }


    private void initReactions() {
        grenadeItemReaction = new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                GrenadeType grenadeType = GrenadeType.valueOf(item.key);
                // destroy runs before the description scene is created, and the grenade type and
                // parent scene are set only after create.
                destroy();
                Scenes.shortInGameDescription.create();
                Scenes.shortInGameDescription.setGrenadeType(grenadeType);
                Scenes.shortInGameDescription.setParentScene(Scenes.inGameHelpTopics);
            }
        };

        stormItemReaction = new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                StormCommandType stormCommandType = StormCommandType.valueOf(item.key);
                destroy();
                Scenes.shortInGameDescription.create();
                Scenes.shortInGameDescription.setByStormCommand(stormCommandType);
                Scenes.shortInGameDescription.setParentScene(Scenes.inGameHelpTopics);
            }
        };
    }


    private void createList() {
        customizableListYio = uiFactory
                .getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.8, 0.5)
                .centerHorizontal()
                .setKey("grenades_list")
                .alignBottom(0.01);
    }
}
