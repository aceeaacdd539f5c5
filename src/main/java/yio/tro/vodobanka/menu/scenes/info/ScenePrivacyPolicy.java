/*
 * Info scene on a green background that shows a fixed privacy text built in code. Back leads to
 * the about-game scene.
 */
package yio.tro.vodobanka.menu.scenes.info;

import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class ScenePrivacyPolicy extends AbstractInfoScene {

    @Override
    protected void initInfoLabelPosition() {
        // The base position is set first, and then only y and height are changed, so the other
        // fields keep their defaults.
        super.initInfoLabelPosition();
        infoLabelPosition.y = 0.05f;
        infoLabelPosition.height = 0.8f;
    }


    @Override
    protected void initialize() {
        createInfoMenu(getArticle(), getBackReaction(), GroundIndex.GREEN);
    }


    /**
     * Going back returns to the about-game scene.
     */
    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.aboutGame.create();
            }
        };
    }


    /**
     * The text is one literal string, not a language key, so it is the same for every language.
     * Paragraphs are separated by "#" and " #" pieces, and edits should keep that pattern.
     */
    private String getArticle() {
        return "'Vodobanka' application does not collect or store any personal data." +
                "#" +
                " #" +
                "If you installed this application from Google Play, then Google Play does collect some personal data. " +
                "Please see the privacy policy for Google Play Services here: " +
                "https://policies.google.com/privacy" +
                "#" +
                " #" +
                "You can contact developer via email: support@developer.example";
    }

}
