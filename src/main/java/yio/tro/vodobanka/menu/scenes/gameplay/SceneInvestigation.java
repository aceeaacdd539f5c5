/*
 * Modal investigation screen made of a dark panel holding a list of spotted suspects, with a panel
 * of collected clue text above it. Opening the scene notifies the InvestigationManager and
 * rebuilds both the list and the clues, and closing it notifies the manager again. While the scene
 * is open, new clue text can be pushed in through onCluesInfoUpdated. Suspects not tagged as clean
 * are listed before those that are.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.game.gameplay.goal.InvestigationManager;
import yio.tro.vodobanka.game.gameplay.units.Suspect;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.DarkPanelElement;
import yio.tro.vodobanka.menu.elements.customizable_list.CharListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.DarkTitleItem;
import yio.tro.vodobanka.menu.elements.gameplay.CluesPanelElement;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneInvestigation extends ModalSceneYio{

    public DarkPanelElement darkPanelElement;
    public CustomizableListYio suspectsList;
    /**
     * Panel size set in createDarkPanel and reused to size the suspects list and the clues panel,
     * so createDarkPanel must run before the other two.
     */
    private double width;
    private double height;
    /**
     * Stays null until initialize builds the panel, and the public methods below check for this so
     * that calls arriving earlier do nothing.
     */
    public CluesPanelElement cluesPanelElement = null;


    @Override
    protected void initialize() {
        createCloseButton();
        createDarkPanel();
        createSuspectsList();
        // Created last because its top is aligned against the dark panel.
        createCluesPanel();
    }


    private void createCluesPanel() {
        cluesPanelElement = uiFactory.getCluesPanelElement()
                .setSize(width, 0.2)
                .centerHorizontal()
                .alignTop(darkPanelElement, 0.03)
                .setAppearParameters(6, 2.2)
                .setDestroyParameters(6, 3)
                .setAnimation(AnimationYio.up);
    }


    private void createSuspectsList() {
        // The list takes the full size of its parent, the dark panel, with its own shadow and
        // background turned off.
        suspectsList = uiFactory.getCustomizableListYio().setParent(darkPanelElement)
                .setSize(width - 0, height - GraphicsYio.convertToHeight(0))
                .centerHorizontal()
                .centerVertical()
                .setShadowEnabled(false)
                .setKey("suspects_list");
        suspectsList.setBackgroundEnabled(false);
    }


    private void createDarkPanel() {
        height = 0.6;
        width = 0.8;
        darkPanelElement = uiFactory.getDarkPanelElement()
                .setSize(width, height)
                .centerHorizontal()
                .alignBottom(0.05)
                .setAppearParameters(6, 2.2)
                .setDestroyParameters(6, 3)
                .setAnimation(AnimationYio.down);
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        // Opening is reported here and closing in onDestroy, so the manager sees the two as a
        // pair.
        getInvestigationManager().onInvestigationSceneOpened();
        loadValues();
    }


    private void loadValues() {
        loadList();
        loadClues();
    }


    private void loadClues() {
        String cluesInfo = getObjectsLayer().goalManager.investigationManager.getCollectedInfo();
        cluesPanelElement.updateText(cluesInfo);
    }


    private void loadList() {
        // The list is rebuilt on every appearance, so without this clear the items from earlier
        // openings would repeat.
        suspectsList.clearItems();

        DarkTitleItem titleItem = new DarkTitleItem();
        titleItem.setTitle(LanguagesManager.getInstance().getString("suspects"));
        suspectsList.addItem(titleItem);
        // Two passes over the units: the first adds suspects not tagged clean and the second adds
        // those tagged clean, so tagged suspects end up at the bottom.
        loadSuspects(false);

        loadSuspects(true);
    }


    private void loadSuspects(boolean isTaggedAsClean) {
        for (Unit unit : getObjectsLayer().unitsManager.units) {
            // Only spotted suspects pass these filters, and the cast to Suspect holds because
            // non-suspect units were already skipped.
            if (unit.isNot(UnitType.suspect)) continue;
            if (!unit.characterization.spotted) continue;
            if (unit.characterization.taggedAsClean != isTaggedAsClean) continue;
            CharListItem charListItem = new CharListItem();
            charListItem.setSuspect((Suspect) unit);
            suspectsList.addItem(charListItem);
        }
    }


    /**
     * Can be called from outside while the scene exists, and is ignored until the clues panel has
     * been built.
     */
    public void onCluesInfoUpdated(String newInfo) {
        if (cluesPanelElement == null) return;
        cluesPanelElement.updateText(newInfo);
    }


    @Override
    public boolean isCurrentlyVisible() {
        // Visibility follows the clues panel's animation factor, so any value above zero counts as
        // visible, including mid-appear or mid-destroy.
        if (cluesPanelElement == null) return false;
        return cluesPanelElement.getFactor().get() > 0;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        getInvestigationManager().onInvestigationSceneClosed();
    }


    private InvestigationManager getInvestigationManager() {
        // Reached through the menu controller's game reference rather than through
        // getObjectsLayer.
        return menuControllerYio.yioGdxGame.gameController.objectsLayer.goalManager.investigationManager;
    }
}
