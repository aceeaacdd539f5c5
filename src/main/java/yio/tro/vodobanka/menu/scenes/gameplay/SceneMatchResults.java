/*
 * End-of-match screen showing success or failure, score, difficulty and death counts. A caller
 * must pass MatchResults through setMatchResults before the scene appears, because onAppear and
 * appearElement both read it. On appearance the scene fills its labels and, if the match was won,
 * records completion for campaign, user-level or calendar progress. The restart, next and
 * change-difficulty buttons appear or stay hidden depending on the result and the game mode. The
 * next button leads to a different scene for each mode.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import java.util.ArrayList;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.game.campaign.HighScoresManager;
import yio.tro.vodobanka.game.campaign.UserLevelsProgressManager;
import yio.tro.vodobanka.game.gameplay.MatchStatistics;
import yio.tro.vodobanka.game.gameplay.match_end.MatchResults;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.TextFitParser;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.LabelElement;
import yio.tro.vodobanka.menu.elements.MatchResultIcon;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.calendar.CalendarManager;

public class SceneMatchResults extends SceneYio{

    private ButtonYio mainLabel;
    private MatchResultIcon matchResultIcon;
    private LabelElement scoreLabel;
    private LabelElement difficultyLabel;
    private LabelElement swatDeathsLabel;
    private LabelElement civilianDeathsLabel;
    private LabelElement suspectDeathsLabel;
    private ButtonYio restartButton;
    /**
     * Scratch list for the title lines, replaced by the parser's output on each update.
     */
    ArrayList<String> tempStringList;
    /**
     * Must be set before the scene appears, since a null value here throws in appearElement and
     * onAppear.
     */
    MatchResults matchResults;
    private ButtonYio changeDifficultyButton;
    public ButtonYio nextButton;


    public SceneMatchResults() {
        tempStringList = new ArrayList<>();
    }


    @Override
    protected void initialize() {
        setBackground(GroundIndex.CYAN);
        spawnBackButton(getBackButtonReaction());
        createMainLabel();
        createIcon();
        // The labels must exist before the change-difficulty button, which is aligned below
        // suspectDeathsLabel.
        createLabels();
        createChangeDifficultyButton();
        createRestartButton();
        // Restart and next share the same size and bottom-right spot, and appearElement shows only
        // one of them, chosen by matchResults.success.
        createNextButton();
    }


    private void createChangeDifficultyButton() {
        changeDifficultyButton = uiFactory.getButton().setParent(mainLabel).setSize(0.6, 0.06)
                .alignBottom(suspectDeathsLabel, 0.02)
                .centerHorizontal()
                .applyText("change_difficulty");
        changeDifficultyButton.setReaction(getChangeDifficultyReaction());
    }


    private Reaction getChangeDifficultyReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.chooseCampaignDifficulty.create();
            }
        };
    }


    private void createLabels() {
        scoreLabel = uiFactory.getLabelElement().setParent(mainLabel).setSize(0.7, 0.03)
                .alignBottom(matchResultIcon, 0.17).setFont(Fonts.buttonFont)
                .alignLeft(0.05).setLeftAlignEnabled(true).setTitle("Score");
        // Each label clones previousElement and sits 0.015 below it, forming a column under the
        // score label; the titles set here are replaced by updateResultsText on every appearance.
        difficultyLabel = uiFactory.getLabelElement().clone(previousElement).alignBottom(previousElement, 0.015).setFont(Fonts.gameFont)
                .setTitle("Difficulty");
        swatDeathsLabel = uiFactory.getLabelElement().clone(previousElement).alignBottom(previousElement, 0.015)
                .setTitle("Swat deaths");
        civilianDeathsLabel = uiFactory.getLabelElement().clone(previousElement).alignBottom(previousElement, 0.015)
                .setTitle("Civilian deaths");
        suspectDeathsLabel = uiFactory.getLabelElement().clone(previousElement).alignBottom(previousElement, 0.015)
                .setTitle("Suspect deaths");
    }


    private void createNextButton() {
        nextButton = uiFactory.getButton().setParent(mainLabel).setSize(0.5, 0.06)
                .alignBottom(0.02).
                applyText("next")
                .setReaction(getNextButtonReaction())
                .alignRight(GraphicsYio.convertToWidth(0.02));
    }


    private Reaction getNextButtonReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                onNextButtonPressed();
            }
        };
    }


    private void onNextButtonPressed() {
        GameMode gameMode = yioGdxGame.gameController.gameMode;
        // Calendar returns to the calendar, campaign moves to the next level, skirmish starts a
        // new skirmish, and custom goes to user levels or to the mode choice.
        switch (gameMode) {
            case calendar:
                Scenes.calendar.create();
                break;
            case campaign:
                applyNextButtonReactionInCampaignMode();
                break;
            case skirmish:
                applyNextButtonReactionInSkirmishMode();
                break;
            case custom:
                // A non-null ulKey marks a custom match started from a user level; any other
                // custom match falls back to the mode choice.
                if (GameRules.ulKey != null) {
                    Scenes.userLevels.create();
                } else {
                    Scenes.chooseGameMode.create();
                }
                break;
            default:
                Scenes.chooseGameMode.create();
                break;
        }
    }


    private void applyNextButtonReactionInSkirmishMode() {
        LoadingParameters loadingParameters = new LoadingParameters();
        // Starts from a copy of the parameters of the match just played, then drops
        // equipment_short_form and sets restart_level_code to "-".
        loadingParameters.copyFrom(GameRules.initialParameters);
        loadingParameters.removeParameter("equipment_short_form");
        loadingParameters.addParameter("restart_level_code", "-");
        // Order matters: SceneLoadingSkirmish.onAppear sets customParameters to null, so the
        // parameters are handed over only after create().
        Scenes.loadingSkirmish.create();
        Scenes.loadingSkirmish.setCustomParameters(loadingParameters);
    }


    private void applyNextButtonReactionInCampaignMode() {
        String levelIndex = matchResults.levelIndex;
        String nextLevelIndex = CampaignManager.getInstance().getNextLevelIndex(levelIndex);
        // When getNextLevelIndex returns the same index, there is no further level, and the player
        // goes back to the campaign scene instead.
        if (levelIndex.equals(nextLevelIndex)) {
            Scenes.campaign.create();
            return;
        }
        CampaignManager.getInstance().launchLevel(nextLevelIndex, yioGdxGame);
    }


    private void createRestartButton() {
        restartButton = uiFactory.getButton().setParent(mainLabel).setSize(0.5, 0.06)
                .alignBottom(0.02)
                .applyText("restart")
                .setReaction(getRestartReaction())
                .alignRight(GraphicsYio.convertToWidth(0.02));
    }


    private Reaction getRestartReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                applyRestart();
            }
        };
    }


    private void applyRestart() {
        // A campaign restart relaunches the current level through CampaignManager, while every
        // other mode reloads with the stored initial loading type and parameters.
        if (yioGdxGame.gameController.gameMode == GameMode.campaign) {
            CampaignManager.getInstance().launchLevel(GameRules.currentCampaignLevelIndex, yioGdxGame);
            return;
        }
        yioGdxGame.loadingManager.startInstantly(GameRules.initialLoadingType, GameRules.initialParameters);
    }


    @Override
    protected void appearElement(InterfaceElement element) {
        // Hides restart after a win, next after a loss and change-difficulty outside campaign
        // mode; every other element appears as usual.
        if (matchResults.success && element == restartButton) return;
        if (!matchResults.success && element == nextButton) return;
        if (getGameController().gameMode != GameMode.campaign && element == changeDifficultyButton) return;

        super.appearElement(element);
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        matchResultIcon.setSuccess(matchResults.success);
        updateResultsText();
        // The three checks below each return early unless the match was won, so a loss records
        // nothing.
        checkToTagCampaignLevelAsCompleted();
        checkToTagUserLevelAsCompleted();
        checkToTagCalendarDayAsCompleted();
    }


    private void checkToTagCalendarDayAsCompleted() {
        // Calendar progress is keyed off the flag in matchResults rather than the game mode.
        if (!matchResults.calendarMode) return;
        if (!matchResults.success) return;
        CalendarManager.getInstance().onCalendarDayCompleted(matchResults);
    }


    private void checkToTagUserLevelAsCompleted() {
        if (yioGdxGame.gameController.gameMode != GameMode.custom) return;
        if (GameRules.ulKey == null) return;
        if (!matchResults.success) return;

        // levelIndex is overwritten with the user-level key before matchResults is passed on, so
        // the high-score manager receives that key.
        matchResults.levelIndex = GameRules.ulKey;
        HighScoresManager.getInstance().onUserLevelCompleted(matchResults);
        UserLevelsProgressManager.getInstance().onLevelCompleted(GameRules.ulKey);
    }


    private void checkToTagCampaignLevelAsCompleted() {
        if (yioGdxGame.gameController.gameMode != GameMode.campaign) return;
        if (!matchResults.success) return;

        // Read before the managers are called and passed to CampaignManager separately.
        String levelIndex = matchResults.levelIndex;
        HighScoresManager.getInstance().onCampaignLevelCompleted(matchResults);
        CampaignManager.getInstance().onLevelCompleted(levelIndex);
    }


    private void updateResultsText() {
        updateMainLabelText();
        MatchStatistics matchStatistics = MatchStatistics.getInstance();
        scoreLabel.setTitle(languagesManager.getString("score") + ": " + matchResults.score + "/" + 10);
        // The difficulty value is turned into a translation key through its string form ("" +
        // difficulty).
        difficultyLabel.setTitle(languagesManager.getString("difficulty") + ": " + languagesManager.getString("" + matchResults.difficulty));
        swatDeathsLabel.setTitle(languagesManager.getString("swat_deaths") + ": " + matchStatistics.swatDeaths);
        civilianDeathsLabel.setTitle(languagesManager.getString("civilian_deaths") + ": " + matchStatistics.civilianDeaths);
        suspectDeathsLabel.setTitle(languagesManager.getString("suspect_deaths") + ": " + matchStatistics.suspectDeaths);
    }


    private void updateMainLabelText() {
        mainLabel.clearText();
        // Three blank lines come before the title and one after it, pushing the title down inside
        // mainLabel, where the result icon is aligned near the top.
        for (int i = 0; i < 3; i++) {
            mainLabel.addTextLine(" ");
        }
        updateTempStringsByTopString();
        mainLabel.addManyLines(tempStringList);
        mainLabel.addTextLine(" ");
        mainLabel.updateTextDeltas();
    }


    private void updateTempStringsByTopString() {
        String titleSuffix = "";
        if (getGameController().gameMode == GameMode.campaign) {
            // Only campaign matches get a suffix; level index "5", for example, turns the title
            // into the translated text followed by ": 5".
            titleSuffix = ": " + matchResults.levelIndex;
        }
        String topString = LanguagesManager.getInstance().getString(getTopStringKey()) + titleSuffix;
        tempStringList.clear();
        tempStringList.add(topString);
        // TextFitParser wraps the title to mainLabel's width and may split it into several lines,
        // and its result replaces the list.
        tempStringList = TextFitParser.getInstance().parseText(tempStringList, mainLabel.font, mainLabel.getPosition().width, true);
    }


    private String getTopStringKey() {
        if (matchResults.success) return "level_complete";
        return "level_failed";
    }


    private void createIcon() {
        matchResultIcon = uiFactory.getMatchResultIcon().setParent(mainLabel)
                .setSize(GraphicsYio.convertToWidth(0.15))
                .centerHorizontal()
                .alignTop(0.02);
    }


    private void createMainLabel() {
        // Not touchable, so it serves as a panel and is the parent of every other element in the
        // scene.
        mainLabel = uiFactory.getButton().setSize(0.9, 0.8)
                .centerHorizontal()
                .alignBottom(0.05)
                .setTouchable(false);
    }


    public void setMatchResults(MatchResults matchResults) {
        this.matchResults = matchResults;
    }


    private Reaction getBackButtonReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.chooseGameMode.create();
            }
        };
    }
}
