/*
 * Shows the level's scripts as an editable list and writes list changes back into the game
 * controller's script manager. Each time the scene appears it fills the list from the manager: one
 * "TYPE: argument" row per script, keyed by that script's index, and then a trailing "+" row.
 * Tapping a script row opens the keyboard to edit or delete that script. The "+" row leads to
 * script-type selection, and a long tap starts drag-reordering. After a drag, applyValues rebuilds
 * the manager by parsing each row title back, so titles alone carry the new order into the
 * manager.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.scripts.ScriptItem;
import yio.tro.vodobanka.game.scripts.ScriptManager;
import yio.tro.vodobanka.game.scripts.ScriptType;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SliReaction;
import yio.tro.vodobanka.menu.elements.keyboard.AbstractKbReaction;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneEditorScripts extends ModalSceneYio {

    private CustomizableListYio customizableListYio;
    private SliReaction clickReaction;
    private SliReaction longTapReaction;


    @Override
    protected void initialize() {
        initReactions();
        createCloseButton();
        // The label is created before the list because the list is parented to it and positioned
        // inside it.
        createDefaultLabel(0.61);
        createCustomList();
    }


    /**
     * These two row reactions are shared by every script row; only the "+" row gets its own click
     * reaction.
     */
    private void initReactions() {
        clickReaction = new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                onClickedOnScriptItem(item);
            }
        };
        longTapReaction = new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                customizableListYio.activateLongTapEditMode(item);
            }
        };
    }


    private void createCustomList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.9, 0.6)
                .centerHorizontal()
                .alignBottom(0.01)
                .setRbItemRelocated(getRbItemRelocated());
    }


    /**
     * Runs when a dragged row is dropped. The manager is first rebuilt in the new row order, then
     * the rows are reloaded so each row's key again equals its script's index, which
     * onClickedOnScriptItem relies on.
     */
    private Reaction getRbItemRelocated() {
        return new Reaction() {
            @Override
            protected void reaction() {
                applyValues();
                loadValues();
                customizableListYio.moveElement();
            }
        };
    }


    /**
     * Empties the manager and re-adds one script per row, in the order the rows currently appear.
     */
    void applyValues() {
        ScriptManager scriptManager = getGameController().scriptManager;
        scriptManager.clear();

        for (AbstractCustomListItem item : customizableListYio.items) {
            ScrollListItem slItem = (ScrollListItem) item;
            String string = slItem.title.string;

            if (string.equals("+")) continue;

            // A limit of 2 splits only at the first ": ", so an argument that contains ": "
            // survives: "A: x: y" gives "A" and "x: y". Rows without the separator are skipped,
            // and parts[0] must be the exact name of a ScriptType constant or valueOf throws.
            String[] parts = string.split(": ", 2);

            if (parts.length != 2) continue;

            scriptManager.addScript(ScriptType.valueOf(parts[0]), parts[1]);
        }
    }


    @Override
    protected void onAppear() {
        super.onAppear();

        loadValues();
    }


    /**
     * Rebuilds all rows from scratch, so a row's key is always its script's current position in
     * the manager.
     */
    private void loadValues() {
        customizableListYio.clearItems();

        ScriptManager scriptManager = yioGdxGame.gameController.scriptManager;
        ScrollListItem item;

        for (ScriptItem scriptItem : scriptManager.items) {
            item = new ScrollListItem();
            item.setHeight(GraphicsYio.height * 0.08f);
            // A null argument becomes the text "null" here, and applyValues would store that text
            // back, which is why onClickedOnScriptItem treats "null" as empty.
            item.setTitle(scriptItem.type + ": " + scriptItem.argument);
            item.setKey("" + scriptManager.items.indexOf(scriptItem));
            item.setClickReaction(clickReaction);
            item.setLongTapReaction(longTapReaction);
            customizableListYio.addItem(item);
        }

        item = new ScrollListItem();
        item.setTitle("+");
        item.setHeight(GraphicsYio.height * 0.08f);
        item.setCentered(true);
        item.setClickReaction(new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                onAdditionItemClicked();
            }
        });
        customizableListYio.addItem(item);
    }


    private void onAdditionItemClicked() {
        destroy();
        Scenes.editorChooseScriptType.create();
    }


    /**
     * The row key is parsed back into an index into the manager's list; this is valid only while
     * rows and manager share the same order.
     */
    private void onClickedOnScriptItem(final ScrollListItem item) {
        final ScriptManager scriptManager = getGameController().scriptManager;
        int index = Integer.valueOf(item.key);
        final ScriptItem scriptItem = scriptManager.items.get(index);

        String initialValue = scriptItem.argument;
        if (initialValue == null || initialValue.equals("null")) initialValue = "";

        // This scene is destroyed before the keyboard opens, and the keyboard reaction recreates
        // it, so onAppear reloads the rows with the edit applied.
        destroy();
        Scenes.keyboard.create();
        Scenes.keyboard.setValue(initialValue);
        Scenes.keyboard.setReaction(new AbstractKbReaction() {
            @Override
            public void onInputFromKeyboardReceived(String result) {
                // An empty submission deletes the script; any other text replaces the argument in
                // place, keeping its position.
                if (result.length() == 0) {
                    scriptManager.removeScript(scriptItem);
                } else {
                    scriptItem.argument = result;
                }
                Scenes.editorScripts.create();
            }
        });
    }
}
