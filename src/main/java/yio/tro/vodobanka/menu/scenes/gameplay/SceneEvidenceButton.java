/*
 * A single icon button aligned to the bottom-left of the followGameViewElement parent; tapping it
 * creates the investigation scene.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneEvidenceButton extends ModalSceneYio {

    public ButtonYio button;
    private TextureRegion selectionTexture;


    @Override
    protected void initialize() {
        // The selection texture is set here before createButton runs, because the button's second
        // statement passes it to setSelectionTexture.
        selectionTexture = getSelectionTexture();
        createButton();
    }


    private void createButton() {
        button = uiFactory.getButton()
                .setParent(followGameViewElement)
                .setSize(GraphicsYio.convertToWidth(0.05))
                .alignLeft()
                .alignBottom()
                .setTouchOffset(0.06)
                .setIgnoreResumePause(true)
                .setTextureRegion(getTextureFromAtlas("evidence_icon.png"))
                .setKey("investigate");
        button
                .setReaction(getInvestigateReaction())
                .setSelectionTexture(selectionTexture);
    }


    private Reaction getInvestigateReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // Only creates the investigation scene; this button scene is not destroyed.
                openInvestigation();
            }
        };
    }


    private void openInvestigation() {
        Scenes.investigation.create();
    }
}
