/*
 * Holds one large untouchable label in the mini font, which other code fills with result lines
 * after creating the scene. The back button returns to the debug tests scene.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;

/**
 * Shows the text lines a debug test reports. Callers create the scene, then clearText,
 * addTextLine for each line and finishText.
 */
public class SceneTestResults extends SceneYio {

    private ButtonYio label;


    @Override
    protected void initialize() {
        setBackground(GroundIndex.CYAN);
        spawnBackButton(getBackReaction());
        label = uiFactory.getButton()
                .setSize(0.9, 0.8)
                .centerHorizontal()
                .alignBottom(0.05)
                .setFont(Fonts.miniFont)
                .setTouchable(false);
    }


    /**
     * The label is built once and kept across visits, so lines from an earlier run stay until this
     * is called.
     */
    public void clearText() {
        label.clearText();
    }


    public void addTextLine(String line) {
        label.addTextLine(line);
    }


    /**
     * A blank line is appended as a trailing spacer, then updateTextDeltas lays out all lines
     * added so far.
     */
    public void finishText() {
        label.addTextLine(" ");
        label.updateTextDeltas();
    }


    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // Back returns to the debug tests scene.
                Scenes.debugTests.create();
            }
        };
    }
}
