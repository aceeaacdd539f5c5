/*
 * Choice item that holds a Difficulty and shows its localized name as the title.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.menu.LanguagesManager;

public class DifficultyListItem extends AbstractChoiceItem {

    public Difficulty difficulty;


    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
        String key = "" + difficulty;
        // The def value is looked up under "default", the others under their enum name.
        if (difficulty == Difficulty.def) key = "default";
        setTitle(LanguagesManager.getInstance().getString(key));
    }


    @Override
    public String getKey() {
        // The key stays the raw enum name, def included.
        return "" + difficulty;
    }
}
