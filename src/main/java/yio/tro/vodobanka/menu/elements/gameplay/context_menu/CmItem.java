/*
 * One pooled entry in the context menu: a rectangle placed relative to the menu's top edge, with a
 * label centred inside it. setActionType looks up the localized name by the action type's string
 * form and adds the permission count in brackets. move recomputes the rectangle and then the label
 * position each frame.
 */
package yio.tro.vodobanka.menu.elements.gameplay.context_menu;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class CmItem implements ReusableYio {

    public RectangleYio position;
    /**
     * x is measured right from the menu's left edge; y is measured down from its top edge.
     */
    PointYio delta;
    public CmActionType actionType;
    public RenderableTextYio name;
    ContextMenuElement contextMenuElement;
    public SelectionEngineYio selectionEngineYio;


    public CmItem(ContextMenuElement contextMenuElement) {
        this.contextMenuElement = contextMenuElement;
        position = new RectangleYio();
        delta = new PointYio();

        name = new RenderableTextYio();
        name.setFont(Fonts.gameFont);

        selectionEngineYio = new SelectionEngineYio();
    }


    @Override
    public void reset() {
        // The label text is not cleared here; setActionType overwrites it when the item is reused.
        actionType = null;
        position.reset();
        delta.reset();
    }


    void move() {
        updatePosition();
        updateNamePosition();
    }


    private void updateNamePosition() {
        name.position.x = position.x + position.width / 2 - name.width / 2;
        // Adds half the text height, so the label's y anchor sits half a line above the
        // rectangle's centre.
        name.position.y = position.y + position.height / 2 + name.height / 2;
        name.updateBounds();
    }


    private void updatePosition() {
        position.x = contextMenuElement.getViewPosition().x + delta.x;
        position.y = contextMenuElement.getViewPosition().y + contextMenuElement.getViewPosition().height - delta.y;
    }


    public void setActionType(CmActionType actionType) {
        this.actionType = actionType;
        LanguagesManager languagesManager = LanguagesManager.getInstance();
        String rawName = languagesManager.getString("" + actionType);
        int permissions = contextMenuElement.getPermissionValue(actionType);
        String displayName;
        // A value of -1 shows the bare name; for example, 2 gives the name followed by " [2]".
        if (permissions == -1) {
            displayName = rawName;
        } else {
            displayName = rawName + " [" + permissions + "]";
        }
        name.setString(displayName);
        // Metrics are refreshed so the width and height used for centering in updateNamePosition
        // match the new string.
        name.updateMetrics();
    }
}
