/*
 * Builds a report scene with a large untouchable label that setException fills, and an ok button
 * that pauses the game, destroys the game view and opens the main menu. setException writes into
 * the label made by initialize, so the scene has to be created first.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;

/**
 * Shows a caught exception with the top of its stack trace. Ok leads back to the main menu.
 */
public class SceneExceptionReport extends SceneYio {

    /**
     * Not touchable, so it only shows text.
     */
    private ButtonYio label;
    public ButtonYio okButton;


    @Override
    protected void initialize() {
        setBackground(GroundIndex.CYAN);
        label = uiFactory.getButton()
                .setSize(0.9, 0.75)
                .centerHorizontal()
                .alignBottom(0.15)
                .setFont(Fonts.miniFont)
                .setTouchable(false);

        okButton = uiFactory.getButton()
                .setSize(0.4, 0.06)
                .centerHorizontal()
                .alignBottom(0.05)
                .applyText("ok")
                .setReaction(getOkReaction());
    }


    /**
     * Call after create(). Shows the exception and up to 15 lines of its stack trace.
     */
    public void setException(Throwable throwable) {
        // Old lines are cleared first, so a second call replaces the text rather than adding to
        // it.
        label.clearText();
        label.addTextLine(languagesManager.getString("error"));
        label.addTextLine(" ");
        // String concatenation calls the throwable's toString, which gives its class name and
        // message.
        label.addTextLine("" + throwable);
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // Stops at 15 lines or at the end of the trace, whichever comes first, so a trace of 4
        // frames shows 4 lines.
        for (int i = 0; i < stackTrace.length && i < 15; i++) {
            label.addTextLine(stackTrace[i].toString());
        }
        label.addTextLine(" ");
        // Called after the last line is added, so the update covers the full text.
        label.updateTextDeltas();
    }


    private Reaction getOkReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                // The game is paused before its view is destroyed, and only then is the main menu
                // shown.
                yioGdxGame.setGamePaused(true);
                menuControllerYio.destroyGameView();
                Scenes.mainMenu.create();
            }
        };
    }
}
