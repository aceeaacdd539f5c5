/*
 * Runs the application loop. create builds the screen metrics and fonts, then the game controller,
 * the menu controller and view, the game view, the loading manager and the key reactions, and
 * finally registers itself for input. Each render frame first steps the logic through move, then
 * clears the screen and draws the game view with the menu view on top. While the loading manager
 * is working, only it moves. Otherwise the game moves when it is not paused, and the menu moves on
 * every frame.
 */
package yio.tro.vodobanka;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;

import java.util.Random;

import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.loading.LoadingManager;
import yio.tro.vodobanka.game.view.GameView;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.MenuViewYio;
import yio.tro.vodobanka.menu.elements.BackgroundYio;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

/**
 * The application: creates the program's parts, feeds them frames and input.
 * The mouse is the touch, keys go to OnKeyReactions, the wheel to the menu and then the game.
 */
public class YioGdxGame extends ApplicationAdapter implements InputProcessor {

    public static PlatformType platformType = PlatformType.pc;
    public static Random random = new Random();
    /**
     * Seeded with 0, so it gives the same sequence on every run, unlike random.
     */
    public static Random predictableRandom = new Random(0);
    public MenuControllerYio menuControllerYio;
    public MenuViewYio menuViewYio;
    public GameController gameController;
    public GameView gameView;
    public LoadingManager loadingManager;
    OnKeyReactions onKeyReactions;
    public boolean gamePaused;
    public boolean slowMo;
    int slowMoCounter;
    public int currentBackgroundIndex;


    @Override
    public void create() {
        GraphicsYio.initScreen(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        Fonts.initFonts();
        gamePaused = true;
        slowMo = false;
        currentBackgroundIndex = 0;
        // The game controller is built before the menu controller, so yioGdxGame.menuControllerYio
        // is still null while it is being constructed. The loading manager takes the game
        // controller, so it has to come after it.
        gameController = new GameController(this);
        menuControllerYio = new MenuControllerYio(this);
        menuViewYio = new MenuViewYio(this);
        gameView = new GameView(this);
        loadingManager = new LoadingManager(gameController);
        onKeyReactions = new OnKeyReactions(this);
        Gdx.input.setInputProcessor(this);
        // Catches the back key so it reaches keyDown instead of being handled by the platform.
        Gdx.input.setCatchKey(com.badlogic.gdx.Input.Keys.BACK, true);
    }


    @Override
    public void render() {
        try {
            // In slow motion only one frame in four steps the logic. With slowMoCounter at 0, 1, 2
            // and 3 the test passes only at 0, so the world runs at a quarter of its speed while
            // drawing still happens every frame. The counter only increases while slowMo is on,
            // because the || short-circuits.
            if (!slowMo || slowMoCounter++ % 4 == 0) {
                move();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            setGamePaused(true);
            loadingManager.working = false;
            Scenes.exceptionReport.create();
            Scenes.exceptionReport.setException(exception);
        }
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_STENCIL_BUFFER_BIT);
        // The game view is drawn first, so the menu is painted over it.
        gameView.render();
        menuViewYio.render();
    }


    private void move() {
        // While loading, neither the game nor the menu moves.
        if (loadingManager.working) {
            loadingManager.move();
            return;
        }
        if (!gamePaused) {
            gameController.move();
        }
        menuControllerYio.move();
    }


    public void setGamePaused(boolean gamePaused) {
        this.gamePaused = gamePaused;
    }


    /**
     * The index picks a BackgroundYio; one outside their range shows no menu background.
     */
    public void beginBackgroundChange(int index) {
        currentBackgroundIndex = index;
    }


    public BackgroundYio getCurrentBackground() {
        // Any index below zero or past the last BackgroundYio, such as -1, returns null.
        if (currentBackgroundIndex < 0 || currentBackgroundIndex >= BackgroundYio.values().length) return null;
        return BackgroundYio.values()[currentBackgroundIndex];
    }


    public void exitApp() {
        Gdx.app.exit();
    }


    @Override
    public void pause() {
        menuControllerYio.onPause();
    }


    @Override
    public void resume() {
        menuControllerYio.onResume();
    }


    @Override
    public boolean keyDown(int keycode) {
        // Every key counts as handled once OnKeyReactions has seen it.
        onKeyReactions.keyDown(keycode);
        return true;
    }


    @Override
    public boolean keyUp(int keycode) {
        return false;
    }


    @Override
    public boolean keyTyped(char character) {
        return false;
    }


    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // libGDX counts y from the top of the window. Flipping it counts y from the bottom:
        // screenY 100 in a 960-pixel window becomes 860.
        int y = Gdx.graphics.getHeight() - screenY;
        // The menu gets the touch first. When it reports the touch as handled, the game never sees
        // it.
        if (menuControllerYio.touchDown(screenX, y, pointer, button)) return true;
        if (!gamePaused) {
            gameController.touchDown(screenX, y, pointer);
        }
        return true;
    }


    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        int y = Gdx.graphics.getHeight() - screenY;
        if (menuControllerYio.touchUp(screenX, y, pointer, button)) return true;
        if (!gamePaused) {
            gameController.touchUp(screenX, y, pointer);
        }
        return true;
    }


    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        int y = Gdx.graphics.getHeight() - screenY;
        // The menu's result is ignored for drags, so an unpaused game gets every drag, even one
        // the menu is also using.
        menuControllerYio.touchDragged(screenX, y, pointer);
        if (!gamePaused) {
            gameController.touchDragged(screenX, y, pointer);
        }
        return true;
    }


    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }


    @Override
    public boolean scrolled(float amountX, float amountY) {
        // Only the sign of the vertical scroll is kept, so any scroll becomes -1, 0 or 1.
        int amount = (int) Math.signum(amountY);
        if (menuControllerYio.onMouseWheelScrolled(amount)) return true;
        if (!gamePaused) {
            gameController.onMouseWheelScrolled(amount);
        }
        return true;
    }
}
