/*
 * Each frame, move advances testFactor. While the factor reports it is still moving, nothing else
 * changes. Once move returns false, pauseCountDown counts down and restart begins a new run at
 * zero. updateSample sizes a centred square from the decorator's output, and that square is what
 * the element exposes for drawing. A tap, like onAppear, calls restart directly.
 */
package yio.tro.vodobanka.menu.elements.test_elements;

import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.factor_yio.FaDecorator;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

/**
 * Test element for tuning a FaDecorator: a square grows again and again with the decorated
 * appear animation. A tap restarts it at once.
 */
public class FaDecorTestElement extends InterfaceElement<FaDecorTestElement> {

    /**
     * Counts only frames in which testFactor.move() returns false, so the pause starts when a run
     * ends.
     */
    static final int PAUSE = 45; // frames between two runs

    public FaDecorator faDecorator;
    public FactorYio testFactor;
    public RectangleYio sample;
    int pauseCountDown;
    boolean touched;


    public FaDecorTestElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        faDecorator = new FaDecorator();
        testFactor = new FactorYio();
        sample = new RectangleYio();
        pauseCountDown = 0;
    }


    @Override
    protected FaDecorTestElement getThis() {
        return this;
    }


    @Override
    public void move() {
        updateViewPosition();
        moveTestFactor();
        updateSample();
    }


    private void moveTestFactor() {
        // The countdown is not touched while the animation runs, even though restart already
        // refilled it.
        if (testFactor.move()) return;

        pauseCountDown--;
        if (pauseCountDown > 0) return;
        restart();
    }


    void restart() {
        testFactor.reset();
        testFactor.appear(3, 1);
        // Refilled on every restart, including taps in the middle of a run.
        pauseCountDown = PAUSE;
    }


    private void updateSample() {
        // For a 500x300 view and a decorated value of 1, size is 0.6*300 = 180 and the square
        // spans x+160 to x+340.
        float size = 0.6f * Math.min(viewPosition.width, viewPosition.height) * getDecoratedValue();
        sample.set(
                viewPosition.x + viewPosition.width / 2 - size / 2,
                viewPosition.y + viewPosition.height / 2 - size / 2,
                size,
                size
        );
    }


    public float getDecoratedValue() {
        // A negative decorator output is clamped to 0, so the square's size never goes below zero.
        return Math.max(0, faDecorator.apply(testFactor));
    }


    @Override
    public void onAppear() {
        touched = false;
        restart();
    }


    @Override
    public void onDestroy() {
        touched = false;
    }


    @Override
    public boolean touchDown() {
        // touchDown only records the flag; the restart waits for a click at touchUp.
        touched = isTouched(currentTouch);
        return touched;
    }


    @Override
    public boolean touchDrag() {
        return touched;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;

        touched = false;
        if (isClicked()) {
            restart();
        }
        return true;
    }


    @Override
    public boolean checkToPerformAction() {
        // Tapping only restarts the animation and never reports an action.
        return false;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderFaDecorTestElement;
    }
}
