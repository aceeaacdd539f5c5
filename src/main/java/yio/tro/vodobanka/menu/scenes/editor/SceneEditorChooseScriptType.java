/*
 * Shows a modal list of every ScriptType and adds a script of the clicked type. The click reaction
 * turns the item key back into the enum and dispatches on it. Some types are added at once, either
 * with no argument or with the camera state as a string. Three types switch the game into a
 * cell-picking touch mode instead, and every other type opens the keyboard to ask for a free text
 * argument. The scripts scene is created again after a script is added here and also when this
 * panel is closed.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.scripts.ScriptManager;
import yio.tro.vodobanka.game.scripts.ScriptType;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SliReaction;
import yio.tro.vodobanka.menu.elements.keyboard.AbstractKbReaction;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneEditorChooseScriptType extends ModalSceneYio{

    private CustomizableListYio customizableListYio;
    private SliReaction clickReaction;


    @Override
    protected void initialize() {
        initReactions();
        createCloseButton();
        createDefaultLabel(0.51);
        createCustomList();
    }


    private void initReactions() {
        clickReaction = new SliReaction() {
            @Override
            public void apply(ScrollListItem listItem) {
                // The key was set from the enum's string form in loadValues, so valueOf maps it
                // back; a key that matches no constant would throw IllegalArgumentException.
                ScriptType scriptType = ScriptType.valueOf(listItem.key);
                onScriptTypeChosen(scriptType);
            }
        };
    }


    private void onScriptTypeChosen(ScriptType scriptType) {
        // The panel is destroyed before any follow-up scene or touch mode is started.
        destroy();
        switch (scriptType) {
            // Writing default first does not change matching, because a Java switch takes a named
            // case whenever one fits; default only catches types without their own case.
            default:
                applyScriptWithFreeArgument(scriptType);
                break;
            case unlock_camera:
                applyScriptWithoutArgument(scriptType);
                break;
            case focus_lock_camera:
                applyScriptWithCameraArgument(scriptType);
                break;
            case reveal_room:
            case point_at_cell:
            case trigger_message:
                // No script is added here; the touch mode is turned on and then told which script
                // type to use.
                getGameController().setTouchMode(TouchMode.tmAddCellDependentScript);
                TouchMode.tmAddCellDependentScript.setScriptType(scriptType);
                break;

        }
    }


    private void applyScriptWithCameraArgument(ScriptType scriptType) {
        // The current camera values, turned into a string, become the script argument.
        addScript(scriptType, getGameController().cameraController.getValuesAsString());
    }


    private void applyScriptWithoutArgument(ScriptType scriptType) {
        addScript(scriptType, null);
    }


    private ScriptManager getScriptManager() {
        return getGameController().scriptManager;
    }


    private void addScript(ScriptType scriptType, String argument) {
        getScriptManager().addScript(scriptType, argument);
        // After every addition, from any branch, the scripts scene is created again.
        Scenes.editorScripts.create();
    }


    private void applyScriptWithFreeArgument(final ScriptType scriptType) {
        Scenes.keyboard.create();
        // The keyboard is cleared before the reaction is attached, so no earlier text is carried
        // into the new argument.
        Scenes.keyboard.setValue("");
        Scenes.keyboard.setReaction(new AbstractKbReaction() {
            @Override
            public void onInputFromKeyboardReceived(String text) {
                String argument = null;
                // Empty input becomes a null argument, the same as a script without an argument;
                // for example "" gives null and "abc" stays "abc".
                if (text.length() != 0) argument = text;
                addScript(scriptType, argument);
            }
        });
    }


    private void createCustomList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.8, 0.5)
                .centerHorizontal()
                .alignBottom(0.01);
        loadValues();
    }


    private void loadValues() {
        // The list is cleared first, so calling this again does not add duplicate rows.
        customizableListYio.clearItems();
        for (ScriptType scriptType : ScriptType.values()) {
            ScrollListItem item = new ScrollListItem();
            // Title and key are both the raw enum string, without translation.
            item.setTitle("" + scriptType);
            item.setKey("" + scriptType);
            item.setHeight(GraphicsYio.height * 0.08f);
            item.setClickReaction(clickReaction);
            customizableListYio.addItem(item);
        }
    }


    /**
     * Closing the panel goes back to the scripts scene instead of only hiding.
     */
    @Override
    protected Reaction getCloseReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                destroy();
                Scenes.editorScripts.create();
            }
        };
    }

}
