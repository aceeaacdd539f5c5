/*
 * Modal list from which the player picks a skirmish goal type. initialize adds one item per
 * GoalType except microcontrol, and each item's click reaction forwards its type to
 * onListItemClicked. On every appearance, loadValues activates the item that matches the
 * "goal_type" preference of the skirmish menu. A click passes the choice to the external listener,
 * refreshes the highlights and closes the scene.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.GoalTypeListItem;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class SceneChooseSkirmishTask extends ModalSceneYio {

    private CustomizableListYio customizableListYio;
    TaskChoiceListener taskChoiceListener;


    @Override
    protected void initialize() {
        createCloseButton();
        initList();
    }


    private void initList() {
        customizableListYio = uiFactory
                .getCustomizableListYio()
                .setSize(0.8, 0.44)
                .centerHorizontal()
                .alignBottom(0.05)
                .setAnimation(AnimationYio.down);
        for (GoalType gt: GoalType.values()) {
            // microcontrol is never offered here, so a stored goal_type of microcontrol leaves
            // every item inactive.
            if (gt == GoalType.microcontrol) continue;
            GoalTypeListItem item = new GoalTypeListItem();
            item.setGoalType(gt);
            item.setClickReaction(getListItemReaction(gt));
            customizableListYio.addItem(item);
        }
    }


    private Reaction getListItemReaction(final GoalType goalType) {
        return new Reaction() {
            @Override
            protected void reaction() {
                onListItemClicked(goalType);
            }
        };
    }


    void onListItemClicked(GoalType goalType) {
        // The listener must be set before any click. It runs first so that loadValues, which
        // re-reads the preference, sees whatever the listener may have stored.
        taskChoiceListener.onTaskChosen(goalType);
        loadValues();
        destroy();
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        loadValues();
    }


    private void loadValues() {
        // Falls back to "def" when nothing is stored; valueOf throws if the string is not the name
        // of a GoalType constant.
        GoalType goalType = GoalType.valueOf(Scenes.skirmishMenu.getPreferences().getString("goal_type", "def"));
        for (AbstractCustomListItem item : customizableListYio.items) {
            GoalTypeListItem listItem = (GoalTypeListItem) item;
            listItem.setActive(goalType == listItem.goalType);
        }
    }


    public void setTaskChoiceListener(TaskChoiceListener taskChoiceListener) {
        this.taskChoiceListener = taskChoiceListener;
    }
}
