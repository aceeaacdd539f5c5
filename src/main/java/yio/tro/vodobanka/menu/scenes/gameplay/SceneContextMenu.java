package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.gameplay.context_menu.ContextMenuElement;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

/**
 * The menu of actions for a door, window or cell. Callers create the scene and then hand the
 * chosen object to the element; a touch outside the menu closes it.
 */
public class SceneContextMenu extends ModalSceneYio {

    public ContextMenuElement contextMenuElement = null;


    @Override
    protected void initialize() {
        contextMenuElement = uiFactory.getContextMenuElement()
                .setSize(0.8, 0.3)
                .centerHorizontal()
                .alignBottom(0.1)
                .setAnimation(AnimationYio.down)
                .setKey("context_menu");
    }


    @Override
    public boolean isCurrentlyVisible() {
        if (contextMenuElement == null) return false;
        return contextMenuElement.getFactor().get() > 0;
    }
}
