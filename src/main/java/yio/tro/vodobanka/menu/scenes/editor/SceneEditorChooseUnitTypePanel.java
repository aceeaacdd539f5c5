/*
 * Shows a modal list with one row per UnitType, each titled with the localized string for its
 * name. Choosing a row puts the game controller into the unit-placing touch mode, sets that type
 * on it and closes the panel.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SliReaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneEditorChooseUnitTypePanel extends ModalSceneYio{

    private CustomizableListYio customizableListYio;
    private SliReaction clickReaction;
    /**
     * The label and the list use the same height, so the list fills the label.
     */
    private double listHeight;


    @Override
    protected void initialize() {
        createCloseButton();
        // This must run before createList, because each row stores clickReaction when it is built;
        // run later, the rows would get null.
        initReactions();
        listHeight = 0.53;
        createDefaultLabel(listHeight);
        createList();
    }


    private void createList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.8, listHeight)
                .centerHorizontal()
                .alignBottom(0);
        UnitType[] array = UnitType.values();
        // Shading starts as true and flips after each row, so the 1st, 3rd and 5th rows are
        // darkened and the 2nd and 4th are not.
        boolean darken = true;
        for (UnitType unitType : array) {
            ScrollListItem item = new ScrollListItem();
            item.setKey(""+unitType);
            item.setClickReaction(clickReaction);
            item.setDarken(darken);
            item.setCentered(true);
            // The enum string works both as the click key and as the localization key.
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
        // The touch mode is switched on before it gets its unit type; both steps happen before the
        // panel closes.
        yioGdxGame.gameController.setTouchMode(TouchMode.tmAddUnits);
        UnitType unitType = UnitType.valueOf(key);
        TouchMode.tmAddUnits.setUnitType(unitType);
        destroy();
    }

}
