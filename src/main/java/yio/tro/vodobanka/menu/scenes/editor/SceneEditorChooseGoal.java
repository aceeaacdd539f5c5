/*
 * Shows a modal list of goal types and stores the one the user picks as the goal manager's editor
 * choice. The list is built once in initialize: a null entry first, then each GoalType except
 * microcontrol, and every item gets its own reaction holding its goal type. Each time the panel
 * appears, loadValues turns all highlights off and then turns on the item whose key matches the
 * current choice, so the panel shows a choice that was changed somewhere else.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractChoiceItem;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.GoalTypeListItem;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

public class SceneEditorChooseGoal extends ModalSceneYio{

    private CustomizableListYio customizableListYio;


    @Override
    protected void initialize() {
        createCloseButton();
        createDefaultLabel(0.52);
        createList();
    }


    private void createList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.9, 0.5)
                .centerHorizontal()
                .alignBottom(0.01);
        // The null entry comes first, so the list offers a choice that has no goal type.
        addListItem(null);
        for (GoalType goalType : GoalType.values()) {
            if (goalType == GoalType.microcontrol) continue;
            addListItem(goalType);
        }
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        loadValues();
    }


    private void loadValues() {
        for (AbstractCustomListItem item : customizableListYio.items) {
            // This cast holds only while every list item is a choice item; addListItem is the only
            // place that adds items, and it adds GoalTypeListItem objects.
            AbstractChoiceItem choiceItem = (AbstractChoiceItem) item;
            choiceItem.setActive(false);
        }
        // String concatenation turns a null choice into "null", so the lookup still gets a key;
        // when no item has that key, the early return leaves every item inactive.
        String currentKey = convertGoalTypeToKey(getObjectsLayer().goalManager.editorChosenGoalType);
        AbstractCustomListItem item = customizableListYio.getItem(currentKey);
        if (item == null) return;
        AbstractChoiceItem choiceItem = (AbstractChoiceItem) item;
        choiceItem.setActive(true);
    }


    private String convertGoalTypeToKey(GoalType goalType) {
        // The key is the enum's string form, normally the constant name, and a null goal type
        // gives "null".
        return "" + goalType;
    }


    private void addListItem(GoalType goalType) {
        GoalTypeListItem listItem = new GoalTypeListItem();
        listItem.setGoalType(goalType);
        listItem.setClickReaction(getClickReaction(goalType));
        customizableListYio.addItem(listItem);
    }


    /**
     * The choice is saved first, then the highlights are refreshed, and only then is the panel
     * closed.
     */
    void onListItemClicked(GoalType goalType) {
        getObjectsLayer().goalManager.setEditorChosenGoalType(goalType);
        loadValues();
        destroy();
    }


    private Reaction getClickReaction(final GoalType goalType) {
        return new Reaction() {
            @Override
            protected void reaction() {
                onListItemClicked(goalType);
            }
        };
    }

}
