package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.gameplay.SwatSelectionElement;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * The button that switches the selection between the whole team and its two groups. Used when
 * the selection panel setting is off.
 */
public class SceneSwatSelection extends ModalSceneYio {

    public SwatSelectionElement swatSelectionElement = null;


    @Override
    protected void initialize() {
        swatSelectionElement = uiFactory.getSwatSelectionElement()
                .setSize(GraphicsYio.convertToWidth(0.06))
                .alignLeft(0.02)
                .alignBottom(0.08)
                .setAnimation(AnimationYio.left);
    }


    /**
     * A new level starts with the whole team selected.
     */
    public void onEndCreation() {
        if (swatSelectionElement == null) return;
        swatSelectionElement.resetCurrentMode();
    }
}
