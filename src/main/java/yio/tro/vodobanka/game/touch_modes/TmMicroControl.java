/*
 * Gives orders to SWAT members during play through taps. A tap first has to pass the scripts
 * check. If the game is running, the tap only pauses it. Otherwise, in order, the tap selects a
 * touched SWAT member, opens the action chooser for a touched control point of the selected
 * member, or adds a control point on the cell for that member. onSpeedChanged deselects everyone
 * when the speed becomes nonzero, so a selection lasts only while the game is paused. Selecting a
 * member first deselects all the others.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitsManager;
import yio.tro.vodobanka.game.gameplay.units.micro_control.ControlPoint;
import yio.tro.vodobanka.game.view.game_renders.GameRender;
import yio.tro.vodobanka.game.view.game_renders.GameRendersList;
import yio.tro.vodobanka.menu.elements.forefinger.ForefingerElement;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.LongTapDetector;

public class TmMicroControl extends TouchMode{

    LongTapDetector longTapDetector;


    public TmMicroControl(GameController gameController) {
        super(gameController);

        initLongTapDetector();
    }


    private void initLongTapDetector() {
        longTapDetector = new LongTapDetector() {
            @Override
            public void onLongTapDetected() {
                TmMicroControl.this.onLongTapDetected();
            }
        };
    }


    @Override
    public void onModeBegin() {

    }


    @Override
    public void onModeEnd() {

    }


    @Override
    public String getNameKey() {
        return null;
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return true;
    }


    @Override
    public void move() {

    }


    @Override
    public void onTouchDown() {

    }


    @Override
    public void onTouchDrag() {

    }


    @Override
    public void onTouchUp() {

    }


    @Override
    public boolean onClick() {
        // When scripts block the tap, it is reported as not handled.
        if (!isTouchAllowedByScripts()) return false;

        // Example: at speed 1, a tap sets the speed to 0 and stops there, and only the next tap
        // can select or place points.
        if (gameController.speedManager.getSpeed() != 0) {
            gameController.speedManager.setSpeed(0);
            return true;
        }
        ObjectsLayer objectsLayer = gameController.objectsLayer;
        UnitsManager unitsManager = objectsLayer.unitsManager;
        Cell cell = objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        if (cell == null) return false;

        Unit touchedUnit = unitsManager.findTouchedUnit(getCurrentTouchConverted());
        if (touchedUnit != null) {
            // A unit that is not a SWAT member returns false, and the tap goes on to the
            // control-point checks.
            if (onClickedOnUnit(touchedUnit)) return true;
        }

        ControlPoint touchedControlPoint = getTouchedControlPoint(cell);
        if (touchedControlPoint != null) {
            if (onClickedOnControlPoint(touchedControlPoint)) return true;
        }

        // If no member is selected, nothing is added but the tap still counts as handled.
        addControlPoint(cell);
        return true;
    }


    private boolean onClickedOnControlPoint(ControlPoint controlPoint) {
        Scenes.chooseControlActionType.create();
        // The scene is created before its catElement is given the control point.
        Scenes.chooseControlActionType.catElement.setControlPoint(controlPoint);
        gameController.objectsLayer.selectionsManager.launchEffect(controlPoint.cell);
        return true;
    }


    private ControlPoint getTouchedControlPoint(Cell cell) {
        // Only the selected member's own points are searched, matched by cell identity; with
        // nobody selected the result is null.
        SwatMember swatMember = getCurrentlySelectedSwatMember();
        if (swatMember == null) return null;
        for (ControlPoint controlPoint : swatMember.controlPoints) {
            if (controlPoint.cell == cell) return controlPoint;
        }
        return null;
    }


    public void onSpeedChanged() {
        // Pausing keeps the selection; only a nonzero speed clears it.
        if (gameController.speedManager.getSpeed() != 0) {
            deselectAllSwatMembers();
        }
    }


    private void addControlPoint(Cell cell) {
        SwatMember swatMember = getCurrentlySelectedSwatMember();
        if (swatMember == null) return;
        swatMember.addControlPoint(cell);
    }


    private SwatMember getCurrentlySelectedSwatMember() {
        for (SwatMember swatMember : gameController.objectsLayer.unitsManager.swatList) {
            // Returns the first selected member in swatList order; onClickedOnUnit keeps at most
            // one selected through taps.
            if (swatMember.isCurrentlySelected()) return swatMember;
        }
        return null;
    }


    private boolean onClickedOnUnit(Unit unit) {
        if (!unit.isSwatMember()) return false;
        SwatMember swatMember = (SwatMember) unit;

        // Deselecting everyone first means a tap on a second member moves the selection rather
        // than adding to it.
        deselectAllSwatMembers();
        swatMember.select();
        return true;
    }


    private void deselectAllSwatMembers() {
        for (SwatMember swatMember : gameController.objectsLayer.unitsManager.swatList) {
            swatMember.deselect();
        }
    }


    private boolean isTouchAllowedByScripts() {
        if (gameController.scriptManager.isDirectPlayerControlAllowed()) return true;

        ForefingerElement forefinger = Scenes.forefinger.forefinger;
        // Without direct control, a tap passes only when the forefinger exists and its alpha is
        // above 0.95; 0.96 passes, 0.95 does not.
        if (forefinger == null || !(forefinger.getAlpha() > 0.95)) return false;

        return true;
    }


    private void onLongTapDetected() {

    }


    @Override
    public GameRender getRender() {
        return GameRendersList.getInstance().renderTmMicroControl;
    }
}
