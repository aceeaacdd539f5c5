/*
 * Runs a full-screen mini-game element through its life cycle and lets subclasses supply the game
 * itself. onAppear clears the state and calls defaultValues. Each frame, onApplyParent starts the
 * game once the appear animation has fully played and then calls moveMiniGame until the game is
 * finished. checkToPerformAction first shows the stored high score once, then ends the game when
 * isReadyToFinish turns true, saving the score and opening the results scene. High scores are kept
 * in libGDX Preferences under a file name built from the subclass's game key.
 */
package yio.tro.vodobanka.menu.elements.mini_games;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.menu.scenes.mini_games.AbstractMiniGameScene;

public abstract class AbstractMiniGameElement extends InterfaceElement<AbstractMiniGameElement> {

    public boolean started;
    boolean finished;
    public int score;
    boolean readyToShowHighScore;


    public AbstractMiniGameElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        setAppearParameters(6, 1.7);
        setDestroyParameters(1, 2);
    }


    @Override
    public void move() {
        updateViewPosition();
    }


    protected Preferences getPreferences() {
        return Gdx.app.getPreferences("yio.tro.vodobanka.mini_game." + getGameKey());
    }


    public void saveHighScore(int score) {
        // Only a strictly lower score is skipped, so an equal score is written again (best 10,
        // score 10 writes 10).
        if (score < loadHighScore()) return;
        Preferences preferences = getPreferences();
        preferences.putInteger("high_score", score);
        // putInteger only buffers the value, and flush writes it to storage.
        preferences.flush();
    }


    public int loadHighScore() {
        Preferences preferences = getPreferences();
        // A game that has never saved a score reads as 0.
        return preferences.getInteger("high_score", 0);
    }


    public AbstractMiniGameElement prepare() {
        setParent(screen);
        setSize(1, 1);
        centerHorizontal();
        centerVertical();
        setAnimation(AnimationYio.down);
        return this;
    }


    @Override
    protected void onApplyParent() {
        super.onApplyParent();
        checkToStart();
        if (started && !finished) {
            moveMiniGame();
        }
    }


    private void checkToStart() {
        if (started) return;

        // The game starts only when the appear factor reaches 1, so no game logic runs while the
        // element is still sliding in.
        if (appearFactor.get() < 1) return;
        started = true;
        readyToShowHighScore = true;
        start();
    }


    protected abstract void start();


    protected abstract void moveMiniGame();


    private void showHighScore() {
        int highScore = loadHighScore();
        Scenes.notification.show(LanguagesManager.getInstance().getString("high_score") + ": " + highScore);
    }


    @Override
    public boolean checkToPerformAction() {
        // The high score notice uses the first action check after start and clears its flag. That
        // check returns true without testing for the end of the game.
        if (readyToShowHighScore) {
            readyToShowHighScore = false;
            showHighScore();
            return true;
        }

        if (!started) return false;
        if (finished) return false;
        // Leaving mid-game while the element is being destroyed never saves a score or opens the
        // results scene.
        if (appearFactor.isInDestroyState()) return false;
        if (!isReadyToFinish()) return false;

        // finished is set before applyFinishGame, so later checks return false, the results open
        // only once, and moveMiniGame stops.
        finished = true;
        applyFinishGame();

        return true;
    }


    protected abstract boolean isReadyToFinish();


    public void applyFinishGame() {
        saveHighScore(score);
        Scenes.migaResults.create();
        Scenes.migaResults.applyScore(score);
        // The owning scene must be an AbstractMiniGameScene for this cast to succeed.
        Scenes.migaResults.setScene((AbstractMiniGameScene) getSceneOwner());
    }


    public int getRandomCircleColor() {
        // Returns a value from 0 to 6 inclusive.
        return YioGdxGame.random.nextInt(7);
    }


    protected abstract String getGameKey();


    @Override
    protected AbstractMiniGameElement getThis() {
        return this;
    }


    @Override
    public void onAppear() {
        started = false;
        // defaultValues runs before score and finished are cleared, letting subclasses rebuild
        // their objects on every appear.
        defaultValues();
        readyToShowHighScore = false;
        score = 0;
        finished = false;
    }


    protected abstract void defaultValues();


    @Override
    public void onDestroy() {

    }
}
