/*
 * Modal picker for the global GameRules.difficulty. It shows one row per Difficulty except def and
 * highlights the row matching the current value. A tap stores the choice, refreshes the highlights
 * and closes the modal.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.DifficultyListItem;
import yio.tro.vodobanka.menu.reactions.Reaction;

public class SceneEditorChooseDifficulty extends ModalSceneYio {

    private CustomizableListYio customizableListYio;


    @Override
    protected void initialize() {
        createCloseButton();
        createDefaultLabel(0.37);
        initList();
    }


    private void initList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.7, 0.36)
                .centerHorizontal().alignBottom(0.01)
                .setScrollingEnabled(false);
        for (final Difficulty difficulty : Difficulty.values()) {
            // Because def is skipped, no row is active in loadValues when GameRules.difficulty is
            // def.
            if (difficulty == Difficulty.def) continue;
            DifficultyListItem item = new DifficultyListItem();
            item.setDifficulty(difficulty);
            item.setClickReaction(new Reaction() {
                @Override
                protected void reaction() {
                    onListItemClicked(difficulty);
                }
            });
            customizableListYio.addItem(item);
        }
    }


    public void onListItemClicked(Difficulty difficulty) {
        GameRules.difficulty = difficulty;
        loadValues();
        destroy();
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        // Re-reads the global on every appearance, since the value may change elsewhere between
        // showings.
        loadValues();
    }


    private void loadValues() {
        Difficulty difficulty = GameRules.difficulty;
        for (AbstractCustomListItem item : customizableListYio.items) {
            // The cast holds because initList adds only DifficultyListItem rows. Exactly one row
            // becomes active when the current difficulty is any value other than def.
            DifficultyListItem difficultyListItem = (DifficultyListItem) item;
            difficultyListItem.setActive(difficultyListItem.difficulty == difficulty);
        }
    }
}
