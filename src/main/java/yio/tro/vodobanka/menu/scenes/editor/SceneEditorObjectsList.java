/*
 * Shows a modal list of every InteractiveObjectType with localized titles and alternating shading.
 * Picking a row gives that type to the object-placing touch mode, turns the mode on and closes the
 * panel.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveObjectType;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SliReaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneEditorObjectsList extends ModalSceneYio{

    private CustomizableListYio customizableListYio;
    private SliReaction clickReaction;
    /**
     * The label uses this height; the list is 0.01 shorter and sits 0.01 above the label's bottom,
     * so with 0.4 the list is 0.39 high and reaches the label's top.
     */
    private double height;


    @Override
    protected void initialize() {
        createCloseButton();
        // Reactions are created before the list, because each row stores clickReaction when it is
        // built.
        initReactions();
        height = 0.4;
        createDefaultLabel(height);
        createList();
    }


    private void createList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.8, height - 0.01)
                .centerHorizontal()
                .alignBottom(0.01);
        InteractiveObjectType[] array = InteractiveObjectType.values();
        // Shading flips after each row and starts as true, so the first row is darkened.
        boolean darken = true;
        for (InteractiveObjectType objectType : array) {
            ScrollListItem item = new ScrollListItem();
            item.setKey(""+objectType);
            item.setClickReaction(clickReaction);
            item.setDarken(darken);
            item.setCentered(true);
            item.setTitle(LanguagesManager.getInstance().getString(item.key));
            item.setHeight(GraphicsYio.height * 0.07f);
            customizableListYio.addItem(item);
            darken = !darken;
        }
    }


    private void initReactions() {
        clickReaction = new SliReaction() {
            @Override
            public void apply(ScrollListItem listItem) {
                onListItemClicked(listItem.key);
            }
        };
    }


    void onListItemClicked(String key) {
        // The keys come from enum strings, so valueOf maps them back; any other key would throw
        // IllegalArgumentException.
        InteractiveObjectType objectType = InteractiveObjectType.valueOf(key);
        // The object type is given to the touch mode before the mode is turned on.
        TouchMode.tmAddInteractiveObject.setObjectType(objectType);
        yioGdxGame.gameController.setTouchMode(TouchMode.tmAddInteractiveObject);
        destroy();
    }

}
