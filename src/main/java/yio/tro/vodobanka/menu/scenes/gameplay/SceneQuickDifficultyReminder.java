package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.gameplay.QuickDifficultyReminder;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

/**
 * Shows the difficulty for a moment after a level starts; the element closes the scene itself.
 */
public class SceneQuickDifficultyReminder extends ModalSceneYio {

    public QuickDifficultyReminder quickDifficultyReminder = null;


    @Override
    protected void initialize() {
        quickDifficultyReminder = uiFactory.getQuickDifficultyReminder()
                .setSize(1, 0.05)
                .centerHorizontal()
                .alignTop(0.08)
                .setTouchable(false)
                .setAnimation(AnimationYio.up);
    }
}
