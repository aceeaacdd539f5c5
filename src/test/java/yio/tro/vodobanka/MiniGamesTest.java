/*
 * Starts each mini-game either from its campaign planet or from a row of the debug tests list,
 * plays it with synthetic touches fed into the game's own input until the mini-game results scene
 * appears, and checks the score text, the stored high score and the back, pause and restart paths.
 * The planet test unlocks planets by marking earlier levels completed, so it saves the raw
 * campaign progress string first and writes it back in a finally block. playToEnd picks a touch
 * strategy per mini-game class. down, up and click take fractions of the screen, while tapAt takes
 * pixels with a bottom-left origin and must itself be called on the render thread.
 */
package yio.tro.vodobanka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import org.junit.BeforeClass;
import org.junit.Test;

import yio.tro.vodobanka.game.campaign.CampaignManager;
import yio.tro.vodobanka.game.campaign.LevelStorage;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.CircleButtonYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.elements.campaign.CveLink;
import yio.tro.vodobanka.menu.elements.campaign.CvePlanet;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.mini_games.AbstractMiniGameElement;
import yio.tro.vodobanka.menu.elements.mini_games.MigaScoreElement;
import yio.tro.vodobanka.menu.elements.mini_games.chekanka.MigaChekanka;
import yio.tro.vodobanka.menu.elements.mini_games.eater.MgEaHead;
import yio.tro.vodobanka.menu.elements.mini_games.eater.MgEaType;
import yio.tro.vodobanka.menu.elements.mini_games.eater.MigaEater;
import yio.tro.vodobanka.menu.elements.mini_games.flappy.MigaFlappy;
import yio.tro.vodobanka.menu.elements.mini_games.pong.MigaPong;
import yio.tro.vodobanka.menu.elements.mini_games.walker.MigaWalker;
import yio.tro.vodobanka.menu.scenes.SceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.RectangleYio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The mini-games: launched from their campaign planets and from the debug tests scene, played with
 * touches until they end, their score on the results scene, back and restart.
 */
public class MiniGamesTest extends GameTestBase {

    @BeforeClass
    public static void setUp() throws Exception {
        // Runs once; every test shares this game and returns to the main menu when it ends.
        startGame();
    }


    @Test
    public void eachPlanetMiniGameIsPlayedToItsResultsAndBack() {
        // Planet keys for which LevelStorage returns a mini-game scene.
        String[] keys = {"8c", "16c", "24c", "52c", "59d", "60c", "71c", "72c"};
        // The raw progress string is kept so the finally block can restore it exactly.
        String savedProgress = onGdx(() -> campaignPreferences().getString("progress"));
        try {
            for (String key : keys) {
                toMainMenu();
                SceneYio scene = onGdx(() -> LevelStorage.getInstance().getMiniGame(key));
                onGdx(() -> {
                    // Creating the campaign scene first makes its view element and planets
                    // available for the unlock below.
                    Scenes.campaign.create();
                    // the planet opens once a planet leading to it is completed
                    CvePlanet planet = Scenes.campaign.campaignViewElement.getPlanet(key);
                    for (CveLink link : planet.adjacentLinks) {
                        // Only links whose second end is this planet count, and completing their
                        // first end opens it.
                        if (link.two == planet) CampaignManager.getInstance().onLevelCompleted(link.one.getIndex());
                    }
                });
                tapPlanet(key);
                waitUntil("mini-game of planet " + key, scene::isCurrentlyVisible, 10000);

                AbstractMiniGameElement miniGame = find(scene, AbstractMiniGameElement.class);
                int score = playToEnd(miniGame);
                // The first ButtonYio on the results scene carries the score text in its first
                // line.
                ButtonYio label = find(Scenes.migaResults, ButtonYio.class);
                // The planet key is the assertion message, so a failure names the mini-game.
                assertEquals(key, "Score: " + score, onGdx(() -> label.textLines.get(0).string));
                // Eater, pong and chekanka can end at 0 with these touches, so only the other
                // games must score.
                if (!(miniGame instanceof MigaEater || miniGame instanceof MigaPong || miniGame instanceof MigaChekanka)) {
                    // in the others every round the touches play scores
                    assertTrue(key + " scored", score > 0);
                }

                // The circle button on the results scene leads back to the campaign.
                tap(find(Scenes.migaResults, CircleButtonYio.class));
                waitUntil("campaign after " + key, () -> Scenes.campaign.isCurrentlyVisible(), 10000);
            }
        } finally {
            onGdx(() -> {
                // Written back and flushed, then the manager and the view reload it, so later
                // tests see the original progress.
                campaignPreferences().putString("progress", savedProgress).flush();
                CampaignManager.getInstance().loadValues();
                Scenes.campaign.campaignViewElement.loadCampaignProgress();
            });
            toMainMenu();
        }
    }


