/*
 * A button that acts only after being held. touchDown starts holdFactor growing. Each move runs
 * the base movement, advances the factor, then checks whether it has reached 1 while the button is
 * still touched. Dragging off the button or lifting the finger early shrinks holdFactor and clears
 * touched without setting readyToAct.
 */
package yio.tro.vodobanka.menu.elements;

import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

/**
 * A button for things that can't be undone: it has to be held down until its fill reaches the
 * end (about a second). Letting go earlier does nothing.
 */
public class ImportantConfirmationButton extends ButtonYio {

    public FactorYio holdFactor;


    public ImportantConfirmationButton(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        holdFactor = new FactorYio();
    }


    @Override
    public void move() {
        super.move();
        holdFactor.move();
        checkToConfirm();
    }


    private void checkToConfirm() {
        // Both conditions are needed: touched alone means the fill is still running, and a full
        // factor without a touch means the finger has already left.
        if (!touched) return;
        if (holdFactor.get() < 1) return;
        // Clearing touched here stops the next move from confirming a second time while the finger
        // is still down.
        touched = false;
        readyToAct = true;
        holdFactor.destroy(1, 2);
        SoundManager.playSound(SoundType.button);
    }


    @Override
    public boolean touchDown() {
        if (!super.touchDown()) return false;
        holdFactor.appear(0, 0.15);
        return true;
    }


    @Override
    public boolean touchDrag() {
        // Drags that did not start on this button are not consumed.
        if (!touched) return false;
        if (!isTouched(currentTouch)) {
            touched = false;
            holdFactor.destroy(1, 2);
        }
        return true;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;
        touched = false;
        holdFactor.destroy(1, 2);
        return true;
    }


    /**
     * Skips the hold entirely: the selection is shown and readyToAct is set at once.
     */
    @Override
    public void pressArtificially() {
        selectionEngineYio.select();
        readyToAct = true;
    }


    @Override
    public void onAppear() {
        super.onAppear();
        holdFactor.reset();
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderImportantConfirmationButton;
    }
}
