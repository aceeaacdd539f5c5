/*
 * Checks that an exception thrown by a menu reaction during a frame opens the exception report
 * with the game paused, and that Enter on that report returns to the main menu. It starts the
 * shared game, replaces the settings button's reaction with one that throws, taps the button and
 * then rebuilds the menus.
 */
package yio.tro.vodobanka;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Input;

import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.Scenes;

import static org.junit.Assert.assertTrue;

public class ExceptionReportTest extends GameTestBase {

    @BeforeClass
    public static void setUp() throws Exception {
        startGame();
    }


    @Test
    public void faultInAFrameShowsTheReportAndEnterLeadsBack() {
        toMainMenu();
        // The reaction is swapped on the render thread, between frames, so no frame sees a partly
        // changed button.
        onGdx(() -> Scenes.mainMenu.settingsButton.setReaction(new Reaction() {
            @Override
            protected void reaction() {
                throw new IllegalStateException("broken reaction");
            }
        }));

        tap(Scenes.mainMenu.settingsButton);

        waitUntil("exception report", () -> Scenes.exceptionReport.isCurrentlyVisible(), 10000);
        assertTrue(onGdx(() -> game.gamePaused));
        // Enter is sent only once the OK button's factor reaches 1, so the key press reaches a
        // fully shown report.
        waitUntil("ok shown", () -> Scenes.exceptionReport.okButton.getFactor().get() == 1, 10000);
        onGdx(() -> game.keyDown(Input.Keys.ENTER));
        waitUntil("main menu", () -> Scenes.mainMenu.isCurrentlyVisible(), 10000);

        // the menus are rebuilt as a language change does, so the settings button gets its own reaction again
        onGdx(() -> {
            game.menuControllerYio.clear();
            MenuControllerYio.createInitialScene();
        });
    }
}
