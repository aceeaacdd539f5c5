/*
 * A one-shot gameplay button that sends a signal to the storm and units managers and then destroys
 * its own scene. touchDown hit-tests against the view rectangle, records touched, plays a sound
 * and starts onFactor. touchUp acts only if touchDown captured the press: on a click it runs
 * onClick, then clears touched and winds onFactor down. move advances onFactor every frame.
 * touched is also cleared on appear and destroy, so a press cannot carry over between showings.
 */
package yio.tro.vodobanka.menu.elements.gameplay;

import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class SignalButton extends InterfaceElement<SignalButton> {

    /**
     * Set only by a hit in touchDown; it decides whether touchUp responds.
     */
    public boolean touched;
    /**
     * Press highlight, started by touchDown and wound down by touchUp.
     */
    public FactorYio onFactor;


    public SignalButton(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        onFactor = new FactorYio();
    }


    @Override
    public void move() {
        updateViewPosition();

        onFactor.move();
    }


    @Override
    public void onDestroy() {
        touched = false;
    }


    @Override
    public void onAppear() {
        touched = false;
    }


    @Override
    public boolean touchDown() {
        // The same tolerance, 4% of screen width (40 at width 1000), is passed for both offsets of
        // the rectangle test.
        float r = GraphicsYio.width * 0.04f;
        touched = isTouchInsideRectangle(currentTouch.x, currentTouch.y, viewPosition, r, r);

        if (touched) {
            SoundManager.playSound(SoundType.button);
            onFactor.appear(3, 5);
        }

        return touched;
    }


    @Override
    public boolean touchUp() {
        // A release whose press started elsewhere is ignored and returned as unhandled.
        if (!touched) return false;

        if (isClicked()) {
            onClick();
        }

        touched = false;
        onFactor.destroy(1, 3);
        // An owned release is reported as handled even when isClicked is false.
        return true;
    }


    private void onClick() {
        ObjectsLayer objectsLayer = getGameController().objectsLayer;
        objectsLayer.stormManager.onSignalButtonPressed();
        objectsLayer.unitsManager.onSignalButtonPressed();

        // The scene is destroyed right after notifying, so each showing can send the signal only
        // once.
        Scenes.signalButton.destroy();
    }


    @Override
    public boolean touchDrag() {
        return false;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderSignalButton;
    }


    @Override
    public boolean checkToPerformAction() {
        return false;
    }


    @Override
    protected SignalButton getThis() {
        return this;
    }
}
