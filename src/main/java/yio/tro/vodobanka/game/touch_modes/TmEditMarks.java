/*
 * A tap places a threat mark on a cell or moves an existing mark to the next threat type, with the
 * edit-marks overlay shown during the mode. On begin the current marks visibility is saved and
 * visibility is forced on so that marks can be seen while editing. On end the saved visibility is
 * put back. Each tap on a cell flashes a selection effect there, then either creates a mark set to
 * question or advances the existing one, until the mark is killed after its last type.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.marks.Mark;
import yio.tro.vodobanka.game.gameplay.marks.MarksManager;
import yio.tro.vodobanka.game.gameplay.marks.ThreatType;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class TmEditMarks extends TouchMode{

    /**
     * Visibility as it was when the mode began; onModeEnd puts it back, so it depends on
     * onModeBegin having run first.
     */
    boolean previousMarksVisibilityState;


    public TmEditMarks(GameController gameController) {
        super(gameController);
    }


    @Override
    public void onModeBegin() {
        previousMarksVisibilityState = getMarksManager().visibilityMode;
        getMarksManager().setVisibilityMode(true);

        Scenes.editMarksOverlay.create();
    }


    private MarksManager getMarksManager() {
        return gameController.objectsLayer.marksManager;
    }


    @Override
    public void onModeEnd() {
        getMarksManager().setVisibilityMode(previousMarksVisibilityState);

        Scenes.editMarksOverlay.destroy();
    }


    @Override
    public String getNameKey() {
        return "marks";
    }


    @Override
    public boolean isCameraMovementEnabled() {
        return true;
    }


    @Override
    public void onTouchDown() {

    }


    @Override
    public void move() {

    }


    @Override
    public void onTouchDrag() {

    }


    @Override
    public void onTouchUp() {

    }


    @Override
    public boolean onClick() {
        // The cell can be null when the touch is outside the field; onClickedOnCell checks for
        // that.
        onClickedOnCell(gameController.objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted()));
        return true;
    }


    private void onClickedOnCell(Cell cell) {
        MarksManager marksManager = getMarksManager();
        if (cell == null) return;
        gameController.objectsLayer.selectionsManager.launchEffect(cell);
        Mark mark = marksManager.getMark(cell);
        if (mark == null) {
            // New marks start at question, so taps take them through question, excl and excl_2,
            // and the fourth tap removes them.
            marksManager.addMark(cell).setThreatType(ThreatType.question);
            // Refreshes the manager's cell references once the new mark exists.
            marksManager.updateCellReferences();
            return;
        }

        // cycle through threat types, removing the mark after the last one
        switch (mark.threatType) {
            // Taps never start a mark as empty; this case covers marks that already have that
            // type.
            case empty:
                mark.setThreatType(ThreatType.question);
                break;
            case question:
                mark.setThreatType(ThreatType.excl);
                break;
            case excl:
                mark.setThreatType(ThreatType.excl_2);
                break;
            case excl_2:
                mark.kill();
                break;
        }
    }
}
