/*
 * Receives keyboard input; subclasses must handle entered text, while cancelling does nothing.
 */
package yio.tro.vodobanka.menu.elements.keyboard;

public abstract class AbstractKbReaction {


    public abstract void onInputFromKeyboardReceived(String value);


    public void onInputCancelled() {

    }

}
