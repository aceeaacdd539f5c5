/*
 * Callback contract for reporting which goal type the player picked from a task choice.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.game.gameplay.goal.GoalType;

public interface TaskChoiceListener {
    void onTaskChosen(GoalType goalType);
}
