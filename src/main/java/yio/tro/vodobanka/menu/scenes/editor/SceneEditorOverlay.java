/*
 * Builds five elements once over the running level: add and remove buttons on the bottom left, an
 * options button on the bottom right, a pause button on the top right and a view of the touch
 * mode. The four buttons share one selection texture. The add and remove buttons route through the
 * public onNumOnePressed and onNumTwoPressed, so outside callers open the same panels.
 * isCurrentlyVisible judges the whole overlay by the options button alone.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * Editor buttons over the level: add and remove panels in the bottom left, options in the bottom
 * right, pause (also the back button) in the top right, and the name of the current touch mode at
 * the top. Keys 1 and 2 open the two panels.
 */
public class SceneEditorOverlay extends ModalSceneYio {

    private TextureRegion selectionTexture;
    private ButtonYio addButton;
    private ButtonYio removeButton;
    public ButtonYio optionsButton;


    @Override
    protected void initialize() {
        // Loaded once and shared by all four buttons, so it must be loaded before the create calls
        // below.
        selectionTexture = getSelectionTexture();
        createAddButton();
        createRemoveButton();
        createOptionsButton();
        createPauseButton();
        createTouchModeView();
    }


    private void createAddButton() {
        addButton = uiFactory.getButton()
                .setSize(GraphicsYio.convertToWidth(0.05))
                .alignLeft()
                .alignBottom()
                .setTouchOffset(0.06)
                .setTextureRegion(getTextureFromAtlas("add_icon.png"))
                .setIgnoreResumePause(true)
                .setAnimation(AnimationYio.down)
                .setKey("add");
        addButton.setReaction(new Reaction() {
            @Override
            protected void reaction() {
                onNumOnePressed();
            }
        }).setSelectionTexture(selectionTexture);
    }


    private void createRemoveButton() {
        // Clones the add button, which is previousElement here, keeping its size and bottom
        // alignment. Add is 0.05 wide and remove starts 0.07 in, both converted with
        // convertToWidth, so if add sits at the edge there is a 0.02 gap.
        removeButton = uiFactory.getButton()
                .clone(previousElement)
                .alignLeft(GraphicsYio.convertToWidth(0.07))
                .setTextureRegion(getTextureFromAtlas("remove_icon.png"))
                .setIgnoreResumePause(true)
                .setKey("remove");
        removeButton.setReaction(new Reaction() {
            @Override
            protected void reaction() {
                onNumTwoPressed();
            }
        }).setSelectionTexture(selectionTexture);
    }


    private void createOptionsButton() {
        optionsButton = uiFactory.getButton()
                .setSize(GraphicsYio.convertToWidth(0.05))
                .alignRight()
                .alignBottom()
                .setTouchOffset(0.06)
                .loadTexture("menu/main_menu/settings_icon.png")
                .setIgnoreResumePause(true)
                .setAnimation(AnimationYio.down)
                .setKey("options");
        optionsButton.setReaction(new Reaction() {
            @Override
            protected void reaction() {
                Scenes.editorOptionsPanel.create();
            }
        }).setSelectionTexture(selectionTexture);
    }


    private void createPauseButton() {
        // Kept in a local only, since nothing else in this scene refers to it.
        ButtonYio pauseButton = uiFactory.getButton()
                .setSize(GraphicsYio.convertToWidth(0.05))
                .alignRight()
                .alignTop()
                .setTouchOffset(0.06)
                .setTextureRegion(getTextureFromAtlas("pause_icon.png"))
                .setIgnoreResumePause(true)
                .setKey("pause_menu");
        pauseButton.setReaction(new Reaction() {
            @Override
            protected void reaction() {
                Scenes.pauseMenu.create();
            }
        }).setSelectionTexture(selectionTexture).tagAsBackButton();
    }


    private void createTouchModeView() {
        uiFactory.getViewTouchModeElement()
                .setSize(0.6, 0.04)
                .centerHorizontal()
                .alignTop(0.01)
                .setTouchable(false)
                .setAnimation(AnimationYio.up);
    }


    /**
     * Shared by the add button and outside callers, so both paths open the same panel;
     * onNumTwoPressed does the same for removal.
     */
    public void onNumOnePressed() {
        Scenes.editorAddPanel.create();
    }


    public void onNumTwoPressed() {
        Scenes.editorRemovePanel.create();
    }


    @Override
    public boolean isCurrentlyVisible() {
        // False until initialize has created the buttons.
        if (optionsButton == null) return false;
        // Tests the factor's value rather than its appear state, as SceneYio does, so any value
        // above zero counts as visible.
        return optionsButton.getFactor().get() > 0;
    }
}
