/*
 * Shows a picker listing every BoxContentType with its translated name. Tapping a row closes the
 * picker and passes the chosen type to the box content scene's onBoxContentTypeChosen, which
 * appends it to the box and reloads that list. The rows are built once, during initialization.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.interactive_objects.BoxContentType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SliReaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneEditorChooseBoxContentToAdd extends ModalSceneYio{

    private CustomizableListYio customizableListYio;
    /**
     * Shared by all rows and created in initReactions, which initialize calls before createList
     * fills the rows.
     */
    private SliReaction clickReaction;
    private double height;


    @Override
    protected void initialize() {
        initReactions();
        createCloseButton();
        height = 0.6;
        createDefaultLabel(height);
        createList();
    }


    private void createList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.8, height - 0.01)
                .centerHorizontal()
                .alignBottom(0.01);
        // Filled only here, when the list is new, so no clearItems call is needed and there is no
        // onAppear refresh.
        loadValues();
    }


    private void loadValues() {
        boolean darken = true;
        ScrollListItem item;
        BoxContentType[] values = BoxContentType.values();
        for (BoxContentType boxContentType : values) {
            item = new ScrollListItem();
            item.setKey("" + boxContentType);
            item.setClickReaction(clickReaction);
            item.setDarken(darken);
            item.setCentered(true);
            item.setTitle(getBoxContentString(boxContentType));
            // These rows are 0.065 of the screen height, slightly shorter than the 0.07 rows in
            // the box content list, for a longer list.
            item.setHeight(GraphicsYio.height * 0.065f);
            customizableListYio.addItem(item);

            darken = !darken;
        }
    }


    private String getBoxContentString(BoxContentType type) {
        // Uses the same title rule as the box content scene, so a type reads the same in both
        // lists.
        if (GameTypesConverter.convertBoxContentTypeToGrenade(type) != null) {
            return LanguagesManager.getInstance().getString(type + "_grenade");
        }
        return LanguagesManager.getInstance().getString("" + type);
    }


    private void initReactions() {
        clickReaction = new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                onListItemClicked(item.key);
            }
        };
    }


    void onListItemClicked(String key) {
        // The picker is destroyed before the type is passed on, and the receiving scene then
        // rebuilds its own list.
        destroy();
        BoxContentType type = BoxContentType.valueOf(key);
        Scenes.editorBoxContent.onBoxContentTypeChosen(type);
    }
}
