package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.SettingsManager;
import yio.tro.vodobanka.game.GameMode;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * The pause button in the top right corner over a running level; it is the back button there, so
 * back opens the pause menu too. Outside the editor it also brings the SWAT selection control that
 * the settings ask for.
 */
public class SceneGameOverlay extends ModalSceneYio {

    public ButtonYio pauseButton;


    @Override
    protected void initialize() {
        pauseButton = uiFactory.getButton()
                .setSize(GraphicsYio.convertToWidth(0.05))
                .alignRight()
                .alignTop()
                .setTouchOffset(0.06)
                .setTextureRegion(getTextureFromAtlas("pause_icon.png"))
                .setIgnoreResumePause(true)
                .setKey("pause_menu");
        pauseButton
                .setReaction(getPauseReaction())
                .setSelectionTexture(getSelectionTexture())
                .tagAsBackButton();
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        if (getGameController().gameMode == GameMode.editor) return;
        if (SettingsManager.getInstance().isSelectionPanelEnabled()) {
            Scenes.clunkySelectionPanel.create();
        } else {
            Scenes.swatSelection.create();
        }
    }


    private Reaction getPauseReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.pauseMenu.create();
            }
        };
    }
}
