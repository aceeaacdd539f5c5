/*
 * Edits the contents of one interactive box, which setBox must supply before the scene appears.
 * onAppear rebuilds the list from box.boxContentList with one row per entry and a final "+" row.
 * Tapping an entry removes that type from the box and rebuilds the list. The "+" row opens the
 * picker scene, which calls onBoxContentTypeChosen to append a type and rebuild. Destroying the
 * scene deselects the box.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.interactive_objects.BoxContentType;
import yio.tro.vodobanka.game.gameplay.interactive_objects.InteractiveGameObject;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SliReaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneEditorBoxContent extends ModalSceneYio{

    private CustomizableListYio customizableListYio;
    private SliReaction clickReaction;
    private double height;
    /**
     * This must be set before onAppear, because loadValues reads its content list directly.
     */
    InteractiveGameObject box;


    @Override
    protected void initialize() {
        initReactions();
        createCloseButton();
        height = 0.45;
        createDefaultLabel(height);
        // createDefaultLabel runs first because createList parents the list to defaultLabel.
        createList();
    }


    private void createList() {
        // The list is 0.01 shorter than the label, which matches the 0.01 gap from alignBottom.
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.8, height - 0.01)
                .centerHorizontal()
                .alignBottom(0.01);
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        loadValues();
    }


    private void loadValues() {
        // Clearing first lets the list be rebuilt after every add or remove without leaving
        // duplicate rows.
        customizableListYio.clearItems();
        boolean darken = true;
        ScrollListItem item;
        // A type stored several times appears as several rows with the same key.
        for (BoxContentType boxContentType : box.boxContentList) {
            item = new ScrollListItem();
            item.setKey("" + boxContentType);
            item.setClickReaction(clickReaction);
            item.setDarken(darken);
            item.setCentered(true);
            item.setTitle(getBoxContentString(boxContentType));
            item.setHeight(GraphicsYio.height * 0.07f);
            customizableListYio.addItem(item);

            darken = !darken;
        }
        // The "+" row comes last and continues the shading pattern. It has its own reaction, so
        // its key never reaches valueOf in onListItemClicked.
        item = new ScrollListItem();
        item.setKey("+");
        item.setClickReaction(getAdditionReaction());
        item.setDarken(darken);
        item.setCentered(true);
        item.setTitle("+");
        item.setHeight(GraphicsYio.height * 0.07f);
        customizableListYio.addItem(item);
    }


    private String getBoxContentString(BoxContentType type) {
        // Types that convert to a grenade look up their title under the type name plus "_grenade".
        // All other types use the bare name.
        if (GameTypesConverter.convertBoxContentTypeToGrenade(type) != null) {
            return LanguagesManager.getInstance().getString(type + "_grenade");
        }
        return LanguagesManager.getInstance().getString("" + type);
    }


    private SliReaction getAdditionReaction() {
        return new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                Scenes.editorChooseBoxContentToAdd.create();
            }
        };
    }


    public void onBoxContentTypeChosen(BoxContentType boxContentType) {
        // The chosen type is appended even if it is already present, and the list is reloaded
        // right away.
        box.boxContentList.add(boxContentType);
        loadValues();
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
        BoxContentType type = BoxContentType.valueOf(key);
        box.boxContentList.remove(type);
        loadValues();

        // move the list twice so the reloaded items are shown at once
        customizableListYio.moveElement();
        customizableListYio.moveElement();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a scene that is destroyed before any box was set.
        if (box != null) box.deselect();
    }


    public void setBox(InteractiveGameObject box) {
        this.box = box;
    }
}
