package yio.tro.vodobanka.menu.scenes.gameplay;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

/**
 * Tells the task of the level when it starts with a goal other than the default. A tap anywhere
 * closes it.
 */
public class SceneWinConditions extends ModalSceneYio {

    private ArrayList<String> lines;


    @Override
    protected void initialize() {
        lines = new ArrayList<>();
        createCloseButton();
        createDefaultLabel(0.25);
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        GoalType goalType = getObjectsLayer().goalManager.goalType;
        defaultLabel.setTitle("" + goalType);
        lines.clear();
        lines.add(languagesManager.getString("description_" + goalType));
        defaultLabel.applyManyLines(lines);
    }
}
