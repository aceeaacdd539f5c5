/*
 * Shares the touch logic for buttons. touchDown records whether the current touch lands on the
 * element and starts the selection effect, and touchDrag keeps consuming events while that holds.
 * touchUp counts a click only if the touch is still on the element and isClicked agrees. A click
 * only sets readyToAct; the reaction runs later, when checkToPerformAction is polled.
 */
package yio.tro.vodobanka.menu.elements;

import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.stuff.SelectionEngineYio;

/**
 * The touch handling the buttons share: a touch that starts and ends on the button is a click, and
 * its reaction runs on the next move.
 */
public abstract class AbstractButtonYio<T extends AbstractButtonYio<T>> extends InterfaceElement<T> {

    public SelectionEngineYio selectionEngineYio;
    Reaction reaction;
    boolean touched;
    boolean readyToAct;


    public AbstractButtonYio(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        selectionEngineYio = new SelectionEngineYio();
        reaction = null;
        touched = false;
        readyToAct = false;
    }


    @Override
    public boolean checkToPerformAction() {
        // The flag is cleared before the reaction runs, so each click fires the reaction once;
        // true is returned even with no reaction because the click was still consumed.
        if (!readyToAct) return false;
        readyToAct = false;
        if (reaction != null) {
            reaction.performReactActions(menuControllerYio);
        }
        return true;
    }


    @Override
    public boolean touchDown() {
        touched = isTouched(currentTouch);
        if (!touched) return false;
        selectionEngineYio.select();
        return true;
    }


    @Override
    public boolean touchDrag() {
        return touched;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;
        // touched is cleared on every release, whether or not it ends in a click, so the next drag
        // is not consumed.
        touched = false;
        if (isClicked() && isTouched(currentTouch)) {
            onClick();
        }
        return true;
    }


    protected void onClick() {
        readyToAct = true;
        SoundManager.playSound(SoundType.button);
    }


    @Override
    public void pressArtificially() {
        // Skips the touch checks entirely but otherwise follows the same path as a real click.
        selectionEngineYio.select();
        onClick();
    }


    @Override
    public void onAppear() {
        // Both flags are reset so a click left pending from an earlier showing does not fire when
        // the element appears again.
        touched = false;
        readyToAct = false;
    }


    @Override
    public void onDestroy() {
        touched = false;
    }


    public T setReaction(Reaction reaction) {
        this.reaction = reaction;
        return getThis();
    }
}
