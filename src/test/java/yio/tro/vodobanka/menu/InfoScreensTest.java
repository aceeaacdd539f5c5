/*
 * Walks the menus to each info screen (about, privacy policy, community, pro version and how to
 * add a user level) and checks that each one shows its text, going back with escape where a path
 * needs it. Campaign progress is saved before each test and restored after it, and the name filter
 * is cleared, because the walk sets both to reach some screens. The helpers come from
 * MenuTestSupport: elements are found by their language text, and touches use game coordinates
 * with the origin at the bottom left.
 */
package yio.tro.vodobanka.menu;

import com.badlogic.gdx.Gdx;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.campaign.CvePlanet;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.RectangleYio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class InfoScreensTest extends MenuTestSupport {

    private String savedProgress;


    @BeforeClass
    public static void setUp() throws Exception {
        startGame();
    }


    @Before
    public void rememberProgress() {
        // Kept per test, since the walk overwrites progress with its own values.
        savedProgress = getProgress();
    }


    @After
    public void restoreProgress() {
        setProgress(savedProgress);
        setNameFilter("");
        toMainMenu();
    }


    @Test
    public void infoScreensAreReachedFromTheMainMenu() {
        toMainMenu();
        // about and privacy policy through settings, back with the escape key
        tap(Scenes.mainMenu.settingsButton);
        tap(element(Scenes.settingsMenu, ButtonYio.class, "about"));
        assertShown(Scenes.aboutGame, "about_game");
        tap(element(Scenes.aboutGame, ButtonYio.class, "privacy_policy"));
        pressBack(Scenes.privacyPolicy);
        waitUntil("back to about", () -> Scenes.aboutGame.isCurrentlyVisible(), 10000);

        // community: the links button at the top left of the main menu
        toMainMenu();
        tap(onGdx(() -> topLeftButton(Scenes.mainMenu)));
        assertShown(Scenes.community, "about_community");
        pressBack(Scenes.community);
        waitUntil("main menu", () -> Scenes.mainMenu.isCurrentlyVisible(), 10000);

        // about pro version: a campaign level past the free range
        setProgress(levels(34));
        toMainMenu();
        tap(Scenes.mainMenu.playButton);
        tap(element(Scenes.chooseGameMode, ButtonYio.class, "campaign"));
        waitUntil("campaign", () -> Scenes.campaign.isCurrentlyVisible(), 10000);
        // Focusing moves planet 35 on screen before its position is read; the frames after let the
        // view settle.
        onGdx(() -> Scenes.campaign.campaignViewElement.focusOnPlanet("35"));
        waitFrames(5);
        CvePlanet planet = onGdx(() -> Scenes.campaign.campaignViewElement.getPlanet("35"));
        tapAt(planet.viewPosition.center.x, planet.viewPosition.center.y);
        assertShown(Scenes.aboutProVersion, "about_pro_version");

        // how to add a user level: the hint item ending the user levels list, alone under a name filter
        setProgress("1 ");
        setNameFilter("no such level");
        toMainMenu();
        tap(Scenes.mainMenu.playButton);
        tap(element(Scenes.chooseGameMode, ButtonYio.class, "user_levels"));
        waitShown(Scenes.userLevels);
        AbstractCustomListItem hint = onGdx(() -> {
            // The list is the scene's first CustomizableListYio.
            CustomizableListYio list = (CustomizableListYio) Scenes.userLevels.getLocalElementsList().stream()
                    .filter(element -> element instanceof CustomizableListYio).findFirst().get();
            assertEquals(1, list.items.size());
            return list.items.get(0);
        });
        tapAt(hint.viewPosition.x + hint.viewPosition.width / 2, hint.viewPosition.y + hint.viewPosition.height / 2);
        assertShown(Scenes.howToAddYourUserLevel, "how_to_add_user_level");
        pressBack(Scenes.howToAddYourUserLevel);
        waitUntil("back to user levels", () -> Scenes.userLevels.isCurrentlyVisible(), 10000);
    }


    /**
     * The scene is shown with its text: a panel whose first line begins the language value.
     */
    private static void assertShown(SceneYio scene, String textKey) {
        waitUntil("scene " + scene, () -> scene.isCurrentlyVisible(), 10000);
        String text = onGdx(() -> LanguagesManager.getInstance().getString(textKey));
        // Fails when the looked-up text is the key itself.
        assertNotEquals(textKey, text);
        assertTrue(textKey, onGdx(() -> {
            for (InterfaceElement element : scene.getLocalElementsList()) {
                if (!(element instanceof ButtonYio)) continue;
                ButtonYio buttonYio = (ButtonYio) element;
                // Only buttons with at least two text lines count as a text panel. The first line
                // is trimmed and must be a prefix of the full text, since the panel splits it over
                // lines.
                if (buttonYio.textLines.size() < 2) continue;
                if (text.startsWith(buttonYio.textLines.get(0).string.trim())) return true;
            }
            return false;
        }));
    }


    private static ButtonYio topLeftButton(SceneYio scene) {
        for (InterfaceElement element : scene.getLocalElementsList()) {
            if (!(element instanceof ButtonYio)) continue;
            RectangleYio position = element.getViewPosition();
            // Skips a button unless its left edge is within 1 pixel of the screen edge and its top
            // edge is within 1 pixel of the screen top; with a height of 1920, y + height must
            // reach 1919.
            if (position.x > 1 || position.y + position.height < Gdx.graphics.getHeight() - 1) continue;
            return (ButtonYio) element;
        }
        throw new AssertionError("no button at the top left");
    }
}
