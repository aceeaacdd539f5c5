/*
 * Routes keyboard presses to menus and gameplay. keyDown first offers each key to the on-screen
 * keyboard while it is showing, then to every visible interface element. Only if neither takes the
 * key does it handle back or escape, enter, space and finally a table of single-key shortcuts.
 * Most handlers act through the shared Scenes and press only buttons that are visible and almost
 * fully appeared, so a key does nothing while its target is hidden or still animating in.
 * Controller references are taken from the game once, at construction.
 */
package yio.tro.vodobanka;

import com.badlogic.gdx.Input;

import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.editor.EsmItem;
import yio.tro.vodobanka.game.gameplay.furniture.FurnishingType;
import yio.tro.vodobanka.game.gameplay.furniture.FurnitureType;
import yio.tro.vodobanka.game.gameplay.goal.GoalType;
import yio.tro.vodobanka.game.gameplay.permissions.EquipmentType;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.CircleButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.keyboard.NativeKeyboardElement;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class OnKeyReactions {

    YioGdxGame yioGdxGame;
    MenuControllerYio menuControllerYio;
    GameController gameController;


    public OnKeyReactions(YioGdxGame yioGdxGame) {
        this.yioGdxGame = yioGdxGame;
        menuControllerYio = yioGdxGame.menuControllerYio;
        gameController = yioGdxGame.gameController;
    }


    public void keyDown(int keyCode) {
        // Order matters: an open keyboard takes every key, including back and enter, before any
        // element or shortcut can see it.
        if (checkForKeyboard(keyCode)) return;
        if (checkForInterfaceElements(keyCode)) return;
        if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.ESCAPE) {
            onBackPressed();
            return;
        }
        if (keyCode == Input.Keys.ENTER) {
            onEnterPressed();
            return;
        }
        if (keyCode == Input.Keys.SPACE) {
            onSpacePressed();
            return;
        }

        checkOtherStuff(keyCode);
    }


    private boolean checkForInterfaceElements(int keyCode) {
        for (InterfaceElement element : menuControllerYio.getInterfaceElements()) {
            if (!element.isVisible()) continue;
            boolean result = element.onKeyDown(keyCode);
            // The first visible element that reports handling the key stops the search, so later
            // elements never receive it.
            if (result) return true;
        }
        return false;
    }


    private boolean checkForKeyboard(int keyCode) {
        NativeKeyboardElement keyboardElement = Scenes.keyboard.nativeKeyboardElement;
        if (keyboardElement == null) return false;
        // The keyboard counts as open from 20% of its appearance factor, so keys are captured
        // while it is still sliding in.
        if (keyboardElement.getFactor().get() < 0.2) return false;
        keyboardElement.onPcKeyPressed(keyCode);
        return true;
    }


    private void onSpacePressed() {
        if (gameController.gameMode != GameMode.editor) {
            // Outside the editor, space toggles play and pause; in the editor it presses the
            // reset-touch-mode apply button instead.
            gameController.speedManager.onPlayPauseButtonPressed();
            return;
        }

        pressElementIfVisible(Scenes.resetTouchMode.applyButton);
    }


    private void checkOtherStuff(int keyCode) {
        switch (keyCode) {
            default:
                break;
            case Input.Keys.U:
                if (!gameController.yioGdxGame.gamePaused) {
                    gameController.cameraController.changeZoomLevel(0.1);
                } else {
                    Scenes.userLevels.create();
                }
                break;
            case Input.Keys.T:
                Scenes.testScreen.create();
                break;
            case Input.Keys.S:
                yioGdxGame.slowMo = !yioGdxGame.slowMo;
                // After toggling slow motion, three frames are rendered at once.
                yioGdxGame.render();
                yioGdxGame.render();
                yioGdxGame.render();
                break;
            case Input.Keys.L:
                loadQuickGame();
                break;
            case Input.Keys.I:
                if (gameController.yioGdxGame.gamePaused) {
                    Scenes.editorLobby.performImportFromClipboard();
                } else {
                    gameController.cameraController.changeZoomLevel(-0.1);
                }
                break;
            case Input.Keys.K:
                loadLastEditorSlot();
                break;
            case Input.Keys.X:
                // X, C and 0 follow the same steps: pause the game, destroy its view, then open
                // their scene.
                yioGdxGame.setGamePaused(true);
                yioGdxGame.gameView.destroy();
                Scenes.campaign.create();
                break;
            case Input.Keys.J:
                Scenes.editorPrepareToLaunch.create();
                break;
            case Input.Keys.D:
                gameController.debugActions();
                break;
            case Input.Keys.C:
                yioGdxGame.setGamePaused(true);
                yioGdxGame.gameView.destroy();
                Scenes.secretScreen.create();
                break;
            case Input.Keys.Z:
                gameController.cameraController.setTargetZoomLevel(gameController.cameraController.comfortableZoomLevel);
                break;
            case Input.Keys.NUM_9:
                openCurrentLevelInEditor();
                break;
            case Input.Keys.NUM_0:
                yioGdxGame.setGamePaused(true);
                yioGdxGame.gameView.destroy();
                Scenes.debugTests.create();
                break;
            case Input.Keys.NUM_2:
                // The editor digit keys 1 and 2 check that the editor overlay is on screen, while
                // keys 3 to 7 rely on applyEditorHotkey checking the game mode.
                if (Scenes.editorOverlay.isCurrentlyVisible()) {
                    Scenes.editorOverlay.onNumTwoPressed();
                }
                break;
            case Input.Keys.NUM_1:
                if (Scenes.editorOverlay.isCurrentlyVisible()) {
                    Scenes.editorOverlay.onNumOnePressed();
                }
                break;
            case Input.Keys.A:
                if (!Scenes.debugPanel.isCurrentlyVisible()) {
                    Scenes.debugPanel.create();
                } else {
                    Scenes.debugPanel.destroy();
                }
                break;
            case Input.Keys.G:
                DebugFlags.editCampaignLayout = !DebugFlags.editCampaignLayout;
                break;
            case Input.Keys.NUM_4:
                applyEditorHotkey(FurnishingType.desks);
                break;
            case Input.Keys.NUM_3:
                applyEditorHotkey(FurnishingType.chairs);
                break;
            case Input.Keys.NUM_6:
                applyEditorHotkey(FurnishingType.lamps);
                break;
            case Input.Keys.NUM_5:
                applyEditorHotkey(FurnishingType.yard);
                break;
            case Input.Keys.NUM_7:
                applyEditorHotkey(FurnishingType.waiting_room);
                break;
            case Input.Keys.Q:
                if (gameController.gameMode == GameMode.editor) {
                    // Q presses the editor options button in the editor and the evidence button
                    // elsewhere, each only if it is visible.
                    pressElementIfVisible(Scenes.editorOverlay.optionsButton);
                } else {
                    pressElementIfVisible(Scenes.evidenceButton.button);
                }
                break;
        }
    }


    /**
     * Keys 3 to 7 pick a random furniture type from the given furnishing group, switch to the
     * add-furniture touch mode and give it that type; outside the editor nothing happens.
     */
    public void applyEditorHotkey(FurnishingType furnishingType) {
        if (gameController.gameMode != GameMode.editor) return;

        FurnitureType defaultType = gameController.objectsLayer.furnitureManager
                .automaticFurnishingManager.getFurnishing(furnishingType).getRandomType();

        gameController.setTouchMode(TouchMode.tmAddFurniture);
        TouchMode.tmAddFurniture.setFurnitureType(defaultType);
    }


    private void loadLastEditorSlot() {
        EsmItem lastItem = yioGdxGame.gameController.editorSavesManager.getLastItem();
        // Null means there are no editor saves, so the key does nothing.
        if (lastItem == null) return;
        String levelCode = lastItem.levelCode;
        LoadingParameters loadingParameters = new LoadingParameters();
        loadingParameters.addParameter("level_code", levelCode);
        // The slot index is passed under "slot_key" along with the level code.
        loadingParameters.addParameter("slot_key", lastItem.index);
        yioGdxGame.loadingManager.startInstantly(LoadingType.editor_load, loadingParameters);
    }


    private void openCurrentLevelInEditor() {
        Scenes.openInEditor.create();
    }


    private void loadQuickGame() {
        yioGdxGame.setGamePaused(true);
        yioGdxGame.gameView.destroy();

        // L always starts the same preset skirmish: level size 1, hard difficulty, SWAT quantity
        // 3, random equipment and the default goal.
        Scenes.loadingSkirmish.setLevelSize(1);
        Scenes.loadingSkirmish.setDifficulty(Difficulty.hard);
        Scenes.loadingSkirmish.setSwatQuantity(3);
        Scenes.loadingSkirmish.setEquipmentType(EquipmentType.random);
        Scenes.loadingSkirmish.setGoalType(GoalType.def);
        Scenes.loadingSkirmish.create();
    }


    private void onEnterPressed() {
        // Each listed button is tried in turn, so if several are visible at once, one Enter press
        // presses all of them.
        pressElementIfVisible(Scenes.mainMenu.playButton);
        pressElementIfVisible(Scenes.chooseGameMode.skirmishButton);
        pressElementIfVisible(Scenes.pauseMenu.resumeButton);
        pressElementIfVisible(Scenes.exceptionReport.okButton);
        pressElementIfVisible(Scenes.skirmishMenu.startButton);
        pressElementIfVisible(Scenes.editorLobby.creationButton);
        pressElementIfVisible(Scenes.resetTouchMode.applyButton);
        pressElementIfVisible(Scenes.matchResults.nextButton);
        pressElementIfVisible(Scenes.editorTmFurnishingOverlay.applyButton);
    }


    private void onBackPressed() {
        // During a running, non-editor match with live scripts, back leaves straight to the game
        // mode menu and clears the scripts instead of looking for a back button.
        if (yioGdxGame.gameController.gameMode != GameMode.editor &&
                !yioGdxGame.gamePaused &&
                yioGdxGame.gameController.scriptManager.hasSomeAliveScripts()) {
            yioGdxGame.setGamePaused(true);
            gameController.onEscapedToPauseMenu();
            menuControllerYio.destroyGameView();
            yioGdxGame.gameController.scriptManager.clear();
            Scenes.chooseGameMode.create();
            return;
        }

        // Scans from the end of the element list and presses only the first visible, fully
        // appeared (factor at least 0.95) button flagged as returning back. If none is found, the
        // key does nothing.
        for (int i = menuControllerYio.getInterfaceElements().size() - 1; i >= 0; i--) {
            InterfaceElement ie = menuControllerYio.getInterfaceElements().get(i);
            if (!ie.isVisible()) continue;
            if (ie.getFactor().get() < 0.95) continue;
            if (ie instanceof ButtonYio) {
                ButtonYio buttonYio = (ButtonYio) ie;
                if (buttonYio.isReturningBackButton()) {
                    buttonYio.pressArtificially();
                    return;
                }
            } else if (ie instanceof CircleButtonYio) {
                CircleButtonYio circleButtonYio = (CircleButtonYio) ie;
                if (circleButtonYio.isReturningBackButton()) {
                    circleButtonYio.pressArtificially();
                    return;
                }
            }
        }
    }


    /**
     * Returns true only when the element exists, is visible and has an appearance factor of at
     * least 0.95; in that case it is pressed as if touched.
     */
    boolean pressElementIfVisible(InterfaceElement element) {
        if (element == null) return false;
        if (!element.isVisible()) return false;
        if (element.getFactor().get() < 0.95) return false;
        element.pressArtificially();
        return true;
    }
}
