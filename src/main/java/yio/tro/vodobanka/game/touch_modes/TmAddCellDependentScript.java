/*
 * Editor touch mode that, on a tap, finds the cell under the converted touch point and adds a
 * script of the chosen type whose argument string starts with that cell's x and y. Every tap ends
 * the mode, whether or not a cell was hit. For trigger_message the keyboard scene opens first with
 * a default text, and the script is added only if non-empty text comes back. Other types are added
 * at once. setScriptType must be called before a tap, because onSuccess switches on it.
 */
package yio.tro.vodobanka.game.touch_modes;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.scripts.ScriptManager;
import yio.tro.vodobanka.game.scripts.ScriptType;
import yio.tro.vodobanka.menu.elements.keyboard.AbstractKbReaction;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class TmAddCellDependentScript extends TouchMode{

    ScriptType scriptType;

    public TmAddCellDependentScript(GameController gameController) {
        super(gameController);
    }


    @Override
    public String getNameKey() {
        return null;
    }


    @Override
    public void onModeBegin() {

    }


    @Override
    public void onModeEnd() {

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
        Cell cell = gameController.objectsLayer.cellField.getCellByPoint(gameController.currentTouchConverted);
        if (cell != null) {
            onSuccess(cell);
        }
        gameController.resetTouchMode();
        return true;
    }


    private ScriptManager getScriptManager() {
        return gameController.scriptManager;
    }


    private void onSuccess(final Cell cell) {
        switch (scriptType) {
            case trigger_message:
                Scenes.keyboard.create();
                Scenes.keyboard.setValue("message");
                Scenes.keyboard.setReaction(new AbstractKbReaction(){
                    @Override
                    public void onInputFromKeyboardReceived(String value) {
                        // Empty input adds nothing, but the scripts editor scene is recreated
                        // either way.
                        if (value.length() > 0) {
                            getScriptManager().addScript(scriptType, cell.x + " " + cell.y + " " + value);
                        }
                        Scenes.editorScripts.create();
                    }
                });
                break;
            default:
                // Arguments are the cell's x and y separated by a space: a cell at x 3, y 5 gives
                // "3 5".
                getScriptManager().addScript(scriptType, cell.x + " " + cell.y);
                Scenes.editorScripts.create();
                break;
        }
    }


    public void setScriptType(ScriptType scriptType) {
        this.scriptType = scriptType;
    }
}
