/*
 * Shows a vertical list of control action types for a control point, one CatButton per type, and
 * records which one the player taps. setControlPoint rebuilds the rows and resizes the element,
 * onSizeChanged sets the shared row width, and move lays out the element and then each row. A tap
 * is detected on touchUp and stored in targetButton with readyToPerform set. checkToPerformAction
 * consumes it once and prints the chosen type.
 */
package yio.tro.vodobanka.menu.elements.gameplay.micro_control;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.units.micro_control.ControlActionType;
import yio.tro.vodobanka.game.gameplay.units.micro_control.ControlPoint;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class ChooseControlActionTypeElement extends InterfaceElement<ChooseControlActionTypeElement> {


    public ControlPoint controlPoint;
    public ArrayList<CatButton> buttons;
    /**
     * Row height, 5.5% of screen height, fixed at construction.
     */
    float bHeight;
    /**
     * Row width is the element width minus 2% of screen width, which leaves a 1% margin on each
     * side once rows are centered.
     */
    float bWidth;
    /**
     * True from a touchDown inside the element until the next touchUp. CatButton reads it to pause
     * its selection update.
     */
    boolean touched;
    boolean readyToPerform;
    CatButton targetButton;


    public ChooseControlActionTypeElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        bHeight = 0.055f * GraphicsYio.height;

        buttons = new ArrayList<>();
    }


    public void setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;

        updateButtons();
        updateHeight();
    }


    private void updateHeight() {
        // Height is 1% padding at each end plus one row per button. With screen height 1000 and 5
        // rows, that is 20 + 5 * 55 = 295.
        position.height = 0.02f * GraphicsYio.height + bHeight * buttons.size();
    }


    private void updateButtons() {
        // Old rows are discarded first, so repeated calls never duplicate entries.
        buttons.clear();

        float currentDeltaY = 0.01f * GraphicsYio.height;
        CatButton catButton;

        // throw_through_door and open_door get no row, and every other constant gets one in
        // declaration order. Offsets start at 1% of screen height and rise by bHeight each row,
        // for example 10, 65 and 120 with screen height 1000.
        for (ControlActionType controlActionType : ControlActionType.values()) {

            if (controlActionType == ControlActionType.throw_through_door) continue;
            if (controlActionType == ControlActionType.open_door) continue;

            catButton = new CatButton(this);
            catButton.setActionType(controlActionType);
            catButton.deltaY = currentDeltaY;
            buttons.add(catButton);

            currentDeltaY += bHeight;
        }
    }


    @Override
    protected void onSizeChanged() {
        super.onSizeChanged();

        bWidth = position.width - 0.02f * GraphicsYio.width;
    }


    @Override
    public void move() {
        updateViewPosition();
        moveButtons();
    }


    private void moveButtons() {
        for (CatButton catButton : buttons) {
            catButton.move();
        }
    }


    @Override
    public void onDestroy() {
        touched = false;
    }


    @Override
    public void onAppear() {
        touched = false;
        readyToPerform = false;
        // Clearing these on appear drops any click left unconsumed from the previous showing.
        targetButton = null;
    }


    @Override
    public boolean checkToPerformAction() {
        if (!readyToPerform) return false;

        // The flag is cleared before reacting, so one click is performed only once.
        readyToPerform = false;

        applyClickReaction();

        return true;
    }


    private void applyClickReaction() {
        System.out.println();
        System.out.println("ChooseControlActionTypeElement.applyClickReaction");
        System.out.println("targetButton.actionType = " + targetButton.actionType);
    }


    @Override
    public boolean touchDown() {
        // Only touches that start inside the element are tracked. Any other touch returns false
        // and is left to other elements.
        touched = viewPosition.isPointInside(currentTouch);
        if (!touched) return false;

        checkToSelect();

        return true;
    }


    private void checkToSelect() {
        CatButton catButton = getCurrentlyTouchedButton();
        if (catButton == null) return;

        // On press, the first row in list order that contains the touch is highlighted.
        catButton.selectionEngineYio.select();
    }


    private CatButton getCurrentlyTouchedButton() {
        for (CatButton catButton : buttons) {
            if (!catButton.isTouchedBy(currentTouch)) continue;
            return catButton;
        }

        return null;
    }


    @Override
    public boolean touchDrag() {
        if (!touched) return false;

        // While a tracked touch is held, dragging returns true to claim the gesture without
        // changing any state.
        return true;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;

        // The row is looked up again at release, so the recorded row is whichever one is under the
        // touch at that moment. Releasing between rows records nothing.
        if (isClicked()) {
            onClick();
        }

        touched = false;
        return true;
    }


    private void onClick() {
        CatButton catButton = getCurrentlyTouchedButton();
        if (catButton == null) return;

        readyToPerform = true;
        targetButton = catButton;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderChooseControlActionTypeElement;
    }


    @Override
    protected ChooseControlActionTypeElement getThis() {
        return this;
    }
}
