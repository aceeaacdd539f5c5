/*
 * Shows one small circle per SWAT member found among the game's units and lets the player change
 * their selection by tapping them. updateItems empties the item list through the pool and refills
 * it from the units manager; it runs when a unit is added or removed and when the panel appears.
 * After the parent is applied each frame, every item follows the panel's view position. A hit on
 * touchDown sets the shared touched flag, and touchUp turns a click into a selection change. In
 * the microcontrol goal, single-unit mode keeps at most one unit selected.
 */
package yio.tro.vodobanka.menu.elements.gameplay.clunky_selection_panel;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class ClunkySelectionPanelElement extends InterfaceElement<ClunkySelectionPanelElement>{

    public ArrayList<SpeItem> items;
    /**
     * Linked to items in initPools, so the items the pool hands out land in that list, and
     * clearing the pool's list empties it.
     */
    ObjectPoolYio<SpeItem> poolItems;
    /**
     * True from a touchDown that hits an item until touchUp; while it is true, drag and up events
     * are consumed and the items' selection engines are not advanced.
     */
    boolean touched;
    /**
     * Recomputed on every onAppear; it is only true when the goal type is microcontrol.
     */
    boolean singleUnitMode;


    public ClunkySelectionPanelElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        items = new ArrayList<>();
        singleUnitMode = false;
        initPools();
    }


    private void initPools() {
        poolItems = new ObjectPoolYio<SpeItem>() {
            @Override
            public SpeItem makeNewObject() {
                return new SpeItem(ClunkySelectionPanelElement.this);
            }
        };
        poolItems.setExternalList(items);
    }


    public void onUnitAdded() {
        updateItems();
    }


    public void onUnitRemoved() {
        updateItems();
    }


    public void updateItems() {
        poolItems.clearExternalList();

        ObjectsLayer objectsLayer = getGameController().objectsLayer;
        float itemRadius = GraphicsYio.width * 0.03f;
        int groupCounter = 0;

        // Non-SWAT units are skipped, so groupCounter counts only SWAT members and sets both their
        // colour and their slot in the column.
        for (Unit unit : objectsLayer.unitsManager.units) {
            if (!unit.isSwatMember()) continue;

            SpeItem item = poolItems.getFreshObject();
            item.setSwatMember((SwatMember) unit);
            // Only the first two SWAT members in list order are marked red.
            item.setRed(groupCounter < 2);
            item.setRadius(itemRadius);

            float wallOffset = itemRadius * 2;
            // Items sit in a column two radii in from the panel's corner, three radii apart; with
            // a width of 1000, r is 30, so the third member (groupCounter 2) gets delta (60, 240).
            item.setDelta(wallOffset, wallOffset + groupCounter * 3 * itemRadius);

            groupCounter++;
        }
    }


    @Override
    public void move() {
        updateViewPosition();
    }


    @Override
    protected void onApplyParent() {
        super.onApplyParent();

        // Items are moved after the parent is applied because their centres are computed from the
        // panel's view position.
        moveItems();
    }


    private void moveItems() {
        for (SpeItem item : items) {
            item.move();
            if (!touched) item.selectionEngineYio.move();
        }
    }


    @Override
    public void onDestroy() {
        touched = false;
    }


    @Override
    public void onAppear() {
        touched = false;
        singleUnitMode = false;
        // Clearing the flag first means leaving a microcontrol level switches single-unit mode off
        // on the next appearance.
        checkToActivateSingleUnitMode();
        updateItems();
    }


    private void checkToActivateSingleUnitMode() {
        if (getGameController().objectsLayer.goalManager.goalType != GoalType.microcontrol) return;

        // we are in microcontrol mode
        singleUnitMode = true;
        deselectAllSwatMembers();
    }


    @Override
    protected void onPositionChanged() {
        super.onPositionChanged();
    }


    @Override
    public boolean touchDown() {
        // The lookup runs before touched is reset, and a miss leaves it false so later drag and up
        // events pass through.
        SpeItem item = findCurrentlyTouchedItem();
        touched = false;

        if (item == null) return false;

        touched = true;
        item.selectionEngineYio.select();

        return true;
    }


    SpeItem findCurrentlyTouchedItem() {
        for (SpeItem item : items) {
            // Hit squares can overlap, and the first item in list order wins.
            if (!item.isTouched(currentTouch)) continue;

            return item;
        }

        return null;
    }


    @Override
    public boolean touchDrag() {
        if (!touched) return false;

        return true;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;

        if (isClicked()) {
            onClick();
        }

        touched = false;

        return true;
    }


    private void onClick() {
        // Uses the touch point at release, so if the finger ends off every item the click does
        // nothing.
        SpeItem item = findCurrentlyTouchedItem();
        if (item == null) return;
        SwatMember swatMember = item.swatMember;

        if (checkForSingleUnitClick(swatMember)) return;

        swatMember.toggleSelection();
    }


    /**
     * Returns true when single-unit mode has handled the click, so onClick skips the plain toggle.
     */
    private boolean checkForSingleUnitClick(SwatMember swatMember) {
        if (!singleUnitMode) return false;

        if (swatMember.isCurrentlySelected()) {
            // an already selected unit stays selected in single unit mode
            return true;
        }

        // in single unit mode, only one unit can be selected
        deselectAllSwatMembers();

        swatMember.select();

        return true;
    }


    private void deselectAllSwatMembers() {
        for (SwatMember swatMember : getGameController().objectsLayer.unitsManager.swatList) {
            swatMember.deselect();
        }
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderClunkySelectionPanel;
    }


    @Override
    public boolean checkToPerformAction() {
        // Returns false, so this panel never triggers a menu action.
        return false;
    }


    @Override
    protected ClunkySelectionPanelElement getThis() {
        return this;
    }
}
