/*
 * A choice item for one goal type. It stores the type, sets its title to the translated string
 * found under a key derived from the type, and reports the type's name as its key.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class GoalTypeListItem extends AbstractChoiceItem{

    public GoalType goalType;


    public void setGoalType(GoalType goalType) {
        this.goalType = goalType;
        String key = "" + goalType;
        // The checks run in this order, so a null type is looked up as "auto_detect" rather than
        // under the string "null" built above.
        if (goalType == GoalType.def) key = "default";
        if (goalType == null) key = "auto_detect";
        setTitle(LanguagesManager.getInstance().getString(key));
    }


    @Override
    protected double getHeight() {
        return 0.065f * GraphicsYio.height;
    }


    @Override
    public String getKey() {
        return "" + goalType;
    }
}