    @Test
    public void debugTestsOpenFreeMiniGamesAndSendOthersToProVersion() {
        // rows in the order of the debug tests list; null: pro version only
        SceneYio[] opened = {Scenes.migaFlappy, null, Scenes.migaJumper, Scenes.migaWalker, null, null, null, null, null};
        for (int row = 0; row < opened.length; row++) {
            toMainMenu();
            onGdx(() -> Scenes.debugTests.create());
            CustomizableListYio list = find(Scenes.debugTests, CustomizableListYio.class);
            // Tapping before the list is fully shown could hit a viewPosition that is still
            // moving.
            waitUntil("debug tests list", () -> list.getFactor().get() == 1, 10000);
            // A final copy of row for the lambda below.
            int index = row;
            onGdx(() -> {
                RectangleYio position = list.items.get(index).viewPosition;
                // tapAt calls the game directly, so it runs inside onGdx.
                tapAt(position.x + position.width / 2, position.y + position.height / 2);
            });
            SceneYio scene = opened[row];
            if (scene == null) {
                waitUntil("about pro version from row " + row, () -> Scenes.aboutProVersion.isCurrentlyVisible(), 10000);
                continue;
            }
            waitUntil("mini-game from row " + row, scene::isCurrentlyVisible, 10000);
            AbstractMiniGameElement miniGame = find(scene, AbstractMiniGameElement.class);
            // Waiting for started keeps the pause from landing before the game has begun.
            waitUntil("started", () -> miniGame.started, 10000);
            // the pause button, or the escape key that presses it, leaves for the campaign
            ButtonYio pause = find(scene, ButtonYio.class);
            // Row 2 uses the escape key so that path is tested too; it still waits for the pause
            // button first.
            if (row == 2) {
                waitUntil("pause button shown", () -> pause.getFactor().get() == 1, 10000);
                onGdx(() -> game.keyDown(Input.Keys.ESCAPE));
            } else {
                tap(pause);
            }
            waitUntil("campaign after pause", () -> Scenes.campaign.isCurrentlyVisible(), 10000);
        }
        toMainMenu();
    }


    @Test
    public void restartStartsAFreshRoundThatShowsTheKeptHighScore() {
        toMainMenu();
        onGdx(() -> Scenes.migaWalker.create());
        MigaWalker walker = find(Scenes.migaWalker, MigaWalker.class);
        MigaScoreElement scoreView = find(Scenes.migaWalker, MigaScoreElement.class);
        // Read before play; the stored high score afterwards must be the larger of this and the
        // round's score.
        int highBefore = onGdx(walker::loadHighScore);
        int score = playToEnd(walker);
        int high = Math.max(highBefore, score);
        assertEquals(high, (int) onGdx(walker::loadHighScore));

        ButtonYio restart = onGdx(() -> {
            // The restart button is the one whose parent is itself a ButtonYio.
            for (InterfaceElement element : Scenes.migaResults.getLocalElementsList()) {
                if (element instanceof ButtonYio && element.getParent() instanceof ButtonYio) return (ButtonYio) element;
            }
            return null;
        });
        tap(restart);
        waitUntil("walker again", () -> Scenes.migaWalker.isCurrentlyVisible() && walker.started, 10000);
        // A restarted round begins at 0 on the same walker element.
        assertEquals(0, walker.score);
        waitUntil("high score shown", () -> Scenes.notification.isCurrentlyVisible()
                && Scenes.notification.notificationElement.title.string.equals("High score: " + high), 5000);

        // the score view follows the round
        click(0.2f, 0.5f);
        // Passes only once the score view text equals the current score and that score is above 0.
        waitUntil("score view", () -> scoreView.renderableTextYio.string.equals("" + walker.score) && walker.score > 0, 5000);
        toMainMenu();
    }


