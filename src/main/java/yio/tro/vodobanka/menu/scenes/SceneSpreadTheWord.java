/*
 * Shows the localized "spread_the_word" text in one large label above the screen's centre. Its
 * back button returns to the main menu.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.reactions.Reaction;

public class SceneSpreadTheWord extends SceneYio{

    private ButtonYio label;


    @Override
    protected void initialize() {
        spawnBackButton(getBackReaction());
        // The string is split with convertStringToArray before applyText, so the label gets the
        // text as an array. The label is not touchable, so it only displays text.
        label = uiFactory.getButton()
                .setSize(0.85, 0.33)
                .centerHorizontal()
                .alignBottom(0.28500000000000003)
                .setFont(Fonts.miniFont)
                .applyText(convertStringToArray(languagesManager.getString("spread_the_word")))
                .setTouchable(false);
    }


    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.mainMenu.create();
            }
        };
    }
}
