package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.gameplay.clunky_selection_panel.ClunkySelectionPanelElement;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

/**
 * A column of round buttons, one per SWAT member, on the left edge. Used when the selection panel
 * setting is on.
 */
public class SceneClunkySelectionPanel extends ModalSceneYio {

    public ClunkySelectionPanelElement clunkySelectionPanelElement = null;


    @Override
    protected void initialize() {
        clunkySelectionPanelElement = uiFactory.getClunkySelectionPanelElement()
                .setSize(0.15, 0.6)
                .alignLeft()
                .alignBottom(0.08)
                .setAnimation(AnimationYio.left);
    }


    public void onUnitAdded() {
        if (!isElementShown()) return;
        clunkySelectionPanelElement.onUnitAdded();
    }


    public void onUnitRemoved() {
        if (!isElementShown()) return;
        clunkySelectionPanelElement.onUnitRemoved();
    }


    /**
     * The element rebuilds its items when it appears, so while hidden there is nothing to update.
     */
    private boolean isElementShown() {
        if (clunkySelectionPanelElement == null) return false;
        return clunkySelectionPanelElement.isVisible();
    }
}
