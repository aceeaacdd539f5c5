/*
 * Results screen for a mini-game on a cyan background, with a back button to the campaign. A
 * centered label shows the score, and a restart button sits within the label. Callers pass the
 * finished scene through setScene and the result through applyScore. The label exists only after
 * initialize, and scene must be set before restart is pressed.
 */
package yio.tro.vodobanka.menu.scenes.mini_games;

import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class SceneMigaResults extends SceneYio {

    private ButtonYio label;
    /**
     * The mini-game scene that restart re-creates. It is null until setScene is called.
     */
    AbstractMiniGameScene scene;


    @Override
    protected void initialize() {
        setBackground(GroundIndex.CYAN);

        spawnBackButton(getBackButtonReaction());
        createLabel();
        createRestartButton();
    }


    private void createRestartButton() {
        // Parented to the label, so its alignment is measured against the label.
        uiFactory.getButton()
                .setParent(label)
                .setSize(0.4, 0.06)
                .alignBottom(0.02)
                .alignRight(0.03)
                .applyText("restart")
                .setReaction(getRestartReaction());
    }


    private Reaction getRestartReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // Re-creating the stored scene starts a fresh round of the same mini-game.
                scene.create();
            }
        };
    }


    private void createLabel() {
        // Not touchable, so it only displays text.
        label = uiFactory.getButton()
                .setSize(0.9, 0.3)
                .setTouchable(false)
                .centerHorizontal()
                .centerVertical();
    }


    public void applyScore(int score) {
        // The old text is cleared first so repeated calls don't stack lines. A score of 12 gives
        // the translated "score" word followed by ": 12", then a blank line.
        label
                .clearText()
                .addTextLine(languagesManager.getString("score") + ": " + score)
                .addTextLine(" ")
                .updateTextDeltas();
    }


    public void setScene(AbstractMiniGameScene scene) {
        this.scene = scene;
    }


    private Reaction getBackButtonReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.campaign.create();
            }
        };
    }
}
