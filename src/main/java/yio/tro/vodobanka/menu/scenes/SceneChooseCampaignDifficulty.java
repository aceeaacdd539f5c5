/*
 * Modal scene for picking the campaign difficulty. It shows one list item per Difficulty value
 * inside the default label, with scrolling off. Clicking an item stores that difficulty in the
 * campaign difficulty manager, refreshes the active marks and closes the scene. onAppear also
 * refreshes the marks, so the stored choice is highlighted whenever the scene opens.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.gameplay.CampaignDifficultyManager;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.DifficultyListItem;
import yio.tro.vodobanka.menu.reactions.Reaction;

public class SceneChooseCampaignDifficulty extends ModalSceneYio {

    private CustomizableListYio customizableListYio;


    @Override
    protected void initialize() {
        createCloseButton();
        createDefaultLabel(0.45);
        initList();
    }


    private void initList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(defaultLabel)
                .setSize(0.8, 0.44)
                .centerHorizontal()
                .alignBottom(0.01)
                .setScrollingEnabled(false);

        // The loop variable is final so each anonymous reaction captures its own difficulty value.
        for (final Difficulty difficulty : Difficulty.values()) {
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
        CampaignDifficultyManager.getInstance().setDifficulty(difficulty);
        loadValues();
        destroy();
    }


    @Override
    protected void onAppear() {
        super.onAppear();

        loadValues();
    }


    private void loadValues() {
        Difficulty chosenDifficulty = CampaignDifficultyManager.getInstance().getChosenDifficulty();
        for (AbstractCustomListItem item : customizableListYio.items) {
            DifficultyListItem difficultyItem = (DifficultyListItem) item;
            // Each item is made active only if its difficulty is the stored choice, so stale marks
            // from an earlier choice are cleared.
            difficultyItem.setActive(difficultyItem.difficulty == chosenDifficulty);
        }
    }
}
