/*
 * Launches the game once per JVM and gives tests blocking helpers that run code on its render
 * thread. startGame must come first, because onGdx posts through Gdx.app, which exists only after
 * launch. Every other helper goes through onGdx: waitUntil polls a condition with it, waitFrames
 * posts empty runnables, tap feeds touch events to the game, and toMainMenu tears down a running
 * level. All of them share the static game field.
 */
package yio.tro.vodobanka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.scenes.Scenes;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Starts the real game once per JVM in an Lwjgl3Application (under Xvfb) and drives it from the tests
 * through its own input methods, on the render thread.
 */
public abstract class GameTestBase {

    /**
     * Shared by every test class in the JVM. It stays null until create() has finished, and that
     * null check is what keeps startGame from launching twice.
     */
    protected static YioGdxGame game;


    protected static synchronized void startGame() throws Exception {
        if (game != null) return;
        YioGdxGame.platformType = PlatformType.pc;
        YioGdxGame instance = new YioGdxGame();
        // The Lwjgl3Application constructor runs the main loop and returns only when the app
        // exits, so it gets its own thread. The thread is a daemon, so it does not keep the JVM
        // alive after the tests.
        Thread thread = new Thread(() -> {
            Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
            config.setWindowedMode(540, 960);
            config.setBackBufferConfig(8, 8, 8, 8, 16, 8, 0);
            new Lwjgl3Application(instance, config);
        }, "gdx");
        thread.setDaemon(true);
        thread.start();
        // Polls every 50 ms, for up to 60 s, until the application has set Gdx.app.
        long end = System.currentTimeMillis() + 60000;
        while (Gdx.app == null && System.currentTimeMillis() < end) {
            sleep(50);
        }
        assertTrue("game did not start", Gdx.app != null);
        // runnables run in the main loop, so this returns once create() has finished
        onGdx(() -> null);
        game = instance;
    }


    /**
     * Runs the callable on the render thread and blocks for up to 60 s waiting for it. Anything it
     * throws, failed assertions included, is rethrown on the test thread wrapped in a
     * RuntimeException.
     */
    protected static <T> T onGdx(Callable<T> callable) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(() -> {
            try {
                result.set(callable.call());
            } catch (Throwable t) {
                error.set(t);
            }
            done.countDown();
        });
        try {
            if (!done.await(60, TimeUnit.SECONDS)) fail("render thread did not answer");
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (error.get() != null) throw new RuntimeException(error.get());
        return result.get();
    }


    /**
     * Adapts a Runnable to the Callable form, which returns null.
     */
    protected static void onGdx(Runnable runnable) {
        onGdx(() -> {
            runnable.run();
            return null;
        });
    }


    /**
     * Each check runs on the render thread, 50 ms apart, until the deadline; a 10000 ms timeout
     * allows at most about 200 checks.
     */
    protected static void waitUntil(String what, Callable<Boolean> condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            if (onGdx(condition)) return;
            sleep(50);
        }
        fail("timed out waiting for: " + what);
    }


    /**
     * Each empty runnable is posted only after the previous one has run, so every one costs about
     * one pass of the main loop.
     */
    protected static void waitFrames(int frames) {
        for (int i = 0; i < frames; i++) {
            onGdx(() -> null);
        }
    }


    /**
     * Waits for the element to be fully shown, then touches its centre through the game's input.
     */
    protected static void tap(InterfaceElement element) {
        waitUntil("element shown: " + element, () -> element.isVisible() && element.getFactor().get() == 1, 20000);
        onGdx(() -> {
            float x = element.getViewPosition().x + element.getViewPosition().width / 2;
            float y = element.getViewPosition().y + element.getViewPosition().height / 2;
            // Touch input counts y down from the top, while the view position counts it up. With a
            // height of 960, a centre at y 300 becomes screenY 660.
            int screenY = Gdx.graphics.getHeight() - (int) y;
            game.touchDown((int) x, screenY, 0, 0);
            game.touchUp((int) x, screenY, 0, 0);
        });
        // Gives the game a few frames to react to the tap.
        waitFrames(3);
    }


    /**
     * Leaves whatever runs the way the pause menu's leave does and waits for the main menu.
     */
    protected static void toMainMenu() {
        // All steps run in one runnable, so no frame renders a half-finished teardown.
        onGdx(() -> {
            game.gameController.onEscapedToPauseMenu();
            game.menuControllerYio.destroyGameView();
            game.gameController.scriptManager.clear();
            game.setGamePaused(true);
            Scenes.mainMenu.create();
        });
        waitUntil("main menu", () -> Scenes.mainMenu.isCurrentlyVisible(), 10000);
    }


    /**
     * An interrupt is rethrown unchecked, so helpers need no throws clause.
     */
    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
