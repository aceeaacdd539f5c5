/*
 * Pauses the game when it appears and offers resume, restart and main-menu buttons stacked inside
 * the default label. Resume uses the overridden close reaction, which unpauses the game before
 * destroying the scene. In the editor the restart button is never shown because appearElement
 * skips it. Leaving exports the editor level into its current slot before the game view is torn
 * down and the main menu is created.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

/**
 * Pauses the level while shown: resume, restart, or leave to the main menu. In the editor,
 * leaving writes the level back to its slot and restart is not offered.
 */
public class ScenePauseMenu extends ModalSceneYio {

    public ButtonYio resumeButton;
    private ButtonYio restartButton;


    @Override
    protected void initialize() {
        createCloseButton();
        createDefaultLabel(0.25);
        createButtons();
    }


    private void createButtons() {
        // Parented to defaultLabel, so createDefaultLabel must run before createButtons, as it
        // does in initialize.
        resumeButton = uiFactory.getButton()
                .setParent(defaultLabel)
                .setSize(0.7, 0.06)
                .centerHorizontal()
                .alignTop(0.02)
                .applyText("resume")
                .setReaction(getCloseReaction());

        // Each following button is cloned from the previous element and aligned 0.01 below it, so
        // the three buttons form one column under resume.
        restartButton = uiFactory.getButton()
                .clone(previousElement)
                .alignBottom(previousElement, 0.01)
                .applyText("restart")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        applyRestart();
                    }
                });

        uiFactory.getButton()
                .clone(previousElement)
                .alignBottom(previousElement, 0.01)
                .applyText("main_menu")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        applyLeave();
                    }
                });
    }


    @Override
    protected Reaction getCloseReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                yioGdxGame.setGamePaused(false);
                destroy();
            }
        };
    }


    @Override
    protected void appearElement(InterfaceElement element) {
        // The restart button is still created in the editor, but it never appears there, so its
        // reaction cannot be reached in that mode.
        if (element == restartButton && getGameController().gameMode == GameMode.editor) return;
        super.appearElement(element);
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        // Matched by setGamePaused(false) in the close reaction.
        yioGdxGame.setGamePaused(true);
    }


    /**
     * Campaign levels go through CampaignManager, other levels load again with their first
     * loading type and parameters.
     */
    private void applyRestart() {
        // The menu goes away before the level loads again, whichever branch follows.
        destroy();
        if (getGameController().gameMode == GameMode.campaign) {
            // Campaign levels are started again by their index through CampaignManager, not
            // through the stored loading parameters.
            CampaignManager.getInstance().launchLevel(GameRules.currentCampaignLevelIndex, yioGdxGame);
            return;
        }
        // Any other mode reuses GameRules.initialLoadingType and initialParameters unchanged, so
        // the level loads exactly as it did the first time.
        yioGdxGame.loadingManager.startInstantly(GameRules.initialLoadingType, GameRules.initialParameters);
    }


    private void applyLeave() {
        GameController gameController = getGameController();
        if (gameController.gameMode == GameMode.editor) {
            // Exported before destroyGameView, while objectsLayer still holds the edited level,
            // then written over the slot that GameRules.editorCurrentSlotKey names.
            String levelCode = gameController.objectsLayer.exportManager.perform();
            gameController.editorSavesManager.rewriteLevelCode(GameRules.editorCurrentSlotKey, levelCode);
        }
        // Game-side cleanup and clearing the scripts happen around tearing down the view, and the
        // main menu is created last.
        gameController.onEscapedToPauseMenu();
        menuControllerYio.destroyGameView();
        gameController.scriptManager.clear();
        Scenes.mainMenu.create();
    }
}
