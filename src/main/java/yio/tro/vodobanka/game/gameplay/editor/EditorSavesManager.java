/*
 * Keeps the levels saved from the editor as a list of EsmItem entries copied into a libGDX
 * Preferences store. The key "indexes" holds the item indexes separated by spaces, and each index
 * has its own name_ and level_code_ keys. The constructor loads the list, and each method that
 * changes it writes the whole list back at once. A special item with index "autosave" receives the
 * exported level whenever a level is launched from the editor.
 */
package yio.tro.vodobanka.game.gameplay.editor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.stuff.DateYio;

public class EditorSavesManager {

    GameController gameController;
    public ArrayList<EsmItem> items;

    private static final String PREFS = "yio.tro.vodobanka.editor_saves";

    
    public EditorSavesManager(GameController gameController) {
        this.gameController = gameController;
        items = new ArrayList<>();

        loadValues();
    }


    public EsmItem addItem(String name, String levelCode) {
        // Picks a random index that no current item uses.
        return addItem(getNewIndex(), name, levelCode);
    }


    /**
     * The caller's index is not checked against existing items; getItem would return only the
     * first of any duplicates.
     */
    public EsmItem addItem(String index, String name, String levelCode) {
        EsmItem esmItem = new EsmItem();
        esmItem.index = index;
        esmItem.name = name;
        esmItem.levelCode = levelCode;

        items.add(esmItem);

        saveValues();

        return esmItem;
    }


    public void rewriteLevelCode(String index, String newCode) {
        EsmItem esmItem = getItem(index);
        // An unknown index is silently ignored.
        if (esmItem == null) return;

        esmItem.levelCode = newCode;
        saveValues();
    }


    public void renameItem(EsmItem item, String newName) {
        item.name = newName;
        saveValues();
    }


    public void removeItem(EsmItem item) {
        items.remove(item);
        saveValues();
    }


    public void onLevelLaunchedFromEditor() {
        // If no autosave entry exists, one is created with the placeholder code "nothing", which
        // is then overwritten with the current export.
        EsmItem autosaveItem = getAutosaveItem();
        String levelCode = gameController.objectsLayer.exportManager.perform();
        rewriteLevelCode(autosaveItem.index, levelCode);
        saveValues();
    }


    private EsmItem getAutosaveItem() {
        EsmItem autosaveItem = getItem("autosave");
        if (autosaveItem != null) return autosaveItem;

        String name = LanguagesManager.getInstance().getString("autosave");
        return addItem("autosave", name, "nothing");
    }


    public void saveValues() {
        Preferences prefs = getPreferences();
        prefs.putString("indexes", createIndexesString());

        for (EsmItem item : items) {
            prefs.putString("name_" + item.index, item.name);
            prefs.putString("level_code_" + item.index, item.levelCode);
        }

        prefs.flush();
    }


    private String createIndexesString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (EsmItem item : items) {
            // For example, indexes 12 and 345 give "12 345 ", and loadValues skips the empty piece
            // after the trailing space.
            stringBuilder.append(item.index).append(" ");
        }
        return stringBuilder.toString();
    }


    public void loadValues() {
        Preferences prefs = getPreferences();
        // With no stored key this is the empty string, whose split gives one empty piece, so the
        // list stays empty.
        String allIndexes = prefs.getString("indexes", "");
        items.clear();

        DateYio date = new DateYio();
        date.applyCurrentDay();

        for (String index : allIndexes.split(" ")) {
            if (index.length() == 0) continue; // dummy split

            EsmItem esmItem = new EsmItem();
            esmItem.index = index;
            // A missing name falls back to the current date's string.
            esmItem.name = prefs.getString("name_" + index, date.toString());
            esmItem.levelCode = prefs.getString("level_code_" + index, "");
            items.add(esmItem);
        }
    }


    public EsmItem getItem(String index) {
        if (index == null) return null;

        for (EsmItem item : items) {
            if (!item.index.equals(index)) continue;

            return item;
        }

        return null;
    }


    public EsmItem getLastItem() {
        if (items.size() == 0) return null;

        return items.get(items.size() - 1);
    }


    public String getLevelCode(String levelName) {
        // The argument is matched against item indexes, not names.
        EsmItem item = getItem(levelName);
        if (item == null) return null;

        return item.levelCode;
    }


    private boolean isIndexUsed(String index) {
        return getItem(index) != null;
    }


    private String getNewIndex() {
        String index;
        do {
            // Draws from 0 to 99999 until it finds a value not in use.
            index = "" + YioGdxGame.random.nextInt(100000);
        } while (isIndexUsed(index));
        return index;
    }


    private Preferences getPreferences() {
        return Gdx.app.getPreferences(PREFS);
    }


    public void doShowItemsInConsole() {
        System.out.println();
        System.out.println("EditorSavesManager.doShowItemsInConsole");
        for (EsmItem item : items) {
            System.out.println("- " + item);
        }
    }

}
