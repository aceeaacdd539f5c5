/*
 * Puts a non-touchable "loading" label over the background the subclass picks, then counts frames
 * in move() and calls applyAction once after DELAY frames. onAppear resets the counter and the
 * flag, so each new appearance runs the action again.
 */
package yio.tro.vodobanka.menu.scenes.gameplay;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.scenes.SceneYio;

/**
 * Shows a "loading" label and, a few frames later (so the label is on screen), runs the slow
 * action of the subclass once.
 */
public abstract class AbstractLoadingSceneYio extends SceneYio {

    public static final int DELAY = 3;

    private ButtonYio label;
    int frameCounter;
    boolean actionApplied;


    @Override
    protected void initialize() {
        setBackground(getBackgroundIndex());
        label = uiFactory.getButton()
                .setSize(0.6, 0.07)
                .centerHorizontal()
                .centerVertical()
                .setTouchable(false)
                .setAnimation(AnimationYio.none)
                .applyText("loading");
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        frameCounter = 0;
        actionApplied = false;
    }


    @Override
    public void move() {
        super.move();
        if (actionApplied) return;
        frameCounter++;
        // With DELAY 3 the counter reads 1, 2 and then 3 over three move() calls, and the action
        // fires on the third one.
        if (frameCounter < DELAY) return;
        // Set before the call, so even if applyAction throws, later frames return early instead of
        // calling it again.
        actionApplied = true;
        applyAction();
    }


    protected abstract void applyAction();


    protected abstract int getBackgroundIndex();

}
