/*
 * Builds the community screen: a back button, a non-touchable text panel, and two link buttons
 * parented to that panel. Each link button's reaction copies its fixed address to the clipboard,
 * shows a notification and then asks the platform to open the address. The back button returns to
 * the main menu.
 */
package yio.tro.vodobanka.menu.scenes;

import com.badlogic.gdx.Gdx;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.reactions.Reaction;

public class SceneCommunity extends SceneYio {

    private ButtonYio label;


    @Override
    protected void initialize() {
        spawnBackButton(getBackReaction());

        // The panel only carries the localized text split into lines. setTouchable(false) keeps it
        // from reacting to taps, and the two buttons below use it as their parent for positioning.
        label = uiFactory.getButton().setSize(0.85, 0.4)
                .centerHorizontal().alignBottom(0.25)
                .setFont(Fonts.miniFont)
                .applyText(convertStringToArray(languagesManager.getString("about_community")))
                .setTouchable(false);

        uiFactory.getButton()
                .setParent(label)
                .setSize(0.66, 0.05)
                .centerHorizontal().alignBottom(0.015)
                .applyText("Go to Reddit")
                .setReaction(getRedditReaction());

        uiFactory.getButton()
                .setParent(label)
                .setSize(0.66, 0.05)
                .centerHorizontal().alignTop(previousElement, 0.01)
                .applyText("Go to Discord")
                .setReaction(getDiscordReaction());
    }


    private Reaction getDiscordReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                String link = getDiscordLink();
                // The clipboard copy and the notification happen before openURI, so the address is
                // on the clipboard even if no page opens.
                Gdx.app.getClipboard().setContents(link);
                Scenes.notification.show("link_copied_to_clipboard");
                Gdx.net.openURI(link);
            }
        };
    }


    private Reaction getRedditReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                String link = getRedditLink();
                Gdx.app.getClipboard().setContents(link);
                Scenes.notification.show("link_copied_to_clipboard");
                Gdx.net.openURI(link);
            }
        };
    }


    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.mainMenu.create();
            }
        };
    }


    private String getDiscordLink() {
        return "https://chat.example/invite";
    }


    private String getRedditLink() {
        return "https://forum.example/r/games/hot/";
    }
}
