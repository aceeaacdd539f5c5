/*
 * Shows a modal label with the current match statistics: SWAT, civilian and suspect deaths, plus a
 * score out of ten. The text is rebuilt from the MatchStatistics singleton and the game
 * controller's score calculator each time the scene appears. A help button under the label closes
 * this scene and opens the in-game help topics.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.MatchStatistics;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class SceneInGameStatistics extends ModalSceneYio{

    /**
     * Reused line buffer that is cleared and refilled on every appearance, so lines never pile up
     * across openings.
     */
    private ArrayList<String> strings;


    @Override
    protected void initialize() {
        strings = new ArrayList<>();
        createCloseButton();
        // The help button is parented to this label, so the label must exist before
        // createHelpButton runs.
        createDefaultLabel(0.35);
        createHelpButton();
    }


    private void createHelpButton() {
        ButtonYio buttonYio = uiFactory.getButton().setParent(defaultLabel).setSize(0.6, 0.05).centerHorizontal()
                .alignBottom(0.032).applyText("help").setKey("help");
        buttonYio.setReaction(getHelpReaction());
    }


    private Reaction getHelpReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // This scene is removed first, and the help topics scene then opens in its place.
                SceneInGameStatistics.this.destroy();
                Scenes.inGameHelpTopics.create();
            }
        };
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        // The text is refreshed on each appearance rather than in initialize, so the counts match
        // the moment the scene opens.
        updateText();
    }


    private void updateText() {
        strings.clear();
        MatchStatistics matchStatistics = MatchStatistics.getInstance();
        strings.add(LanguagesManager.getInstance().getString("statistics"));
        strings.add(LanguagesManager.getInstance().getString("swat_deaths") + ": " + matchStatistics.swatDeaths);
        strings.add(LanguagesManager.getInstance().getString("civilian_deaths") + ": " + matchStatistics.civilianDeaths);
        strings.add(LanguagesManager.getInstance().getString("suspect_deaths") + ": " + matchStatistics.suspectDeaths);
        int score = getGameController().scoreCalculator.perform(null);
        // The score is printed against a fixed maximum of 10, so a calculated 7 reads as "7/10".
        strings.add(LanguagesManager.getInstance().getString("score") + ": " + score + "/" + 10);
        defaultLabel.applyManyLines(strings);
    }
}