    /**
     * Plays with touches that suit the game until the results scene shows; returns the score.
     */
    private static int playToEnd(AbstractMiniGameElement miniGame) {
        waitUntil("started " + miniGame, () -> miniGame.started, 10000);
        if (miniGame instanceof MigaChekanka) {
            // a finger pressed on the right half and released on the left one leaves the human standing
            down(0.8f, 0.5f);
            waitFrames(2);
            up(0.2f, 0.5f);
            waitFrames(10);
            float x = onGdx(() -> ((MigaChekanka) miniGame).human.position.center.x);
            waitFrames(5);
            assertEquals(x, onGdx(() -> ((MigaChekanka) miniGame).human.position.center.x), 0.5f);
        }
        // One minute for the whole round; the assertTrue in the loop fails the test once it
        // passes.
        long end = System.currentTimeMillis() + 60000;
        boolean touching = false;
        while (!onGdx(() -> Scenes.migaResults.isCurrentlyVisible())) {
            assertTrue("mini-game ended: " + miniGame, System.currentTimeMillis() < end);
            if (miniGame instanceof MigaEater || miniGame instanceof MigaPong) {
                // a finger held down and dragged: the eater's head follows it to the nearest friend,
                // the pong hand (lowest third only) follows the ball
                boolean first = !touching;
                touching = true;
                onGdx(() -> {
                    // Defaults are mid width and 5% height from the bottom; pong keeps that height
                    // and only follows the ball's x.
                    float x = 0.5f * Gdx.graphics.getWidth(), y = 0.05f * Gdx.graphics.getHeight();
                    if (miniGame instanceof MigaPong) {
                        x = ((MigaPong) miniGame).ball.position.center.x;
                    } else {
                        MgEaHead player = ((MigaEater) miniGame).getPlayerHead();
                        x = player.viewPosition.center.x;
                        // The finger aims one head radius below a center, first the player's own
                        // and then the nearest living friend if any.
                        y = player.viewPosition.center.y - player.viewPosition.radius;
                        MgEaHead target = null;
                        for (MgEaHead head : ((MigaEater) miniGame).heads) {
                            if (head.type != MgEaType.friend || !head.alive) continue;
                            if (target == null || head.viewPosition.center.distanceTo(player.viewPosition.center)
                                    < target.viewPosition.center.distanceTo(player.viewPosition.center)) target = head;
                        }
                        if (target != null) {
                            x = target.viewPosition.center.x;
                            y = target.viewPosition.center.y - player.viewPosition.radius;
                        }
                    }
                    // y is measured from the bottom, while the game's input expects it from the
                    // top.
                    int screenY = Gdx.graphics.getHeight() - (int) y;
                    if (first) game.touchDown((int) x, screenY, 0, 0);
                    game.touchDragged((int) x, screenY, 0);
                });
                waitFrames(1);
            } else if (miniGame instanceof MigaChekanka) {
                // holding a half moves the human that way: stay under the ball
                float dx = onGdx(() -> ((MigaChekanka) miniGame).ball.position.center.x - ((MigaChekanka) miniGame).human.position.center.x);
                // Ball left of the human presses the left half at 20%, otherwise the right half at
                // 80%.
                float x = dx < 0 ? 0.2f : 0.8f;
                // Dead zone of 3% width, for example 32.4 px on a 1080 px screen; inside it the
                // human is left alone.
                if (Math.abs(dx) > 0.03f * Gdx.graphics.getWidth()) {
                    down(x, 0.5f);
                    waitFrames(2);
                    up(x, 0.5f);
                } else {
                    waitFrames(2);
                }
            } else if (miniGame instanceof MigaFlappy) {
                // a tap makes the bird jump
                float y = onGdx(() -> ((MigaFlappy) miniGame).bird.position.center.y);
                // The bird jumps only when it falls below 45% of the screen height.
                if (y < 0.45f * Gdx.graphics.getHeight()) click(0.5f, 0.5f);
                waitFrames(2);
            } else if (miniGame instanceof MigaWalker) {
                // a tap on the left half steps one plate
                click(0.2f, 0.5f);
                waitFrames(5);
            } else {
                // knives throws, jumper jumps, rubber band shoots its rope to the touch
                click(0.3f + 0.4f * YioGdxGame.random.nextFloat(), 0.8f);
                waitFrames(15);
            }
        }
        // Releases the finger still held by the eater or pong strategy.
        if (touching) up(0.5f, 0.5f);
        return miniGame.score;
    }


    private static Preferences campaignPreferences() {
        return Gdx.app.getPreferences("yio.tro.vodobanka.campaign");
    }


    private static <T> T find(SceneYio scene, Class<T> type) {
        return onGdx(() -> {
            for (InterfaceElement element : scene.getLocalElementsList()) {
                // Returns the first element of that type in the scene, or null when there is none.
                if (type.isInstance(element)) return type.cast(element);
            }
            return null;
        });
    }


    private static void tapPlanet(String index) {
        // The camera is focused first and given 5 frames so the planet's viewPosition is on screen
        // when it is read.
        onGdx(() -> Scenes.campaign.campaignViewElement.focusOnPlanet(index));
        waitFrames(5);
        onGdx(() -> {
            CvePlanet planet = Scenes.campaign.campaignViewElement.getPlanet(index);
            tapAt(planet.viewPosition.center.x, planet.viewPosition.center.y);
        });
    }


    private static void tapAt(float x, float y) {
        // Must run on the render thread; y is flipped from bottom-left to the top-left origin of
        // the input.
        int screenY = Gdx.graphics.getHeight() - (int) y;
        game.touchDown((int) x, screenY, 0, 0);
        game.touchUp((int) x, screenY, 0, 0);
    }


    private static void down(float fx, float fy) {
        // Fractions of the screen with fy from the bottom: fy 0.05 on an 800 px screen gives input
        // y 760.
        onGdx(() -> game.touchDown((int) (fx * Gdx.graphics.getWidth()), (int) ((1 - fy) * Gdx.graphics.getHeight()), 0, 0));
    }


    private static void up(float fx, float fy) {
        onGdx(() -> game.touchUp((int) (fx * Gdx.graphics.getWidth()), (int) ((1 - fy) * Gdx.graphics.getHeight()), 0, 0));
    }


    private static void click(float fx, float fy) {
        // Down and up go in the same frame, with no wait between them.
        down(fx, fy);
        up(fx, fy);
    }
}
