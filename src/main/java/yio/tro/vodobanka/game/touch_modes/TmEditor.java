/*
 * Default editor touch mode: a tap on a cell passes that cell to the editor selector, and camera
 * movement stays on. Touch down, drag, touch up and the per-tick move call are all passed to a
 * long tap detector. When that detector reports a long tap, only a console line is printed.
 * getNameKey gives null rather than a name key.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.stuff.LongTapDetector;

public class TmEditor extends TouchMode{

    /**
     * Anonymous subclass whose callback calls this mode's onLongTapDetected.
     */
    LongTapDetector longTapDetector;


    public TmEditor(GameController gameController) {
        super(gameController);

        initLongTapDetector();
    }


    void initLongTapDetector() {
        longTapDetector = new LongTapDetector() {
            @Override
            public void onLongTapDetected() {
                TmEditor.this.onLongTapDetected();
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
        longTapDetector.move();
    }


    @Override
    public void onTouchDown() {
        // The detector gets the raw currentTouch from gameController, not the converted point used
        // by onClick.
        longTapDetector.onTouchDown(gameController.currentTouch);
    }


    @Override
    public void onTouchDrag() {
        longTapDetector.onTouchDrag(gameController.currentTouch);
    }


    @Override
    public void onTouchUp() {
        longTapDetector.onTouchUp(gameController.currentTouch);
    }


    @Override
    public boolean onClick() {
        ObjectsLayer objectsLayer = gameController.objectsLayer;
        Cell cell = objectsLayer.cellField.getCellByPoint(getCurrentTouchConverted());
        // Returns false for a tap outside the field, so that tap is not reported as handled.
        if (cell == null) return false;

        objectsLayer.editorSelector.onClickedOnCell(cell);
        return true;
    }


    public void onLongTapDetected() {
        System.out.println("TmEditor.onLongTapDetected");
    }
}
