/*
 * Base scene for the mini-games. initialize creates the subclass's game element first, then an
 * exit button with a pause icon at the top right, then a score element at the top left that is
 * bound to the game element. The score element reads miniGameElement, so it must be created after
 * createMiniGameElement. Subclasses only supply that element.
 */
package yio.tro.vodobanka.menu.scenes.mini_games;

import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.mini_games.AbstractMiniGameElement;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public abstract class AbstractMiniGameScene extends SceneYio {

    private AbstractMiniGameElement miniGameElement;
    private ButtonYio exitButton;


    @Override
    protected void initialize() {
        miniGameElement = createMiniGameElement();

        createBackButton();
        createScoreElement();
    }

    private void createScoreElement() {
        uiFactory.getMigaScoreElement()
                .setSize(0.1)
                .alignTop(0.02)
                .alignLeft(0.01)
                .setMiniGameElement(miniGameElement);
    }


    private void createBackButton() {
        // The button's reaction, key and back-button tag are set here. Pressing it leaves the game
        // for the campaign scene.
        exitButton = uiFactory.getButton()
                .setSize(GraphicsYio.convertToWidth(0.05))
                .alignRight()
                .alignTop()
                .setTouchOffset(0.05)
                .setTextureRegion(getTextureFromAtlas("pause_icon.png"))
                .setIgnoreResumePause(true)
                .setReaction(getBackReaction())
                .setKey("pause_menu");
        exitButton
                .setSelectionTexture(getSelectionTexture())
                .tagAsBackButton();
    }



    /**
     * Exiting goes straight to the campaign scene.
     */
    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.campaign.create();
            }
        };
    }


    /**
     * Called once in each initialize, before the other elements, so the score element can refer to
     * the element returned here.
     */
    protected abstract AbstractMiniGameElement createMiniGameElement();

}
