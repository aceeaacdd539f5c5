/*
 * Models one slot of a storm panel: a rectangle at a fixed offset in the panel, an animated
 * command icon, a selection area slightly larger than the slot, and an optional cell argument and
 * go flag. setCommandType keeps the old type and restarts the icon animation. move() updates the
 * slot, then the factor, then the icon and selection geometry, with each step reading the one
 * before it.
 */
package yio.tro.vodobanka.menu.elements.gameplay.storm_panel;

import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.storm.StormCommandType;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class StormButton {


    /**
     * deltaPos holds the slot's offset and size relative to the panel's view position. position is
     * rebuilt from it on every move.
     */
    public RectangleYio position, deltaPos;
    public CircleYio iconPosition;
    FactorYio iconFactor;
    public StormCommandType commandType;
    StormPanelElement stormPanelElement;
    public SelectionEngineYio selectionEngineYio;
    public RectangleYio selectionPosition;
    /**
     * Selects the slide direction. False slides the icon vertically into place, while true slides
     * it horizontally with the previous icon trailing one slot width to its left.
     */
    boolean iconFromRight;
    public StormCommandType previousCommandType;
    public CircleYio previousIcon;
    public Cell argCell;
    public boolean go;


    public StormButton(StormPanelElement stormPanelElement) {
        this.stormPanelElement = stormPanelElement;

        position = new RectangleYio();
        deltaPos = new RectangleYio();

        iconPosition = new CircleYio();
        iconFactor = new FactorYio();

        selectionEngineYio = new SelectionEngineYio();
        selectionPosition = new RectangleYio();

        previousCommandType = null;
        previousIcon = new CircleYio();

        argCell = null;
        go = false;
    }


    void move() {
        updatePosition();
        iconFactor.move();
        updateIconPosition();
        selectionEngineYio.move();
        updateSelectionPosition();
    }


    private void updateSelectionPosition() {
        selectionPosition.setBy(position);
        // The hit area is the slot enlarged by 0.75% of the panel height, and isTouchedBy tests
        // against this larger rectangle.
        selectionPosition.increase(0.0075 * stormPanelElement.getPosition().height);
    }


    boolean isTouchedBy(PointYio point) {
        return selectionPosition.isPointInside(point);
    }


    private void updateIconPosition() {
        // Icon radius is 30% of slot width, so a width of 100 gives a radius of 30. The previous
        // icon always shares this radius.
        iconPosition.setRadius(0.3 * position.width);
        previousIcon.setRadius(iconPosition.radius);

        if (!iconFromRight) {
            iconPosition.center.x = position.x + position.width / 2;
            // At factor 0 the icon sits one slot height below center, and at 1 it is centered.
            // With height 80 and factor 0.5, it sits 40 below center.
            iconPosition.center.y = position.y + position.height / 2 - (1 - iconFactor.get()) * position.height;
            previousIcon.setBy(iconPosition);
            return;
        }

        iconPosition.center.y = position.y + position.height / 2;

        // While appearing, the horizontal offset is (1 - factor) slot widths, so the icon slides
        // in from the right. Otherwise the offset is factor widths.
        if (iconFactor.isInAppearState()) {
            iconPosition.center.x = position.x + position.width / 2 + (1 - iconFactor.get()) * position.width;
        } else {
            iconPosition.center.x = position.x + position.width / 2 + iconFactor.get() * position.width;
        }

        previousIcon.setBy(iconPosition);
        previousIcon.center.x -= position.width;
    }


    private void updatePosition() {
        position.x = stormPanelElement.getViewPosition().x + deltaPos.x;
        position.y = stormPanelElement.getViewPosition().y + deltaPos.y;

        position.width = deltaPos.width;
        position.height = deltaPos.height;
    }


    public boolean isIconVisible() {
        return hasCommand() && iconFactor.get() > 0;
    }


    public boolean isPreviousIconVisible() {
        return previousCommandType != null && iconFactor.get() > 0;
    }


    public boolean hasCommand() {
        return commandType != null;
    }


    public void setCommandType(StormCommandType stormCommandType) {
        // The outgoing type is saved before being overwritten so isPreviousIconVisible can report
        // it while the factor is above zero.
        previousCommandType = commandType;

        commandType = stormCommandType;
        // Every new command resets the slide direction to vertical and clears the cell argument,
        // so setIconFromRight and setArgCell must be called after this.
        iconFromRight = false;
        argCell = null;

        if (stormCommandType != null) {
            iconFactor.reset();
            iconFactor.appear(6, 1.4);
            // Starting at 0.01 instead of 0 makes iconFactor.get() positive straight away, so
            // isIconVisible holds from the first frame.
            iconFactor.setValue(0.01);
        } else {
            // For a null command, hasCommand turns false at once, hiding the current icon, while
            // the factor winds down.
            iconFactor.destroy(6, 1.4);
        }

        // Recomputing here makes the icon geometry match the new state before the next move.
        updateIconPosition();
    }


    public void setIconFromRight(boolean iconFromRight) {
        this.iconFromRight = iconFromRight;
    }


    public void setGo(boolean go) {
        this.go = go;
    }


    public void setArgCell(Cell argCell) {
        this.argCell = argCell;
    }


    public Cell getArgCell() {
        return argCell;
    }


    public StormCommandType getCommandType() {
        return commandType;
    }
}
